/*
 * Reports caught exceptions by wrapping each in a new Exception whose message holds the title, the
 * current time and the original's text. Only that text is kept, not the original's stack.
 */
package com.zensavik.common.util;

import com.tencent.bugly.crashreport.CrashReport;

public class CrashReporter {

    public static void report(String title, Exception e) {
        reportException(title, e);
    }

    public static void reportException(String title, Exception e) {

        try {

            Exception exception = new Exception( "标题：" + title +  "时间：" +
                    DateUtil.getCurrentTime()  + "Exception：" + e);
            CrashReport.postCatchedException(exception);

        } catch (Exception ex) {
            ex.printStackTrace();
        }

    }
}
