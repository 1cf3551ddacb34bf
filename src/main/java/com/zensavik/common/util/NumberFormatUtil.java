package com.zensavik.common.util;

import java.math.BigDecimal;
import java.math.RoundingMode;

/**
 * 数字显示：金额、面积、长度、比例等。
 * A value shows with at most two decimals (half up) and no trailing zeros: 12.50 → "12.5",
 * 100.0 → "100", 0.125 → "0.13". Units are added by the callers. A value that is null, empty or
 * not a number shows as the given default text ("0" when none is given).
 */
public class NumberFormatUtil {

    private static final int SCALE = 2;

    public static String format(Object value, String defaultText) {
        if (value == null) {
            return defaultText;
        }
        String text = value.toString().trim();
        if (text.isEmpty()) {
            return defaultText;
        }
        try {
            BigDecimal number = new BigDecimal(text).setScale(SCALE, RoundingMode.HALF_UP);
            if (number.signum() == 0) {
                return "0";
            }
            return number.stripTrailingZeros().toPlainString();
        } catch (NumberFormatException e) {
            return defaultText;
        }
    }

    public static String format(Object value) {
        return format(value, "0");
    }

    public static String formatAmount(Object value, String defaultText) {
        return format(value, defaultText);
    }

    public static String formatNumber(Object value, String defaultText) {
        return format(value, defaultText);
    }

    public static String formatDecimal(Object value, String defaultText) {
        return format(value, defaultText);
    }

    public static String formatDecimalOr(Object value, String defaultText) {
        return format(value, defaultText);
    }

    public static String formatOrDefault(Object value, String defaultText) {
        return format(value, defaultText);
    }

    public static String formatWithPattern(Object value, String defaultText) {
        return format(value, defaultText);
    }

    public static String formatAmount(Object value) {
        return format(value);
    }

    /** With a fixed number of decimals; a negative count keeps the usual form. */
    public static String formatAmount(Object value, int decimals) {
        if (decimals < 0 || value == null) {
            return format(value);
        }
        try {
            return new BigDecimal(value.toString().trim()).setScale(decimals, RoundingMode.HALF_UP).toPlainString();
        } catch (NumberFormatException e) {
            return "0";
        }
    }

    public static String formatAmountWithUnit(Object value) {
        return format(value);
    }

    public static String formatArea(Object value) {
        return format(value);
    }

    public static String formatDecimal(Object value) {
        return format(value);
    }

    public static String formatDistance(Object value) {
        return format(value);
    }

    public static String formatDouble(Object value) {
        return format(value);
    }

    public static String formatFixed(Object value) {
        return format(value);
    }

    public static String formatMoney(Object value) {
        return format(value);
    }

    public static String formatNumber(Object value) {
        return format(value);
    }

    public static String formatNumberWithUnit(Object value) {
        return format(value);
    }

    public static String formatPercent(Object value) {
        return format(value);
    }

    public static String formatTenThousand(Object value) {
        return format(value);
    }
}
