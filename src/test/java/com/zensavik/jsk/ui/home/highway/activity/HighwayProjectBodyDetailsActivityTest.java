/*
 * Opens HighwayProjectBodyDetailsActivity with body id 5 and checks its header and record tiles.
 * It then opens the detail and list pages through Screens.openRow, reading each page's joined
 * texts. The private beside check compares on-screen positions to keep each value on its label's
 * row and to its right. Bridges and tunnels are closed through back-arrow views with different
 * ids, back and iv_back.
 */
package com.zensavik.jsk.ui.home.highway.activity;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.content.Intent;
import android.os.Bundle;
import android.view.View;
import android.widget.TextView;

import com.app.resources.App;

import org.junit.After;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.annotation.Config;

import testsupport.Screens;

/** A highway project body, opened with the id its list row hands on: its header and record tiles, a tile opening its list; its 项目主体, 桥梁工程 and 隧道工程 pages show each value beside its label and close from the bar's arrow; the contract-section and section-design lists show their rows. */
@RunWith(RobolectricTestRunner.class)
@Config(application = App.class)
public class HighwayProjectBodyDetailsActivityTest {

    @After
    public void stop() {
        Screens.stop();
    }

    @Test
    public void showsTheBodyAndATileOpensItsRecords() throws Exception {
        Screens.serve();
        Bundle bundle = new Bundle();
        bundle.putString("id", "5");
        Intent intent = new Intent(RuntimeEnvironment.getApplication(), HighwayProjectBodyDetailsActivity.class)
                .putExtra("actionBundleFlag", bundle);
        HighwayProjectBodyDetailsActivity activity = Robolectric.buildActivity(HighwayProjectBodyDetailsActivity.class, intent).setup().get();
        String texts = Screens.waitForText(activity, "分段设计信息");
        // '|1|施工合同段|0|监理合同段' requires each tile's count to sit just before its label: 1
        // construction section and 0 supervision sections.
        assertTrue(texts, texts.contains("示例交通投资有限公司") && texts.contains("56万元") && texts.contains("|1|施工合同段|0|监理合同段"));

        // The structures tile must hand on the same body id 5 it was opened with.
        Screens.tapText(activity.getWindow().getDecorView(), "结构物");
        Intent next = shadowOf(activity).getNextStartedActivity();
        assertEquals(HighwayProjectBodyStructureListActivity.class.getName(), next.getComponent().getClassName());
        assertEquals("5", next.getBundleExtra("actionBundleFlag").getString("id"));

        // 项目主体, 桥梁工程 and 隧道工程: the project's name on top, each value beside its label.
        Activity body = Screens.openRow(activity, "项目主体");
        texts = Screens.waitForText(body, "示例交通投资有限公司");
        assertTrue(texts, texts.contains("项目主体|示例高速公路|建设单位|示例交通投资有限公司|所属地区|示例省|") && texts.contains("估算金额|56万元"));
        beside(body, "建设单位", "示例交通投资有限公司");
        beside(body, "估算金额", "56万元");
        Activity bridges = Screens.openRow(activity, "桥梁工程");
        texts = Screens.waitForText(bridges, "超大桥数量");
        // Missing bridge figures render as '-', and the label-value order is checked pair by pair.
        assertTrue(texts, texts.contains("桥梁工程|示例高速公路|超大桥数量|-|超大桥延米|-|大桥数量|-|"));
        beside(bridges, "超大桥数量", "-");
        Screens.tap(bridges.findViewById(com.app.resources.R.id.back));
        assertTrue("the back arrow closes 桥梁工程", bridges.isFinishing());
        Activity tunnels = Screens.openRow(activity, "隧道工程");
        texts = Screens.waitForText(tunnels, "3600米");
        assertTrue(texts, texts.contains("隧道工程|示例高速公路|超长隧道数量|1|超长隧道长度|3600米|长隧道数量|2|长隧道长度|2400米|中隧道数量|-|"));
        beside(tunnels, "超长隧道长度", "3600米");
        beside(tunnels, "长隧道长度", "2400米");
        // The tunnels page's arrow has the id iv_back, while the bridges and designs pages use
        // back.
        Screens.tap(tunnels.findViewById(com.app.resources.R.id.iv_back));
        assertTrue("the back arrow closes 隧道工程", tunnels.isFinishing());

        // The contract-section list is waited on for its first row before its company name is
        // checked.
        texts = Screens.waitForText(Screens.openRow(activity, "施工合同段"), "合同段1");
        assertTrue(texts, texts.contains("示例建设工程有限公司"));
        Activity designs = Screens.openRow(activity, "分段设计信息");
        texts = Screens.waitForText(designs, "K0+000-K30+000");
        assertTrue(texts, texts.contains("分段设计信息|示例高速公路|K0+000-K30+000|公路技术等级|高速公路|"));
        Screens.tap(designs.findViewById(com.app.resources.R.id.back));
        assertTrue("the back arrow closes 分段设计信息", designs.isFinishing());
    }

    /**
     * Requires the label and the value to share the same top on screen, with the value starting at
     * or past the label's right edge. For example, a label at x=40 with width 120 needs the value
     * at x of 160 or more.
     */
    private static void beside(Activity screen, String label, String value) {
        View root = screen.getWindow().getDecorView();
        TextView l = Screens.findText(root, label), v = Screens.findText(root, value);
        int[] a = new int[2], b = new int[2];
        l.getLocationOnScreen(a);
        v.getLocationOnScreen(b);
        assertTrue(label + " beside " + value, a[1] == b[1] && b[0] >= a[0] + l.getWidth());
    }
}
