package com.zensavik.jsk.ui.home.search;

import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;

import android.content.Intent;
import android.os.Bundle;

import com.app.resources.App;

import androidx.fragment.app.Fragment;

import com.zensavik.jsk.ui.home.search.fragment.HomeBiddingSearchFragment;
import com.zensavik.jsk.ui.home.search.fragment.HomeSearchFragment2;
import com.zensavik.jsk.ui.home.search.fragment.HomeSearchLandFragment;
import com.zensavik.jsk.ui.home.search.fragment.HomeSearchProposedProjectFragment;
import com.zensavik.jsk.ui.home.search.fragment.PersonnelSearchFragment;
import com.zensavik.jsk.ui.home.search.fragment.ZhongBiaoSearchFragment;

import org.junit.AfterClass;
import org.junit.BeforeClass;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.annotation.Config;

import testsupport.Screens;

/** The home search bar's screen: a keyword typed in the box lists the matching companies of the stand-in. */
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

    /** Types the keyword into the box of the given tab and waits for the expected text in that tab. */
    private static String search(int tab, Class<?> page, String keyword, String expected) throws Exception {
        Screens.signIn("1", "13800000000");
        NewHomeSearchCompanyActivity activity = open(tab);
        activity.mBindView.titleShape.setText(keyword);
        Fragment fragment = null;
        for (Fragment f : activity.getSupportFragmentManager().getFragments()) {
            if (page.isInstance(f)) fragment = f;
        }
        return Screens.waitForText(fragment.getView(), expected);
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
