/*
 * Tests the query-count limit dialog end to end. A CommonPayFailActivity reports the limit, and
 * the intent it starts is resolved through the package manager to QueryCountLimitDialogActivity.
 * That same intent is then reused to build the dialog twice. While signed in, 开通会员 starts
 * CommonAgentWeb at the member-centre path and leaves the dialog open until cancel finishes it.
 * With the token emptied, the same button starts RegisterActivity and finishes the dialog.
 */
package com.zensavik.jsk.ui.vip;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.content.Intent;
import android.content.pm.ResolveInfo;

import com.app.resources.App;
import com.app.resources.R;
import com.zensavik.common.util.SharedPrefs;
import com.zensavik.jsk.ui.CommonAgentWeb;
import com.zensavik.jsk.ui.RegisterActivity;

import org.junit.After;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.annotation.Config;

import testsupport.Screens;

/** Query-count limit: the dialog shows the limit message; 开通会员 sends a member to the member centre and a guest to login. */
@RunWith(RobolectricTestRunner.class)
@Config(application = App.class)
public class QueryCountLimitDialogActivityTest {

    @After
    public void stop() {
        Screens.stop();
    }

    /** A screen that hits the limit starts the dialog by its action; 开通会员 sends a guest to login and a member to the member centre. */
    @Test
    public void limitOpensDialogWhoseButtonLeadsToMemberCentreOrLogin() throws Exception {
        // No server runs here, so signIn falls back to the token "token-1", and the stop in @After
        // skips the null server.
        Screens.signIn("1", "13800000000");
        CommonPayFailActivity screen = Robolectric.buildActivity(CommonPayFailActivity.class).setup().get();
        // Fires the limit with this message; the dialog is started by its action rather than by
        // class, which is why the next lines resolve it.
        screen.getQueryCountLimit("今日查询次数已用完");
        Intent started = shadowOf(screen).getNextStartedActivity();
        // resolveActivity looks up the manifest entry that matches the implicit intent; with no
        // matching entry it returns null and the next line throws.
        ResolveInfo target = RuntimeEnvironment.getApplication().getPackageManager().resolveActivity(started, 0);
        assertEquals(QueryCountLimitDialogActivity.class.getName(), target.activityInfo.name);

        // Makes the intent explicit so Robolectric can build the dialog from the very intent the
        // screen started, extras included.
        started.setClassName(RuntimeEnvironment.getApplication(), target.activityInfo.name);
        QueryCountLimitDialogActivity member = Robolectric.buildActivity(QueryCountLimitDialogActivity.class, started).setup().get();
        String shown = Screens.texts(member.getWindow().getDecorView());
        assertTrue(shown, shown.contains("今日查询次数已用完"));
        Screens.tap(member.findViewById(R.id.open_vip));
        Intent next = shadowOf(member).getNextStartedActivity();
        assertEquals(CommonAgentWeb.class.getName(), next.getComponent().getClassName());
        assertEquals("https://h5.example/pages/memberCenter/vip", next.getBundleExtra("actionBundleFlag").getString("path"));
        // Opening the member centre keeps the dialog, so cancel can be checked on the same
        // instance.
        assertFalse(member.isFinishing());
        Screens.tap(member.findViewById(R.id.cancel));
        assertTrue(member.isFinishing());

        // The test turns the session into a guest's by emptying only the token; userId and phone
        // stay stored.
        SharedPrefs.getInstance().putString("token", "");
        // A fresh instance built from the same intent, since the first one is already finishing.
        QueryCountLimitDialogActivity guest = Robolectric.buildActivity(QueryCountLimitDialogActivity.class, started).setup().get();
        Screens.tap(guest.findViewById(R.id.open_vip));
        assertEquals(RegisterActivity.class.getName(), shadowOf(guest).getNextStartedActivity().getComponent().getClassName());
        assertTrue(guest.isFinishing());
    }
}
