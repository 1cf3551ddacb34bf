/*
 * Application subclass that sets up shared UI libraries for the whole process. A static block
 * registers default header and footer creators with SmartRefreshLayout when the class loads, so
 * each refresh layout built later gets a MaterialHeader coloured from ResourceIds and a
 * ClassicsFooterV2 with a 20 title size. onCreate then stores the running instance for
 * getInstance, sets up Toaster with a custom centered layout and installs a Logger adapter.
 */
package com.zensavik.common;

import android.app.Application;
import android.content.Context;
import android.view.Gravity;

import androidx.annotation.Nullable;

import com.zensavik.common.view.ClassicsFooterV2;
import com.hjq.toast.Toaster;
import com.orhanobut.logger.PrettyFormatStrategy;
import com.scwang.smartrefresh.header.MaterialHeader;
import com.scwang.smartrefresh.layout.SmartRefreshLayout;
import com.scwang.smartrefresh.layout.footer.ClassicsFooter;

import com.scwang.smart.refresh.layout.api.RefreshFooter;
import com.scwang.smart.refresh.layout.api.RefreshHeader;
import com.scwang.smart.refresh.layout.api.RefreshLayout;

public class BaseApplication extends Application {
    /**
     * Assigned in onCreate, so getInstance returns null until the application has been created.
     */
    private static BaseApplication instance;

    static {
        // The creators run once for each refresh layout that is built, not once at registration.
        SmartRefreshLayout.setDefaultRefreshHeaderCreator((context, layout) -> createRefreshHeader(context, layout));

        SmartRefreshLayout.setDefaultRefreshFooterCreator((context, layout) -> createRefreshFooter(context, layout));
    }

    public static BaseApplication getInstance() {
        return instance;
    }

    private static RefreshFooter createRefreshFooter(Context context, RefreshLayout layout) {
            return new ClassicsFooterV2(context).setTextSizeTitle(20.0F);
    }

    private static RefreshHeader createRefreshHeader(Context context, RefreshLayout layout) {
        // The three colours are applied to the layout passed in each time the creator runs, so
        // every refresh layout gets them, not only the first.
        layout.setPrimaryColorsId(ResourceIds.ColorIds.refreshPrimaryColor, ResourceIds.ColorIds.refreshAccentColor, ResourceIds.ColorIds.refreshExtraColor);
        return new MaterialHeader(context);
    }

    private void initLogger() {
        // Messages carry the tag jsk_logging, with no thread info and zero method lines.
        PrettyFormatStrategy formatStrategy = PrettyFormatStrategy.newBuilder().showThreadInfo(false).methodCount(0).methodOffset(7).tag("jsk_logging").build();
        com.orhanobut.logger.Logger.addLogAdapter(new com.orhanobut.logger.AndroidLogAdapter(formatStrategy){
            @Override
            public boolean isLoggable(int priority, @Nullable String tag) {
                // Returning false for every priority and tag lets no message through this adapter,
                // so Logger calls print nothing via it.
                return false;
            }
        });
    }

    private void initToaster() {
        Toaster.init(this);
        Toaster.setView(ResourceIds.LayoutIds.toastLayout);
        Toaster.setGravity(Gravity.CENTER);
    }

    @Override
    public void onCreate() {
        super.onCreate();
        // Assigned before the Toaster and Logger setup runs.
        instance = this;
        ClassicsFooter.F = "";
        initToaster();
        initLogger();
    }
}
