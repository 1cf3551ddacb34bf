/*
 * Tests RetrievePasswordActivity against a per-test StubServer. Its address reaches the app
 * through a system property that start sets and stop clears. Two helpers build the path. reach
 * opens the reset screen the way a user does, from PasswordLoginActivity's 忘记密码 with the phone
 * already typed. open also taps the send-code label and waits until the server has recorded a code
 * for that phone. The reset test uses open; the back-arrow test needs only reach, so it sends no
 * SMS.
 */
package com.zensavik.jsk.ui;

import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertTrue;

import static org.robolectric.Shadows.shadowOf;

import app.config.ServerUrls;

import com.app.resources.App;

import java.io.File;

import org.junit.After;
import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.annotation.Config;

import stubserver.StubServer;
import testsupport.Screens;

/** Forgot password: the SMS code goes out, and the code resets the password on the stand-in; a wrong code is refused. */
@RunWith(RobolectricTestRunner.class)
@Config(application = App.class)
public class RetrievePasswordActivityTest {

    private static final String PHONE = "13800000000";
    private StubServer server;

    @Before
    public void start() throws Exception {
        server = new StubServer(new File("stubs/server/data"));
        System.setProperty(ServerUrls.SERVER_PROPERTY, server.start());
    }

    @After
    public void stop() {
        server.stop();
        System.clearProperty(ServerUrls.SERVER_PROPERTY);
    }

    /** The password login's 忘记密码 opens the reset page with the phone typed there. */
    private RetrievePasswordActivity reach() throws Exception {
        PasswordLoginActivity login = Robolectric.buildActivity(PasswordLoginActivity.class).setup().get();
        login.mBindView.editShape.setText(PHONE);
        Screens.tapText(login.getWindow().getDecorView(), "忘记密码");
        // The reset screen is opened from the Intent the login screen recorded, so the phone extra
        // travels the real way.
        return (RetrievePasswordActivity) Screens.open(shadowOf(login).getNextStartedActivity());
    }

    private RetrievePasswordActivity open() throws Exception {
        RetrievePasswordActivity activity = reach();
        Screens.tap(activity.mBindView.labelText);
        // Sending is asynchronous; the recorded code is what the reset test later types.
        Screens.waitFor(() -> server.lastCode(PHONE) != null);
        assertNotNull(server.lastCode(PHONE));
        return activity;
    }

    @Test
    public void wrongCodeIsRefusedAndTheSentCodeResetsPassword() throws Exception {
        RetrievePasswordActivity activity = open();
        String code = server.lastCode(PHONE);
        // A code sure to differ from the sent one: 111111 when 000000 was sent, otherwise 000000.
        activity.mBindView.codeShape.setText("000000".equals(code) ? "111111" : "000000");
        activity.mBindView.nameShape.setText("654321");
        Screens.tap(activity.mBindView.submitShape);
        // Waits out the reply: only a success would close the screen.
        Screens.waitFor(activity::isFinishing);
        assertFalse(activity.isFinishing());

        // The new password stays in nameShape, so the second submit differs from the first only in
        // the code.
        activity.mBindView.codeShape.setText(code);
        Screens.tap(activity.mBindView.submitShape);
        Screens.waitFor(activity::isFinishing);
        assertTrue(activity.isFinishing());
    }

    @Test
    public void backArrowClosesThePage() throws Exception {
        RetrievePasswordActivity activity = reach();
        // Uses reach, not open: closing the page needs no code.
        Screens.tap(activity.mBindView.iconImage);
        assertTrue(activity.isFinishing());
    }
}
