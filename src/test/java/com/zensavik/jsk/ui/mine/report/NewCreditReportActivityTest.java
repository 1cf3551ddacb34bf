package com.zensavik.jsk.ui.mine.report;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.content.Intent;
import android.os.Bundle;

import com.app.resources.App;
import com.app.resources.R;
import com.zensavik.common.util.SharedPrefs;
import com.zensavik.jsk.ui.mine.order.UserNewOrderActivity;

import org.junit.After;
import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.annotation.Config;

import stubserver.StubServer;
import testsupport.Screens;

/** Credit report purchase: the report services and prices come from the stand-in; 立即购买 leads to order confirmation for the company, 查看样本 to the sample, 升级 to the upgrade; the header order icon opens my orders, the down arrow closes. */
@RunWith(RobolectricTestRunner.class)
@Config(application = App.class)
public class NewCreditReportActivityTest {

    @Before
    public void start() throws Exception {
        StubServer server = Screens.serve();
        Screens.signIn("1", "13800000000");
        SharedPrefs.getInstance().putString("token", server.tokenFor("1"));
    }

    @After
    public void stop() {
        Screens.stop();
    }

    @Test
    public void deepReportLeadsToOrderConfirmation() throws Exception {
        Bundle bundle = new Bundle();
        bundle.putString("companyId", "1");
        bundle.putString("companyName", "示例建设工程有限公司");
        Intent intent = new Intent(RuntimeEnvironment.getApplication(), NewCreditReportActivity.class)
                .putExtra("actionBundleFlag", bundle);
        NewCreditReportActivity activity = Robolectric.buildActivity(NewCreditReportActivity.class, intent).setup().get();
        String texts = Screens.waitForText(activity, "企业信用报告");
        assertTrue(texts, texts.contains("含工商、资质、业绩"));

        Screens.tap(activity.findViewById(R.id.tv_deep_export));
        Intent next = shadowOf(activity).getNextStartedActivity();
        assertEquals(ReportConfirmOrderActivity.class.getName(), next.getComponent().getClassName());
        assertEquals("示例建设工程有限公司", next.getBundleExtra("actionBundleFlag").getString("companyName"));

        // The bar's 我的订单 (the word under the order mark) opens my orders.
        Screens.tapText(activity.getWindow().getDecorView(), "我的订单");
        assertEquals(UserNewOrderActivity.class.getName(), shadowOf(activity).getNextStartedActivity().getComponent().getClassName());
        // 查看样本 opens the sample; 升级 the member upgrade for the row's next level; the bar's down arrow closes the screen.
        Screens.tapText(activity.getWindow().getDecorView(), "查看样本");
        assertEquals(CreditReportViewSampleActivity.class.getName(), shadowOf(activity).getNextStartedActivity().getComponent().getClassName());
        Screens.tapText(activity.getWindow().getDecorView(), "升级");
        assertEquals("VIP", shadowOf(activity).getNextStartedActivity().getBundleExtra("actionBundleFlag").getString("trigger"));
        Screens.tap(activity.findViewById(R.id.cardFirstImage));
        assertTrue(activity.isFinishing());
    }
}
