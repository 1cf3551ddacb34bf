/*
 * Opens a company's winning-bid news as a signed-in user, with only company id 1 in the bundle and
 * no company name. It checks that the list shows that company's notice and not another unit's.
 */
package com.zensavik.jsk.ui.home.company.activity;

import static org.junit.Assert.assertTrue;

import android.content.Intent;
import android.os.Bundle;

import com.app.resources.App;

import org.junit.After;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.annotation.Config;

import testsupport.Screens;

/** A company's winning-bid news, opened from its profile with the company id, lists that company's news only. */
@RunWith(RobolectricTestRunner.class)
@Config(application = App.class)
public class CompanyWinningBidExpressNewsActivityTest {

    @After
    public void stop() {
        Screens.stop();
    }

    @Test
    public void listsTheCompanysNews() throws Exception {
        Screens.serve();
        Screens.signIn("1", "13800000000");
        Bundle bundle = new Bundle();
        bundle.putString("companyId", "1");
        Intent intent = new Intent(RuntimeEnvironment.getApplication(), CompanyWinningBidExpressNewsActivity.class)
                .putExtra("actionBundleFlag", bundle);
        CompanyWinningBidExpressNewsActivity activity = Robolectric.buildActivity(CompanyWinningBidExpressNewsActivity.class, intent).setup().get();
        // Waiting for the count text first means the rows are on screen before the check on which
        // titles show.
        String texts = Screens.waitForText(activity, "共 1 条业绩");
        // The absent title belongs to another unit, so its absence shows the list keeps to this
        // company's news.
        assertTrue(texts, texts.contains("示例市第一中学教学楼施工中标公示") && !texts.contains("其他单位道路养护"));
    }
}
