package com.zensavik.jsk.ui.home.company.activity;

import static org.junit.Assert.assertTrue;

import android.content.Intent;
import android.os.Bundle;
import android.view.View;

import com.app.resources.App;
import com.app.resources.R;

import org.junit.AfterClass;
import org.junit.BeforeClass;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.Shadows;
import org.robolectric.annotation.Config;

import testsupport.Screens;

/** A company's winning bids, opened from its profile with the company id, count that company's records only; a range picked on the 中标日期 drop-down goes with the list's request. */
@RunWith(RobolectricTestRunner.class)
@Config(application = App.class)
public class CompanyBidWinningAchievementActivityTest {

    // One stand-in for the class (the app's clients keep the address they were first built with): the shipped data, plus
    // a company of this test alone with a bid won long ago and one won today (the list route takes the dates it is sent
    // as a range of winBidTime).
    @BeforeClass
    public static void serve() throws Exception {
        Screens.serveWith("{\"collections\": {\"companyBids\": [{\"companyId\": 7, \"id\": 71, \"projectAllName\": \"示例往年中标工程\", \"winBidTime\": \"2020-06-01\"},"
                + " {\"companyId\": 7, \"id\": 72, \"projectAllName\": \"示例今日中标工程\", \"winBidTime\": \"" + java.time.LocalDate.now() + "\"}]}}");
    }

    @AfterClass
    public static void stop() {
        Screens.stop();
    }

    private static CompanyBidWinningAchievementActivity open(String companyId) {
        Screens.signIn("1", "13800000000");
        Bundle bundle = new Bundle();
        bundle.putString("companyId", companyId);
        bundle.putString("companyName", "示例建设工程有限公司");
        Intent intent = new Intent(RuntimeEnvironment.getApplication(), CompanyBidWinningAchievementActivity.class)
                .putExtra("actionBundleFlag", bundle);
        return Robolectric.buildActivity(CompanyBidWinningAchievementActivity.class, intent).setup().get();
    }

    @Test
    public void countsTheCompanysRecords() throws Exception {
        CompanyBidWinningAchievementActivity activity = open("1");
        String texts = Screens.waitForText(activity, "共 3 条业绩");
        assertTrue(texts, texts.contains("共 3 条业绩"));
        // A row opens that bid's details.
        texts = Screens.waitForText(Screens.openRow(activity, "示例市滨河路改造工程"), "860");
        assertTrue(texts, texts.contains("王示例") && !texts.contains("暂无数据"));
    }

    /** 中标日期 → 近1年 → 确定: only the bids won in that year are listed. */
    @Test
    public void startDatePickedOnTheDropDownGoesWithTheRequest() throws Exception {
        CompanyBidWinningAchievementActivity activity = open("7");
        Screens.waitForText(activity, "共 2 条业绩");
        Screens.tap(activity.findViewById(R.id.tv_date_filter));
        View popup = Shadows.shadowOf(activity.getApplication()).getLatestPopupWindow().getContentView();
        Screens.tapText(popup, "近1年");
        Screens.tapText(popup, "确定");
        String texts = Screens.waitForText(activity, "共 1 条业绩");
        assertTrue(texts, texts.contains("示例今日中标工程") && !texts.contains("示例往年中标工程"));
    }
}
