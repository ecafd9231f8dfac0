// Stand-in for the app's account, switch-key and payment service (sign-in and billing), which can't
// be had here. It registers users in memory from the values sent and answers their info, gives the
// switch keys and a short goods list, and answers every purchase or subscription check unpaid.
package appserver;

import com.zaltabex.lib_data.entity.UserInfoEntity;
import com.zaltabex.lib_data.entity.goods.GoodsEntity;

import java.util.Arrays;
import java.util.List;
import java.util.Map;
import java.util.UUID;
import java.util.concurrent.ConcurrentHashMap;

public class AppServer {
    private static final Map<String, UserInfoEntity> usersByToken = new ConcurrentHashMap<>();
    private static final Map<String, String> tokensByPhone = new ConcurrentHashMap<>();

    /**
     * The switch keys of an app and channel, as JSON: paid features are offered.
     */
    public static String getSwitchKeys(String applicationId, String channel) {
        return "{\"pay\":true}";
    }

    /**
     * Registers the phone number and returns the signed-in user, not a VIP. Throws with the reason
     * when the confirmations differ or the number is taken.
     */
    public static synchronized UserInfoEntity register(String phone, String password, String confirmPhone,
                                                       String confirmPassword) {
        if (!phone.equals(confirmPhone)) {
            throw new IllegalArgumentException("两次输入的手机号不一致");
        }
        if (!password.equals(confirmPassword)) {
            throw new IllegalArgumentException("两次输入的密码不一致");
        }
        if (tokensByPhone.containsKey(phone)) {
            throw new IllegalArgumentException("该手机号已注册");
        }
        UserInfoEntity.VipInfo vipInfo = new UserInfoEntity.VipInfo();
        UserInfoEntity.UserInfo info = new UserInfoEntity.UserInfo();
        info.setUser_name(phone);
        info.setShare_id(String.valueOf(100000 + tokensByPhone.size()));
        info.setVip_info(vipInfo);
        UserInfoEntity user = new UserInfoEntity();
        user.setToken(UUID.randomUUID().toString());
        user.setUserInfo(info);
        tokensByPhone.put(phone, user.getToken());
        usersByToken.put(user.getToken(), user);
        return user;
    }

    /**
     * The user signed in with that token, or null.
     */
    public static UserInfoEntity getUserInfo(String token) {
        return usersByToken.get(token);
    }

    public static List<GoodsEntity> getGoodsList() {
        return Arrays.asList(new GoodsEntity(1, "月度会员", 18), new GoodsEntity(2, "年度会员", 98),
                new GoodsEntity(3, "永久会员", 168));
    }

    /**
     * Whether the user paid for the goods: never, here.
     */
    public static boolean isPaid(String token, int goodsId, String payChannel) {
        return false;
    }
}
