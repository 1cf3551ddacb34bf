/*
 * Hosts HomeFragment in a bare FragmentActivity and checks each section against one stub server
 * started for the whole class. That server has one extra route, test/menus/add, which the refresh
 * test posts to. open signs a user in, builds the host with the app theme, commits the fragment
 * synchronously and drains the main looper. The tests then wait for texts from the server data,
 * tap views, and read each started Intent through next. Most screens receive their data in the
 * actionBundleFlag bundle; the video player gets plain extras instead.
 */
package com.zensavik.jsk.ui.home;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.content.Intent;
import android.graphics.Color;
import android.os.Looper;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.fragment.app.FragmentActivity;
import androidx.swiperefreshlayout.widget.SwipeRefreshLayout;

import app.config.ServerUrls;

import com.app.resources.App;
import com.app.resources.R;
import com.zensavik.jsk.ui.CommonAgentWeb;
import com.zensavik.jsk.ui.home.chengxin.activity.SelectZhaChengxinActivity;
import com.zensavik.jsk.ui.home.company.activity.CompanyDetailsActivity;
import com.zensavik.jsk.ui.home.home.activity.InquiryServiceActivity;
import com.zensavik.jsk.ui.home.licence.activity.SelectSafetyPermitActivity;
import com.zensavik.jsk.ui.home.query.QueryCompanyOptionActivity;
import com.zensavik.jsk.ui.home.search.NewHomeSearchCompanyActivity;
import com.zensavik.jsk.ui.mine.subscribe.RecommendBusinessOpportunitiesActivity;
import com.zensavik.jsk.ui.mine.subscribe.SubscriptionManagementActivity;
import com.zensavik.jsk.ui.mine.subscribe.UserSubscribeListActivity;
import com.zensavik.jsk.ui.news.ArticleListActivity;
import com.zensavik.jsk.ui.video.VideoPlay2Activity;

import java.lang.reflect.Field;
import java.net.HttpURLConnection;
import java.net.URL;
import java.nio.charset.StandardCharsets;
import java.time.Duration;

import org.junit.AfterClass;
import org.junit.BeforeClass;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.android.controller.ActivityController;
import org.robolectric.annotation.Config;

import testsupport.Screens;

/** The home tab shows what the stand-in serves (banners, menu tiles, news, ranking, opportunities) and again after a pull to refresh; its banners, rows, tiles, ranking tabs, links and search bar do their jobs. */
@RunWith(RobolectricTestRunner.class)
@Config(application = App.class)
public class HomeFragmentTest {

    // One stand-in for the class: the app's clients keep the address they were first built with.
    // A route of this test alone adds a menu tile, as the server's own data changes between two loads.
    @BeforeClass
    public static void serve() throws Exception {
        // The route key is appended to /api/ by pullToRefreshShowsWhatTheServerHoldsNow, which
        // posts href and words for the new tile.
        Screens.serveWith("{\"routes\": {\"test/menus/add\": {\"op\": \"add\", \"collection\": \"menus\"}}}");
    }

    @AfterClass
    public static void stop() {
        // Runs once after all tests, matching the class-wide start.
        Screens.stop();
    }

    private static HomeFragment open() throws Exception {
        // User 1 is the one with a subscription plan; moreLinksOpenTheirPages uses user 3 for the
        // case without one.
        return open("1", "13800000000");
    }

    /**
     * Each call signs the given user in and builds a fresh host, so a test can open a second
     * fragment for another user.
     */
    private static HomeFragment open(String userId, String phone) throws Exception {
        Screens.signIn(userId, phone);
        ActivityController<FragmentActivity> controller = Robolectric.buildActivity(FragmentActivity.class);
        // setTheme must come before setup creates the window and inflates views, so it is called
        // on the not-yet-created controller's activity.
        controller.get().setTheme(R.style.AppTheme);
        FragmentActivity host = controller.setup().get();
        HomeFragment home = new HomeFragment();
        // commitNow attaches the fragment and creates its view at once, so getView is non-null
        // right after; idling the looper then runs what the fragment posted while being created.
        host.getSupportFragmentManager().beginTransaction().add(android.R.id.content, home).commitNow();
        shadowOf(Looper.getMainLooper()).idle();
        return home;
    }

