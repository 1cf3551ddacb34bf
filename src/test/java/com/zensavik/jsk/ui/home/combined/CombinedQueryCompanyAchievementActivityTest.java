/*
 * Tests the company achievement screen that the home form starts with request code 2000. It covers
 * its three tabs, which are found by fragment class: the opening 公共资源交易网及其他 form, 所有平台业绩, and
 * 四库一平台. Project time is chosen on a date screen that the achievement screen itself starts with
 * request code 4000, and pickLastYear drives that screen. Results flow from the date screen to the
 * achievement screen and from there to the home form through answer; the achievement result
 * carries a CombinedQueryParcelable under "selectedData". A tap is followed by one picker call to
 * take the intent it started.
 */
package com.zensavik.jsk.ui.home.combined;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.view.View;
import android.view.ViewGroup;
import android.widget.EditText;
import android.widget.TextView;

import com.app.resources.App;
import com.app.resources.R;
import com.zensavik.jsk.bean.CombinedQueryParcelable;
import com.zensavik.jsk.ui.home.combined.fragment.AchievementFilterFragment;
import com.zensavik.jsk.ui.home.combined.fragment.CombinedQueryAchievementFragment;
import com.zensavik.jsk.ui.home.combined.fragment.CombinedQueryFilterFragment;

import org.junit.After;
import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.annotation.Config;
import org.robolectric.shadows.ShadowActivity;
import org.robolectric.shadows.ShadowDialog;

import testsupport.Screens;

/** A bid-winning achievement condition, on a tab whose fields read their labels and hints: a place picked by finger, keyword in exclude mode, a money bound with undisclosed amounts, back on the form; the platform tabs' project time (同时具备) is picked on the date screen (its 重置 asks first), cleared or sent, with a labelled row's choice. */
@RunWith(RobolectricTestRunner.class)
@Config(application = App.class)
public class CombinedQueryCompanyAchievementActivityTest {

    @Before
    public void start() throws Exception {
        Screens.serve();
        Screens.signIn("1", "13800000000");
    }

    @After
    public void stop() {
        Screens.stop();
    }

    /** The picker that the last tap started for the given request code. */
    private static <T extends Activity> T picker(Activity home, int requestCode, Class<T> screen) {
        // Takes the next intent started for a result; a tap that started nothing leaves null, and
        // the request code check then fails.
        ShadowActivity.IntentForResult pick = shadowOf(home).getNextStartedActivityForResult();
        assertEquals(requestCode, pick.requestCode);
        return Robolectric.buildActivity(screen, pick.intent).setup().get();
    }

    /** Hands the finished picker's result back to the form. */
    private static void answer(Activity home, Activity picker) {
        // Only a finishing picker has a settled result to hand back.
        assertTrue(picker.isFinishing());
        // The picker's starting intent lets the receiving shadow find the request code (2000 or
        // 4000) that the result answers.
        shadowOf(home).receiveResult(picker.getIntent(), shadowOf(picker).getResultCode(), shadowOf(picker).getResultIntent());
    }

    /** The tab's view of this fragment class. */
    private static View tab(CombinedQueryCompanyAchievementActivity achievement, Class<?> fragment) {
        // Scans the fragments now attached to the screen and returns the first view whose fragment
        // is of the class. A tab switch is settled before this lookup so the new tab's fragment is
        // attached.
        for (androidx.fragment.app.Fragment f : achievement.getSupportFragmentManager().getFragments()) {
            if (fragment.isInstance(f)) return f.getView();
        }
        // No attached fragment of the class gives null, and the caller fails at its first use of
        // the view.
        return null;
    }

