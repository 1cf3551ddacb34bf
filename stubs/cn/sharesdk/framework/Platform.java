// Stand-in for ShareSDK (cn.sharesdk): a share / sign-in platform. Whether its client app is
// installed is checked for real; sharing and signing in need the platform's service, which is not
// reachable here, so they report an error to the listener.
package cn.sharesdk.framework;

import android.content.Context;
import android.content.pm.PackageManager;
import android.os.Handler;
import android.os.Looper;

import com.mob.MobSDK;

import java.util.HashMap;

public class Platform {
    public static final int SHARE_IMAGE = 2;
    public static final int SHARE_WEBPAGE = 4;
    private static final int ACTION_USER_INFOR = 8;
    private static final int ACTION_SHARE = 9;

    private final String name;
    private final PlatformDb db = new PlatformDb();
    private PlatformActionListener listener;
    private boolean sso = true;

    Platform(String name) {
        this.name = name;
    }

    public String getName() {
        return name;
    }

    public PlatformDb getDb() {
        return db;
    }

    public void setPlatformActionListener(PlatformActionListener listener) {
        this.listener = listener;
    }

    public PlatformActionListener getPlatformActionListener() {
        return listener;
    }

    /**
     * The flag is stored but nothing here reads it; in ShareSDK, passing true makes sign-in skip
     * the client app and use web authorization.
     */
    public void SSOSetting(boolean disable) {
        sso = !disable;
    }

    /**
     * No code in this stub ever sets userId, so this is always false; ShareSDK answers true once
     * the user has signed in.
     */
    public boolean isAuthValid() {
        return db.getUserId() != null;
    }

    public void removeAccount(boolean removeCookie) {
        db.userId = null;
    }

    /** Answers whether the platform's client app is installed on this device. */
    public void isClientValid(ShareSDKCallback<Boolean> callback) {
        boolean installed = false;
        Context context = MobSDK.getContext();
        // Only names starting with Wechat and the name QQ map to a package, so any other platform
        // reports false here, while ShareSDK checks that platform's own client.
        String pkg = name.startsWith("Wechat") ? "com.tencent.mm" : "QQ".equals(name) ? "com.tencent.mobileqq" : null;
        if (context != null && pkg != null) {
            try {
                context.getPackageManager().getPackageInfo(pkg, 0);
                installed = true;
            } catch (PackageManager.NameNotFoundException ignored) {
            }
        }
        callback.onCallback(installed);
    }

    public void share(ShareParams params) {
        fail(ACTION_SHARE);
    }

    public void showUser(String account) {
        fail(ACTION_USER_INFOR);
    }

    private void fail(int action) {
        final PlatformActionListener l = listener;
        if (l == null) return;
        new Handler(Looper.getMainLooper()).post(() -> l.onError(this, action, new Throwable(name + " service is not available")));
    }

    /** The signed-in account on the platform. */
    public static class PlatformDb {
        private String userId;

        public String getUserId() {
            return userId;
        }
    }

    /** What to share. */
    public static class ShareParams extends HashMap<String, Object> {
        public void setShareType(int type) {
            put("shareType", type);
        }

        public int getShareType() {
            Object v = get("shareType");
            return v == null ? 0 : (Integer) v;
        }

        public void setTitle(String title) {
            put("title", title);
        }

        public String getTitle() {
            return (String) get("title");
        }

        public void setText(String text) {
            put("text", text);
        }

        public String getText() {
            return (String) get("text");
        }

        public void setUrl(String url) {
            put("url", url);
        }

        public String getUrl() {
            return (String) get("url");
        }

        public void setTitleUrl(String url) {
            put("titleUrl", url);
        }

        public String getTitleUrl() {
            return (String) get("titleUrl");
        }

        public void setImageUrl(String url) {
            put("imageUrl", url);
        }

        public String getImageUrl() {
            return (String) get("imageUrl");
        }

        public void setImagePath(String path) {
            put("imagePath", path);
        }

        public void setWxUserName(String userName) {
            put("wxUserName", userName);
        }

        public void setWxPath(String path) {
            put("wxPath", path);
        }

        public void setWxMiniProgramType(int type) {
            put("wxMiniProgramType", type);
        }
    }
}
