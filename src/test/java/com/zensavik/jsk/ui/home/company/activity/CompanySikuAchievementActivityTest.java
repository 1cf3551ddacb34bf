package com.zensavik.jsk.ui.home.company.activity;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.content.Intent;
import android.os.Bundle;

import com.app.resources.App;
import com.app.resources.R;
import com.zensavik.jsk.ui.home.sky.activity.SKYAchievementDetailsActivity;
import com.zensavik.jsk.ui.vip.UserUpgradeVIPPopupActivity;

import org.junit.After;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.annotation.Config;

import testsupport.Screens;

/** A company's four-library projects (their six counts wrapping within the width), opened from its profile with the company id, count that company's records only; a non-member opens the rows within the permission's viewDataMax (the project's hub) and meets the upgrade offer past it, on the filters, which are for members, and on the upgrade tip that a limited answer shows. */
@RunWith(RobolectricTestRunner.class)
@Config(application = App.class)
public class CompanySikuAchievementActivityTest {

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
        Intent intent = new Intent(RuntimeEnvironment.getApplication(), CompanySikuAchievementActivity.class)
                .putExtra("actionBundleFlag", bundle);
        CompanySikuAchievementActivity activity = Robolectric.buildActivity(CompanySikuAchievementActivity.class, intent).setup().get();
        String texts = Screens.waitForText(activity, "共 2 条业绩");
        assertTrue(texts, texts.contains("共 2 条业绩"));
        // The six counts wrap within the phone's width, each beside its name: the sixth, 竣工备案, shows whole.
        android.view.View last = Screens.findText(activity.getWindow().getDecorView(), "竣工备案");
        android.view.View count = ((android.view.View) last.getParent()).findViewById(R.id.countValue);
        int[] at = new int[2], countAt = new int[2];
        last.getLocationInWindow(at);
        count.getLocationInWindow(countAt);
        assertTrue(at[0] >= 0 && countAt[0] >= at[0] + last.getWidth() && countAt[0] + count.getWidth() <= 1080 && at[1] == countAt[1]);

        Screens.tapNearest(Screens.findText(activity.getWindow().getDecorView(), "示例综合楼工程"));
        assertEquals(SKYAchievementDetailsActivity.class.getName(), shadowOf(activity).getNextStartedActivity().getComponent().getClassName());
        Screens.tapNearest(Screens.findText(activity.getWindow().getDecorView(), "示例物流园项目"));
        assertEquals(UserUpgradeVIPPopupActivity.class.getName(), shadowOf(activity).getNextStartedActivity().getComponent().getClassName());

        Screens.tap(activity.findViewById(R.id.regionButton));
        assertEquals(UserUpgradeVIPPopupActivity.class.getName(), shadowOf(activity).getNextStartedActivity().getComponent().getClassName());
        Screens.tapText(activity.getWindow().getDecorView(), "开通会员查看全部");
        assertEquals(UserUpgradeVIPPopupActivity.class.getName(), shadowOf(activity).getNextStartedActivity().getComponent().getClassName());
    }
}
