/*
 * Builds SplashActivity in three states of the privacy consent that UserSession stores. Accepting
 * with 同意 must store the consent, start LaunchAdvertisingPageActivity and finish. Declining with
 * 不同意 must finish with no Intent started and the consent still unset. A launch with earlier
 * consent must start the ad page at once, without any tap. acceptOpensAdPage first asserts that
 * the consent is unset, so it relies on each test starting with none stored.
 */
package com.zensavik.jsk.ui;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.content.Intent;

import com.app.resources.App;
import com.zensavik.common.util.UserSession;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.annotation.Config;

import testsupport.Screens;

/** The launcher's privacy consent: accepting stores it and opens the ad page; a second run skips it. */
@RunWith(RobolectricTestRunner.class)
@Config(application = App.class)
public class SplashActivityTest {

    @Test
    public void acceptOpensAdPage() {
        assertFalse(UserSession.isPrivacyAgreed());
        SplashActivity activity = Robolectric.buildActivity(SplashActivity.class).setup().get();
        // gradualTextFourth is the accept button; gradualTextThird is the decline.
        assertEquals("同意", activity.mBindView.gradualTextFourth.getText().toString());
        // Read top down: title, body and its two links, then 不同意 and 同意 side by side.
        assertEquals("用户协议与隐私政策|请您阅读并同意《用户协议》和《隐私政策》后开始使用。|《用户协议》|《隐私政策》|不同意|同意|",
                Screens.texts(activity.getWindow().getDecorView()));
        assertEquals(activity.mBindView.gradualTextThird.getTop(), activity.mBindView.gradualTextFourth.getTop());
        Screens.tap(activity.mBindView.gradualTextFourth);
        // The consent is stored synchronously on the tap; no waiting is needed.
        assertTrue(UserSession.isPrivacyAgreed());
        Intent next = shadowOf(activity).getNextStartedActivity();
        assertNotNull(next);
        assertEquals(LaunchAdvertisingPageActivity.class.getName(), next.getComponent().getClassName());
        assertTrue(activity.isFinishing());
    }

    @Test
    public void declineLeavesWithoutConsent() {
        SplashActivity activity = Robolectric.buildActivity(SplashActivity.class).setup().get();
        Screens.tap(activity.mBindView.gradualTextThird);
        assertFalse(UserSession.isPrivacyAgreed());
        assertTrue(activity.isFinishing());
        // Null means no screen was started at all, not merely a different one.
        assertEquals(null, shadowOf(activity).getNextStartedActivity());
    }

    @Test
    public void earlierConsentGoesStraightOn() {
        // Set before the activity is built, because the splash decides during setup whether to ask
        // again.
        UserSession.setPrivacyAgreed(true);
        SplashActivity activity = Robolectric.buildActivity(SplashActivity.class).setup().get();
        Intent next = shadowOf(activity).getNextStartedActivity();
        assertNotNull(next);
        assertEquals(LaunchAdvertisingPageActivity.class.getName(), next.getComponent().getClassName());
    }
}
