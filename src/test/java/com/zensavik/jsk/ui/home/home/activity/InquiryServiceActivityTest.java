/*
 * Opens InquiryServiceActivity without signing in and waits for the tiles. It taps the first tile
 * found by menu_item_root twice, once signed out and once signed in, and compares the activities
 * started, so the same screen instance shows whether sign-in is checked at tap time.
 */
package com.zensavik.jsk.ui.home.home.activity;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import com.app.resources.App;
import com.app.resources.R;
import com.zensavik.jsk.ui.home.query.QueryCompanyOptionActivity;

import org.junit.After;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.annotation.Config;

import testsupport.Screens;

/** More services: the tiles of the stand-in show, and a tile opens its screen only for a signed-in user. */
@RunWith(RobolectricTestRunner.class)
@Config(application = App.class)
public class InquiryServiceActivityTest {

    @After
    public void stop() {
        Screens.stop();
    }

    @Test
    public void tileOpensItsScreenOnceSignedIn() throws Exception {
        Screens.serve();
        InquiryServiceActivity activity = Robolectric.buildActivity(InquiryServiceActivity.class).setup().get();
        String texts = Screens.waitForText(activity, "综合查询");
        assertTrue(texts, texts.contains("查企业"));
        Screens.tap(activity.findViewById(R.id.menu_item_root));
        // A tap while signed out must start nothing, so the next started activity is null.
        assertNull(shadowOf(activity).getNextStartedActivity());

        // Signing in after the screen was built is enough: the same tile's tap then opens
        // QueryCompanyOptionActivity.
        Screens.signIn("1", "13800000000");
        Screens.tap(activity.findViewById(R.id.menu_item_root));
        assertEquals(QueryCompanyOptionActivity.class.getName(), shadowOf(activity).getNextStartedActivity().getComponent().getClassName());
    }
}
