/*
 * Sticker tool: two horizontal lists, switched by a two-tab indicator, let the user pick a sticker
 * drawable id into resIconId, and the add button then draws that image onto the current clip. The
 * picked drawable is written to a 50dp square image file, centred in the video through
 * getAddBitmapCenterX, and passed with the clip path to videoEditor on an io thread. On success
 * the main thread points selectMediaEntity at the new file, makes it the only entry of the shared
 * clip list and reloads the activity player. On failure the error text is shown.
 */
package com.zaltabex.modulefreevideoedit.fragment;

import android.graphics.Point;
import android.graphics.Rect;
import android.os.Bundle;
import android.text.TextUtils;
import android.view.View;
import android.widget.Button;

import androidx.recyclerview.widget.DividerItemDecoration;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.BindView;
import butterknife.ButterKnife;

import com.alibaba.android.arouter.facade.annotation.Route;
import com.blankj.utilcode.util.ConvertUtils;
import com.blankj.utilcode.util.ToastUtils;
import com.zaltabex.lib_pictureselect.entity.SelectMediaEntity;
import com.zaltabex.libbasecoreui.listener.OnListClickListener;
import com.zaltabex.libbasecoreui.utils.SelectMediaDataUtils;
import com.zaltabex.libbasecoreui.utils.StoragePathUtil;
import com.zaltabex.modulefreevideoedit.R;
import com.zaltabex.modulefreevideoedit.R2;
import com.zaltabex.modulefreevideoedit.adapter.StickerSelectAdapter;
import com.zaltabex.modulefreevideoedit.adapter.StickerTabAdapter;
import com.zaltabex.modulefreevideoedit.utils.ConfigDataUtils;

import io.reactivex.Observable;
import io.reactivex.ObservableEmitter;
import io.reactivex.ObservableOnSubscribe;
import io.reactivex.Observer;
import io.reactivex.android.schedulers.AndroidSchedulers;
import io.reactivex.disposables.Disposable;
import io.reactivex.schedulers.Schedulers;

import java.util.ArrayList;
import java.util.List;

import net.lucode.hackware.magicindicator.MagicIndicator;
import net.lucode.hackware.magicindicator.buildins.commonnavigator.CommonNavigator;

/**
 * 添加贴纸
 */
@Route(path = "/videoedit/FRAGMENT_VIDEO_STICKER")
public class ToolAddStickerFragment extends BaseVideoEditorFragment {
    @BindView(R2.id.magicIndicator)
    MagicIndicator magicIndicator;
    @BindView(R2.id.loveStickerRecyclerView)
    RecyclerView loveStickerRecyclerView;
    @BindView(R2.id.emojiStickerRecyclerView)
    RecyclerView emojiStickerRecyclerView;
    @BindView(R2.id.btnAddSticker)
    Button btnAddSticker;

    private StickerTabAdapter stickerTabAdapter;
    private DividerItemDecoration dividerItemDecoration;
    /**
     * Pixel gap read by the item decoration; initView sets it from 16dp before either list is laid
     * out.
     */
    private int margin = 0;
    private StickerSelectAdapter loveStickerAdapter;
    private StickerSelectAdapter emojiStickerAdapter;
    /**
     * Drawable id of the picked sticker. The value -1 means nothing is picked, and the add button
     * only accepts values above zero.
     */
    private int resIconId = -1;

