/*
 * VIP purchase screen, reached by route, that lists goods horizontally, keeps track of the
 * selected good and starts payment through the view model with a channel code. initData asks for
 * the goods, the goodsList observer preselects the first one, and item clicks replace the
 * selection. A pay button click passes the fast-click check, needs a selected good and an
 * installed client, then sets payChannel and calls checkUserIsSubscribeActive, which hands off to
 * the view model. Success arrives as an EventBus PAY_SUCCESS or as view-model status code 2.
 * Alipay subscription results come in through the launch intent or onNewIntent. On success a
 * loading dialog shows, and one second later the user info is updated for the selected good.
 */
package com.zaltabex.module_user.activity.vip;

import android.content.Intent;
import android.os.Bundle;
import android.view.View;

import androidx.lifecycle.Observer;
import androidx.recyclerview.widget.LinearLayoutManager;

import com.alibaba.android.arouter.facade.annotation.Route;
import com.blankj.utilcode.util.ConvertUtils;
import com.blankj.utilcode.util.ToastUtils;
import com.zaltabex.lib_data.constants.EventBusConstants;
import com.zaltabex.lib_data.entity.eventbus.EventEntity;
import com.zaltabex.lib_data.entity.goods.GoodsEntity;
import com.zaltabex.lib_data.entity.goods.SignStatusEntity;
import com.zaltabex.libbasecoreui.constants.AppConfigInfo;
import com.zaltabex.libbasecoreui.listener.OnBaseClick;
import com.zaltabex.libbasecoreui.listener.OnListClickListener;
import com.zaltabex.libbasecoreui.ui.PrivacyWebActivity;
import com.zaltabex.libbasecoreui.user.UserInfoUtils;
import com.zaltabex.libbasecoreui.utils.CommonUtils;
import com.zaltabex.libbasecoreui.utils.CustomItemDecoration;
import com.zaltabex.libbasecoreui.utils.MyStatusBarUtils;
import com.zaltabex.libbasecoreui.utils.PrivacyConstantsUtils;
import com.zaltabex.libbasecoreui.utils.QuickClickUtils;
import com.zaltabex.libbasecoreui.viewmodel.BaseViewModel;
import com.zaltabex.libbasecoreui.viewmodel.data.OtherCodeData;
import com.zaltabex.module_user.R;
import com.zaltabex.module_user.activity.UserViewModelBaseActivity;
import com.zaltabex.module_user.adapter.VipBannerImageAdapter;
import com.zaltabex.module_user.adapter.VipDescAdapter;
import com.zaltabex.module_user.adapter.VipPriceAdapter;
import com.zaltabex.module_user.databinding.ActivityOpenVipBinding;
import com.zaltabex.module_user.dialog.SelectPayWaysDialog;
import com.zaltabex.module_user.model.UserViewModel;
import com.shineyie.android.statistic.StatisticManager;

import java.util.ArrayList;
import java.util.List;

import org.greenrobot.eventbus.EventBus;
import org.greenrobot.eventbus.Subscribe;
import org.greenrobot.eventbus.ThreadMode;

@Route(path = "/usermodule/route/USER_OPEN_VIP_ACTIVITY")
public class OpenVipActivity extends UserViewModelBaseActivity implements View.OnClickListener {
    ActivityOpenVipBinding binding;
    private VipBannerImageAdapter vipBannerImageAdapter;
    private VipPriceAdapter vipPriceAdapter;
    /**
     * Replaced by the list the view model publishes, and the adapter is refreshed with it.
     */
    private List<GoodsEntity> goodsEntityList;
    private LinearLayoutManager linearLayoutManager;
    private String token = "";
    private VipDescAdapter vipDescAdapter;
    /**
     * Null until goods load or the user picks one. onClick returns early while it is null, and it
     * is the good passed to the payment check and the user-info update.
     */
    private GoodsEntity currentGood;

    private SelectPayWaysDialog selectPayWaysDialog;

    int funType;
    int parameterFrom;//参量的来源

    /**
     * Stays "-1" until a pay button sets it: "2" from the Alipay button, "1" from the WeChat
     * button. It is then sent along with the subscription check.
     */
    private String payChannel = "-1";

