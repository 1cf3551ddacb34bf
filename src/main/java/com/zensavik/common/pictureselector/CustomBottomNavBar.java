/*
 * Bottom bar for the picture selector that keeps BottomNavBar's behavior but inflates its own
 * custom_bottom_nav_bar layout. Its three constructors only forward to the parent.
 */
package com.zensavik.common.pictureselector;

import android.content.Context;
import android.util.AttributeSet;
import android.view.View;

import com.zensavik.common.ResourceIds;
import com.luck.picture.lib.widget.BottomNavBar;

public class CustomBottomNavBar extends BottomNavBar implements View.OnClickListener {
    public CustomBottomNavBar(Context context) {
        super(context);
    }

    @Override
    protected void inflateLayout() {
        // Because this view is passed as the root, the inflated layout is attached to it.
        View.inflate(getContext(), ResourceIds.LayoutIds.custom_bottom_nav_bar, this);
    }

    public CustomBottomNavBar(Context context, AttributeSet attrs) {
        super(context, attrs);
    }

    public CustomBottomNavBar(Context context, AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);
    }
}
