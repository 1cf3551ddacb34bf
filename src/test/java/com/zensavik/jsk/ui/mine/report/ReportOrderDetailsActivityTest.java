package com.zensavik.jsk.ui.mine.report;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.content.Intent;
import android.os.Bundle;

import com.app.resources.App;
import com.app.resources.ResourceIds;
import com.zensavik.common.util.SharedPrefs;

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

/** A paid credit report order: its details show; re-sending it by e-mail starts the resend countdown, and "view report" opens the report. */
@RunWith(RobolectricTestRunner.class)
@Config(application = App.class)
public class ReportOrderDetailsActivityTest {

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
    public void paidReportIsResentAndOpened() throws Exception {
        Bundle bundle = new Bundle();
        bundle.putString("orderSn", "R2001");
        bundle.putInt("type", 5);
        Intent intent = new Intent(RuntimeEnvironment.getApplication(), ReportOrderDetailsActivity.class)
                .putExtra("actionBundleFlag", bundle);
        ReportOrderDetailsActivity activity = Robolectric.buildActivity(ReportOrderDetailsActivity.class, intent).setup().get();
        String texts = Screens.waitForText(activity, "交易完成");
        // Each value stands beside its label; a paid order offers no 立即支付.
        assertTrue(texts, texts.contains("企业名称|示例建设工程有限公司") && texts.contains("接收邮箱|report@mail.example") && !texts.contains("立即支付"));

        Screens.tap(activity.findViewById(ResourceIds.Ids2.resend));
        texts = Screens.waitForText(activity, "s）");
        assertTrue(texts, texts.contains("重新发送（"));

        Screens.tap(activity.findViewById(ResourceIds.Ids2.view_report));
        Intent next = shadowOf(activity).getNextStartedActivity();
        assertEquals(CreditReportViewSampleActivity.class.getName(), next.getComponent().getClassName());
        assertEquals("https://files.example/report/R2001.pdf", next.getBundleExtra("actionBundleFlag").getString("path"));
        Screens.tapText(activity.getWindow().getDecorView(), "返回");
        assertTrue(activity.isFinishing());
    }
}
