package com.zensavik.jsk.ui;

import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertTrue;

import android.content.Intent;
import android.os.Bundle;

import app.config.ServerUrls;

import com.app.resources.App;

import java.io.File;

import org.junit.After;
import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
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

    private RetrievePasswordActivity open() throws InterruptedException {
        Bundle bundle = new Bundle();
        bundle.putString("phone", PHONE);
        Intent intent = new Intent(RuntimeEnvironment.getApplication(), RetrievePasswordActivity.class)
                .putExtra("actionBundleFlag", bundle);
        RetrievePasswordActivity activity = Robolectric.buildActivity(RetrievePasswordActivity.class, intent).setup().get();
        Screens.tap(activity.mBindView.labelText);
        Screens.waitFor(() -> server.lastCode(PHONE) != null);
        assertNotNull(server.lastCode(PHONE));
        return activity;
    }

    @Test
    public void wrongCodeIsRefusedAndTheSentCodeResetsPassword() throws Exception {
        RetrievePasswordActivity activity = open();
        String code = server.lastCode(PHONE);
        activity.mBindView.codeShape.setText("000000".equals(code) ? "111111" : "000000");
        activity.mBindView.nameShape.setText("654321");
        Screens.tap(activity.mBindView.submitShape);
        // Waits out the reply: only a success would close the screen.
        Screens.waitFor(activity::isFinishing);
        assertFalse(activity.isFinishing());

        activity.mBindView.codeShape.setText(code);
        Screens.tap(activity.mBindView.submitShape);
        Screens.waitFor(activity::isFinishing);
        assertTrue(activity.isFinishing());
    }
}
