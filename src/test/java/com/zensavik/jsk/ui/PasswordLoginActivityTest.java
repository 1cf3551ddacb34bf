package com.zensavik.jsk.ui;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.content.Intent;
import android.view.View;
import android.widget.TextView;

import com.app.resources.App;
import com.app.resources.R;
import com.zensavik.common.util.UserSession;

import org.junit.After;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.annotation.Config;
import org.robolectric.shadows.ShadowToast;

import testsupport.Screens;

/** Log in with phone and password (opened from the phone login): the agreement must be accepted, a wrong password is refused, the right one logs in and opens MainActivity. */
@RunWith(RobolectricTestRunner.class)
@Config(application = App.class)
public class PasswordLoginActivityTest {

    @After
    public void stop() {
        Screens.stop();
    }

    @Test
    public void passwordLogsIn() throws Exception {
        Screens.serve();
        // The phone login screen's 密码登录 opens the password login.
        PhoneLoginActivity phone = Robolectric.buildActivity(PhoneLoginActivity.class).setup().get();
        Screens.tapText(phone.getWindow().getDecorView(), "密码登录");
        Intent open = shadowOf(phone).getNextStartedActivity();
        PasswordLoginActivity activity = Robolectric.buildActivity(PasswordLoginActivity.class, open).setup().get();
        // The title first; the eye beside the password, the check beside the agreement, 忘记密码 beside 注册.
        assertTrue(Screens.texts(activity.getWindow().getDecorView()).startsWith("密码登录|"));
        assertBeside(activity.mBindView.editSearch, activity.mBindView.iconMenu);
        assertBeside(activity.mBindView.iconClear, activity.mBindView.textTitle);
        assertBeside(activity.mBindView.textOne, activity.mBindView.textTwo);
        activity.mBindView.editShape.setText("13800000000");
        activity.mBindView.editSearch.setText("654321");
        Screens.tapText(activity.getWindow().getDecorView(), "登录");
        // Without the agreement nothing goes out.
        Screens.waitFor(activity::isFinishing);
        assertFalse(activity.isFinishing());
        // The toast's own layout shows the message.
        TextView toast = ShadowToast.getLatestToast().getView().findViewById(android.R.id.message);
        assertTrue(toast.getText().toString().contains("请阅读并同意相关协议"));

        Screens.tap(activity.mBindView.iconClear);
        Screens.tapText(activity.getWindow().getDecorView(), "登录");
        Screens.waitFor(activity::isFinishing);
        assertFalse(activity.isFinishing());
        assertFalse(UserSession.isLoggedIn());

        activity.mBindView.editSearch.setText("123456");
        Screens.tapText(activity.getWindow().getDecorView(), "登录");
        Screens.waitFor(activity::isFinishing);
        assertTrue(activity.isFinishing());
        assertTrue(UserSession.isLoggedIn());
        assertEquals(MainActivity.class.getName(), shadowOf(activity).getNextStartedActivity().getComponent().getClassName());
    }

    private static void assertBeside(View left, View right) {
        int[] a = new int[2], b = new int[2];
        left.getLocationInWindow(a);
        right.getLocationInWindow(b);
        assertTrue(a[0] + left.getWidth() <= b[0] && Math.abs(a[1] + left.getHeight() / 2 - b[1] - right.getHeight() / 2) < 10);
    }

    /** Forgot password opens the reset screen with the phone typed so far. */
    @Test
    public void forgotPasswordOpensResetWithPhone() {
        PasswordLoginActivity activity = Robolectric.buildActivity(PasswordLoginActivity.class).setup().get();
        activity.mBindView.editShape.setText("13800000000");
        Screens.tap(activity.findViewById(R.id.tv_forget_password));
        Intent next = shadowOf(activity).getNextStartedActivity();
        assertEquals(RetrievePasswordActivity.class.getName(), next.getComponent().getClassName());
        assertEquals("13800000000", next.getBundleExtra("actionBundleFlag").getString("phone"));
        // The bar's back arrow closes the login.
        Screens.tap(activity.findViewById(R.id.iv_back));
        assertTrue(activity.isFinishing());
    }
}
