package com.zensavik.jsk.ui.mine.monitor;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.content.Intent;
import android.view.View;

import com.app.resources.App;
import com.app.resources.R;
import com.zensavik.common.util.SharedPrefs;

import org.junit.After;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.annotation.Config;

import stubserver.StubServer;
import testsupport.Screens;

/** Add monitoring: recommendations show until a name search, which lists the matching company in the room they leave, its row side by side; its monitor button adds it on the stand-in, and the note that follows opens its group editor; 我的监控 then lists it in the 默认分组. */
@RunWith(RobolectricTestRunner.class)
@Config(application = App.class)
public class AddMonitorActivityTest {

    @After
    public void stop() {
        Screens.stop();
    }

    @Test
    public void searchesACompanyAndMonitorsIt() throws Exception {
        StubServer server = Screens.serve();
        Screens.signIn("1", "13800000000");
        SharedPrefs.getInstance().putString("token", server.tokenFor("1"));

        AddMonitorActivity screen = Robolectric.buildActivity(AddMonitorActivity.class).setup().get();
        Screens.waitForText(screen, "假想市政建设有限公司");
        screen.mBindView.searchInput.setText("钢结构");
        String texts = Screens.waitForText(screen, "示范钢结构工程有限公司");
        assertTrue(texts, !texts.contains("示例路桥建设有限公司") && !texts.contains("假想市政建设有限公司"));
        assertTrue("the results take the room", screen.mBindView.recyclerViewLayout.getHeight() > 1200);

        View row = screen.mBindView.recyclerViewLayout.findViewById(R.id.company_item);
        View list = (View) row.getParent();
        View button = list.findViewById(R.id.monitor_button);
        assertTrue("监控 lies beside the name", button.getLeft() >= row.getRight() && button.getTop() < row.getBottom());
        Screens.tap(button);
        texts = Screens.waitForText(screen.mBindView.recyclerViewLayout, "已监控");
        assertTrue(texts, texts.contains("示范钢结构工程有限公司|存续|已监控"));

        // The added note's group link opens the group editor for the company just monitored.
        Screens.tapText(screen.getWindow().getDecorView(), "监控成功，设置分组");
        Intent next = shadowOf(screen).getNextStartedActivity();
        assertEquals(MonitorEditGroupActivity.class.getName(), next.getComponent().getClassName());
        assertTrue(next.getBundleExtra("actionBundleFlag").getString("companyId").length() > 0);
        // 我的监控 lists it in the user's 默认分组.
        texts = Screens.waitForText(Robolectric.buildActivity(UserMonitorCompanyActivity.class).setup().get(), "示范钢结构工程有限公司");
        assertTrue(texts, texts.contains("示范钢结构工程有限公司|存续|监控分组 默认分组"));
    }
}
