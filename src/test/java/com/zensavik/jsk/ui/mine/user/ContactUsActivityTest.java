/*
 * Checks that tapping the 电子邮箱 row on the contact screen puts the service address on the system
 * clipboard. It starts no server and signs in no one.
 */
package com.zensavik.jsk.ui.mine.user;

import static org.junit.Assert.assertEquals;

import android.content.ClipboardManager;
import android.content.Context;

import com.app.resources.App;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.annotation.Config;

import testsupport.Screens;

/** Contact us: tapping the e-mail row copies the service address. */
@RunWith(RobolectricTestRunner.class)
@Config(application = App.class)
public class ContactUsActivityTest {

    @Test
    public void emailRowCopiesTheAddress() throws Exception {
        ContactUsActivity activity = Robolectric.buildActivity(ContactUsActivity.class).setup().get();
        Screens.tapText(activity.getWindow().getDecorView(), "电子邮箱");
        // The clipboard is fetched through the activity's own context; the copied text is the
        // first item of its primary clip.
        ClipboardManager clipboard = (ClipboardManager) activity.getSystemService(Context.CLIPBOARD_SERVICE);
        assertEquals("service@support.example", clipboard.getPrimaryClip().getItemAt(0).getText().toString());
    }
}
