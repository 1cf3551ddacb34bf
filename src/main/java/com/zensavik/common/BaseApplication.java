package com.zensavik.common;

import android.app.Application;
import android.content.Context;
import android.view.Gravity;

import androidx.annotation.Nullable;

import com.zensavik.common.view.ClassicsFooterV2;
import com.hjq.toast.Toaster;
import com.orhanobut.logger.l_2;
import com.scwang.smartrefresh.header.MaterialHeader;
import com.scwang.smartrefresh.layout.SmartRefreshLayout;
import com.scwang.smartrefresh.layout.footer.ClassicsFooter;

import m4.f_2;
import m4.g_2;
import m4.j_2;

/**
 * Application subclass that installs global refresh-view defaults and sets up toasts and logging.
 * getInstance returns null until onCreate has run.
 */
public class BaseApplication extends Application {
    private static BaseApplication instance;

    static {
        // Runs once when the class loads, before any layout is built, so every SmartRefreshLayout
        // created later gets these header and footer creators by default.
        SmartRefreshLayout.setDefaultRefreshHeaderCreator((context, layout) -> createRefreshHeader(context, layout));

        SmartRefreshLayout.setDefaultRefreshFooterCreator((context, layout) -> createRefreshFooter(context, layout));
    }

    /**
     * Returns null before onCreate assigns the instance.
     */
    public static BaseApplication getInstance() {
        return instance;
    }

    private static f_2 createRefreshFooter(Context context, j_2 layout) {
            return new ClassicsFooterV2(context).q(20.0F);
    }

    private static g_2 createRefreshHeader(Context context, j_2 layout) {
        layout.t(ResourceIds.ColorIds.refreshPrimaryColor, ResourceIds.ColorIds.refreshAccentColor, ResourceIds.ColorIds.refreshExtraColor);
        return new MaterialHeader(context);
    }

    private void initLogger() {
        l_2 formatStrategy = l_2.k().e(false).c(0).d(7).f("jsk_logging").a();
        com.orhanobut.logger.j_2.a(new com.orhanobut.logger.a_2(formatStrategy){
            @Override
            public boolean b(int priority, @Nullable String tag) {
                return false;
            }
        });
    }

    private void initToaster() {
        // Toaster.init must run before setView and setGravity, which style the initialised
        // toaster.
        Toaster.init(this);
        Toaster.setView(ResourceIds.LayoutIds.toastLayout);
        Toaster.setGravity(Gravity.CENTER);
    }

    @Override
    public void onCreate() {
        super.onCreate();
        // Assigned before the init steps so getInstance is already non-null for anything they
        // trigger.
        instance = this;
        ClassicsFooter.F = "";
        initToaster();
        initLogger();
    }
}
