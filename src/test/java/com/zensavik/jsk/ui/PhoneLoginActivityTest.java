/*
 * Runs the SMS-code login of PhoneLoginActivity end to end against a StubServer built from the
 * stubs/server/data folder. The app learns the server's address through a system property. Each
 * test gets its own server, started before and stopped after, and the property is cleared
 * afterwards so later tests do not keep this address. The test reads the code the server recorded
 * for the phone, then submits a code sure to be wrong, then the real one. After each try it checks
 * UserSession and the next started Intent.
 */
package com.zensavik.jsk.ui;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.content.Intent;

import app.config.ServerUrls;

import com.app.resources.App;
import com.zensavik.common.util.UserSession;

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

/** Log in with phone and SMS code: a wrong code keeps the guest out, the sent code logs in and opens MainActivity. */
@RunWith(RobolectricTestRunner.class)
@Config(application = App.class)
public class PhoneLoginActivityTest {

    private static final String PHONE = "13800000000";
    private StubServer server;

    @Before
    public void start() throws Exception {
        server = new StubServer(new File("stubs/server/data"));
        // start returns the address to point the app at; it must be set before any activity is
        // built.
        System.setProperty(ServerUrls.SERVER_PROPERTY, server.start());
    }

    @After
    public void stop() {
        server.stop();
        System.clearProperty(ServerUrls.SERVER_PROPERTY);
    }


    @Test
    public void smsCodeLogsIn() throws Exception {
        PhoneLoginActivity activity = Robolectric.buildActivity(PhoneLoginActivity.class).setup().get();
        // The title first, 获取验证码 beside the phone field, then 登录.
        assertTrue(Screens.texts(activity.getWindow().getDecorView()).startsWith("手机号登录||获取验证码||登录|"));
        assertEquals(activity.mBindView.firstShapeInput.getParent(), activity.mBindView.primaryText.getParent());
        activity.mBindView.firstShapeInput.setText(PHONE);
        Screens.tap(activity.mBindView.primaryText);
        // The code is requested asynchronously, so the test waits until the server has recorded
        // one for this phone.
        Screens.waitFor(() -> server.lastCode(PHONE) != null);
        String code = server.lastCode(PHONE);
        assertNotNull(code);

        // A wrong code that can never equal the sent one: 111111 if the server sent 000000,
        // otherwise 000000.
        activity.mBindView.secondShapeInput.setText("000000".equals(code) ? "111111" : "000000");
        Screens.tap(activity.mBindView.actionShape);
        // Waiting on isFinishing gives the reply time to arrive; a failed login must leave the
        // screen open and the session empty.
        Screens.waitFor(activity::isFinishing);
        assertFalse(activity.isFinishing());
        assertFalse(UserSession.isLoggedIn());

        activity.mBindView.secondShapeInput.setText(code);
        Screens.tap(activity.mBindView.actionShape);
        Screens.waitFor(activity::isFinishing);
        assertTrue(activity.isFinishing());
        assertTrue(UserSession.isLoggedIn());
        // The session keeps the phone typed in the field.
        assertEquals(PHONE, UserSession.getPhone());
        Intent next = shadowOf(activity).getNextStartedActivity();
        assertEquals(MainActivity.class.getName(), next.getComponent().getClassName());
    }
}
