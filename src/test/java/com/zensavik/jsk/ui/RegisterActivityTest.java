/*
 * Builds RegisterActivity against the shared stub server, which Screens.serve starts and
 * Screens.stop shuts after each test. No tap is made: building the activity alone must lead it to
 * finish and start PhoneLoginActivity.
 */
package com.zensavik.jsk.ui;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.content.Intent;

import com.app.resources.App;

import org.junit.After;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.annotation.Config;

import testsupport.Screens;

/** One-tap login: the carrier can't verify the number here, so the login page falls back to phone login. */
@RunWith(RobolectricTestRunner.class)
@Config(application = App.class)
public class RegisterActivityTest {

    @After
    public void stop() {
        Screens.stop();
    }

    @Test
    public void unverifiedNumberFallsBackToPhoneLogin() throws Exception {
        Screens.serve();
        RegisterActivity activity = Robolectric.buildActivity(RegisterActivity.class).setup().get();
        // The fallback follows the server's answer, so the test waits for the finish before
        // reading the Intent.
        Screens.waitFor(activity::isFinishing);
        assertTrue(activity.isFinishing());
        Intent next = shadowOf(activity).getNextStartedActivity();
        assertEquals(PhoneLoginActivity.class.getName(), next.getComponent().getClassName());
    }
}
