/*
 * Checks each record screen that the P100 project hub opens. Each test goes through tile(), which
 * builds the hub, taps a tile by its label and builds whatever activity the tile starts. Most
 * tests then open a row with Screens.openRow and check the details screen. All tests share one
 * server, started once for the class. That server also holds P300, a project with no basic record.
 */
package com.zensavik.jsk.ui.home.sky.activity;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.content.Intent;
import android.graphics.drawable.GradientDrawable;
import android.os.Bundle;
import android.os.Looper;
import android.view.ViewGroup;
import android.widget.TextView;

import com.app.resources.App;
import com.app.resources.R;

import java.time.Duration;

import org.junit.AfterClass;
import org.junit.BeforeClass;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.annotation.Config;
import org.robolectric.util.ReflectionHelpers;

import testsupport.Screens;

/** A four-library project's records: each hub tile opens the project's list, a row tap its details. */
@RunWith(RobolectricTestRunner.class)
@Config(application = App.class)
public class SKYRecordsTest {

    /**
     * The route answers skyBaseDetail with one record from skyBaseDetails matched by pid. P300
     * appears only in skyProjectHeaders, so this route finds nothing for it.
     */
    @BeforeClass
    public static void serve() throws Exception {
        // The project's basic record as a later answer holds it, with an investment in decimals;
        // and a project that has no basic record at all.
        Screens.serveWith("{\"collections\": {\"skyBaseDetails\": [{\"pid\": \"P100\", \"buildCorpName\": \"示例市城建投资有限公司\", "
                + "\"address\": \"示例市示例路1号\", \"invest\": 3275.5, \"area\": 9500}], "
                + "\"skyProjectHeaders\": [{\"pid\": \"P300\", \"projectName\": \"示例无记录工程\"}]}, "
                + "\"routes\": {\"api/app/jsk/enterpriseProject/skyBaseDetail\": {\"op\": \"one\", \"collection\": \"skyBaseDetails\", \"by\": \"pid\", \"last\": true}}}");
    }

    /**
     * The server is shared by every test in the class, so it stops only after the last one.
     */
    @AfterClass
    public static void stop() {
        Screens.stop();
    }

    @Test
    public void basicInfoShowsTheProject() throws Exception {
        // The joined texts put a '|' after each view's text, so "总投资|3275.5万元|" requires the value
        // right after its label, with invest 3275.5 shown unrounded.
        String texts = Screens.waitForText(tile("基本信息"), "示例市示例路1号");
        // Each value beside its label; the investment keeps its decimals.
        assertTrue(texts, texts.contains("建设单位|示例市城建投资有限公司|") && texts.contains("总投资|3275.5万元|")
                && texts.contains("总面积|9500平方米|") && texts.contains("建设地点|示例市示例路1号|"));
    }

    @Test
    public void basicInfoWithoutARecordShowsNoData() throws Exception {
        // The server answers 200 with no data for a project that has no basic record.
        String texts = Screens.waitForText(tile("P300", "示例无记录工程", "基本信息"), "暂无数据");
        // Excluding 加载失败 makes sure an empty answer is shown as no data, not as a load error.
        assertTrue(texts, texts.contains("暂无数据") && !texts.contains("加载失败"));
    }

    @Test
    public void participantsListTheProjectsUnits() throws Exception {
        String texts = Screens.waitForText(tile("参与单位及负责人"), "91000000MA00000001");
        // Rows from other projects must be absent, so the list is filtered to P100's units.
        assertTrue(texts, texts.contains("示例建设工程有限公司") && !texts.contains("其他参建单位"));
    }

    @Test
    public void unitRowOpensItsDetails() throws Exception {
        Activity list = tile("单体信息");
        String texts = Screens.waitForText(list, "示例综合楼二号单体");
        assertFalse(texts, texts.contains("其他项目单体"));
        // openRow returns the details activity, which is awaited until it shows the row's code
        // before its structure type is checked.
        texts = Screens.waitForText(Screens.openRow(list, "示例综合楼一号单体"), "DT-001");
        assertTrue(texts, texts.contains("框架结构"));
    }

    @Test
    public void contractRowOpensItsDetails() throws Exception {
        Activity list = tile("合同登记");
        String texts = Screens.waitForText(list, "示例市城建投资有限公司");
        assertTrue(texts, texts.contains("1750万元") && !texts.contains("其他监理公司"));
        texts = Screens.waitForText(Screens.openRow(list, "施工总承包"), "建筑面积9500平方米");
        // The details must show the date but not that contract number.
        assertTrue(texts, texts.contains("2022-03-15") && !texts.contains("HT-2021-0001"));
    }

