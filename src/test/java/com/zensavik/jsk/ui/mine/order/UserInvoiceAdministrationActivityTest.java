package com.zensavik.jsk.ui.mine.order;

import static org.junit.Assert.assertTrue;

import android.view.View;

import com.app.resources.App;

import org.junit.After;
import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.annotation.Config;

import testsupport.Screens;

/** Invoice management: the apply tab lists the user's orders that can be invoiced; the records tab, tapped, lists the invoices requested. */
@RunWith(RobolectricTestRunner.class)
@Config(application = App.class)
public class UserInvoiceAdministrationActivityTest {

    @Before
    public void start() throws Exception {
        Screens.serve();
        Screens.signIn("1", "13800000000");
    }

    @After
    public void stop() {
        Screens.stop();
    }

    @Test
    public void ordersToInvoiceAndInvoiceRecordsShow() throws Exception {
        UserInvoiceAdministrationActivity activity = Robolectric.buildActivity(UserInvoiceAdministrationActivity.class).setup().get();
        View root = activity.getWindow().getDecorView();
        String texts = Screens.waitForText(root, "SN0901");
        assertTrue(texts, texts.contains("VIP会员年卡") && texts.contains("¥199") && texts.contains("支付宝："));

        View tab = Screens.findText(root, "发票记录");
        while (!tab.hasOnClickListeners()) {
            tab = (View) tab.getParent();
        }
        tab.performClick();
        texts = Screens.waitForText(root, "SN0801");
        assertTrue(texts, texts.contains("示例商贸有限公司") && texts.contains("¥69"));
    }
}