    /** On the date screen that the last tap opened: 中标时间 set to 近一年, both ranges required (同时具备), confirmed, handed back. */
    private static void pickLastYear(Activity achievement) throws Exception {
        // The date screen is started by the achievement screen, not the home form, so the caller's
        // activity must be the achievement screen.
        CombinedQueryDateSelectionActivity date = picker(achievement, 4000, CombinedQueryDateSelectionActivity.class);
        Screens.tap(date.findViewById(R.id.date_first));
        Screens.tapText(date.getWindow().getDecorView(), "近一年");
        // 重置 asks what it clears, 取消 | 确认 side by side under the question; 确认 empties the row.
        assertTrue(((TextView) date.findViewById(R.id.date_first)).length() > 0);
        Screens.tapText(date.getWindow().getDecorView(), "重置");
        View ask = ShadowDialog.getLatestDialog().getWindow().getDecorView();
        // The expected text lists the question, then 取消, then 确认, each followed by a bar.
        assertEquals("确定清空已选择的项目时间吗？|取消|确认|", Screens.texts(ask));
        View no = Screens.findText(ask, "取消"), yes = Screens.findText(ask, "确认");
        // Equal tops and 取消's right edge at or before 确认's left edge mean the two sit on one line
        // with 取消 first.
        assertTrue(no.getTop() == yes.getTop() && no.getRight() <= yes.getLeft());
        Screens.tapText(ask, "确认");
        assertEquals("", ((TextView) date.findViewById(R.id.date_first)).getText().toString());
        // The range is chosen again after the reset; 同时具备 later shows up as timeQueryType "and" in
        // the sent map.
        Screens.tap(date.findViewById(R.id.date_first));
        Screens.tapText(date.getWindow().getDecorView(), "近一年");
        Screens.tapText(date.getWindow().getDecorView(), "同时具备");
        Screens.tapText(date.getWindow().getDecorView(), "确定");
        // The date result goes back to the achievement screen, which then shows the time on its
        // tab.
        answer(achievement, date);
    }

    @Test
    public void projectTimeOfBothPlatformTabsIsPickedOnTheDateScreenAndSent() throws Exception {
        CombinedQueryHomeActivity home = Robolectric.buildActivity(CombinedQueryHomeActivity.class).setup().get();
        View root = home.getWindow().getDecorView();
        Screens.tapText(root, "添加企业业绩");
        CombinedQueryCompanyAchievementActivity achievement = picker(home, 2000, CombinedQueryCompanyAchievementActivity.class);
        View bar = achievement.getWindow().getDecorView();
        Screens.tapText(bar, "所有平台业绩");
        // Lets the tab switch finish so tab() finds the 所有平台业绩 fragment attached.
        Screens.settle(bar);
        View all = tab(achievement, CombinedQueryAchievementFragment.class);
        Screens.tapText(all, "项目时间");
        pickLastYear(achievement);
        // The tab shows the chosen time under 中标时间： together with its 同时具备 mode.
        assertTrue(Screens.texts(all), Screens.texts(all).contains("中标时间：") && Screens.texts(all).contains("同时具备"));
        Screens.tap(all.findViewById(R.id.iv_clear_time));
        // iv_clear_time removes the whole time condition from the tab.
        assertFalse(Screens.texts(all), Screens.texts(all).contains("中标时间："));

        Screens.tapText(bar, "四库一平台");
        Screens.settle(bar);
        View siku = tab(achievement, AchievementFilterFragment.class);
        Screens.tapText(siku, "项目时间");
        Screens.settle(bar);
        // On 四库一平台 the date screen opens from 添加, which shows once 项目时间 has been tapped and the
        // view has settled.
        Screens.tapText(siku, "添加");
        pickLastYear(achievement);
        Screens.tapText(siku, "业绩类型");
        View types = ShadowDialog.getLatestDialog().getWindow().getDecorView();
        Screens.tapText(types, "施工");
        Screens.tapText(types, "确定");
        Screens.tap(siku.findViewById(R.id.tv_submit));
        // Reads the achievement screen's result before it is delivered; the conditions are a map
        // inside the parcelable under "selectedData".
        java.util.Map<String, Object> sent = ((CombinedQueryParcelable) shadowOf(achievement).getResultIntent().getSerializableExtra("selectedData")).getHashMap();
        // 近一年 yields startTenderTime, 同时具备 yields timeQueryType "and", and the 业绩类型 sheet yields
        // achievementType "施工".
        assertTrue(sent.toString(), sent.containsKey("startTenderTime") && "and".equals(sent.get("timeQueryType")) && "施工".equals(sent.get("achievementType")));
        answer(home, achievement);
        // After delivery the home form shows the time condition under the 项目时间节点 heading.
        Screens.waitForText(root, "项目时间节点：中标时间：");
        // A 公共资源交易网及其他 condition next: 提交 asks the 切换业绩 question above 取消 | 确定, all on the screen; 确定 sends it.
        Screens.tapText(root, "添加企业业绩");
        CombinedQueryCompanyAchievementActivity again = picker(home, 2000, CombinedQueryCompanyAchievementActivity.class);
        Screens.tapText(again.getWindow().getDecorView(), "公共资源交易网及其他");
        Screens.settle(again.getWindow().getDecorView());
        View form = tab(again, CombinedQueryFilterFragment.class);
        ((EditText) form.findViewById(R.id.moneyTextInput)).setText("公路");
        Screens.tap(form.findViewById(R.id.tv_submit));
        View ask = ShadowDialog.getLatestDialog().getWindow().getDecorView();
        TextView question = Screens.findText(ask, "切换业绩，将清空已添加四库一平台条件？"), no = Screens.findText(ask, "取消"), yes = Screens.findText(ask, "确定");
        // The question's bottom must be no lower than the top of 取消's parent row, with 取消 and 确定
        // side by side below it.
        assertTrue(Screens.texts(ask), question != null && question.getBottom() <= ((View) no.getParent()).getTop() && no.getTop() == yes.getTop() && no.getRight() <= yes.getLeft());
        Screens.tapText(ask, "确定");
        // 确定 finishes the screen; its result is not delivered in this test.
        assertTrue(again.isFinishing());
    }

