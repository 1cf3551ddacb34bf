package com.zensavik.jsk.ui.home.company.activity;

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

/** A company's contacts, opened from its profile's phone dialog, list that company's business cards in their tab. */
@RunWith(RobolectricTestRunner.class)
@Config(application = App.class)
public class CompanyDetailsPhoneListActivityTest {

    @After
    public void stop() {
        Screens.stop();
    }

    @Test
    public void listsTheCompanysBusinessCards() throws Exception {
        Screens.serve();
        Screens.signIn("1", "13800000000");
        Bundle bundle = new Bundle();
        bundle.putString("companyId", "1");
        bundle.putInt("id", 1);
        Intent intent = new Intent(RuntimeEnvironment.getApplication(), CompanyDetailsPhoneListActivity.class)
                .putExtra("actionBundleFlag", bundle);
        CompanyDetailsPhoneListActivity activity = Robolectric.buildActivity(CompanyDetailsPhoneListActivity.class, intent).setup().get();
        String texts = Screens.waitForText(activity, "13900000001");
        assertTrue(texts, texts.contains("李示例") && texts.contains("个人名片认证 (1)"));
        assertFalse(texts, texts.contains("王其他"));
    }
}
