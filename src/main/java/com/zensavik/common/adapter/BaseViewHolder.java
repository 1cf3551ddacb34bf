/*
 * View holder for ListView-style adapters such as SimpleListAdapter. The constructor inflates the
 * item layout and tags the root with the holder; obtain later reads that tag back from a recycled
 * convertView instead of inflating again. findView caches id lookups, and the setters build on it
 * to fill text, images and compound drawables. Most setters return the holder for chaining.
 */
package com.zensavik.common.adapter;

import android.content.Context;
import android.graphics.drawable.Drawable;
import android.text.Html;
import android.text.TextUtils;
import android.util.SparseArray;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.DrawableRes;

import com.zensavik.common.util.ResourceUtils;

import java.lang.ref.WeakReference;

public class BaseViewHolder {

    private final SparseArray<WeakReference<View>> viewCache = new SparseArray();
    private final View itemView;

    public BaseViewHolder(Context context, ViewGroup parent, int layoutId) {
        this.itemView = LayoutInflater.from(context).inflate(layoutId, parent, false);
        // obtain casts this tag back, so a convertView must come from this constructor.
        this.itemView.setTag(this);
    }

    /**
     * With a recycled convertView the layoutId is not checked, and the holder stored on the view
     * is returned as is.
     */
    public static BaseViewHolder obtain(Context context, View convertView, ViewGroup parent, int layoutId) {
        if (convertView == null) {
            return new BaseViewHolder(context, parent, layoutId);
        }
        return (BaseViewHolder) convertView.getTag();
    }

    protected View getItemView() {
        return this.itemView;
    }

    /**
     * Each id is searched at most once per holder; later calls read the weak reference kept in
     * viewCache. An id that is not found is cached as a null reference, so it keeps returning
     * null.
     */
    public <T extends View> T findView(int viewId) {
        WeakReference<View> weakReference = viewCache.get(viewId);
        T view = null;
        if (weakReference != null) {
            view = (T) weakReference.get();
        } else {
            view = this.itemView.findViewById(viewId);
            viewCache.put(viewId, new WeakReference<>(view));
        }
        return view;
    }

    /**
     * 设置Html格式的文本
     *
     * @param id   控件的id
     * @param text 控件的内容
     */
    public void setHtmlText(int id, String text) {
        TextView textview = findView(id);
        // Non-empty text is parsed as HTML; null or empty text is passed to setText unchanged.
        textview.setText(!TextUtils.isEmpty(text) ? Html.fromHtml(text) : text);
    }

    public BaseViewHolder setImageRes(int viewId, @DrawableRes int resId) {
        ImageView imageView = findView(viewId);
        imageView.setImageResource(resId);
        return this;
    }

    /**
     * 设置drawable，根据方向1,2,3,4来设。
     * 1代表左边，2代表上边  3代表右边，4代表下边
     *
     * @param id        控件的id
     * @param direction 设置到左边1 上边2  右边3 下边4 其中之
     * @return
     */
    public BaseViewHolder setCompoundDrawable(int id, @DrawableRes int drawable, int direction) {
        TextView view = findView(id);
        Drawable varDrawable = ResourceUtils.getDrawable(drawable);
        if (varDrawable != null) {
            // setCompoundDrawables draws with the drawable's current bounds, so they are set to
            // its minimum size here.
            varDrawable.setBounds(0, 0, varDrawable.getMinimumWidth(), varDrawable.getMinimumHeight());
        }

        // Each case clears the other three sides. A direction outside 1 to 4 leaves the view
        // untouched.
        switch (direction) {
            case 1://左
                view.setCompoundDrawables(varDrawable, null, null, null);
                break;
            case 2://上
                view.setCompoundDrawables(null, varDrawable, null, null);
                break;
            case 3://右
                view.setCompoundDrawables(null, null, varDrawable, null);
                break;
            case 4://下
                view.setCompoundDrawables(null, null, null, varDrawable);
                break;
        }

        return this;
    }


    /**
     * The string is set as plain text, with no HTML parsing.
     */
    public BaseViewHolder setText2(int id, String htmlText) {
        TextView textview = findView(id);
        textview.setText(htmlText);
        return this;
    }
}
