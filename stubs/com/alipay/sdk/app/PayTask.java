// Stand-in for the Alipay SDK's app payment (com.alipay.sdk.app.PayTask). Alipay's cashier and
// payment service can't be reached here, so nothing is ever paid: an order string that names its
// order (out_trade_no) and a positive amount (total_amount) in its biz_content comes back unpaid,
// as left by the user (6001); any other order string comes back as failed (4000).
package com.alipay.sdk.app;

import android.app.Activity;

import java.net.URLDecoder;
import java.nio.charset.StandardCharsets;
import java.util.HashMap;
import java.util.Map;

import org.json.JSONObject;

public class PayTask {

    public PayTask(Activity activity) {
    }

    /** Answers {resultStatus, memo, result}, as the SDK does when its cashier closes. */
    public synchronized Map<String, String> payV2(String orderInfo, boolean showPayLoading) {
        Map<String, String> order = new HashMap<>();
        for (String pair : orderInfo == null ? new String[0] : orderInfo.split("&")) {
            int eq = pair.indexOf('=');
            if (eq > 0) {
                order.put(pair.substring(0, eq), URLDecoder.decode(pair.substring(eq + 1), StandardCharsets.UTF_8));
            }
        }
        boolean valid;
        try {
            JSONObject biz = new JSONObject(order.get("biz_content"));
            valid = !biz.optString("out_trade_no").isEmpty() && Double.parseDouble(biz.optString("total_amount")) > 0;
        } catch (Exception e) {
            valid = false;
        }
        Map<String, String> result = new HashMap<>();
        result.put("resultStatus", valid ? "6001" : "4000");
        result.put("memo", valid ? "用户中途取消" : "订单支付失败");
        result.put("result", "");
        return result;
    }
}