    @Test
    public void biddingRowOpensItsDetails() throws Exception {
        Activity list = tile("招投标");
        String texts = Screens.waitForText(list, "1680万元");
        assertFalse(texts, texts.contains("其他中标公司"));
        // The row is picked by its date, which the list shows on the row.
        Activity details = Screens.openRow(list, "2021-12-10");
        texts = Screens.waitForText(details, "示例招标代理有限公司");
        assertTrue(texts, texts.contains("招投标详情|项目名称：|示例综合楼工程|") && texts.contains("中标通知书编号：|ZB-2021-1210|") && texts.contains("中标单位：|示例建设工程有限公司|") && texts.contains("项目经理：|王示例|"));
        // A finger on the company's name opens its page; on the manager's name, the person's page.
        Screens.tapText(details.getWindow().getDecorView(), "示例建设工程有限公司");
        // getNextStartedActivity removes the intent it returns, so the second call after tapping
        // 王示例 sees only the person's intent.
        Intent next = shadowOf(details).getNextStartedActivity();
        // Both pages receive their id inside the actionBundleFlag bundle, as companyId for the
        // company and staffId for the person.
        assertEquals("1", next.getBundleExtra("actionBundleFlag").getString("companyId"));
        Screens.tapText(details.getWindow().getDecorView(), "王示例");
        next = shadowOf(details).getNextStartedActivity();
        assertEquals("1", next.getBundleExtra("actionBundleFlag").getString("staffId"));
    }

    @Test
    public void drawingReviewRowOpensItsDetailsAndPeople() throws Exception {
        Activity list = tile("施工图审");
        String texts = Screens.waitForText(list, "示例施工图审查中心");
        assertFalse(texts, texts.contains("其他审查机构"));
        Activity details = Screens.openRow(list, "2021-08-08");
        texts = Screens.waitForText(details, "钱示例");
        assertTrue(texts, texts.contains("示例综合楼施工图"));

        // The second tab (the companies and people) takes the highlight from the first.
        TextView first = (TextView) ((ViewGroup) details.findViewById(R.id.resIdFirstTab)).getChildAt(0);
        // Each tab's text is the first child of its tab container.
        TextView second = (TextView) ((ViewGroup) details.findViewById(R.id.resIdSecondTab)).getChildAt(0);
        int selected = solid(first);
        Screens.tapNearest(second);
        // The colour read from the first tab before the tap must move to the second tab and leave
        // the first.
        assertEquals(selected, solid(second));
        assertFalse(selected == solid(first));
    }

