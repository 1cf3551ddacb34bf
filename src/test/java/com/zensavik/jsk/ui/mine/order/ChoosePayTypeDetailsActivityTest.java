package com.zensavik.jsk.ui.mine.order;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNotEquals;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.app.Dialog;
import android.content.Intent;
import android.graphics.drawable.GradientDrawable;
import android.os.Bundle;
import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import com.app.resources.App;
import com.jianchayun.wxapi.WXPayEntryActivity;
import com.tencent.mm.opensdk.modelbase.BaseResp;
import com.tencent.mm.opensdk.modelpay.PayResp;
import com.app.resources.ResourceIds;
import com.zensavik.common.util.SharedPrefs;

import java.io.InputStream;
import java.io.OutputStream;
import java.net.HttpURLConnection;
import java.net.URL;
import java.nio.charset.StandardCharsets;

import org.junit.AfterClass;
import org.junit.Before;
import org.junit.BeforeClass;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.annotation.Config;
import org.robolectric.shadows.ShadowDialog;

import stubserver.StubServer;
import testsupport.Screens;

/**
 * Pay for a pending membership order with Alipay: the user tries the Stripe row (the payee's bank details show
 * beside their labels) and the WeChat row (the pay button's text follows), then taps the Alipay row (its mark alone shows chosen) and the pay button; the stand-in answers
 * the order's pay data, the Alipay stand-in leaves it unpaid, and the membership cancel-payment page opens with the
 * time left to pay. The order stays unpaid.
 */
@RunWith(RobolectricTestRunner.class)
@Config(application = App.class)
public class ChoosePayTypeDetailsActivityTest {

    // One stand-in for the class: the app's client keeps the base URL it was first built with.
    private static StubServer server;
    private String token;

    @BeforeClass
    public static void serve() throws Exception {
        server = Screens.serveWith("{\"collections\": {\"orders\": [{\"userId\": \"1\", \"orderSn\": \"SN1301\", \"name\": \"企业会员年卡\", \"type\": 13, \"userAccount\": \"13800000000\", "
                + "\"orderStatus\": 2, \"status\": \"PRE\", \"payStatus\": 0, \"money\": 999, \"createTime\": \"2026-12-01 10:00:00\", \"payType\": 1, \"endOrderTime\": 4102444800000}]}}");
    }

    @Before
    public void start() {
        Screens.signIn("1", "13800000000");
        token = server.tokenFor("1");
        SharedPrefs.getInstance().putString("token", token);
    }

    @AfterClass
    public static void stop() {
        Screens.stop();
    }

    @Test
    public void unpaidMembershipOrderEndsOnTheCancelPage() throws Exception {
        // The bar's back arrow closes the screen.
        ChoosePayTypeDetailsActivity left = open();
        Screens.tapText(left.getWindow().getDecorView(), "返回");
        assertTrue(left.isFinishing());
        ChoosePayTypeDetailsActivity activity = open();
        TextView payButton = activity.findViewById(ResourceIds.id.pay_button);
        View root = activity.getWindow().getDecorView();
        Screens.tapText(root, "线下支付");
        assertEquals("提交订单", payButton.getText().toString());
        // Offline shows the payee's bank details, each beside its label.
        String bank = Screens.waitForText(root, "6222 0000 0000 0000");
        assertTrue(bank, bank.contains("收款户名|示例信息技术有限公司|开户银行|示例银行北京分行|银行账号|6222 0000 0000 0000"));
        Screens.tapText(root, "微信支付");
        assertEquals("立即支付￥199.0", payButton.getText().toString());
        Screens.tapText(root, "支付宝支付");
        // The chosen method's mark shows another colour than the two others'.
        assertNotEquals(colour(activity.mBindView.icon4), colour(activity.mBindView.icon1));
        assertEquals(colour(activity.mBindView.icon4), colour(activity.mBindView.icon2));
        Screens.tap(activity.findViewById(ResourceIds.id.pay_button));

        Intent[] next = {null};
        Screens.waitFor(() -> (next[0] = shadowOf(activity).getNextStartedActivity()) != null);
        assertEquals(BuyVIPCancelPayActivity.class.getName(), next[0].getComponent().getClassName());
        assertTrue(activity.isFinishing());
        BuyVIPCancelPayActivity cancel = Robolectric.buildActivity(BuyVIPCancelPayActivity.class, next[0]).setup().get();
        String texts = Screens.texts(cancel.getWindow().getDecorView());
        assertTrue(texts, texts.contains("剩余支付时间 23:59"));
        String order = post("app/trade/tradeInfo", "{\"orderSn\":\"SN1001\"}");
        assertTrue(order, order.contains("\"orderSource\":\"ALIPAY_APP\"") && order.contains("\"payStatus\":0")
                && order.contains("VIP会员年卡"));
        // The page's buttons hold their words; the bar's back arrow closes it.
        assertTrue(texts, texts.contains("|重新提交订单|查看订单"));
        Screens.tapText(cancel.getWindow().getDecorView(), "返回");
        assertTrue(cancel.isFinishing());
    }

