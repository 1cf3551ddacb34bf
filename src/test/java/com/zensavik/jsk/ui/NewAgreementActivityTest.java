/*
 * Builds SplashActivity, taps the 《隐私政策》 link in its window, and builds NewAgreementActivity from
 * the Intent that tap recorded, so the policy screen gets exactly the extras the consent screen
 * sends. The test then checks the title text, the URL last loaded into the activity's web view
 * (read through its shadow), and that the back icon finishes the activity.
 */
package com.zensavik.jsk.ui;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.content.Intent;

import com.app.resources.App;
import com.app.resources.R;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.annotation.Config;

import testsupport.Screens;

/** Read the privacy policy from the first-run consent: its link opens the page under its title; the back icon closes it. */
@RunWith(RobolectricTestRunner.class)
@Config(application = App.class)
public class NewAgreementActivityTest {

    @Test
    public void privacyLinkOfTheConsentShowsThePolicy() throws Exception {
        SplashActivity consent = Robolectric.buildActivity(SplashActivity.class).setup().get();
        Screens.tapText(consent.getWindow().getDecorView(), "《隐私政策》");
        // getNextStartedActivity removes the Intent it returns, so it is read once and kept.
        Intent intent = shadowOf(consent).getNextStartedActivity();
        NewAgreementActivity activity = Robolectric.buildActivity(NewAgreementActivity.class, intent).setup().get();
        assertTrue(Screens.texts(activity.getWindow().getDecorView()).contains("隐私政策"));
        assertEquals("https://docs.example/html/app/privacy_agreement.html", shadowOf(activity.mBindView.webView).getLastLoadedUrl());
        Screens.tap(activity.findViewById(R.id.iv_back));
        assertTrue(activity.isFinishing());
    }
}
