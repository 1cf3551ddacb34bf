/*
 * Pins the JVM default time zone to Asia/Shanghai around each test, so that DateUtil's parsing and
 * formatting give fixed wall-clock texts. It then checks DateUtil's parse, format, day-range,
 * month and relative-time helpers, and NumberFormatUtil's number texts, including their fallbacks
 * for empty or unparseable input. The zone in force before each test is put back afterwards, so
 * later tests in the same JVM see their own default.
 */
package com.zensavik.common.util;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNull;

import org.junit.After;
import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.annotation.Config;

import java.util.Calendar;
import java.util.TimeZone;

/** The date and number texts that lists and details show. */
@RunWith(RobolectricTestRunner.class)
@Config(application = android.app.Application.class)
public class DateAndNumberFormatTest {

    /**
     * The default zone from before the test; restore() sets it back.
     */
    private TimeZone saved;

    @Before
    public void chinaTime() {
        saved = TimeZone.getDefault();
        // Without a fixed zone, the expected "08:30" and "2024-05-01" texts would shift with the
        // machine's own zone.
        TimeZone.setDefault(TimeZone.getTimeZone("Asia/Shanghai"));
    }

    @After
    public void restore() {
        TimeZone.setDefault(saved);
    }

    @Test
    public void serverTimesParseAndFormat() {
        long millis = DateUtil.parseToMillis("2024-05-01 08:30:00", DateUtil.DEFAULT_PATTERN);
        assertEquals("2024-05-01", DateUtil.formatDate(millis));
        assertEquals("2024-05-01 08:30", DateUtil.formatDateTime(millis));
        assertEquals("2024-05-01 08:30:00", DateUtil.formatTime(millis, DateUtil.DATE_TIME_PATTERN));
        assertEquals("2024-05-01", DateUtil.formatDate("2024-05-01 08:30:00"));
        // The +0800 offset equals Shanghai time, so this ISO text with an explicit offset parses
        // to the same instant as the plain text read in the default zone.
        assertEquals(millis, DateUtil.parseDate("2024-05-01T08:30:00+0800").getTime());
        // An empty or unparseable text gives 0 millis rather than an exception, while parseDate
        // gives null for the same kind of input.
        assertEquals(0, DateUtil.parseToMillis("", DateUtil.DEFAULT_PATTERN));
        assertEquals(0, DateUtil.parseToMillis("soon", DateUtil.DATE_FORMAT));
        assertNull(DateUtil.parseDate("soon"));
    }

    @Test
    public void dayRangesAndMonths() {
        long start = DateUtil.startDateToMillis("2024-05-01");
        // A day's end is one millisecond before the next day starts: 24 × 60 × 60 × 1000 − 1 =
        // 86,399,999 ms after the start.
        assertEquals(24 * 60 * 60 * 1000L - 1, DateUtil.endDateToMillis("2024-05-01") - start);
        assertEquals(0, DateUtil.parseEndMillis(""));
        // 2024 is a leap year, so February has 29 days, while 2023 gives 28. Months here are
        // 1-based, since 12 gives December's 31.
        assertEquals(29, DateUtil.getDaysInMonth(2024, 2));
        assertEquals(28, DateUtil.getDaysOfMonth(2023, 2));
        assertEquals(31, DateUtil.getDaysInMonth(2024, 12));

        String[] lastMonth = DateUtil.getDateParts(-1);
        Calendar calendar = Calendar.getInstance();
        // The day is set to 1 before stepping back a month, so the calendar lands on the previous
        // month's first day. getActualMaximum then gives that month's last day, and Calendar.MONTH
        // is 0-based, hence the + 1.
        calendar.set(Calendar.DAY_OF_MONTH, 1);
        calendar.add(Calendar.MONTH, -1);
        assertEquals(DateUtil.formatDate(calendar.getTimeInMillis()), lastMonth[0]);
        calendar.set(Calendar.DAY_OF_MONTH, calendar.getActualMaximum(Calendar.DAY_OF_MONTH));
        assertEquals(DateUtil.formatDate(calendar.getTimeInMillis()), lastMonth[1]);
        assertEquals(String.valueOf(calendar.get(Calendar.MONTH) + 1), lastMonth[2]);
    }

    @Test
    public void relativeTimes() {
        long now = System.currentTimeMillis();
        // Each age is its unit count plus one more second, so it stays past the unit boundary even
        // though the clock is read here and again inside DateUtil; 5 min 1 s reads 5分钟前.
        assertEquals("刚刚", DateUtil.formatRelativeTime(now - 10 * 1000L));
        assertEquals("5分钟前", DateUtil.formatRelativeTime(now - 5 * 60 * 1000L - 1000L));
        assertEquals("3小时前", DateUtil.getFriendlyTime(now - 3 * 60 * 60 * 1000L - 1000L));
        assertEquals("2天前", DateUtil.formatRelativeTime(now - 2 * 24 * 60 * 60 * 1000L - 1000L));
        long old = DateUtil.parseToMillis("2020-01-02", DateUtil.DATE_FORMAT);
        // A date years back falls back to the plain date text, and 0 millis gives an empty text.
        assertEquals("2020-01-02", DateUtil.formatRelativeTime(old));
        assertEquals("", DateUtil.formatRelativeTime(0));
    }

    @Test
    public void numbers() {
        // Trailing zeros are dropped (12.50 gives "12.5" and 100.0 gives "100"). 0.125 rounds half
        // up to "0.13", and 1.0E7 comes out in plain digits rather than scientific notation.
        assertEquals("12.5", NumberFormatUtil.format(12.50));
        assertEquals("100", NumberFormatUtil.formatMoney(100.0));
        assertEquals("0.13", NumberFormatUtil.formatDecimal(0.125));
        assertEquals("10000000", NumberFormatUtil.formatTenThousand(1.0E7));
        assertEquals("99.9", NumberFormatUtil.formatAmount("99.90"));
        assertEquals("0", NumberFormatUtil.format(0.0));
        // A null, empty or non-numeric input gives back the default passed in.
        assertEquals("0", NumberFormatUtil.format(null, "0"));
        assertEquals("-", NumberFormatUtil.formatOrDefault("", "-"));
        assertEquals("0", NumberFormatUtil.formatNumber("n/a", "0"));
    }
}
