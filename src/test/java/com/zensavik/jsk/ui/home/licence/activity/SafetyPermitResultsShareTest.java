package com.zensavik.jsk.ui.home.licence.activity;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Dialog;
import android.content.Intent;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import com.app.resources.App;
import com.app.resources.R;

import org.junit.After;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.annotation.Config;
import org.robolectric.shadows.ShadowDialog;
import org.robolectric.shadows.ShadowToast;

import testsupport.Screens;

/** The results' share icon opens the common share panel: long image, WeChat friends, moments, QQ. */
@RunWith(RobolectricTestRunner.class)
@Config(application = App.class)
public class SafetyPermitResultsShareTest {

    @After
    public void stop() {
        Screens.stop();
    }

    @Test
    public void shareOffersTheFourPlatformsAndWechatAsksForItsClient() throws Exception {
        Screens.serve();
        Screens.signIn("1", "13800000000");
        SelectSafetyPermitActivity form = Robolectric.buildActivity(SelectSafetyPermitActivity.class).setup().get();
        form.mBindView.firstInput.setText("示例建设");
        form.findViewById(R.id.tvSearch).performClick();
        Intent next = shadowOf(form).getNextStartedActivity();
        SafetyPermitResultsActivity activity = Robolectric.buildActivity(SafetyPermitResultsActivity.class, next).setup().get();
        Screens.waitForText(activity, "示例建设工程有限公司");

        activity.findViewById(R.id.share_img).performClick();
        Dialog panel = ShadowDialog.getLatestDialog();
        assertTrue(panel.isShowing());
        String platforms = Screens.texts(panel.getWindow().getDecorView());
        assertTrue(platforms, platforms.contains("长图分享") && platforms.contains("微信好友")
                && platforms.contains("朋友圈") && platforms.contains("QQ好友"));
        RecyclerView grid = panel.findViewById(R.id.share_platform_list);
        grid.getChildAt(1).performClick();
        String[] toast = {""};
        Screens.waitFor(() -> ShadowToast.getLatestToast() != null
                && (toast[0] = ((TextView) ShadowToast.getLatestToast().getView().findViewById(android.R.id.message)).getText().toString()).equals("请先安装微信客户端"));
        assertFalse(panel.isShowing());
        assertEquals("请先安装微信客户端", toast[0]);
    }
}
