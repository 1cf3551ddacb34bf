/*
 * Drives the winning-bid detail screen the way a user reaches it, under Robolectric. It signs in
 * against the StubServer from Screens.serve and stores that server's token. It hosts HomeFragment
 * in a bare FragmentActivity, follows the search bar's click into the search screen's third tab,
 * and opens the detail from a row. It then checks the collect icon after a tap, the share panel
 * and the toast given when WeChat is absent, the collect read back by a second instance built from
 * the same intent, and the snapshot and winner links.
 */
package com.zensavik.jsk.ui.home.bid;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.content.Intent;
import android.view.View;
import android.widget.TextView;

import androidx.fragment.app.FragmentActivity;

import com.app.resources.App;
import com.app.resources.R;
import com.zensavik.common.util.SharedPrefs;

import com.zensavik.jsk.ui.home.HomeFragment;
import com.zensavik.jsk.ui.home.company.activity.CompanyDetailsActivity;
import com.zensavik.jsk.ui.home.home.activity.BigImagePagerActivity;
import com.zensavik.jsk.ui.home.search.NewHomeSearchCompanyActivity;

import java.util.function.BooleanSupplier;

import org.junit.After;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.annotation.Config;
import org.robolectric.shadows.ShadowDialog;
import org.robolectric.shadows.ShadowToast;

import stubserver.StubServer;
import testsupport.Screens;

/** Winning-bid detail, from the home search's winning-bid tab: the record of the stand-in shows, and the collect button stores it as the user's collect, and the share icon opens the share panel. */
@RunWith(RobolectricTestRunner.class)
@Config(application = App.class)
public class BidWinningDetailsActivityTest {

    @After
    public void stop() {
        Screens.stop();
    }

    /**
     * Answers with the drawable resource id that Robolectric's shadow records for the title bar's
     * third icon, so the test can compare it with R.drawable.ic_collected.
     */
    private static int collectIcon(BidWinningDetailsActivity activity) {
        return shadowOf(activity.mBindView.titleBar.iconThree.getDrawable()).getCreatedFromResId();
    }

    @Test
    public void detailShowsCollectsAndOpensItsLinks() throws Exception {
        StubServer server = Screens.serve();
        Screens.signIn("1", "13800000000");
        // The server's token for user "1", the id just signed in, is put under "token" before any
        // screen is built.
        SharedPrefs.getInstance().putString("token", server.tokenFor("1"));
        // A user opens it from the home search bar: the winning-bid tab's hot bid.
        FragmentActivity host = Robolectric.buildActivity(FragmentActivity.class).setup().get();
        HomeFragment home = new HomeFragment();
        // commitNow attaches the fragment at once, so getView below is already non-null when the
        // search bar is clicked.
        host.getSupportFragmentManager().beginTransaction().add(android.R.id.content, home).commitNow();
        home.getView().findViewById(R.id.layout_search_bar).performClick();
        // The search screen is built from the intent the click really started, not from one the
        // test makes up.
        NewHomeSearchCompanyActivity search = Robolectric.buildActivity(NewHomeSearchCompanyActivity.class, shadowOf(host).getNextStartedActivity()).setup().get();
        // Tab indexes count from zero, so index 2 is the third tab, the winning-bid one.
        Screens.tap(search.mBindView.slidingTabs.getTitleView(2));
        Screens.settle(search.getWindow().getDecorView());
        // The supplier is taken before the detail opens and is only awaited at the end of the
        // first visit.
        BooleanSupplier statusShown = Screens.setAnew(R.id.firstActionImage);
        BidWinningDetailsActivity activity = (BidWinningDetailsActivity) Screens.openRow(search, "示例道路改造工程");
        // Kept so the second visit below can be built from exactly the intent the row tap
        // produced.
        Intent intent = activity.getIntent();
        String texts = Screens.waitForText(activity, "示例建设工程有限公司");
        assertTrue(texts, texts.contains("示例道路改造工程") && texts.contains("示例建设工程有限公司"));
        // The duration must carry its 天 suffix once; "天天" would mean it was appended twice.
        assertTrue(texts, texts.contains("365天") && !texts.contains("天天"));
        Screens.waitFor(statusShown);

        Screens.tap(activity.mBindView.titleBar.iconThree);
        Screens.waitFor(() -> collectIcon(activity) == R.drawable.ic_collected);
        // Repeating the waited-for condition as an assert makes a failure report the expected and
        // actual resource ids.
        assertEquals(R.drawable.ic_collected, collectIcon(activity));

        // The share icon stays once the detail is in: a tap opens the share panel; WeChat, not installed here, is asked for.
        Screens.tap(activity.mBindView.titleBar.iconTwo);
        View panel = ShadowDialog.getLatestDialog().getWindow().getDecorView();
        String platforms = Screens.texts(panel);
        // Screens.texts joins the texts with "|", so this checks the three platforms side by side
        // in that order, with no long-image entry.
        assertTrue(platforms, platforms.contains("微信好友|朋友圈|QQ好友") && !platforms.contains("长图分享"));
        Screens.tapText(panel, "微信好友");
        // A one-element array lets the lambda keep the toast text it last read, since a lambda can
        // only capture effectively final locals.
        String[] toast = {""};
        Screens.waitFor(() -> ShadowToast.getLatestToast() != null
                && (toast[0] = ((TextView) ShadowToast.getLatestToast().getView().findViewById(android.R.id.message)).getText().toString()).equals("请先安装微信客户端"));
        assertEquals("请先安装微信客户端", toast[0]);

        // A second visit reads the stored collect back from the stand-in.
        BidWinningDetailsActivity again = Robolectric.buildActivity(BidWinningDetailsActivity.class, intent).setup().get();
        // A fresh instance starts with its own icon, so reaching ic_collected here means the
        // collect came back from the server.
        Screens.waitFor(() -> collectIcon(again) == R.drawable.ic_collected);
        assertEquals(R.drawable.ic_collected, collectIcon(again));

        // The snapshot opens full size; the winner opens its profile.
        Screens.tap(again.mBindView.image);
        Intent big = shadowOf(again).getNextStartedActivity();
        assertEquals(BigImagePagerActivity.class.getName(), big.getComponent().getClassName());
        assertTrue(big.getStringArrayListExtra(BigImagePagerActivity.EXTRA_IMG_URLS).get(0).endsWith("snap/b9.png"));
        BigImagePagerActivity viewer = Robolectric.buildActivity(BigImagePagerActivity.class, big).setup().get();
        Screens.texts(viewer.getWindow().getDecorView());
        // A photo view taller than zero shows the viewer laid out its image area.
        assertTrue(viewer.findViewById(R.id.photoView).getHeight() > 0);
        Screens.tap(again.mBindView.text9);
        assertEquals(CompanyDetailsActivity.class.getName(), shadowOf(again).getNextStartedActivity().getComponent().getClassName());
    }
}
