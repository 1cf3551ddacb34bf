package com.app.resources;

import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.app.ActivityThread;
import android.app.Application;
import android.app.Dialog;
import android.content.Intent;
import android.content.pm.ResolveInfo;
import android.graphics.Bitmap;
import android.graphics.Canvas;
import android.graphics.Color;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import app.config.ServerUrls;

import java.io.File;
import java.io.FileOutputStream;
import java.util.ArrayList;
import java.util.List;
import java.util.concurrent.TimeUnit;

import org.junit.After;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.annotation.GraphicsMode;
import org.robolectric.annotation.LooperMode;
import org.robolectric.shadows.ShadowDialog;
import org.robolectric.shadows.ShadowLooper;

import stubserver.StubServer;
import testsupport.Screens;

/**
 * The start: runs the app under Robolectric, its host here. Robolectric creates the Application
 * that the manifest names; this opens the launcher Activity as a launcher would, does what a
 * user does on the first run (accepts the consent, waits out the ad page) until MainActivity
 * shows, then taps each bottom tab, and saves each screen it reaches as a PNG under
 * target/screens, printing its texts.
 * Run it with the command in README.md; it is not part of the test suite.
 */
@RunWith(RobolectricTestRunner.class)
@GraphicsMode(GraphicsMode.Mode.NATIVE)
@LooperMode(LooperMode.Mode.PAUSED)
public class StartApp {

    private static final String MAIN = "com.zensavik.jsk.ui.MainActivity";

    private StubServer server;

    @After
    public void stopServer() {
        if (server != null) {
            server.stop();
        }
    }

    @Test
    public void start() throws Exception {
        // On a device the hot-patch stub application hands the process to the real one; the
        // host does its part of that: activities get the application that the stub made current.
        Application current = ActivityThread.currentApplication();
        if (current != null) {
            RuntimeEnvironment.application = current;
        }
        // The backend stand-in (README), with the data file -Dapp.server.data names, else the default.
        server = new StubServer(new File(System.getProperty("app.server.data", "stubs/server/data")));
        System.setProperty(ServerUrls.SERVER_PROPERTY, server.start());
        System.out.println("Backend stand-in: " + server.getBaseUrl());
        System.out.println("Application: " + RuntimeEnvironment.getApplication().getClass().getName());
        Intent launch = new Intent(Intent.ACTION_MAIN).addCategory(Intent.CATEGORY_LAUNCHER)
                .setPackage(RuntimeEnvironment.getApplication().getPackageName());
        List<ResolveInfo> found = RuntimeEnvironment.getApplication().getPackageManager()
                .queryIntentActivities(launch, 0);
        if (found.isEmpty()) {
            throw new AssertionError("The manifest names no launcher Activity");
        }
        Intent next = launch.setClassName(RuntimeEnvironment.getApplication(), found.get(0).activityInfo.name);
        for (int step = 1; next != null && step <= 8; step++) {
            Class<? extends Activity> type = Class.forName(next.getComponent().getClassName()).asSubclass(Activity.class);
            Activity activity = Robolectric.buildActivity(type, next).setup().get();
            ShadowLooper.idleMainLooper();
            save(step + "-" + type.getSimpleName(), activity);
            if (type.getName().equals(MAIN)) {
                System.out.println("Reached " + MAIN);
                openTabs(step, activity);
                return;
            }
            Dialog dialog = ShadowDialog.getLatestDialog();
            if (dialog != null && dialog.isShowing() && clickAgree(dialog.getWindow().getDecorView())) {
                ShadowLooper.idleMainLooper();
            } else if (clickAgree(activity.getWindow().getDecorView())) {
                ShadowLooper.idleMainLooper();
            }
            next = shadowOf(activity).getNextStartedActivity();
            if (next == null) {
                // A timed page (the ad's countdown) moves on by itself.
                ShadowLooper.idleMainLooper(5, TimeUnit.SECONDS);
                next = shadowOf(activity).getNextStartedActivity();
            }
        }
        throw new AssertionError("The first-run flow did not reach " + MAIN);
    }

