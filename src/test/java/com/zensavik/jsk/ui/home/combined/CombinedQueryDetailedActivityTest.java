package com.zensavik.jsk.ui.home.combined;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.content.Intent;
import android.os.Bundle;
import android.text.Spanned;
import android.text.style.ImageSpan;
import android.view.View;
import android.widget.TextView;

import com.app.resources.App;
import com.app.resources.R;
import com.zensavik.jsk.bean.CombinedQueryParcelable;
import com.zensavik.jsk.ui.home.company.activity.CompanyDetailsActivity;
import com.zensavik.jsk.ui.home.sky.activity.SKYAchievementDetailsActivity;
import com.zensavik.jsk.ui.vip.UserUpgradeVIPPopupActivity;

import java.util.Arrays;
import java.util.HashMap;
import java.util.List;

import org.junit.After;
import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.annotation.Config;

import testsupport.Screens;

/** Why a company matched: from a result row to its evidence per condition, from each section to its full list (an achievement opens its project; honours read their labels below their tabs), whose back arrow closes it (a non-member's credit list leads to the upgrade), and on to the company. */
@RunWith(RobolectricTestRunner.class)
@Config(application = App.class)
public class CombinedQueryDetailedActivityTest {

    @Before
    public void start() throws Exception {
        Screens.serve();
        Screens.signIn("1", "13800000000");
    }

    @After
    public void stop() {
        Screens.stop();
    }

    /** Taps the text, or the nearest view around it that takes taps, and returns the screen it opens. */
    private static <T extends Activity> T tapInto(Activity from, String text, Class<T> screen) throws InterruptedException {
        View root = from.getWindow().getDecorView();
        String shown = Screens.waitForText(root, text);
        View view = Screens.findText(root, text);
        assertTrue(shown, view != null);
        while (!view.hasOnClickListeners() && view.getParent() instanceof View) view = (View) view.getParent();
        Screens.tap(view);
        Intent next = shadowOf(from).getNextStartedActivity();
        assertNotNull(text, next);
        assertEquals(screen.getName(), next.getComponent().getClassName());
        return Robolectric.buildActivity(screen, next).setup().get();
    }

    /** The value shows on the label's line, right of it. */
    private static void assertBeside(View root, String label, String value) {
        TextView l = Screens.findText(root, label), v = Screens.findText(root, value);
        int[] at = new int[2], valueAt = new int[2];
        l.getLocationInWindow(at);
        v.getLocationInWindow(valueAt);
        assertTrue(label + value, at[1] == valueAt[1] && valueAt[0] >= at[0] + l.getWidth());
    }

    /** The results of a query with these conditions, its achievements of this platform type. */
    private static CombinedQueryResultsActivity results(int achievementType) {
        HashMap<String, List<String>> labels = new HashMap<>();
        labels.put("qualificationStr", Arrays.asList("公路工程施工总承包一级"));
        labels.put("achievementStr", Arrays.asList("公路工程"));
        labels.put("companyStaffStr", Arrays.asList("住建部人员资格-注册建造师-一级-建筑工程"));
        labels.put("companyHonorStr", Arrays.asList("优质工程"));
        labels.put("creditEvaluationStr", Arrays.asList("信用评价等级"));
        Bundle bundle = new Bundle();
        bundle.putSerializable("combinedQueryData", new CombinedQueryParcelable(new HashMap<>(), labels));
        bundle.putInt("companyAchievementType", achievementType);
        Intent intent = new Intent(RuntimeEnvironment.getApplication(), CombinedQueryResultsActivity.class).putExtra("actionBundleFlag", bundle);
        return Robolectric.buildActivity(CombinedQueryResultsActivity.class, intent).setup().get();
    }

