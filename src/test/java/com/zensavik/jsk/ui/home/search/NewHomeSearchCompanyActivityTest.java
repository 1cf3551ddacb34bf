package com.zensavik.jsk.ui.home.search;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.content.Intent;
import android.os.Looper;
import android.view.View;
import android.view.ViewGroup;
import android.view.inputmethod.EditorInfo;
import android.widget.PopupWindow;
import android.widget.TextView;

import androidx.fragment.app.Fragment;
import androidx.fragment.app.FragmentActivity;

import com.app.resources.App;
import com.app.resources.R;
import com.zensavik.common.widgets.recycler.OrdinaryViewLayout2;
import com.zensavik.common.widgets.recycler.OrdinaryViewLayout3;
import com.zensavik.jsk.ui.CommonAgentWeb;
import com.zensavik.jsk.ui.RegisterActivity;
import com.zensavik.jsk.ui.home.HomeFragment;
import com.zensavik.jsk.ui.home.bid.BidWinningDetailsActivity;
import com.zensavik.jsk.ui.home.company.activity.CompanyDetailsActivity;
import com.zensavik.jsk.ui.home.company.activity.LandInfoDetailsActivity;
import com.zensavik.jsk.ui.home.company.activity.LandSupplyInquiryActivity;
import com.zensavik.jsk.ui.home.query.BiddingProjectOptionActivity;
import com.zensavik.jsk.ui.home.query.PersonnelOptionActivity;
import com.zensavik.jsk.ui.home.query.ProposedProjectOptionActivity;
import com.zensavik.jsk.ui.home.query.QueryCompanyOptionActivity;
import com.zensavik.jsk.ui.home.query.SikuyipingtaiOptionActivity;
import com.zensavik.jsk.ui.home.query.ZhongBiaoAchievementOptionActivity;
import com.zensavik.jsk.ui.home.search.fragment.HomeBiddingSearchFragment;
import com.zensavik.jsk.ui.home.search.fragment.HomeSearchFragment;
import com.zensavik.jsk.ui.home.search.fragment.HomeSearchFragment2;
import com.zensavik.jsk.ui.home.search.fragment.HomeSearchLandFragment;
import com.zensavik.jsk.ui.home.search.fragment.HomeSearchProposedProjectFragment;
import com.zensavik.jsk.ui.home.search.fragment.PersonnelSearchFragment;
import com.zensavik.jsk.ui.home.search.fragment.ZhongBiaoSearchFragment;
import com.zensavik.jsk.ui.home.sky.activity.SKYAchievementDetailsActivity;
import com.zensavik.jsk.util.BrowseHistoryUtil;

import java.time.Duration;

import org.junit.AfterClass;
import org.junit.BeforeClass;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.android.controller.ActivityController;
import org.robolectric.annotation.Config;
import org.robolectric.shadows.ShadowDialog;

import testsupport.Screens;

/** The home search bar's screen: a keyword typed in the box lists the matches of each tab and a row opens its detail (or the member centre, where the detail needs it); a guest gets the capped rows and the login row; hot words, history, advanced query and filters work from their taps. */
@RunWith(RobolectricTestRunner.class)
@Config(application = App.class)
public class NewHomeSearchCompanyActivityTest {

