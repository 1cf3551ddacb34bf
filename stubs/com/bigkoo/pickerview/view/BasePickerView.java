// Stand-in for Android-PickerView (com.bigkoo.pickerview): shows a picker at the bottom of the
// activity over a dimmed backdrop, built from the caller's layout or from plain wheels.
package com.bigkoo.pickerview.view;

import android.app.Activity;
import android.content.Context;
import android.content.ContextWrapper;
import android.view.Gravity;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.LinearLayout;

import com.bigkoo.pickerview.listener.CustomListener;
import com.bigkoo.pickerview.listener.OnDismissListener;
import com.contrarywind.view.WheelView;

/**
 * Without a layout resource this stub shows only a bare row of wheels, and show and dismiss add
 * and remove the view at once. The library falls back to its own layout, with a title bar and
 * submit and cancel buttons, and slides the picker in and out.
 */
public abstract class BasePickerView {
    protected final Context context;
    protected FrameLayout rootView;
    protected View contentView;
    private LinearLayout wheelRow;
    protected int layoutRes;
    protected CustomListener customListener;
    protected int bgColor = 0xFFFFFFFF;
    protected int outSideColor = 0x60000000;
    protected int dividerColor = 0xFFD5D5D5;
    protected int textColorCenter = 0xFF2A2A2A;
    protected int textColorOut = 0xFFA8A8A8;
    protected int contentTextSize = 18;
    protected float lineSpacingMultiplier = 1.6f;
    protected int itemsVisibleCount = 7;
    protected boolean cyclic = false;
    private OnDismissListener onDismissListener;

    protected BasePickerView(Context context) {
        this.context = context;
    }

    /** Builds the views once: the caller's layout, or a row of plain wheels. */
    protected void initViews() {
        rootView = new FrameLayout(context);
        rootView.setBackgroundColor(outSideColor);
        rootView.setOnClickListener(v -> dismiss());
        FrameLayout.LayoutParams lp = new FrameLayout.LayoutParams(ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.WRAP_CONTENT, Gravity.BOTTOM);
        if (layoutRes != 0) {
            contentView = LayoutInflater.from(context).inflate(layoutRes, rootView, false);
        } else {
            contentView = new LinearLayout(context);
        }
        contentView.setBackgroundColor(bgColor);
        contentView.setClickable(true);
        rootView.addView(contentView, lp);
        if (customListener != null) {
            customListener.customLayout(contentView);
        }
    }

    /** The wheel with the given id name in the content, or a new wheel in a row below the content. */
    protected WheelView wheel(String idName) {
        int id = context.getResources().getIdentifier(idName, "id", context.getPackageName());
        View v = id != 0 ? contentView.findViewById(id) : null;
        WheelView wheel;
        if (v instanceof WheelView) {
            wheel = (WheelView) v;
        } else {
            wheel = new WheelView(context);
            if (wheelRow == null && contentView instanceof ViewGroup) {
                wheelRow = new LinearLayout(context);
                wheelRow.setOrientation(LinearLayout.HORIZONTAL);
                ((ViewGroup) contentView).addView(wheelRow, new ViewGroup.LayoutParams(ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.WRAP_CONTENT));
            }
            if (wheelRow != null) {
                wheelRow.addView(wheel, new LinearLayout.LayoutParams(0, ViewGroup.LayoutParams.WRAP_CONTENT, 1f));
            }
        }
        wheel.setCyclic(cyclic);
        wheel.setDividerColor(dividerColor);
        wheel.setTextColorCenter(textColorCenter);
        wheel.setTextColorOut(textColorOut);
        wheel.setTextSize(contentTextSize);
        wheel.setLineSpacingMultiplier(lineSpacingMultiplier);
        wheel.setItemsVisibleCount(itemsVisibleCount);
        return wheel;
    }

    public void show() {
        ViewGroup decor = decorView();
        if (decor == null || isShowing()) return;
        decor.addView(rootView, new ViewGroup.LayoutParams(ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.MATCH_PARENT));
    }

    public boolean isShowing() {
        return rootView != null && rootView.getParent() != null;
    }

    public void dismiss() {
        if (!isShowing()) return;
        ((ViewGroup) rootView.getParent()).removeView(rootView);
        if (onDismissListener != null) onDismissListener.onDismiss(this);
    }

    public BasePickerView setOnDismissListener(OnDismissListener onDismissListener) {
        this.onDismissListener = onDismissListener;
        return this;
    }

    private ViewGroup decorView() {
        Context c = context;
        while (c instanceof ContextWrapper && !(c instanceof Activity)) {
            c = ((ContextWrapper) c).getBaseContext();
        }
        return c instanceof Activity ? (ViewGroup) ((Activity) c).getWindow().getDecorView() : null;
    }
}
