/*
 * Opens one land parcel by id 1 with no sign-in and checks its title and deal price. It then taps
 * the basic-information tab and checks the plot's name, floor area and plot ratio.
 */
package com.zensavik.jsk.ui.home.company.activity;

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

/** A land parcel, opened with the id its lists hand on, shows the stand-in's parcel, each value beside its label; a tap on 地块基本信息 brings its plot's values. */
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
        // Waiting on part of the title is enough to know the details have arrived; the full title
        // is checked just after.
        String texts = Screens.waitForText(activity, "一号地块");
        // Each | separates the texts of neighbouring views, so 成交价格|1200万元 holds only when the
        // value sits right after its label.
        assertTrue(texts, texts.contains("示例市北区工业用地一号地块") && texts.contains("成交价格|1200万元"));
        Screens.tapText(activity.getWindow().getDecorView(), "地块基本信息");
        texts = Screens.waitForText(activity, "北区一号地块");
        assertTrue(texts, texts.contains("地块名称|北区一号地块|建筑面积|50000平方米") && texts.contains("容积率|1.0-2.0"));
    }
}