    /** WeChat pay: the WeChat stand-in answers through the app's pay callback screen, which routes the unpaid order by its extData to the cancel page. */
    @Test
    public void weChatPaymentAnswersThroughTheCallbackScreen() throws Exception {
        ChoosePayTypeDetailsActivity activity = open();
        Screens.tapText(activity.getWindow().getDecorView(), "微信支付");
        Screens.tap(activity.findViewById(ResourceIds.id.pay_button));
        Intent[] wx = {null};
        Screens.waitFor(() -> (wx[0] = shadowOf(RuntimeEnvironment.getApplication()).getNextStartedActivity()) != null);
        assertEquals(WXPayEntryActivity.class.getName(), wx[0].getComponent().getClassName());
        WXPayEntryActivity callback = Robolectric.buildActivity(WXPayEntryActivity.class, wx[0]).setup().get();
        Intent next = shadowOf(callback).getNextStartedActivity();
        assertEquals(BuyVIPCancelPayActivity.class.getName(), next.getComponent().getClassName());
        assertTrue(next.getBundleExtra("actionBundleFlag").getString("extData").contains("SN1001"));
        assertTrue(callback.isFinishing());
    }

    /** A paid WeChat answer (made paid here, in test code) opens the membership success page, whose 查看订单 opens the order. */
    @Test
    public void paidWeChatAnswerOpensTheSuccessPage() throws Exception {
        Intent next = paidByWeChat(open());
        assertEquals(BuyVIPSuccessPayActivity.class.getName(), next.getComponent().getClassName());
        BuyVIPSuccessPayActivity success = Robolectric.buildActivity(BuyVIPSuccessPayActivity.class, next).setup().get();
        // The success picture takes room on the page.
        assertTrue(success.mBindView.imageView.getHeight() > 0);
        Screens.tapText(success.getWindow().getDecorView(), "查看订单");
        next = shadowOf(success).getNextStartedActivity();
        assertEquals(VIPOrderDetailsActivity.class.getName(), next.getComponent().getClassName());
        assertEquals("SN1001", next.getBundleExtra("actionBundleFlag").getString("orderSn"));
    }

