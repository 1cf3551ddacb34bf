/*
 * Groups integer response codes: 200 is the only plain success, isSuccessOrBound also accepts
 * 10203, isSuccessOrPending accepts 10202 and 10203 as well, and isRetryableError accepts its own
 * four codes. isNotEmpty is false for null and for any object whose toString() is empty.
 */
package com.zensavik.jsk.util;

import android.text.TextUtils;

public class ResponseCodeUtil {

    public static boolean isNotEmpty(Object o) {
        return o != null && !TextUtils.isEmpty(o.toString());
    }



    public static boolean isSuccess(int code) {
        return code == 200;
    }



    public static boolean isSuccessOrPending(int code) {
        return code == 200
                || code == 10202
                || code == 10203;
    }


    public static boolean isSuccessOrBound(int code) {
        return code == 200 || code == 10203;
    }


    public static boolean isRetryableError(int code) {
        return code == 10006 || code == 10005
                || code == 10003
                || code == 10007;
    }
}