    // One stand-in for the class: the app's clients keep the address they were first built with.
    // Ten people and ten winning bids of this test alone fill a non-member's capped page.
    @BeforeClass
    public static void serve() throws Exception {
        StringBuilder people = new StringBuilder(), bids = new StringBuilder(), notices = new StringBuilder(), proposed = new StringBuilder();
        for (int i = 1; i <= 10; i++) {
            people.append(i > 1 ? "," : "").append("{\"id\": ").append(900 + i).append(", \"name\": \"上限人员").append(i).append("\"}");
            bids.append(i > 1 ? "," : "").append("{\"pid\": ").append(900 + i).append(", \"projectName\": \"上限工程").append(i).append("\"}");
            notices.append(i > 1 ? "," : "").append("{\"id\": \"cap").append(i).append("\", \"projectName\": \"上限招标").append(i)
                    .append("\", \"tenderStage\": \"招标公告\", \"industry\": \"房建\", \"province\": \"示例省\", \"agencyId\": 0, \"jskEid\": 0, \"bidMoney\": 10}");
            proposed.append(i > 1 ? "," : "").append("{\"id\": \"np").append(i).append("\", \"projectName\": \"上限拟建").append(i).append("\", \"companyId\": 0}");
        }
        // Two notices published long ago and today, which the notice route takes by the range of punishDate it is sent.
        String notice = ", {\"agencyId\": 0, \"jskEid\": 0, \"bidMoney\": 10, \"tenderStage\": \"招标公告\", \"id\": ";
        notices.append(notice).append("\"dt1\", \"projectName\": \"日期招标往年项目\", \"punishDate\": \"2020-06-01\"}")
                .append(notice).append("\"dt2\", \"projectName\": \"日期招标今日项目\", \"punishDate\": \"").append(java.time.LocalDate.now()).append("\"}");
        // A notice that names its agency without an id.
        notices.append(", {\"id\": \"na\", \"projectName\": \"无号代理招标项目\", \"agency\": \"无号招标代理有限公司\", \"tenderStage\": \"招标公告\"}");
        // Two winning bids of the two tender types, which a member's 招标类型 pick tells apart.
        bids.append(", {\"pid\": 951, \"projectName\": \"类型工程公开\", \"tenderType\": \"公开招标\"}, {\"pid\": 952, \"projectName\": \"类型工程邀请\", \"tenderType\": \"邀请招标\"}");
        // A company whose search record id (5) is not its company id (77).
        Screens.serveWith("{\"users\": [{\"userId\": \"9\", \"phone\": \"13800000009\", \"role\": \"2\"}], \"collections\": {\"searchCompanies\": [{\"id\": \"5\", \"jskEid\": 77, \"companyId\": 77, \"name\": \"浏览示范测绘有限公司\"}], \"personnel\": [" + people + "], \"recentBids\": [" + bids + "], \"nicheBids\": [" + notices
                + "], \"nicheProposed\": [" + proposed + "]}}");
    }

    @AfterClass
    public static void stop() {
        Screens.stop();
    }

    private static NewHomeSearchCompanyActivity last;
    private static ActivityController<NewHomeSearchCompanyActivity> screen;

    /** A signed-in user taps the home tab's search bar, then the tab's title on the search screen. */
    private static NewHomeSearchCompanyActivity open(int tab) {
        FragmentActivity host = Robolectric.buildActivity(FragmentActivity.class).setup().get();
        HomeFragment home = new HomeFragment();
        host.getSupportFragmentManager().beginTransaction().add(android.R.id.content, home).commitNow();
        Screens.tap(home.getView().findViewById(R.id.layout_search_bar));
        screen = Robolectric.buildActivity(NewHomeSearchCompanyActivity.class, shadowOf(host).getNextStartedActivity()).setup();
        last = screen.get();
        Screens.tap(((View) last.mBindView.slidingTabs.getTitleView(tab).getParent()));
        Screens.settle(last.getWindow().getDecorView());
        return last;
    }

    /** Taps the row that shows the text (the nearest view that takes taps) and answers the screen it starts. */
    private static Intent tapRow(View tab, String text) throws InterruptedException {
        Screens.waitForText(tab, text);
        Screens.tap(tappable(tab, text));
        return shadowOf(last).getNextStartedActivity();
    }

    /** The first shown text view under v with exactly this text that sits in a row taking taps (hidden panels and hot lists may hold the same text). */
    private static View tappable(View v, String text) {
        if (v.getVisibility() != View.VISIBLE) return null;
        if (v instanceof TextView && text.contentEquals(((TextView) v).getText())) {
            for (View row = v; row != null; row = row.getParent() instanceof View ? (View) row.getParent() : null) {
                if (row.hasOnClickListeners()) return v;
            }
        }
        for (int i = 0; v instanceof ViewGroup && i < ((ViewGroup) v).getChildCount(); i++) {
            View found = tappable(((ViewGroup) v).getChildAt(i), text);
            if (found != null) return found;
        }
        return null;
    }

