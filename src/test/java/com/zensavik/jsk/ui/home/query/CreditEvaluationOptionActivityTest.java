package com.zensavik.jsk.ui.home.query;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.content.Intent;
import android.graphics.Rect;
import android.os.Parcel;
import android.os.SystemClock;
import android.view.MotionEvent;
import android.view.View;
import android.view.ViewGroup;

import com.app.resources.App;
import com.app.resources.R;
import com.zensavik.jsk.ui.home.combined.CombinedQueryHomeActivity;

import org.junit.AfterClass;
import org.junit.BeforeClass;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.annotation.Config;
import org.robolectric.annotation.GraphicsMode;
import org.robolectric.shadows.ShadowActivity;
import org.robolectric.shadows.ShadowDialog;

import testsupport.Screens;

/** Credit evaluation: the company keyword shows the live match count and goes out with the form, the results list the matching evaluations, and a guest gets the login row at the cap; a finger picks the credit option level by level (a crumb goes back to its level) and the count asks with it; the results' combined-query link opens the combined query. */
@RunWith(RobolectricTestRunner.class)
@Config(application = App.class)
public class CreditEvaluationOptionActivityTest {

    // One stand-in for the class (the app's clients keep the first base URL they are built with); two 排名 rows, of this year (published today) and of 2020, two of this year's first and second quarter, and one of next year's second quarter.
    @BeforeClass
    public static void serve() throws Exception {
        String row = "{\"dataSource\": \"样例市公共资源交易平台\", \"type\": \"监理企业\", \"attribute\": \"排名\", \"ename\": \"评价时间";
        String quarter = row.replace("评价时间", "季度评价").replace("{", "{\"startYear\": " + java.time.LocalDate.now().getYear() + ", ");
        Screens.serveWith("{\"collections\": {\"combinedEligibleCreditEvaluations\": [" + row + "今日公司\", \"startYear\": " + java.time.LocalDate.now().getYear()
                + ", \"publishTime\": \"" + java.time.LocalDate.now() + "\"}, " + row + "往年公司\", \"startYear\": 2020, \"publishTime\": \"2020-06-01\"}, "
                + quarter + "一公司\", \"quarter\": \"第一季度\"}, " + quarter + "二公司\", \"quarter\": \"第二季度\"}, "
                + quarter.replace(": " + java.time.LocalDate.now().getYear(), ": " + (java.time.LocalDate.now().getYear() + 1)) + "来年公司\", \"quarter\": \"第二季度\"}]}}");
    }

    @AfterClass
    public static void stop() {
        Screens.stop();
    }

