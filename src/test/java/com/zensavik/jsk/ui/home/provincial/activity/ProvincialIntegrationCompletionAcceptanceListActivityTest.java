package com.zensavik.jsk.ui.home.provincial.activity;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.content.Intent;
import android.os.Bundle;
import android.view.View;

import com.app.resources.App;

import org.junit.After;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.annotation.Config;

import testsupport.Screens;

/** A provincial-integration project's completion-acceptance records: the hub's tile opens them, listing that project's records. */
@RunWith(RobolectricTestRunner.class)
@Config(application = App.class)
public class ProvincialIntegrationCompletionAcceptanceListActivityTest {

    @After
    public void stop() {
        Screens.stop();
    }

    @Test
    public void hubTileListsTheProjectsAcceptances() throws Exception {
        Screens.serve();
        Bundle bundle = new Bundle();
        bundle.putString("pid", "S300");
        Intent intent = new Intent(RuntimeEnvironment.getApplication(), ProvincialIntegrationDetailsActivityV2.class)
                .putExtra("actionBundleFlag", bundle);
        Activity hub = Robolectric.buildActivity(ProvincialIntegrationDetailsActivityV2.class, intent).setup().get();
        Screens.waitForText(hub, "竣工验收");
        ((View) Screens.findText(hub.getWindow().getDecorView(), "竣工验收").getParent()).performClick();
        Intent next = shadowOf(hub).getNextStartedActivity();
        assertEquals(ProvincialIntegrationCompletionAcceptanceListActivity.class.getName(), next.getComponent().getClassName());
        Activity activity = Robolectric.buildActivity(ProvincialIntegrationCompletionAcceptanceListActivity.class, next).setup().get();
        String texts = Screens.waitForText(activity, "YS-2023-0101");
        assertTrue(texts, texts.contains("竣工验收编号：YS-2023-0101"));
        assertFalse(texts, texts.contains("YS-2023-0999"));
    }
}
