package com.zensavik.jsk.ui;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;
import static com.zensavik.jsk.ui.MainActivityStartupPopupsTest.startAndWaitForPopup;
import static com.zensavik.jsk.ui.MainActivityTest.started;

import android.app.Dialog;

import com.app.resources.App;

import org.junit.After;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.annotation.Config;

import testsupport.Screens;

/** A guest's start: the new-customer offer shows at most once a day, and its button leads to login. */
@RunWith(RobolectricTestRunner.class)
@Config(application = App.class)
public class MainActivityGuestOfferTest {

    @After
    public void stop() {
        MainActivityStartupPopupsTest.endScreen();
        Screens.stop();
    }

    @Test
    public void guestOfferShowsOncePerDayAndLeadsToLogin() throws Exception {
        Screens.serve("{\"routes\":{\"app/user/versionUpdateReminder\":{\"op\":\"object\",\"data\":null},"
                + "\"api-module-user/userVip/querySendMemberActivity\":{\"op\":\"object\",\"data\":"
                + "{\"value\":{\"startTime\":\"2026-01-01 00:00:00\",\"endTime\":\"2099-12-31 23:59:59\"}}}}}");
        Dialog offer = startAndWaitForPopup("立即登录");
        assertNotNull(offer);
        // A worded close mark above the offer's title and its login button.
        String texts = Screens.texts(offer.getWindow().getDecorView());
        assertTrue(texts, texts.contains("关闭|新客户限时专享|立即登录|"));
        Screens.tapText(offer.getWindow().getDecorView(), "立即登录");
        assertNotNull(started(shadowOf(MainActivityStartupPopupsTest.main), RegisterActivity.class));

        // The next start within 24 hours shows no offer.
        assertEquals(null, startAndWaitForPopup("立即登录"));
    }
}
