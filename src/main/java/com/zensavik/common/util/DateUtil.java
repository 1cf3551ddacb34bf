package com.zensavik.common.util;

import android.text.TextUtils;

import java.text.ParseException;
import java.text.SimpleDateFormat;
import java.util.Calendar;
import java.util.Date;
import java.util.Locale;

/**
 * 日期工具类：格式化、解析与相对当前时间的偏移。
 * Offsets are signed: addDays(-7) is seven days ago, getDaysLater(15) fifteen days ahead. Parsing
 * gives 0 (millis) or null (Date) when the text is empty or does not match.
 */
public class DateUtil {

    /** 日期：2024-05-01 */
    public static final String DATE_FORMAT = "yyyy-MM-dd";
    public static final String DATE_PATTERN = DATE_FORMAT;
    public static final String FORMAT_DATE = DATE_FORMAT;
    public static final String dateFormat = DATE_FORMAT;

    /** 日期时间：2024-05-01 08:30:00 */
    public static final String DEFAULT_PATTERN = "yyyy-MM-dd HH:mm:ss";
    public static final String DEFAULT_FORMAT = DEFAULT_PATTERN;
    public static final String PATTERN_DEFAULT = DEFAULT_PATTERN;
    public static final String defaultFormat = DEFAULT_PATTERN;
    public static final String DATE_TIME_PATTERN = DEFAULT_PATTERN;
    public static final String DATE_TIME_FORMAT = DEFAULT_PATTERN;
    public static final String FORMAT_DATE_TIME = DEFAULT_PATTERN;

    /** 日期加时分：2024-05-01 08:30 */
    public static final String TIME_FORMAT = "yyyy-MM-dd HH:mm";

    /** 服务端带时区的时间：2024-05-01T08:30:00+0800 */
    private static final String ISO_PATTERN = "yyyy-MM-dd'T'HH:mm:ssZ";

    private static final long MINUTE = 60 * 1000L;
    private static final long HOUR = 60 * MINUTE;
    private static final long DAY = 24 * HOUR;

    // ─── 格式化 ───────────────────────────────────────────────

    public static String formatDate(long millis, String pattern) {
        return new SimpleDateFormat(pattern, Locale.CHINA).format(new Date(millis));
    }

    public static String formatDate(Date date, String pattern) {
        if (date == null) {
            return "";
        }
        return formatDate(date.getTime(), pattern);
    }

    /**
     * Re-formats a date text (date or date-time) in the given pattern; text that is not a date is
     * returned as it is.
     */
    public static String formatDate(String time, String pattern) {
        if (TextUtils.isEmpty(time)) {
            return "";
        }
        Date date = parse(time, time.length() > DATE_FORMAT.length() ? DEFAULT_PATTERN : DATE_FORMAT);
        if (date == null) {
            date = parse(time, DATE_FORMAT);
        }
        return date == null ? time : formatDate(date, pattern);
    }

    /** 2024-05-01 */
    public static String formatDate(long millis) {
        return formatDate(millis, DATE_FORMAT);
    }

    public static String formatDate(String time) {
        return formatDate(time, DATE_FORMAT);
    }

    public static String formatMillis(long millis) {
        return formatDate(millis);
    }

    public static String toDateString(long millis) {
        return formatDate(millis);
    }

    public static String formatPublishTime(long millis) {
        return formatDate(millis);
    }

    /** 2024-05-01 08:30 */
    public static String formatDateTime(long millis) {
        return formatDate(millis, TIME_FORMAT);
    }

    public static String formatTime(long millis) {
        return formatDateTime(millis);
    }

    public static String formatBrowseTime(long millis) {
        return formatDateTime(millis);
    }

    public static String formatTimestamp(long millis) {
        return formatDateTime(millis);
    }

    public static String formatTime(long millis, String pattern) {
        return formatDate(millis, pattern);
    }

    public static String formatTime(String time, String pattern) {
        return formatDate(time, pattern);
    }

    // ─── 解析 ─────────────────────────────────────────────────

    /** The date in the pattern, or null when the text is empty or does not match. */
    public static Date parse(String time, String pattern) {
        if (TextUtils.isEmpty(time) || TextUtils.isEmpty(pattern)) {
            return null;
        }
        try {
            return new SimpleDateFormat(pattern, Locale.CHINA).parse(time);
        } catch (ParseException e) {
            return null;
        }
    }

    /** Parses a server time such as 2024-05-01T08:30:00+0800, or a plain date-time or date. */
    public static Date parseDate(String time) {
        Date date = parse(time, ISO_PATTERN);
        if (date == null) {
            date = parse(time, DEFAULT_PATTERN);
        }
        if (date == null) {
            date = parse(time, DATE_FORMAT);
        }
        return date;
    }

    /** Millis of the time in the pattern, 0 when it can't be read. */
    public static long parseToMillis(String time, String pattern) {
        Date date = parse(time, pattern);
        return date == null ? 0 : date.getTime();
    }

    public static long parseMillis(String time, String pattern) {
        return parseToMillis(time, pattern);
    }

    public static long toMillis(String time, String pattern) {
        return parseToMillis(time, pattern);
    }

    public static long parseDateToMillis(String time, String pattern) {
        return parseToMillis(time, pattern);
    }

    public static long parseTime(String time, String pattern) {
        return parseToMillis(time, pattern);
    }

    public static long parseMillis(String time) {
        return parseToMillis(time, DEFAULT_PATTERN);
    }

    /** Start of the day of a yyyy-MM-dd text (00:00:00.000). */
    public static long parseToMillis(String date) {
        return parseToMillis(date, DATE_FORMAT);
    }

