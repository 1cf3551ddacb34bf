/*
 * PopupDialog whose content comes from a layout resource. Every constructor funnels into the
 * seven-argument one, which fills the ViewSlot config and immediately inflates the layout into the
 * dialog's container. Because inflation happens in the constructor, the ShapeRes callback receives
 * the inflated view before the constructor returns.
 */
package com.zensavik.common.components;

import android.content.Context;
import android.view.LayoutInflater;

import callback.ShapeRes;

import com.zensavik.common.R;
import com.zensavik.common.util.ResourceUtils;
import com.zensavik.common.view.PopupDialog;
import com.zensavik.common.view.ViewSlot;

/**
 * 选项弹窗
 */
public class OptionDialog extends PopupDialog {

    /**
     * The shorter constructors default to not dismissible, pinned, the dialog_background color and
     * content-only; the two-argument form also passes no ShapeRes.
     */
    public OptionDialog(Context context, int layoutId, ShapeRes shapeRes) {
        this(context, layoutId, shapeRes, false, true, -1, true);
    }

    public OptionDialog(Context context, int layoutId, boolean dismissible, ShapeRes shapeRes) {
        this(context, layoutId, shapeRes, dismissible, true, -1, true);
    }

    public OptionDialog(Context context, int layoutId, boolean dismissible, boolean pinned, ShapeRes shapeRes) {
        this(context, layoutId, shapeRes, dismissible, pinned, -1, true);
    }

    public OptionDialog(Context context, int layoutId, boolean dismissible, boolean pinned, ShapeRes shapeRes, boolean contentOnly) {
        this(context, layoutId, shapeRes, dismissible, pinned, -1, contentOnly);
    }

    public OptionDialog(Context context, int layoutId) {
        this(context, layoutId, null, false, true, -1, true);
    }

    public OptionDialog(Context context, int layoutId, ShapeRes shapeRes, boolean dismissible, boolean pinned, int bgColor, boolean contentOnly) {
        super(context);
        this.config = new ViewSlot(layoutId);
        this.config.shape = shapeRes;
        this.config.dismissible = dismissible;
        this.config.pinned = pinned;
        // -1 selects the dialog_background color; any other value is used as a color resource id.
        this.config.backgroundColor = ResourceUtils.getColor(bgColor == -1 ? R.color.dialog_background : bgColor);
        this.config.contentOnly = contentOnly;
        inflateContent(context);
    }

    /**
     * Window, container and background are set up first because the layout is inflated into
     * container. With a non-null root, LayoutInflater.inflate returns that root, so onInflated
     * receives the container itself.
     */
    private void inflateContent(Context context) {
        initWindow();
        initContainer();
        initBackground();
        if (config.shape == null) {
            LayoutInflater.from(context).inflate(config.type, container);
        } else {
            config.shape.onInflated(LayoutInflater.from(context).inflate(config.type, container));
        }
    }

    @Override
    public boolean isDismissible() {
        return config != null && config.dismissible;
    }
}
