/*
 * Runs TextFormatUtils' phone, e-mail and six-digit checks over inputs that should pass and inputs
 * that should fail. It then runs the builders that join, mask, space, split and clean the texts
 * lists show, each with one fixed input and its expected output.
 */
package com.zensavik.common.util;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.annotation.Config;

import java.util.Arrays;

/** The input checks that login, feedback and invoices rest on, and the texts lists build. */
@RunWith(RobolectricTestRunner.class)
@Config(application = android.app.Application.class)
public class TextFormatUtilsTest {

    @Test
    public void inputChecks() {
        assertTrue(TextFormatUtils.isMobileNumber("13812345678"));
        // Surrounding spaces are trimmed before the check. A number whose second digit is 2 is
        // rejected, and so are ten digits and null.
        assertTrue(TextFormatUtils.isMobileNumber(" 19912345678 "));
        assertFalse(TextFormatUtils.isMobileNumber("12812345678"));
        assertFalse(TextFormatUtils.isMobileNumber("1381234567"));
        assertFalse(TextFormatUtils.isMobileNumber(null));
        assertTrue(TextFormatUtils.isEmail("a.b+c@mail.example.com"));
        assertFalse(TextFormatUtils.isValidEmail("a@b"));
        // A leading zero still counts as six digits; any letter makes the check fail.
        assertTrue(TextFormatUtils.isSixDigits("012345"));
        assertFalse(TextFormatUtils.isSixDigits("12345a"));
    }

    @Test
    public void listTexts() {
        // Empty and null entries are skipped, so no separator is doubled.
        assertEquals("江苏│浙江", TextFormatUtils.joinList("│", Arrays.asList("江苏", "", null, "浙江")));
        assertEquals("江苏省-南京市", TextFormatUtils.joinNonEmpty("江苏省", "南京市", ""));
        assertEquals("江苏、浙江", TextFormatUtils.replaceSeparator("江苏│浙江"));
        assertEquals("138****5678", TextFormatUtils.maskPhone("13812345678"));
        // Digits are grouped in fours from the left, and the last group keeps the two that remain.
        assertEquals("6222 0000 1111 22", TextFormatUtils.formatSpacedId("62220000111122"));
        // 65 seconds gives "01:05"; 3601 seconds reaches an hour and gains an hour field,
        // "1:00:01".
        assertEquals("01:05", TextFormatUtils.formatDuration(65));
        assertEquals("1:00:01", TextFormatUtils.formatDuration("3601"));
        assertEquals("建设\n集团", TextFormatUtils.formatNameLines("建设集团有限公司"));
        assertEquals("存续", TextFormatUtils.getStatusText("存续（在营、开业）"));
        assertEquals("A1", TextFormatUtils.toHalfWidth("Ａ１"));
        assertEquals("x <font color='red'>中标</font> y",
                TextFormatUtils.replaceRedInlineStyle("x <em style=\"color:red\">中标</em> y"));
    }
}
