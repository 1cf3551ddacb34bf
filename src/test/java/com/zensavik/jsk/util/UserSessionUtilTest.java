package com.zensavik.jsk.util;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;

import com.app.resources.App;
import com.zensavik.common.util.UserSession;
import com.zensavik.jsk.ui.RegisterActivity;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.annotation.Config;

import testsupport.Screens;

/** Log out (Settings → 退出登录): the session is cleared and the login page opens. */
@RunWith(RobolectricTestRunner.class)
@Config(application = App.class)
public class UserSessionUtilTest {

    @Test
    public void logoutClearsSessionAndOpensLogin() {
        Screens.signIn("1", "13800000000");
        assertTrue(UserSession.isLoggedIn());
        Activity activity = Robolectric.buildActivity(Activity.class).setup().get();
        UserSessionUtil.logoutToRegister(activity);
        assertFalse(UserSession.isLoggedIn());
        assertEquals(RegisterActivity.class.getName(), shadowOf(activity).getNextStartedActivity().getComponent().getClassName());
    }
}
