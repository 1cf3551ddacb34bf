/*
 * Changes the login password on UpdateLoginPasswordActivity. A code is requested for the signed-in
 * phone and read back from the stub server, and the new password is typed into both fields. A
 * wrong code is refused, then the real one is accepted. Success is checked by the stored token
 * becoming empty and by a login with the new password through post returning code 200. The eye
 * toggles and the back arrow are tested on the same screen instance along the way.
 */
package com.zensavik.jsk.ui.mine.user;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertTrue;

import android.text.method.HideReturnsTransformationMethod;
import android.view.View;

import com.app.resources.App;
import com.app.resources.R;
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
 * Change password: the SMS code goes to the signed-in phone, a wrong code is refused in the hint line, the
 * right one sets the new password on the stand-in (it then logs in) and ends the session; the eyes unmask the
 * passwords and the back arrow closes the screen. The test taps the screen's 获取验证码 and 确认修改 words.
 */
@RunWith(RobolectricTestRunner.class)
@Config(application = App.class)
public class UpdateLoginPasswordActivityTest {

    /**
     * The signed-in phone: getPasswordId must return it, codes are looked up by it, and the final
     * login uses it.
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
     * Posts JSON under /api/ without a token, as a signed-out login would, and returns the body as
     * UTF-8; an HTTP error status makes getInputStream throw.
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

    @Test
    public void wrongCodeIsRefusedAndTheSentCodeSetsThePassword() throws Exception {
        UpdateLoginPasswordActivity activity = Robolectric.buildActivity(UpdateLoginPasswordActivity.class).setup().get();
        assertEquals(PHONE, activity.getPasswordId());
        Screens.tapText(activity.getWindow().getDecorView(), "获取验证码");
        Screens.waitFor(() -> server.lastCode(PHONE) != null);
        String code = server.lastCode(PHONE);
        assertNotNull(code);

        // phoneInput and nameInput hold the new password and its confirmation here; both get the
        // same value so only the code can cause a refusal.
        activity.mBindView.phoneInput.setText("abc12345");
        activity.mBindView.nameInput.setText("abc12345");
        // A finger on the eyes (shown from the start) shows the new password and its confirmation in plain text.
        Screens.tap(activity.mBindView.toggleImage);
        // clearImage is the second eye; after both taps its icon must be the visible-password
        // drawable, and both fields must use HideReturnsTransformationMethod, which shows the text
        // unmasked.
        Screens.tap(activity.mBindView.clearImage);
        assertEquals(R.drawable.ic_password_visible, Screens.icon(activity.mBindView.clearImage));
        assertTrue(activity.mBindView.phoneInput.getTransformationMethod() instanceof HideReturnsTransformationMethod);
        assertTrue(activity.mBindView.nameInput.getTransformationMethod() instanceof HideReturnsTransformationMethod);
        // The wrong code always differs from the real one: 111111 if the server sent 000000,
        // otherwise 000000.
        activity.mBindView.remarkInput.setText("000000".equals(code) ? "111111" : "000000");
        Screens.tapText(activity.getWindow().getDecorView(), "确认修改");
        // The refusal appears in firstText once the server answers, so the test waits for it to
        // become visible before reading it.
        Screens.waitFor(() -> activity.mBindView.firstText.getVisibility() == View.VISIBLE);
        assertEquals("*验证码错误", activity.mBindView.firstText.getText().toString());

        activity.mBindView.remarkInput.setText(code);
        Screens.tapText(activity.getWindow().getDecorView(), "确认修改");
        // The emptied token marks a successful change and an ended session.
        Screens.waitFor(() -> SharedPrefs.getInstance().getString("token").isEmpty());
        assertEquals("", SharedPrefs.getInstance().getString("token"));

        // Logging in with the new password directly against the server, with no token, shows the
        // password was changed there and not only on the screen.
        String login = post("app/user/loginV2", "{\"userName\":\"" + PHONE + "\",\"password\":\"abc12345\"}");
        assertTrue(login, login.contains("\"code\":200"));
        // The bar's iconA must show the back drawable, and tapping it must finish the screen.
        assertEquals(R.drawable.ic_nav_back, Screens.icon(activity.mBindView.titleBar.iconA));
        Screens.tap(activity.mBindView.titleBar.iconA);
        assertTrue(activity.isFinishing());
    }
}