    /**
     * Returned from setBaseViewModel, so the base activity and this screen use the same instance.
     */
    private final UserViewModel userViewModel = new UserViewModel();

    @Override
    public BaseViewModel setBaseViewModel() {
        return userViewModel;
    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        MyStatusBarUtils.setStatusBarWhite(this, "#00ffffff");
        binding = ActivityOpenVipBinding.inflate(getLayoutInflater());
        setContentView(binding.getRoot());
        // Subscribes to the PAY_ERROR and PAY_SUCCESS events handled in event; released in
        // onDestroy.
        EventBus.getDefault().register(this);
        StatisticManager.getInstance().enterPayPage(AppConfigInfo.APP_NAME);
        binding.myActionBar.setRightTextClick(new OnBaseClick<Integer>() {
            @Override
            public void onClick(Integer value) {
                PrivacyWebActivity.start(OpenVipActivity.this, PrivacyConstantsUtils.ProtocolType.BUY_PROTOCOL);
            }
        });
        // Observers are attached before initData requests the goods, so the goodsList result has
        // somewhere to go. The observer null-checks vipPriceAdapter because the adapter is also
        // created in initData.
        registerObserver();
        initData();
        initBanner();
        //处理启动时携带的支付宝订阅结果
        if (userViewModel != null) {
            // This runs right after the goods request, so currentGood is set only if the goodsList
            // observer has already fired; otherwise null is passed.
            userViewModel.handlerZfbSubscribeResult(getIntent(), OpenVipActivity.this, currentGood);
        }

    }


    /**
     * 初始化banner
     */
    private void initBanner() {
        List<Integer> stringList = new ArrayList<>();
        stringList.add(R.mipmap.huiyuan_banner_bg);
        stringList.add(R.mipmap.huiyuan_banner_bg2);
        vipBannerImageAdapter = new VipBannerImageAdapter(stringList);
        // Two local images loop every 5000 ms; the lifecycle observer ties the banner's autoplay
        // to this activity's lifecycle.
        binding.bannerView.setAdapter(vipBannerImageAdapter).addBannerLifecycleObserver(this).setLoopTime(5000);
    }

    /**
     * 加载数据
     */
    private void initData() {
        // When not logged in the screen shows a toast and finishes. The pay listeners below are
        // still attached, but currentGood stays null, so any click returns early.
        if (UserInfoUtils.getInstance().isLogin()) {
            linearLayoutManager = new LinearLayoutManager(this);
            linearLayoutManager.setOrientation(LinearLayoutManager.HORIZONTAL);
            binding.vipRecyclerView.setLayoutManager(linearLayoutManager);
            goodsEntityList = new ArrayList<>();
            // Item spacing of 4 dp, converted to pixels for the decoration.
            CustomItemDecoration customItemDecoration = new CustomItemDecoration(this, ConvertUtils.dp2px(4));
            binding.vipRecyclerView.addItemDecoration(customItemDecoration);

            vipPriceAdapter = new VipPriceAdapter(this, goodsEntityList);
            vipPriceAdapter.setOnItemClick(new OnListClickListener<GoodsEntity>() {
                @Override
                public void itemClick(int position, GoodsEntity data) {
                    // A tap replaces the selection that later pay clicks use and updates the shown
                    // price.
                    currentGood = data;
                    binding.tvPayMoney.setText("" + data.getGoods_price());
                }
            });
            binding.vipRecyclerView.setAdapter(vipPriceAdapter);


            token = UserInfoUtils.getInstance().getUserInfoEntity().getToken();
            userViewModel.getGoodsList(this);
        } else {
            ToastUtils.showShort("未登录");
            finish();
        }
        binding.ivBtnZfbPay.setOnClickListener(this);
        binding.ivBtnWXpay.setOnClickListener(this);
    }


