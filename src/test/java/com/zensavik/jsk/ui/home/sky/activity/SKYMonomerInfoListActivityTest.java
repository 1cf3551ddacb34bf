package com.zensavik.jsk.ui.home.sky.activity;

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

/** A four-library project's unit records, opened with the project id its hub hands on, list that project's units only. */
@RunWith(RobolectricTestRunner.class)
@Config(application = App.class)
public class SKYMonomerInfoListActivityTest {

    @After
    public void stop() {
        Screens.stop();
    }

    @Test
    public void listsTheProjectsUnits() throws Exception {
        Screens.serve();
        Bundle bundle = new Bundle();
        bundle.putString("pid", "P100");
        bundle.putString("projectName", "示例综合楼项目");
        Intent intent = new Intent(RuntimeEnvironment.getApplication(), SKYMonomerInfoListActivity.class)
                .putExtra("actionBundleFlag", bundle);
        SKYMonomerInfoListActivity activity = Robolectric.buildActivity(SKYMonomerInfoListActivity.class, intent).setup().get();
        String texts = Screens.waitForText(activity, "二号单体");
        assertTrue(texts, texts.contains("示例综合楼一号单体"));
        assertFalse(texts, texts.contains("其他项目单体"));
    }
}
