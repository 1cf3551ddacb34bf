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

/** A company's filing regions, opened from its profile with the company id, list that company's regions. */
@RunWith(RobolectricTestRunner.class)
@Config(application = App.class)
public class CompanyFilingAreaActivityV2Test {

    @After
    public void stop() {
        Screens.stop();
    }

    @Test
    public void listsTheCompanysFilingRegions() throws Exception {
        Screens.serve();
        Bundle bundle = new Bundle();
        bundle.putString("companyId", "1");
        Intent intent = new Intent(RuntimeEnvironment.getApplication(), CompanyFilingAreaActivityV2.class)
                .putExtra("actionBundleFlag", bundle);
        CompanyFilingAreaActivityV2 activity = Robolectric.buildActivity(CompanyFilingAreaActivityV2.class, intent).setup().get();
        String texts = Screens.waitForText(activity, "天津市");
        // The region names come from the app's region file, by the records' province ids.
        assertTrue(texts, texts.contains("共 2 个备案地") && texts.contains("北京市") && !texts.contains("|-|"));
    }
}