    /**
     * Taps each bottom tab as a user does: a tab shows its page, or starts its screen (the query
     * tab's own screen, or the login that the login-only tabs send a guest to), which opens here.
     */
    private static void openTabs(int step, Activity main) throws Exception {
        String[] tabs = {"查询", "商机", "消息", "我的", "首页"};
        String[] names = {"query", "niche", "notice", "mine", "home"};
        for (int i = 0; i < tabs.length; i++) {
            // A finger on the tab's word in the bar at the bottom.
            Screens.tap(Screens.findText(main.findViewById(R.id.panelRow1), tabs[i]));
            ShadowLooper.idleMainLooper();
            Intent started = shadowOf(main).getNextStartedActivity();
            if (started == null) {
                save(step + "-tab-" + names[i], main);
                continue;
            }
            // The one-tap login hands on to phone login when the carrier can't verify the number.
            for (String label = step + "-tab-" + names[i]; started != null; ) {
                Class<? extends Activity> type = Class.forName(started.getComponent().getClassName()).asSubclass(Activity.class);
                Activity screen = Robolectric.buildActivity(type, started).setup().get();
                started = null;
                for (int wait = 0; wait < 50 && started == null && !screen.isFinishing(); wait++) {
                    Thread.sleep(100);
                    ShadowLooper.idleMainLooper();
                }
                started = screen.isFinishing() ? shadowOf(screen).getNextStartedActivity() : null;
                label += "-" + type.getSimpleName();
                save(label, screen);
            }
            while (shadowOf(main).getNextStartedActivity() != null) {
                // Only the tab's own screen opens here.
            }
        }
    }

    /** Taps the consent's accept button, as a user does on the first run. */
    private static boolean clickAgree(View view) {
        if (view instanceof TextView && view.isShown() && view.isClickable()) {
            String text = String.valueOf(((TextView) view).getText());
            if (text.contains("同意") && !text.contains("不同意")) {
                Screens.tap(view);
                return true;
            }
        }
        if (view instanceof ViewGroup) {
            ViewGroup group = (ViewGroup) view;
            for (int i = 0; i < group.getChildCount(); i++) {
                if (clickAgree(group.getChildAt(i))) {
                    return true;
                }
            }
        }
        return false;
    }

    private static void save(String label, Activity activity) throws Exception {
        List<View> windows = new ArrayList<>();
        windows.add(activity.getWindow().getDecorView());
        Dialog dialog = ShadowDialog.getLatestDialog();
        if (dialog != null && dialog.isShowing()) {
            windows.add(dialog.getWindow().getDecorView());
        }
        File dir = new File("target/screens");
        dir.mkdirs();
        for (int i = 0; i < windows.size(); i++) {
            View root = windows.get(i);
            String name = label + (i == 0 ? "" : "-dialog") + ".png";
            if (root.getWidth() > 0 && root.getHeight() > 0) {
                Bitmap bitmap = Bitmap.createBitmap(root.getWidth(), root.getHeight(), Bitmap.Config.ARGB_8888);
                bitmap.eraseColor(Color.WHITE);
                root.draw(new Canvas(bitmap));
                try (FileOutputStream out = new FileOutputStream(new File(dir, name))) {
                    bitmap.compress(Bitmap.CompressFormat.PNG, 100, out);
                }
            }
            List<String> texts = new ArrayList<>();
            collectTexts(root, texts);
            System.out.println("Screen " + name + ": " + texts);
        }
    }

    private static void collectTexts(View view, List<String> texts) {
        if (!view.isShown()) {
            return;
        }
        if (view instanceof TextView) {
            CharSequence text = ((TextView) view).getText();
            if (text != null && text.length() > 0) {
                texts.add(text.toString());
            }
        }
        if (view instanceof ViewGroup) {
            ViewGroup group = (ViewGroup) view;
            for (int i = 0; i < group.getChildCount(); i++) {
                collectTexts(group.getChildAt(i), texts);
            }
        }
    }
}
