package com.zensavik.jsk.ui.home.query;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.content.Intent;
import android.os.Bundle;
import android.os.Parcel;
import android.view.View;
import android.widget.TextView;

import com.app.resources.App;
import com.app.resources.R;
import com.zensavik.jsk.bean.SerializableMapList;
import com.zensavik.jsk.ui.home.combined.CombinedQueryHomeActivity;

import org.junit.AfterClass;
import org.junit.BeforeClass;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.annotation.Config;
import org.robolectric.shadows.ShadowDialog;

import java.time.LocalDate;

import testsupport.Screens;

/** Four-library performance: the query button waits for a condition, the keyword and a more-conditions pick go out with the form, the results list the projects and a guest gets the login row at the cap; the results link to the combined query; a 中标时间 range picked in the date popup narrows the results. */
@RunWith(RobolectricTestRunner.class)
@Config(application = App.class)
public class SikuyipingtaiOptionActivityTest {

    @BeforeClass
    public static void serve() throws Exception {
        // The app keeps the first stand-in's address, so the class shares one. Beside the default data, one project won its bid
        // two months ago and one three years ago.
        Screens.serveWith("{\"collections\":{\"skyProjects\":["
                + "{\"id\":201,\"pid\":\"sk-201\",\"projectName\":\"近期中标的仓储工程\",\"tenderDate\":\"" + LocalDate.now().minusMonths(2) + "\",\"permissionType\":0},"
                + "{\"id\":202,\"pid\":\"sk-202\",\"projectName\":\"早年中标的仓储工程\",\"tenderDate\":\"" + LocalDate.now().minusYears(3) + "\",\"permissionType\":0},"
                // Three projects in three cities of one province.
                + "{\"id\":211,\"pid\":\"sk-211\",\"projectName\":\"石家庄的物流园工程\",\"province\":130000,\"city\":130100,\"permissionType\":0},"
                + "{\"id\":212,\"pid\":\"sk-212\",\"projectName\":\"唐山的物流园工程\",\"province\":130000,\"city\":130200,\"permissionType\":0},"
                + "{\"id\":213,\"pid\":\"sk-213\",\"projectName\":\"秦皇岛的物流园工程\",\"province\":130000,\"city\":130300,\"permissionType\":0}]}}");
    }

    @AfterClass
    public static void stop() {
        Screens.stop();
    }

