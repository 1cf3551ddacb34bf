/*
 * Serves a JSON setup built inside the test: one user, the prompt route answering true, and a
 * permission page carrying maxDataSize. It then signs in and opens LandQueryResultsActivity. The
 * prompt is found as the latest PopupWindow the application recorded, and its views are looked up
 * through ResourceIds ids rather than R ids.
 */
package com.zensavik.jsk.ui.home.company.activity;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.content.Intent;
import android.widget.PopupWindow;
import android.widget.TextView;

import com.app.resources.App;
import com.zensavik.common.ResourceIds;
import com.zensavik.jsk.ui.mine.subscribe.UserSubscribeListActivity;

import org.junit.After;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.annotation.Config;

import testsupport.Screens;

/** When the server asks for the subscribe prompt, the land results show the timed popup; its tap opens the user's subscriptions. */
@RunWith(RobolectricTestRunner.class)
@Config(application = App.class)
public class LandQueryResultsSubscribePromptTest {

    /**
     * Stopping after each test matches serve being called inside the test with its own JSON.
     */
    @After
    public void stop() {
        Screens.stop();
    }

    @Test
    public void promptTapOpensTheSubscriptions() throws Exception {
        Screens.serve("{\"users\":[{\"userId\":\"1\",\"phone\":\"13800000000\",\"password\":\"123456\",\"role\":\"0\"}],"
                + "\"routes\":{\"api/app/subscribe/prompt\":{\"op\":\"object\",\"data\":true},"
                + "\"api-module-permission/permission/page\":{\"op\":\"object\",\"data\":{\"maxDataSize\":10}}}}");
        Screens.signIn("1", "13800000000");
        LandQueryResultsActivity activity = Robolectric.buildActivity(LandQueryResultsActivity.class).setup().get();
        PopupWindow[] popup = {null};
        // Polls until a popup exists and is showing, since it may appear only after loading. The
        // array carries the popup out of the lambda.
        Screens.waitFor(() -> (popup[0] = shadowOf(activity.getApplication()).getLatestPopupWindow()) != null && popup[0].isShowing());
        assertTrue(popup[0] != null && popup[0].isShowing());
        TextView title = popup[0].getContentView().findViewById(ResourceIds.Id.Cf);
        assertTrue(title.getText().length() > 0);

        Screens.tap(popup[0].getContentView().findViewById(ResourceIds.Id.W6));
        Intent next = shadowOf(activity).getNextStartedActivity();
        assertEquals(UserSubscribeListActivity.class.getName(), next.getComponent().getClassName());
        // getIntExtra falls back to 0, so a missing dataType extra fails against the expected 4.
        assertEquals(4, next.getIntExtra("dataType", 0));
    }
}
