/*
 * Title bar for the picture selector that inflates the custom_title_bar layout and exposes the
 * inherited cancel text view; the rest of its behavior comes from TitleBar.
 */
package com.zensavik.common.pictureselector;

import android.content.Context;
import android.util.AttributeSet;
import android.view.View;
import android.widget.TextView;

import com.zensavik.common.ResourceIds;
import com.luck.picture.lib.widget.TitleBar;

public class CustomTitleBar extends TitleBar implements View.OnClickListener {
    public CustomTitleBar(Context context) {
        super(context);
    }

    @Override
    public TextView getTitleCancelView() {
        // Returns the tvCancel field inherited from TitleBar.
        return tvCancel;
    }

    @Override
    protected void inflateLayout() {
        View.inflate(getContext(), ResourceIds.LayoutIds.custom_title_bar, this);
    }

    @Override
    public void setTitleBarStyle() {
        // Only calls the parent, so styling works exactly as in TitleBar.
        super.setTitleBarStyle();
    }

    public CustomTitleBar(Context context, AttributeSet attrs) {
        super(context, attrs);
    }

    public CustomTitleBar(Context context, AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);
    }
}
