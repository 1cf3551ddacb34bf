/*
 * Keeps a per-database version number in the private SharedPreferences file litepal_prefs, reached
 * through the LitePal application context. A null or empty name maps to the bare key
 * litepal_version. Any other name loses its .db suffix and is appended after an underscore, so
 * get, save and clear for one database all use the same key.
 */
package app.db.config;

import android.content.Context;
import android.content.SharedPreferences;
import android.text.TextUtils;

import org.litepal.LitePalApplication;

/**
 * 保存数据库版本的配置工具类
 */
public class LitePalPrefs {

    private static final String PREFS_NAME = "litepal_prefs";
    private static final String KEY_VERSION = "litepal_version";



    /**
     * Returns 0 when nothing is stored, for example before saveVersion or after clearVersion.
     */
    public static int getVersion(String name) {
        SharedPreferences sp = LitePalApplication.getContext().getSharedPreferences(PREFS_NAME, Context.MODE_PRIVATE);
        if (TextUtils.isEmpty(name)) {
            return sp.getInt(KEY_VERSION, 0);
        }

        if (name.endsWith(LitePalConstants.FileConstants.DB_SUFFIX)) {
            // Makes "shop.db" and "shop" share the key litepal_version_shop.
            name = name.replace(LitePalConstants.FileConstants.DB_SUFFIX, "");
        }
        return sp.getInt(KEY_VERSION + "_" + name, 0);
    }



    public static void clearVersion(String name) {
        SharedPreferences.Editor editor = LitePalApplication.getContext().getSharedPreferences(PREFS_NAME, Context.MODE_PRIVATE).edit();
        if (TextUtils.isEmpty(name)) {
            editor.remove(KEY_VERSION);
        } else {
            if (name.endsWith(LitePalConstants.FileConstants.DB_SUFFIX)) {
                name = name.replace(LitePalConstants.FileConstants.DB_SUFFIX, "");
            }
            editor.remove(KEY_VERSION + "_" + name);
        }
        // apply updates the in-memory preferences at once and writes to disk asynchronously.
        editor.apply();
    }



    public static void saveVersion(String name, int version) {
        SharedPreferences.Editor editor = LitePalApplication.getContext().getSharedPreferences(PREFS_NAME, Context.MODE_PRIVATE).edit();
        if (TextUtils.isEmpty(name)) {
            editor.putInt(KEY_VERSION, version);
        } else {
            if (name.endsWith(LitePalConstants.FileConstants.DB_SUFFIX)) {
                name = name.replace(LitePalConstants.FileConstants.DB_SUFFIX, "");
            }
            editor.putInt(KEY_VERSION + "_" + name, version);
        }
        editor.apply();
    }
}
