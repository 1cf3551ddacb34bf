package com.zensavik.jsk.ui.home.sky.activity;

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

/** A four-library project's contract records: the hub's tile opens the project's list, a row its details. */
@RunWith(RobolectricTestRunner.class)
@Config(application = App.class)
public class SKYContractRegistrationListActivityTest {

    @After
    public void stop() {
        Screens.stop();
    }

    @Test
    public void hubTileListsTheContractsAndARowOpensItsDetails() throws Exception {
        Screens.serve();
        Bundle bundle = new Bundle();
        bundle.putString("pid", "P100");
        Intent intent = new Intent(RuntimeEnvironment.getApplication(), SKYAchievementDetailsActivity.class)
                .putExtra("actionBundleFlag", bundle);
        Activity hub = Robolectric.buildActivity(SKYAchievementDetailsActivity.class, intent).setup().get();
        Screens.waitForText(hub, "合同登记");
        ((View) Screens.findText(hub.getWindow().getDecorView(), "合同登记").getParent()).performClick();
        Intent next = shadowOf(hub).getNextStartedActivity();
        assertEquals("P100", next.getBundleExtra("actionBundleFlag").getString("pid"));

        Activity list = Robolectric.buildActivity(SKYContractRegistrationListActivity.class, next).setup().get();
        String texts = Screens.waitForText(list, "示例市城建投资有限公司");
        assertTrue(texts, texts.contains("1750万元") && !texts.contains("其他监理公司"));
        View row = Screens.findText(list.getWindow().getDecorView(), "施工总承包");
        while (!row.hasOnClickListeners()) row = (View) row.getParent();
        row.performClick();

        Activity details = Robolectric.buildActivity(SKYContractRegistrationDetailsActivity.class, shadowOf(list).getNextStartedActivity()).setup().get();
        texts = Screens.waitForText(details, "建筑面积9500平方米");
        assertTrue(texts, texts.contains("2022-03-15"));
        assertFalse(texts, texts.contains("HT-2021-0001"));
    }
}
