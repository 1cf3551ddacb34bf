/*
 * Wraps Activity launches in a lazily created singleton and attaches extras in one of two ways: by
 * merging a Bundle's entries into the Intent, or by nesting the whole Bundle under the key
 * actionBundleFlag. The ForResult variants differ only in calling startActivityForResult with a
 * request code, and several short methods just delegate. One static Bundle is handed out by
 * getCleanBundle and its aliases to every caller.
 */
package com.zensavik.common.util;

import android.app.Activity;
import android.content.Context;
import android.content.Intent;
import android.os.Bundle;

/**
 * 页面跳转导航工具类，单例模式
 */
public class Navigator {


    /**
     * One Bundle shared by all callers; each getCleanBundle call empties it and returns that same
     * object.
     */
    private static Bundle sharedBundle;

    /**
     * 静态内部类方式创建单例对象
     *
     * @return 单例对象
     */

    public static Navigator getInstance() {
        // The holder class is loaded on the first call, so the instance is created lazily, and
        // class initialization runs only once.
        return SingletonHolder.instance;
    }

    private static final class SingletonHolder {
        static final Navigator instance = new Navigator();
    }

    private Navigator() {
    }

    /**
     * 从一个Activity跳转到另一个，有返回值：startActivityForResult
     */
    public void startActivityForResult(Activity from, Class<?> clazz, int requestCode) {
        Intent intent = new Intent(from, clazz);
        from.startActivityForResult(intent, requestCode);
    }

    /**
     * 从一个Activity跳转到另一个，有返回值：startActivityForResult（有goal）
     */
    public void startActivityForResultWithBundle(Activity from, Class<?> clazz, Bundle goal, int requestCode) {
        // putExtras copies the goal's entries to the Intent's top level, so the target reads each
        // key directly; a null goal launches without extras.
        Intent intent = goal == null ? new Intent(from, clazz) : new Intent(from, clazz).putExtras(goal);
        from.startActivityForResult(intent, requestCode);
    }

    /**
     * 从一个Activity跳转到另一个，无返回值：startActivity
     */
    public void startActivity(Context from, Class<?> clazz) {
        Intent intent = new Intent(from, clazz);
        from.startActivity(intent);
    }

    /**
     * 从一个Activity跳转到另一个，无返回值：startActivity（有goal）
     */
    public void startActivityWithBundle(Context from, Class<?> clazz, Bundle goal) {
        Intent intent = goal == null ? new Intent(from, clazz) : new Intent(from, clazz).putExtras(goal);
        from.startActivity(intent);
    }

    /**
     * 获取一个初始化好的Bundle对象
     */
    public Bundle getCleanBundle() {
        // Because the same object is cleared each time, a Bundle obtained earlier loses its
        // entries when any caller asks for a clean one.
        if (sharedBundle == null) {
            sharedBundle = new Bundle();
        } else {
            sharedBundle.clear();
        }
        return sharedBundle;
    }

    public Bundle newBundle() {
        return getCleanBundle();
    }

    public Bundle createBundle() {
        return getCleanBundle();
    }

    public void start(Context from, Class<?> clazz) {
        startActivity(from, clazz);
    }

    public void startWithBundle(Context from, Class<?> clazz, Bundle goal) {
        // startWithBundle and navigate use the nested form, not startActivityWithBundle, so the
        // target must read the Bundle from actionBundleFlag.
        startActivityWithExtra(from, clazz, goal);
    }

    public void navigate(Context from, Class<?> clazz, Bundle goal) {
        startActivityWithExtra(from, clazz, goal);
    }

    public void startForResult(Activity from, Class<?> clazz, Bundle goal, int requestCode) {
        startActivityForResultWithExtra(from, clazz, goal, requestCode);
    }

    /**
     * 从一个Activity跳转到另一个，无返回值：startActivity
     */
    public void startActivityWithExtra(Context from, Class<?> clazz, Bundle goal) {
        // The whole goal Bundle is stored as one extra under actionBundleFlag; a null goal is
        // stored as a null extra.
        Intent intent = new Intent(from, clazz).putExtra("actionBundleFlag", goal);
        from.startActivity(intent);
    }

    /**
     * 从一个Activity跳转到另一个，有返回值：startActivityForResult正常
     */
    public void startActivityForResultDefault(Activity from, Class<?> toActivityClazz, int requestCode) {
        // Same as startActivityForResult: no extras, only the request code.
        Intent intent = new Intent(from, toActivityClazz);
        from.startActivityForResult(intent, requestCode);
    }


    /**
     * 从一个Activity跳转到另一个，有返回值：startActivityForResult（有goal）
     */
    public void startActivityForResultWithExtra(Activity from, Class<?> clazz, Bundle goal, int requestCode) {
        // Request-code version of the nested form; the result reaches from.onActivityResult with
        // this requestCode.
        Intent intent = new Intent(from, clazz).putExtra("actionBundleFlag", goal);
        from.startActivityForResult(intent, requestCode);
    }

}
