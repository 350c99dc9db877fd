// Plain stand-in for the Alipay SDK (billing): every payment answers unpaid (resultStatus 6001, cancelled), written for this project.
package com.alipay.sdk.app;

import android.app.Activity;

import java.util.HashMap;
import java.util.Map;

public class PayTask {

    /** Set by tests only: answer paid (resultStatus 9000) instead of cancelled. */
    public static boolean testPaid;

    public PayTask(Activity activity) {
    }

    public Map<String, String> payV2(String orderInfo, boolean isShowPayLoading) {
        Map<String, String> result = new HashMap<>();
        result.put("resultStatus", testPaid ? "9000" : "6001");
        return result;
    }
}
