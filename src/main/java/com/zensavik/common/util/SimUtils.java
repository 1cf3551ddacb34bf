/*
 * Maps the SIM's operator code, the MCC+MNC string from TelephonyManager.getSimOperator, to the
 * codes listed below. A missing service, no SIM or an unlisted code all give 0.
 */
package com.zensavik.common.util;

import android.content.Context;
import android.telephony.TelephonyManager;
import android.text.TextUtils;

import com.zensavik.common.BaseApplication;

/**
 * SIM 卡运营商：1 中国移动，2 中国联通，3 中国电信，0 未知或无卡。
 */
public class SimUtils {

    public static int getOperatorType() {
        TelephonyManager manager = (TelephonyManager) BaseApplication.getInstance().getSystemService(Context.TELEPHONY_SERVICE);
        String operator = manager == null ? null : manager.getSimOperator();
        if (TextUtils.isEmpty(operator)) {
            return 0;
        }
        // Grouped cases fall through to one return; a String switch compares with equals, so the
        // text must match exactly.
        switch (operator) {
            case "46000":
            case "46002":
            case "46004":
            case "46007":
            case "46008":
                return 1;
            case "46001":
            case "46006":
            case "46009":
                return 2;
            case "46003":
            case "46005":
            case "46011":
                return 3;
            default:
                return 0;
        }
    }

    public static int getOperator() {
        return getOperatorType();
    }
}
