package com.zensavik.jsk.ui.home.company.activity;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;

import android.app.Activity;
import android.content.Intent;
import android.os.Bundle;
import android.view.View;

import com.app.resources.App;
import com.zensavik.jsk.ui.home.highway.activity.HighwayCompanyAchievementsDetailsActivity;

import org.junit.After;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.annotation.Config;

import testsupport.Screens;

/** A company's highway achievements, opened from its profile with the company id, count that company's records, its 省份 filter lists their provinces, every row shows (a tap on the second opens its details); a tap on the second tab lists the company's project bodies, which an amount range narrows to those of that contract price. */
@RunWith(RobolectricTestRunner.class)
@Config(application = App.class)
public class CompanyHighwayAchievementActivityTest {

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
        Intent intent = new Intent(RuntimeEnvironment.getApplication(), CompanyHighwayAchievementActivity.class)
                .putExtra("actionBundleFlag", bundle);
        CompanyHighwayAchievementActivity activity = Robolectric.buildActivity(CompanyHighwayAchievementActivity.class, intent).setup().get();
        String texts = Screens.waitForText(activity, "共 2 条业绩");
        assertTrue(texts, texts.contains("共 2 条业绩"));
        // The 省份 filter opens the provinces the company's records lie in.
        Screens.tap(activity.findViewById(com.app.resources.R.id.ll_province));
        texts = Screens.texts(org.robolectric.Shadows.shadowOf(activity.getApplication()).getLatestPopupWindow().getContentView());
        assertTrue(texts, texts.contains("示例省 (2)"));
        org.robolectric.Shadows.shadowOf(activity.getApplication()).getLatestPopupWindow().dismiss();
        Activity second = Screens.openRow(activity, "示例国道改扩建工程第一合同段");
        texts = Screens.waitForText(second, "示例国道改扩建工程第一合同段");
        assertTrue(texts, second instanceof HighwayCompanyAchievementsDetailsActivity && texts.contains("示例国道改扩建工程第一合同段"));

        Screens.tapText(activity.getWindow().getDecorView(), "项目主体");
        Screens.settle(activity.getWindow().getDecorView());
        texts = Screens.waitForText(activity, "共有业绩 2 项");
        assertTrue(texts, texts.contains("示例高速公路") && texts.contains("示例国道养护工程"));
        // The amount filter holds its word: a finger on it opens the amount ranges; 1千万及以下 keeps the bodies of that contract price.
        Screens.tap((View) activity.findViewById(com.app.resources.R.id.singleFilterText).getParent());
        View amounts = org.robolectric.Shadows.shadowOf(activity.getApplication()).getLatestPopupWindow().getContentView();
        texts = Screens.texts(amounts);
        assertTrue(texts, texts.contains("1千万及以下") && texts.contains("取消") && texts.contains("确定"));
        // A finger on an option chooses it: its name turns blue; 自定义 shows the two hinted inputs; 确定 closes the popup.
        Screens.tapText(amounts, "5千万-1亿");
        assertEquals(activity.getColor(com.app.resources.R.color.color_selected), Screens.findText(amounts, "5千万-1亿").getCurrentTextColor());
        assertEquals(activity.getColor(com.app.resources.R.color.color_text_unselected), Screens.findText(amounts, "1亿以上").getCurrentTextColor());
        Screens.tapText(amounts, "自定义");
        android.widget.EditText min = amounts.findViewById(com.app.resources.R.id.et_min_amount);
        assertTrue(min.isShown() && "最低 (万元)".contentEquals(min.getHint()));
        Screens.tapText(amounts, "1千万及以下");
        Screens.tapText(amounts, "确定");
        assertFalse(org.robolectric.Shadows.shadowOf(activity.getApplication()).getLatestPopupWindow().isShowing());
        texts = Screens.waitForText(activity, "共有业绩 1 项");
        assertTrue(texts, texts.contains("|示例国道养护工程|") && !texts.contains("|示例高速公路|") && texts.contains("合同金额："));
    }
}