    @Test
    public void keywordQueryListsProjectsAndStopsAtTheGuestCap() throws Exception {
        SikuyipingtaiOptionActivity form = Robolectric.buildActivity(SikuyipingtaiOptionActivity.class).setup().get();
        Screens.tap(form.findViewById(R.id.query_button));
        assertNull(shadowOf(form).getNextStartedActivity());
        // The note beside the processed-amount option explains it.
        Screens.tapText(form.getWindow().getDecorView(), "金额说明");
        assertTrue(Screens.texts(ShadowDialog.getLatestDialog().getWindow().getDecorView()).contains("查询处理后金额"));

        assertEquals("请输入关键词", String.valueOf(form.mBindView.editTextOne.getHint()));
        // The keyword's scope options wait for a keyword.
        assertFalse(form.mBindView.recyclerViewOne.isShown());
        form.mBindView.editTextOne.setText("样例");
        // Waits out the form's 200 ms input debounce, after which the button counts the condition.
        long settled = System.currentTimeMillis() + 500;
        Screens.waitFor(() -> System.currentTimeMillis() > settled);
        assertEquals("已选1项", form.mBindView.textViewOne.getText().toString());
        // The chosen-conditions panel stays closed until 已选N项 opens it.
        assertFalse(form.findViewById(R.id.collapse_button).isShown());
        // A more-conditions option: the bidding method picked in its picker shows on the form and goes out with the query.
        // The more-conditions panel opens under 更多.
        Screens.tap(form.findViewById(R.id.expand_toggle));
        Screens.settle(form.getWindow().getDecorView());
        assertEquals("最低", String.valueOf(form.mBindView.includedHeader.codeShape.getHint()));
        assertEquals("最高", String.valueOf(form.mBindView.includedHeader.emailShape.getHint()));
        Screens.tap(form.findViewById(R.id.bidding_method_option));
        View picker = ShadowDialog.getLatestDialog().getWindow().getDecorView();
        Screens.waitForText(picker, "公开招标");
        Screens.tapNearest(Screens.findText(picker, "公开招标"));
        Screens.tap(picker.findViewById(com.zensavik.common.ResourceIds.Id.btnConfirm));
        Screens.waitFor(() -> "已选2项".contentEquals(form.mBindView.textViewOne.getText()));
        assertEquals("公开招标", form.mBindView.includedHeader.firstButton.getText().toString());
        Screens.tap(form.findViewById(R.id.advanced_toggle));
        Screens.waitForText(form.findViewById(R.id.collapse_mask), "招标方式");
        Screens.tap(form.findViewById(R.id.query_button));
        // Extras cross to the next screen as a copy, as on a device.
        Parcel parcel = Parcel.obtain();
        shadowOf(form).getNextStartedActivity().writeToParcel(parcel, 0);
        parcel.setDataPosition(0);
        Intent next = Intent.CREATOR.createFromParcel(parcel);
        next.setExtrasClassLoader(getClass().getClassLoader());
        SerializableMapList query = (SerializableMapList) next.getBundleExtra("actionBundleFlag").getSerializable("queryMap");
        assertEquals("样例", query.getHashMap().get("singleKeywordIn"));
        assertEquals("公开招标", query.getHashMap().get("tenderWay"));

        SikuyipingtaiOptionResultsActivity results = Robolectric.buildActivity(SikuyipingtaiOptionResultsActivity.class, next).setup().get();
        String texts = Screens.waitForText(results, "登录后查看更多数据");
        assertTrue(texts, texts.contains("样例滨河学校教学楼工程"));
        // The keyword narrows the list to the projects whose text holds it (three of the four).
        assertTrue(texts, texts.contains("共 3 条业绩") && !texts.contains("示例四库房屋建筑工程"));
        // Each row's count strip shows every stage side by side (the school's 施工许可 twice).
        assertTrue(texts, texts.contains("|招投标|1||合同登记|1||施工图审|1||施工许可|2||竣工验收|1||竣工备案|1|"));
        // The bar's sort mark has its word: a finger on 排序 shows the sorts and turns the mark blue, 默认排序 picked turns it grey again.
        android.widget.ImageView mark = results.findViewById(R.id.image_text_second_image);
        assertEquals(R.drawable.filterIconOff, Screens.icon(mark));
        Screens.tapText(results.getWindow().getDecorView(), "排序");
        assertEquals(R.drawable.filterIconOn, Screens.icon(mark));
        Screens.tapText(shadowOf(results.getApplication()).getLatestPopupWindow().getContentView(), "默认排序");
        assertEquals(R.drawable.filterIconOff, Screens.icon(mark));
        // 总投资从多到少排序 puts the largest investment first: the hospital (8300万) before the drainage works (5600万).
        Screens.tapText(results.getWindow().getDecorView(), "排序");
        Screens.tapText(shadowOf(results.getApplication()).getLatestPopupWindow().getContentView(), "总投资从多到少排序");
        View shown = results.getWindow().getDecorView();
        Screens.waitFor(() -> Screens.texts(shown).indexOf("样例北区社区医院门诊楼工程") < Screens.texts(shown).indexOf("样例东环路排水改造工程"));
        assertTrue(Screens.texts(shown).indexOf("样例滨河学校教学楼工程") < Screens.texts(shown).indexOf("样例北区社区医院门诊楼工程"));
        Screens.tap(results.findViewById(R.id.combinedQueryLink));
        assertEquals(CombinedQueryHomeActivity.class.getName(), shadowOf(results).getNextStartedActivity().getComponent().getClassName());
    }

    @Test
    public void bidTimeRangeNarrowsTheResults() throws Exception {
        SikuyipingtaiOptionActivity form = Robolectric.buildActivity(SikuyipingtaiOptionActivity.class).setup().get();
        View row = (View) Screens.findText(form.getWindow().getDecorView(), "中标时间").getParent();
        Screens.tap(row.findViewById(R.id.resourceIdStartDate));
        View popup = ShadowDialog.getLatestDialog().getWindow().getDecorView();
        Screens.tapText(popup, "近1年");
        Screens.tapText(popup, "确定");
        assertEquals(LocalDate.now().toString(), ((TextView) row.findViewById(R.id.resourceIdEndDate)).getText().toString());
        Screens.tap(form.findViewById(R.id.query_button));
        SikuyipingtaiOptionResultsActivity results = Robolectric.buildActivity(SikuyipingtaiOptionResultsActivity.class, shadowOf(form).getNextStartedActivity()).setup().get();
        String texts = Screens.waitForText(results, "近期中标的仓储工程");
        assertTrue(texts, texts.contains("共 1 条业绩") && !texts.contains("早年中标的仓储工程"));
    }