    public static long startDateToMillis(String date) {
        return parseToMillis(date);
    }

    public static long parseStartTime(String date) {
        return parseToMillis(date);
    }

    /** End of the day of a yyyy-MM-dd text (23:59:59.999); 0 when it can't be read. */
    public static long parseEndMillis(String date) {
        long start = parseToMillis(date);
        return start == 0 ? 0 : start + DAY - 1;
    }

    public static long endDateToMillis(String date) {
        return parseEndMillis(date);
    }

    public static long parseEndTime(String date) {
        return parseEndMillis(date);
    }

    // ─── 当前时间 ─────────────────────────────────────────────

    public static String getCurrentDate() {
        return formatDate(System.currentTimeMillis());
    }

    public static String getToday() {
        return getCurrentDate();
    }

    public static String getTodayDate() {
        return getCurrentDate();
    }

    public static String getCurrentTime() {
        return formatDate(System.currentTimeMillis(), DEFAULT_PATTERN);
    }

    public static String getCurrentYear() {
        return String.valueOf(Calendar.getInstance().get(Calendar.YEAR));
    }

    /** 1–12 */
    public static String getCurrentMonth() {
        return String.valueOf(Calendar.getInstance().get(Calendar.MONTH) + 1);
    }

    public static String getCurrentDay() {
        return String.valueOf(Calendar.getInstance().get(Calendar.DAY_OF_MONTH));
    }

    public static String getYear() {
        return getCurrentYear();
    }

    public static String getMonth() {
        return getCurrentMonth();
    }

    public static String getDay() {
        return getCurrentDay();
    }

    /** Days in the month (1–12) of the year. */
    public static int getDaysInMonth(int year, int month) {
        Calendar calendar = Calendar.getInstance();
        calendar.clear();
        calendar.set(year, month - 1, 1);
        return calendar.getActualMaximum(Calendar.DAY_OF_MONTH);
    }

    public static int getDaysOfMonth(int year, int month) {
        return getDaysInMonth(year, month);
    }

    /**
     * The month that lies monthOffset months from now: its first day, its last day (yyyy-MM-dd)
     * and its number (1–12).
     */
    public static String[] getDateParts(int monthOffset) {
        Calendar calendar = Calendar.getInstance();
        calendar.set(Calendar.DAY_OF_MONTH, 1);
        calendar.add(Calendar.MONTH, monthOffset);
        String start = formatDate(calendar.getTimeInMillis());
        calendar.set(Calendar.DAY_OF_MONTH, calendar.getActualMaximum(Calendar.DAY_OF_MONTH));
        String end = formatDate(calendar.getTimeInMillis());
        return new String[]{start, end, String.valueOf(calendar.get(Calendar.MONTH) + 1)};
    }

    // ─── 相对当前时间的偏移（毫秒） ───────────────────────────

    private static long offset(int field, int amount) {
        Calendar calendar = Calendar.getInstance();
        calendar.add(field, amount);
        return calendar.getTimeInMillis();
    }

    public static long addDays(int days) {
        return offset(Calendar.DAY_OF_MONTH, days);
    }

    public static long addMonths(int months) {
        return offset(Calendar.MONTH, months);
    }

    public static long addYears(int years) {
        return offset(Calendar.YEAR, years);
    }

    public static long getDaysAgoMillis(int days) {
        return addDays(days);
    }

    public static long getDaysAgoTime(int days) {
        return addDays(days);
    }

    public static long getDaysLater(int days) {
        return addDays(days);
    }

    public static long getTimeAfterDays(int days) {
        return addDays(days);
    }

    public static long getTimeOffsetMillis(int days) {
        return addDays(days);
    }

    public static long getMonthsAgoMillis(int months) {
        return addMonths(months);
    }

    public static long getMonthsAgoTime(int months) {
        return addMonths(months);
    }

    public static long getMonthsLater(int months) {
        return addMonths(months);
    }

    public static long getTimeAfterMonths(int months) {
        return addMonths(months);
    }

    public static long getTimeByYearOffset(int years) {
        return addYears(years);
    }

    public static String getDaysAgoDate(int days) {
        return formatDate(addDays(days));
    }

    public static String getMonthsAgoDate(int months) {
        return formatDate(addMonths(months));
    }

    // ─── 相对时间文字 ─────────────────────────────────────────

    /**
     * "刚刚", "N分钟前", "N小时前", "N天前" within 30 days, else the date; "" for a time of 0 or
     * less. A time in the future counts as now.
     */
    public static String formatRelativeTime(long millis) {
        if (millis <= 0) {
            return "";
        }
        long diff = System.currentTimeMillis() - millis;
        if (diff < MINUTE) {
            return "刚刚";
        }
        if (diff < HOUR) {
            return diff / MINUTE + "分钟前";
        }
        if (diff < DAY) {
            return diff / HOUR + "小时前";
        }
        if (diff < 30 * DAY) {
            return diff / DAY + "天前";
        }
        return formatDate(millis);
    }

    public static String getFriendlyTime(long millis) {
        return formatRelativeTime(millis);
    }

    /** The same for a date-time (or date) text. */
    public static String getFriendlyTime(String time) {
        Date date = parse(time, DEFAULT_PATTERN);
        if (date == null) {
            date = parse(time, DATE_FORMAT);
        }
        return toFriendlyText(date);
    }

    public static String toFriendlyText(Date date) {
        return date == null ? "" : formatRelativeTime(date.getTime());
    }
}
