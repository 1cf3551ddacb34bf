/*
 * Debounces user input with two independent static timestamps, one using a 1000 ms window and one
 * using 400 ms.
 */
package com.zensavik.common.util;

/**
 * @ 防止快速点击工具类
 */
public class ClickUtil {
    private static long lastActionTime;

    private static long lastTapTime;


    /**
     * 返回true表示是快速操作，返回false表示不是快速操作
     *
     * @return the boolean
     */
    public static boolean isRapidAction() {
        // 获取当前系统时间
        long curTime = System.currentTimeMillis();

        // 当前点击时间与上次点击事件间隔
        long result = curTime - lastActionTime;

        // Only a positive gap inside the window counts as rapid, and a rejected call does not move
        // the timestamp. Example: accepted at 0, calls at 600 and 1100 ms return true, then false.
        if (0 < result && result < 1000) {
            return true;
        }

        lastActionTime = curTime;

        return false;
    }

    /**
     * 返回true表示是快速操作，返回false表示不是快速操作
     *
     * @return the boolean
     */
    public static boolean isRapidTap() {
        // 获取当前系统时间
        long curTime = System.currentTimeMillis();

        // 当前点击时间与上次点击事件间隔
        long result = curTime - lastTapTime;

        if (0 < result && result < 400) {
            return true;
        }

        lastTapTime = curTime;

        return false;
    }
}
