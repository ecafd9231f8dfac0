/*
 * Adds a text subtitle to the selected video by rendering it into a transparent PNG and overlaying
 * that image with the editor. Every edit of the input calls addSubtitle, which sends the trimmed
 * text and currentColor to the activity. setColor updates the swatch and currentColor. The add
 * button fetches a SubtitleInfo from the activity, and exportSubtitle draws it into a bitmap,
 * scales that to the video's size and writes temp.png. handlerVideo then overlays the image on an
 * io thread and replaces the shared clip list with the result.
 */
package com.zaltabex.modulefreevideoedit.fragment;

import android.graphics.Bitmap;
import android.graphics.Canvas;
import android.graphics.Color;
import android.graphics.Matrix;
import android.graphics.Paint;
import android.graphics.Rect;
import android.graphics.RectF;
import android.os.Bundle;
import android.text.Editable;
import android.text.TextPaint;
import android.text.TextUtils;
import android.text.TextWatcher;
import android.view.View;
import android.widget.Button;
import android.widget.EditText;

import butterknife.BindView;
import butterknife.ButterKnife;

import com.alibaba.android.arouter.facade.annotation.Route;
import com.blankj.utilcode.util.ToastUtils;
import com.zaltabex.lib_pictureselect.entity.SelectMediaEntity;
import com.zaltabex.libbasecoreui.BaseApplication;
import com.zaltabex.libbasecoreui.utils.NumsUtils;
import com.zaltabex.libbasecoreui.utils.SelectMediaDataUtils;
import com.zaltabex.libbasecoreui.utils.StoragePathUtil;
import com.zaltabex.modulefreevideoedit.R;
import com.zaltabex.modulefreevideoedit.R2;
import com.zaltabex.modulefreevideoedit.subtitle.SubtitleInfo;
import com.jaredrummler.android.colorpicker.ColorPickerDialog;

import io.reactivex.Observable;
import io.reactivex.ObservableEmitter;
import io.reactivex.ObservableOnSubscribe;
import io.reactivex.Observer;
import io.reactivex.android.schedulers.AndroidSchedulers;
import io.reactivex.disposables.Disposable;
import io.reactivex.schedulers.Schedulers;

import java.io.File;
import java.io.FileOutputStream;
import java.util.ArrayList;
import java.util.List;

@Route(path = "/videoedit/FRAGMENT_VIDEO_SUBTITLE")
public class VideoSubtitleFragment extends BaseVideoEditorFragment {


    @BindView(R2.id.etInputSubtitle)
    EditText etInputSubtitle;
    @BindView(R2.id.vTextColor)
    View vTextColor;
    @BindView(R2.id.btnAddSubtitle)
    Button btnAddSubtitle;
    /**
     * Color used for new subtitle text and preselected in the picker; white until setColor changes
     * it.
     */
    private int currentColor = Color.WHITE;

    @Override
    public int getContentViewId() {
        return R.layout.fragment_video_subtitle;
    }

