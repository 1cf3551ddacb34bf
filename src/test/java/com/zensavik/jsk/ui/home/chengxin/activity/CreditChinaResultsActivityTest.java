package com.zensavik.jsk.ui.home.chengxin.activity;

import static org.junit.Assert.assertArrayEquals;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.content.Intent;
import android.os.Bundle;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import com.app.resources.App;
import com.app.resources.R;
import com.zensavik.jsk.bean.SerializableMapList;
import com.zensavik.jsk.util.UserSessionUtil;

import com.zensavik.jsk.ui.home.company.activity.CompanyDetailsActivity;

import org.junit.After;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.annotation.Config;
import org.robolectric.shadows.ShadowDialog;

import testsupport.Screens;

/** Credit China lookup: the form's search button sends the company name and the picked credit category, the matches are listed under the bar 查询结果 with labelled values, and the conditions show on a tap; the bars' back arrows close the results and the form. */
@RunWith(RobolectricTestRunner.class)
@Config(application = App.class)
public class CreditChinaResultsActivityTest {

    @After
    public void stop() {
        Screens.stop();
    }

    @Test
    public void formSearchListsMatchingCompaniesAndShowsItsConditions() throws Exception {
        Screens.serve();
        Screens.signIn("1", "13800000000");
        SelectZhaChengxinActivity form = Robolectric.buildActivity(SelectZhaChengxinActivity.class).setup().get();
        assertEquals("请输入企业名称", String.valueOf(form.mBindView.inputField.getHint()));
        form.mBindView.inputField.setText("示例建设");
        Screens.tap(form.findViewById(R.id.searchButton));
        Intent next = shadowOf(form).getNextStartedActivity();
        CreditChinaResultsActivity activity = Robolectric.buildActivity(CreditChinaResultsActivity.class, next).setup().get();
        String texts = Screens.waitForText(activity, "示例建设工程有限公司");
        // The bar shows its title; each value of the row has its label.
        assertTrue(texts, texts.startsWith("查询结果|") && texts.contains("法定代表人：|张示例|注册资本：|5000万元|成立日期：|2008-03-01"));
        assertFalse(texts, texts.contains("样例市政工程有限公司"));
        // The company's credit tag reads in a colour other than the page's background.
        TextView tag = Screens.findText(activity.getWindow().getDecorView(), "守信激励");
        assertTrue(tag.getCurrentTextColor() != activity.getColor(R.color.list_background));
        Screens.tap(activity.findViewById(R.id.item_container));
        Intent detail = shadowOf(activity).getNextStartedActivity();
        assertEquals(CompanyDetailsActivity.class.getName(), detail.getComponent().getClassName());

        Screens.tap(activity.findViewById(R.id.tv_show_conditions));
        String shown = Screens.waitForText(ShadowDialog.getLatestDialog().getWindow().getDecorView(), "示例建设");
        // Each condition: its label, then its value beside it.
        assertTrue(shown, shown.contains("企业名称|示例建设"));
        // The panel's 收起 closes the conditions, then the bar's arrow closes the results.
        Screens.tapText(ShadowDialog.getLatestDialog().getWindow().getDecorView(), "收起");
        assertFalse(ShadowDialog.getLatestDialog().isShowing());
        Screens.tap(activity.findViewById(R.id.shop_item_image_fifth));
        assertTrue(activity.isFinishing());
        // Searched again, the results' 清空 asks its question under its mark, above 取消 | 确定: 取消 keeps the results
        // and the form's words; 确定 empties the form's conditions and goes back to it.
        Screens.tap(form.findViewById(R.id.searchButton));
        CreditChinaResultsActivity again = Robolectric.buildActivity(CreditChinaResultsActivity.class, shadowOf(form).getNextStartedActivity()).setup().get();
        Screens.waitForText(again, "示例建设工程有限公司");
        Screens.tapText(again.getWindow().getDecorView(), "清空");
        View clear = ShadowDialog.getLatestDialog().getWindow().getDecorView();
        Screens.waitForText(clear, "是否清空所有筛选条件？");
        assertTrue(Screens.asksAbove(clear, "是否清空所有筛选条件？", "取消", "确定"));
        assertTrue(Screens.markAbove(clear, R.id.iv_dialog_icon, "是否清空所有筛选条件？"));
        Screens.tapText(clear, "取消");
        assertFalse(ShadowDialog.getLatestDialog().isShowing());
        assertFalse(again.isFinishing());
        assertEquals("示例建设", form.mBindView.inputField.getText().toString());
        Screens.tapText(again.getWindow().getDecorView(), "清空");
        Screens.tapText(ShadowDialog.getLatestDialog().getWindow().getDecorView(), "确定");
        assertTrue(again.isFinishing());
        assertEquals("", form.mBindView.inputField.getText().toString());
        // 清空搜索历史 asks its question above 取消 | 确定; 确定 clears the history.
        assertEquals(View.VISIBLE, form.mBindView.resultLayout.getVisibility());
        Screens.tap(form.findViewById(R.id.clearHistoryButton));
        View dialog = ShadowDialog.getLatestDialog().getWindow().getDecorView();
        String asked = Screens.waitForText(dialog, "清空所有搜索历史");
        assertTrue(asked, asked.contains("清空所有搜索历史|取消|确定"));
        Screens.tapText(dialog, "确定");
        assertFalse(ShadowDialog.getLatestDialog().isShowing());
        assertTrue(UserSessionUtil.getDashList("select_credit_china", true).isEmpty());
        assertEquals(View.GONE, form.mBindView.resultLayout.getVisibility());
        // The form's bar arrow closes the form.
        Screens.tap(form.findViewById(R.id.shop_item_image_fifth));
        assertTrue(form.isFinishing());
    }