    /** An enterprise membership order paid the same way opens its own success page, whose bar arrow closes it, whose 联系客服 dialog is worded and whose 查看订单 opens the order: its status on top, each value beside its label, its 微信客服 opening that dialog, its 取消订单 asking first (取消 keeps the order, 确定 cancels it), the bar arrow closing it. */
    @Test
    public void paidEnterpriseOrderOpensItsSuccessPageAndDetails() throws Exception {
        Intent next = paidByWeChat(open(13, "SN1301", "企业会员年卡"));
        Activity left = Screens.open(next);
        Screens.tapText(left.getWindow().getDecorView(), "返回");
        assertTrue(left instanceof EnterpriseVIPSuccessPayActivity && left.isFinishing());
        Activity success = Screens.open(next);
        // 联系客服 copies the service WeChat id: its dialog says so, and its button says it opens WeChat.
        Screens.tapText(success.getWindow().getDecorView(), "联系客服");
        Dialog contact = ShadowDialog.getLatestDialog();
        assertEquals("客服微信号已复制|打开微信，粘贴微信号添加客服|打开微信|", Screens.texts(contact.getWindow().getDecorView()));
        contact.dismiss();
        Screens.tapText(success.getWindow().getDecorView(), "查看订单");
        Activity details = Screens.open(shadowOf(success).getNextStartedActivity());
        String texts = Screens.waitForText(details, "企业会员年卡");
        assertTrue(texts, texts.startsWith("订单详情|返回|待支付|剩余时间 ") && texts.contains("|商品名称|企业会员年卡|订单编号|SN1301|账号|13800000000|"));
        // 微信客服 on the details copies the id too and opens the same worded dialog.
        Screens.tapText(details.getWindow().getDecorView(), "微信客服");
        Dialog wechat = ShadowDialog.getLatestDialog();
        assertTrue(wechat != contact && wechat.isShowing());
        assertEquals("客服微信号已复制|打开微信，粘贴微信号添加客服|打开微信|", Screens.texts(wechat.getWindow().getDecorView()));
        wechat.dismiss();
        // 取消订单 asks its question on top, 取消 | 确定 side by side under it: 取消 by its word closes it, 确定 cancels the order.
        Screens.tapText(details.getWindow().getDecorView(), "取消订单");
        Dialog ask = ShadowDialog.getLatestDialog();
        View box = ask.getWindow().getDecorView();
        Screens.waitForText(box, "确定取消订单吗？");
        assertTrue(Screens.asksAbove(box, "确定取消订单吗？", "取消", "确定"));
        Screens.tapText(box, "取消");
        assertTrue(!ask.isShowing() && Screens.texts(details.getWindow().getDecorView()).contains("待支付"));
        Screens.tapText(details.getWindow().getDecorView(), "取消订单");
        Screens.tapText(ShadowDialog.getLatestDialog().getWindow().getDecorView(), "确定");
        texts = Screens.waitForText(details, "已取消");
        assertTrue(texts, !ShadowDialog.getLatestDialog().isShowing() && !texts.contains("待支付"));
        Screens.tapText(details.getWindow().getDecorView(), "返回");
        assertTrue(details instanceof EnterpriseVIPOrderDetailsActivity && details.isFinishing());
    }

    /** WeChat pay on this page, answered paid (made paid here, in test code) through the app's pay callback screen; returns the screen it opens. */
    private static Intent paidByWeChat(ChoosePayTypeDetailsActivity activity) throws Exception {
        Screens.tapText(activity.getWindow().getDecorView(), "微信支付");
        Screens.tap(activity.findViewById(ResourceIds.id.pay_button));
        Intent[] wx = {null};
        Screens.waitFor(() -> (wx[0] = shadowOf(RuntimeEnvironment.getApplication()).getNextStartedActivity()) != null);
        PayResp paid = new PayResp(wx[0].getExtras());
        paid.errCode = BaseResp.ErrCode.ERR_OK;
        Bundle answer = new Bundle();
        paid.toBundle(answer);
        WXPayEntryActivity callback = Robolectric.buildActivity(WXPayEntryActivity.class, wx[0].putExtras(answer)).setup().get();
        return shadowOf(callback).getNextStartedActivity();
    }

    private static int colour(ImageView icon) {
        return ((GradientDrawable) icon.getDrawable()).getColor().getDefaultColor();
    }

    private ChoosePayTypeDetailsActivity open() {
        return open(1, "SN1001", "VIP会员年卡");
    }

    private ChoosePayTypeDetailsActivity open(int type, String orderSn, String name) {
        Bundle bundle = new Bundle();
        bundle.putInt("type", type);
        bundle.putString("orderSn", orderSn);
        bundle.putDouble("money", 199);
        bundle.putString("name", name);
        bundle.putString("source", "VIP_YEAR");
        bundle.putLong("createOrderTime", System.currentTimeMillis());
        Intent intent = new Intent(RuntimeEnvironment.getApplication(), ChoosePayTypeDetailsActivity.class)
                .putExtra("actionBundleFlag", bundle);
        return Robolectric.buildActivity(ChoosePayTypeDetailsActivity.class, intent).setup().get();
    }

    private String post(String path, String json) throws Exception {
        HttpURLConnection c = (HttpURLConnection) new URL(server.getBaseUrl() + "/api/" + path).openConnection();
        c.setRequestMethod("POST");
        c.setDoOutput(true);
        c.setRequestProperty("token", token);
        c.setRequestProperty("Content-Type", "application/json");
        try (OutputStream out = c.getOutputStream()) {
            out.write(json.getBytes(StandardCharsets.UTF_8));
        }
        try (InputStream in = c.getInputStream()) {
            return new String(in.readAllBytes(), StandardCharsets.UTF_8);
        }
    }
}
