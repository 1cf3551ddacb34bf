package com.zensavik.jsk.ui.home.provincial.activity;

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

/** A provincial-integration project, opened with its project id, shows its header, source site and records. */
@RunWith(RobolectricTestRunner.class)
@Config(application = App.class)
public class ProvincialIntegrationDetailsActivityV2Test {

    @After
    public void stop() {
        Screens.stop();
    }

    @Test
    public void showsTheProjectAndItsRecords() throws Exception {
        Screens.serve();
        Screens.signIn("1", "13800000000");
        Bundle bundle = new Bundle();
        bundle.putString("pid", "S300");
        Intent intent = new Intent(RuntimeEnvironment.getApplication(), ProvincialIntegrationDetailsActivityV2.class)
                .putExtra("actionBundleFlag", bundle);
        ProvincialIntegrationDetailsActivityV2 activity = Robolectric.buildActivity(ProvincialIntegrationDetailsActivityV2.class, intent).setup().get();
        String texts = Screens.waitForText(activity, "示例大道改造工程");
        assertTrue(texts, texts.contains("示例省建筑市场监管平台") && texts.contains("竣工验收"));
    }
}