    /** Taps the row of the screening list that shows the text, as a user would. */
    private static void tapRow(Activity activity, String text) throws InterruptedException {
        View root = activity.getWindow().getDecorView();
        Screens.waitForText(root, text);
        View row = withText(root, text);
        while (!(row.getParent() instanceof RecyclerView)) row = (View) row.getParent();
        Screens.tap(row.findViewById(R.id.itemLayout));
    }

    private static View withText(View v, String text) {
        if (v instanceof TextView && text.contentEquals(((TextView) v).getText())) return v;
        if (!(v instanceof ViewGroup)) return null;
        for (int i = 0; i < ((ViewGroup) v).getChildCount(); i++) {
            View found = withText(((ViewGroup) v).getChildAt(i), text);
            if (found != null) return found;
        }
        return null;
    }

    @Test
    public void pickedCreditCategoryGoesWithTheSearch() throws Exception {
        Screens.serve();
        Screens.signIn("1", "13800000000");
        SelectZhaChengxinActivity form = Robolectric.buildActivity(SelectZhaChengxinActivity.class).setup().get();
        Screens.tap(form.findViewById(R.id.creditFilterLayout));
        Intent pick = shadowOf(form).getNextStartedActivityForResult().intent;
        CreditScreeningActivity screening = Robolectric.buildActivity(CreditScreeningActivity.class, pick).setup().get();
        tapRow(screening, "含有良好记录");
        tapRow(screening, "守信激励");
        Screens.tap(screening.findViewById(R.id.confirmButton));
        shadowOf(form).receiveResult(pick, shadowOf(screening).getResultCode(), shadowOf(screening).getResultIntent());

        Screens.tap(form.findViewById(R.id.searchButton));
        Bundle sent = shadowOf(form).getNextStartedActivity().getBundleExtra("actionBundleFlag");
        assertTrue(sent.getStringArrayList("selectedConditionsList").contains("信用筛选&!&守信激励"));
        assertArrayEquals(new String[]{"2"}, (String[]) ((SerializableMapList) sent.getSerializable("queryMap")).getHashMap().get("goodlist"));
    }
}
