package com.zensavik.jsk.ui.home.search;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.content.Intent;
import android.os.Bundle;
import android.view.View;

import androidx.fragment.app.Fragment;

import com.app.resources.App;
import com.app.resources.R;
import com.zensavik.jsk.ui.CommonAgentWeb;
import com.zensavik.jsk.ui.home.query.BiddingProjectOptionActivity;
import com.zensavik.jsk.ui.home.query.PersonnelOptionActivity;
import com.zensavik.jsk.ui.home.query.QueryCompanyOptionActivity;
import com.zensavik.jsk.ui.home.query.ZhongBiaoAchievementOptionActivity;
import com.zensavik.jsk.ui.home.search.fragment.HomeBiddingSearchFragment;
import com.zensavik.jsk.ui.home.search.fragment.HomeSearchFragment;
import com.zensavik.jsk.ui.home.search.fragment.HomeSearchFragment2;
import com.zensavik.jsk.ui.home.search.fragment.HomeSearchLandFragment;
import com.zensavik.jsk.ui.home.search.fragment.HomeSearchProposedProjectFragment;
import com.zensavik.jsk.ui.home.search.fragment.PersonnelSearchFragment;
import com.zensavik.jsk.ui.home.search.fragment.ZhongBiaoSearchFragment;
import com.zensavik.jsk.util.BrowseHistoryUtil;

import org.junit.AfterClass;
import org.junit.BeforeClass;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.annotation.Config;
import org.robolectric.shadows.ShadowDialog;

import testsupport.Screens;

/** The home search bar's screen: a keyword typed in the box lists the matches of each tab; a tab's advanced query and history clearing work from their taps. */
@RunWith(RobolectricTestRunner.class)
@Config(application = App.class)
public class NewHomeSearchCompanyActivityTest {

    // One stand-in for the class: the app's clients keep the address they were first built with.
    @BeforeClass
    public static void serve() throws Exception {
        Screens.serve();
    }

    @AfterClass
    public static void stop() {
        Screens.stop();
    }

    private static NewHomeSearchCompanyActivity open(int tab) {
        Bundle bundle = new Bundle();
        bundle.putInt("searchSelectIndex", tab);
        Intent intent = new Intent(RuntimeEnvironment.getApplication(), NewHomeSearchCompanyActivity.class)
                .putExtra("actionBundleFlag", bundle);
        return Robolectric.buildActivity(NewHomeSearchCompanyActivity.class, intent).setup().get();
    }

    @Test
    public void keywordListsMatchingCompanies() throws Exception {
        Screens.signIn("1", "13800000000");
        NewHomeSearchCompanyActivity activity = open(0);
        activity.mBindView.titleShape.setText("示例");
        String texts = Screens.waitForText(activity, "示例建设工程有限公司");
        assertTrue(texts, texts.contains("示例建设工程有限公司"));
        assertFalse(texts, texts.contains("样例市政工程有限公司"));
    }

    private static View page(NewHomeSearchCompanyActivity activity, Class<?> page) {
        for (Fragment f : activity.getSupportFragmentManager().getFragments()) {
            if (page.isInstance(f)) return f.getView();
        }
        return null;
    }

    /** Types the keyword into the box of the given tab and waits for the expected text in that tab. */
    private static String search(int tab, Class<?> page, String keyword, String expected) throws Exception {
        Screens.signIn("1", "13800000000");
        NewHomeSearchCompanyActivity activity = open(tab);
        activity.mBindView.titleShape.setText(keyword);
        return Screens.waitForText(page(activity, page), expected);
    }

    /** Taps the tab's advanced-query button after typing a keyword; answers the screen it starts. */
    private static Intent advanced(int tab, Class<?> page, int button) {
        Screens.signIn("1", "13800000000");
        NewHomeSearchCompanyActivity activity = open(tab);
        activity.mBindView.titleShape.setText("示例");
        page(activity, page).findViewById(button).performClick();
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

    @Test
    public void winningBidderFilterSendsANonMemberToTheMemberCentre() {
        Screens.signIn("1", "13800000000");
        NewHomeSearchCompanyActivity activity = open(2);
        page(activity, ZhongBiaoSearchFragment.class).findViewById(R.id.tvArea).performClick();
        shadowOf(RuntimeEnvironment.getApplication()).getLatestPopupWindow().getContentView().findViewById(R.id.confirm).performClick();
        Intent next = shadowOf(activity).getNextStartedActivity();
        assertEquals(CommonAgentWeb.class.getName(), next.getComponent().getClassName());
        assertTrue(next.getBundleExtra("actionBundleFlag").getString("path").contains("memberCenter/vip"));
    }

    @Test
    public void clearingTheSearchHistoryEmptiesIt() throws Exception {
        Screens.signIn("1", "13800000000");
        BrowseHistoryUtil.addBrowseRecord("zhong_biao_recent_search_1", "示例检索词", 10);
        View tab = page(open(2), ZhongBiaoSearchFragment.class);
        assertTrue(Screens.waitForText(tab, "示例检索词").contains("示例检索词"));
        tab.findViewById(R.id.tvClear).performClick();
        ShadowDialog.getLatestDialog().findViewById(R.id.tv_confirm).performClick();
        assertFalse(Screens.texts(tab).contains("示例检索词"));
        assertNull(BrowseHistoryUtil.getBrowseRecords("zhong_biao_recent_search_1", 10));
    }

    @Test
    public void personnelTabListsMatchingPeople() throws Exception {
        String texts = search(1, PersonnelSearchFragment.class, "张示一", "张示一");
        assertTrue(texts, texts.contains("张示一"));
    }

    @Test
    public void winningBidTabListsRecentWinningBids() throws Exception {
        String texts = search(2, ZhongBiaoSearchFragment.class, "示例道路", "搜索到 1 条");
        assertTrue(texts, texts.contains("示例道路改造工程"));
    }

    @Test
    public void fourLibraryTabListsProjects() throws Exception {
        String texts = search(3, HomeSearchFragment2.class, "示例四库", "搜索到 1 条");
        assertTrue(texts, texts.contains("示例四库房屋建筑工程"));
    }

    @Test
    public void biddingTabListsBiddingNotices() throws Exception {
        String texts = search(4, HomeBiddingSearchFragment.class, "示例学校", "搜索到 1 条");
        assertTrue(texts, texts.contains("示例学校新建招标项目") && texts.contains("示例招标代理有限公司"));
    }

    @Test
    public void landTabListsLandDeals() throws Exception {
        String texts = search(5, HomeSearchLandFragment.class, "示例区东路", "搜索到 1 条");
        assertTrue(texts, texts.contains("示例建设工程有限公司"));
    }

    @Test
    public void proposedTabListsProposedProjects() throws Exception {
        String texts = search(6, HomeSearchProposedProjectFragment.class, "示例产业园", "搜索到 1 条");
        assertTrue(texts, texts.contains("示例产业园一期工程"));
    }
}
