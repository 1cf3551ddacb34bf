/*
 * Opens HighwayProjectBodyStructureListActivity with body id 5 and a project name, as the details
 * screen hands them on. It waits for a bridge's name and checks that the length shows with its
 * unit once. It also checks that a tunnel name does not appear.
 */
package com.zensavik.jsk.ui.home.highway.activity;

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

/** A highway project body's structures, opened with the body id its details screen hands on, list that body's structures. */
@RunWith(RobolectricTestRunner.class)
@Config(application = App.class)
public class HighwayProjectBodyStructureListActivityTest {

    @After
    public void stop() {
        Screens.stop();
    }

    @Test
    public void listsTheBodysStructures() throws Exception {
        Screens.serve();
        Bundle bundle = new Bundle();
        bundle.putString("id", "5");
        bundle.putString("projectName", "示例高速公路");
        Intent intent = new Intent(RuntimeEnvironment.getApplication(), HighwayProjectBodyStructureListActivity.class)
                .putExtra("actionBundleFlag", bundle);
        HighwayProjectBodyStructureListActivity activity =
                Robolectric.buildActivity(HighwayProjectBodyStructureListActivity.class, intent).setup().get();
        String texts = Screens.waitForText(activity, "示例一号特大桥");
        // The !contains("米米") check fails if the unit is doubled, for example if 1280.5 were shown
        // as 1280.5米米.
        assertTrue(texts, texts.contains("示例一号特大桥") && texts.contains("1280.5米") && !texts.contains("米米"));
        // 其他隧道 must be absent from the rendered texts for this body.
        assertFalse(texts, texts.contains("其他隧道"));
    }
}
