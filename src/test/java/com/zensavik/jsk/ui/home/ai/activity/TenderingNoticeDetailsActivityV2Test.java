package com.zensavik.jsk.ui.home.ai.activity;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.content.Intent;
import android.os.Bundle;

import com.app.resources.App;
import com.zensavik.jsk.ui.CommonAgentWeb;

import org.junit.After;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.annotation.Config;

import testsupport.Screens;

/** Tender notice detail: the notice of the stand-in shows with its purchaser and agency; its original link opens in the web container. */
@RunWith(RobolectricTestRunner.class)
@Config(application = App.class)
public class TenderingNoticeDetailsActivityV2Test {

    @After
    public void stop() {
        Screens.stop();
    }

    @Test
    public void noticeShowsWithItsPurchaserAndAgency() throws Exception {
        Screens.serve();
        Screens.signIn("1", "13800000000");
        Bundle bundle = new Bundle();
        bundle.putString("bid", "t1");
        Intent intent = new Intent(RuntimeEnvironment.getApplication(), TenderingNoticeDetailsActivityV2.class)
                .putExtra("actionBundleFlag", bundle);
        TenderingNoticeDetailsActivityV2 activity = Robolectric.buildActivity(TenderingNoticeDetailsActivityV2.class, intent).setup().get();
        String texts = Screens.waitForText(activity, "示例中学操场改造招标公告");
        assertTrue(texts, texts.contains("2026-11-18") && texts.contains("示例中学") && texts.contains("示例招标代理有限公司"));
        // The original-link entry shows for a notice with a URL and opens it in the web container.
        Screens.tap(activity.mBindView.commentContainer);
        Intent next = shadowOf(activity).getNextStartedActivity();
        assertEquals(CommonAgentWeb.class.getName(), next.getComponent().getClassName());
        assertEquals("https://files.example/t1", next.getBundleExtra("actionBundleFlag").getString("path"));
    }
}
