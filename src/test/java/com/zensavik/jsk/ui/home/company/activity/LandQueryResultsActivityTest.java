/*
 * Drives LandQueryResultsActivity under Robolectric. Screens.serve sets the setup up once for the
 * whole class, and each test signs in through Screens before the activity is built. The two
 * subscribe tests share subscribeAs, which taps the button, checks where it sits and returns the
 * class of the next started activity. The other tests read the rendered texts joined by '|' and
 * tap rows and popup items through Screens helpers. Serve and stop run only once per class, not
 * around each test.
 */
package com.zensavik.jsk.ui.home.company.activity;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.content.Intent;
import android.view.View;
import android.widget.PopupWindow;

import com.app.resources.App;
import com.app.resources.R;
import com.zensavik.jsk.ui.mine.subscribe.AddSubscriptionOptionActivity;
import com.zensavik.jsk.ui.vip.UserUpgradeVIPPopupActivity;

import org.junit.AfterClass;
import org.junit.BeforeClass;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.annotation.Config;

import testsupport.Screens;

/** The land results' subscribe button, on the title bar, opens the new-subscription form while the user's quota lasts; a non-member whose quota is used up is sent to the upgrade offer; the bar's sort button offers the orders, and the one chosen is what the list asks for and orders the rows by; a row shows its price beside its label and opens the parcel. */
@RunWith(RobolectricTestRunner.class)
@Config(application = App.class)
public class LandQueryResultsActivityTest {

    /**
     * Runs once before any test, so all four tests work against the same served setup.
     */
    @BeforeClass
    public static void serve() throws Exception {
        Screens.serve();
    }

    @AfterClass
    public static void stop() {
        Screens.stop();
    }

    /**
     * Signs in as the given user, builds the screen through setup() so it reaches resumed, then
     * taps 订阅. It checks the button's place on screen and returns the class name of the activity
     * the tap started.
     */
    private static String subscribeAs(String userId, String phone) throws Exception {
        Screens.signIn(userId, phone);
        LandQueryResultsActivity activity = Robolectric.buildActivity(LandQueryResultsActivity.class).setup().get();
        View subscribe = activity.findViewById(R.id.tvSubscribe), title = activity.findViewById(R.id.image_text_label);
        Screens.tap(subscribe);
        int[] at = new int[2], titleAt = new int[2];
        subscribe.getLocationOnScreen(at);
        title.getLocationOnScreen(titleAt);
        // The title's vertical middle must fall inside the button's height, and the button must
        // start at or past the title's right edge. For example, a title at x=100 with width 200
        // needs the button at x of 300 or more.
        int titleMiddle = titleAt[1] + title.getHeight() / 2;
        assertTrue("订阅 sits on the title bar, right of the title", at[0] >= titleAt[0] + title.getWidth() && at[1] < titleMiddle && titleMiddle < at[1] + subscribe.getHeight());
        // The one-slot array lets the lambda keep the intent it found, because a lambda captures
        // only effectively final locals. waitFor polls for a started activity rather than reading
        // it once right after the tap.
        Intent[] next = {null};
        Screens.waitFor(() -> (next[0] = shadowOf(activity).getNextStartedActivity()) != null);
        return next[0].getComponent().getClassName();
    }

    @Test
    public void subscribeTapOpensTheSubscriptionForm() throws Exception {
        assertEquals(AddSubscriptionOptionActivity.class.getName(), subscribeAs("3", "13800000003"));
    }

    @Test
    public void usedUpQuotaLeadsANonMemberToTheUpgradeOffer() throws Exception {
        // This follows the same path as the test above but signs in as a different user, so the
        // expected target depends only on what is served for that user.
        assertEquals(UserUpgradeVIPPopupActivity.class.getName(), subscribeAs("1", "13800000000"));
    }

    @Test
    public void rowsShowPriceAndOpenTheParcel() throws Exception {
        Screens.signIn("3", "13800000003");
        LandQueryResultsActivity activity = Robolectric.buildActivity(LandQueryResultsActivity.class).setup().get();
        // waitForText returns the joined texts once the price appears. The contains check then
        // fixes the row's order: price label, price, date label, date.
        String texts = Screens.waitForText(activity, "1200万元");
        assertTrue(texts, texts.contains("成交价格：|1200万元|签订日期：|2024-05-10"));
        Activity parcel = Screens.openRow(activity, "示例市北区工业用地一号地块");
        texts = Screens.waitForText(parcel, "SL-0001");
        assertTrue(texts, parcel instanceof LandInfoDetailsActivity && texts.contains("电子监督号|SL-0001"));
    }

    @Test
    public void sortButtonOffersTheOrdersAndKeepsTheChoice() throws Exception {
        Screens.signIn("3", "13800000003");
        LandQueryResultsActivity activity = Robolectric.buildActivity(LandQueryResultsActivity.class).setup().get();
        // The sort mark has its word: a finger on 排序 reaches the mark.
        Screens.tapText(activity.getWindow().getDecorView(), "排序");
        // The orders live in a PopupWindow outside the activity's view tree, so they are read from
        // the latest popup the application shadow recorded.
        PopupWindow popup = shadowOf(activity.getApplication()).getLatestPopupWindow();
        View orders = popup.getContentView();
        String texts = Screens.texts(orders);
        assertTrue(texts, popup.isShowing() && texts.contains("按签订日期从晚到早排序") && texts.contains("按出让面积从大到小排序"));
        Screens.tapNearest(Screens.findText(orders, "按成交金额从大到小排序"));
        assertFalse(popup.isShowing());
        // Choosing the amount order must close the popup and leave getSortType at 1. Only this
        // choice's number is checked.
        assertEquals(1, activity.getSortType());
        // 按出让面积从大到小排序 puts the larger parcel (12000㎡) before the one signed later.
        Screens.tapText(activity.getWindow().getDecorView(), "排序");
        Screens.tapNearest(Screens.findText(shadowOf(activity.getApplication()).getLatestPopupWindow().getContentView(), "按出让面积从大到小排序"));
        View shown = activity.getWindow().getDecorView();
        // The new order shows only after the rows change, so the test polls until both parcels
        // show and the northern one comes first, then asserts the same.
        Screens.waitFor(() -> Screens.texts(shown).contains("样例市南区住宅用地二号地块") && Screens.texts(shown).indexOf("示例市北区工业用地一号地块") < Screens.texts(shown).indexOf("样例市南区住宅用地二号地块"));
        assertTrue(Screens.texts(shown), Screens.texts(shown).indexOf("示例市北区工业用地一号地块") < Screens.texts(shown).indexOf("样例市南区住宅用地二号地块"));
    }
}
