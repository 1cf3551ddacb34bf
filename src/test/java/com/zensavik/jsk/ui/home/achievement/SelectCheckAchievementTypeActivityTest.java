package com.zensavik.jsk.ui.home.achievement;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.content.Intent;
import android.graphics.Rect;
import android.os.SystemClock;
import android.view.MotionEvent;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import com.app.resources.App;
import com.contrarywind.view.WheelView;
import com.zensavik.common.util.SharedPrefs;
import com.zensavik.jsk.util.UserSessionUtil;

import org.junit.After;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.annotation.Config;
import org.robolectric.annotation.GraphicsMode;
import org.robolectric.shadows.ShadowDialog;

import testsupport.Screens;

/** The nationwide water-conservancy search form, reached from its home tile, shows on the credit platform it opens on only the conditions that platform's query sends, and after 项目来源 is switched by the wheel to 水利建设市场监管平台 that platform's (工程级别, 工程状态, 监管 amounts, 实际开工 / 实际竣工) instead; a condition picker's confirm sets the chosen value beside its label in one row; its query opens the results of the default source, and a row its details; a keyword query is kept as history, which 清空搜索历史, confirmed, clears. */
@RunWith(RobolectricTestRunner.class)
@Config(application = App.class)
// Real font metrics, as on a phone: the 项目来源 wheel takes its height from them.
@GraphicsMode(GraphicsMode.Mode.NATIVE)
public class SelectCheckAchievementTypeActivityTest {

    @After
    public void stop() {
        Screens.stop();
    }

    @Test
    public void queryOpensTheResults() throws Exception {
        Screens.serve();
        Screens.signIn("1", "13800000000");
        // From the start, a finger on the home tile opens the form (the start-up chain may start other screens first).
        SharedPrefs.getInstance().putBoolean2("gui_home_first", true);
        Activity main = Screens.fromTheStart();
        Screens.tapText(main.getWindow().getDecorView(), "水利业绩");
        Intent opened = shadowOf(main).getNextStartedActivity();
        while (!SelectCheckAchievementTypeActivity.class.getName().equals(opened.getComponent().getClassName())) {
            opened = shadowOf(main).getNextStartedActivity();
        }
        Activity form = Screens.open(opened);
        String texts = Screens.waitForText(form, "全国水利建设市场信用信息平台");
        // On the source it opens on, the form shows only the rows that this source's query sends.
        assertTrue(texts, texts.contains("|项目来源|") && texts.contains("|工程等别|") && texts.contains("|合同金额|") && texts.contains("|开工时间起始|"));
        for (String supervisionOnly : SUPERVISION_ONLY) {
            assertFalse(supervisionOnly + " shows on the credit platform: " + texts, texts.contains("|" + supervisionOnly + "|"));
        }
        Activity results = Screens.openRow(form, "查询");
        texts = Screens.waitForText(results, "示例灌区节水改造工程");
        assertTrue(texts, texts.contains("示例灌区节水改造工程") && !texts.contains("示例河堤防加固工程"));
        // The row (a tap on its builder) opens its details.
        Activity details = Screens.openRow(results, "示例水利工程有限公司");
        texts = Screens.waitForText(details, "水利信用业绩详情");
        assertTrue(texts, texts.contains("水利信用业绩详情") && texts.contains("示例灌区节水改造工程"));
        // 项目来源, the wheel moved by a finger onto 水利建设市场监管平台, 确定: that platform's rows show, and the other's go.
        View decor = form.getWindow().getDecorView();
        Screens.tapText(decor, "项目来源");
        dragOneUp(wheel(decor));
        Screens.tapText(decor, "确定");
        texts = Screens.waitForText(form, "|水利建设市场监管平台|");
        for (String supervisionOnly : SUPERVISION_ONLY) {
            assertTrue(supervisionOnly + " missing on the supervision platform: " + texts, texts.contains("|" + supervisionOnly + "|"));
        }
        assertFalse(texts, texts.contains("|合同金额|") || texts.contains("|开工时间起始|") || texts.contains("|完工时间截止|"));
        Screens.tapText(decor, "工程状态");
        Screens.tapText(decor, "确定");
        texts = Screens.waitForText(form, "在建");
        assertTrue(texts, texts.contains("在建"));
        View label = Screens.findText(decor, "工程状态");
        View value = Screens.findText(decor, "在建");
        int[] a = new int[2], b = new int[2];
        label.getLocationOnScreen(a);
        value.getLocationOnScreen(b);
        assertTrue("the chosen status shows in its label's row", value.getParent() == label.getParent()
                && b[1] < a[1] + label.getHeight() && a[1] < b[1] + value.getHeight() && b[0] >= a[0] + label.getWidth());
        // A keyword query is kept as search history; 清空搜索历史 asks under its question (取消 | 确定 side by side), and 确定 clears it.
        ((TextView) hinted(form.getWindow().getDecorView(), "请输入关键词，多个关键词用空格隔开")).setText("河堤");
        Screens.tapText(form.getWindow().getDecorView(), "查询");
        assertEquals("[河堤]", UserSessionUtil.getAmpList("select_water_conservancy", true).toString());
        Screens.tapText(form.getWindow().getDecorView(), "清空搜索历史");
        View ask = ShadowDialog.getLatestDialog().getWindow().getDecorView();
        assertEquals("清空所有搜索历史|取消|确定|", Screens.texts(ask));
        View no = Screens.findText(ask, "取消"), yes = Screens.findText(ask, "确定");
        assertTrue(no.getTop() == yes.getTop() && no.getRight() <= yes.getLeft());
        Screens.tapText(ask, "确定");
        assertTrue(UserSessionUtil.getAmpList("select_water_conservancy", true).isEmpty());
        // The back arrow beside the tabs closes the form.
        Screens.tap(form.findViewById(com.app.resources.R.id.tabImageView));
        assertTrue(form.isFinishing());
    }

