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

/** A company's provincial-integration projects, opened from its profile with the company id, count that company's records only. */
@RunWith(RobolectricTestRunner.class)
@Config(application = App.class)
public class CompanyProvincialIntegrationActivityTest {

    @After
    public void stop() {
        Screens.stop();
    }

    @Test
    public void countsTheCompanysRecords() throws Exception {
        Screens.serve();
        Screens.signIn("1", "13800000000");
        Bundle bundle = new Bundle();
        bundle.putString("companyId", "1");
        bundle.putString("companyName", "示例建设工程有限公司");
        Intent intent = new Intent(RuntimeEnvironment.getApplication(), CompanyProvincialIntegrationActivity.class)
                .putExtra("actionBundleFlag", bundle);
        CompanyProvincialIntegrationActivity activity = Robolectric.buildActivity(CompanyProvincialIntegrationActivity.class, intent).setup().get();
        String texts = Screens.waitForText(activity, "共 2 条业绩");
        assertTrue(texts, texts.contains("共 2 条业绩"));
    }
}
