/*
 * Tests the paged picker by building it from the very intent the bidding form started, ticking one
 * site, then handing the picker's result back to the form through its shadow and checking the
 * form's source text.
 */
package com.zensavik.jsk.ui.home.query;

import static org.junit.Assert.assertEquals;
import static org.robolectric.Shadows.shadowOf;

import android.content.Intent;
import android.view.View;

import com.app.resources.App;
import com.app.resources.R;

import org.junit.After;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.annotation.Config;
import org.robolectric.shadows.ShadowActivity;

import testsupport.Screens;

/** The paged multiple-choice picker, opened by the bidding form's source row: a ticked site goes back through the confirm button into the form. */
@RunWith(RobolectricTestRunner.class)
@Config(application = App.class)
public class SearchPagingMultipleChoiceComponentDialogTest {

    @After
    public void stop() {
        Screens.stop();
    }

    @Test
    public void confirmHandsTheTickedSourceBackToTheForm() throws Exception {
        Screens.serve();
        BiddingProjectOptionActivity form = Robolectric.buildActivity(BiddingProjectOptionActivity.class).setup().get();
        Screens.tap(form.findViewById(R.id.source_website_text));
        Intent opened = shadowOf(form).getNextStartedActivity();
        // Building from the started intent gives the dialog the extras the form put on it.
        SearchPagingMultipleChoiceComponentDialog dialog = Robolectric.buildActivity(SearchPagingMultipleChoiceComponentDialog.class, opened).setup().get();
        // The site list fills after setup, so this waits until the name shows.
        Screens.waitForText(dialog, "示例公共资源交易网");
        // Climbs from the label to its row's item_root, the view that takes the tick.
        View name = Screens.findText(dialog.getWindow().getDecorView(), "示例公共资源交易网");
        while (name.getId() != R.id.item_root) name = (View) name.getParent();
        Screens.tap(name);
        Screens.tap(dialog.findViewById(R.id.confirm_button));

        ShadowActivity shadow = shadowOf(dialog);
        // Confirm reports with result code 10001, not RESULT_OK.
        assertEquals(10001, shadow.getResultCode());
        // Paired with the intent the form started, the result reaches the form's result handling.
        shadowOf(form).receiveResult(opened, shadow.getResultCode(), shadow.getResultIntent());
        assertEquals("示例公共资源交易网", form.mBindView.sourceWebsiteText.getText().toString());
    }
}
