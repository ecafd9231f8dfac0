/*
 * Tests registration, the user info screen and the VIP purchase screen against the account service
 * in AppServer. UserInfoUtils holds the signed-in user, which each activity reads at start. Tests
 * that need a login call signIn before building the activity, and the VIP rows on the user screen
 * depend on switch keys fetched beforehand by fetchSwitchKeys. Purchases are checked up to the
 * point where the payment app would take over.
 */
package com.zaltabex.module_user;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Dialog;
import android.content.Intent;
import android.content.pm.PackageInfo;
import android.view.View;
import android.widget.EditText;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import com.youth.banner.Banner;
import com.zaltabex.lib_data.entity.UserInfoEntity;
import com.zaltabex.libbasecoreui.baseswitch.SwitchKeyUtils;
import com.zaltabex.libbasecoreui.listener.BaseCallBackListener;
import com.zaltabex.libbasecoreui.ui.PrivacyWebActivity;
import com.zaltabex.libbasecoreui.user.UserInfoUtils;
import com.zaltabex.libbasecoreui.utils.PrivacyConstantsUtils;
import com.zaltabex.module_user.activity.register.RegisterActivity;
import com.zaltabex.module_user.activity.userinfo.UserInfoActivity;
import com.zaltabex.module_user.activity.vip.OpenVipActivity;
import com.zaltabex.module_user.model.UserViewModel;
import com.zaltabex.testing.AppTest;

import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.shadows.ShadowDialog;

import appserver.AppServer;

@RunWith(RobolectricTestRunner.class)
public class AccountTest {
    /**
     * A counter shared by all signIn calls in this class, so each call registers a phone number
     * not used before in the run.
     */
    private static int nextPhone = 0;

    @Before
    public void setUp() {
        AppTest.routeFromThisApplication();
    }

    /**
     * A new user signed in through the account service, as a registration leaves it.
     */
    private static UserInfoEntity signIn() {
        // Starts at 13800001000 and rises by one per call, keeping the 11-digit form.
        String phone = "1380000" + (1000 + nextPhone++);
        // The phone doubles as the confirmation field and secret fills both password fields, so
        // the registration always matches.
        UserInfoEntity user = AppServer.register(phone, "secret", phone, "secret");
        // Storing the entity is what makes later activities see a login.
        UserInfoUtils.getInstance().setUserInfoEntity(user);
        return user;
    }

    private static void fetchSwitchKeys() {
        // The callbacks do nothing; the test relies only on the fetch having taken effect by the
        // time the next activity is built.
        SwitchKeyUtils.getSwitchKey(new BaseCallBackListener<String>() {
            @Override
            public void onHandlerStart() {
            }

            @Override
            public void onSuccess(String s) {
            }

            @Override
            public void onFailed(String errorString) {
            }
        });
    }

    private static String text(android.app.Activity activity, int id) {
        return ((TextView) activity.findViewById(id)).getText().toString();
    }

    @Test
    public void registerNeedsAllFourFieldsThenSignsTheUserIn() {
        RegisterActivity activity = Robolectric.buildActivity(RegisterActivity.class).setup().get();
        View register = activity.findViewById(R.id.btnRegister);
        ((EditText) activity.findViewById(R.id.etInputPhone)).setText(" 13912345678 ");
        ((EditText) activity.findViewById(R.id.etConfirmInputPhone)).setText("13912345678");
        ((EditText) activity.findViewById(R.id.etInputPassword)).setText("pass1");
        // With only three fields filled, the button stays disabled.
        assertFalse(register.isEnabled());
        ((EditText) activity.findViewById(R.id.etConfirmInputPassword)).setText("  ");
        // A confirmation made only of spaces counts as empty.
        assertFalse(register.isEnabled());
        ((EditText) activity.findViewById(R.id.etConfirmInputPassword)).setText("pass2");
        assertTrue(register.isEnabled());

        register.performClick();
        // Mismatched passwords are refused with a toast and leave the user signed out.
        assertEquals("两次输入的密码不一致", AppTest.latestToast());
        assertFalse(UserInfoUtils.getInstance().isLogin());

        ((EditText) activity.findViewById(R.id.etConfirmInputPassword)).setText("pass1 ");
        register.performClick();
        // The view model's registerSuccess LiveData holds the user returned by the service.
        UserInfoEntity user = ((UserViewModel) activity.setBaseViewModel()).registerSuccess.getValue();
        assertNotNull(user);
        assertEquals("13912345678", user.getUserInfo().getUser_name());
        assertTrue(UserInfoUtils.getInstance().isLogin());
        assertEquals(user.getToken(), UserInfoUtils.getInstance().getUserInfoEntity().getToken());
    }

    @Test
    public void userInfoClosesWithoutALogin() {
        // Without a stored user, the screen finishes at once during setup.
        assertTrue(Robolectric.buildActivity(UserInfoActivity.class).setup().get().isFinishing());
    }

