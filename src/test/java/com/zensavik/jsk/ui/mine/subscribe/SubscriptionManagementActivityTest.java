package com.zensavik.jsk.ui.mine.subscribe;

import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;

import android.app.Dialog;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import com.app.resources.App;
import com.app.resources.R;
import com.zensavik.common.util.SharedPrefs;

import org.junit.After;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.annotation.Config;
import org.robolectric.shadows.ShadowDialog;

import stubserver.StubServer;
import testsupport.Screens;

/** Subscription management (J34): the user's subscriptions are listed, and a confirmed delete removes one on the stand-in. */
@RunWith(RobolectricTestRunner.class)
@Config(application = App.class)
public class SubscriptionManagementActivityTest {

    @After
    public void stop() {
        Screens.stop();
    }

    @Test
    public void listsAndDeletesASubscription() throws Exception {
        StubServer server = Screens.serve();
        Screens.signIn("1", "13800000000");
        SharedPrefs.getInstance().putString("token", server.tokenFor("1"));

        SubscriptionManagementActivity screen = Robolectric.buildActivity(SubscriptionManagementActivity.class).setup().get();
        String texts = Screens.waitForText(screen, "示例市政订阅");
        assertTrue(texts, texts.contains("订阅管理"));

        screen.findViewById(R.id.tv_delete).performClick();
        Dialog dialog = ShadowDialog.getLatestDialog();
        click(dialog.getWindow().getDecorView(), "确认");
        String[] after = {texts};
        Screens.waitFor(() -> !(after[0] = Screens.texts(screen.getWindow().getDecorView())).contains("示例市政订阅"));
        assertFalse(after[0], after[0].contains("示例市政订阅"));
    }

    private static boolean click(View v, String text) {
        if (v instanceof TextView && text.contentEquals(((TextView) v).getText())) {
            return v.performClick();
        }
        if (v instanceof ViewGroup) {
            for (int i = 0; i < ((ViewGroup) v).getChildCount(); i++) {
                if (click(((ViewGroup) v).getChildAt(i), text)) return true;
            }
        }
        return false;
    }
}