    @Test
    public void searchBarOpensTheSearchOfTheChosenTab() throws Exception {
        HomeFragment home = open();
        // The tab must be tapped before the bar, since the bar opens the search of the tab chosen
        // last: tab two gives searchSelectIndex 4 and tab one gives 0.
        Screens.tap(home.getView().findViewById(R.id.layout_search_tab_two));
        Screens.tap(home.getView().findViewById(R.id.layout_search_bar));
        Intent next = shadowOf(home.getActivity()).getNextStartedActivity();
        assertEquals(NewHomeSearchCompanyActivity.class.getName(), next.getComponent().getClassName());
        assertEquals(4, next.getBundleExtra("actionBundleFlag").getInt("searchSelectIndex"));
        Screens.tap(home.getView().findViewById(R.id.layout_search_tab_one));
        Screens.tap(home.getView().findViewById(R.id.layout_search_bar));
        // A fresh Intent through next; the earlier one was already consumed from the queue.
        assertEquals(0, next(home).getBundleExtra("actionBundleFlag").getInt("searchSelectIndex"));
    }

    @Test
    public void dashboardShowsBannersAndMenuTiles() throws Exception {
        HomeFragment home = open();
        // waitForText returns the window's texts, which the assertion checks and prints on
        // failure.
        String texts = Screens.waitForText(home.getView(), "综合查询");
        assertTrue(texts, texts.contains("查企业") && texts.contains("综合查询"));
        // sectionFourShape becomes visible only after its data arrives, so visibility is awaited
        // rather than asserted at once.
        Screens.waitFor(() -> home.mBindView.sectionFourShape.getVisibility() == View.VISIBLE);
        assertEquals(View.VISIBLE, home.mBindView.sectionFourShape.getVisibility());
        // The banner turns to its second page by itself (the first has no link); a tap opens that page.
        ViewGroup pager = (ViewGroup) ((ViewGroup) home.mBindView.banner).getChildAt(0);
        // Advancing the main looper's clock by 2600 ms is what lets the banner turn by itself;
        // settle then lays the pager out so child positions are current.
        org.robolectric.shadows.ShadowLooper.idleMainLooper(2600, java.util.concurrent.TimeUnit.MILLISECONDS);
        Screens.settle(home.getView());
        View shown = null;
        // The page shown is the child whose left edge equals the pager's scroll offset: with pages
        // 1080 wide and scrollX 1080, the second child matches.
        for (int i = 0; i < pager.getChildCount(); i++) {
            if (pager.getChildAt(i).getLeft() == pager.getScrollX()) shown = pager.getChildAt(i);
        }
        Screens.tap(shown);
        assertEquals("https://files.example/ad/offer", next(home).getBundleExtra("actionBundleFlag").getString("path"));
        // Each tile label is paired with the activity its tap must start.
        Object[][] tiles = {{"查企业", QueryCompanyOptionActivity.class}, {"查诚信", SelectZhaChengxinActivity.class},
                {"查安许证", SelectSafetyPermitActivity.class}, {"专题资讯", SpecialSubjectActivity.class}, {"更多服务", InquiryServiceActivity.class}};
        for (Object[] tile : tiles) {
            tap(home, (String) tile[0]);
            assertEquals(((Class<?>) tile[1]).getName(), next(home).getComponent().getClassName());
        }
    }

    /** Taps the row or tile that shows the text: the nearest view that takes taps. */
    private static void tap(HomeFragment home, String text) throws InterruptedException {
        Screens.waitForText(home.getView(), text);
        View v = Screens.findText(home.getView(), text);
        while (!v.hasOnClickListeners()) v = (View) v.getParent();
        Screens.tap(v);
    }

