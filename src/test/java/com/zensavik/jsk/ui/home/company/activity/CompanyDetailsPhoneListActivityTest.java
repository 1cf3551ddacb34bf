package com.zensavik.jsk.ui.home.company.activity;

import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.content.Intent;
import android.os.Bundle;

import com.app.resources.App;
import com.app.resources.R;

import org.junit.After;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.annotation.Config;
import org.robolectric.shadows.ShadowDialog;

import testsupport.Screens;

/** A company's contacts, opened from the "more" row of its profile's phone dialog, list that company's business cards in their tab; the tender-contacts tab lists its people, and a person's "more" opens the related tenders. */
@RunWith(RobolectricTestRunner.class)
@Config(application = App.class)
public class CompanyDetailsPhoneListActivityTest {

    @After
    public void stop() {
        Screens.stop();
    }

    @Test
    public void listsTheCompanysBusinessCards() throws Exception {
        // The dialog holds the cards' "more" row where the profile's permission page grants the phone detail.
        Screens.serveWith("{\"routes\": {\"api-module-permission/permission/page\": {\"op\": \"object\", \"key\": \"page\", \"data\": "
                + "{\"enterprise-details\": {\"details\": [{\"label\": \"基础信息-电话\", \"permission\": true}]}, "
                + "\"*\": {\"page\": {\"trigger\": \"VIP\", \"describe\": \"开通会员查看全部数据\", \"maxDataSize\": 10, \"detailsPermission\": false}}}}}}");
        Screens.signIn("1", "13800000000");
        Bundle bundle = new Bundle();
        bundle.putString("companyId", "1");
        Intent intent = new Intent(RuntimeEnvironment.getApplication(), CompanyDetailsActivity.class)
                .putExtra("actionBundleFlag", bundle);
        CompanyDetailsActivity profile = Robolectric.buildActivity(CompanyDetailsActivity.class, intent).setup().get();
        Screens.waitForText(profile, "手机(1)");
        Screens.tap(profile.findViewById(R.id.icon_phone_macro));
        Screens.tapText(ShadowDialog.getLatestDialog().getWindow().getDecorView(), "更多(1)");
        CompanyDetailsPhoneListActivity activity = Robolectric.buildActivity(CompanyDetailsPhoneListActivity.class,
                shadowOf(profile).getNextStartedActivity()).setup().get();
        String texts = Screens.waitForText(activity, "13900000001");
        assertTrue(texts, texts.contains("李示例") && texts.contains("个人名片认证 (1)"));
        assertFalse(texts, texts.contains("王其他"));
        // The annual-report tab lists the company's annual phone numbers.
        Screens.waitFor(() -> activity.mBindView.tabLayout.getTabCount() == 3);
        Screens.tap(activity.mBindView.tabLayout.getTabAt(2).view);
        texts = Screens.waitForText(activity, "0571-00000002");
        assertTrue(texts, texts.contains("年报电话 (2)") && texts.contains("0571-00000002"));

        // The tender-contacts tab shows its people; a person's "more" opens the related tenders.
        Screens.tapNearest(Screens.findText(activity.getWindow().getDecorView(), "招标人脉 (1)"));
        texts = Screens.waitForText(activity, "示例大道改造工程");
        assertTrue(texts, texts.contains("示例大道改造工程"));
        Activity related = Screens.openRow(activity, "查看更多");
        texts = Screens.waitForText(related, "示例学校新建工程");
        assertTrue(texts, texts.contains("示例道路改造工程"));
    }
}
