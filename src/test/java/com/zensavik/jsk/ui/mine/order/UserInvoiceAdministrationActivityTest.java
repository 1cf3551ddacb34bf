package com.zensavik.jsk.ui.mine.order;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.content.Intent;
import android.os.Bundle;
import android.view.View;

import com.app.resources.App;
import com.app.resources.ResourceIds;
import com.zensavik.common.widgets.recycler.StateType;
import com.zensavik.jsk.ui.mine.order.fragment.InvoiceRecordFragment;
import com.zensavik.jsk.ui.vip.UserUpgradeVIPPopupActivity;

import org.junit.After;
import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.annotation.Config;

import testsupport.Screens;

/** Invoice management: the apply tab lists the user's orders that can be invoiced, and the ticked orders go to the request form, which counts them and sends the request; the records tab, tapped, lists the invoices requested, the new one with its order numbers. */
@RunWith(RobolectricTestRunner.class)
@Config(application = App.class)
public class UserInvoiceAdministrationActivityTest {

    @Before
    public void start() throws Exception {
        // The invoice records held to members (role 2): this user (role 0) gets them with code 10203.
        Screens.serveWith("{\"routes\": {\"app/ticket/tickApplyList\": {\"op\": \"list\", \"collection\": \"invoices\", \"owned\": true, \"level\": {\"field\": \"role\", \"min\": 2}}}, \"collections\": {\"invoiceOrders\": [{\"userId\": \"1\", \"orderSn\": \"SN0902\", \"name\": \"VIP会员季卡\", \"money\": 69, \"moneyName\": \"69\", \"payType\": 1, \"createTimeFormat\": \"2026-09-02 10:00\"}]}}");
        Screens.signIn("1", "13800000000");
    }

    @After
    public void stop() {
        Screens.stop();
    }

    @Test
    public void ordersToInvoiceAndInvoiceRecordsShow() throws Exception {
        UserInvoiceAdministrationActivity activity = Robolectric.buildActivity(UserInvoiceAdministrationActivity.class).setup().get();
        View root = activity.getWindow().getDecorView();
        String texts = Screens.waitForText(root, "SN0901");
        assertTrue(texts, texts.contains("VIP会员年卡") && texts.contains("¥199") && texts.contains("支付宝："));

        // 全选 ticks both orders; 申请开票 opens the request form with them, which counts them.
        Screens.tapText(root, "全选");
        Screens.tapText(root, "申请开票");
        Intent request = shadowOf(activity).getNextStartedActivity();
        Bundle extras = request.getBundleExtra("actionBundleFlag");
        assertEquals(SubmitForInvoiceActivity.class.getName(), request.getComponent().getClassName());
        assertEquals("SN0901,SN0902", extras.getString("orderSns"));
        assertEquals(268, extras.getDouble("totalMoney"), 0);
        SubmitForInvoiceActivity submit = (SubmitForInvoiceActivity) Screens.open(request);
        String form = Screens.waitForText(submit, "共有 2 条订单");
        assertTrue(form, form.contains("共有 2 条订单"));
        // The stored invoice title fills the form once its reply is in; the user types over it after that.
        Screens.waitFor(() -> submit.mBindView.ordinaryList.getStateType() == StateType.NORMAL);
        // The request filled in and sent is listed under 发票记录 with the order numbers it covers.
        submit.mBindView.editShape1.setText("示例科技有限公司");
        submit.mBindView.editShape2.setText("91110000000000000X");
        submit.mBindView.editShape3.setText("张三");
        submit.mBindView.editShape4.setText("13800000000");
        submit.mBindView.editShape5.setText("invoice@mail.example");
        Screens.tap(submit.findViewById(ResourceIds.Ids2.submitButton));
        Screens.waitFor(() -> submit.mBindView.linearLayout2.getVisibility() == View.VISIBLE);

        View tab = Screens.findText(root, "发票记录");
        while (!tab.hasOnClickListeners()) {
            tab = (View) tab.getParent();
        }
        Screens.tap(tab);
        texts = Screens.waitForText(root, "SN0901,SN0902");
        assertTrue(texts, texts.contains("示例商贸有限公司") && texts.contains("¥69") && texts.contains("SN0801") && texts.contains("SN0901,SN0902"));
        // A non-member's 开通会员 there opens the upgrade popup.
        Screens.settle(root);
        Screens.tap(Screens.findText(activity.getSupportFragmentManager().getFragments().stream()
                .filter(f -> f instanceof InvoiceRecordFragment).findFirst().get().getView(), "开通会员"));
        assertEquals(UserUpgradeVIPPopupActivity.class.getName(), shadowOf(activity).getNextStartedActivity().getComponent().getClassName());
    }
}
