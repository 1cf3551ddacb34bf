package com.zensavik.jsk.ui.mine.partner;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Dialog;
import android.content.Intent;
import android.view.View;
import android.widget.ImageView;

import androidx.fragment.app.FragmentActivity;

import com.app.resources.App;
import com.app.resources.R;
import com.zensavik.jsk.ui.mine.PersonalCenterFragment;

import org.junit.AfterClass;
import org.junit.BeforeClass;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.android.controller.ActivityController;
import org.robolectric.annotation.Config;
import org.robolectric.shadows.ShadowDialog;
import org.robolectric.shadows.ShadowToast;

import testsupport.Screens;

/** Partner sharing as a partner reaches it: the mine tab's bottom banner opens it, and the activity's base data from the stand-in (new-user reward, commission share) shows; the share entry offers the platforms, the rules entry opens the rules page, whose 返回 closes it. With no share cards left, the share entry offers customer service instead: a card with a picture, a call button that dials it, and a close mark. */
@RunWith(RobolectricTestRunner.class)
@Config(application = App.class)
public class PartnerSharingActivityTest {

    /**
     * One stand-in for the class (the app's API clients keep the first one's address for the life of the process): the
     * default data, with the activity's base data kept per partner, and a second partner whose share cards are used up.
     */
    @BeforeClass
    public static void serve() throws Exception {
        String base = "\"shareUrl\": \"https://share.example/invite?uid=\", \"newUserAmount\": \"7天\", \"vipUserPerent\": \"20%\"";
        Screens.serveWith("{\"users\": [{\"userId\": \"5\", \"phone\": \"13800000005\", \"password\": \"123456\", \"nickName\": \"示例推广合伙人\", \"avatar\": \"\", \"role\": \"0\", \"flag\": true}], "
                + "\"collections\": {\"partnerActivities\": [{\"userId\": \"4\", \"cardCount\": 3, " + base + "}, {\"userId\": \"5\", \"cardCount\": 0, " + base + "}]}, "
                + "\"routes\": {\"app/user/partner/activity/base/data\": {\"op\": \"one\", \"collection\": \"partnerActivities\", \"owned\": true, \"by\": []}}}");
    }

    @AfterClass
    public static void stop() {
        Screens.stop();
    }

    /** The mine tab's bottom banner as a partner taps it: returns the partner sharing screen that it opens. */
    private static PartnerSharingActivity fromTheMineTab(String userId, String phone, String name) throws Exception {
        Screens.signIn(userId, phone);
        ActivityController<FragmentActivity> host = Robolectric.buildActivity(FragmentActivity.class);
        host.get().setTheme(R.style.AppTheme);
        host.setup();
        PersonalCenterFragment tab = new PersonalCenterFragment();
        host.get().getSupportFragmentManager().beginTransaction().add(android.R.id.content, tab).commitNow();
        Screens.waitForText(tab.getView(), name);
        // The banner's picture comes with the same answer as the name.
        ImageView banner = tab.getView().findViewById(R.id.layout_bottom);
        Screens.waitFor(() -> banner.getDrawable() != null);
        Screens.tap(banner);
        Intent next = shadowOf(host.get()).getNextStartedActivity();
        assertEquals(PartnerSharingActivity.class.getName(), next.getComponent().getClassName());
        return Robolectric.buildActivity(PartnerSharingActivity.class, next).setup().get();
    }

    @Test
    public void bannerOpensPartnerSharingWithItsRewards() throws Exception {
        PartnerSharingActivity activity = fromTheMineTab("4", "13800000004", "示例合伙人");
        String texts = Screens.waitForText(activity, "20%");
        assertTrue(texts, texts.contains("好友注册得VIP：|7天|好友开通会员返佣：|20%|") && texts.contains("邀请你的好友送7天VIP"));

        Screens.tapText(activity.getWindow().getDecorView(), "立即分享");
        Dialog sheet = ShadowDialog.getLatestDialog();
        View sheetRoot = sheet.getWindow().getDecorView();
        Screens.waitForText(sheetRoot, "朋友圈");
        Screens.tapNearest(Screens.findText(sheetRoot, "微信好友"));
        assertFalse(sheet.isShowing());
        // Without WeChat on the phone the share says so.
        Screens.waitFor(() -> ShadowToast.getLatestToast() != null);
        assertEquals("请先安装微信客户端|", Screens.texts(ShadowToast.getLatestToast().getView()));
        Screens.tapText(activity.getWindow().getDecorView(), "活动规则");
        Intent rules = shadowOf(activity).getNextStartedActivity();
        assertEquals(ShareRuleActivity.class.getName(), rules.getComponent().getClassName());
        // The rules page's 返回 in its title bar closes it.
        ShareRuleActivity page = Robolectric.buildActivity(ShareRuleActivity.class, rules).setup().get();
        Screens.tapText(page.getWindow().getDecorView(), "返回");
        assertTrue(page.isFinishing());
    }

    @Test
    public void withNoCardsLeftShareOffersCustomerService() throws Exception {
        PartnerSharingActivity activity = fromTheMineTab("5", "13800000005", "示例推广合伙人");
        Screens.waitForText(activity, "20%");

        Screens.tapText(activity.getWindow().getDecorView(), "立即分享");
        Dialog contact = ShadowDialog.getLatestDialog();
        View card = contact.getWindow().getDecorView();
        String texts = Screens.waitForText(card, "拨打客服电话");
        assertTrue(texts, contact.isShowing() && texts.contains("联系客服"));
        ImageView picture = contact.findViewById(R.id.photoImg);
        assertTrue(picture.isShown() && picture.getHeight() > 0 && Screens.icon(picture) == R.drawable.bg_default);
        // The close mark closes it; 立即分享 offers it again, and its call button dials customer service.
        Screens.tap(contact.findViewById(R.id.closeImg));
        assertFalse(contact.isShowing());
        Screens.tapText(activity.getWindow().getDecorView(), "立即分享");
        assertTrue(contact.isShowing());
        Screens.tapText(card, "拨打客服电话");
        assertFalse(contact.isShowing());
        Intent dial = shadowOf(activity).getNextStartedActivity();
        assertEquals(Intent.ACTION_DIAL, dial.getAction());
        assertEquals("tel:400-000-0000", dial.getDataString());
    }
}
