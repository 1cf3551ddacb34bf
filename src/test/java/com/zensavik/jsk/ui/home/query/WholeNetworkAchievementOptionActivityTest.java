package com.zensavik.jsk.ui.home.query;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.content.Intent;
import android.os.Parcel;
import android.view.View;

import com.app.resources.App;
import com.app.resources.R;
import com.zensavik.common.util.SharedPrefs;
import com.zensavik.jsk.ui.MainActivity;
import com.zensavik.jsk.ui.CommonAgentWeb;
import com.zensavik.jsk.ui.home.combined.CombinedQueryHomeActivity;

import org.junit.After;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.annotation.Config;

import testsupport.Screens;

/** Whole-network performance, reached from the home tile: the time-node row opens, and a node's date picker lays its wheels side by side; the project keyword and the 参建单位 row that 更多 opens show the live match count and go out with the form, the results list the matching projects, and a guest gets the login row at the cap; the results' combined-query link opens the combined query; a source site picked narrows the count, and so does a 中标时间 range. */
@RunWith(RobolectricTestRunner.class)
@Config(application = App.class)
public class WholeNetworkAchievementOptionActivityTest {

    @After
    public void stop() {
        Screens.stop();
    }

    @Test
    public void keywordQueryListsMatchingProjectsAndStopsAtTheGuestCap() throws Exception {
        // Two projects won in 2020 and today, which a 中标时间 range tells apart.
        String won = "{\"projectName\": \"日期业绩%s工程\", \"singleKeywordIn\": \"日期业绩%1$s工程\", \"dateDtos\": [{\"type\": 5, \"date\": \"%s\"}]}";
        Screens.serveWith("{\"collections\": {\"basicProjects\": [" + String.format(won, "往年", "2020-06-01") + ", " + String.format(won, "今日", java.time.LocalDate.now()) + "]}}");
        Screens.signIn("1", "13800000000");
        WholeNetworkAchievementOptionActivity form = (WholeNetworkAchievementOptionActivity) fromTheHomeTile("全网业绩");
        // The time-node row opens to show every node.
        Screens.tapNearest(form.mBindView.fifthButton);
        assertEquals("收起", form.mBindView.fifthButton.getText().toString());
        // A node's date opens its picker: 自定义 and a finger on the start date show the year, month and day wheels side by side above 取消 / 确定.
        Screens.tap(form.mBindView.gridView.findViewById(R.id.divide_line));
        View picker = org.robolectric.shadows.ShadowDialog.getLatestDialog().getWindow().getDecorView();
        Screens.tapText(picker, "自定义");
        Screens.tap(picker.findViewById(R.id.start_date));
        Screens.texts(picker);
        int[] year = new int[2], day = new int[2], cancel = new int[2], confirm = new int[2];
        picker.findViewById(R.id.year_wheel).getLocationInWindow(year);
        picker.findViewById(R.id.day_wheel).getLocationInWindow(day);
        Screens.findText(picker, "取消").getLocationInWindow(cancel);
        Screens.findText(picker, "确定").getLocationInWindow(confirm);
        assertTrue(year[1] == day[1] && year[0] < day[0] && cancel[1] == confirm[1] && cancel[0] < confirm[0] && cancel[1] > year[1]);
        Screens.tapText(picker, "取消");
        form.mBindView.emailInput.setText("示例医院");
        String count = Screens.waitForText(form, "共找到4条信息");
        assertTrue(count, count.contains("共找到4条信息"));
        // 更多 opens 参建单位 under a finger; the unit typed there narrows the count and goes out with the query.
        Screens.tapText(form.getWindow().getDecorView(), "更多");
        Screens.tap(form.mBindView.noteInput);
        form.mBindView.noteInput.setText("样例市政");
        Screens.waitForText(form, "共找到2条信息");
        Screens.tapText(form.getWindow().getDecorView(), "共找到2条信息");
        // Extras cross to the next screen as a copy, as on a device.
        Parcel parcel = Parcel.obtain();
        shadowOf(form).getNextStartedActivity().writeToParcel(parcel, 0);
        parcel.setDataPosition(0);
        Intent next = Intent.CREATOR.createFromParcel(parcel);

        WholeNetworkAchievementResultsActivity results = Robolectric.buildActivity(WholeNetworkAchievementResultsActivity.class, next).setup().get();
        String texts = Screens.waitForText(results, "登录后查看更多数据");
        assertTrue(texts, texts.contains("示例医院停车场工程"));
        assertFalse(texts, texts.contains("示例医院门诊楼工程") || texts.contains("样例桥梁维修工程"));
        Screens.tap(results.findViewById(R.id.tvCombinedQuery));
        assertEquals(CombinedQueryHomeActivity.class.getName(), shadowOf(results).getNextStartedActivity().getComponent().getClassName());
        // A guest's tap on a project row takes the row: without the details permission it opens the member centre.
        Screens.tapNearest(Screens.findText(results.getWindow().getDecorView(), "示例医院停车场工程"));
        assertEquals(CommonAgentWeb.class.getName(), shadowOf(results).getNextStartedActivity().getComponent().getClassName());
        // Back on the form, 来源网站 offers the sites that the projects come from; the one ticked by finger fills the row and narrows the count.
        Screens.tapText(form.getWindow().getDecorView(), "来源网站");
        View sites = org.robolectric.shadows.ShadowDialog.getLatestDialog().getWindow().getDecorView();
        Screens.tapText(sites, "样例建设市场监管平台");
        Screens.tap(sites.findViewById(R.id.btnConfirm));
        count = Screens.waitForText(form, "共找到1条信息");
        assertTrue(count, count.contains("样例建设市场监管平台") && count.contains("共找到1条信息"));
        // On a fresh form, 中标时间 近1年 leaves the project won today, not the one of 2020.
        form = (WholeNetworkAchievementOptionActivity) fromTheHomeTile("全网业绩");
        form.mBindView.emailInput.setText("日期业绩");
        assertTrue(Screens.waitForText(form, "共找到2条信息").contains("共找到2条信息"));
        Screens.tap(form.mBindView.gridView.findViewById(R.id.divide_line));
        picker = org.robolectric.shadows.ShadowDialog.getLatestDialog().getWindow().getDecorView();
        Screens.tapText(picker, "近1年");
        Screens.tapText(picker, "确定");
        String ranged = Screens.waitForText(form, "共找到1条信息");
        assertTrue(ranged, ranged.contains("共找到1条信息"));
    }

    /** The form as a user reaches it: the home tab's tile. */
    private static Activity fromTheHomeTile(String words) throws Exception {
        SharedPrefs.getInstance().putBoolean2("gui_home_first", true);
        return Screens.openFromHomeTile(Robolectric.buildActivity(MainActivity.class).setup().get(), words, WholeNetworkAchievementOptionActivity.class);
    }
}
