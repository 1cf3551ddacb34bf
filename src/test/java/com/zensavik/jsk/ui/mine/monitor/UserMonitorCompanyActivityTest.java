package com.zensavik.jsk.ui.mine.monitor;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import com.app.resources.App;
import com.app.resources.R;

import org.junit.After;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.annotation.Config;

import stubserver.StubServer;
import testsupport.Screens;

/** My monitoring (J26): the signed-in user's monitored companies are listed; the add button opens the add screen. */
@RunWith(RobolectricTestRunner.class)
@Config(application = App.class)
public class UserMonitorCompanyActivityTest {

    @After
    public void stop() {
        Screens.stop();
    }

    @Test
    public void listsTheMonitoredCompaniesAndOpensTheAddScreen() throws Exception {
        StubServer server = Screens.serve();
        Screens.signIn("1", "13800000000");
        com.zensavik.common.util.SharedPrefs.getInstance().putString("token", server.tokenFor("1"));

        UserMonitorCompanyActivity screen = Robolectric.buildActivity(UserMonitorCompanyActivity.class).setup().get();
        String texts = Screens.waitForText(screen, "示范装饰工程有限公司");
        assertTrue(texts, texts.contains("示例路桥建设有限公司"));
        assertTrue(texts, texts.contains("监控列表"));

        screen.findViewById(R.id.firstActionImage).performClick();
        assertEquals(AddMonitorActivity.class.getName(),
                shadowOf(screen).getNextStartedActivity().getComponent().getClassName());
        assertFalse(screen.isFinishing());
    }
}
