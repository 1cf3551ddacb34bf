package com.zensavik.jsk.ui.mine.monitor;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;

import com.app.resources.App;
import com.app.resources.R;
import com.zensavik.common.util.SharedPrefs;

import org.junit.After;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.annotation.Config;
import org.robolectric.shadows.ShadowDialog;
import org.robolectric.shadows.ShadowToast;

import stubserver.StubServer;
import testsupport.Screens;

/** Monitoring report settings (J30): the screen shows the daily, weekly and monthly report switches, labelled, as the stand-in holds them, and its save button stores a change and an email added through its row. */
@RunWith(RobolectricTestRunner.class)
@Config(application = App.class)
public class ReportReceivingSettingsActivityTest {

    @After
    public void stop() {
        Screens.stop();
    }

    @Test
    public void showsTheStoredReportSettingsAndSavesAChange() throws Exception {
        StubServer server = Screens.serve();
        Screens.signIn("1", "13800000000");
        SharedPrefs.getInstance().putString("token", server.tokenFor("1"));

        ReportReceivingSettingsActivity screen = Robolectric.buildActivity(ReportReceivingSettingsActivity.class).setup().get();
        Screens.waitFor(() -> screen.mBindView.fourthSwitch.isChecked());
        assertTrue("daily", screen.mBindView.secondSwitch.isChecked());
        assertTrue("weekly", screen.mBindView.fourthSwitch.isChecked());
        assertFalse("monthly", screen.mBindView.thirdSwitch.isChecked());
        assertEquals("在每个推送日的 09:00 进行推送", screen.mBindView.fifthLabel.getText().toString());

        Screens.tapText(screen.getWindow().getDecorView(), "推送内容");
        Screens.tapText(ShadowDialog.getLatestDialog().getWindow().getDecorView(), "关闭");
        assertEquals("日报", screen.mBindView.secondSwitch.getText().toString());
        assertEquals("周报", screen.mBindView.fourthSwitch.getText().toString());
        Screens.tapText(screen.getWindow().getDecorView(), "月报");
        Screens.tap(screen.findViewById(R.id.email_edit_button));
        android.view.View dialog = ShadowDialog.getLatestDialog().getWindow().getDecorView();
        // 设置邮箱 sits on an opaque card, not over the page.
        assertTrue(((android.view.View) dialog.findViewById(R.id.dialog_title).getParent()).getBackground() != null);
        ((android.widget.EditText) dialog.findViewById(com.zensavik.common.R.id.dialog_input)).setText("report@example.com");
        Screens.tap(dialog.findViewById(R.id.dialog_confirm));
        Screens.tap(screen.findViewById(R.id.save_button));
        Screens.waitFor(() -> ShadowToast.getLatestToast() != null);
        ReportReceivingSettingsActivity again = Robolectric.buildActivity(ReportReceivingSettingsActivity.class).setup().get();
        Screens.waitFor(() -> again.mBindView.thirdSwitch.isChecked());
        assertTrue("monthly saved through the save button", again.mBindView.thirdSwitch.isChecked());
        assertEquals("the email added through its row", "report@example.com", again.mBindView.fourthLabel.getText().toString());
        Screens.tap(screen.findViewById(R.id.image_text_first_image));
        assertTrue("the back arrow closes the screen", screen.isFinishing());
    }
}
