/*
 * Pins how ResponseCodeUtil's predicates treat the codes 10202 and 10203, and how isNotEmpty
 * treats an empty string and the integer 0; Robolectric runs with a plain Application, so the
 * app's own application class is not created.
 */
package com.zensavik.jsk.util;

import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.annotation.Config;

@RunWith(RobolectricTestRunner.class)
@Config(application = android.app.Application.class)
public class ResponseCodeUtilTest {

    @Test
    public void pendingCodesCountAsSuccessOnlyWhereTheRuleSaysSo() {
        assertTrue(ResponseCodeUtil.isSuccessOrPending(10202));
        assertFalse(ResponseCodeUtil.isSuccessOrBound(10202));
        assertTrue(ResponseCodeUtil.isSuccessOrBound(10203));
        assertFalse(ResponseCodeUtil.isSuccess(10203));
        assertFalse(ResponseCodeUtil.isNotEmpty(""));
        // isNotEmpty accepts more than strings: the empty string counts as empty, while the
        // integer 0 counts as not empty.
        assertTrue(ResponseCodeUtil.isNotEmpty(0));
    }
}
