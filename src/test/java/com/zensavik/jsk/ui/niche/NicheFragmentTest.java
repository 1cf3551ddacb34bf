package com.zensavik.jsk.ui.niche;

import static org.junit.Assert.assertTrue;

import androidx.fragment.app.FragmentActivity;

import com.app.resources.App;

import org.junit.After;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.annotation.Config;

import testsupport.Screens;

/** The business-opportunity tab (J31) lists the bidding notices that the stand-in holds, with the hot keywords. */
@RunWith(RobolectricTestRunner.class)
@Config(application = App.class)
public class NicheFragmentTest {

    @After
    public void stop() {
        Screens.stop();
    }

    @Test
    public void listsTheBiddingNotices() throws Exception {
        Screens.serve();
        FragmentActivity host = Robolectric.buildActivity(FragmentActivity.class).setup().get();
        NicheFragment tab = new NicheFragment();
        host.getSupportFragmentManager().beginTransaction().add(android.R.id.content, tab).commitNow();

        String texts = Screens.waitForText(tab.getView(), "样例水务投资有限公司");
        assertTrue(texts, texts.contains("示例城投发展有限公司"));
        assertTrue(texts, texts.contains("水利"));
    }
}
