package com.zensavik.jsk.ui.home.combined;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.app.Dialog;
import android.view.View;
import android.widget.EditText;
import android.widget.TextView;

import com.app.resources.App;
import com.app.resources.R;

import app.cache.model.CacheHonorJson;

import java.util.List;

import org.junit.AfterClass;
import org.junit.Before;
import org.junit.BeforeClass;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.annotation.Config;
import org.robolectric.shadows.ShadowActivity;
import org.robolectric.shadows.ShadowDialog;

import testsupport.Screens;

/** A company-honour condition: its rows show their labels, the picker's options come from the stand-in and are cached, a matching honour typed in fills the form, and its conditions go back to the query form, whose query beside a credit condition shows the honour on the matched company's page. */
@RunWith(RobolectricTestRunner.class)
@Config(application = App.class)
public class CombinedQueryHonorActivityTest {

    // One stand-in for the class: the app's clients keep the address they were first built with.
    @BeforeClass
    public static void serve() throws Exception {
        Screens.serve();
    }

    @Before
    public void start() {
        Screens.signIn("1", "13800000000");
    }

    @AfterClass
    public static void stop() {
        Screens.stop();
    }

    @Test
    public void addsACompanyHonourFoundByKeyword() throws Exception {
        CombinedQueryHomeActivity home = Robolectric.buildActivity(CombinedQueryHomeActivity.class).setup().get();
        View root = home.getWindow().getDecorView();
        Screens.tapText(root, "添加企业荣誉");
        ShadowActivity.IntentForResult pick = shadowOf(home).getNextStartedActivityForResult();
        assertEquals(6000, pick.requestCode);
        CombinedQueryHonorActivity honor = Robolectric.buildActivity(CombinedQueryHonorActivity.class, pick.intent).setup().get();
        App app = (App) RuntimeEnvironment.getApplication();
        Screens.waitFor(() -> app.getDaoSession().getCacheHonorJsonDao().queryBuilder().list().size() == 1);
        List<CacheHonorJson> cached = app.getDaoSession().getCacheHonorJsonDao().queryBuilder().list();
        assertTrue(cached.get(0).getJson(), cached.get(0).getJson().contains("样例省建设厅"));

        // Each condition row shows what it is; the level row opens its picker, whose choice fills the row beside its label.
        TextView level = honor.findViewById(R.id.layoutHonorLevel);
        Screens.tapText(honor.getWindow().getDecorView(), "荣誉级别");
        Screens.tapText(honor.getWindow().getDecorView(), "确定");
        assertEquals("国家级", level.getText().toString());
        // The new level reloads the options under it behind a loading dialog, which holds taps until they are back.
        Dialog loading = ShadowDialog.getLatestDialog();
        Screens.waitFor(() -> !loading.isShowing());
        assertEquals(level.getParent(), Screens.findText(honor.getWindow().getDecorView(), "荣誉级别").getParent());
        // 清空 and 提交 are one bottom bar.
        assertEquals(honor.findViewById(R.id.btnClearAll).getParent(), honor.findViewById(R.id.btnSubmit).getParent());
        // The name sheet reads 取消 and 确定; 取消 closes it.
        Screens.tap(honor.findViewById(R.id.tvItemName));
        Dialog sheet = ShadowDialog.getLatestDialog();
        assertTrue(Screens.waitForText(sheet.getWindow().getDecorView(), "确定").startsWith("取消|荣誉名称"));
        Screens.tapText(sheet.getWindow().getDecorView(), "取消");
        assertFalse(sheet.isShowing());

        ((EditText) honor.findViewById(R.id.edit_page_input)).setText("优质");
        Screens.waitFor(() -> shadowOf(RuntimeEnvironment.getApplication()).getLatestPopupWindow() != null);
        Screens.tapText(shadowOf(RuntimeEnvironment.getApplication()).getLatestPopupWindow().getContentView(), "样例省优质工程奖");
        Screens.tap(honor.findViewById(R.id.btnSubmit));
        assertTrue(honor.isFinishing());
        shadowOf(home).receiveResult(pick.intent, shadowOf(honor).getResultCode(), shadowOf(honor).getResultIntent());
        String shown = Screens.waitForText(root, "荣誉级别：省级");
        assertTrue(shown, shown.contains("荣誉名称：样例省优质工程奖"));

        // Queried beside a credit evaluation condition, the matched company's page shows the honour and the evaluation that meet them.
        home.mBindView.rvCombinedQuery.scrollToPosition(home.mBindView.rvCombinedQuery.getAdapter().getItemCount() - 1);
        Screens.tapText(root, "添加信用评价");
        pick = shadowOf(home).getNextStartedActivityForResult();
        CombinedQueryCreditEvaluationActivity credit = Robolectric.buildActivity(CombinedQueryCreditEvaluationActivity.class, pick.intent).setup().get();
        CombinedQueryCreditEvaluationActivityTest.pickFirstOfEachRow(credit);
        shadowOf(home).receiveResult(pick.intent, shadowOf(credit).getResultCode(), shadowOf(credit).getResultIntent());
        Screens.waitForText(root, "评价等级：AAA");
        Screens.tapText(root, "查询");
        Activity evidence = Screens.openRow(Screens.open(shadowOf(home).getNextStartedActivityForResult().intent), "样例路桥集团有限公司");
        shown = Screens.waitForText(evidence, "样例省优质工程奖");
        assertTrue(shown, shown.contains("获奖年度：") && shown.contains("2023-05-01"));
    }

