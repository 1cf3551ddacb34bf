package com.zensavik.jsk.ui.home.company.activity;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;

import android.app.Dialog;
import android.content.Intent;
import android.os.Bundle;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import com.app.resources.App;

import org.junit.After;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.annotation.Config;
import org.robolectric.shadows.ShadowDialog;
import org.robolectric.shadows.ShadowToast;

import testsupport.Screens;

/** A land parcel, opened with the id its lists hand on, shows the stand-in's parcel. */
@RunWith(RobolectricTestRunner.class)
@Config(application = App.class)
public class LandInfoDetailsActivityTest {

    @After
    public void stop() {
        Screens.stop();
    }

    @Test
    public void showsTheParcel() throws Exception {
        Screens.serve();
        Bundle bundle = new Bundle();
        bundle.putString("id", "1");
        Intent intent = new Intent(RuntimeEnvironment.getApplication(), LandInfoDetailsActivity.class)
                .putExtra("actionBundleFlag", bundle);
        LandInfoDetailsActivity activity = Robolectric.buildActivity(LandInfoDetailsActivity.class, intent).setup().get();
        String texts = Screens.waitForText(activity, "一号地块");
        assertTrue(texts, texts.contains("示例市北区工业用地一号地块"));

        // Share: the panel lists the platforms; WeChat isn't installed here, so it says so.
        activity.findViewById(com.app.resources.R.id.firstActionImage).performClick();
        Dialog panel = ShadowDialog.getLatestDialog();
        assertTrue(panel.isShowing());
        String platforms = Screens.texts(panel.getWindow().getDecorView());
        assertTrue(platforms, platforms.contains("微信好友") && platforms.contains("QQ好友"));
        RecyclerView grid = panel.findViewById(com.app.resources.R.id.share_platform_list);
        grid.getChildAt(0).performClick();
        String[] toast = {""};
        Screens.waitFor(() -> ShadowToast.getLatestToast() != null
                && (toast[0] = ((TextView) ShadowToast.getLatestToast().getView().findViewById(android.R.id.message)).getText().toString()).equals("请先安装微信客户端"));
        assertFalse(panel.isShowing());
        assertEquals("请先安装微信客户端", toast[0]);
    }
}
