/*
 * Robolectric test that starts DetailedHonoraryAwardsActivity from an intent whose
 * "actionBundleFlag" bundle carries an empty query object and the company id, then polls the
 * rendered text until the loaded honours appear; before each test the served data is started and a
 * user is signed in, in that order, and after each the server is stopped.
 */
package com.zensavik.jsk.ui.home.combined;

import static org.junit.Assert.assertTrue;

import android.content.Intent;
import android.os.Bundle;

import com.app.resources.App;
import com.zensavik.jsk.bean.CombinedQueryParcelable;

import java.util.HashMap;

import org.junit.After;
import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.annotation.Config;

import testsupport.Screens;

/** A matched company's honours: the tab counts come from the stand-in and the company tab lists the honour rows. */
@RunWith(RobolectricTestRunner.class)
@Config(application = App.class)
public class DetailedHonoraryAwardsActivityTest {

    @Before
    public void start() throws Exception {
        Screens.serve();
        Screens.signIn("1", "13800000000");
    }

    @After
    public void stop() {
        Screens.stop();
    }

    @Test
    public void listsTheMatchedHonours() throws Exception {
        Bundle bundle = new Bundle();
        // Both maps are empty, so the query object has no entries and the company is chosen only
        // by jskEid "9102".
        bundle.putSerializable("combinedQueryData", new CombinedQueryParcelable(new HashMap<>(), new HashMap<>()));
        bundle.putString("jskEid", "9102");
        Intent intent = new Intent(RuntimeEnvironment.getApplication(), DetailedHonoraryAwardsActivity.class).putExtra("actionBundleFlag", bundle);
        DetailedHonoraryAwardsActivity screen = Robolectric.buildActivity(DetailedHonoraryAwardsActivity.class, intent).setup().get();
        // setup() runs the create-start-resume cycle; the text comes back only after waitForText
        // sees the honour row, and it doubles as the failure message below.
        String shown = Screens.waitForText(screen, "样例市安全文明工地");
        assertTrue(shown, shown.contains("企业荣誉（3）") && shown.contains("样例市安全文明工地"));
    }
}
