/*
 * Checks that opening the member status reminder for a notice marks that notice read on the stub
 * server. The test reads the notice list over plain HTTP before building the dialog and asserts a
 * readStatus of 0. It then polls the main looper until a readStatus of 1 shows up. The server
 * starts inside the test and is stopped in @After, because the helper holds it in a static field.
 */
package com.zensavik.jsk.ui.vip;

import static org.junit.Assert.assertTrue;

import android.content.Intent;
import android.os.Bundle;

import app.config.ServerUrls;

import com.app.resources.App;

import java.io.InputStream;
import java.net.HttpURLConnection;
import java.net.URL;
import java.nio.charset.StandardCharsets;

import org.junit.After;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.annotation.Config;

import stubserver.StubServer;
import testsupport.Screens;

/** Mark-read: the reminder of a notification marks it read, so the notice list reads it as read next time. */
@RunWith(RobolectricTestRunner.class)
@Config(application = App.class)
public class MemberStatusReminderMarkReadTest {

    @After
    public void stop() {
        Screens.stop();
    }

    @Test
    public void openingTheReminderMarksItsNoticeRead() throws Exception {
        // Started inside the test because notices needs the returned server to get a token.
        StubServer server = Screens.serve();
        Screens.signIn("1", "13800000000");
        // Precondition: an unread notice is in the list before the dialog opens.
        assertTrue(notices(server).contains("\"readStatus\":0"));
        Bundle bundle = new Bundle();
        // id 1 is the notice that the test expects to see marked.
        bundle.putInt("id", 1);
        bundle.putInt("dataType", 1);
        bundle.putString("content", "您的会员还剩5天到期");
        Robolectric.buildActivity(MemberStatusReminderDialogActivity.class, new Intent(RuntimeEnvironment.getApplication(),
                MemberStatusReminderDialogActivity.class).putExtra("actionBundleFlag", bundle)).setup();
        // A one-element array lets the lambda keep the last body it read, so the final assertion
        // can print it if the wait ran out.
        String[] list = {""};
        // The mark-read request is asynchronous, so waitFor idles the main looper every 25 ms for
        // at most 400 rounds.
        Screens.waitFor(() -> (list[0] = notices(server)).contains("\"readStatus\":1"));
        assertTrue(list[0], list[0].contains("\"readStatus\":1"));
    }

    /** The signed-in user's notices as the notice tab's request gets them. */
    private static String notices(StubServer server) {
        try {
            // The address comes from the same system property the app reads, so this query reaches
            // the server the dialog talked to.
            HttpURLConnection c = (HttpURLConnection) new URL(System.getProperty(ServerUrls.SERVER_PROPERTY) + "/api/app/user/msgList").openConnection();
            c.setRequestMethod("POST");
            // tokenFor("1") yields the token that signIn stored for user 1, so the list returned
            // is that user's.
            c.setRequestProperty("token", server.tokenFor("1"));
            try (InputStream in = c.getInputStream()) {
                return new String(in.readAllBytes(), StandardCharsets.UTF_8);
            }
        } catch (java.io.IOException e) {
            // An I/O failure is returned as text, so the contains checks fail with the exception
            // as their message instead of the test throwing.
            return e.toString();
        }
    }
}