    @Test
    public void techniciansTabRowOpensThePerson() throws Exception {
        Activity list = tile("施工图审");
        Screens.tapNearest(Screens.findText(list.getWindow().getDecorView(), "专业技术人员"));
        // Idling the main looper for one second runs the work posted by the tab switch before the
        // list is read.
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofSeconds(1));
        String texts = Screens.waitForText(list, "周示例");
        assertFalse(texts, texts.contains("其他人员"));
        texts = Screens.waitForText(Screens.openRow(list, "周示例"), "结构专业负责人");
        assertTrue(texts, texts.contains("示例设计研究院有限公司"));
    }

    @Test
    public void permitRowOpensItsDetailsAndCompanies() throws Exception {
        Activity list = tile("施工许可");
        String texts = Screens.waitForText(list, "XK-2021-0909");
        // The list must show this project's permit and not the other permit number.
        assertFalse(texts, texts.contains("XK-2020-0002"));
        texts = Screens.waitForText(Screens.openRow(list, "2021-09-09"), "施工单位");
        assertTrue(texts, texts.contains("示例综合楼主体工程") && texts.contains("吴示例"));
    }

    @Test
    public void completionAcceptanceRowOpensItsDetails() throws Exception {
        Activity list = tile("竣工验收");
        String texts = Screens.waitForText(list, "YS-2023-0520");
        assertFalse(texts, texts.contains("YS-2020-0003"));
        texts = Screens.waitForText(Screens.openRow(list, "2023-05-20"), "示例综合楼竣工验收");
        assertTrue(texts, texts.contains("框架结构"));
    }

    @Test
    public void completionFilingRowOpensItsDetailsAndCompanies() throws Exception {
        Activity list = tile("竣工备案");
        String texts = Screens.waitForText(list, "BA-2023-0610");
        // The test fails if either part is true, so the other record must be absent and the texts
        // must begin with the bar title and then the project name.
        assertFalse(texts, texts.contains("BA-2020-0004") || !texts.startsWith("竣工备案|示例综合楼工程|"));
        // The same list object is used afterwards, so its row is opened even though the screen is
        // finishing.
        Screens.tap(list.findViewById(R.id.backButton));
        assertTrue("the back arrow closes 竣工备案", list.isFinishing());
        Activity details = Screens.openRow(list, "2023-05-20");
        texts = Screens.waitForText(details, "王示例");
        assertTrue(texts, texts.contains("示例综合楼竣工备案"));
        // Each value beside its label; 相关企业及人员 once (the tab), no stray 返回 under the bar.
        assertTrue(texts, texts.contains("开工日期|2021-10-01|竣工日期|2023-05-20|") && texts.contains("省级竣工备案编号|SBA-0610|")
                && texts.contains("项目经理|王示例|") && texts.split("相关企业及人员", -1).length == 2 && !texts.contains("返回"));
        assertBeside(details, "开工日期", "2021-10-01");

        // The companies tab turns current; the back arrow closes the screen.
        Screens.tapNearest(details.findViewById(R.id.bottom_second_button));
        // currentTab is read from the private field by reflection; 1 marks the second, companies
        // tab.
        assertEquals(1, (int) ReflectionHelpers.getField(details, "currentTab"));
        Screens.tap(details.findViewById(R.id.resIdW9));
        assertTrue(details.isFinishing());
    }

    /** The label sits on the value's line, left of it. */
    private static void assertBeside(Activity screen, String label, String value) {
        // getLocationInWindow fills {x, y}; for example, a label at x=40 with width 120 ends at
        // 160, which the value's x must not be less than, and both y values must match.
        int[] l = new int[2], v = new int[2];
        TextView labelView = Screens.findText(screen.getWindow().getDecorView(), label);
        TextView valueView = Screens.findText(screen.getWindow().getDecorView(), value);
        labelView.getLocationInWindow(l);
        valueView.getLocationInWindow(v);
        assertTrue(label + " beside " + value, l[0] + labelView.getWidth() <= v[0] && l[1] == v[1]);
    }

    /**
     * The cast fails if the tab's background is not a GradientDrawable; getDefaultColor reads its
     * fill colour regardless of state.
     */
    private static int solid(TextView tab) {
        return ((GradientDrawable) tab.getBackground()).getColor().getDefaultColor();
    }

    /** Opens the project hub with its id and taps the tile; returns the screen the tile starts. */
    private static Activity tile(String label) throws Exception {
        // Uses P100 and its name, which the hub shows before any tile is tapped.
        return tile("P100", "示例综合楼工程", label);
    }

    /** The same for the project with this id and name. */
    private static Activity tile(String pid, String name, String label) throws Exception {
        Bundle bundle = new Bundle();
        bundle.putString("pid", pid);
        Intent intent = new Intent(RuntimeEnvironment.getApplication(), SKYAchievementDetailsActivity.class)
                .putExtra("actionBundleFlag", bundle);
        Activity hub = Robolectric.buildActivity(SKYAchievementDetailsActivity.class, intent).setup().get();
        // The tile's label is searched only after the project name shows, so the hub's sections
        // are already drawn.
        Screens.waitForText(hub, name);
        TextView shown = Screens.findText(hub.getWindow().getDecorView(), label);
        // A label can match a section title before it matches its tile, so the search moves into
        // rv_grid within the title's parent.
        if (shown.getId() == R.id.tv_section_title) {
            // The first section is titled as its first tile; the tile lies in the section's grid.
            shown = Screens.findText(((ViewGroup) shown.getParent()).findViewById(R.id.rv_grid), label);
        }
        Screens.tapNearest(shown);
        // Only an intent the tap started counts; null fails with the label named.
        Intent next = shadowOf(hub).getNextStartedActivity();
        assertTrue("no screen started by " + label, next != null);
        // The started class is loaded by name from the intent's component and built with that same
        // intent, so it reads the pid the hub passed on.
        return Robolectric.buildActivity(Class.forName(next.getComponent().getClassName()).asSubclass(Activity.class), next).setup().get();
    }
}
