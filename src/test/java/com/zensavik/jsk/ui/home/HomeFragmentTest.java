package com.zensavik.jsk.ui.home;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.content.Intent;
import android.os.Looper;
import android.view.View;

import androidx.fragment.app.FragmentActivity;

import com.app.resources.App;
import com.app.resources.R;
import com.zensavik.jsk.ui.home.search.NewHomeSearchCompanyActivity;

import org.junit.After;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.android.controller.ActivityController;
import org.robolectric.annotation.Config;

import testsupport.Screens;

/** The home tab shows the banners and the menu tiles that the stand-in serves, and its search bar opens the chosen search. */
@RunWith(RobolectricTestRunner.class)
@Config(application = App.class)
public class HomeFragmentTest {

    @After
    public void stop() {
        Screens.stop();
    }

    private static HomeFragment open() throws Exception {
        Screens.serve();
        Screens.signIn("1", "13800000000");
        ActivityController<FragmentActivity> controller = Robolectric.buildActivity(FragmentActivity.class);
        controller.get().setTheme(R.style.AppTheme);
        FragmentActivity host = controller.setup().get();
        HomeFragment home = new HomeFragment();
        host.getSupportFragmentManager().beginTransaction().add(android.R.id.content, home).commitNow();
        shadowOf(Looper.getMainLooper()).idle();
        return home;
    }

    @Test
    public void searchBarOpensTheSearchOfTheChosenTab() throws Exception {
        HomeFragment home = open();
        home.getView().findViewById(R.id.layout_search_tab_two).performClick();
        home.getView().findViewById(R.id.layout_search_bar).performClick();
        Intent next = shadowOf(home.getActivity()).getNextStartedActivity();
        assertEquals(NewHomeSearchCompanyActivity.class.getName(), next.getComponent().getClassName());
        assertEquals(4, next.getBundleExtra("actionBundleFlag").getInt("searchSelectIndex"));
    }

    @Test
    public void dashboardShowsBannersAndMenuTiles() throws Exception {
        HomeFragment home = open();
        String texts = Screens.waitForText(home.getView(), "综合查询");
        assertTrue(texts, texts.contains("查企业") && texts.contains("综合查询"));
        Screens.waitFor(() -> home.mBindView.sectionFourShape.getVisibility() == View.VISIBLE);
        assertEquals(View.VISIBLE, home.mBindView.sectionFourShape.getVisibility());
    }
}
