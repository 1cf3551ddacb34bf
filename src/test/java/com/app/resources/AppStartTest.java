package com.app.resources;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertTrue;

import com.zensavik.common.BaseApplication;
import com.zensavik.common.util.SharedPrefs;
import com.zensavik.common.util.UserSession;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;

/**
 * A fresh install (privacy not yet agreed) starts without a crash: the manifest's
 * SophixStubApplication hands over to App, whose onCreate runs through.
 */
@RunWith(RobolectricTestRunner.class)
public class AppStartTest {

    @Test
    public void freshInstallStarts() {
        assertTrue(RuntimeEnvironment.getApplication() instanceof SophixStubApplication);
        App app = (App) BaseApplication.getInstance();
        assertFalse(UserSession.isPrivacyAgreed());
        assertEquals("", SharedPrefs.getInstance().getString("token"));
        assertNotNull(app.getDaoSession());
        assertNotNull(app.getDaoSession().getCacheHonorJsonDao());
    }
}