    @Override
    public void initView(Bundle savedInstanceState) {
        ButterKnife.bind(this, getContentView());
        vTextColor.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                    // The picker opens preselected on currentColor, because that setColor call
                    // comes last.
                    ColorPickerDialog
                            .newBuilder()
                            .setColor(Color.RED)
                            .setColor(currentColor)
                            .show(getActivity());
            }
        });
        btnAddSubtitle.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // The returned info supplies the text, color, position, scale, angle and canvas
                // size that exportSubtitle draws with.
                SubtitleInfo subtitleInfo = getVideoEditorActivity().setSubtitleInfo();
                exportSubtitle(subtitleInfo);
            }
        });
        etInputSubtitle.addTextChangedListener(new TextWatcher() {
            @Override
            public void beforeTextChanged(CharSequence s, int start, int count, int after) {

            }

            @Override
            public void onTextChanged(CharSequence s, int start, int before, int count) {

            }

            @Override
            public void afterTextChanged(Editable s) {
                // Runs after every edit, so each keystroke re-sends the whole trimmed text; an
                // edit that leaves the field blank shows a toast instead.
                addSubtitle();
            }
        });
    }

    /**
     * Keeps the swatch and currentColor in step, so the next addSubtitle call uses the new color.
     */
    public void setColor(int color) {
        vTextColor.setBackgroundColor(color);
        currentColor = color;
    }

    public void addSubtitle() {
        String inputMsg = etInputSubtitle.getText().toString().trim();
        // Input made only of whitespace is empty after trim and is rejected here.
        if (TextUtils.isEmpty(inputMsg)) {
            ToastUtils.showShort("请输入字幕");
            return;
        }
        getVideoEditorActivity().addSubtitle(inputMsg, currentColor);

    }



    /**
     * Drawing runs on the calling thread; only the overlay in handlerVideo runs in the background.
     * Any exception, such as a zero width or height from info making createBitmap throw, shows a
     * failure toast, and handlerVideo is then not called.
     */
    public  void exportSubtitle(SubtitleInfo info) {
        try {
            //背景图
            Bitmap   bitmap = Bitmap.createBitmap(info.getWidth(), info.getHeight(), Bitmap.Config.ARGB_8888);
            Canvas c = new Canvas(bitmap);


            //画笔
            TextPaint paint = new TextPaint();
            paint.setTextAlign(Paint.Align.CENTER);
            paint.setTextSize(40);
            paint.setAntiAlias(true);
            // This LEFT alignment is the one in effect, so the x passed to drawText is each line's
            // left edge.
            paint.setTextAlign(Paint.Align.LEFT);
            paint.setColor(info.getColor());
            //bounds用于存储文字的矩形大小
            Rect bounds = new Rect();
            Rect textRect = new Rect();
            //高度
            int h = Math.abs(paint.getFontMetricsInt().top) + Math.abs(paint.getFontMetricsInt().bottom);
            //文字行列表
            String[] lines = info.getText().split("\n");
            for (String ln : lines) {
                //分别获取每行文字的矩形大小
                paint.getTextBounds(ln, 0, ln.length(), textRect);
                // An empty line, as in "a\n\nb", has zero-height bounds; widening it to h keeps it
                // counted in the width and height below.
                if (textRect.height() <= 0) {
                    textRect.left = h;
                    textRect.top = h;
                    textRect.right = h;
                }
                //bound的高度相加，宽度取最宽
                bounds.bottom += Math.max(textRect.bottom, h);
                bounds.right = Math.max(bounds.right, textRect.right);
            }
            RectF textRectF = new RectF(bounds);
            // 文字中心点坐标
            textRectF.offset(info.getX(), info.getY());
            //图形带缩放边框的最小偏移量
            float offsetX = (textRectF.width() * info.getScale() - textRectF.width()) / 2;
            float offsetY = (textRectF.height() * info.getScale() - textRectF.height()) / 2;

            textRectF.left -= offsetX;
            textRectF.right += offsetX;
            textRectF.top -= offsetY;
            textRectF.bottom += offsetY;
            //绘制均按文字中心点绘制
            c.scale(info.getScale(), info.getScale(), textRectF.centerX(), textRectF.centerY());
            c.rotate(info.getAngle(), textRectF.centerX(), textRectF.centerY());
            // The first baseline is 20 px below info's y, and each further line is h lower.
            float startY = info.getY() + 20f;
            //逐行绘制
            for (String ln : lines) {
                c.drawText(ln, info.getX(), startY, paint);
                startY += h;
            }


            Matrix matrix = new Matrix();
            // Maps the info canvas size onto the video's pixel size; for example, a 540x960 canvas
            // on a 1080x1920 video scales both axes by 2.
            float scaleWidth = ((float) selectMediaEntity.getWidth() / info.getWidth());
            float scaleHeight = ((float) selectMediaEntity.getHeight() / info.getHeight());
            matrix.postScale(scaleWidth, scaleHeight);
            Bitmap newMap = Bitmap.createBitmap(bitmap, 0, 0, bitmap.getWidth(), bitmap.getHeight(), matrix, true);
            // The name is fixed, so each export overwrites the previous temp.png in the cache
            // directory.
            File file = new File(StoragePathUtil.getVideoMakeCachePath(BaseApplication.getApplication()), "temp.png");
            file.createNewFile();
            // try-with-resources closes the stream even if compress throws; the exception then
            // reaches the outer catch.
            try (FileOutputStream out = new FileOutputStream(file)) {
                newMap.compress(Bitmap.CompressFormat.PNG, 100, out);
            }
            handlerVideo(file.getPath(),info);
        } catch (Exception e) {
            ToastUtils.showShort("视频导出失败！");
        }

    }

    private void handlerVideo(String imgPath,SubtitleInfo info) {
        showLoadingDialog("处理中...",true);
        Observable.create(new ObservableOnSubscribe<String>() {
            @Override
            public void subscribe(ObservableEmitter<String> emitter) throws Exception {
                // The overlay arguments are 0, 0, 0f and the duration converted from milliseconds
                // to seconds; for example, 12500 ms becomes 12.5.
                String outputPath = videoEditor.executeAddPitureAtXYTime(selectMediaEntity.getTargetPath(),
                        imgPath,0,
                       0, 0f, NumsUtils.formatTwoDecimal(selectMediaEntity.getDuration()/1000f));

                if (TextUtils.isEmpty(outputPath)) {
                    emitter.onError(new Throwable("添加字幕失败！"));
                } else {
                    emitter.onNext(outputPath);
                }
            }
        }).subscribeOn(Schedulers.io()).observeOn(AndroidSchedulers.mainThread()).subscribe(new Observer<String>() {
            @Override
            public void onSubscribe(Disposable d) {

            }

            @Override
            public void onNext(String s) {
                ToastUtils.showShort("添加字幕成功!");
                // The shared list ends up holding only this entity with the new path, and the
                // player is reloaded with it.
                selectMediaEntity.setPath(s);
                SelectMediaDataUtils.getInstance().clear();
                List<SelectMediaEntity> selectMediaEntities = new ArrayList<>();
                selectMediaEntities.add(selectMediaEntity);
                SelectMediaDataUtils.getInstance().setClipMediaList(selectMediaEntities);
                getVideoEditorActivity().resetPlayData(s);
                // The on-screen text sticker is hidden because the text is now part of the output
                // video.
                getVideoEditorActivity().hideTextSticker();
                hideLoadingDialog();
            }

            @Override
            public void onError(Throwable e) {
                // Shows the message of the Throwable from subscribe; the dialog is hidden on both
                // outcomes.
                ToastUtils.showShort(e.getMessage());
                hideLoadingDialog();
            }

            @Override
            public void onComplete() {

            }
        });
    }


}
