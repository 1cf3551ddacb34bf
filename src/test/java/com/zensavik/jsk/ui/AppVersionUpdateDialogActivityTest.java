package com.zensavik.jsk.ui;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.content.Intent;
import android.os.Bundle;

import com.app.resources.App;

import org.junit.After;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.annotation.Config;

import testsupport.Screens;

/** Update the app: the dialog shows the new version; 立即更新 downloads the package from the stand-in and hands it to the installer. */
@RunWith(RobolectricTestRunner.class)
@Config(application = App.class)
public class AppVersionUpdateDialogActivityTest {

    @After
    public void stop() {
        Screens.stop();
    }

    @Test
    public void updateDownloadsAndInstalls() throws Exception {
        String base = Screens.serve("{\"routes\":{\"app/user/versionUpdateCountAdd\":{\"op\":\"object\",\"data\":null},"
                + "\"files:jsk/app.apk\":{\"op\":\"raw\",\"data\":\"package\"}}}").getBaseUrl();
        Bundle bundle = new Bundle();
        bundle.putBoolean("isCompulsion", false);
        bundle.putString("version", "99.9.9");
        bundle.putString("content", "修复已知问题");
        bundle.putString("url", base + "/files/jsk/app.apk");
        bundle.putString("apiVersion", "99.9.9");
        Intent intent = new Intent(RuntimeEnvironment.getApplication(), AppVersionUpdateDialogActivity.class)
                .putExtra("actionBundleFlag", bundle);
        AppVersionUpdateDialogActivity activity = Robolectric.buildActivity(AppVersionUpdateDialogActivity.class, intent).setup().get();
        String shown = Screens.texts(activity.getWindow().getDecorView());
        assertTrue(shown, shown.contains("V99.9.9") && shown.contains("修复已知问题") && shown.contains("立即更新"));

        activity.mBindView.textThird.performClick();
        Intent[] next = {null};
        Screens.waitFor(() -> (next[0] = shadowOf(activity).getNextStartedActivity()) != null);
        assertNotNull(next[0]);
        assertEquals(Intent.ACTION_VIEW, next[0].getAction());
        assertEquals("application/vnd.android.package-archive", next[0].getType());
    }
}
