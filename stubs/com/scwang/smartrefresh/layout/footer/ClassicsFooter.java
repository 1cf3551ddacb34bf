// Stand-in for SmartRefreshLayout 1.x (com.scwang.smartrefresh): the served 2.x classic footer under its 1.x name,
// with the 1.x default text that callers set.
package com.scwang.smartrefresh.layout.footer;

import android.content.Context;
import android.util.AttributeSet;

public class ClassicsFooter extends com.scwang.smart.refresh.footer.ClassicsFooter {
    /** Default text shown when all data has been loaded. */
    public static String F;

    public ClassicsFooter(Context context) {
        this(context, null);
    }

    public ClassicsFooter(Context context, AttributeSet attrs) {
        super(context, attrs);
        if (F != null) mTextNothing = F;
    }
}
