/*
 * Drives the owner-company picker from the subscription form. The form starts the picker for a
 * result, and the test builds that picker from the same intent. It searches, subscribes to a
 * company, opens and closes the range dialog, and then finishes. The picker's result code and
 * intent are handed back to the form by hand, and the form must show the chosen company.
 */
package com.zensavik.jsk.ui.mine.subscribe;

import static org.junit.Assert.assertEquals;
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
import org.robolectric.shadows.ShadowActivity;
import org.robolectric.shadows.ShadowDialog;

import testsupport.Screens;

/** Owner companies of a subscription: the form's party-unit row opens the search, a company found is subscribed (the hit-range row opens its picker), and back on the form it is the plan's owner unit. */
@RunWith(RobolectricTestRunner.class)
@Config(application = App.class)
public class SubscribeJiaFangDanWeiActivityTest {

    @After
    public void stop() {
        Screens.stop();
    }

    @Test
    public void aCompanyFoundAndSubscribedComesBackToTheForm() throws Exception {
        Screens.serve();
        Screens.signIn("2", "13900000000");
        AddSubscriptionOptionActivity form = Robolectric.buildActivity(AddSubscriptionOptionActivity.class).setup().get();
        Screens.waitForText(form, "我的商机订阅");
        Screens.tap(form.findViewById(R.id.ll_party_unit));
        // Keeping the IntentForResult lets the result be delivered later against the very request
        // the form made.
        ShadowActivity.IntentForResult opened = shadowOf(form).getNextStartedActivityForResult();
        assertEquals(SubscribeJiaFangDanWeiActivity.class.getName(), opened.intent.getComponent().getClassName());

        SubscribeJiaFangDanWeiActivity picker = Robolectric.buildActivity(SubscribeJiaFangDanWeiActivity.class, opened.intent).setup().get();
        picker.mBindView.editText.setText("钢结构");
        // Typing starts the search. Waiting for one seeded company while checking that another is
        // absent shows the list is filtered by the typed word.
        String texts = Screens.waitForText(picker, "示范钢结构工程有限公司");
        assertTrue(texts, !texts.contains("示例路桥建设有限公司"));
        Screens.tap(picker.findViewById(R.id.Rh));
        // The row text changes to 取消订阅 beside the name only after the subscribe request is
        // answered, hence the wait.
        texts = Screens.waitForText(picker, "示范钢结构工程有限公司|取消订阅");
        assertTrue(texts, texts.contains("示范钢结构工程有限公司|取消订阅"));
        Screens.tap(picker.findViewById(R.id.wB));
        String range = Screens.texts(ShadowDialog.getLatestDialog().getWindow().getDecorView());
        assertTrue(range, range.contains("甲方单位命中范围"));
        // The dialog is dismissed so the next tap reaches the picker and not the dialog.
        ShadowDialog.getLatestDialog().dismiss();
        Screens.tap(picker.findViewById(R.id.W9));

        ShadowActivity shadow = shadowOf(picker);
        assertTrue(picker.isFinishing());
        // Separately built Robolectric activities do not pass results to each other, so the
        // shadow's result code and intent are fed to the form here.
        shadowOf(form).receiveResult(opened.intent, shadow.getResultCode(), shadow.getResultIntent());
        assertEquals("示范钢结构工程有限公司", form.mBindView.footerShape.getText().toString());
    }
}
