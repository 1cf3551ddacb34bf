/*
 * Tests the settings screen and two screens it leads to, against a stub server started before each
 * test and stopped after. start also writes a 4096-byte page.cache file into the app cache
 * directory, so each test begins with a non-empty cache; the small-cache test overwrites that file
 * with 512 bytes. Rows are found by their visible title through tapRow or by view id. Each
 * navigation is checked by reading the intent the shadow activity recorded, through next. The
 * logout and navigation tests sign in; the two cache tests do not.
 */
package com.zensavik.jsk.ui.mine.user;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Dialog;
import android.view.View;
import android.widget.TextView;

import com.app.resources.App;
import com.app.resources.R;
import com.app.resources.ResourceIds;
import com.zensavik.common.util.UserSession;
import com.zensavik.jsk.ui.RegisterActivity;
import com.zensavik.jsk.ui.mine.monitor.MonitoringPushSettingsActivity;
import com.zensavik.jsk.ui.mine.subscribe.SubscriptionPushSettingsActivity;

import java.io.File;
import java.nio.file.Files;

import org.junit.After;
import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.annotation.Config;
import org.robolectric.shadows.ShadowDialog;

import testsupport.Screens;

/** Settings: clear cache empties the cache (the row reads 0.00KB); log out ends the session and opens the login; account management and the push hub open their screens. */
@RunWith(RobolectricTestRunner.class)
@Config(application = App.class)
public class SettingActivityTest {

    @Before
    public void start() throws Exception {
        // The returned server is dropped because no test here calls it directly.
        Screens.serve();
        File cached = new File(RuntimeEnvironment.getApplication().getCacheDir(), "page.cache");
        // Writing 4096 bytes makes the cache non-empty, so the size row cannot already read 0.00KB
        // before clearing.
        Files.write(cached.toPath(), new byte[4096]);
    }

    @After
    public void stop() {
        Screens.stop();
    }

    @Test
    public void clearCacheEmptiesTheCache() throws Exception {
        SettingActivity activity = Robolectric.buildActivity(SettingActivity.class).setup().get();
        String texts = Screens.waitForText(activity, "清除缓存");
        // Confirms the starting size is not 0.00KB; otherwise the later check would pass without
        // anything being cleared.
        assertFalse(texts, texts.contains("0.00KB"));

        View row = null;
        // The row is picked among the touchables as the view with id itemLayout whose itemTitle
        // mentions 清除缓存; if several match, the last one wins.
        for (View v : activity.getWindow().getDecorView().getTouchables()) {
            TextView title = v.findViewById(R.id.itemTitle);
            if (v.getId() == R.id.itemLayout && title != null && title.getText().toString().contains("清除缓存")) {
                row = v;
            }
        }
        Screens.tap(row);
        // Tapping the row only opens a prompt. The clearing waits for btnConfirm, whose id comes
        // from the common module's resources rather than the app's.
        Dialog prompt = ShadowDialog.getLatestDialog();
        Screens.tap(prompt.findViewById(com.zensavik.common.ResourceIds.Id.btnConfirm));
        // The new size appears only after clearing, so the test waits for it; the file check then
        // shows the file itself was deleted, not just the label changed.
        texts = Screens.waitForText(activity, "0.00KB");
        assertTrue(texts, texts.contains("0.00KB"));
        assertFalse(new File(RuntimeEnvironment.getApplication().getCacheDir(), "page.cache").exists());
    }

    /** A cache under 1 KB reads as a fraction of a KB: 512 bytes show as 0.50KB, not 512 KB. */
    @Test
    public void smallCacheShowsAFractionOfAKilobyte() throws Exception {
        // The 512-byte file is written before the screen is built, replacing the 4096-byte one
        // from start.
        Files.write(new File(RuntimeEnvironment.getApplication().getCacheDir(), "page.cache").toPath(), new byte[512]);
        SettingActivity activity = Robolectric.buildActivity(SettingActivity.class).setup().get();
        // Waiting for any KB text holds until the computed size is on screen.
        String texts = Screens.waitForText(activity, "KB");
        assertTrue(texts, texts.contains("0.50KB"));
    }