    /** Scrolls the first list under v to its last row, as a user swipes down to it. */
    private static boolean scrollToEnd(View v) {
        if (v instanceof androidx.recyclerview.widget.RecyclerView) {
            androidx.recyclerview.widget.RecyclerView list = (androidx.recyclerview.widget.RecyclerView) v;
            list.scrollToPosition(list.getAdapter().getItemCount() - 1);
            Screens.texts(v);
            return true;
        }
        for (int i = 0; v instanceof ViewGroup && i < ((ViewGroup) v).getChildCount(); i++) {
            if (scrollToEnd(((ViewGroup) v).getChildAt(i))) return true;
        }
        return false;
    }

    /** Whether a state layout under v still shows its loading pane. */
    private static boolean loading(View v) {
        View pane = v instanceof OrdinaryViewLayout3 ? ((OrdinaryViewLayout3) v).getLoadingView() : v instanceof OrdinaryViewLayout2 ? ((OrdinaryViewLayout2) v).getLoadingView() : null;
        if (pane != null && pane.getVisibility() == View.VISIBLE) return true;
        for (int i = 0; v instanceof ViewGroup && i < ((ViewGroup) v).getChildCount(); i++) {
            if (loading(((ViewGroup) v).getChildAt(i))) return true;
        }
        return false;
    }

    private static String opened(Intent next) {
        return next.getComponent().getClassName();
    }

    @Test
    public void keywordListsMatchingCompanies() throws Exception {
        Screens.signIn("1", "13800000000");
        NewHomeSearchCompanyActivity activity = open(0);
        activity.mBindView.titleShape.setText("示例");
        String texts = Screens.waitForText(activity, "搜索到 1 条相关数据");
        assertTrue(texts, texts.contains("示例建设工程有限公司"));
        assertFalse(texts, texts.contains("样例市政工程有限公司"));
        activity.mBindView.titleShape.onEditorAction(EditorInfo.IME_ACTION_SEARCH);
        assertEquals("示例", BrowseHistoryUtil.getBrowseRecords("company_recent_search_1", 10).get(0).getName());
        Intent next = tapRow(page(activity, HomeSearchFragment.class), "示例建设工程有限公司");
        assertEquals(CompanyDetailsActivity.class.getName(), opened(next));
        assertEquals("1", next.getBundleExtra("actionBundleFlag").getString("companyId"));
        assertEquals("示例建设工程有限公司", BrowseHistoryUtil.getBrowseRecords("company_recent_browsing_1", 3).get(0).getName());
        // A finger on 高级查询 beside the count opens the company form; the bar's back arrow closes the search.
        Screens.tapText(page(activity, HomeSearchFragment.class), "高级查询");
        assertEquals(QueryCompanyOptionActivity.class.getName(), opened(shadowOf(activity).getNextStartedActivity()));
        Screens.tap(activity.mBindView.backIcon);
        assertTrue(activity.isFinishing());
    }

    /** The screen built anew (the phone turned) still searches: a keyword typed in the box lists the company tab's matches. */
    @Test
    public void keywordStillSearchesOnceTheScreenIsBuiltAnew() throws Exception {
        Screens.signIn("1", "13800000000");
        open(0);
        NewHomeSearchCompanyActivity activity = last = screen.recreate().get();
        activity.mBindView.titleShape.setText("示例");
        String texts = Screens.waitForText(page(activity, HomeSearchFragment.class), "搜索到 1 条相关数据");
        assertTrue(texts, texts.contains("搜索到 1 条相关数据") && texts.contains("示例建设工程有限公司"));
    }

    /** A company opened from the results (its record id is not its company id) comes back under 最近浏览, and a tap there opens that same company. */
    @Test
    public void recentlyBrowsedCompanyOpensTheSameCompany() throws Exception {
        Screens.signIn("1", "13800000000");
        NewHomeSearchCompanyActivity activity = open(0);
        activity.mBindView.titleShape.setText("浏览示范");
        View tab = page(activity, HomeSearchFragment.class);
        Screens.waitForText(tab, "搜索到 1 条相关数据");
        assertEquals("77", tapRow(tab, "浏览示范测绘有限公司").getBundleExtra("actionBundleFlag").getString("companyId"));
        activity.mBindView.titleShape.setText("");
        Intent next = tapRow(tab, "浏览示范测绘有限公司");
        assertEquals(CompanyDetailsActivity.class.getName(), opened(next));
        assertEquals("77", next.getBundleExtra("actionBundleFlag").getString("companyId"));
    }

