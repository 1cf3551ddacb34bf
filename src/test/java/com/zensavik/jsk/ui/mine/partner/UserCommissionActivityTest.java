package com.zensavik.jsk.ui.mine.partner;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.content.Intent;
import android.os.Bundle;

import androidx.fragment.app.FragmentActivity;

import com.app.resources.App;
import com.app.resources.R;
import com.zensavik.jsk.ui.mine.PersonalCenterFragment;
import com.zensavik.common.util.SharedPrefs;

import org.junit.AfterClass;
import org.junit.Before;
import org.junit.BeforeClass;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.android.controller.ActivityController;
import org.robolectric.annotation.Config;
import org.robolectric.shadows.ShadowToast;

import stubserver.StubServer;
import testsupport.Screens;

/**
 * My commission: a partner opens it from the mine tab's grid (佣金明细) and the balance shows; a withdrawal of part of it is applied for on the stand-in, its details
 * show and the balance goes down by it (more than is left is refused), and the withdrawal records list it beside the earlier one under the total of both. The title and tabs show
 * their words; withdraw, 全部提现, submit, records and back are tapped.
 */
@RunWith(RobolectricTestRunner.class)
@Config(application = App.class)
public class UserCommissionActivityTest {

    // One stand-in for the class: the app's client keeps the base URL it was first built with.
    private static StubServer server;

    @BeforeClass
    public static void serve() throws Exception {
        server = Screens.serve();
    }

    @Before
    public void start() {
        Screens.signIn("4", "13800000004");
        SharedPrefs.getInstance().putString("token", server.tokenFor("4"));
    }

    @AfterClass
    public static void stop() {
        Screens.stop();
    }

    private static <T extends Activity> T next(Activity from, Class<T> type) throws InterruptedException {
        Intent[] started = {null};
        Screens.waitFor(() -> (started[0] = shadowOf(from).getNextStartedActivity()) != null);
        assertEquals(type.getName(), started[0].getComponent().getClassName());
        return Robolectric.buildActivity(type, started[0]).setup().get();
    }

    @Test
    public void withdrawalIsAppliedForAndListed() throws Exception {
        // A partner taps 佣金明细 in the mine tab's grid.
        ActivityController<FragmentActivity> host = Robolectric.buildActivity(FragmentActivity.class);
        host.get().setTheme(R.style.AppTheme);
        host.setup();
        PersonalCenterFragment tab = new PersonalCenterFragment();
        host.get().getSupportFragmentManager().beginTransaction().add(android.R.id.content, tab).commitNow();
        Screens.tapText(tab.getView(), "佣金明细");
        UserCommissionActivity activity = next(host.get(), UserCommissionActivity.class);
        String texts = Screens.waitForText(activity, "128.5");
        assertTrue(texts, texts.contains("我的分佣") && texts.contains("我的佣金") && texts.contains("邀请列表"));
        // Each amount with its label; 提现 a button beside the balance.
        assertTrue(texts, texts.contains("可提现余额(元)|128.5|提现|累计佣金(元)：|356|200元|拉新奖励|156元|返佣奖励|40元|预计佣金|"));
        assertTrue(Screens.findText(activity.getWindow().getDecorView(), "提现").getBackground() != null);

        Screens.tapText(activity.getWindow().getDecorView(), "提现");
        ApplicationForWithdrawalActivity2 apply = next(activity, ApplicationForWithdrawalActivity2.class);
        Screens.waitForText(apply, "请先授权微信");
        // 提交 is a button, not a line of plain text.
        assertTrue(Screens.findText(apply.getWindow().getDecorView(), "提交").getBackground() != null);
        Screens.tapText(apply.getWindow().getDecorView(), "全部提现");
        assertEquals("128.5", apply.mBindView.amountInput.getText().toString());
        apply.mBindView.amountInput.setText("50");
        Screens.tapText(apply.getWindow().getDecorView(), "提交");
        WithdrawalRecordDetailsActivity details = next(apply, WithdrawalRecordDetailsActivity.class);
        texts = Screens.texts(details.getWindow().getDecorView());
        // Each value beside its label, in one row.
        assertTrue(texts, texts.contains("状态|审核中|") && texts.contains("提现金额|50元|提现方式|微信零钱|可提现余额|78.5元|"));
        assertEquals(Screens.findText(details.getWindow().getDecorView(), "提现金额").getParent(), Screens.findText(details.getWindow().getDecorView(), "50元").getParent());
        Screens.tapText(details.getWindow().getDecorView(), "完成");
        assertTrue(details.isFinishing());
        // The balance is lowered by the withdrawal; asking for more than is left is refused.
        Screens.waitForText(activity, "可提现余额(元)|78.5|");
        Screens.tapText(activity.getWindow().getDecorView(), "提现");
        ApplicationForWithdrawalActivity2 again = next(activity, ApplicationForWithdrawalActivity2.class);
        again.mBindView.amountInput.setText("100");
        Screens.tapText(again.getWindow().getDecorView(), "提交");
        assertEquals("提现金额大于可提现金额！", ((android.widget.TextView) ShadowToast.getLatestToast().getView().findViewById(android.R.id.message)).getText().toString());
        assertEquals(null, shadowOf(again).getNextStartedActivity());

        // 提现记录 in the title bar opens the withdrawal records.
        Screens.tapText(activity.getWindow().getDecorView(), "提现记录");
        WithdrawalRecordActivity records = next(activity, WithdrawalRecordActivity.class);
        texts = Screens.waitForText(records, "50元");
        assertTrue(texts, texts.contains("提现金额：|50元|审核中|提现方式：|微信提现|提现时间：|"));
        assertTrue(texts, texts.contains("审核中") && texts.contains("100元") && texts.contains("已到账"));
        // The total withdrawn beside its label: the earlier 100 and the new 50.
        assertTrue(texts, texts.contains("累计提现(元)：|150|"));
        Screens.tapText(records.getWindow().getDecorView(), "返回");
        assertTrue(records.isFinishing());

        // 邀请列表 lists the invitee beside its level, and the date the record gives and the expected commission beside their labels.
        Screens.tapText(activity.getWindow().getDecorView(), "邀请列表");
        texts = Screens.waitForText(activity, "139****0001");
        assertTrue(texts, texts.contains("139****0001|VIP会员|邀请时间：|2023-11-15|预计佣金：|20元|"));
    }

    /** A lone decimal point as the amount is no number: 提交 asks for an amount, and the form stays open. */
    @Test
    public void loneDecimalPointAsksForAnAmount() throws Exception {
        Bundle bundle = new Bundle();
        bundle.putDouble("balanceMoney", 128.5);
        Intent intent = new Intent(RuntimeEnvironment.getApplication(), ApplicationForWithdrawalActivity2.class)
                .putExtra("actionBundleFlag", bundle);
        ApplicationForWithdrawalActivity2 apply = Robolectric.buildActivity(ApplicationForWithdrawalActivity2.class, intent).setup().get();
        Screens.waitForText(apply, "请先授权微信");
        apply.mBindView.amountInput.setText(".");
        Screens.tapText(apply.getWindow().getDecorView(), "提交");
        assertEquals("请输入提现金额", ((android.widget.TextView) ShadowToast.getLatestToast().getView().findViewById(android.R.id.message)).getText().toString());
        assertEquals(null, shadowOf(apply).getNextStartedActivity());
        assertTrue(!apply.isFinishing());
    }
}