    /** The rows that only the 水利建设市场监管平台 branch of the query reads. */
    private static final String[] SUPERVISION_ONLY = {"工程级别", "工程规模", "工程状态", "监管合同金额", "监管结算金额", "实际开工起始", "实际开工截止", "实际竣工起始", "实际竣工截止"};

    /** The shown picker wheel under v. */
    private static View wheel(View v) {
        if (v instanceof WheelView && v.isShown()) return v;
        for (int i = 0; v instanceof ViewGroup && i < ((ViewGroup) v).getChildCount(); i++) {
            View found = wheel(((ViewGroup) v).getChildAt(i));
            if (found != null) return found;
        }
        return null;
    }

    /** A finger drags the wheel up by one of its seven visible items, so the next item comes to the middle. */
    private static void dragOneUp(View wheel) {
        Screens.texts(wheel);
        View root = wheel.getRootView();
        Rect at = new Rect(0, 0, wheel.getWidth(), wheel.getHeight());
        ((ViewGroup) root).offsetDescendantRectToMyCoords(wheel, at);
        float step = at.height() / 7f;
        long t = SystemClock.uptimeMillis();
        root.dispatchTouchEvent(MotionEvent.obtain(t, t, MotionEvent.ACTION_DOWN, at.centerX(), at.centerY(), 0));
        root.dispatchTouchEvent(MotionEvent.obtain(t, t + 100, MotionEvent.ACTION_MOVE, at.centerX(), at.centerY() - step, 0));
        root.dispatchTouchEvent(MotionEvent.obtain(t, t + 150, MotionEvent.ACTION_UP, at.centerX(), at.centerY() - step, 0));
    }

    /** The first text view under v with this hint. */
    private static View hinted(View v, String hint) {
        if (v instanceof TextView && hint.contentEquals(String.valueOf(((TextView) v).getHint()))) return v;
        for (int i = 0; v instanceof ViewGroup && i < ((ViewGroup) v).getChildCount(); i++) {
            View found = hinted(((ViewGroup) v).getChildAt(i), hint);
            if (found != null) return found;
        }
        return null;
    }
}
