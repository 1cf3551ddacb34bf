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

/** A company's winning bids, opened from its profile with the company id, count that company's records only. */
@RunWith(RobolectricTestRunner.class)
@Config(application = App.class)
public class CompanyBidWinningAchievementActivityTest {

    @After
    public void stop() {
        Screens.stop();
    }

    @Test
    public void countsTheCompanysRecords() throws Exception {
        Screens.serve();
        Screens.signIn("1", "13800000000");
        Bundle bundle = new Bundle();
        bundle.putString("companyId", "1");
        bundle.putString("companyName", "示例建设工程有限公司");
        Intent intent = new Intent(RuntimeEnvironment.getApplication(), CompanyBidWinningAchievementActivity.class)
                .putExtra("actionBundleFlag", bundle);
        CompanyBidWinningAchievementActivity activity = Robolectric.buildActivity(CompanyBidWinningAchievementActivity.class, intent).setup().get();
        String texts = Screens.waitForText(activity, "共 3 条业绩");
        assertTrue(texts, texts.contains("共 3 条业绩"));
        // A row opens that bid's details.
        texts = Screens.waitForText(Screens.openRow(activity, "示例市滨河路改造工程"), "860");
        assertTrue(texts, texts.contains("王示例") && !texts.contains("暂无数据"));
    }
}
