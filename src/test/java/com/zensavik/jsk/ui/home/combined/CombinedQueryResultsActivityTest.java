package com.zensavik.jsk.ui.home.combined;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.content.Intent;
import android.os.Bundle;
import android.view.View;

import androidx.recyclerview.widget.RecyclerView;

import com.app.resources.App;
import com.app.resources.R;
import com.zensavik.common.widgets.recycler.RecyclerViewLayout;
import com.zensavik.jsk.bean.CombinedQueryParcelable;
import com.zensavik.jsk.ui.CommonAgentWeb;
import com.zensavik.jsk.ui.vip.UserUpgradeVIPPopupActivity;

import java.util.HashMap;

import org.junit.After;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.annotation.Config;

import testsupport.Screens;

/** The results of a combined query: paged, and for a non-member capped with a lock row, gated by code 10203 and by a count of free queries. */
@RunWith(RobolectricTestRunner.class)
@Config(application = App.class)
public class CombinedQueryResultsActivityTest {

    @After
    public void stop() {
        Screens.stop();
    }

    private static CombinedQueryResultsActivity open() {
        Bundle bundle = new Bundle();
        bundle.putSerializable("combinedQueryData", new CombinedQueryParcelable(new HashMap<>(), new HashMap<>()));
        Intent intent = new Intent(RuntimeEnvironment.getApplication(), CombinedQueryResultsActivity.class).putExtra("actionBundleFlag", bundle);
        return Robolectric.buildActivity(CombinedQueryResultsActivity.class, intent).setup().get();
    }

    /** Waits for the list to hold more than that many rows, scrolls to its end, and returns the last company name shown. */
    private static String lastRow(CombinedQueryResultsActivity results, int rows) throws InterruptedException {
        RecyclerView list = ((RecyclerViewLayout) results.findViewById(R.id.recyclerLayout)).getRecyclerView();
        Screens.waitFor(() -> list.getAdapter().getItemCount() > rows);
        list.scrollToPosition(list.getAdapter().getItemCount() - 1);
        String shown = Screens.texts(results.getWindow().getDecorView());
        java.util.List<String> names = new java.util.ArrayList<>();
        for (String text : shown.split("\\|")) if (text.startsWith("样例企业")) names.add(text);
        return names.isEmpty() ? shown : names.get(names.size() - 1);
    }

    @Test
    public void aMemberPagesThroughTheResultsANonMemberMeetsTheCapTheUpgradeAndTheQueryLimit() throws Exception {
        StringBuilder companies = new StringBuilder();
        for (int i = 1; i <= 12; i++) {
            companies.append(",{\"jskEid\":\"").append(9200 + i).append("\",\"name\":\"样例企业").append(i).append("号\",\"nameSimple\":\"样例\"}");
        }
        // User 1 is a member (role 3), user 2 is not: each gets its own permission page.
        Screens.serve("{\"users\":[{\"userId\":\"1\",\"phone\":\"13800000000\",\"role\":\"3\"},{\"userId\":\"2\",\"phone\":\"13900000000\",\"role\":\"0\"}],"
                + "\"collections\":{\"companies\":[" + companies.substring(1) + "],\"pages\":[{\"userId\":\"1\",\"page\":{\"maxDataSize\":100}},"
                + "{\"userId\":\"2\",\"page\":{\"maxDataSize\":5,\"trigger\":\"VIP\",\"describe\":\"开通会员查看全部数据\"}}]},\"routes\":{"
                + "\"api/app/jsk/search/compose/page\":{\"op\":\"list\",\"collection\":\"companies\",\"level\":[{\"field\":\"role\",\"min\":2,\"after\":1,\"code\":10010,\"msg\":\"今日查询次数已用完\",\"data\":false},{\"field\":\"role\",\"min\":2}]},"
                + "\"api-module-permission/permission/page\":{\"op\":\"one\",\"collection\":\"pages\",\"owned\":true,\"by\":[]}}}");
        Screens.signIn("1", "13800000000");
        CombinedQueryResultsActivity results = open();
        String shown = Screens.waitForText(results, "共有 12 条");
        assertEquals(shown, "样例企业10号", lastRow(results, 10));
        ((RecyclerViewLayout) results.findViewById(R.id.recyclerLayout)).getRefreshLayout().autoLoadMore();
        assertEquals("样例企业12号", lastRow(results, 12));
        // Each row's badge shows the short name and its values sit beside their labels; the arrow closes the screen.
        shown = Screens.texts(results.getWindow().getDecorView());
        assertTrue(shown, shown.contains("|样例|样例企业12号|法定代表人：|-|注册资金：|-|成立日期：|-|营业地址：|-|"));
        Screens.tap(results.findViewById(R.id.backButton));
        assertTrue(results.isFinishing());

        Screens.signIn("2", "13900000000");
        results = open();
        View root = results.getWindow().getDecorView();
        assertEquals("样例企业5号", lastRow(results, 6));
        shown = Screens.waitForText(root, "开通会员查看全部数据");
        assertFalse(shown, shown.contains("样例企业6号"));
        Screens.tapText(root, "开通会员");
        Intent vip = shadowOf(results).getNextStartedActivity();
        assertEquals(CommonAgentWeb.class.getName(), vip.getComponent().getClassName());
        assertEquals("VIP", vip.getBundleExtra("actionBundleFlag").getString("type"));
        // The stand-in answered code 10203 (the level doesn't allow all): the title leads to the upgrade.
        Screens.tapText(root, "组合查询结果");
        assertEquals(UserUpgradeVIPPopupActivity.class.getName(), shadowOf(results).getNextStartedActivity().getComponent().getClassName());

        // A non-member has one free query here: the next one ends on the query-count limit page.
        CombinedQueryResultsActivity again = open();
        Screens.waitFor(() -> shadowOf(again).peekNextStartedActivity() != null);
        assertEquals("com.zensavik.jsk.ui.vip.QueryCountLimitDialogActivity", shadowOf(again).getNextStartedActivity().getAction());
    }
}