    /** Tabs left for a far one and come back to (their pages built anew) still search: 企业 → 土地 → 企业, then on through 四库项目, 拟建项目, 中标 to 招标. */
    @Test
    public void farTabsLeftAndComeBackToStillSearch() throws Exception {
        Screens.signIn("1", "13800000000");
        NewHomeSearchCompanyActivity activity = open(0);
        View first = page(activity, HomeSearchFragment.class);
        tapTabs(activity, "土地", "企业");
        assertFalse(first == page(activity, HomeSearchFragment.class));
        activity.mBindView.titleShape.setText("示例");
        assertTrue(Screens.waitForText(page(activity, HomeSearchFragment.class), "搜索到 1 条相关数据").contains("示例建设工程有限公司"));
        tapTabs(activity, "四库项目", "拟建项目", "中标", "招标");
        activity.mBindView.titleShape.setText("示例学校");
        assertTrue(Screens.waitForText(page(activity, HomeBiddingSearchFragment.class), "搜索到 1 条").contains("示例学校新建招标项目"));
    }

    /** A finger on each tab's word in turn, the pager turning to the end each time. */
    private static void tapTabs(NewHomeSearchCompanyActivity activity, String... tabs) throws InterruptedException {
        for (String tab : tabs) {
            Screens.tapText(activity.mBindView.slidingTabs, tab);
            Screens.settle(activity.getWindow().getDecorView());
        }
    }

    @Test
    public void guestSeesThreeRowsAndTheLoginRow() throws Exception {
        // The search bar asks a guest to log in first, so the screen is started as a lapsed session leaves it.
        Intent intent = new Intent(RuntimeEnvironment.getApplication(), NewHomeSearchCompanyActivity.class);
        NewHomeSearchCompanyActivity activity = last = Robolectric.buildActivity(NewHomeSearchCompanyActivity.class, intent).setup().get();
        // A user types after the tab has its permission settings (the guest's page of three).
        for (Fragment f : activity.getSupportFragmentManager().getFragments()) {
            if (f instanceof HomeSearchFragment) Screens.waitFor(() -> ((HomeSearchFragment) f).getPageSize() == 3);
        }
        activity.mBindView.titleShape.setText("工程有限公司");
        View tab = page(activity, HomeSearchFragment.class);
        String texts = Screens.waitForText(tab, "登录后查看更多数据");
        assertTrue(texts, texts.contains("范例装饰工程有限公司") && !texts.contains("范例园林工程有限公司"));
        Screens.tap(tab.findViewById(R.id.tv_login));
        assertEquals(RegisterActivity.class.getName(), opened(shadowOf(activity).getNextStartedActivity()));
    }

    @Test
    public void hotKeywordSearchesIt() throws Exception {
        Screens.signIn("1", "13800000000");
        View tab = page(open(4), HomeBiddingSearchFragment.class);
        Screens.tapText(tab, "示例学校");
        String texts = Screens.waitForText(tab, "示例学校新建招标项目");
        assertTrue(texts, texts.contains("搜索到 1 条"));
    }

    private static View page(NewHomeSearchCompanyActivity activity, Class<?> page) {
        for (Fragment f : activity.getSupportFragmentManager().getFragments()) {
            if (page.isInstance(f)) return f.getView();
        }
        return null;
    }

    /** Types the keyword into the box of the given tab and waits for the expected text in that tab. */
    private static View search(int tab, Class<?> page, String keyword, String expected) throws Exception {
        Screens.signIn("1", "13800000000");
        NewHomeSearchCompanyActivity activity = open(tab);
        View view = page(activity, page);
        // The keyword is typed once the tab's own loading (its permission answer, which sets a non-member's cap) is over, as a user types.
        Screens.waitFor(() -> !loading(view));
        activity.mBindView.titleShape.setText(keyword);
        Screens.waitForText(view, expected);
        return view;
    }

