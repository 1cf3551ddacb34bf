package com.zensavik.jsk.ui.mine.partner;

import static org.junit.Assert.assertTrue;

import com.app.resources.App;
import com.zensavik.common.util.SharedPrefs;

import org.junit.After;
import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.annotation.Config;

import stubserver.StubServer;
import testsupport.Screens;

/** Withdrawal records: the partner's withdrawals from the stand-in show with their channel, amount and state. */
@RunWith(RobolectricTestRunner.class)
@Config(application = App.class)
public class WithdrawalRecordActivityTest {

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
    public void withdrawalRecordsShow() throws Exception {
        WithdrawalRecordActivity activity = Robolectric.buildActivity(WithdrawalRecordActivity.class).setup().get();
        String texts = Screens.waitForText(activity, "100元");
        assertTrue(texts, texts.contains("提现记录") && texts.contains("微信提现") && texts.contains("已到账"));
    }
}
