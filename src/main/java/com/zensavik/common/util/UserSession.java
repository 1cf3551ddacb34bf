/*
 * Static accessors over the SharedPrefs singleton, each tied to a fixed key, for login data, role,
 * privacy consent and a few stored values. Login state is derived from token and phone both being
 * non-empty, and membership from the stored role being 2 to 6. logout unbinds the push alias and
 * then removes the account keys. Several methods are aliases that only delegate.
 */
package com.zensavik.common.util;

import android.text.TextUtils;

import com.alibaba.sdk.android.push.CloudPushService;
import com.alibaba.sdk.android.push.CommonCallback;
import com.alibaba.sdk.android.push.noonesdk.PushServiceFactory;

/**
 * 用户信息获取
 */
public class UserSession {


    /**
     * 记录referrer
     * @param referrer
     */
    public static void saveReferrer(String referrer) {
        try {
            // An empty referrer is ignored, so the last stored value is kept.
            if (!TextUtils.isEmpty(referrer)) {
                SharedPrefs.getInstance().putString2("referrer", referrer);
            }

        } catch (Exception e) {
            e.printStackTrace();
        }

    }
    public static int getSequence() {
        return SharedPrefs.getInstance().getInt("sequence");
    }

    public static boolean isGuiHomeFirst() {
        return SharedPrefs.getInstance().getBoolean("gui_home_first");
    }

    public static String getParamX() {
        return SharedPrefs.getInstance().getString("paramX");
    }

    public static String getPhone() {
        return SharedPrefs.getInstance().getString("phone");
    }

    public static long getPromptingTime() {
        return SharedPrefs.getInstance().getLong("promptingTime2");
    }

    public static String getReferrer() {
        return SharedPrefs.getInstance().getString("referrer");
    }

    public static void clearReopenPath() {
        SharedPrefs.getInstance().remove2("reopenPath");
    }

    public static void logout() {

        //解绑阿里推送
        try {
            CloudPushService pushService = PushServiceFactory.getCloudPushService();
            if (null != pushService) {
                // The alias is passed as null and both callbacks are empty, so the outcome is not
                // checked.
                pushService.removeAlias(null, new CommonCallback() {
                    @Override
                    public void onSuccess(String response) {
                    }

                    @Override
                    public void onFailed(String errorCode, String errorMessage) {
                    }
                });
            }

        } catch (Exception e) {
            e.printStackTrace();
            CrashReporter.reportException("getRemoveUserInfo", e);
        }

        // This is a separate try, so the keys are cleared even when the push call throws.
        // Referrer, unionId, paramX, version, reopenPath and the privacy flag survive logout.
        try {

            SharedPrefs.getInstance().remove2("token");
            SharedPrefs.getInstance().remove2("my_share_loacal");
            SharedPrefs.getInstance().remove2("userRole");
            SharedPrefs.getInstance().remove2("phone");
            SharedPrefs.getInstance().remove2("promptingTime2");
            SharedPrefs.getInstance().remove2("sequence");
            SharedPrefs.getInstance().remove2("userId");
        } catch (Exception e) {
            e.printStackTrace();
            CrashReporter.reportException("getRemoveUserInfo", e);
        }


    }

    public static String getReopenPath() {
        return SharedPrefs.getInstance().getString("reopenPath");
    }

    public static String getToken() {
        return SharedPrefs.getInstance().getString("token");
    }

    public static String getUnionId() {
        return SharedPrefs.getInstance().getString("unionId");
    }

    public static String getUserId() {
        return SharedPrefs.getInstance().getString("userId");
    }

    /**
     * 用户角色
     * @return
     */
    public static int getUserRole() {
        return SharedPrefs.getInstance().getInt("userRole");
    }

    public static String getVersion() {
        return SharedPrefs.getInstance().getString("version");
    }

    public static boolean isPrivacyAgreed() {
        // Any exception reads as not agreed.
        try {
            SharedPrefs sharedPrefs = SharedPrefs.getInstance();
            return sharedPrefs.getBoolean("isAgreePrivacy");
        } catch (Exception e) {
            e.printStackTrace();
        }

        return false;
    }

    /**
     * Deprecated alias giving the same answer as isVip and hasMemberRole.
     */
    @Deprecated
    public static boolean isPaidUser() {
        return hasMemberRole();
    }

    /**
     * 判断限时专享是否有效
     * @return true：有效，读取记录时间进行对比
     */
    public static boolean isLimitedTimeOfferActive() {
        long expireTime = SharedPrefs.getInstance().getLong("limited_time_exclusive_for_new_customers");
        // The stored value is an expiry in epoch milliseconds. A value of zero or less, or an
        // expiry not after now, is inactive. Example: an expiry of now plus 60000 stays active for
        // one more minute.
        return expireTime > 0L && (expireTime - System.currentTimeMillis()) > 0L;
    }


    /**
     * 已登录
     * @return
     */
    public static boolean isLoggedIn() {
        // Both token and phone must be non-empty; a token without a phone counts as logged out.
        boolean b = !TextUtils.isEmpty(UserSession.getToken()) && !TextUtils.isEmpty(UserSession.getPhone());
        return b;

    }

    /**
     * Alias of isLoggedIn; getUserType and getUserIdSafe likewise only delegate.
     */
    public static boolean isLogin() {
        return isLoggedIn();
    }

    public static boolean isVip() {
        return hasMemberRole();
    }

    public static int getUserType() {
        return getUserRole();
    }

    public static String getUserIdSafe() {
        return getUserId();
    }

    public static boolean hasMemberRole() {
        int userRole = getUserRole();
        // Roles 2 to 6 count as members; any other value, 0 and 1 included, does not.
        switch (userRole) {
            case 2:
            case 3:
            case 4:
            case 5:
            case 6:
                return true;
        }
        return false;

    }

    public static void clearPrivacyAgreement() {
        try {
            SharedPrefs sharedPrefs = SharedPrefs.getInstance();
            sharedPrefs.remove2("isAgreePrivacy"); // 删除
        } catch (Exception e) {
            e.printStackTrace();
        }
    }

    /**
     * false is stored as a value, whereas clearPrivacyAgreement removes the key entirely.
     */
    public static void setPrivacyAgreed(boolean isAgree) {
        try {
            SharedPrefs sharedPrefs = SharedPrefs.getInstance();
            sharedPrefs.putBoolean2("isAgreePrivacy", isAgree);
        } catch (Exception e) {
            e.printStackTrace();
        }
    }
}