    @Test
    public void aResultRowOpensTheEvidenceAndEachSectionItsFullList() throws Exception {
        CombinedQueryDetailedActivity hub = tapInto(results(2), "样例路桥集团有限公司", CombinedQueryDetailedActivity.class);
        View hubRoot = hub.getWindow().getDecorView();
        String shown = Screens.waitForText(hubRoot, "样例省交通运输厅");
        for (String evidence : new String[] {"李四", "样例环城快速路一期工程", "王五", "样例省优质工程奖", "示例省建筑市场监管平台"}) {
            assertTrue(evidence + " in " + shown, shown.contains(evidence));
        }
        assertFalse(shown, shown.contains("示例花园住宅小区工程"));
        // The qualification section reads its title first, above its list.
        View aptitudes = Screens.findText(hubRoot, "市政公用工程施工总承包一级");
        while (aptitudes.getId() != R.id.rvSectionList) aptitudes = (View) aptitudes.getParent();
        TextView aptitudeTitle = ((View) aptitudes.getParent()).findViewById(R.id.tvSectionTitle);
        assertTrue("企业资质".contentEquals(aptitudeTitle.getText()) && aptitudeTitle.getBottom() <= aptitudes.getTop());
        TextView legalLabel = Screens.findText(hubRoot, "法定代表人："), legal = ((View) legalLabel.getParent()).findViewById(R.id.tv_content);
        assertTrue("李四".contentEquals(legal.getText()) && legalLabel.getTop() == legal.getTop() && legal.getLeft() >= legalLabel.getRight());
        // Staff, honour and credit rows read each value beside its label, the count tags share a line, and project and honour names start with their icon.
        assertBeside(hubRoot, "注册信息：", "一级注册建造师（公路工程）");
        assertBeside(hubRoot, "获奖年度：", "2022");
        assertBeside(hubRoot, "发布时间：", "2023-05-01");
        assertBeside(hubRoot, "资质数量：9 个", "业绩数量：25 个");
        for (int name : new int[] {R.id.tvProjectName, R.id.tvHonorName}) {
            assertTrue(((Spanned) ((TextView) hubRoot.findViewById(name)).getText()).getSpans(0, 1, ImageSpan.class)[0].getDrawable().getBounds().width() > 0);
        }

        Activity achievements = tapInto(hub, "更多符合业绩", DetailedCompanyAchievementActivity.class);
        String achievementsShown = Screens.waitForText(achievements, "样例港区疏港公路工程");
        assertTrue(achievementsShown, achievementsShown.contains("样例港区疏港公路工程"));
        View p3 = Screens.findText(achievements.getWindow().getDecorView(), "p-3");
        while (p3.getId() != R.id.click_root) p3 = (View) p3.getParent();
        String p3Texts = Screens.texts(p3);
        assertTrue(p3Texts, p3Texts.contains("样例港区疏港公路工程|项目编号：|p-3|建设单位：|样例港务集团有限公司|项目类型："));
        Screens.tap(p3);
        Intent project = shadowOf(achievements).getNextStartedActivity();
        assertEquals(SKYAchievementDetailsActivity.class.getName(), project.getComponent().getClassName());
        assertEquals("p-3", project.getBundleExtra("actionBundleFlag").getString("pid"));
        // The bar: the arrow 48dp at the left, the title centred on its line.
        View arrow = achievements.findViewById(R.id.back_action), title = achievements.findViewById(R.id.share_action);
        int[] arrowAt = new int[2], titleAt = new int[2];
        arrow.getLocationInWindow(arrowAt);
        title.getLocationInWindow(titleAt);
        assertTrue(arrowAt[0] == 0 && arrow.getWidth() == 144 && titleAt[0] + title.getWidth() / 2 == 540
                && Math.abs(arrowAt[1] + arrow.getHeight() / 2 - titleAt[1] - title.getHeight() / 2) <= 1);
        Screens.tap(arrow);
        assertTrue(achievements.isFinishing());
        Activity staff = tapInto(hub, "更多符合人员", DetailedCompanyPersonnelActivity.class);
        String staffShown = Screens.waitForText(staff, "钱七");
        assertTrue(staffShown, staffShown.contains("钱七"));
        Screens.tap(staff.findViewById(R.id.back));
        assertTrue(staff.isFinishing());
        Activity credit = tapInto(hub, "更多信用评价", DetailedCreditEvaluationActivity.class);
        String creditShown = Screens.waitForText(credit, "样例省交通运输厅");
        assertTrue(creditShown, creditShown.contains("样例省交通运输厅"));
        // The stand-in answers a non-member's credit list with code 10203: its title leads to the upgrade.
        Screens.tapText(credit.getWindow().getDecorView(), "符合条件信用评价");
        assertEquals(UserUpgradeVIPPopupActivity.class.getName(), shadowOf(credit).getNextStartedActivity().getComponent().getClassName());
        Screens.tap(credit.findViewById(R.id.iv_back));
        assertTrue(credit.isFinishing());
        // The honours list: its bar's arrow above the tabs above the rows, each value beside its label; the arrow closes it.
        Activity honours = tapInto(hub, "更多符合荣誉", DetailedHonoraryAwardsActivity.class);
        View honoursRoot = honours.getWindow().getDecorView(), back = honours.findViewById(R.id.iv_back);
        Screens.waitForText(honoursRoot, "样例省守合同重信用企业");
        assertBeside(honoursRoot, "荣誉类型：", "省级");
        assertBeside(honoursRoot, "获奖年度：", "2022");
        int[] backAt = new int[2], tabAt = new int[2], rowAt = new int[2];
        back.getLocationInWindow(backAt);
        Screens.findText(honoursRoot, "企业荣誉（3）").getLocationInWindow(tabAt);
        Screens.findText(honoursRoot, "获奖企业：").getLocationInWindow(rowAt);
        assertTrue(backAt[1] + back.getHeight() <= tabAt[1] && tabAt[1] < rowAt[1]);
        Screens.tap(back);
        assertTrue(honours.isFinishing());

        Screens.tap(hubRoot.findViewById(R.id.llCompanyInfo).findViewById(R.id.tv_title));
        Intent company = shadowOf(hub).getNextStartedActivity();
        assertEquals(CompanyDetailsActivity.class.getName(), company.getComponent().getClassName());
        assertEquals("9102", company.getBundleExtra("actionBundleFlag").getString("companyId"));
        Screens.tap(hubRoot.findViewById(R.id.ivBack));
        assertTrue(hub.isFinishing());

        // Achievements of the other platforms show each amount beside its label.
        CombinedQueryDetailedActivity otherHub = tapInto(results(1), "样例路桥集团有限公司", CombinedQueryDetailedActivity.class);
        View other = otherHub.getWindow().getDecorView();
        Screens.waitForText(other, "32000万元");
        TextView label = Screens.findText(other, "中标金额："), amount = ((View) label.getParent()).findViewById(R.id.tvValue);
        assertEquals("32000万元", amount.getText().toString());
        assertTrue(label.getTop() == amount.getTop() && amount.getLeft() >= label.getRight());
        // The second row reads its project name first and its amount right under it; a tap on the name, scrolled to, opens the project.
        TextView second = Screens.findText(other, "8600万元");
        View row = second;
        while (row.getId() != R.id.llItem) row = (View) row.getParent();
        TextView name = row.findViewById(R.id.tvProjectName);
        Screens.tap(name);
        int[] nameAt = new int[2], amountAt = new int[2];
        name.getLocationInWindow(nameAt);
        second.getLocationInWindow(amountAt);
        assertTrue(nameAt[1] + name.getHeight() <= amountAt[1] && amountAt[1] < nameAt[1] + 2 * name.getHeight());
        assertEquals("p-2", shadowOf(otherHub).getNextStartedActivity().getBundleExtra("actionBundleFlag").getString("pid"));

        // Their full list: each row reads its project name first, the leader under 项目负责人, each amount beside its label.
        Activity others = tapInto(otherHub, "更多符合业绩", DetailedCompanyAchievementActivity.class);
        Screens.waitForText(others, "15400万元");
        TextView money = Screens.findText(others.getWindow().getDecorView(), "15400万元");
        TextView moneyLabel = ((View) money.getParent()).findViewById(R.id.view_text);
        assertTrue("中标金额：".contentEquals(moneyLabel.getText()) && moneyLabel.getTop() == money.getTop() && money.getLeft() >= moneyLabel.getRight());
        View card = money;
        while (card.getId() != R.id.click_root) card = (View) card.getParent();
        String cardTexts = Screens.texts(card);
        assertTrue(cardTexts, cardTexts.contains("样例港区疏港公路工程|项目负责人：|-|中标金额：|15400万元|"));
    }
}