    @Test
    public void addsABidWinningAchievementCondition() throws Exception {
        CombinedQueryHomeActivity home = Robolectric.buildActivity(CombinedQueryHomeActivity.class).setup().get();
        View root = home.getWindow().getDecorView();
        Screens.tapText(root, "添加企业业绩");
        CombinedQueryCompanyAchievementActivity achievement = picker(home, 2000, CombinedQueryCompanyAchievementActivity.class);
        // The opening tab is attached at setup, so it is found without a tab tap or settle.
        View form = tab(achievement, CombinedQueryFilterFragment.class);
        // The opening tab: each field reads its label and, unfilled, its hint; 包含 and 不包含 side by side; the bar's arrow on the title's line.
        String labels = Screens.texts(form);
        // Each label is enclosed in bars, so it must be a whole text of its own rather than part
        // of a longer one.
        assertTrue(labels, labels.contains("|项目属地|") && labels.contains("|来源网站|") && labels.contains("|中标类型|") && labels.contains("|项目类型|") && labels.contains("|中标金额|") && labels.contains("|中标时间|"));
        assertEquals("请选择", ((TextView) form.findViewById(R.id.tv_project_location)).getHint().toString());
        assertEquals("开始时间", ((TextView) form.findViewById(R.id.tv_start_time)).getHint().toString());
        // 包含 and 不包含 share a top edge, so they sit on one line.
        assertTrue(form.findViewById(R.id.tv_include).getTop() == form.findViewById(R.id.tv_exclude).getTop());
        View arrow = achievement.findViewById(R.id.iv_back), title = Screens.findText(achievement.getWindow().getDecorView(), "企业业绩");
        // The arrow overlaps the title vertically and ends at or before the title's left edge.
        assertTrue(arrow.getTop() < title.getBottom() && title.getTop() < arrow.getBottom() && arrow.getRight() <= title.getLeft());
        // 清空 asks its question above 取消 | 确认; 确认 clears what was typed.
        ((EditText) form.findViewById(R.id.moneyTextInput)).setText("公路");
        Screens.tapText(form, "清空");
        View clear = ShadowDialog.getLatestDialog().getWindow().getDecorView();
        TextView question = Screens.findText(clear, "确定清空已添加的条件？"), no = Screens.findText(clear, "取消"), yes = Screens.findText(clear, "确认");
        assertTrue(Screens.texts(clear), question != null && question.getBottom() <= ((View) no.getParent()).getTop() && no.getTop() == yes.getTop() && no.getRight() <= yes.getLeft());
        Screens.tapText(clear, "确认");
        // 确认 cleared the keyword typed just before 清空.
        assertEquals("", ((EditText) form.findViewById(R.id.moneyTextInput)).getText().toString());
        // 中标时间's date picker: 取消 | 日期选择 | 完成 in one bar; 取消 closes it.
        Screens.tap(form.findViewById(R.id.tv_start_time));
        // The date picker's bar is taken as the parent of its 日期选择 title.
        View picked = Screens.findText(achievement.getWindow().getDecorView(), "日期选择"), pickerBar = (View) picked.getParent();
        View cancel = Screens.findText(pickerBar, "取消"), done = Screens.findText(pickerBar, "完成");
        assertTrue(Screens.texts(pickerBar), cancel.getRight() <= picked.getLeft() && picked.getRight() <= done.getLeft() && cancel.getTop() == done.getTop());
        Screens.tap(cancel);
        // After 取消 no 日期选择 text remains, so the date picker is closed.
        assertEquals(null, Screens.findText(achievement.getWindow().getDecorView(), "日期选择"));
        // A finger on 项目属地 opens the place picker.
        Screens.tapText(form, "项目属地");
        View places = ShadowDialog.getLatestDialog().getWindow().getDecorView();
        Screens.tapText(places, "河北省");
        Screens.tapText(places, "确定");
        ((EditText) form.findViewById(R.id.moneyTextInput)).setText("公路");
        // tv_exclude switches the keyword to exclude mode, which the form later shows as
        // 不包含关键词：公路.
        Screens.tap(form.findViewById(R.id.tv_exclude));
        ((EditText) form.findViewById(R.id.moneyFirstAmount)).setText("100");
        // ll_undisclosed_money adds 包含中标金额未公示 to the condition.
        Screens.tap(form.findViewById(R.id.ll_undisclosed_money));
        Screens.tap(form.findViewById(R.id.tv_submit));
        answer(home, achievement);
        String shown = Screens.waitForText(root, "不包含关键词：公路");
        // The single condition text holds the place, money bound and undisclosed option together.
        assertTrue(shown, shown.contains("≥100万元") && shown.contains("包含中标金额未公示") && shown.contains("项目属地：河北省"));
    }