    @Override
    public void initView(Bundle savedInstanceState) {
        ButterKnife.bind(this, getContentView());
        margin = ConvertUtils.dp2px(16);
        initTab();
        // One decoration instance is shared by both lists, which works because it keeps no
        // per-list state and only reads margin.
        dividerItemDecoration = new DividerItemDecoration(getActivity(), DividerItemDecoration.HORIZONTAL){
            @Override
            public void getItemOffsets(Rect outRect, View view, RecyclerView parent, RecyclerView.State state) {
                super.getItemOffsets(outRect, view, parent, state);
                // Only the first item gets a left inset. With margin at 48px (16dp at density 3),
                // the list starts 48px in and each neighbouring pair is 48px apart, which is the
                // right inset of one item.
                if (parent.getChildAdapterPosition(view) == 0){
                    outRect.left = margin;
                }else{
                    outRect.left = 0;
                }
                outRect.right = margin;
            }
        };
        dividerItemDecoration.setDrawable(getActivity().getDrawable(R.drawable.shape_split_line_bg));

        LinearLayoutManager loveStickerLayoutManager = new LinearLayoutManager(getActivity());
        loveStickerLayoutManager.setOrientation(LinearLayoutManager.HORIZONTAL);
        loveStickerRecyclerView.setLayoutManager(loveStickerLayoutManager);
        loveStickerRecyclerView.addItemDecoration(dividerItemDecoration);

        LinearLayoutManager emojiStickerLayout = new LinearLayoutManager(getActivity());
        emojiStickerLayout.setOrientation(LinearLayoutManager.HORIZONTAL);
        emojiStickerRecyclerView.setLayoutManager(emojiStickerLayout);
        emojiStickerRecyclerView.addItemDecoration(dividerItemDecoration);

        // Both adapters take their list from ConfigDataUtils. The click handlers fetch the list
        // again and use the delivered data value as an index into it, so data must be a position
        // within that list.
        loveStickerAdapter = new StickerSelectAdapter(getActivity(), ConfigDataUtils.getLoveStickerList(getActivity()));
        loveStickerAdapter.setOnListClickListener(new OnListClickListener<Integer>() {
            @Override
            public void itemClick(int pos, Integer data) {
                 resIconId = ConfigDataUtils.getLoveStickerList(getActivity()).get(data);
            }
        });
        loveStickerRecyclerView.setAdapter(loveStickerAdapter);

        emojiStickerAdapter = new StickerSelectAdapter(getActivity(), ConfigDataUtils.getEmojiStickerList(getActivity()));
        emojiStickerAdapter.setOnListClickListener(new OnListClickListener<Integer>() {
            @Override
            public void itemClick(int pos, Integer data) {
                 resIconId = ConfigDataUtils.getEmojiStickerList(getActivity()).get(data);
            }
        });
        emojiStickerRecyclerView.setAdapter(emojiStickerAdapter);

        btnAddSticker.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                if (resIconId > 0){
                    // Playback is paused before the background edit starts; resetPlayData later
                    // loads the result.
                    getVideoEditorActivity().pause();
                    addSticker(resIconId);
                }else{
                    ToastUtils.showShort("请先选择贴纸");
                }
            }
        });
    }

    /**
     * 初始化顶部导航栏
     */
    private void initTab(){
        // Tab order must match the click handler below: index 0 is the love list and index 1 is
        // the emoji list.
        List<String> filterCategoryShowList = new ArrayList<>();
        filterCategoryShowList.add(getActivity().getString(R.string.sticker_category_love));
        filterCategoryShowList.add(getActivity().getString(R.string.sticker_category_emoji));

        stickerTabAdapter = new StickerTabAdapter(magicIndicator, filterCategoryShowList);
        CommonNavigator commonNavigator = new CommonNavigator(getActivity());
        stickerTabAdapter.setOnListClickListener(new OnListClickListener<Integer>() {
            @Override
            public void itemClick(int pos, Integer data) {
                // Any position other than 0 shows the emoji list, so a third tab would also land
                // there.
                if (pos == 0){
                    loveStickerRecyclerView.setVisibility(View.VISIBLE);
                    emojiStickerRecyclerView.setVisibility(View.GONE);
                }else{
                    loveStickerRecyclerView.setVisibility(View.GONE);
                    emojiStickerRecyclerView.setVisibility(View.VISIBLE);
                }
            }
        });

        commonNavigator.setAdapter(stickerTabAdapter);
        magicIndicator.setNavigator(commonNavigator);
    }

    private void addSticker(int resIconId){
        // The loading dialog stays up until onNext or onError hides it.
        showLoadingDialog("处理中...", true);
        Observable.create(new ObservableOnSubscribe<String>() {
            @Override
            public void subscribe(ObservableEmitter<String> emitter) throws Exception {

                // The sticker is rendered into a 50x50dp bitmap file. The same size must be passed
                // to getAddBitmapCenterX below, or the sticker would not sit centred.
                String outImageFile = StoragePathUtil.saveBitmapToLocal(resIconId,ConvertUtils.dp2px(50), ConvertUtils.dp2px(50));
                Point startPoint = getAddBitmapCenterX(ConvertUtils.dp2px(50),ConvertUtils.dp2px(50));
                // Blocking editor call, run on the io scheduler chosen below. Its progress reaches
                // setProgress through the listener set in the base class.
                String outPath = videoEditor.executeAddPitureAtXYTime(selectMediaEntity.getTargetPath(),
                        outImageFile, startPoint.x, startPoint.y, 1.0f, 12.0f);
                // An empty or null path becomes onError with a message that the observer shows as
                // a toast.
                if (TextUtils.isEmpty(outPath)){
                    emitter.onError(new Throwable("贴纸添加失败！"));
                }else{
                    // Only one value is emitted and onComplete is never called, so the observer's
                    // empty onComplete is not reached here.
                    emitter.onNext(outPath);
                }
            }
        }).subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(new Observer<String>() {
                    @Override
                    public void onSubscribe(Disposable d) {

                    }

                    @Override
                    public void onNext(String outPath) {
                        // Runs on the main thread because of observeOn, so the views and the
                        // player can be touched.
                        hideLoadingDialog();
                        selectMediaEntity.setPath(outPath);
                        // The shared list is cleared and refilled with only the edited clip.
                        // Fragments created afterwards therefore pick up the new file as entry 0
                        // in onCreate.
                        SelectMediaDataUtils.getInstance().clear();
                        List<SelectMediaEntity> tempList = new ArrayList<>();
                        tempList.add(selectMediaEntity);
                        SelectMediaDataUtils.getInstance().setClipMediaList(tempList);
                        // Reloads the player with the output file; this entity's path now points
                        // there too.
                        getVideoEditorActivity().resetPlayData(outPath);
                        ToastUtils.showShort("添加成功");
                    }

                    @Override
                    public void onError(Throwable e) {
                        hideLoadingDialog();
                        ToastUtils.showShort(e.getMessage());
                    }

                    @Override
                    public void onComplete() {

                    }
                });
    }

    @Override
    public int getContentViewId() {
        return R.layout.fragment_tool_add_sticker;
    }
}
