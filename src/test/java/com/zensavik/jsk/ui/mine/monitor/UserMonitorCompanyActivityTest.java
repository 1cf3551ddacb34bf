package com.zensavik.jsk.ui.mine.monitor;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.view.View;
import android.widget.PopupWindow;

import com.app.resources.App;
import com.app.resources.R;

import org.junit.After;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.annotation.Config;
import org.robolectric.shadows.ShadowDialog;

import stubserver.StubServer;
import testsupport.Screens;

/** My monitoring: the signed-in user's monitored companies are listed; a company is removed through its row menu once its question is answered 确定 (我再想想 keeps it), and its group's count in the group filter (全部分组) drops; picking a group lists its companies; the add and settings buttons open their screens; a user who monitors nothing sees the recommendations under their heading. */
@RunWith(RobolectricTestRunner.class)
@Config(application = App.class)
public class UserMonitorCompanyActivityTest {

    @After
    public void stop() {
        Screens.stop();
    }

    @Test
    public void listsRemovesAndAddsMonitoredCompanies() throws Exception {
        StubServer server = Screens.serve();
        Screens.signIn("1", "13800000000");
        com.zensavik.common.util.SharedPrefs.getInstance().putString("token", server.tokenFor("1"));

        UserMonitorCompanyActivity screen = Robolectric.buildActivity(UserMonitorCompanyActivity.class).setup().get();
        String texts = Screens.waitForText(screen, "示范装饰工程有限公司");
        assertTrue(texts, texts.contains("示例路桥建设有限公司"));
        assertTrue(texts, texts.contains("监控列表"));
        // A revoked company's badge shows its word: the text stands out from the badge's fill.
        android.widget.TextView revoked = Screens.findText(screen.getWindow().getDecorView(), "吊销");
        int fill = ((android.graphics.drawable.GradientDrawable) revoked.getBackground()).getColor().getDefaultColor();
        assertTrue("吊销 on its badge", revoked.getCurrentTextColor() != fill);

        View row = Screens.findText(screen.getWindow().getDecorView(), "示例路桥建设有限公司");
        while (row.findViewById(R.id.layout_more) == null) row = (View) row.getParent();
        Screens.tap(row.findViewById(R.id.layout_more));
        PopupWindow menu = shadowOf(screen.getApplication()).getLatestPopupWindow();
        Screens.tapText(menu.getContentView(), "取消监控");
        // The question on top, its message under it, 我再想想 | 确定 side by side below; 我再想想 keeps the company.
        View ask = ShadowDialog.getLatestDialog().getWindow().getDecorView();
        Screens.texts(ask);
        int[] question = new int[2], message = new int[2], answer = new int[2];
        Screens.findText(ask, "是否确定取消监控？").getLocationInWindow(question);
        Screens.findText(ask, "取消监控将无法接收动态推送").getLocationInWindow(message);
        Screens.findText(ask, "确定").getLocationInWindow(answer);
        assertTrue(Screens.asksAbove(ask, "是否确定取消监控？", "我再想想", "确定") && question[1] < message[1] && message[1] < answer[1]);
        Screens.tapText(ask, "我再想想");
        assertFalse(ShadowDialog.getLatestDialog().isShowing());
        assertTrue(Screens.texts(screen.getWindow().getDecorView()).contains("示例路桥建设有限公司"));
        Screens.tap(row.findViewById(R.id.layout_more));
        Screens.tapText(shadowOf(screen.getApplication()).getLatestPopupWindow().getContentView(), "取消监控");
        Screens.tapText(ShadowDialog.getLatestDialog().getWindow().getDecorView(), "确定");
        String[] after = {texts};
        Screens.waitFor(() -> !(after[0] = Screens.texts(screen.getWindow().getDecorView())).contains("示例路桥建设有限公司"));
        assertTrue(after[0], after[0].contains("示范装饰工程有限公司") && !after[0].contains("示例路桥建设有限公司"));
        // The group filter shows its word (全部分组 on the blank filter) and counts one company fewer in its group.
        android.widget.TextView filter = screen.findViewById(R.id.tvCenter);
        assertTrue("全部分组 on the filter", filter.length() == 0 && "全部分组".contentEquals(filter.getHint()));
        Screens.tap(filter);
        View groups = shadowOf(screen.getApplication()).getLatestPopupWindow().getContentView();
        texts = Screens.texts(groups);
        assertTrue(texts, texts.contains("默认分组(1)") && texts.contains("合作单位(1)"));
        // Picking a group shows its name on the filter and lists only its companies.
        Screens.tapText(groups, "合作单位(1)");
        texts = Screens.waitForText(screen, "合作单位(1)|示范装饰工程有限公司");
        assertTrue(texts, texts.contains("合作单位(1)|示范装饰工程有限公司") && !texts.contains("样例水利工程有限公司"));

        // The bar's marks show their words; a finger on 添加 / 设置 reaches the mark beneath.
        Screens.tapText(screen.getWindow().getDecorView(), "添加");
        assertEquals(AddMonitorActivity.class.getName(),
                shadowOf(screen).getNextStartedActivity().getComponent().getClassName());
        Screens.tapText(screen.getWindow().getDecorView(), "设置");
        assertEquals(MonitoringPushSettingsActivity.class.getName(),
                shadowOf(screen).getNextStartedActivity().getComponent().getClassName());
        assertFalse(screen.isFinishing());
        // A user who monitors nothing is shown recommended companies, each monitored from its row.
        Screens.signIn("2", "13900000000");
        UserMonitorCompanyActivity fresh = Robolectric.buildActivity(UserMonitorCompanyActivity.class).setup().get();
        Screens.waitForText(fresh, "假想市政建设有限公司");
        // The recommendations follow their heading (no empty list above them), and 添加监控企业 opens the add screen.
        int[] heading = new int[2], first = new int[2];
        Screens.findText(fresh.getWindow().getDecorView(), "推荐企业").getLocationInWindow(heading);
        Screens.findText(fresh.getWindow().getDecorView(), "虚构建工集团有限公司").getLocationInWindow(first);
        assertTrue("recommendations right below their heading", first[1] - heading[1] < 300);
        Screens.tapText(fresh.getWindow().getDecorView(), "添加监控企业");
        assertEquals(AddMonitorActivity.class.getName(), shadowOf(fresh).getNextStartedActivity().getComponent().getClassName());
        row = Screens.findText(fresh.getWindow().getDecorView(), "假想市政建设有限公司");
        while (row.findViewById(R.id.ll_monitor) == null) row = (View) row.getParent();
        Screens.tap(row.findViewById(R.id.ll_monitor));
        texts = Screens.waitForText(fresh, "假想市政建设有限公司|存续|已监控");
        assertTrue(texts, texts.contains("假想市政建设有限公司|存续|已监控"));
    }
}
