/*
 * Robolectric tests for the record screens of project S300. Each test calls tile, which opens the
 * details hub, taps one tile and opens the activity that tile started; the test then waits for a
 * known row, checks that a row which should be absent is missing, and opens a row's details. One
 * server is started for the whole class and stopped after the last test. people and the
 * completion-filing test also switch to the 相关企业及人员 tab and wait for a named person.
 */
package com.zensavik.jsk.ui.home.provincial.activity;

import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.content.Intent;
import android.os.Bundle;
import android.os.Looper;
import android.view.View;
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

import testsupport.Screens;

/** A provincial-integration project's records: each hub tile opens the project's list, a row tap its details. */
@RunWith(RobolectricTestRunner.class)
@Config(application = App.class)
public class ProvincialRecordsTest {

    @BeforeClass
    public static void serve() throws Exception {
        // Started once for all tests in the class rather than before each one.
        Screens.serve();
    }

    @AfterClass
    public static void stop() {
        Screens.stop();
    }

    @Test
    public void basicInfoShowsTheProject() throws Exception {
        String texts = Screens.waitForText(tile("基本信息"), "示例市示例大道88号");
        assertTrue(texts, texts.contains("市政工程"));
    }

    @Test
    public void participantsListTheProjectsUnits() throws Exception {
        String texts = Screens.waitForText(tile("参与单位及负责人"), "91000000MA00000009");
        // Besides the expected unit, the other company's name must not appear.
        assertTrue(texts, texts.contains("示例建设工程有限公司") && !texts.contains("其他参建企业"));
    }

    @Test
    public void biddingRowOpensItsDetails() throws Exception {
        Activity list = tile("招投标");
        String texts = Screens.waitForText(list, "2021-03-18");
        // The list must show the 2021-03-18 row but not 其他中标单位.
        assertFalse(texts, texts.contains("其他中标单位"));
        texts = Screens.waitForText(Screens.openRow(list, "2021-03-18"), "示例招标代理有限公司");
        assertTrue(texts, texts.contains("PZB-2021-0318"));
    }

    @Test
    public void contractRowOpensItsDetails() throws Exception {
        Activity list = tile("合同登记");
        String texts = Screens.waitForText(list, "示例市市政管理处");
        assertFalse(texts, texts.contains("其他承包单位"));
        texts = Screens.waitForText(Screens.openRow(list, "2021-04-02"), "PHT-2021-0402");
        assertTrue(texts, texts.contains("示例大道改造施工合同"));
    }

    /** Opens the row, waits for its details, taps the 相关企业及人员 tab and returns the texts once the person shows. */
    private static String people(Activity list, String row, String title, String person) throws Exception {
        Activity details = Screens.openRow(list, row);
        // The tab is searched only after the title shows, because before the details load it may
        // not be there.
        Screens.waitForText(details, title);
        Screens.tapNearest(Screens.findText(details.getWindow().getDecorView(), "相关企业及人员"));
        // Advances the main looper clock by one second so tasks posted with a delay of up to a
        // second run before the person is awaited.
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofSeconds(1));
        return Screens.waitForText(details, person);
    }

    @Test
    public void drawingReviewRowOpensItsDetailsAndPeople() throws Exception {
        Activity list = tile("施工图审");
        String texts = Screens.waitForText(list, "示例市政施工图审查中心");
        assertFalse(texts, texts.contains("其他审查中心"));
        texts = people(list, "2021-02-15", "示例大道改造施工图", "冯示例");
        assertTrue(texts, texts.contains("道路专业审查人"));
    }

    @Test
    public void permitRowOpensItsDetailsAndPeople() throws Exception {
        Activity list = tile("施工许可");
        String texts = Screens.waitForText(list, "PXK-2021-0501");
        // Only the 2021 permit may be listed; the 2020 number must be absent.
        assertFalse(texts, texts.contains("PXK-2020-0909"));
        texts = people(list, "2021-05-01", "示例大道改造主体工程", "郑示例");
        assertTrue(texts, texts.contains("项目经理"));
    }

    @Test
    public void completionAcceptanceRowOpensItsDetails() throws Exception {
        Activity list = tile("竣工验收");
        String texts = Screens.waitForText(list, "竣工验收编号：YS-2023-0101");
        assertFalse(texts, texts.contains("YS-2023-0999"));
        texts = Screens.waitForText(Screens.openRow(list, "2023-06-30"), "示例大道改造竣工验收");
        assertTrue(texts, texts.contains("SG-0101"));
    }

    @Test
    public void completionFilingRowOpensItsDetailsAndPeople() throws Exception {
        Activity list = tile("竣工备案");
        String texts = Screens.waitForText(list, "PBA-2023-0801");
        assertFalse(texts, texts.contains("PBA-2020-1010"));
        // Same steps as people, written out inline.
        Activity details = Screens.openRow(list, "2023-07-31");
        Screens.waitForText(details, "示例大道改造竣工备案");
        Screens.tapNearest(Screens.findText(details.getWindow().getDecorView(), "相关企业及人员"));
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofSeconds(1));
        texts = Screens.waitForText(details, "陈示例");
        assertTrue(texts, texts.contains("总监理工程师"));
    }

    /** Opens the project hub with its id and taps the tile's word; returns the screen the tile starts. */
    private static Activity tile(String label) throws Exception {
        Bundle bundle = new Bundle();
        bundle.putString("pid", "S300");
        Intent intent = new Intent(RuntimeEnvironment.getApplication(), ProvincialIntegrationDetailsActivityV2.class)
                .putExtra("actionBundleFlag", bundle);
        Activity hub = Robolectric.buildActivity(ProvincialIntegrationDetailsActivityV2.class, intent).setup().get();
        // Waiting for the project name makes sure the tiles are laid out before they are searched.
        Screens.waitForText(hub, "示例大道改造工程");
        // The tile's word, not the section heading above its row that may bear the same word.
        Screens.tapNearest(tileWord(hub.getWindow().getDecorView(), label));
        // The tap only records the started intent; Screens.open turns that intent into the next
        // screen.
        return Screens.open(shadowOf(hub).getNextStartedActivity());
    }

    /**
     * Depth-first search returning the first view in tree order whose id is titleText and whose
     * text equals the label exactly, or null when none matches.
     */
    private static TextView tileWord(View v, String label) {
        // The id is checked first so that the cast to TextView only happens on titleText views.
        if (v.getId() == R.id.titleText && label.contentEquals(((TextView) v).getText())) return (TextView) v;
        // The instanceof test in the loop condition ends the loop at once for views that have no
        // children.
        for (int i = 0; v instanceof ViewGroup && i < ((ViewGroup) v).getChildCount(); i++) {
            TextView found = tileWord(((ViewGroup) v).getChildAt(i), label);
            if (found != null) return found;
        }
        return null;
    }
}