    @Test
    public void keywordQueryListsMatchingEvaluationsAndStopsAtTheGuestCap() throws Exception {
        CreditEvaluationOptionActivity form = Robolectric.buildActivity(CreditEvaluationOptionActivity.class).setup().get();
        form.mBindView.nameEdit.setText("示例");
        String count = Screens.waitForText(form, "共找到5条信息");
        assertTrue(count, count.contains("共找到5条信息"));
        Screens.tapText(form.getWindow().getDecorView(), "共找到5条信息");
        // Extras cross to the next screen as a copy, as on a device.
        Parcel parcel = Parcel.obtain();
        shadowOf(form).getNextStartedActivity().writeToParcel(parcel, 0);
        parcel.setDataPosition(0);
        Intent next = Intent.CREATOR.createFromParcel(parcel);

        CreditEvaluationQueryResultsActivity results = Robolectric.buildActivity(CreditEvaluationQueryResultsActivity.class, next).setup().get();
        String texts = Screens.waitForText(results, "登录后查看更多数据");
        assertTrue(texts, texts.contains("示例建设工程有限公司"));
        assertFalse(texts, texts.contains("样例市政工程有限公司"));
        assertFalse(texts, texts.contains("示例园林绿化有限公司"));
        // The bar's sort mark has its word: a finger on 排序 shows the sorts and turns the mark blue, a sort picked turns it grey again.
        android.widget.ImageView mark = results.findViewById(R.id.image_text_second_image);
        assertEquals(R.drawable.sortInactive, Screens.icon(mark));
        Screens.tapText(results.getWindow().getDecorView(), "排序");
        assertEquals(R.drawable.sortActive, Screens.icon(mark));
        Screens.tapText(shadowOf(results.getApplication()).getLatestPopupWindow().getContentView(), "按评价结果从高到低");
        assertEquals(R.drawable.sortInactive, Screens.icon(mark));
        // 从低到高 puts the lowest grade first: the B company, beyond the guest's three rows before, leads them now.
        Screens.tapText(results.getWindow().getDecorView(), "排序");
        Screens.tapText(shadowOf(results.getApplication()).getLatestPopupWindow().getContentView(), "按评价结果从低到高");
        String low = Screens.waitForText(results, "示例园林绿化有限公司");
        assertTrue(low, low.indexOf("示例园林绿化有限公司") < low.indexOf("示例水利工程有限公司") && !low.contains("示例建设工程有限公司"));
        Screens.tap(results.findViewById(R.id.combined_query_tip));
        assertEquals(CombinedQueryHomeActivity.class.getName(), shadowOf(results).getNextStartedActivity().getComponent().getClassName());

        // A finger on each level's name in the option screen picks down to the level, 确定 hands it to the form, and the count asks with it.
        Screens.tap(form.findViewById(R.id.credit_evaluation_option));
        ShadowActivity.IntentForResult pick = shadowOf(form).getNextStartedActivityForResult();
        Activity options = Screens.open(pick.intent);
        // A finger on the first crumb goes back to the top level.
        Screens.tapText(options.getWindow().getDecorView(), "示例省建筑市场监管平台");
        Screens.tapText(options.getWindow().getDecorView(), "施工企业");
        Screens.tapText(options.getWindow().getDecorView(), "示例省建筑市场监管平台");
        String top = Screens.texts(options.getWindow().getDecorView());
        assertTrue(top, top.contains("样例市公共资源交易平台") && !top.contains("信用评价等级"));
        for (String name : new String[] {"示例省建筑市场监管平台", "施工企业", "信用评价等级", "AAA", "确定"}) {
            Screens.tapText(options.getWindow().getDecorView(), name);
        }
        shadowOf(form).receiveResult(pick.intent, shadowOf(options).getResultCode(), shadowOf(options).getResultIntent());
        String picked = Screens.waitForText(form, "共找到1条信息");
        assertTrue(picked, picked.contains("示例省建筑市场监管平台-施工企业-信用评价等级-AAA|") && picked.contains("共找到1条信息"));
    }

    /** 评价周期 60日 and a 评价时间 start settled on the day wheel (today) keep only the evaluations from that day on; 年度 and years dragged to on the year wheel keep that year's (the wheels measure their rows by native text). */
    @GraphicsMode(GraphicsMode.Mode.NATIVE)
    @Test
    public void evaluationTimeKeepsTheRowsFromThatDayOn() throws Exception {
        CreditEvaluationOptionActivity form = rankingForm("评价时间");
        Screens.waitForText(form, "共找到2条信息");
        Screens.tap(form.findViewById(R.id.evaluation_period));
        Screens.tapText(ShadowDialog.getLatestDialog().getWindow().getDecorView(), "60日");
        Screens.tap(form.findViewById(R.id.time_range_start));
        View days = ShadowDialog.getLatestDialog().getWindow().getDecorView();
        Screens.tap(days.findViewById(com.zensavik.common.R.id.tv_start_date));
        Screens.tap(days.findViewById(com.zensavik.common.R.id.wheel_day));
        Screens.tapText(days, "确定");
        Screens.tapText(form.getWindow().getDecorView(), "共找到1条信息");
        String texts = Screens.waitForText(Screens.open(shadowOf(form).getNextStartedActivity()), "评价时间今日公司");
        assertFalse(texts, texts.contains("评价时间往年公司"));

        // 评价周期 年度: a finger drags the year wheel back to 2020 for the start and for the end, and 确定 keeps that year's rows.
        Screens.tap(form.findViewById(R.id.evaluation_period));
        Screens.tapText(ShadowDialog.getLatestDialog().getWindow().getDecorView(), "年度");
        Screens.waitForText(form, "共找到2条信息");
        Screens.tap(form.findViewById(R.id.time_range_start));
        View years = ShadowDialog.getLatestDialog().getWindow().getDecorView();
        int back = java.time.LocalDate.now().getYear() - 2020;
        dragRowsDown(years.findViewById(com.zensavik.common.R.id.wheel_view), back);
        Screens.tap(years.findViewById(com.zensavik.common.R.id.tv_end));
        dragRowsDown(years.findViewById(com.zensavik.common.R.id.wheel_view), back);
        String picked = Screens.texts(years);
        assertTrue(picked, picked.contains("取消|评价时间|确定|2020|至|2020|"));
        Screens.tapText(years, "确定");
        Screens.tapText(form.getWindow().getDecorView(), "共找到1条信息");
        texts = Screens.waitForText(Screens.open(shadowOf(form).getNextStartedActivity()), "评价时间往年公司");
        assertFalse(texts, texts.contains("评价时间今日公司"));
    }

