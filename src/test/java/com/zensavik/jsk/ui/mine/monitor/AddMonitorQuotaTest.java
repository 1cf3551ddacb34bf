/*
 * Checks that AddMonitorActivity sends an add over the monitoring quota to the upsell. The served
 * data holds one searchable company, and user 1 already holds one monitor (cid 101). The add route
 * allows at most 1 and answers role "monitor" when that is exceeded. The test searches, taps the
 * row's monitor button, waits for a started activity and checks that it is
 * UserUpgradeVIPPopupActivity triggered by "monitor".
 */
package com.zensavik.jsk.ui.mine.monitor;

import static org.junit.Assert.assertEquals;
import static org.robolectric.Shadows.shadowOf;

import android.content.Intent;
import android.view.View;

import com.app.resources.App;
import com.app.resources.R;
import com.zensavik.jsk.ui.vip.UserUpgradeVIPPopupActivity;

import org.junit.After;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.annotation.Config;

import testsupport.Screens;

/** Add monitoring with the user's monitoring quota used up: the add answers a role, and the upsell opens. */
@RunWith(RobolectricTestRunner.class)
@Config(application = App.class)
public class AddMonitorQuotaTest {

    @After
    public void stop() {
        Screens.stop();
    }

    @Test
    public void anAddOverTheQuotaOpensTheUpsell() throws Exception {
        // With max 1 and user 1's existing monitor, the single tapped add is over the limit, so
        // the route answers the overMax role instead of storing the company.
        Screens.serve("{\"users\": [], \"collections\": {"
                + "\"monitorCompanies\": [{\"id\": 104, \"companyName\": \"示范钢结构工程有限公司\", \"businessStatus\": \"存续\", \"monitor\": false}],"
                + "\"monitors\": [{\"userId\": \"1\", \"cid\": 101}]},"
                + "\"routes\": {\"api-module-monitor/jsk/app/monitor/search/cname\": {\"op\": \"list\", \"collection\": \"monitorCompanies\"},"
                + "\"api-module-monitor/jsk/app/monitor/queryCancelMonitorCompany\": {\"op\": \"list\", \"collection\": \"none\", \"paged\": false},"
                + "\"api-module-monitor/jsk/app/monitor/appAddMonitorCompany\": {\"op\": \"add\", \"collection\": \"monitors\", \"owned\": true,"
                + " \"each\": \"cid\", \"answer\": \"each\", \"max\": 1, \"overMax\": {\"role\": \"monitor\"}}}}");
        Screens.signIn("1", "13800000000");
        AddMonitorActivity screen = Robolectric.buildActivity(AddMonitorActivity.class).setup().get();
        // Setting the text alone starts the search; no search button is tapped.
        screen.mBindView.searchInput.setText("钢结构");
        Screens.waitForText(screen, "示范钢结构工程有限公司");
        // The monitor button is found in the parent of company_item, because it lies beside the
        // row rather than inside it.
        View list = (View) screen.mBindView.recyclerViewLayout.findViewById(R.id.company_item).getParent();
        Screens.tap(list.findViewById(R.id.monitor_button));

        Intent[] next = {null};
        // The add answers asynchronously, so the test polls until the upsell has been started.
        Screens.waitFor(() -> (next[0] = shadowOf(screen).getNextStartedActivity()) != null);
        assertEquals(UserUpgradeVIPPopupActivity.class.getName(), next[0].getComponent().getClassName());
        // The trigger carries the role from the route's overMax answer, which shows the upsell
        // came from the quota and not from something else.
        assertEquals("monitor", next[0].getBundleExtra("actionBundleFlag").getString("trigger"));
    }
}