    @Test
    public void matchRowsShowOnceTwoNodesArePicked() throws Exception {
        SikuyipingtaiOptionActivity form = Robolectric.buildActivity(SikuyipingtaiOptionActivity.class).setup().get();
        // The area nodes and their match row wait for an area; the stage row waits for two stages.
        assertFalse(form.findViewById(R.id.panel_four_on).isShown());
        assertFalse(form.findViewById(R.id.panel_two_on).isShown());
        form.mBindView.includedEmptyState.addressInput.setText("100");
        Screens.tap(form.findViewById(R.id.panel_four_on));
        Screens.tap(form.findViewById(R.id.expand_toggle));
        Screens.settle(form.getWindow().getDecorView());
        View on = form.findViewById(R.id.expanded_view_on);
        assertFalse(on.isShown());
        form.mBindView.includedHeader.addressShape.setText("10");
        View nodes = form.mBindView.includedHeader.firstList;
        Screens.waitForText(nodes, "竣工备案");
        Screens.tapNearest(Screens.findText(nodes, "施工许可"));
        assertFalse(on.isShown());
        Screens.tapNearest(Screens.findText(nodes, "竣工备案"));
        Screens.tap(on);
        Screens.tap(form.findViewById(R.id.query_button));
        SerializableMapList query = (SerializableMapList) shadowOf(form).getNextStartedActivity().getBundleExtra("actionBundleFlag").getSerializable("queryMap");
        assertEquals("and", query.getHashMap().get("lengthType"));
        assertEquals("and", query.getHashMap().get("areaQueryType"));
    }

    @Test
    public void twoCitiesPickedAsTheProjectPlaceListTheirProjects() throws Exception {
        SikuyipingtaiOptionActivity form = Robolectric.buildActivity(SikuyipingtaiOptionActivity.class).setup().get();
        // The keyword keeps the list under a guest's cap (the shipped projects have no place).
        form.mBindView.editTextOne.setText("物流园");
        Screens.tap(form.findViewById(R.id.expand_toggle));
        Screens.settle(form.getWindow().getDecorView());
        // The places load off the main thread from the app's region file.
        Screens.waitFor(() -> !SikuyipingtaiOptionActivity.getMultiLevelItems(form).isEmpty());
        Screens.tap(form.findViewById(R.id.area_option));
        View picker = ShadowDialog.getLatestDialog().getWindow().getDecorView();
        // A finger on the province shows its cities; the mark beside a city picks it.
        Screens.waitForText(picker, "河北省");
        Screens.tap(Screens.findText(picker, "河北省"));
        Screens.waitForText(picker, "唐山市");
        Screens.tap(((View) Screens.findText(picker, "石家庄市").getParent()).findViewById(com.zensavik.common.ResourceIds.Id.layout_check));
        Screens.tap(((View) Screens.findText(picker, "唐山市").getParent()).findViewById(com.zensavik.common.ResourceIds.Id.layout_check));
        Screens.tapText(picker, "确定");
        Screens.tap(form.findViewById(R.id.query_button));
        SikuyipingtaiOptionResultsActivity results = Robolectric.buildActivity(SikuyipingtaiOptionResultsActivity.class, shadowOf(form).getNextStartedActivity()).setup().get();
        String texts = Screens.waitForText(results, "唐山的物流园工程");
        assertTrue(texts, texts.contains("共 2 条业绩") && texts.contains("石家庄的物流园工程") && !texts.contains("秦皇岛的物流园工程"));
    }

    @Test
    public void keywordFromTheSearchTabFillsTheFormOnceTheOptionsLoad() throws Exception {
        Bundle bundle = new Bundle();
        bundle.putString("keyword", "学校");
        Intent intent = new Intent(RuntimeEnvironment.getApplication(), SikuyipingtaiOptionActivity.class).putExtra("actionBundleFlag", bundle);
        SikuyipingtaiOptionActivity form = Robolectric.buildActivity(SikuyipingtaiOptionActivity.class, intent).setup().get();
        Screens.waitFor(() -> "已选1项".contentEquals(form.mBindView.textViewOne.getText()));
        assertEquals("学校", form.mBindView.editTextOne.getText().toString());
        assertEquals("查询", form.mBindView.textShape5.getText().toString());
    }
}