    @Test
    public void logoutEndsTheSessionAndOpensTheLogin() throws Exception {
        // Signing in gives logout a session to end, which the isLoggedIn check then verifies.
        Screens.signIn("1", "13800000000");
        SettingActivity activity = Robolectric.buildActivity(SettingActivity.class).setup().get();
        Screens.tap(activity.findViewById(ResourceIds.Ids2.logout));
        View prompt = ShadowDialog.getLatestDialog().getWindow().getDecorView();
        // The whole prompt text is compared, so any added or reordered text fails; the equal tops
        // below put both buttons on one row.
        assertEquals("确认退出登录吗?|取消|确定|", Screens.texts(prompt));
        assertEquals(Screens.findText(prompt, "取消").getTop(), Screens.findText(prompt, "确定").getTop());
        Screens.tapText(prompt, "确定");
        assertFalse(UserSession.isLoggedIn());
        // After confirming, the next started screen must be RegisterActivity.
        assertEquals(RegisterActivity.class.getName(), shadowOf(activity).getNextStartedActivity().getComponent().getClassName());
    }

    /** Taps the row control (id rowId) of the list row that shows title. */
    private static void tapRow(View root, String title, int rowId) throws InterruptedException {
        Screens.waitForText(root, title);
        // Climbs from the title's view through its parents to the first one that contains a view
        // with rowId, so the tap lands on the row that shows that title rather than on another row
        // with the same id.
        View v = Screens.findText(root, title);
        while (v.findViewById(rowId) == null) {
            v = (View) v.getParent();
        }
        Screens.tap(v.findViewById(rowId));
    }

    private static String next(android.app.Activity activity) {
        // getNextStartedActivity takes the next recorded intent off the queue, so consecutive
        // calls see consecutive starts; if nothing was started it returns null and this throws.
        return shadowOf(activity).getNextStartedActivity().getComponent().getClassName();
    }

    /** 账户管理 opens account management: the masked phone shows, and its rows open the phone, password and delete-account screens. */
    @Test
    public void accountManagementRowsOpenTheirScreens() throws Exception {
        Screens.signIn("1", "13800000000");
        SettingActivity activity = Robolectric.buildActivity(SettingActivity.class).setup().get();
        tapRow(activity.getWindow().getDecorView(), "账户管理", R.id.itemLayout);
        assertEquals(AccountManagementActivity.class.getName(), next(activity));

        // Built fresh instead of from the intent; the masked phone it must show comes from the
        // session set by signIn.
        AccountManagementActivity account = Robolectric.buildActivity(AccountManagementActivity.class).setup().get();
        View root = account.getWindow().getDecorView();
        assertTrue(Screens.waitForText(root, "138****0000").contains("个人资料"));
        // rows and opened are parallel arrays: tapping rows[i] must start opened[i]. next consumes
        // each intent, so a check never sees the previous row's start.
        String[] rows = {"手机号", "修改密码", "注销账号"};
        Class<?>[] opened = {RestetPhoneActivity.class, UpdateLoginPasswordActivity.class, CancellationNoticeActivity.class};
        for (int i = 0; i < rows.length; i++) {
            Screens.tapText(root, rows[i]);
            assertEquals(opened[i].getName(), next(account));
        }
    }

    /** 消息推送设置 opens the push hub, whose rows open the monitoring and subscription push settings. */
    @Test
    public void pushHubOpensMonitoringAndSubscriptionSettings() throws Exception {
        Screens.signIn("1", "13800000000");
        SettingActivity activity = Robolectric.buildActivity(SettingActivity.class).setup().get();
        tapRow(activity.getWindow().getDecorView(), "消息推送设置", R.id.itemLayout);
        assertEquals(MessagePushSettingsActivity.class.getName(), next(activity));

        // The hub is built directly, and each of its two items, found by id, must start its own
        // settings screen.
        MessagePushSettingsActivity hub = Robolectric.buildActivity(MessagePushSettingsActivity.class).setup().get();
        Screens.tap(hub.findViewById(R.id.monitoringPushItem));
        assertEquals(MonitoringPushSettingsActivity.class.getName(), next(hub));
        Screens.tap(hub.findViewById(R.id.subscriptionPushItem));
        assertEquals(SubscriptionPushSettingsActivity.class.getName(), next(hub));
    }
}
