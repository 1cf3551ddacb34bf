// Stand-in for Alibaba Cloud Push (com.alibaba.sdk.android.push). There is no push server here:
// registering gives the device a local id kept in preferences, aliases are kept beside it, and
// nothing is ever delivered by the service itself.
package com.alibaba.sdk.android.push.noonesdk;

import android.content.Context;
import android.content.SharedPreferences;

import com.alibaba.sdk.android.push.CloudPushService;
import com.alibaba.sdk.android.push.CommonCallback;

import java.util.HashSet;
import java.util.Set;
import java.util.UUID;

public final class PushServiceFactory {
    private static SharedPreferences prefs;
    private static final CloudPushService SERVICE = new CloudPushService() {
        @Override
        public void register(Context context, CommonCallback callback) {
            if (prefs == null) init(context);
            String id = getDeviceId();
            // Success is reported at once on the calling thread with the locally made id, whereas
            // the real service answers only after registering with its server.
            if (callback != null) callback.onSuccess(id);
        }

        @Override
        public String getDeviceId() {
            if (prefs == null) return null;
            String id = prefs.getString("deviceId", null);
            if (id == null) {
                id = UUID.randomUUID().toString().replace("-", "");
                prefs.edit().putString("deviceId", id).apply();
            }
            return id;
        }

        @Override
        public void addAlias(String alias, CommonCallback callback) {
            if (prefs == null || alias == null) {
                if (callback != null) callback.onFailed("-1", prefs == null ? "push service not initialized" : "alias is null");
                return;
            }
            Set<String> aliases = new HashSet<>(prefs.getStringSet("aliases", new HashSet<>()));
            aliases.add(alias);
            prefs.edit().putStringSet("aliases", aliases).apply();
            if (callback != null) callback.onSuccess(alias);
        }

        @Override
        public void removeAlias(String alias, CommonCallback callback) {
            if (prefs == null) {
                if (callback != null) callback.onFailed("-1", "push service not initialized");
                return;
            }
            Set<String> aliases = new HashSet<>(prefs.getStringSet("aliases", new HashSet<>()));
            if (alias == null) aliases.clear();
            else aliases.remove(alias);
            prefs.edit().putStringSet("aliases", aliases).apply();
            if (callback != null) callback.onSuccess(alias);
        }
    };

    private PushServiceFactory() {
    }

    public static void init(Context context) {
        prefs = context.getApplicationContext().getSharedPreferences("cloud_push", Context.MODE_PRIVATE);
    }

    public static CloudPushService getCloudPushService() {
        return SERVICE;
    }
}
