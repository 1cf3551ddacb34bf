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

/** The company profile, opened with the company id a search result hands on, shows the stand-in's company and its module groups. */
@RunWith(RobolectricTestRunner.class)
@Config(application = App.class)
public class CompanyDetailsActivityTest {

    @After
    public void stop() {
        Screens.stop();
    }

    @Test
    public void showsTheCompanyAndItsModules() throws Exception {
        Screens.serve();
        Screens.signIn("1", "13800000000");
        Bundle bundle = new Bundle();
        bundle.putString("companyId", "1");
        Intent intent = new Intent(RuntimeEnvironment.getApplication(), CompanyDetailsActivity.class)
                .putExtra("actionBundleFlag", bundle);
        CompanyDetailsActivity activity = Robolectric.buildActivity(CompanyDetailsActivity.class, intent).setup().get();
        String texts = Screens.waitForText(activity, "四库业绩");
        assertTrue(texts, texts.contains("示例建设工程有限公司"));
        assertTrue(texts, texts.contains("张示例"));
        assertTrue(texts, texts.contains("经营业绩"));
    }
}