    private static Intent next(HomeFragment home) {
        // getNextStartedActivity removes the Intent it returns, so each call reads the next start
        // in order and must be made once per expected start.
        return shadowOf(home.getActivity()).getNextStartedActivity();
    }

    @Test
    public void videoNewsAndRankedCompanyOpenTheirScreens() throws Exception {
        HomeFragment home = open();
        tap(home, "示例工地安全讲解");
        Intent video = next(home);
        assertEquals(VideoPlay2Activity.class.getName(), video.getComponent().getClassName());
        // The video player gets its URL and date as plain extras, not in the actionBundleFlag
        // bundle.
        assertEquals("https://files.example/video/demo.mp4", video.getStringExtra("videoDownloadUrl"));
        // The video and the news row show the dates their records give.
        assertTrue(video.getStringExtra("publicDate"), video.getStringExtra("publicDate").startsWith("2025-11-30"));
        assertTrue(Screens.texts(home.getView()).contains("2025-12-01"));
        // 查看更多 sits at the right of the news heading, in its row.
        assertTrue(home.mBindView.detailText.getParent() == Screens.findText(home.getView(), "建筑头条").getParent() && home.mBindView.detailText.getLeft() > 540);
        Screens.tap(home.mBindView.detailText);
        assertEquals(ArticleListActivity.class.getName(), next(home).getComponent().getClassName());

        // 3.2亿 appears once the ranking has loaded; its rows carry the province and the count 12.
        String texts = Screens.waitForText(home.getView(), "3.2亿");
        assertTrue(texts, texts.contains("示例省") && texts.contains("12"));
        tap(home, "样例市政工程有限公司");
        Intent company = next(home);
        assertEquals(CompanyDetailsActivity.class.getName(), company.getComponent().getClassName());
        // The company id travels as the string "2", taken from the ranked row's record.
        assertEquals("2", company.getBundleExtra("actionBundleFlag").getString("companyId"));
        // The lookup is scoped to listThree, the ranking list.
        Screens.tap(home.mBindView.listThree.findViewById(R.id.tv_rank_more));
        assertTrue(next(home).getBundleExtra("actionBundleFlag").getString("path").contains("thecharts"));
    }

