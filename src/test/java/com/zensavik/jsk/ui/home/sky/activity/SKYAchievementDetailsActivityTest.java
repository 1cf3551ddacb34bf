package com.zensavik.jsk.ui.home.sky.activity;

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

/** A four-library project, opened with its project id, shows its header and its lifecycle records. */
@RunWith(RobolectricTestRunner.class)
@Config(application = App.class)
public class SKYAchievementDetailsActivityTest {

    @After
    public void stop() {
        Screens.stop();
    }

    @Test
    public void showsTheProjectAndItsRecords() throws Exception {
        Screens.serve();
        Screens.signIn("1", "13800000000");
        Bundle bundle = new Bundle();
        bundle.putString("pid", "P100");
        Intent intent = new Intent(RuntimeEnvironment.getApplication(), SKYAchievementDetailsActivity.class)
                .putExtra("actionBundleFlag", bundle);
        SKYAchievementDetailsActivity activity = Robolectric.buildActivity(SKYAchievementDetailsActivity.class, intent).setup().get();
        String texts = Screens.waitForText(activity, "示例综合楼工程");
        assertTrue(texts, texts.contains("示例建设工程有限公司") && texts.contains("合同登记"));
    }
}
