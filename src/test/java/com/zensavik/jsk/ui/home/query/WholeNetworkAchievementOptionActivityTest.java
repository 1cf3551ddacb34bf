package com.zensavik.jsk.ui.home.query;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.content.Intent;
import android.os.Parcel;

import com.app.resources.App;
import com.app.resources.R;
import com.zensavik.jsk.ui.CommonAgentWeb;
import com.zensavik.jsk.ui.home.combined.CombinedQueryHomeActivity;

import org.junit.After;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.annotation.Config;

import testsupport.Screens;

/** Whole-network performance: the time-node row opens; the project keyword shows the live match count and goes out with the form, the results list the matching projects, and a guest gets the login row at the cap; the results' combined-query link opens the combined query. */
@RunWith(RobolectricTestRunner.class)
@Config(application = App.class)
public class WholeNetworkAchievementOptionActivityTest {

    @After
    public void stop() {
        Screens.stop();
    }

    @Test
    public void keywordQueryListsMatchingProjectsAndStopsAtTheGuestCap() throws Exception {
        Screens.serve();
        WholeNetworkAchievementOptionActivity form = Robolectric.buildActivity(WholeNetworkAchievementOptionActivity.class).setup().get();
        // The time-node row opens to show every node.
        Screens.tapNearest(form.mBindView.fifthButton);
        assertEquals("收起", form.mBindView.fifthButton.getText().toString());
        form.mBindView.emailInput.setText("示例医院");
        String count = Screens.waitForText(form, "共找到4条信息");
        assertTrue(count, count.contains("共找到4条信息"));
        Screens.tapText(form.getWindow().getDecorView(), "查询");
        // Extras cross to the next screen as a copy, as on a device.
        Parcel parcel = Parcel.obtain();
        shadowOf(form).getNextStartedActivity().writeToParcel(parcel, 0);
        parcel.setDataPosition(0);
        Intent next = Intent.CREATOR.createFromParcel(parcel);

        WholeNetworkAchievementResultsActivity results = Robolectric.buildActivity(WholeNetworkAchievementResultsActivity.class, next).setup().get();
        String texts = Screens.waitForText(results, "登录后查看更多数据");
        assertTrue(texts, texts.contains("示例医院门诊楼工程"));
        assertFalse(texts, texts.contains("样例桥梁维修工程"));
        Screens.tap(results.findViewById(R.id.tvCombinedQuery));
        assertEquals(CombinedQueryHomeActivity.class.getName(), shadowOf(results).getNextStartedActivity().getComponent().getClassName());
        // A guest's tap on a project row takes the row: without the details permission it opens the member centre.
        Screens.tapNearest(Screens.findText(results.getWindow().getDecorView(), "示例医院门诊楼工程"));
        assertEquals(CommonAgentWeb.class.getName(), shadowOf(results).getNextStartedActivity().getComponent().getClassName());
    }
}
