/*
 * Binds the SharedPrefs singleton to the application before each test. It then checks that unset
 * keys read as empty text, -1, 0 or false. It also checks that values written through SpUtils are
 * read back by UserSession, and that logout returns the token and role to those same fresh-install
 * values.
 */
package com.zensavik.common.util;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;

import org.robolectric.RuntimeEnvironment;

import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.annotation.Config;

@RunWith(RobolectricTestRunner.class)
@Config(application = com.app.resources.App.class)
public class SharedPrefsTest {

    @Before
    public void setUp() {
        // This runs before every test, so the singleton has the application context before the
        // first read.
        SharedPrefs.getInstance().init(RuntimeEnvironment.getApplication());
    }

    @Test
    public void freshInstallReadsNonNullDefaults() {
        SharedPrefs prefs = SharedPrefs.getInstance();
        assertEquals("", prefs.getString("token"));
        assertEquals("", prefs.getString("version"));
        assertEquals(-1, prefs.getInt("userRole"));
        assertEquals(0L, prefs.getLong("promptingTime2"));
        assertFalse(prefs.getBoolean("isAgreePrivacy"));
        assertFalse(UserSession.isPrivacyAgreed());
        assertFalse(UserSession.isLoggedIn());
        assertEquals("", UserSession.getVersion());
    }

    @Test
    public void spUtilsWritesTheStoreThatUserSessionReads() {
        SpUtils.getInstance().putString("token", "t-1");
        SpUtils.getInstance().putString("phone", "13800000000");
        SpUtils.getInstance().putInt("userRole", 3);
        assertEquals("t-1", UserSession.getToken());
        assertTrue(UserSession.isLoggedIn());
        // A user role of 3 counts as VIP, as this assertion expects.
        assertTrue(UserSession.isVip());

        // After logout, the token reads as empty and the role as -1, the same values a fresh
        // install reads.
        UserSession.logout();
        assertEquals("", UserSession.getToken());
        assertFalse(UserSession.isLoggedIn());
        assertEquals(-1, UserSession.getUserRole());
    }
}