    @Test
    public void clearingAllDropsTheChosenRole() throws Exception {
        CombinedQueryHomeActivity home = Robolectric.buildActivity(CombinedQueryHomeActivity.class).setup().get();
        View root = home.getWindow().getDecorView();
        Screens.tapText(root, "添加企业荣誉");
        ShadowActivity.IntentForResult pick = shadowOf(home).getNextStartedActivityForResult();
        CombinedQueryHonorActivity honor = Robolectric.buildActivity(CombinedQueryHonorActivity.class, pick.intent).setup().get();
        App app = (App) RuntimeEnvironment.getApplication();
        Screens.waitFor(() -> app.getDaoSession().getCacheHonorJsonDao().queryBuilder().list().size() == 1);

        // An enterprise honour found by keyword offers the role row; a role is chosen, then 清空 is confirmed.
        EditText keyword = honor.findViewById(R.id.edit_page_input);
        keyword.setText("优质");
        Screens.waitFor(() -> shadowOf(RuntimeEnvironment.getApplication()).getLatestPopupWindow() != null);
        Screens.tapText(shadowOf(RuntimeEnvironment.getApplication()).getLatestPopupWindow().getContentView(), "样例省优质工程奖");
        TextView role = honor.findViewById(R.id.layoutRole);
        Screens.waitFor(() -> role.getVisibility() == View.VISIBLE);
        Screens.tap(role);
        Screens.tapText(honor.getWindow().getDecorView(), "确定");
        assertEquals("施工单位", role.getText().toString());
        Screens.tap(honor.findViewById(R.id.btnClearAll));
        Screens.tapText(ShadowDialog.getLatestDialog().getWindow().getDecorView(), "确认");

        // The honour picked again goes back to the query form without the cleared role.
        keyword.setText("");
        keyword.setText("优质");
        Screens.waitFor(() -> shadowOf(RuntimeEnvironment.getApplication()).getLatestPopupWindow().isShowing());
        Screens.tapText(shadowOf(RuntimeEnvironment.getApplication()).getLatestPopupWindow().getContentView(), "样例省优质工程奖");
        Screens.tap(honor.findViewById(R.id.btnSubmit));
        shadowOf(home).receiveResult(pick.intent, shadowOf(honor).getResultCode(), shadowOf(honor).getResultIntent());
        String shown = Screens.waitForText(root, "荣誉名称：样例省优质工程奖");
        assertFalse(shown, shown.contains("角色："));
    }
}
