/*
 * Completion button for the picture selector that keeps CompleteSelectView's behavior but inflates
 * the custom_complete_select_view layout.
 */
package com.zensavik.common.pictureselector;

import android.content.Context;
import android.util.AttributeSet;
import android.view.LayoutInflater;

import androidx.annotation.Nullable;

import com.zensavik.common.ResourceIds;
import com.luck.picture.lib.widget.CompleteSelectView;

public class CustomCompleteSelectView extends CompleteSelectView {
    public CustomCompleteSelectView(Context context) {
        super(context);
    }

    @Override
    protected void inflateLayout() {
        // Inflating with this view as the parent attaches the layout to it.
        LayoutInflater.from(getContext()).inflate(ResourceIds.LayoutIds.custom_complete_select_view,this);
    }

    /**
     * Only calls the parent, so styling works exactly as in CompleteSelectView.
     */
    @Override
    public void setCompleteSelectViewStyle() {
        super.setCompleteSelectViewStyle();
    }

    public CustomCompleteSelectView(Context context, @Nullable AttributeSet attrs) {
        super(context, attrs);
    }

    public CustomCompleteSelectView(Context context, @Nullable AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);
    }
}