    /** A row whose detail needs detail permission sends a non-member to the member centre. */
    private static void assertMemberCentre(Intent next) {
        assertEquals(CommonAgentWeb.class.getName(), opened(next));
        assertTrue(next.getBundleExtra("actionBundleFlag").getString("path").contains("memberCenter/vip"));
    }

    /** Taps the tab's advanced-query button after typing a keyword; answers the screen it starts. */
    private static Intent advanced(int tab, Class<?> page, int button) {
        Screens.signIn("1", "13800000000");
        NewHomeSearchCompanyActivity activity = open(tab);
        activity.mBindView.titleShape.setText("示例");
        Screens.tap(page(activity, page).findViewById(button));
        return shadowOf(activity).getNextStartedActivity();
    }

    @Test
    public void advancedQueryOpensTheTabsFormWithTheKeyword() {
        Intent company = advanced(0, HomeSearchFragment.class, R.id.imageView2);
        assertEquals(QueryCompanyOptionActivity.class.getName(), company.getComponent().getClassName());
        assertEquals("示例", company.getBundleExtra("actionBundleFlag").getString("keyword"));
        Intent people = advanced(1, PersonnelSearchFragment.class, R.id.btnViewAll);
        assertEquals(PersonnelOptionActivity.class.getName(), people.getComponent().getClassName());
        Intent bids = advanced(2, ZhongBiaoSearchFragment.class, R.id.menuContainer);
        assertEquals(ZhongBiaoAchievementOptionActivity.class.getName(), bids.getComponent().getClassName());
        Intent bidding = advanced(4, HomeBiddingSearchFragment.class, R.id.ll_advanced_query);
        assertEquals(BiddingProjectOptionActivity.class.getName(), bidding.getComponent().getClassName());
        assertEquals("示例", bidding.getBundleExtra("actionBundleFlag").getString("keyword"));
    }

    /** The unit filters' popups: a tap on the blank area closes the winning-unit one; a non-member's tap on confirm or on the member tip opens the member centre. */
    @Test
    public void unitFiltersSendANonMemberToTheMemberCentre() throws Exception {
        Screens.signIn("1", "13800000000");
        NewHomeSearchCompanyActivity activity = open(2);
        View area = page(activity, ZhongBiaoSearchFragment.class).findViewById(R.id.tvArea);
        Screens.tap(area);
        PopupWindow popup = shadowOf(RuntimeEnvironment.getApplication()).getLatestPopupWindow();
        Screens.tap(popup.getContentView().findViewById(R.id.dismissLayout));
        assertFalse(popup.isShowing());
        assertMemberCentre(tapInPopup(activity, area, R.id.confirm));
        assertMemberCentre(tapInPopup(activity, area, R.id.vipLayout));
        activity = open(3);
        assertMemberCentre(tapInPopup(activity, page(activity, HomeSearchFragment2.class).findViewById(R.id.secondaryButton), R.id.vipLayout));
    }

    /** A member's pick of 招标类型 on the 中标 tab and of 项目类型 or 工程目的 on the 四库项目 tab narrows the list; a non-member's tap on a 招标类型 option opens the member centre. */
    @Test
    public void membersTypePicksNarrowTheListAndANonMembersOpenTheMemberCentre() throws Exception {
        Screens.signIn("9", "13800000009");
        String texts = pickType(2, ZhongBiaoSearchFragment.class, "类型工程", "搜索到 2 条", R.id.tvBidCategory, "公开招标");
        assertTrue(texts, texts.contains("类型工程公开") && !texts.contains("类型工程邀请"));
        texts = pickType(3, HomeSearchFragment2.class, "样例", "搜索到 3 条", R.id.tertiaryButton, "市政工程");
        assertTrue(texts, texts.contains("样例东环路排水改造工程") && !texts.contains("样例滨河学校教学楼工程"));
        texts = pickType(3, HomeSearchFragment2.class, "样例", "搜索到 3 条", R.id.primaryButton, "医疗");
        assertTrue(texts, texts.contains("样例北区社区医院门诊楼工程") && !texts.contains("样例滨河学校教学楼工程"));
        Screens.signIn("1", "13800000000");
        NewHomeSearchCompanyActivity activity = open(2);
        assertMemberCentre(tapInPopup(activity, page(activity, ZhongBiaoSearchFragment.class).findViewById(R.id.tvBidCategory), com.zensavik.common.R.id.item_root));
    }

