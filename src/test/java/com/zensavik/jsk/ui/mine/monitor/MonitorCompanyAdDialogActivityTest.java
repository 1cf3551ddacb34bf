package com.zensavik.jsk.ui.mine.monitor;

import static org.junit.Assert.assertTrue;

import com.app.resources.App;
import com.zensavik.common.util.SharedPrefs;

import org.junit.After;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.annotation.Config;

import stubserver.StubServer;
import testsupport.Screens;

/** The bulk-monitor popup (J29) lists the recommended companies, and "monitor all" adds every one of them on the stand-in. */
@RunWith(RobolectricTestRunner.class)
@Config(application = App.class)
public class MonitorCompanyAdDialogActivityTest {

    @After
    public void stop() {
        Screens.stop();
    }

    @Test
    public void monitorsAllRecommendedCompanies() throws Exception {
        StubServer server = Screens.serve();
        Screens.signIn("1", "13800000000");
        SharedPrefs.getInstance().putString("token", server.tokenFor("1"));

        MonitorCompanyAdDialogActivity popup = Robolectric.buildActivity(MonitorCompanyAdDialogActivity.class).setup().get();
        String texts = Screens.waitForText(popup, "假想市政建设有限公司");
        assertTrue(texts, texts.contains("虚构建工集团有限公司|监控"));

        popup.mBindView.dateText.performClick();
        texts = Screens.waitForText(popup, "假想市政建设有限公司|已监控");
        assertTrue(texts, texts.contains("虚构建工集团有限公司|已监控"));
    }
}
