/*
 * Receives WeChat's payment result and decodes the order info carried back in extData. It then
 * picks a follow-up screen from the result code and order type, passes extData on to it, and
 * closes itself once the response is handled.
 */
package com.jianchayun.wxapi;

import android.app.Activity;
import android.content.Intent;
import android.os.Bundle;
import android.widget.Toast;

import com.tencent.mm.opensdk.constants.ConstantsAPI;
import com.tencent.mm.opensdk.modelbase.BaseReq;
import com.tencent.mm.opensdk.modelbase.BaseResp;
import com.tencent.mm.opensdk.modelpay.PayResp;
import com.tencent.mm.opensdk.openapi.IWXAPI;
import com.tencent.mm.opensdk.openapi.IWXAPIEventHandler;
import com.tencent.mm.opensdk.openapi.WXAPIFactory;
import com.zensavik.common.util.GsonUtil;
import com.zensavik.jsk.bean.PayTypeInfo;
import com.zensavik.jsk.ui.mine.order.BuyVIPCancelPayActivity;
import com.zensavik.jsk.ui.mine.order.BuyVIPSuccessPayActivity;
import com.zensavik.jsk.ui.mine.order.EnterpriseVIPSuccessPayActivity;
import com.zensavik.jsk.ui.mine.report.ReportCancelPayActivity;
import com.zensavik.jsk.ui.mine.report.ReportSubmittedOrderSuccessActivity;
import com.zensavik.jsk.ui.vip.CommonPayFailActivity;
import com.zensavik.jsk.ui.vip.CommonPaySucceededActivity;

/**
 * 微信支付结果回调：WeChat starts this screen (application id + ".wxapi.WXPayEntryActivity") with
 * its PayResp. The PayReq's extData comes back in the response: the order's PayTypeInfo JSON that
 * the pay screens sent, whose orderType routes the result as the Alipay handlers route theirs.
 */
public class WXPayEntryActivity extends Activity implements IWXAPIEventHandler {

    /**
     * Created in onCreate and reused by onNewIntent, so onCreate must have run first.
     */
    private IWXAPI api;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        api = WXAPIFactory.createWXAPI(getApplicationContext(), null);
        // When handleIntent reports that the intent held no WeChat message, the screen closes with
        // nothing to show.
        if (!api.handleIntent(getIntent(), this)) {
            finish();
        }
    }

    @Override
    protected void onNewIntent(Intent intent) {
        super.onNewIntent(intent);
        // Stored so that getIntent returns the newest intent rather than the one that first
        // started the screen.
        setIntent(intent);
        api.handleIntent(intent, this);
    }

    /**
     * Requests from WeChat are ignored; only responses are acted on.
     */
    @Override
    public void onReq(BaseReq req) {
    }

    @Override
    public void onResp(BaseResp resp) {
        // Other response types skip the routing but still reach finish below.
        if (resp.getType() == ConstantsAPI.COMMAND_PAY_BY_WX) {
            String extData = ((PayResp) resp).extData;
            // When the parse gives null, the order type is 0, which matches no route: success then
            // shows nothing, while cancel and failure show a toast.
            PayTypeInfo info = GsonUtil.fromJson2(extData, PayTypeInfo.class);
            // Orders 4 and 5 are exports and reports, 1, 2, 6, 13 and 14 memberships, and 100 the
            // member-center page's purchase.
            int orderType = info == null ? 0 : info.getOrderType();
            boolean report = orderType == 4 || orderType == 5;
            boolean vip = orderType == 1 || orderType == 2 || orderType == 6 || orderType == 13 || orderType == 14;
            Class<?> next = null;
            switch (resp.errCode) {
                case BaseResp.ErrCode.ERR_OK:
                    // Order matters here, because 13 and 14 also count as vip and the enterprise
                    // check must run first. For example, ERR_OK with type 13 opens
                    // EnterpriseVIPSuccessPayActivity, and type 2 opens BuyVIPSuccessPayActivity.
                    if (report) next = ReportSubmittedOrderSuccessActivity.class;
                    else if (orderType == 13 || orderType == 14) next = EnterpriseVIPSuccessPayActivity.class;
                    else if (vip) next = BuyVIPSuccessPayActivity.class;
                    else if (orderType == 100) next = CommonPaySucceededActivity.class;
                    break;
                case BaseResp.ErrCode.ERR_USER_CANCEL:
                    // A cancelled type 13 or 14 order shares the plain vip cancel screen, and type
                    // 100 falls through to the toast.
                    if (report) next = ReportCancelPayActivity.class;
                    else if (vip) next = BuyVIPCancelPayActivity.class;
                    else Toast.makeText(this, "已取消付款", Toast.LENGTH_SHORT).show();
                    break;
                default:
                    // Any other result code opens a screen only for type 100; every other order
                    // shows a toast.
                    if (orderType == 100) next = CommonPayFailActivity.class;
                    else Toast.makeText(this, "支付失败", Toast.LENGTH_SHORT).show();
                    break;
            }
            if (next != null) {
                Bundle bundle = new Bundle();
                // The raw extData string is passed on unchanged in a bundle under
                // actionBundleFlag, so the next screen can decode the order itself.
                bundle.putString("extData", extData);
                Intent intent = new Intent(this, next);
                intent.putExtra("actionBundleFlag", bundle);
                // With CLEAR_TOP, an existing instance of the target in the task is brought
                // forward and the activities above it are removed.
                intent.setFlags(Intent.FLAG_ACTIVITY_NEW_TASK | Intent.FLAG_ACTIVITY_CLEAR_TOP);
                startActivity(intent);
            }
        }
        finish();
    }
}
