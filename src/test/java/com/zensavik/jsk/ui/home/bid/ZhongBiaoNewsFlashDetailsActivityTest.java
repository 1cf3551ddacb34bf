/*
 * Checks the winning-bid news flash screen built straight from an intent carrying id "n1" in its
 * "actionBundleFlag" bundle, after signing in against the server from Screens.serve. It waits for
 * the project title, then checks the parties, the amount and the source count, and that each value
 * follows its label in the "|"-joined text. Taps on the winner's name and on the phone number must
 * start the company screen and a dialer intent; the bar shows neither action icon, and its back
 * arrow finishes the activity.
 */
package com.zensavik.jsk.ui.home.bid;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.content.Intent;
import android.os.Bundle;

import com.app.resources.App;
import com.app.resources.R;
import com.zensavik.jsk.ui.home.company.activity.CompanyDetailsActivity;

import org.junit.After;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.annotation.Config;

import testsupport.Screens;

/** Winning-bid news flash: the record of the stand-in shows with its parties and its sources; the winner's name opens its company, its phone the dialer; the bar's back arrow closes it. */
@RunWith(RobolectricTestRunner.class)
@Config(application = App.class)
public class ZhongBiaoNewsFlashDetailsActivityTest {

    @After
    public void stop() {
        Screens.stop();
    }

    @Test
    public void newsFlashShowsItsPartiesAndSources() throws Exception {
        Screens.serve();
        Screens.signIn("1", "13800000000");
        Bundle bundle = new Bundle();
        bundle.putString("id", "n1");
        Intent intent = new Intent(RuntimeEnvironment.getApplication(), ZhongBiaoNewsFlashDetailsActivity.class)
                .putExtra("actionBundleFlag", bundle);
        ZhongBiaoNewsFlashDetailsActivity activity = Robolectric.buildActivity(ZhongBiaoNewsFlashDetailsActivity.class, intent).setup().get();
        String texts = Screens.waitForText(activity, "示例新区道路快讯项目");
        // "共1个来源" confirms the source count is rendered from the record, not only the parties.
        assertTrue(texts, texts.contains("示例建设工程有限公司") && texts.contains("示例新区管理委员会")
                && texts.contains("860.5") && texts.contains("共1个来源"));
        // Each value shows beside its label.
        assertTrue(texts, texts.contains("中标单位：|示例建设工程有限公司|中标金额：|860.5") && texts.contains("招标单位：|示例新区管理委员会"));
        // tapNearest is given the text view itself; what it taps is what the user would hit near
        // that text.
        Screens.tapNearest(Screens.findText(activity.getWindow().getDecorView(), "示例建设工程有限公司"));
        assertEquals(CompanyDetailsActivity.class.getName(), shadowOf(activity).getNextStartedActivity().getComponent().getClassName());
        Screens.tapNearest(Screens.findText(activity.getWindow().getDecorView(), "010-00000001"));
        // The phone tap must start an intent whose data is the tel: URI of the shown number.
        assertEquals("tel:010-00000001", String.valueOf(shadowOf(activity).getNextStartedActivity().getData()));
        // The bar holds no share mark nor star, which nothing here answers.
        assertTrue(!activity.findViewById(R.id.secondActionImage).isShown() && !activity.findViewById(R.id.firstActionImage).isShown());
        Screens.tap(activity.findViewById(R.id.headerImage));
        assertTrue("the bar's back arrow closes the news flash", activity.isFinishing());
    }
}