    /** Types the keyword on the tab, then picks the option in the filter's popup and confirms; answers the tab's words once one result is left. */
    private static String pickType(int tab, Class<?> page, String keyword, String all, int filter, String option) throws Exception {
        NewHomeSearchCompanyActivity activity = open(tab);
        activity.mBindView.titleShape.setText(keyword);
        View view = page(activity, page);
        Screens.waitForText(view, all);
        View popup = openPopup(view.findViewById(filter)).getContentView();
        Screens.tapText(popup, option);
        Screens.tap(popup.findViewById(com.zensavik.common.R.id.btn_confirm));
        return Screens.waitForText(view, "搜索到 1 条");
    }

    /** Opens the filter's popup (once the last one has closed) and taps the view with this id in it; answers the screen it starts. */
    private static Intent tapInPopup(NewHomeSearchCompanyActivity activity, View filter, int id) throws InterruptedException {
        Screens.tap(openPopup(filter).getContentView().findViewById(id));
        return shadowOf(activity).getNextStartedActivity();
    }

    /** Opens the filter's popup, once the last one has closed, and answers it. */
    private static PopupWindow openPopup(View filter) throws InterruptedException {
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofSeconds(1));
        PopupWindow before = shadowOf(RuntimeEnvironment.getApplication()).getLatestPopupWindow();
        boolean wasShowing = before != null && before.isShowing();
        // A filter opens its popup once its options have come in: tapped again until a popup shows.
        Screens.waitFor(() -> {
            PopupWindow now = shadowOf(RuntimeEnvironment.getApplication()).getLatestPopupWindow();
            if (now != null && now.isShowing() && (now != before || !wasShowing)) return true;
            Screens.tap(filter);
            return false;
        });
        return shadowOf(RuntimeEnvironment.getApplication()).getLatestPopupWindow();
    }

    /** 清空 on the 中标 tab empties its search history; on the 企业 and 土地 tabs it asks above 取消 | 确定, and only 确定 empties the history. */
    @Test
    public void clearingTheSearchHistoryEmptiesIt() throws Exception {
        Screens.signIn("1", "13800000000");
        BrowseHistoryUtil.addBrowseRecord("company_recent_browsing_1", "9", "清空示例浏览企业", 3);
        clearsOnlyOnConfirm(page(open(0), HomeSearchFragment.class), R.id.textView1, "是否清空全部浏览记录？", "company_recent_browsing_1", "清空示例浏览企业");
        BrowseHistoryUtil.addBrowseRecord("land_recent_browsing_1", "9", "清空示例浏览地块", 3);
        BrowseHistoryUtil.addBrowseRecord("land_recent_search_1", "清空示例土地词", 10);
        View land = page(open(5), HomeSearchLandFragment.class);
        clearsOnlyOnConfirm(land, R.id.imageView1, "是否清空全部浏览记录？", "land_recent_browsing_1", "清空示例浏览地块");
        clearsOnlyOnConfirm(land, R.id.imageView2, "是否清空全部搜索记录？", "land_recent_search_1", "清空示例土地词");
        BrowseHistoryUtil.addBrowseRecord("zhong_biao_recent_search_1", "示例检索词", 10);
        View tab = page(open(2), ZhongBiaoSearchFragment.class);
        assertTrue(Screens.waitForText(tab, "示例检索词").contains("示例检索词"));
        Screens.tap(tab.findViewById(R.id.tvClear));
        Screens.tap(ShadowDialog.getLatestDialog().findViewById(R.id.tv_confirm));
        assertFalse(Screens.texts(tab).contains("示例检索词"));
        assertNull(BrowseHistoryUtil.getBrowseRecords("zhong_biao_recent_search_1", 10));
        // A hot winning bid opens its detail from a tap on its name.
        assertEquals(BidWinningDetailsActivity.class.getName(), opened(tapRow(tab, "示例道路改造工程")));
    }

    /** The tab shows the record; a finger on its 清空 (this id) asks the question above 取消 | 确定; 取消 leaves the record shown and stored, 确定 empties both. */
    private static void clearsOnlyOnConfirm(View tab, int clear, String question, String key, String record) throws InterruptedException {
        assertTrue(Screens.waitForText(tab, record).contains(record));
        Screens.tap(tab.findViewById(clear));
        View ask = ShadowDialog.getLatestDialog().getWindow().getDecorView();
        assertTrue(Screens.texts(ask), Screens.asksAbove(ask, question, "取消", "确定"));
        Screens.tapText(ask, "取消");
        assertTrue(Screens.texts(tab).contains(record));
        assertEquals(record, BrowseHistoryUtil.getBrowseRecords(key, 10).get(0).getName());
        Screens.tap(tab.findViewById(clear));
        Screens.tapText(ShadowDialog.getLatestDialog().getWindow().getDecorView(), "确定");
        assertFalse(Screens.texts(tab).contains(record));
        assertNull(BrowseHistoryUtil.getBrowseRecords(key, 10));
    }

    @Test
    public void personnelTabListsMatchingPeople() throws Exception {
        View tab = search(1, PersonnelSearchFragment.class, "张示一", "张示一");
        assertMemberCentre(tapRow(tab, "张示一"));
    }

    /** Past a signed-in non-member's cap, the personnel, winning-bid, bidding and proposed tabs end on the member row, whose 开通会员 opens the member centre. */
    @Test
    public void nonMemberPastTheCapGetsTheMemberRow() throws Exception {
        View people = search(1, PersonnelSearchFragment.class, "上限人员", "开通会员查看全部数据");
        scrollToEnd(people);
        assertTrue(Screens.texts(people).contains("上限人员10"));
        Screens.tapText(people, "开通会员");
        assertMemberCentre(shadowOf(last).getNextStartedActivity());
        View bids = search(2, ZhongBiaoSearchFragment.class, "上限工程", "开通会员查看全部数据");
        Screens.tapText(bids, "开通会员");
        assertMemberCentre(shadowOf(last).getNextStartedActivity());
        // The bidding tab's rows show their tags as chips on one line; its cap row and the proposed tab's take the tap on 开通会员 too.
        View notices = search(4, HomeBiddingSearchFragment.class, "上限招标", "开通会员查看全部数据");
        View stage = Screens.findText(notices, "招标公告"), region = Screens.findText(notices, "示例省");
        assertTrue(stage.getHeight() > 0 && stage.getWidth() < notices.getWidth() / 3);
        assertEquals(((View) stage.getParent()).getTop(), ((View) region.getParent()).getTop());
        scrollToEnd(notices);
        Screens.tapText(notices, "开通会员");
        assertMemberCentre(shadowOf(last).getNextStartedActivity());
        View projects = search(6, HomeSearchProposedProjectFragment.class, "上限拟建", "开通会员查看全部数据");
        scrollToEnd(projects);
        Screens.tapText(projects, "开通会员");
        assertMemberCentre(shadowOf(last).getNextStartedActivity());
    }

    @Test
    public void winningBidTabListsRecentWinningBids() throws Exception {
        View tab = search(2, ZhongBiaoSearchFragment.class, "示例道路", "搜索到 1 条");
        assertTrue(Screens.texts(tab).contains("示例道路改造工程"));
        assertMemberCentre(tapRow(tab, "示例道路改造工程"));
    }

    /** A member's tap on a winning bid opens its detail. */
    @Test
    public void memberOpensTheWinningBidDetail() throws Exception {
        Screens.signIn("9", "13800000009");
        NewHomeSearchCompanyActivity activity = open(2);
        activity.mBindView.titleShape.setText("示例道路");
        View tab = page(activity, ZhongBiaoSearchFragment.class);
        Screens.waitForText(tab, "搜索到 1 条");
        Intent next = tapRow(tab, "示例道路改造工程");
        assertEquals(BidWinningDetailsActivity.class.getName(), opened(next));
        assertEquals("1", next.getBundleExtra("actionBundleFlag").getString("projectId"));
    }

    @Test
    public void fourLibraryTabListsProjects() throws Exception {
        View tab = search(3, HomeSearchFragment2.class, "示例四库", "搜索到 1 条");
        // The keyword narrows the four projects to the one whose text holds it.
        assertTrue(Screens.texts(tab), Screens.texts(tab).contains("搜索到 1 条"));
        Intent next = tapRow(tab, "示例四库房屋建筑工程");
        assertEquals(SKYAchievementDetailsActivity.class.getName(), opened(next));
        assertEquals("sky1", next.getBundleExtra("actionBundleFlag").getString("pid"));
        Screens.tapNearest(Screens.findText(tab, "更多"));
        assertEquals(SikuyipingtaiOptionActivity.class.getName(), opened(shadowOf(last).getNextStartedActivity()));
    }

    @Test
    public void biddingTabListsBiddingNotices() throws Exception {
        View tab = search(4, HomeBiddingSearchFragment.class, "示例学校", "搜索到 1 条");
        assertTrue(Screens.texts(tab).contains("示例招标代理有限公司"));
        Intent next = tapRow(tab, "示例学校新建招标项目");
        assertEquals(CommonAgentWeb.class.getName(), opened(next));
        assertEquals("hb1", next.getBundleExtra("actionBundleFlag").getString("id"));
    }

    /** A notice whose agency has no id lists, its agency a plain name that opens nothing. */
    @Test
    public void biddingNoticeWithoutAnAgencyIdListsAndItsAgencyOpensNothing() throws Exception {
        View tab = search(4, HomeBiddingSearchFragment.class, "无号代理", "搜索到 1 条");
        Screens.tapText(tab, "无号招标代理有限公司");
        assertEquals(null, shadowOf(last).getNextStartedActivity());
    }

    /** 发布时间 → 自定义 → the start field → a finger on the day wheel (today) → 确定: the tab lists only the notices published since then. */
    @Test
    public void biddingTabsPublishDatePickedOnTheDropDownGoesWithTheSearch() throws Exception {
        View tab = search(4, HomeBiddingSearchFragment.class, "日期招标", "搜索到 2 条");
        Screens.tapText(tab, "发布时间");
        View popup = shadowOf(RuntimeEnvironment.getApplication()).getLatestPopupWindow().getContentView();
        Screens.tapText(popup, "自定义");
        Screens.tap(popup.findViewById(com.zensavik.common.R.id.startDateText));
        Screens.tap(popup.findViewById(com.zensavik.common.R.id.dayWheel));
        Screens.tapText(popup, "确定");
        String texts = Screens.waitForText(tab, "搜索到 1 条");
        assertTrue(texts, texts.contains("日期招标今日项目") && !texts.contains("日期招标往年项目"));
    }

    @Test
    public void landTabListsLandDeals() throws Exception {
        View tab = search(5, HomeSearchLandFragment.class, "示例区东路", "搜索到 1 条");
        Intent next = tapRow(tab, "示例建设工程有限公司");
        assertEquals(CompanyDetailsActivity.class.getName(), opened(next));
        assertEquals(LandInfoDetailsActivity.class.getName(), opened(tapRow(tab, "示例区东路以北地块")));
        Screens.tapNearest(Screens.findText(tab, "高级查询"));
        assertEquals(LandSupplyInquiryActivity.class.getName(), opened(shadowOf(last).getNextStartedActivity()));
    }

    @Test
    public void proposedTabListsProposedProjects() throws Exception {
        // The tab's hot list shows the stand-in's hot word; a tap on it searches it.
        Screens.signIn("1", "13800000000");
        View tab = page(open(6), HomeSearchProposedProjectFragment.class);
        Screens.tapText(tab, "示例产业园");
        Screens.waitForText(tab, "搜索到 1 条");
        Intent next = tapRow(tab, "示例产业园一期工程");
        assertEquals(CommonAgentWeb.class.getName(), opened(next));
        assertTrue(next.getBundleExtra("actionBundleFlag").getString("path").contains("nj/detail"));
        Screens.tapNearest(Screens.findText(tab, "高级查询"));
        assertEquals(ProposedProjectOptionActivity.class.getName(), opened(shadowOf(last).getNextStartedActivity()));
    }
}
