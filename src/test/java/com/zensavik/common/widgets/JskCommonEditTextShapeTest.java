/*
 * Builds the edit text in code and checks its space filtering. Spaces already entered stay when
 * filtering is switched on, and only later input loses them. setInputLimit sets both a length cap
 * and whether spaces pass.
 */
package com.zensavik.common.widgets;

import static org.junit.Assert.assertEquals;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.annotation.Config;

@RunWith(RobolectricTestRunner.class)
@Config(application = android.app.Application.class)
public class JskCommonEditTextShapeTest {

    @Test
    public void spacesAreDroppedOnlyWhileNotAllowed() {
        JskCommonEditTextShape input = new JskCommonEditTextShape(RuntimeEnvironment.getApplication());
        input.setText("a b");
        assertEquals("a b", input.getText().toString());
        // The switch only filters text entered after it, so "a b" keeps its space while " c d"
        // becomes "cd".
        input.setAllowSpaces(false);
        input.append(" c d");
        assertEquals("a bcd", input.getText().toString());
    }

    @Test
    public void inputLimitCapsLengthAndSpaces() {
        JskCommonEditTextShape input = new JskCommonEditTextShape(RuntimeEnvironment.getApplication());
        input.setInputLimit(false, 5);
        // The space is dropped first and the rest is cut at 5 characters: "abcdefg" becomes
        // "abcde".
        input.setText("ab cdefg");
        assertEquals("abcde", input.getText().toString());
        input.setInputLimit(true, 30);
        input.setText("ab cd");
        assertEquals("ab cd", input.getText().toString());
    }
}
