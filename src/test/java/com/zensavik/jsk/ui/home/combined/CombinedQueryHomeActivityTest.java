package com.zensavik.jsk.ui.home.combined;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Dialog;
import android.view.KeyEvent;
import android.view.View;
import android.widget.EditText;
import android.widget.TextView;

import com.app.resources.App;
import com.app.resources.R;
import com.zensavik.common.util.SharedPrefs;
import com.zensavik.jsk.ui.home.combined.fragment.CombinedQueryAchievementFragment;
import com.zensavik.jsk.ui.vip.UserUpgradeVIPPopupActivity;

import org.junit.After;
import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.annotation.Config;
import org.robolectric.shadows.ShadowActivity;
import org.robolectric.shadows.ShadowDialog;
import org.robolectric.shadows.ShadowToast;

import testsupport.Screens;

/** A combined query: conditions of the form (a company filter, a personnel certificate from its picker, a province and city ticked in their sheets, a tax rating from its wheel) go out, and the matching companies come back; a user of type 3 gets the upgrade popup instead. */
@RunWith(RobolectricTestRunner.class)
@Config(application = App.class)
public class CombinedQueryHomeActivityTest {

    @Before
    public void start() throws Exception {
        Screens.serve();
        Screens.signIn("1", "13800000000");
    }

    @After
    public void stop() {
        Screens.stop();
    }

