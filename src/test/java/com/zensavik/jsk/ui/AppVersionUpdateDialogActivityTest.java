package com.zensavik.jsk.ui;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.content.Intent;
import android.os.Bundle;

import com.app.resources.App;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.annotation.Config;

import testsupport.Screens;

/** Update the app: the dialog shows the new version; 立即更新 downloads the package from the stand-in and hands it to the installer; a failed download opens the web download page. */
@RunWith(RobolectricTestRunner.class)
@Config(application = App.class)
public class AppVersionUpdateDialogActivityTest {

    private static String base;

    /** One stand-in for the class: the API clients keep the address of the first one they meet. */
    private static String serveOnce() throws Exception {
        if (base == null) base = Screens.serve("{\"routes\":{\"app/user/versionUpdateCountAdd\":{\"op\":\"object\",\"data\":null},"
                + "\"files:jsk/app.apk\":{\"op\":\"raw\",\"data\":\"package\"}}}").getBaseUrl();
        return base;
    }

    private static AppVersionUpdateDialogActivity open(String version, String url) {
        Bundle bundle = new Bundle();
        bundle.putBoolean("isCompulsion", false);
        bundle.putString("version", version);
        bundle.putString("content", "修复已知问题");
        bundle.putString("url", url);
        bundle.putString("apiVersion", version);
        Intent intent = new Intent(RuntimeEnvironment.getApplication(), AppVersionUpdateDialogActivity.class)
                .putExtra("actionBundleFlag", bundle);
        return Robolectric.buildActivity(AppVersionUpdateDialogActivity.class, intent).setup().get();
    }

    @Test
    public void updateDownloadsAndInstalls() throws Exception {
        serveOnce();
        // The address names the file host, as the server gives it; the download reaches the stand-in through app.server.
        AppVersionUpdateDialogActivity activity = open("99.9.9", "https://files.example/jsk/app.apk");
        String shown = Screens.texts(activity.getWindow().getDecorView());
        assertTrue(shown, shown.contains("V99.9.9|修复已知问题|以后再说|立即更新|"));
        assertEquals(activity.mBindView.textFirst.getTop(), activity.mBindView.textThird.getTop());

        Screens.tap(activity.mBindView.textThird);
        Intent[] next = {null};
        Screens.waitFor(() -> (next[0] = shadowOf(activity).getNextStartedActivity()) != null);
        assertNotNull(next[0]);
        assertEquals(Intent.ACTION_VIEW, next[0].getAction());
        assertEquals("application/vnd.android.package-archive", next[0].getType());
    }

    /** A package the server doesn't have (404) is not handed to the installer: the user gets the web download page. */
    @Test
    public void missingPackageOpensTheWebDownloadPage() throws Exception {
        serveOnce();
        AppVersionUpdateDialogActivity activity = open("99.9.7", "https://assets.example/jsk/app.apk");
        Screens.tap(activity.mBindView.textThird);
        Intent[] next = {null};
        Screens.waitFor(() -> (next[0] = shadowOf(activity).getNextStartedActivity()) != null);
        assertNotNull(next[0].toString(), next[0].getComponent());
        assertEquals(CommonAgentWeb.class.getName(), next[0].getComponent().getClassName());
    }

    /** A download that can't reach its server sends the user to the web download page. */
    @Test
    public void failedDownloadOpensTheWebDownloadPage() throws Exception {
        serveOnce();
        AppVersionUpdateDialogActivity activity = open("99.9.8", "http://127.0.0.1:1/jsk/app.apk");
        Screens.tap(activity.mBindView.textThird);
        Intent[] next = {null};
        Screens.waitFor(() -> (next[0] = shadowOf(activity).getNextStartedActivity()) != null);
        assertEquals(CommonAgentWeb.class.getName(), next[0].getComponent().getClassName());
    }
}
