package com.zensavik.jsk.ui.mine.user;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Dialog;
import android.view.View;
import android.widget.TextView;

import com.app.resources.App;
import com.app.resources.R;
import com.app.resources.ResourceIds;
import com.zensavik.common.util.UserSession;
import com.zensavik.jsk.ui.RegisterActivity;

import java.io.File;
import java.nio.file.Files;

import org.junit.After;
import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.annotation.Config;
import org.robolectric.shadows.ShadowDialog;

import testsupport.Screens;

/** Settings: clear cache empties the cache (the row reads 0.00KB); log out ends the session and opens the login. */
@RunWith(RobolectricTestRunner.class)
@Config(application = App.class)
public class SettingActivityTest {

    @Before
    public void start() throws Exception {
        Screens.serve();
        File cached = new File(RuntimeEnvironment.getApplication().getCacheDir(), "page.cache");
        Files.write(cached.toPath(), new byte[4096]);
    }

    @After
    public void stop() {
        Screens.stop();
    }

    @Test
    public void clearCacheEmptiesTheCache() throws Exception {
        SettingActivity activity = Robolectric.buildActivity(SettingActivity.class).setup().get();
        String texts = Screens.waitForText(activity, "清除缓存");
        assertFalse(texts, texts.contains("0.00KB"));

        View row = null;
        for (View v : activity.getWindow().getDecorView().getTouchables()) {
            View item = (View) v.getParent();
            TextView title = item.findViewById(R.id.itemTitle);
            if (v.getId() == R.id.itemLayout && title != null && title.getText().toString().contains("清除缓存")) {
                row = v;
            }
        }
        row.performClick();
        Dialog prompt = ShadowDialog.getLatestDialog();
        prompt.findViewById(com.zensavik.common.ResourceIds.Id.btnConfirm).performClick();
        texts = Screens.waitForText(activity, "0.00KB");
        assertTrue(texts, texts.contains("0.00KB"));
        assertFalse(new File(RuntimeEnvironment.getApplication().getCacheDir(), "page.cache").exists());
    }

    @Test
    public void logoutEndsTheSessionAndOpensTheLogin() throws Exception {
        Screens.signIn("1", "13800000000");
        SettingActivity activity = Robolectric.buildActivity(SettingActivity.class).setup().get();
        activity.findViewById(ResourceIds.Ids2.logout).performClick();
        ShadowDialog.getLatestDialog().findViewById(ResourceIds.Ids2.dialogConfirm).performClick();
        assertFalse(UserSession.isLoggedIn());
        assertEquals(RegisterActivity.class.getName(), shadowOf(activity).getNextStartedActivity().getComponent().getClassName());
    }
}
