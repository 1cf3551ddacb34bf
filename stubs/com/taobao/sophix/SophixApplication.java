// Stand-in for Sophix hot-patching (com.taobao.sophix): the stub application. Once its base
// context is attached it creates the application named by @SophixEntry on one of its member
// classes, attaches it to the same base context, makes it the process's application, and passes
// every later lifecycle call on to it.
package com.taobao.sophix;

import android.app.Application;
import android.content.Context;
import android.content.res.Configuration;

import java.lang.reflect.Field;
import java.lang.reflect.Method;

public class SophixApplication extends Application {
    private Application realApplication;

    @Override
    protected void attachBaseContext(Context base) {
        super.attachBaseContext(base);
        for (Class<?> member : getClass().getDeclaredClasses()) {
            SophixEntry entry = member.getAnnotation(SophixEntry.class);
            if (entry == null) continue;
            try {
                realApplication = entry.value().getDeclaredConstructor().newInstance();
                Method attach = Application.class.getDeclaredMethod("attach", Context.class);
                attach.setAccessible(true);
                attach.invoke(realApplication, base);
                replaceApplication(base);
            } catch (Exception e) {
                throw new IllegalStateException("cannot create " + entry.value().getName(), e);
            }
            break;
        }
    }

    /** Makes the real application the one that the activity thread and the package hand out. */
    private void replaceApplication(Context base) {
        try {
            Class<?> activityThreadClass = Class.forName("android.app.ActivityThread");
            Object thread = activityThreadClass.getMethod("currentActivityThread").invoke(null);
            if (thread != null) {
                setField(thread, "mInitialApplication", realApplication);
            }
            Field packageInfo = Class.forName("android.app.ContextImpl").getDeclaredField("mPackageInfo");
            packageInfo.setAccessible(true);
            Object loadedApk = packageInfo.get(base);
            if (loadedApk != null) {
                setField(loadedApk, "mApplication", realApplication);
            }
        } catch (Exception ignored) {
            // Not every host has these internals; the real application still receives every call.
        }
    }

    private static void setField(Object target, String name, Object value) throws Exception {
        Field field = target.getClass().getDeclaredField(name);
        field.setAccessible(true);
        field.set(target, value);
    }

    @Override
    public void onCreate() {
        super.onCreate();
        // A host that sets its own application after attachBaseContext has done so by now.
        if (realApplication != null) replaceApplication(getBaseContext());
        if (realApplication != null) realApplication.onCreate();
    }

    @Override
    public void onConfigurationChanged(Configuration newConfig) {
        super.onConfigurationChanged(newConfig);
        if (realApplication != null) realApplication.onConfigurationChanged(newConfig);
    }

    @Override
    public void onLowMemory() {
        super.onLowMemory();
        if (realApplication != null) realApplication.onLowMemory();
    }

    @Override
    public void onTrimMemory(int level) {
        super.onTrimMemory(level);
        if (realApplication != null) realApplication.onTrimMemory(level);
    }
}
