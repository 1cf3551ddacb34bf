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
import org.robolectric.annotation.GraphicsMode;
import org.robolectric.shadows.ShadowDialog;
import org.robolectric.shadows.ShadowToast;

import stubserver.StubServer;
import testsupport.Screens;

/** Monitoring report settings: the screen shows the daily, weekly and monthly report switches, labelled, as the stand-in holds them, 推送内容 explains them on a card closed by 关闭, and its save button stores a change and an email added through its row; 推送时间 sets the hour a finger picks on its card. */
@RunWith(RobolectricTestRunner.class)
@Config(application = App.class)
public class ReportReceivingSettingsActivityTest {

    @After
    public void stop() {
        Screens.stop();
    }

    @GraphicsMode(GraphicsMode.Mode.NATIVE)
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

        // 推送内容 explains the three reports: the title on top, the daily, weekly and monthly texts in turn, then 关闭 as
        // a button under them, all on the screen; 关闭 closes it.
        Screens.tapText(screen.getWindow().getDecorView(), "推送内容");
        android.view.View help = ShadowDialog.getLatestDialog().getWindow().getDecorView();
        Screens.waitForText(help, "关闭");
        int last = -1;
        for (int id : new int[] {R.id.tv_title, R.id.tv_subtitle, R.id.tv_footer, R.id.tv_tip, R.id.tv_content, R.id.tv_action}) {
            android.widget.TextView view = help.findViewById(id);
            int[] at = new int[2];
            view.getLocationInWindow(at);
            assertTrue(view.getText() + " under the one before it, on the screen", view.isShown() && at[1] > last && at[1] + view.getHeight() <= help.getHeight());
            last = at[1] + view.getHeight() - 1;
        }
        assertTrue(Screens.texts(help), Screens.texts(help).startsWith("推送内容|监控日报"));
        assertTrue("关闭 is a button", help.findViewById(R.id.tv_action).getBackground() != null);
        assertEquals("the list that this card never fills takes no room", 0, help.findViewById(R.id.rv).getHeight());
        Screens.tapText(help, "关闭");
        assertFalse(ShadowDialog.getLatestDialog().isShowing());
        assertEquals("日报", screen.mBindView.secondSwitch.getText().toString());
        assertEquals("周报", screen.mBindView.fourthSwitch.getText().toString());
        Screens.tapText(screen.getWindow().getDecorView(), "月报");
        Screens.tap(screen.findViewById(R.id.email_edit_button));
        android.view.View dialog = ShadowDialog.getLatestDialog().getWindow().getDecorView();
        // 设置邮箱 sits on an opaque card, not over the page.
        assertTrue(((android.view.View) dialog.findViewById(R.id.dialog_title).getParent()).getBackground() != null);
        ((android.widget.EditText) dialog.findViewById(com.zensavik.common.R.id.dialog_input)).setText("report@example.com");
        Screens.tap(dialog.findViewById(R.id.dialog_confirm));
        // 推送时间 opens an opaque card, 取消 | 推送时间 | 确定 in one row above the hours; a finger drags the wheel on an hour, and 确定 shows it on the page.
        Screens.tap(screen.findViewById(R.id.push_time_layout));
        android.view.View hours = ShadowDialog.getLatestDialog().getWindow().getDecorView();
        Screens.texts(hours);
        android.view.View title = Screens.findText(hours, "推送时间");
        assertTrue(((android.view.View) title.getParent().getParent()).getBackground() != null);
        int[] cancel = new int[2], head = new int[2], confirm = new int[2];
        Screens.findText(hours, "取消").getLocationInWindow(cancel);
        title.getLocationInWindow(head);
        Screens.findText(hours, "确定").getLocationInWindow(confirm);
        assertTrue(Math.abs(cancel[1] - head[1]) + Math.abs(confirm[1] - head[1]) < 10 && cancel[0] < head[0] && head[0] < confirm[0]);
        android.view.View wheel = hours.findViewById(com.zensavik.common.R.id.wheelView);
        android.graphics.Rect at = new android.graphics.Rect(0, 0, wheel.getWidth(), wheel.getHeight());
        ((android.view.ViewGroup) hours).offsetDescendantRectToMyCoords(wheel, at);
        long t = android.os.SystemClock.uptimeMillis();
        hours.dispatchTouchEvent(android.view.MotionEvent.obtain(t, t, android.view.MotionEvent.ACTION_DOWN, at.centerX(), at.centerY(), 0));
        hours.dispatchTouchEvent(android.view.MotionEvent.obtain(t, t + 100, android.view.MotionEvent.ACTION_MOVE, at.centerX(), at.centerY() - at.height() / 5f, 0));
        hours.dispatchTouchEvent(android.view.MotionEvent.obtain(t, t + 150, android.view.MotionEvent.ACTION_UP, at.centerX(), at.centerY() - at.height() / 5f, 0));
        Screens.tapText(hours, "确定");
        assertEquals("在每个推送日的 10:00 进行推送", screen.mBindView.fifthLabel.getText().toString());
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