    @Override
    public void onClick(View v) {
        // Rapid repeated taps are dropped before any other check, so one payment flow starts per
        // click burst.
        if (QuickClickUtils.isFastClick()) {
            return;
        }
        if (currentGood == null) {
            //商品为空说明没有接口
            return;
        }
        if (v.getId() == R.id.ivBtnZfbPay) {
            if (!CommonUtils.checkAliPayInstalled(this)) {
                showToast("请先安装支付宝客户端！");
                return;
            }
            // The statistic is recorded before the subscription check, so it counts the click even
            // if the user turns out to be a permanent VIP.
            payChannel = "2";
            StatisticManager.getInstance().payClick(currentGood.getGoods_name(), "" + currentGood.getGoods_price());
            checkUserIsSubscribeActive();
        } else if (v.getId() == R.id.ivBtnWXpay) {
            if (!CommonUtils.checkAliPayInstalled(this)) {
                showToast("请先安装微信客户端！");
                return;
            }
            payChannel = "1";
            StatisticManager.getInstance().payClick(currentGood.getGoods_name(), "" + currentGood.getGoods_price());
            checkUserIsSubscribeActive();
        }

    }

    @Override
    protected void onNewIntent(Intent intent) {
        super.onNewIntent(intent);
        if (userViewModel != null) {
            userViewModel.handlerZfbSubscribeResult(intent, OpenVipActivity.this, currentGood);
        }
    }

    /**
     * 校验订阅是否正在被执行
     */
    private void checkUserIsSubscribeActive() {
        // A permanent VIP only gets a toast, and no request is made.
        if (UserInfoUtils.getInstance().isForeverVip()) {
            ToastUtils.showLong("您已是永久会员，无须再开通！");
        } else {
            if (userViewModel != null) {
                userViewModel.checkIsSubscribeZfbActive(this, currentGood,payChannel);
            }
        }
    }

    /**
     * 订阅事件
     *
     * @param event
     */
    @Subscribe(threadMode = ThreadMode.MAIN)
    public void event(EventEntity event) {

        // The cancel statistic needs a selected good, but the loading dialog is hidden either way.
        if (event.getCode() == EventBusConstants.PAY_ERROR) {
            if (currentGood != null) {
                StatisticManager.getInstance().payCancel(currentGood.getGoods_name(), "" + currentGood.getGoods_price());
            }
            hideLoadingDialog();
        }
        if (event.getCode() == EventBusConstants.PAY_SUCCESS) {
            handlerPaySuccess();
        }

    }

    @Override
    protected void onDestroy() {
        super.onDestroy();
        // The loading dialog is hidden here so that a dialog shown by handlerPaySuccess does not
        // outlive the activity.
        hideLoadingDialog();
        EventBus.getDefault().unregister(this);
    }

    /**
     * 注册观察者
     */
    private void registerObserver() {

        //商品信息获取成功
        userViewModel.goodsList.observe(this, new Observer<List<GoodsEntity>>() {
            @Override
            public void onChanged(List<GoodsEntity> goodsEntities) {
                // The published list replaces the local one and index 0 becomes the selection. For
                // example, with three goods, the first good's price is shown until another item is
                // tapped.
                goodsEntityList = goodsEntities;
                currentGood = goodsEntityList.get(0);
                binding.tvPayMoney.setText("" + currentGood.getGoods_price());
                if (vipPriceAdapter != null) {
                    vipPriceAdapter.refreshData(goodsEntityList);
                }

            }
        });

        userViewModel.otherStatusData.observe(this, new Observer<OtherCodeData>() {
            @Override
            public void onChanged(OtherCodeData otherCodeData) {
                // Code 2 is handled the same way as a PAY_SUCCESS event, and code 3 refreshes the
                // banner; any other code is ignored.
                switch (otherCodeData.getCode()) {
                    case 2:
                        handlerPaySuccess();
                        break;
                    case 3:
                        if (vipBannerImageAdapter != null) {
                            vipBannerImageAdapter.notifyDataSetChanged();
                        }
                        break;
                }
            }
        });

        //签约状态
        userViewModel.signStatus.observe(this, new Observer<SignStatusEntity>() {
            @Override
            public void onChanged(SignStatusEntity signStatusEntity) {

            }
        });

    }


    /**
     * 支付完成需要处理的逻辑
     */
    private void handlerPaySuccess() {
        showLoadingDialog();
        // Posting through a view runs the update on the main thread after 1000 ms, and it uses
        // whatever currentGood is at that moment.
        binding.ivBtnWXpay.postDelayed(new Runnable() {
            @Override
            public void run() {
                userViewModel.updateUserInfo(OpenVipActivity.this, currentGood);
            }
        }, 1000);

    }


}