    @Test
    public void aPlatformDateRowOpenedAgainKeepsItsType() throws Exception {
        CombinedQueryHomeActivity home = Robolectric.buildActivity(CombinedQueryHomeActivity.class).setup().get();
        Screens.tapText(home.getWindow().getDecorView(), "添加企业业绩");
        CombinedQueryCompanyAchievementActivity achievement = picker(home, 2000, CombinedQueryCompanyAchievementActivity.class);
        View bar = achievement.getWindow().getDecorView();
        Screens.tapText(bar, "四库一平台");
        Screens.settle(bar);
        View siku = tab(achievement, AchievementFilterFragment.class);
        Screens.tapText(siku, "项目时间");
        Screens.settle(bar);
        // 近一年 on the row labelled 施工许可.
        Screens.tap(siku.findViewById(R.id.tv_time_add));
        CombinedQueryDateSelectionActivity date = picker(achievement, 4000, CombinedQueryDateSelectionActivity.class);
        TextView label = Screens.findText(date.getWindow().getDecorView(), "施工许可");
        ViewGroup row = (ViewGroup) label.getParent();
        // The child right after the 施工许可 label in its row is that row's value field, which opens
        // the range choices.
        Screens.tap(row.getChildAt(row.indexOfChild(label) + 1));
        Screens.tapText(date.getWindow().getDecorView(), "近一年");
        Screens.tapText(date.getWindow().getDecorView(), "确定");
        answer(achievement, date);
        // The tab labels the chosen range with the row it came from.
        assertTrue(Screens.texts(siku), Screens.texts(siku).contains("施工许可："));
        // Opened again and confirmed as it is, the range stays under 施工许可.
        Screens.tap(siku.findViewById(R.id.tv_time_add));
        date = picker(achievement, 4000, CombinedQueryDateSelectionActivity.class);
        // Confirming without touching anything must keep the earlier choice and its row.
        Screens.tapText(date.getWindow().getDecorView(), "确定");
        answer(achievement, date);
        String shown = Screens.texts(siku);
        // The range must still sit under 施工许可 and must not move to the 施工图审 row.
        assertTrue(shown, shown.contains("施工许可：") && !shown.contains("施工图审："));
    }
}
