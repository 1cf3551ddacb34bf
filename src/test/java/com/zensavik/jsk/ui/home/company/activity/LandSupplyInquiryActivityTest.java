package com.zensavik.jsk.ui.home.company.activity;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.content.Intent;
import android.os.Bundle;

import com.app.resources.App;
import com.app.resources.R;

import org.junit.After;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.annotation.Config;

import testsupport.Screens;

/** The land-market search form (each input right of its label) reads 请添加条件 before a condition; a picked place counts its parcels alone, and 重置 → 确认 (not 取消) empties the form again; opened with the keyword the land search tab hands on, counts the stand-in's matching parcels; its query button opens the results. */
@RunWith(RobolectricTestRunner.class)
@Config(application = App.class)
public class LandSupplyInquiryActivityTest {

    @After
    public void stop() {
        Screens.stop();
    }

    @Test
    public void countsTheMatchingParcels() throws Exception {
        Screens.serve();
        LandSupplyInquiryActivity form = Robolectric.buildActivity(LandSupplyInquiryActivity.class).setup().get();
        String blank = Screens.texts(form.getWindow().getDecorView());
        assertTrue(blank, blank.endsWith("重置|请添加条件|"));
        // 行政区划 天津市 sends its code: the parcel there counts, not the one of 北京市.
        Screens.tap(form.findViewById(R.id.llRegion));
        android.view.View places = org.robolectric.shadows.ShadowDialog.getLatestDialog().getWindow().getDecorView();
        Screens.tap(((android.view.View) Screens.findText(places, "天津市").getParent()).findViewById(R.id.item_check_area));
        Screens.tapText(places, "确定");
        String picked = Screens.waitForText(form, "共找到1条信息");
        assertTrue(picked, picked.contains("共找到1条信息"));
        // 重置 asks above 取消 | 确认: 取消 keeps the picked place and its count, 确认 empties the form.
        Screens.tap(form.findViewById(R.id.btnReset));
        android.view.View ask = org.robolectric.shadows.ShadowDialog.getLatestDialog().getWindow().getDecorView();
        assertTrue(Screens.texts(ask), Screens.asksAbove(ask, "是否清空所有筛选条件？", "取消", "确认"));
        Screens.tapText(ask, "取消");
        picked = Screens.texts(form.getWindow().getDecorView());
        assertTrue(picked, picked.contains("共找到1条信息"));
        Screens.tap(form.findViewById(R.id.btnReset));
        Screens.tapText(org.robolectric.shadows.ShadowDialog.getLatestDialog().getWindow().getDecorView(), "确认");
        String reset = Screens.texts(form.getWindow().getDecorView());
        assertTrue(reset, reset.endsWith("重置|请添加条件|"));
        Bundle bundle = new Bundle();
        bundle.putString("keyword", "工业用地");
        Intent intent = new Intent(RuntimeEnvironment.getApplication(), LandSupplyInquiryActivity.class)
                .putExtra("actionBundleFlag", bundle);
        LandSupplyInquiryActivity activity = Robolectric.buildActivity(LandSupplyInquiryActivity.class, intent).setup().get();
        String texts = Screens.waitForText(activity, "共找到");
        assertTrue(texts, texts.contains("共找到1条信息"));
        // The keyword shows in its input, right of its label on the same row.
        android.view.View label = Screens.findText(activity.getWindow().getDecorView(), "关键词"), input = activity.findViewById(R.id.settlementLl);
        int[] labelAt = new int[2], inputAt = new int[2];
        label.getLocationInWindow(labelAt);
        input.getLocationInWindow(inputAt);
        assertTrue(inputAt[0] >= labelAt[0] + label.getWidth() && inputAt[1] <= labelAt[1] && labelAt[1] < inputAt[1] + input.getHeight());

        Screens.tap(activity.findViewById(R.id.btnQuery));
        Intent next = shadowOf(activity).getNextStartedActivity();
        assertEquals(LandQueryResultsActivity.class.getName(), next.getComponent().getClassName());
        assertTrue(next.getBundleExtra("actionBundleFlag").containsKey("queryMap"));

        // 签订日期 自定义, then 开始日期 opens the year/month/day wheels under 取消 | 开始日期 | 确定; a finger on the day wheel, 确定: the date fills the field.
        Screens.tapText(activity.findViewById(R.id.goodsPriceTv), "自定义");
        Screens.settle(activity.getWindow().getDecorView());
        Screens.tap(activity.findViewById(R.id.llStartDate));
        android.view.View picker = activity.findViewById(R.id.timepicker);
        assertTrue(Screens.texts((android.view.View) picker.getParent()).contains("取消|开始日期|确定"));
        Screens.tap(activity.findViewById(R.id.day));
        Screens.tapText(activity.getWindow().getDecorView(), "确定");
        String field = ((android.widget.TextView) activity.findViewById(R.id.waitFlag)).getText().toString();
        assertTrue(field, field.matches("\\d{4}-\\d{2}-\\d{2}"));
    }

    @Test
    public void aPlotRatioRangeKeepsItsOrderWhenFocusMoves() throws Exception {
        Screens.serve();
        LandSupplyInquiryActivity form = Robolectric.buildActivity(LandSupplyInquiryActivity.class).setup().get();
        android.widget.EditText min = form.findViewById(R.id.formScrollview), max = form.findViewById(R.id.unloadingListTv);
        // 最低容积率 1 and 最高容积率 3 are in order, so moving between them leaves both as typed.
        min.setText("1");
        max.setText("3");
        max.requestFocus();
        min.requestFocus();
        assertEquals("1", min.getText().toString());
        assertEquals("3", max.getText().toString());
    }
}