    @Test
    public void pullToRefreshShowsWhatTheServerHoldsNow() throws Exception {
        HomeFragment home = open();
        Screens.waitForText(home.getView(), "综合查询");
        // The server address comes from the property Screens set; the test routes live under
        // /api/.
        HttpURLConnection add = (HttpURLConnection) new URL(System.getProperty(ServerUrls.SERVER_PROPERTY) + "/api/test/menus/add").openConnection();
        add.setDoOutput(true);
        // setDoOutput turns the request into a POST with a form-encoded body; getResponseCode
        // sends it and waits for the reply.
        add.getOutputStream().write("href=zhcx&words=新增示例服务".getBytes(StandardCharsets.UTF_8));
        assertEquals(200, add.getResponseCode());
        // The new tile must be absent before the refresh, so its later appearance proves a fresh
        // load.
        assertFalse(Screens.texts(home.getView()).contains("新增示例服务"));
        // A pull ends in the refresh layout's release animation, which never ends here (nothing draws);
        // so the test does what the layout does at its end: shows the spinner and tells the listener it holds.
        SwipeRefreshLayout layout = home.mBindView.refreshLayout;
        // mListener is SwipeRefreshLayout's private field holding the listener the fragment
        // registered; the layout offers no getter, so reflection reads it.
        Field listener = SwipeRefreshLayout.class.getDeclaredField("mListener");
        listener.setAccessible(true);
        layout.setRefreshing(true);
        ((SwipeRefreshLayout.OnRefreshListener) listener.get(layout)).onRefresh();
        // Runs the main-thread work the refresh posts, including any delays within 1300 ms.
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(1300));
        String texts = Screens.waitForText(home.getView(), "新增示例服务");
        assertTrue(texts, texts.contains("新增示例服务"));
        // The spinner turned on at the start is off again, so the fragment ended the refresh
        // itself.
        assertFalse(layout.isRefreshing());
    }

    @Test
    public void rankingTabAsksForItsTypeAndShowsItsRows() throws Exception {
        HomeFragment home = open();
        Screens.waitForText(home.getView(), "3.2亿");
        // The count card is listThree's first child; its tabs reload only this card.
        View countCard = home.mBindView.listThree.getChildAt(0);
        assertTrue(Screens.texts(countCard).contains("示例建设工程有限公司"));
        Screens.tapText(countCard, "监理");
        // Tapping 监理 replaces the rows: the supervision company appears and the construction
        // company is gone.
        String texts = Screens.waitForText(countCard, "示例工程监理有限公司");
        assertFalse(texts, texts.contains("示例建设工程有限公司"));
        // The chosen tab's text turns white.
        assertEquals(Color.WHITE, ((TextView) countCard.findViewById(R.id.tv_tab_supervision)).getCurrentTextColor());
    }

    /** The ranking title and its 查看更多 open the charts; the opportunities' 查看更多 and 更多 open the plan's list, and 去订阅 (no plan yet) the recommendations. */
    @Test
    public void moreLinksOpenTheirPages() throws Exception {
        HomeFragment home = open();
        Screens.waitForText(home.getView(), "3.2亿");
        tap(home, "中标排行榜");
        assertTrue(next(home).getBundleExtra("actionBundleFlag").getString("path").contains("thecharts"));
        Screens.tapNearest(home.getView().findViewById(R.id.tv_ranking_more));
        assertTrue(next(home).getBundleExtra("actionBundleFlag").getString("path").contains("thecharts"));
        Screens.waitForText(home.getView(), "发布示例道路改造工程");
        // 更多 and 管理订阅 sit at the right of the 我的订阅 heading, in its row.
        View[] row = {Screens.findText(home.getView(), "我的订阅"), Screens.findText(home.getView(), "更多"), home.mBindView.titleText};
        // Window positions of the heading, 更多 and titleText: x must rise left to right, and the
        // vertical centres of heading and titleText must differ by under 10 px. For example, tops
        // 100 and 96 with heights 40 and 48 both give a centre of 120.
        int[][] at = new int[3][2];
        for (int i = 0; i < 3; i++) row[i].getLocationInWindow(at[i]);
        assertTrue(at[0][0] < at[1][0] && at[1][0] < at[2][0]);
        assertTrue(Math.abs(at[0][1] + row[0].getHeight() / 2 - at[2][1] - row[2].getHeight() / 2) < 10);
        Screens.tapNearest(home.mBindView.actionText);
        Intent list = next(home);
        assertEquals(UserSubscribeListActivity.class.getName(), list.getComponent().getClassName());
        // actionText opens the list with dataType 0; 更多 opens it with 6.
        assertEquals(0, list.getIntExtra("dataType", 0));
        tap(home, "更多");
        assertEquals(6, next(home).getIntExtra("dataType", 0));

        // A second fragment in a new host, signed in as user 3; next(noPlan) reads that host's
        // started Intents.
        HomeFragment noPlan = open("3", "13800000003");
        tap(noPlan, "去订阅");
        assertEquals(RecommendBusinessOpportunitiesActivity.class.getName(), next(noPlan).getComponent().getClassName());
    }

    @Test
    public void opportunityRowOpensItsDetail() throws Exception {
        HomeFragment home = open();
        tap(home, "发布示例道路改造工程");
        Intent detail = next(home);
        assertEquals(CommonAgentWeb.class.getName(), detail.getComponent().getClassName());
        // b1 is the opportunity's id, passed to the web screen.
        assertEquals("b1", detail.getBundleExtra("actionBundleFlag").getString("id"));
        // titleText is the 管理订阅 link from the row check above.
        Screens.tap(home.mBindView.titleText);
        assertEquals(SubscriptionManagementActivity.class.getName(), next(home).getComponent().getClassName());
    }
}
