/*
 * Walks the account-deletion chain through three screens, checking at each step that the tap
 * starts the next screen. Each next screen is then built fresh with Robolectric rather than from
 * the captured intent. The SMS code typed into the authentication screen is read back from the
 * stub server with lastCode, so no fixed code is needed. After the warning and success dialogs,
 * the test checks that the local session and token are cleared and that a login for the same phone
 * through post now returns code 300. start signs in user 1 and stores the server's token before
 * the test; stop shuts the server afterwards.
 */
package com.zensavik.jsk.ui.mine.user;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Dialog;
import android.content.Intent;

import com.app.resources.App;
import com.app.resources.R;
import com.zensavik.common.util.SharedPrefs;
import com.zensavik.common.util.UserSession;

import java.io.InputStream;
import java.io.OutputStream;
import java.net.HttpURLConnection;
import java.net.URL;
import java.nio.charset.StandardCharsets;

import org.junit.After;
import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.annotation.Config;
import org.robolectric.shadows.ShadowDialog;

import stubserver.StubServer;
import testsupport.Screens;

/**
 * Delete my account: notice → authentication (SMS code to the signed-in phone) → confirm, then the
 * success dialog ends the session and the stand-in no longer lets that user log in, each step a real tap.
 */
@RunWith(RobolectricTestRunner.class)
@Config(application = App.class)
public class ConfirmLogoutActivityTest {

    /**
     * The signed-in phone: the authentication screen must show it, the SMS code is looked up by
     * it, and the final login attempt uses it.
     */
    private static final String PHONE = "13800000000";
    private StubServer server;

    @Before
    public void start() throws Exception {
        server = Screens.serve();
        Screens.signIn("1", PHONE);
        SharedPrefs.getInstance().putString("token", server.tokenFor("1"));
    }

    @After
    public void stop() {
        Screens.stop();
    }

    /**
     * Polls the shadow activity until it records a started intent and returns that intent; the
     * array holds the value the lambda sets, since a lambda cannot assign a captured local.
     */
    private Intent next(android.app.Activity activity) throws InterruptedException {
        Intent[] started = {null};
        Screens.waitFor(() -> (started[0] = shadowOf(activity).getNextStartedActivity()) != null);
        return started[0];
    }

    @Test
    public void deletingTheAccountEndsTheSessionAndTheLogin() throws Exception {
        CancellationNoticeActivity notice = Robolectric.buildActivity(CancellationNoticeActivity.class).setup().get();
        Screens.tap(notice.findViewById(R.id.resIdNext));
        assertEquals(AuthenticationActivity.class.getName(), next(notice).getComponent().getClassName());

        // Built with no intent, so the phone that getReceiptId returns has to come from the
        // session set up in start, not from extras.
        AuthenticationActivity auth = Robolectric.buildActivity(AuthenticationActivity.class).setup().get();
        assertEquals(PHONE, auth.getReceiptId());
        assertEquals("请输入验证码", auth.mBindView.inputField.getHint().toString());
        // The code button must share a parent with the code input and begin at or right of the
        // input's right edge, which puts it beside the box in the same row.
        assertTrue("获取验证码 beside the code box", auth.mBindView.thirdLabel.getParent() == auth.mBindView.inputField.getParent()
                && auth.mBindView.thirdLabel.getLeft() >= auth.mBindView.inputField.getRight());
        Screens.tap(auth.findViewById(R.id.resIdGetCode));
        // Sending a code makes the code button unclickable, so waiting for that marks that the
        // request went out before the server's record is read.
        Screens.waitFor(() -> !auth.mBindView.thirdLabel.isClickable());
        // The code is taken from the server's record for this phone, so the test types whatever
        // code was generated.
        String code = server.lastCode(PHONE);
        assertNotNull(code);
        auth.mBindView.inputField.setText(code);
        Screens.tap(auth.findViewById(R.id.resIdSubmit));
        assertEquals(ConfirmLogoutActivity.class.getName(), next(auth).getComponent().getClassName());

        ConfirmLogoutActivity confirm = Robolectric.buildActivity(ConfirmLogoutActivity.class).setup().get();
        Screens.tap(confirm.findViewById(R.id.resIdLogoutButton));
        // getLatestDialog returns the most recently shown dialog, which here is the warning opened
        // by the logout button.
        Dialog warning = ShadowDialog.getLatestDialog();
        String shown = Screens.texts(warning.getWindow().getDecorView());
        // Because the texts are joined in order with '|', the start and end checks pin the title
        // first and the two buttons last, cancel before confirm.
        assertTrue(shown, shown.startsWith("提醒|账号一旦注销") && shown.endsWith("|取消注销|确定注销|"));
        // Equal tops put the two buttons on the same row.
        assertEquals(Screens.findText(warning.getWindow().getDecorView(), "取消注销").getTop(),
                Screens.findText(warning.getWindow().getDecorView(), "确定注销").getTop());
        Screens.tapText(warning.getWindow().getDecorView(), "确定注销");
        // The success dialog comes only after the server answers, so the test waits until the
        // latest dialog's text contains the success message instead of reading it at once.
        Screens.waitFor(() -> Screens.texts(ShadowDialog.getLatestDialog().getWindow().getDecorView()).contains("注销成功"));
        Dialog done = ShadowDialog.getLatestDialog();
        String texts = Screens.texts(done.getWindow().getDecorView());
        assertTrue(texts, texts.contains("注销成功") && texts.contains("400-000-0000"));
        Screens.tapText(done.getWindow().getDecorView(), "知道了");

        // Once the success dialog's button has been tapped, the app must report no signed-in user
        // and an empty stored token.
        assertFalse(UserSession.isLoggedIn());
        assertEquals("", SharedPrefs.getInstance().getString("token"));
        // A fresh login with the deleted phone must come back from the server with code 300,
        // showing the deletion reached the server and not just the local session.
        String login = post("app/user/loginV2", "{\"userName\":\"" + PHONE + "\",\"password\":\"123456\"}");
        assertTrue(login, login.contains("\"code\":300"));
    }

    /**
     * Posts JSON to path under /api/ with no token header, as a signed-out client would, and
     * returns the body as UTF-8; an HTTP error status makes getInputStream throw.
     */
    private String post(String path, String json) throws Exception {
        HttpURLConnection c = (HttpURLConnection) new URL(server.getBaseUrl() + "/api/" + path).openConnection();
        c.setRequestMethod("POST");
        c.setDoOutput(true);
        c.setRequestProperty("Content-Type", "application/json");
        try (OutputStream out = c.getOutputStream()) {
            out.write(json.getBytes(StandardCharsets.UTF_8));
        }
        try (InputStream in = c.getInputStream()) {
            return new String(in.readAllBytes(), StandardCharsets.UTF_8);
        }
    }
}
