package com.zensavik.jsk.ui.vip;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.content.Intent;
import android.os.Bundle;

import com.app.resources.App;
import com.app.resources.R;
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

    private static QueryCountLimitDialogActivity open() {
        Bundle bundle = new Bundle();
        bundle.putString("msg", "今日查询次数已用完");
        Intent intent = new Intent(RuntimeEnvironment.getApplication(), QueryCountLimitDialogActivity.class)
                .putExtra("actionBundleFlag", bundle);
        return Robolectric.buildActivity(QueryCountLimitDialogActivity.class, intent).setup().get();
    }

    @Test
    public void openVipLeadsToLoginOrMemberCentre() throws Exception {
        QueryCountLimitDialogActivity guest = open();
        String shown = Screens.texts(guest.getWindow().getDecorView());
        assertTrue(shown, shown.contains("今日查询次数已用完"));
        guest.findViewById(R.id.open_vip).performClick();
        assertEquals(RegisterActivity.class.getName(), shadowOf(guest).getNextStartedActivity().getComponent().getClassName());
        assertTrue(guest.isFinishing());

        Screens.signIn("1", "13800000000");
        QueryCountLimitDialogActivity member = open();
        member.findViewById(R.id.open_vip).performClick();
        Intent next = shadowOf(member).getNextStartedActivity();
        assertEquals(CommonAgentWeb.class.getName(), next.getComponent().getClassName());
        assertEquals("https://h5.example/pages/memberCenter/vip", next.getBundleExtra("actionBundleFlag").getString("path"));
        assertFalse(member.isFinishing());
        member.findViewById(R.id.cancel).performClick();
        assertTrue(member.isFinishing());
    }
}