    /** 评价周期 季度 and a year and quarter picked in the 评价时间 dialog keep only that quarter's evaluations. */
    @Test
    public void evaluationQuarterKeepsThatQuartersRows() throws Exception {
        CreditEvaluationOptionActivity form = rankingForm("季度评价");
        Screens.tap(form.findViewById(R.id.evaluation_period));
        Screens.tapText(ShadowDialog.getLatestDialog().getWindow().getDecorView(), "季度");
        Screens.tap(form.findViewById(R.id.evaluation_quarter));
        View quarters = ShadowDialog.getLatestDialog().getWindow().getDecorView();
        Screens.tapText(quarters, java.time.LocalDate.now().getYear() + "年");
        Screens.tapText(quarters, "第二季度");
        Screens.tapText(quarters, "确定");
        Screens.tapText(form.getWindow().getDecorView(), "共找到1条信息");
        String texts = Screens.waitForText(Screens.open(shadowOf(form).getNextStartedActivity()), "季度评价二公司");
        assertFalse(texts, texts.contains("季度评价一公司") || texts.contains("季度评价来年公司"));
    }

    /** The form with this company name typed and the 样例市 监理企业 排名 credit option picked in its option screen. */
    private static CreditEvaluationOptionActivity rankingForm(String company) throws Exception {
        CreditEvaluationOptionActivity form = Robolectric.buildActivity(CreditEvaluationOptionActivity.class).setup().get();
        form.mBindView.nameEdit.setText(company);
        Screens.tap(form.findViewById(R.id.credit_evaluation_option));
        ShadowActivity.IntentForResult pick = shadowOf(form).getNextStartedActivityForResult();
        Activity options = Screens.open(pick.intent);
        for (String name : new String[] {"样例市公共资源交易平台", "监理企业", "排名", "确定"}) {
            Screens.tapText(options.getWindow().getDecorView(), name);
        }
        shadowOf(form).receiveResult(pick.intent, shadowOf(options).getResultCode(), shadowOf(options).getResultIntent());
        return form;
    }

    /** A finger drags the wheel down by this many of its five shown rows (to earlier years). */
    private static void dragRowsDown(View wheel, int rows) {
        View root = wheel.getRootView();
        Screens.texts(root);
        Rect at = new Rect(0, 0, wheel.getWidth(), wheel.getHeight());
        ((ViewGroup) root).offsetDescendantRectToMyCoords(wheel, at);
        float x = at.centerX(), y = at.centerY();
        long t = SystemClock.uptimeMillis();
        root.dispatchTouchEvent(MotionEvent.obtain(t, t, MotionEvent.ACTION_DOWN, x, y, 0));
        root.dispatchTouchEvent(MotionEvent.obtain(t, t + 100, MotionEvent.ACTION_MOVE, x, y + rows * at.height() / 5f, 0));
        root.dispatchTouchEvent(MotionEvent.obtain(t, t + 150, MotionEvent.ACTION_UP, x, y + rows * at.height() / 5f, 0));
    }
}
