package com.zensavik.jsk.ui.home.provincial.activity;

import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;

import android.content.Intent;
import android.os.Bundle;

import com.app.resources.App;

import org.junit.After;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.annotation.Config;

import testsupport.Screens;

/** A provincial-integration project's completion-acceptance records, opened with its project id, list that project's records. */
@RunWith(RobolectricTestRunner.class)
@Config(application = App.class)
public class ProvincialIntegrationCompletionAcceptanceListActivityTest {

    @After
    public void stop() {
        Screens.stop();
    }

    @Test
    public void listsTheProjectsAcceptances() throws Exception {
        Screens.serve();
        Bundle bundle = new Bundle();
        bundle.putString("pid", "S300");
        bundle.putString("projectName", "示例省级项目");
        Intent intent = new Intent(RuntimeEnvironment.getApplication(), ProvincialIntegrationCompletionAcceptanceListActivity.class)
                .putExtra("actionBundleFlag", bundle);
        ProvincialIntegrationCompletionAcceptanceListActivity activity =
                Robolectric.buildActivity(ProvincialIntegrationCompletionAcceptanceListActivity.class, intent).setup().get();
        String texts = Screens.waitForText(activity, "YS-2023-0101");
        assertTrue(texts, texts.contains("竣工验收编号：YS-2023-0101"));
        assertFalse(texts, texts.contains("YS-2023-0999"));
    }
}
