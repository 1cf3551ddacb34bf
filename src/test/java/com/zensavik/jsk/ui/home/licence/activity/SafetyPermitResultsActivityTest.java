package com.zensavik.jsk.ui.home.licence.activity;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Dialog;
import android.content.Intent;
import android.view.View;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import com.app.resources.App;
import com.app.resources.R;

import com.zensavik.jsk.ui.home.chengxin.activity.CreditScreeningActivity;
import com.zensavik.jsk.ui.home.company.activity.SafetyPermitDetailsActivityV2;

import org.junit.After;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.annotation.Config;
import org.robolectric.shadows.ShadowDialog;
import org.robolectric.shadows.ShadowToast;

import testsupport.Screens;

/** Safety-licence lookup: the form's 筛选 opens the filter screen; its search button sends the company name to the stand-in, the matching licences are listed, the share icon opens the common share panel (long image, WeChat friends, moments, QQ), and the conditions show on a tap; the form's back arrow closes it; the form's 清空 and its history's bin each ask first. */
@RunWith(RobolectricTestRunner.class)
@Config(application = App.class)
public class SafetyPermitResultsActivityTest {

    @After
    public void stop() {
        Screens.stop();
    }

    @Test
    public void formSearchListsMatchingLicencesAndShowsItsConditions() throws Exception {
        Screens.serve();
        Screens.signIn("1", "13800000000");
        SelectSafetyPermitActivity form = Robolectric.buildActivity(SelectSafetyPermitActivity.class).setup().get();
        Screens.tapText(form.getWindow().getDecorView(), "筛选");
        assertEquals(CreditScreeningActivity.class.getName(), shadowOf(form).getNextStartedActivityForResult().intent.getComponent().getClassName());
        assertEquals("请输入企业名称|请输入安许证编号", form.mBindView.firstInput.getHint() + "|" + form.mBindView.secondInput.getHint());
        form.mBindView.firstInput.setText("示例建设");
        Screens.tap(form.findViewById(R.id.tvSearch));
        Intent next = shadowOf(form).getNextStartedActivity();
        SafetyPermitResultsActivity activity = Robolectric.buildActivity(SafetyPermitResultsActivity.class, next).setup().get();
        String texts = Screens.waitForText(activity, "示例建设工程有限公司");
        // The summary row under the bar: the count, then 所选条件 and 清空条件; each value of a row beside its label.
        assertTrue(texts, texts.startsWith("查询结果|共有 1 条|所选条件|清空条件|") && texts.contains("证书编号：|（示）JZ安许证字〔2020〕000001|发证日期：|2020-05-01"));
        assertFalse(texts, texts.contains("样例市政工程有限公司"));
        Screens.tapText(activity.getWindow().getDecorView(), "查看详情");
        Intent detail = shadowOf(activity).getNextStartedActivity();
        assertEquals(SafetyPermitDetailsActivityV2.class.getName(), detail.getComponent().getClassName());
        assertEquals("1", detail.getBundleExtra("actionBundleFlag").getString("companyId"));

        Screens.tap(activity.findViewById(R.id.share_img));
        Dialog panel = ShadowDialog.getLatestDialog();
        String platforms = Screens.texts(panel.getWindow().getDecorView());
        assertTrue(platforms, platforms.contains("长图分享") && platforms.contains("微信好友")
                && platforms.contains("朋友圈") && platforms.contains("QQ好友"));
        Screens.tap(((RecyclerView) panel.findViewById(R.id.share_platform_list)).getChildAt(1));
        String[] toast = {""};
        Screens.waitFor(() -> ShadowToast.getLatestToast() != null
                && (toast[0] = ((TextView) ShadowToast.getLatestToast().getView().findViewById(android.R.id.message)).getText().toString()).equals("请先安装微信客户端"));
        assertFalse(panel.isShowing());
        assertEquals("请先安装微信客户端", toast[0]);

        Screens.tap(activity.findViewById(R.id.action_shape));
        String shown = Screens.waitForText(ShadowDialog.getLatestDialog().getWindow().getDecorView(), "示例建设");
        assertTrue(shown, shown.contains("企业名称") && shown.contains("示例建设"));
        // The panel's 取消 closes it.
        Screens.tapText(ShadowDialog.getLatestDialog().getWindow().getDecorView(), "取消");
        assertFalse(ShadowDialog.getLatestDialog().isShowing());
        Screens.tap(activity.findViewById(R.id.shop_item_image_fifth));
        assertTrue(activity.isFinishing());

        // Searched again, the results' 清空条件 asks under its mark, above 取消 | 确定: 取消 keeps the results and the
        // form's words; 确定 empties the form's inputs and goes back to it.
        Screens.tap(form.findViewById(R.id.tvSearch));
        SafetyPermitResultsActivity results = Robolectric.buildActivity(SafetyPermitResultsActivity.class, shadowOf(form).getNextStartedActivity()).setup().get();
        Screens.waitForText(results, "示例建设工程有限公司");
        Screens.tapText(results.getWindow().getDecorView(), "清空条件");
        View clear = asked("是否清空所有筛选条件？");
        assertTrue(Screens.markAbove(clear, R.id.icon_image, "是否清空所有筛选条件？"));
        Screens.tapText(clear, "取消");
        assertFalse(ShadowDialog.getLatestDialog().isShowing());
        assertFalse(results.isFinishing());
        assertEquals("示例建设", form.getEnterpriseName());
        Screens.tapText(results.getWindow().getDecorView(), "清空条件");
        Screens.tapText(asked("是否清空所有筛选条件？"), "确定");
        assertTrue(results.isFinishing());
        assertEquals("", form.getEnterpriseName());

        // Back on the form, the name typed anew, 清空 asks first, then empties the inputs once 确定 is tapped by its word.
        form.mBindView.firstInput.setText("示例建设");
        Screens.tap(form.findViewById(R.id.tvReset));
        Screens.tapText(asked("是否清空所有筛选条件？"), "确定");
        assertEquals("", form.getEnterpriseName());
        Screens.tap(form.findViewById(R.id.shop_item_image_fifth));
        assertTrue(form.isFinishing());

        // Opened again, the form lists that search in its history; the bin asks first, and 确定 empties the history.
        SelectSafetyPermitActivity again = Robolectric.buildActivity(SelectSafetyPermitActivity.class).setup().get();
        assertTrue(Screens.texts(again.mBindView.contentRow), again.mBindView.contentRow.isShown() && Screens.texts(again.mBindView.contentRow).contains("示例建设"));
        Screens.tap(again.findViewById(R.id.ivClearHistory));
        Screens.tapText(asked("清空所有搜索历史"), "确定");
        assertFalse(again.mBindView.contentRow.isShown());
    }

    /** The latest dialog, once it shows this question on top and 取消 | 确定 side by side under it. */
    private static View asked(String question) throws InterruptedException {
        View ask = ShadowDialog.getLatestDialog().getWindow().getDecorView();
        Screens.waitForText(ask, question);
        int[] q = new int[2], no = new int[2], yes = new int[2];
        Screens.findText(ask, question).getLocationInWindow(q);
        Screens.findText(ask, "取消").getLocationInWindow(no);
        Screens.findText(ask, "确定").getLocationInWindow(yes);
        assertTrue(q[1] < no[1] && no[1] == yes[1] && no[0] < yes[0]);
        return ask;
    }
}
