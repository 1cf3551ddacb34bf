/*
 * Checks the long-graph share screen as it is reached after a long screenshot is saved: a PNG is
 * written to the cache directory and its path is passed under "filePath" in the "actionBundleFlag"
 * bundle. The intent names only an action, and the package manager must resolve it to this
 * activity before the activity is built. The image view must hold the picture, and 分享 must open a
 * panel with WeChat and QQ entries. Picking QQ, absent under Robolectric, must close the panel and
 * toast 请先安装QQ客户端.
 */
package com.zensavik.jsk.ui.home.comb.activity;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;

import android.app.Dialog;
import android.content.Intent;
import android.graphics.Bitmap;
import android.os.Bundle;
import android.widget.TextView;

import com.app.resources.App;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.annotation.Config;
import org.robolectric.shadows.ShadowDialog;
import org.robolectric.shadows.ShadowToast;

import java.io.File;
import java.io.FileOutputStream;

import testsupport.Screens;

/** The long-graph screen, started as BaseActivity starts it after saving a long screenshot, shows the image and shares it. */
@RunWith(RobolectricTestRunner.class)
@Config(application = App.class)
public class CombDetailedLongGraphShareActivityTest {

    @Test
    public void showsTheSavedImageAndSharesIt() throws Exception {
        File file = new File(RuntimeEnvironment.getApplication().getCacheDir(), "long.png");
        try (FileOutputStream out = new FileOutputStream(file)) {
            // A 40 by 400 bitmap is tall and narrow like a long screenshot; try-with-resources
            // closes the stream, so the file is complete before the activity reads it.
            Bitmap.createBitmap(40, 400, Bitmap.Config.ARGB_8888).compress(Bitmap.CompressFormat.PNG, 100, out);
        }
        Bundle bundle = new Bundle();
        bundle.putString("filePath", file.getPath());
        // No component is set, so only the manifest's declaration of this action can lead to the
        // activity.
        Intent intent = new Intent("com.zensavik.jsk.ui.home.comb.activity.CombDetailedLongGraphShareActivity")
                .putExtra("actionBundleFlag", bundle);
        // resolveActivity with flags 0 answers with the activity the manifest maps the action to.
        assertEquals(CombDetailedLongGraphShareActivity.class.getName(),
                RuntimeEnvironment.getApplication().getPackageManager().resolveActivity(intent, 0).activityInfo.name);
        CombDetailedLongGraphShareActivity activity = Robolectric.buildActivity(CombDetailedLongGraphShareActivity.class, intent).setup().get();
        assertTrue(activity.mBindView.subsamplingImage.hasImage());

        assertTrue(Screens.texts(activity.getWindow().getDecorView()).contains("分享"));
        Screens.tapText(activity.getWindow().getDecorView(), "分享");
        Dialog panel = ShadowDialog.getLatestDialog();
        assertTrue(panel.isShowing());
        String platforms = Screens.texts(panel.getWindow().getDecorView());
        assertTrue(platforms, platforms.contains("微信好友") && platforms.contains("QQ好友"));
        Screens.tapText(panel.getWindow().getDecorView(), "QQ好友");
        // One-element array so the lambda can keep the message it read while it stays effectively
        // final.
        String[] toast = {""};
        Screens.waitFor(() -> ShadowToast.getLatestToast() != null
                && (toast[0] = ((TextView) ShadowToast.getLatestToast().getView().findViewById(android.R.id.message)).getText().toString()).equals("请先安装QQ客户端"));
        // The panel must be dismissed once a platform is picked, even though the share itself
        // fails.
        assertFalse(panel.isShowing());
        assertEquals("请先安装QQ客户端", toast[0]);
    }
}
