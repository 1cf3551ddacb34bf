package com.zensavik.jsk.ui.home.query;

import static org.junit.Assert.assertEquals;
import static org.robolectric.Shadows.shadowOf;

import android.content.Intent;
import android.os.Bundle;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import com.app.resources.App;
import com.app.resources.R;

import org.junit.After;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.annotation.Config;
import org.robolectric.shadows.ShadowActivity;

import testsupport.Screens;

/** The paged multiple-choice picker (the bidding form's source sites): a ticked row goes back to the form through the confirm button. */
@RunWith(RobolectricTestRunner.class)
@Config(application = App.class)
public class SearchPagingMultipleChoiceComponentDialogTest {

    @After
    public void stop() {
        Screens.stop();
    }

    @Test
    public void confirmHandsBackTheTickedSource() throws Exception {
        Screens.serve();
        // The extras the bidding form sends when its source row is tapped.
        Bundle extras = new Bundle();
        extras.putInt("dataType", 1);
        extras.putString("title", "来源网站");
        extras.putString("requestUrl", "api/app/jsk/search/jskBidSource");
        Intent intent = new Intent(RuntimeEnvironment.getApplication(), SearchPagingMultipleChoiceComponentDialog.class).putExtra("actionBundleFlag", extras);
        SearchPagingMultipleChoiceComponentDialog dialog = Robolectric.buildActivity(SearchPagingMultipleChoiceComponentDialog.class, intent).setup().get();
        Screens.waitForText(dialog, "示例公共资源交易网");

        View name = find(dialog.getWindow().getDecorView(), "示例公共资源交易网");
        ((View) name.getParent()).findViewById(R.id.item_root).performClick();
        dialog.findViewById(R.id.confirm_button).performClick();

        ShadowActivity shadow = shadowOf(dialog);
        assertEquals(10001, shadow.getResultCode());
        assertEquals("示例公共资源交易网", shadow.getResultIntent().getStringExtra("text"));
    }

    private static View find(View v, String text) {
        if (v instanceof TextView && text.contentEquals(((TextView) v).getText())) return v;
        if (v instanceof ViewGroup) {
            for (int i = 0; i < ((ViewGroup) v).getChildCount(); i++) {
                View found = find(((ViewGroup) v).getChildAt(i), text);
                if (found != null) return found;
            }
        }
        return null;
    }
}