    @Test
    public void userInfoShowsTheUserWithVipRowsByThePaySwitchAndOpensVip() {
        UserInfoEntity user = signIn();
        // Built before the switch keys are fetched, so both VIP rows stay hidden.
        UserInfoActivity hidden = Robolectric.buildActivity(UserInfoActivity.class).setup().get();
        assertEquals(View.GONE, hidden.findViewById(R.id.vipLevelContainer).getVisibility());
        assertEquals(View.GONE, hidden.findViewById(R.id.vipDayContainer).getVisibility());

        fetchSwitchKeys();
        // Built after the fetch, so the VIP rows show.
        UserInfoActivity activity = Robolectric.buildActivity(UserInfoActivity.class).setup().get();
        assertFalse(activity.isFinishing());
        assertEquals(user.getUserInfo().getUser_name(), text(activity, R.id.tvUserName));
        assertEquals(user.getUserInfo().getShare_id(), text(activity, R.id.tvShardId));
        assertEquals(View.VISIBLE, activity.findViewById(R.id.vipLevelContainer).getVisibility());
        assertEquals(View.VISIBLE, activity.findViewById(R.id.vipDayContainer).getVisibility());
        // A freshly registered user has the ordinary level and no VIP days.
        assertEquals("普通用户", text(activity, R.id.tvVipLevel));
        assertEquals("未开通", text(activity, R.id.tvVipDay));

        activity.findViewById(R.id.tvOpenVip).performClick();
        assertEquals(OpenVipActivity.class.getName(), AppTest.nextStartedActivity().getComponent().getClassName());
    }

    @Test
    public void openVipClosesWithoutALogin() {
        OpenVipActivity activity = Robolectric.buildActivity(OpenVipActivity.class).setup().get();
        assertEquals("未登录", AppTest.latestToast());
        assertTrue(activity.isFinishing());
    }

    @Test
    public void openVipPreselectsTheFirstGoodsAndATapShowsAnothersPrice() {
        signIn();
        OpenVipActivity activity = Robolectric.buildActivity(OpenVipActivity.class).setup().get();
        assertEquals(2, ((Banner<?, ?>) activity.findViewById(R.id.bannerView)).getRealCount());
        RecyclerView goods = activity.findViewById(R.id.vipRecyclerView);
        // One goods row per entry the service returns.
        assertEquals(AppServer.getGoodsList().size(), goods.getAdapter().getItemCount());
        // The price is compared as text, so the screen must print it exactly as string
        // concatenation does.
        assertEquals("" + AppServer.getGoodsList().get(0).getGoods_price(), text(activity, R.id.tvPayMoney));
        // The first goods row starts selected and sets the displayed price.
        assertTrue(goods.findViewHolderForAdapterPosition(0).itemView.isSelected());

        goods.findViewHolderForAdapterPosition(1).itemView.performClick();
        // The idle lets the selection and the price update before they are read.
        AppTest.idle();
        assertEquals("" + AppServer.getGoodsList().get(1).getGoods_price(), text(activity, R.id.tvPayMoney));
        assertTrue(goods.findViewHolderForAdapterPosition(1).itemView.isSelected());

        activity.findViewById(R.id.tv_bar_right).performClick();
        Intent terms = AppTest.nextStartedActivity();
        assertEquals(PrivacyWebActivity.class.getName(), terms.getComponent().getClassName());
        // The terms page receives BUY_PROTOCOL as a serializable extra named type.
        assertEquals(PrivacyConstantsUtils.ProtocolType.BUY_PROTOCOL, terms.getSerializableExtra("type"));
    }

    @Test
    public void payingWithoutThePaymentAppToasts() {
        signIn();
        OpenVipActivity activity = Robolectric.buildActivity(OpenVipActivity.class).setup().get();
        AppTest.waitOutFastClick();
        activity.findViewById(R.id.ivBtnZfbPay).performClick();
        assertEquals("请先安装支付宝客户端！", AppTest.latestToast());
        // With the payment app missing, no dialog is created at all.
        assertNull(ShadowDialog.getLatestDialog());
    }

    @Test
    public void aPurchaseEndsUnpaidAndTheLoadingGoesAway() {
        signIn();
        PackageInfo alipay = new PackageInfo();
        alipay.packageName = "com.eg.android.AlipayGphone";
        // Installing a package with this name makes the payment app appear present to the package
        // manager.
        shadowOf(RuntimeEnvironment.getApplication().getPackageManager()).installPackage(alipay);
        OpenVipActivity activity = Robolectric.buildActivity(OpenVipActivity.class).setup().get();
        AppTest.waitOutFastClick();
        activity.findViewById(R.id.ivBtnZfbPay).performClick();
        Dialog loading = ShadowDialog.getLatestDialog();
        // A loading dialog was created for the purchase, and it is dismissed again by the time the
        // click returns.
        assertNotNull(loading);
        assertFalse(loading.isShowing());
        // The purchase ends unpaid: the user stays non-VIP and the screen stays open.
        assertFalse(UserInfoUtils.getInstance().isVip());
        assertFalse(activity.isFinishing());
    }
}
