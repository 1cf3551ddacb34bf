package com.zensavik.jsk.ui.home.company.activity;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.content.Intent;
import android.graphics.Rect;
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

/** A company's water-conservancy projects (its first source tab), opened from its profile with the company id, count that company's records only; a non-member opens the rows within the permission's viewDataMax (the project's details) and meets the upgrade offer past it; a 合同金额 range keeps the projects of that amount. */
@RunWith(RobolectricTestRunner.class)
@Config(application = App.class)
public class CompanyWaterConservancyActivityTest {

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
        Intent intent = new Intent(RuntimeEnvironment.getApplication(), CompanyWaterConservancyActivity.class)
                .putExtra("actionBundleFlag", bundle);
        CompanyWaterConservancyActivity activity = Robolectric.buildActivity(CompanyWaterConservancyActivity.class, intent).setup().get();
        String texts = Screens.waitForText(activity, "共有业绩 2 项");
        assertTrue(texts, texts.contains("共有业绩 2 项"));
        assertTrue("both rows show", Screens.findText(activity.getWindow().getDecorView(), "示例灌区节水改造工程").getGlobalVisibleRect(new Rect()));

        Screens.tapNearest(Screens.findText(activity.getWindow().getDecorView(), "示例河道综合治理工程"));
        assertEquals(WaterConservancyDetailsActivity.class.getName(), shadowOf(activity).getNextStartedActivity().getComponent().getClassName());
        Screens.tapNearest(Screens.findText(activity.getWindow().getDecorView(), "示例灌区节水改造工程"));
        assertEquals(UserUpgradeVIPPopupActivity.class.getName(), shadowOf(activity).getNextStartedActivity().getComponent().getClassName());

        SharedPrefs.getInstance().putInt("userRole", 3); // a member from here on
        // 合同金额 1千万-5千万 keeps the 4200万 project only.
        Screens.tap(activity.findViewById(R.id.layout_amount_filter));
        View amounts = shadowOf(RuntimeEnvironment.getApplication()).getLatestPopupWindow().getContentView();
        Screens.tapText(amounts, "1千万-5千万");
        Screens.tapText(amounts, "确定");
        texts = Screens.waitForText(activity, "共有业绩 1 项");
        assertTrue(texts, texts.contains("示例河道综合治理工程") && !texts.contains("示例灌区节水改造工程"));
        // A member taps 日期: 开工日期, the start field, a finger on the day wheel, 确定: opened again, the field holds the date.
        Screens.tap(activity.findViewById(R.id.layout_date_filter));
        View popup = shadowOf(RuntimeEnvironment.getApplication()).getLatestPopupWindow().getContentView();
        Screens.tapText(popup, "开工日期");
        Screens.tap(popup.findViewById(R.id.tv_start));
        Screens.tap(popup.findViewById(R.id.wv_day));
        Screens.tapText(popup, "确定");
        Screens.tap(activity.findViewById(R.id.layout_date_filter));
        String start = ((TextView) popup.findViewById(R.id.tv_start)).getText().toString();
        assertTrue(start, start.matches("\\d{4}-\\d{2}-\\d{2}"));
        // Both projects started (2020, 2021) before that day: the list narrows to none.
        texts = Screens.waitForText(activity, "共有业绩 0 项");
        assertTrue(texts, texts.contains("共有业绩 0 项") && !texts.contains("示例河道综合治理工程"));
    }
}
