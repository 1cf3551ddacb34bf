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

/** A company's qualifications of one category, opened from its profile's module grid, list that company's certificates. */
@RunWith(RobolectricTestRunner.class)
@Config(application = App.class)
public class CompanyQualificationActivityV2Test {

    @After
    public void stop() {
        Screens.stop();
    }

    @Test
    public void listsTheCompanysCertificates() throws Exception {
        Screens.serve();
        Bundle bundle = new Bundle();
        bundle.putString("companyId", "1");
        bundle.putString("categoryName", "施工资质");
        bundle.putString("title", "施工资质");
        bundle.putString("source", "enterprise");
        Intent intent = new Intent(RuntimeEnvironment.getApplication(), CompanyQualificationActivityV2.class)
                .putExtra("actionBundleFlag", bundle);
        CompanyQualificationActivityV2 activity = Robolectric.buildActivity(CompanyQualificationActivityV2.class, intent).setup().get();
        String texts = Screens.waitForText(activity, "共 2 项资质");
        assertTrue(texts, texts.contains("共 2 项资质"));
    }
}
