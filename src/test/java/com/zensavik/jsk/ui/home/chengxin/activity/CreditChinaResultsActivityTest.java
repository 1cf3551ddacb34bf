package com.zensavik.jsk.ui.home.chengxin.activity;

import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.content.Intent;

import com.app.resources.App;
import com.app.resources.R;

import org.junit.After;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.annotation.Config;
import org.robolectric.shadows.ShadowDialog;

import testsupport.Screens;

/** Credit China lookup: the form's search button sends the company name to the stand-in, the matches are listed, and the conditions show on a tap. */
@RunWith(RobolectricTestRunner.class)
@Config(application = App.class)
public class CreditChinaResultsActivityTest {

    @After
    public void stop() {
        Screens.stop();
    }

    @Test
    public void formSearchListsMatchingCompaniesAndShowsItsConditions() throws Exception {
        Screens.serve();
        Screens.signIn("1", "13800000000");
        SelectZhaChengxinActivity form = Robolectric.buildActivity(SelectZhaChengxinActivity.class).setup().get();
        form.mBindView.inputField.setText("示例建设");
        form.findViewById(R.id.searchButton).performClick();
        Intent next = shadowOf(form).getNextStartedActivity();
        CreditChinaResultsActivity activity = Robolectric.buildActivity(CreditChinaResultsActivity.class, next).setup().get();
        String texts = Screens.waitForText(activity, "示例建设工程有限公司");
        assertTrue(texts, texts.contains("示例建设工程有限公司") && texts.contains("张示例"));
        assertFalse(texts, texts.contains("样例市政工程有限公司"));

        activity.findViewById(R.id.tv_show_conditions).performClick();
        String shown = Screens.waitForText(ShadowDialog.getLatestDialog().getWindow().getDecorView(), "示例建设");
        assertTrue(shown, shown.contains("企业名称") && shown.contains("示例建设"));
    }
}
