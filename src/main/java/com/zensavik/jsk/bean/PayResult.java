package com.zensavik.jsk.bean;

import java.util.Map;

/**
 * The result map handed back by the payment SDK's payV2 call.
 */
public class PayResult {

    private String resultStatus;

    public PayResult(Map<String, String> rawResult) {
        resultStatus = rawResult.get("resultStatus");
    }

    public String getResultStatus() {
        return resultStatus;
    }
}
