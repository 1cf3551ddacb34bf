/*
 * Checks the personnel certificate picker of the combined query, started with one full certificate
 * path already marked as added. Each tap goes through the local tap helper, which waits for the
 * text, asserts it is found and taps it. Walking the tree down to the already-added leaf must keep
 * the screen open and show a refusal toast. Picking a different leaf under the same branch must
 * finish with result code 3000 and return the path split into its parts.
 */
package com.zensavik.jsk.ui.home.combined;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.content.Intent;
import android.os.Bundle;
import android.view.View;
import android.widget.TextView;
import android.widget.Toast;

import com.app.resources.App;

import java.util.ArrayList;
import java.util.Arrays;

import org.junit.After;
import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.annotation.Config;
import org.robolectric.shadows.ShadowToast;

import testsupport.Screens;

/** The personnel certificate condition of the combined query: the picker walks the stand-in's certificate tree and returns the leaf. */
@RunWith(RobolectricTestRunner.class)
@Config(application = App.class)
public class CombinedPersonnelCertificateScreeningActivityTest {

    /**
     * Every test needs the server running before the activity is built, since the tree is loaded
     * from it.
     */
    @Before
    public void start() throws Exception {
        Screens.serve();
    }

    @After
    public void stop() {
        Screens.stop();
    }

    private static void tap(CombinedPersonnelCertificateScreeningActivity activity, String text) throws InterruptedException {
        View root = activity.getWindow().getDecorView();
        // The joined texts are kept so a failed lookup prints everything that was on screen.
        String shown = Screens.waitForText(root, text);
        TextView view = Screens.findText(root, text);
        assertTrue(shown, view != null);
        Screens.tap(view);
        // Walks the view tree again after the tap, before the next level is looked for.
        Screens.texts(root);
    }

    @Test
    public void picksALeafCertificateAndRefusesOneAlreadyAdded() throws Exception {
        Bundle bundle = new Bundle();
        // The path is stored as one string joined by "-", the same form the result's tabName takes
        // below.
        bundle.putStringArrayList("certificateName", new ArrayList<>(Arrays.asList("住建部人员资格-注册建造师-一级-建筑工程")));
        Intent intent = new Intent(RuntimeEnvironment.getApplication(), CombinedPersonnelCertificateScreeningActivity.class)
                .putExtra("actionBundleFlag", bundle);
        CombinedPersonnelCertificateScreeningActivity activity =
                Robolectric.buildActivity(CombinedPersonnelCertificateScreeningActivity.class, intent).setup().get();

        tap(activity, "住建部人员资格");
        tap(activity, "注册建造师");
        tap(activity, "一级");
        tap(activity, "建筑工程");
        // Picking the duplicate leaf must not finish the screen, so the user can choose again.
        assertFalse(activity.isFinishing());
        Screens.waitFor(() -> ShadowToast.getLatestToast() != null);
        Toast toast = ShadowToast.getLatestToast();
        // The toast may carry its own view or only plain text; both forms are read.
        String shown = toast.getView() != null ? Screens.texts(toast.getView()) : ShadowToast.getTextOfLatestToast();
        assertTrue(shown, shown.contains("已添加相同的人员证书，请重新选择"));

        // The tree is still open at 一级, so a sibling leaf can be picked without walking down
        // again.
        tap(activity, "市政公用工程");
        assertTrue(activity.isFinishing());
        assertEquals(3000, shadowOf(activity).getResultCode());
        Intent result = shadowOf(activity).getResultIntent();
        // tabName joins all four levels with "-", here ending in the new leaf 市政公用工程.
        assertEquals("住建部人员资格-注册建造师-一级-市政公用工程", result.getStringExtra("tabName"));
        assertEquals("全国建筑市场监管公共服务平台", result.getStringExtra("personType"));
        // registerType is the third level, registerName the leaf and registerSpecialty the second
        // level; the first level does not appear in these three extras.
        assertEquals("一级", result.getStringExtra("registerType"));
        assertEquals("市政公用工程", result.getStringExtra("registerName"));
        assertEquals("注册建造师", result.getStringExtra("registerSpecialty"));
    }
}
