package com.zensavik.jsk.ui.home.company.activity;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.content.Intent;
import android.os.Bundle;

import com.app.resources.App;
import com.zensavik.jsk.ui.vip.UserUpgradeVIPPopupActivity;

import android.view.View;
import android.widget.TextView;
import com.app.resources.R;
import com.zensavik.common.util.SharedPrefs;
import org.junit.After;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.annotation.Config;

import testsupport.Screens;

/** A company's Jiangxi winning bids, opened from its profile with the company id, count that company's records only, each row with the amount its details give beside its label; a non-member opens the rows within the permission's viewDataMax (the bid's details) and meets the upgrade offer past it; 金额 1亿以上 keeps the bids of 1亿 and more, 不限 every bid again, one without an amount too. */
@RunWith(RobolectricTestRunner.class)
@Config(application = App.class)
public class CompanyJiangxiZhujianyunActivityTest {

    @After
    public void stop() {
        Screens.stop();
    }

    @Test
    public void countsTheCompanysRecords() throws Exception {
        // The shipped data, plus a bid of the company whose amount is not published.
        Screens.serveWith("{\"collections\": {\"jiangxiBids\": [{\"companyId\": 1, \"bId\": \"J3\", \"projectName\": \"示例住建云项目三\", \"buildCompany\": \"示例建设单位\", \"bidTime\": \"2021-03-01\"}]}}");
        Screens.signIn("1", "13800000000");
        Bundle bundle = new Bundle();
        bundle.putString("companyId", "1");
        bundle.putString("companyName", "示例建设工程有限公司");
        Intent intent = new Intent(RuntimeEnvironment.getApplication(), CompanyJiangxiZhujianyunActivity.class)
                .putExtra("actionBundleFlag", bundle);
        CompanyJiangxiZhujianyunActivity activity = Robolectric.buildActivity(CompanyJiangxiZhujianyunActivity.class, intent).setup().get();
        String texts = Screens.waitForText(activity, "共 3 条业绩");
        assertTrue(texts, texts.contains("共 3 条业绩") && texts.contains("中标金额：|1200万元"));

        Screens.tapNearest(Screens.findText(activity.getWindow().getDecorView(), "示例住建云项目一"));
        Intent details = shadowOf(activity).getNextStartedActivity();
        assertEquals(CompanyJiangxiZhujianyunDetailsActivity.class.getName(), details.getComponent().getClassName());
        // The details give the bid amount that the row gave.
        texts = Screens.waitForText(Screens.open(details), "1200万元");
        assertTrue(texts, texts.contains("中标金额|1200万元"));
        Screens.tapNearest(Screens.findText(activity.getWindow().getDecorView(), "示例住建云项目二"));
        assertEquals(UserUpgradeVIPPopupActivity.class.getName(), shadowOf(activity).getNextStartedActivity().getComponent().getClassName());

        SharedPrefs.getInstance().putInt("userRole", 3); // a member from here on
        // 金额 1亿以上 (10000万 and up, no upper end) keeps the 1.5亿 bid only, not the one without an amount.
        Screens.tap(activity.findViewById(R.id.tv_project_status));
        View amounts = shadowOf(RuntimeEnvironment.getApplication()).getLatestPopupWindow().getContentView();
        Screens.tapText(amounts, "1亿以上");
        Screens.tapText(amounts, "确定");
        texts = Screens.waitForText(activity, "共 1 条业绩");
        assertTrue(texts, texts.contains("示例住建云项目二") && !texts.contains("示例住建云项目一") && !texts.contains("示例住建云项目三"));
        // 不限 (sent as 0 to 0) lists every bid again, the one without an amount too.
        Screens.tap(activity.findViewById(R.id.tv_project_status));
        amounts = shadowOf(RuntimeEnvironment.getApplication()).getLatestPopupWindow().getContentView();
        Screens.tapText(amounts, "不限");
        Screens.tapText(amounts, "确定");
        texts = Screens.waitForText(activity, "共 3 条业绩");
        assertTrue(texts, texts.contains("示例住建云项目三"));
        // A member taps 日期: the start field, a finger on the day wheel, 确定: the date goes as the list's start bound.
        Screens.tap(activity.findViewById(R.id.tv_project_sort));
        View popup = shadowOf(RuntimeEnvironment.getApplication()).getLatestPopupWindow().getContentView();
        Screens.tap(popup.findViewById(R.id.tv_start_date));
        Screens.tap(popup.findViewById(R.id.wheel_day));
        String picked = ((TextView) popup.findViewById(R.id.tv_start_date)).getText().toString();
        Screens.tapText(popup, "确定");
        assertTrue(picked, picked.matches("\\d{4}-\\d{2}-\\d{2}") && picked.equals(activity.getProjectKeyword()));
        // All bids (2021-2023) lie before that day: the list narrows to none.
        texts = Screens.waitForText(activity, "共 0 条业绩");
        assertTrue(texts, texts.contains("共 0 条业绩") && !texts.contains("示例住建云项目一"));
    }
}
