package com.zensavik.jsk.ui.home.company.activity;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.content.Intent;
import android.os.Bundle;
import android.view.View;

import com.app.resources.App;
import com.app.resources.R;
import com.zensavik.jsk.ui.home.provincial.activity.ProvincialIntegrationBiddingListActivity;
import com.zensavik.jsk.ui.home.provincial.activity.ProvincialIntegrationCompletionAcceptanceListActivity;
import com.zensavik.jsk.ui.home.provincial.activity.ProvincialIntegrationDetailsActivityV2;
import com.zensavik.jsk.ui.vip.UserUpgradeVIPPopupActivity;

import org.junit.After;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.annotation.Config;

import testsupport.Screens;

/** A company's provincial-integration projects, opened from its profile with the company id, count that company's records only; a non-member opens the rows within the permission's viewDataMax (the project, a record count) and meets the upgrade offer past it. */
@RunWith(RobolectricTestRunner.class)
@Config(application = App.class)
public class CompanyProvincialIntegrationActivityTest {

    @After
    public void stop() {
        Screens.stop();
    }

    @Test
    public void countsTheCompanysRecordsAndOpensRowsWithinTheLimit() throws Exception {
        Screens.serve();
        Screens.signIn("1", "13800000000");
        Bundle bundle = new Bundle();
        bundle.putString("companyId", "1");
        bundle.putString("companyName", "示例建设工程有限公司");
        Intent intent = new Intent(RuntimeEnvironment.getApplication(), CompanyProvincialIntegrationActivity.class)
                .putExtra("actionBundleFlag", bundle);
        CompanyProvincialIntegrationActivity activity = Robolectric.buildActivity(CompanyProvincialIntegrationActivity.class, intent).setup().get();
        String texts = Screens.waitForText(activity, "共 2 条业绩");
        // The list layout's 排序 belongs to the company results; this screen has no sort menu, so it doesn't show.
        assertTrue(texts, texts.contains("共 2 条业绩") && !texts.contains("排序"));

        View first = row(activity, "示例大道改造工程");
        // The fifth count holds the completion filings, as the project page names them.
        texts = Screens.texts(first.findViewById(R.id.completionLayout));
        assertTrue(texts, texts.startsWith("竣工备案|"));
        Screens.tap(first.findViewById(R.id.tenderLayout));
        Intent next = shadowOf(activity).getNextStartedActivity();
        assertEquals(ProvincialIntegrationBiddingListActivity.class.getName(), next.getComponent().getClassName());
        assertEquals("S300", next.getBundleExtra("actionBundleFlag").getString("pid"));
        // The completion count opens the completion filings.
        Screens.tap(first.findViewById(R.id.completionLayout));
        assertEquals(ProvincialIntegrationCompletionAcceptanceListActivity.class.getName(), shadowOf(activity).getNextStartedActivity().getComponent().getClassName());
        Screens.tap(first.findViewById(R.id.detailIndicator));
        next = shadowOf(activity).getNextStartedActivity();
        assertEquals(ProvincialIntegrationDetailsActivityV2.class.getName(), next.getComponent().getClassName());
        // The row's id is the key that the project's details are found by.
        texts = Screens.waitForText(Robolectric.buildActivity(ProvincialIntegrationDetailsActivityV2.class, next).setup().get(), "示例省建筑市场监管平台");
        assertFalse(texts, texts.contains("暂无数据"));

        Screens.tap(row(activity, "示例省级一体化项目乙"));
        assertEquals(UserUpgradeVIPPopupActivity.class.getName(), shadowOf(activity).getNextStartedActivity().getComponent().getClassName());
    }

    private static View row(CompanyProvincialIntegrationActivity activity, String name) {
        View v = Screens.findText(activity.getWindow().getDecorView(), name);
        while (v.getId() != R.id.detailLayout) v = (View) v.getParent();
        return v;
    }
}
