/*
 * Reports whether the device has a SIM operator code: false when the telephony service is missing
 * or the operator string is null or empty.
 */
package com.galtaren.meirang.utils;

import android.content.Context;
import android.telephony.TelephonyManager;
import android.text.TextUtils;

/**
 * 运营商检查: passes when a SIM operator is known.
 */
public class CheckUtils {

    public static boolean checkOperators(Context context) {
        TelephonyManager tm = (TelephonyManager) context.getSystemService(Context.TELEPHONY_SERVICE);
        return tm != null && !TextUtils.isEmpty(tm.getSimOperator());
    }
}
