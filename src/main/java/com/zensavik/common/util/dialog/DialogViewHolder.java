/*
 * Holds a dialog's content root, either inflated from a layout or supplied directly, and looks
 * child views up by id through a cache. Each setter finds its view through findView and does
 * nothing when the id is not in the tree, so settings for absent views are skipped without error.
 */
package com.zensavik.common.util.dialog;

import android.content.Context;
import android.util.SparseArray;
import android.view.LayoutInflater;
import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import com.zensavik.common.ResourceIds;
import com.zensavik.common.util.ResourceUtils;

import java.lang.ref.WeakReference;

class DialogViewHolder {

    private        View                          rootView  = null;
    /**
     * Weak values let cached views be collected; a cleared entry simply triggers a fresh
     * findViewById.
     */
    private final  SparseArray<WeakReference<View>> viewCache = new SparseArray<>();

    public DialogViewHolder() { }

    public DialogViewHolder(Context context, int layoutId) {
        // Inflated with a null parent, so the root's own layout_ attributes from the XML are not
        // applied during inflation.
        this.rootView = LayoutInflater.from(context).inflate(layoutId, null);
    }

    public View getRootView() {
        return rootView;
    }

    /**
     * Unchecked cast: the caller's declared type must match the view, or the assignment throws
     * ClassCastException. rootView must be set before any lookup.
     */
    public <T extends View> T findView(int viewId) {
        View view = null;
        WeakReference<View> weakReference = viewCache.get(viewId);
        if (weakReference != null) {
            view = weakReference.get();
        }

        if (view == null) {
            view = rootView.findViewById(viewId);
            if (view != null) {
                viewCache.put(viewId, new WeakReference<>(view));
            }
        }
        return (T) view;
    }

    public void setBackground(int viewId, int resId) {
        View view = findView(viewId);
        if (view != null) {

            view.setBackground(ResourceUtils.getDrawable(resId));
        }
    }

    public void setRootView(View rootView) {
        this.rootView = rootView;
    }

    public void setImageResource(int viewId, int resId) {
        ImageView imageView = findView(viewId);
        if (imageView != null) {
            // A resource id of 0 shows the default image instead of clearing the view.
            imageView.setImageResource(
                    resId == 0 ? ResourceIds.IdGroupN.default_image : resId);
        }
    }

    public void setOnClickListener(int viewId, View.OnClickListener clickListener) {
        View view = findView(viewId);
        if (view != null) {
            view.setOnClickListener(clickListener);
        }
    }

    public void setText(int viewId, CharSequence value) {
        TextView textView = findView(viewId);
        if (textView != null) {
            textView.setText(value == null ? "" : value);
        }
    }

    public void setTextColor(int viewId, int textColor) {
        TextView textView = findView(viewId);
        if (textView != null) {
            textView.setTextColor(ResourceUtils.getColor(
                    textColor == 0 ? ResourceIds.color.default_text_color : textColor));
        }
    }

    public void setVisibility(int viewId, int visible) {
        View view = findView(viewId);
        if (view != null) {
            view.setVisibility(visible);
        }
    }
}