    @Test
    public void runsAQueryWithACompanyFilterAndAPersonnelCertificate() throws Exception {
        CombinedQueryHomeActivity home = Robolectric.buildActivity(CombinedQueryHomeActivity.class).setup().get();
        View root = home.getWindow().getDecorView();
        // No region modes before a province is chosen (they show with one province, below).
        assertFalse(Screens.texts(root).contains("入省企业"));
        // 查询 with nothing chosen asks for a condition and opens no results.
        Screens.tapText(root, "查询");
        assertNull(shadowOf(home).getNextStartedActivity());
        assertTrue(Screens.texts(ShadowToast.getLatestToast().getView()).contains("请至少选择一个条件进行查询！"));

        Screens.tapText(root, "添加人员证书");
        ShadowActivity.IntentForResult pick = shadowOf(home).getNextStartedActivityForResult();
        assertEquals(3000, pick.requestCode);
        CombinedPersonnelCertificateScreeningActivity picker =
                Robolectric.buildActivity(CombinedPersonnelCertificateScreeningActivity.class, pick.intent).setup().get();
        View pickerRoot = picker.getWindow().getDecorView();
        Screens.tapText(pickerRoot, "职称人员");
        Screens.tapText(pickerRoot, "高级工程师");
        assertTrue(picker.isFinishing());
        shadowOf(home).receiveResult(pick.intent, shadowOf(picker).getResultCode(), shadowOf(picker).getResultIntent());
        Screens.waitForText(root, "职称人员-高级工程师");

        // 更多 unfolds the further conditions (经营范围 among them) and then reads 收起.
        Screens.tapText(root, "更多");
        assertTrue(Screens.texts(root).contains("收起"));
        EditText scope = root.findViewById(R.id.et_business_scope);
        scope.setText("公路");
        Screens.tapText(root, "查询");
        ShadowActivity.IntentForResult search = shadowOf(home).getNextStartedActivityForResult();
        assertEquals(8000, search.requestCode);

        CombinedQueryResultsActivity results = Robolectric.buildActivity(CombinedQueryResultsActivity.class, search.intent).setup().get();
        String shown = Screens.waitForText(results, "样例路桥集团有限公司");
        assertTrue(shown, shown.contains("共有 1 条"));
        assertFalse(shown, shown.contains("示例建设工程有限公司"));

        Screens.tap(results.findViewById(R.id.conditionsButton));
        Dialog sheet = ShadowDialog.getLatestDialog();
        String conditions = Screens.waitForText(sheet.getWindow().getDecorView(), "职称人员-高级工程师");
        assertTrue(conditions, conditions.startsWith("筛选条件|关闭|") && conditions.contains("公路"));
        // Each condition row holds its value and no blank lines under it.
        for (String value : new String[] {"经营范围：公路", "职称人员-高级工程师"}) {
            TextView valueView = Screens.findText(sheet.getWindow().getDecorView(), value);
            assertTrue(value, ((View) valueView.getParent()).getHeight() < 3 * valueView.getHeight());
        }
        // The sheet's worded close shuts it.
        Screens.tapText(sheet.getWindow().getDecorView(), "关闭");
        assertFalse(sheet.isShowing());

        // Company conditions narrow on each company's own fields: 河北省 or 山西省, 注册资本 ≥3000, 成立 15年以上, 社保 小于50人, an all-platform bid won 近八年.
        Screens.tapText(root, "重置");
        Screens.tapText(ShadowDialog.getLatestDialog().getWindow().getDecorView(), "确认");
        Screens.tap(root.findViewById(R.id.tv_province));
        View provinces = ShadowDialog.getLatestDialog().getWindow().getDecorView();
        Screens.tapText(provinces, "河北省");
        Screens.tapText(provinces, "山西省");
        Screens.tapText(provinces, "确定");
        ((EditText) root.findViewById(R.id.et_registered_capital)).setText("3000");
        Screens.tap(root.findViewById(R.id.tv_establish_date));
        Screens.tapText(root, "15年以上");
        Screens.tap(root.findViewById(R.id.tv_insured_num));
        Screens.tapText(root, "确定");
        // Each filled field reads beside its label.
        shown = Screens.texts(root);
        assertTrue(shown, shown.contains("|注册资本(万元)|3000|") && shown.contains("|社保人数|小于50人|"));
        addAllPlatformAchievement(home, R.id.date_first);
        Screens.tapText(root, "查询");
        shown = Screens.waitForText(Robolectric.buildActivity(CombinedQueryResultsActivity.class, shadowOf(home).getNextStartedActivityForResult().intent).setup().get(), "共有 2 条");
        assertTrue(shown, shown.contains("共有 2 条") && shown.contains("示例建设工程有限公司") && shown.contains("样例路桥集团有限公司"));
        // A second block, a contract signed 近八年, that each must meet (同时具备): only 样例路桥 signed one then.
        addAllPlatformAchievement(home, R.id.date_second);
        Screens.tap(root.findViewById(R.id.ll_achievement_and));
        Screens.tapText(root, "查询");
        shown = Screens.waitForText(Robolectric.buildActivity(CombinedQueryResultsActivity.class, shadowOf(home).getNextStartedActivityForResult().intent).setup().get(), "共有 1 条");
        assertTrue(shown, shown.contains("共有 1 条") && shown.contains("样例路桥集团有限公司") && !shown.contains("示例建设工程有限公司"));

        // A user of type 3 is sent to the upgrade popup instead of the results.
        SharedPrefs.getInstance().putInt("userRole", 3);
        while (shadowOf(home).getNextStartedActivity() != null) ;
        Screens.tapText(root, "查询");
        assertEquals(UserUpgradeVIPPopupActivity.class.getName(), shadowOf(home).getNextStartedActivity().getComponent().getClassName());
        assertNull(shadowOf(home).getNextStartedActivity());

        // 重新筛选 on the results, confirmed, clears every condition of the form.
        Screens.tapText(results.getWindow().getDecorView(), "重新筛选");
        Screens.tapText(ShadowDialog.getLatestDialog().getWindow().getDecorView(), "确认");
        assertTrue(results.isFinishing());
        shadowOf(home).receiveResult(search.intent, shadowOf(results).getResultCode(), shadowOf(results).getResultIntent());
        shown = Screens.texts(root);
        assertFalse(shown, shown.contains("职称人员-高级工程师"));
        assertEquals("", scope.getText().toString());
        // 重置 asks first; its 确认 clears the form.
        scope.setText("公路");
        Screens.tapText(root, "重置");
        Screens.tapText(ShadowDialog.getLatestDialog().getWindow().getDecorView(), "确认");
        assertEquals("", scope.getText().toString());
        // 企业地区 by finger: 河北省 ticked and confirmed offers its region modes and its cities (two of them picked), and goes out with the query.
        SharedPrefs.getInstance().remove("userRole");
        Screens.tap(root.findViewById(R.id.tv_province));
        View regions = ShadowDialog.getLatestDialog().getWindow().getDecorView();
        Screens.tapText(regions, "河北省");
        Screens.tapText(regions, "确定");
        Screens.tap(root.findViewById(R.id.tv_city));
        regions = ShadowDialog.getLatestDialog().getWindow().getDecorView();
        Screens.tapText(regions, "石家庄市");
        Screens.tapText(regions, "保定市");
        Screens.tapText(regions, "确定");
        // 税务评级 (in the fold opened above): the picker's worded 确定 writes the wheel's choice.
        Screens.tap(root.findViewById(R.id.tv_tax_level));
        Screens.tapText(root, "确定");
        shown = Screens.texts(root);
        assertTrue(shown, shown.contains("河北省|冀内企业|入冀企业|冀内和入冀|石家庄市│保定市") && shown.contains("|税务评级|A级纳税人|"));
        Screens.tapText(root, "查询");
        results = Robolectric.buildActivity(CombinedQueryResultsActivity.class, shadowOf(home).getNextStartedActivityForResult().intent).setup().get();
        shown = Screens.waitForText(results, "样例路桥集团有限公司");
        assertTrue(shown, shown.contains("共有 2 条") && shown.contains("示例装饰工程有限公司") && !shown.contains("示例建设工程有限公司"));
        // 入冀企业 keeps the companies filed in 河北省 but registered elsewhere: 示例市政 (of 山西省), not the local 样例路桥.
        Screens.tapText(root, "入冀企业");
        Screens.tapText(root, "查询");
        shown = Screens.waitForText(Robolectric.buildActivity(CombinedQueryResultsActivity.class, shadowOf(home).getNextStartedActivityForResult().intent).setup().get(), "示例市政建设有限公司");
        assertTrue(shown, shown.contains("共有 1 条") && !shown.contains("样例路桥集团有限公司"));
        // Back with a condition set asks first: 取消 stays, 确定 leaves.
        scope.setText("公路");
        KeyEvent back = new KeyEvent(KeyEvent.ACTION_DOWN, KeyEvent.KEYCODE_BACK);
        home.dispatchKeyEvent(back);
        Screens.tapText(ShadowDialog.getLatestDialog().getWindow().getDecorView(), "取消");
        assertFalse(home.isFinishing());
        home.dispatchKeyEvent(back);
        Screens.tapText(ShadowDialog.getLatestDialog().getWindow().getDecorView(), "确定");
        assertTrue(home.isFinishing());
    }

