/*
 * Changes the bound phone on RestetPhoneActivity. The new number is typed and a code is requested
 * and read back from the stub server with lastCode. A wrong code is tried first, then the real
 * one. Success is judged by the stored token becoming empty and by the server's baseInfo now
 * reporting the new number, asked with the token saved in start.
 */
package com.zensavik.jsk.ui.mine.user;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertTrue;

import android.view.View;

import com.app.resources.App;
import com.zensavik.common.util.SharedPrefs;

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

import stubserver.StubServer;
import testsupport.Screens;

/**
 * Change the bound phone: a free number gets an SMS code (captcha stand-in, then the stand-in's SMS), a wrong
 * code is refused in the hint line, the right one moves the account to the new number and ends the session.
 * The test taps the screen's 获取验证码 and 确定 words, then the bar's back arrow, which closes the screen.
 */
@RunWith(RobolectricTestRunner.class)
@Config(application = App.class)
public class RestetPhoneActivityTest {

    /**
     * The number the account moves to; the code lookup and the final baseInfo check both use it.
     */
    private static final String NEW_PHONE = "13900000001";
    private StubServer server;
    /**
     * Kept in a field because SharedPrefs holds an empty token once the phone changes, while the
     * final baseInfo call still needs it.
     */
    private String token;

    @Before
    public void start() throws Exception {
        server = Screens.serve();
        Screens.signIn("1", "13800000000");
        token = server.tokenFor("1");
        SharedPrefs.getInstance().putString("token", token);
    }

    @After
    public void stop() {
        Screens.stop();
    }

    @Test
    public void wrongCodeIsRefusedAndTheSentCodeMovesTheAccount() throws Exception {
        RestetPhoneActivity activity = Robolectric.buildActivity(RestetPhoneActivity.class).setup().get();
        activity.mBindView.inputText.setText(NEW_PHONE);
        Screens.tapText(activity.getWindow().getDecorView(), "获取验证码");
        Screens.waitFor(() -> server.lastCode(NEW_PHONE) != null);
        String code = server.lastCode(NEW_PHONE);
        assertNotNull(code);

        // The wrong code is derived from the real one so the two always differ: if the server sent
        // 000000 the test types 111111, otherwise it types 000000.
        activity.mBindView.secondInput.setText("000000".equals(code) ? "111111" : "000000");
        Screens.tapText(activity.getWindow().getDecorView(), "确定");
        // The refusal is shown in hintText once the server answers, so the test waits for it to
        // become visible before reading its text.
        Screens.waitFor(() -> activity.mBindView.hintText.getVisibility() == View.VISIBLE);
        assertEquals("*验证码错误", activity.mBindView.hintText.getText().toString());

        activity.mBindView.secondInput.setText(code);
        Screens.tapText(activity.getWindow().getDecorView(), "确定");
        // An emptied token marks that the change succeeded and the session ended.
        Screens.waitFor(() -> SharedPrefs.getInstance().getString("token").isEmpty());
        assertEquals("", SharedPrefs.getInstance().getString("token"));

        // The account is read straight from the server with the saved token, so the check covers
        // the stored phone, not the screen.
        HttpURLConnection c = (HttpURLConnection) new URL(server.getBaseUrl() + "/api/app/user/baseInfo").openConnection();
        c.setRequestMethod("POST");
        c.setDoOutput(true);
        c.setRequestProperty("token", token);
        c.setRequestProperty("Content-Type", "application/json");
        try (OutputStream out = c.getOutputStream()) {
            out.write("{}".getBytes(StandardCharsets.UTF_8));
        }
        try (InputStream in = c.getInputStream()) {
            String me = new String(in.readAllBytes(), StandardCharsets.UTF_8);
            assertTrue(me, me.contains("\"phone\":\"" + NEW_PHONE + "\""));
        }
        // iconA in the included toolbar is the back arrow, and tapping it must finish the screen.
        Screens.tap(activity.mBindView.toolbarIncluded.iconA);
        assertTrue(activity.isFinishing());
    }
}
