/*
 * Drives ExportDataConfirmOrderTwoActivity through an article-export purchase against routes
 * served before each test and stopped after it. The served indent/init route sets the order the
 * screen loads. The test checks the shown name and price and the member-centre intent. It then
 * sets the checkbox and email, picks WeChat and then Alipay, and pays, which must start
 * ReportCancelPayActivity with the Alipay order. Fresh screen instances then cover the back arrow
 * and the offline-payment path to OfflinePayActivity.
 */
package com.zensavik.jsk.ui.mine.export;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.content.Intent;
import android.view.View;
import android.view.ViewGroup;

import com.app.resources.App;
import com.app.resources.ResourceIds;
import com.zensavik.jsk.ui.mine.report.ReportCancelPayActivity;
import com.zensavik.jsk.ui.mine.unionpay.OfflinePayActivity;

import org.junit.After;
import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.annotation.Config;

import testsupport.Screens;

/**
 * Buy an article export (the second confirm screen, which the host starts): the order comes from the stand-in;
 * the member offer opens the member centre; the user picks WeChat, then Alipay, and pays; the Alipay stand-in
 * leaves it unpaid and the cancel-payment page opens with the Alipay order; 线下支付 opens the bank-transfer form.
 */
@RunWith(RobolectricTestRunner.class)
@Config(application = App.class)
public class ExportDataConfirmOrderTwoActivityTest {

    @Before
    public void start() throws Exception {
        // The ARTICLE_EXPORT data sets every figure asserted below: amount and normalPrice 8 give
        // "立即支付 ¥8" and "¥8/份", and vipPrice 5 gives the "成为VIP ¥5/份" offer.
        Screens.serveWith("{\"routes\": {\"app-old/jsk/indent/init\": {\"op\": \"object\", \"owned\": true, \"key\": \"indentType\","
                + " \"data\": {\"ARTICLE_EXPORT\": {\"indentName\": \"资讯文章导出\", \"isVip\": 0, \"number\": 1, \"vipPrice\": 5,"
                + " \"normalPrice\": 8, \"amount\": 8, \"freeLimit\": 0, \"email\": \"\", \"phone\": \"\"}}}}}");
        Screens.signIn("1", "13800000000");
    }

    @After
    public void stop() {
        Screens.stop();
    }

    @Test
    public void unpaidArticleExportEndsOnTheCancelPage() throws Exception {
        ExportDataConfirmOrderTwoActivity activity = Robolectric.buildActivity(ExportDataConfirmOrderTwoActivity.class).setup().get();
        // Waiting on the pay label means the order answer has loaded, and the returned joined text
        // serves as the failure message.
        String texts = Screens.waitForText(activity, "立即支付 ¥8");
        assertTrue(texts, texts.contains("资讯文章导出") && texts.contains("¥8/份"));
        // The label's parent is its row, so this checks the name sits in the same row as 导出内容, not
        // just somewhere on screen.
        View name = (View) Screens.findText(activity.getWindow().getDecorView(), "导出内容").getParent();
        assertTrue(Screens.texts(name), Screens.texts(name).contains("资讯文章导出"));

        Screens.tapText(activity.getWindow().getDecorView(), "成为VIP ¥5/份");
        // Read straight after the tap with no wait, so the offer must start the member centre
        // synchronously.
        Intent vip = shadowOf(activity).getNextStartedActivity();
        assertEquals("会员中心", vip.getBundleExtra("actionBundleFlag").getString("title"));

        Screens.tapText(activity.getWindow().getDecorView(), "勾选");
        // The checkbox state is checked through the drawable that imageFive shows, since it has no
        // checked property of its own here.
        assertEquals(com.app.resources.R.drawable.iconChecked, Screens.icon(activity.mBindView.imageFive));
        activity.mBindView.nameEdit.setText("article@mail.example");
        // WeChat goes first and Alipay last, so the payType 2 asserted in extData shows that the
        // later choice replaced the earlier one.
        Screens.tap(activity.findViewById(ResourceIds.Ids2.resIdWxPay));
        Screens.tap(activity.findViewById(ResourceIds.Ids2.resIdAliPay));
        Screens.tapText(activity.getWindow().getDecorView(), "立即支付 ¥8");
        Intent[] next = {null};
        // The one-element array lets the lambda keep the intent it polls for, because the pay
        // answer arrives asynchronously.
        Screens.waitFor(() -> (next[0] = shadowOf(activity).getNextStartedActivity()) != null);
        assertEquals(ReportCancelPayActivity.class.getName(), next[0].getComponent().getClassName());
        String extData = next[0].getBundleExtra("actionBundleFlag").getString("extData");
        // The amount is serialised as a double, so 8 appears as 8.0.
        assertTrue(extData, extData.contains("\"payType\":2") && extData.contains("\"payMoney\":8.0"));

        // A new instance is built because the first one has already moved on to the cancel page.
        ExportDataConfirmOrderTwoActivity again = Robolectric.buildActivity(ExportDataConfirmOrderTwoActivity.class).setup().get();
        Screens.tap(again.findViewById(ResourceIds.Ids2.resIdBack));
        assertTrue("the back arrow closes the screen", again.isFinishing());

        // 线下支付, chosen by the mark beside its word, opens the bank-transfer form.
        ExportDataConfirmOrderTwoActivity offline = Robolectric.buildActivity(ExportDataConfirmOrderTwoActivity.class).setup().get();
        Screens.waitForText(offline, "立即支付 ¥8");
        // Child 1 of the 线下支付 row is the selectable mark beside the word; tapping it, not the
        // word, selects offline payment.
        Screens.tap(((ViewGroup) Screens.findText(offline.getWindow().getDecorView(), "线下支付").getParent()).getChildAt(1));
        offline.mBindView.nameEdit.setText("article@mail.example");
        Screens.tapText(offline.getWindow().getDecorView(), "立即支付 ¥8");
        Screens.waitFor(() -> (next[0] = shadowOf(offline).getNextStartedActivity()) != null);
        assertEquals(OfflinePayActivity.class.getName(), next[0].getComponent().getClassName());
    }
}