    /** Adds an all-platform achievement block whose date row (中标 or 合同签订) is 近八年. */
    private static void addAllPlatformAchievement(CombinedQueryHomeActivity home, int dateRow) throws Exception {
        Screens.tapText(home.getWindow().getDecorView(), "添加企业业绩");
        CombinedQueryCompanyAchievementActivity achievement = Robolectric.buildActivity(CombinedQueryCompanyAchievementActivity.class, shadowOf(home).getNextStartedActivityForResult().intent).setup().get();
        Screens.tapText(achievement.getWindow().getDecorView(), "所有平台业绩");
        Screens.settle(achievement.getWindow().getDecorView());
        View all = achievement.getSupportFragmentManager().getFragments().stream().filter(f -> f instanceof CombinedQueryAchievementFragment).findFirst().get().getView();
        Screens.tapText(all, "项目时间");
        CombinedQueryDateSelectionActivity date = Robolectric.buildActivity(CombinedQueryDateSelectionActivity.class, shadowOf(achievement).getNextStartedActivityForResult().intent).setup().get();
        Screens.tap(date.findViewById(dateRow));
        Screens.tapText(date.getWindow().getDecorView(), "近八年");
        Screens.tapText(date.getWindow().getDecorView(), "确定");
        shadowOf(achievement).receiveResult(date.getIntent(), shadowOf(date).getResultCode(), shadowOf(date).getResultIntent());
        Screens.tapText(all, "查询");
        shadowOf(home).receiveResult(achievement.getIntent(), shadowOf(achievement).getResultCode(), shadowOf(achievement).getResultIntent());
    }
}
