package com.zensavik.jsk.ui.mine.partner;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Dialog;
import android.content.Intent;
import android.view.View;

import androidx.fragment.app.FragmentActivity;

import com.app.resources.App;
import com.app.resources.R;
import com.zensavik.jsk.ui.mine.PersonalCenterFragment;

import org.junit.After;
import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.android.controller.ActivityController;
import org.robolectric.annotation.Config;
import org.robolectric.shadows.ShadowDialog;
import org.robolectric.shadows.ShadowToast;

import testsupport.Screens;

/** Partner sharing as a partner reaches it: the mine tab's bottom banner opens it, and the activity's base data from the stand-in (new-user reward, commission share) shows; the share entry offers the platforms, the rules entry opens the rules page, whose 返回 closes it. */
@RunWith(RobolectricTestRunner.class)
@Config(application = App.class)
public class PartnerSharingActivityTest {

    @Before
    public void start() throws Exception {
        Screens.serve();
        Screens.signIn("4", "13800000004");
    }

    @After
    public void stop() {
        Screens.stop();
    }

    @Test
    public void bannerOpensPartnerSharingWithItsRewards() throws Exception {
        ActivityController<FragmentActivity> host = Robolectric.buildActivity(FragmentActivity.class);
        host.get().setTheme(R.style.AppTheme);
        host.setup();
        PersonalCenterFragment tab = new PersonalCenterFragment();
        host.get().getSupportFragmentManager().beginTransaction().add(android.R.id.content, tab).commitNow();
        Screens.waitForText(tab.getView(), "示例合伙人");
        Screens.tap(tab.getView().findViewById(R.id.layout_bottom));
        Intent next = shadowOf(host.get()).getNextStartedActivity();
        assertEquals(PartnerSharingActivity.class.getName(), next.getComponent().getClassName());

        PartnerSharingActivity activity = Robolectric.buildActivity(PartnerSharingActivity.class, next).setup().get();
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
}
