// Stand-in for FlycoTabLayout (com.flyco.tablayout): a further sliding tab row type.
package com.flyco.tablayout;

import android.content.Context;
import android.util.AttributeSet;

public class SlidingTabLayout3 extends SlidingTabLayout {
    public SlidingTabLayout3(Context context) {
        super(context);
    }

    public SlidingTabLayout3(Context context, AttributeSet attrs) {
        super(context, attrs);
    }
}
