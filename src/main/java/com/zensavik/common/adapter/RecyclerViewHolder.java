/*
 * ViewHolder used by HeaderRecyclerAdapter, with chainable setters over the item's child views.
 * Every setter looks up its view through getView, which caches id lookups, then sets text, HTML,
 * colours, images, visibility or listeners and returns the holder. Many of the later setters are
 * aliases that forward to a core setter such as setText3, setTextOrDash, setOptionalText or
 * setTextColor2, so changes in behaviour belong in those core setters.
 */
package com.zensavik.common.adapter;

import android.graphics.drawable.Drawable;
import android.text.Html;
import android.text.SpannableString;
import android.text.Spanned;
import android.text.TextUtils;
import android.text.style.RelativeSizeSpan;
import android.text.style.SuperscriptSpan;
import android.util.SparseArray;
import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.DrawableRes;
import androidx.annotation.IdRes;
import androidx.annotation.NonNull;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.recyclerview.widget.RecyclerView;

import com.zensavik.common.util.ResourceUtils;
import com.zensavik.common.util.TextFormatUtils;
import com.zensavik.common.util.glide.ImageLoader;

import java.lang.ref.WeakReference;

/**
 * describe RecyclerView通用适配器
 */
public class RecyclerViewHolder extends RecyclerView.ViewHolder {
    private final SparseArray<WeakReference<View>> viewCache = new SparseArray();
    private final int viewType;
    private final View rootView;

    public RecyclerViewHolder(@NonNull View itemView, int viewType) {
        super(itemView);
        this.rootView = itemView;
        this.viewType = viewType;
    }

    /**
     * 获取RecyclerView
     *
     * @param viewId
     * @return
     */
    public RecyclerView getRecyclerView(@IdRes int viewId) {
        // The id must belong to a RecyclerView, or the generic cast fails.
        return getView(viewId);
    }

    /**
     * 设置Html格式的文本，内容为空时显示空串
     *
     * @param id   控件的id
     * @param text 控件的内容
     * @return
     */
    public RecyclerViewHolder setHtmlText(@IdRes int id, String text) {
        // The view must be an AppCompatTextView, or the cast on this assignment throws
        // ClassCastException.
        AppCompatTextView textview = getView(id);
        textview.setText(TextUtils.isEmpty(text) ? "" : Html.fromHtml(text));
        return this;
    }

    /**
     * @description 改变背景图片
     */
    public RecyclerViewHolder setBackgroundRes(@IdRes int viewId, int resId) {
        View view = getView(viewId);
        // resId is a drawable resource, resolved through ResourceUtils before it is set.
        Drawable res = ResourceUtils.getDrawable(resId);
        view.setBackground(res);
        return this;
    }

    /**
     * @description 改变背景色
     */
    public RecyclerViewHolder setBackgroundColor2(@IdRes int viewId, int resId) {
        View view = getView(viewId);
        // resId is a colour resource id, not a colour value; it is resolved to a colour first.
        int color = ResourceUtils.getColor(resId);
        view.setBackgroundColor(color);
        return this;
    }

    /**
     * 设置可选项文字，内容为空时隐藏newviewId对应的控件
     *
     * @param newviewId
     * @param viewId
     * @param text
     * @return
     */
    public RecyclerViewHolder setOptionalText(@IdRes int newviewId, @IdRes int viewId, String text) {
        // An empty text hides newviewId, and an empty string is still written to viewId.
        setViewVisibility(newviewId, TextUtils.isEmpty(text) ? View.GONE : View.VISIBLE);
        setHtmlContent(viewId, text);
        return this;
    }

    /**
     * @description 设置Hint内容
     */
    public RecyclerViewHolder setHint2(@IdRes int viewId, String value) {
        TextView view = getView(viewId);
        view.setHint(value);
        return this;
    }

    /**
     * 通过泛型 有返回值就不用强制转换
     */
    public <T extends View> T getView(@IdRes int viewId) {
        // Each id is searched once per holder. The result, including a missing id as null, is
        // cached as a weak reference in viewCache.
        WeakReference<View> viewWeakReference = viewCache.get(viewId);
        T view = null;
        if (viewWeakReference != null) {
            view = (T) viewWeakReference.get();
        } else {
            view = rootView.findViewById(viewId);
            viewCache.put(viewId, new WeakReference<>(view));
        }
        return view;
    }

    public RecyclerViewHolder setImageRes(@IdRes int viewId, int resId) {
        ImageView view = getView(viewId);
        view.setImageResource(resId);
        return this;
    }

    /**
     * @description 设置点击事件
     */
    public RecyclerViewHolder setOnClick(@IdRes int viewId, @NonNull View.OnClickListener listener) {
        View view = getView(viewId);
        view.setOnClickListener(listener);
        return this;
    }

    //支持Spanned文本设置
    public RecyclerViewHolder setSpannedText(@IdRes int viewId, Spanned value) {
        TextView view = getView(viewId);
        view.setText(value);
        return this;
    }

    /**
     * The string is set as plain text; null shows as an empty view, not "-".
     */
    public RecyclerViewHolder setText3(@IdRes int viewId, String value) {
        TextView view = getView(viewId);
        view.setText(value);
        return this;
    }

    /**
     * 设置带图标的格式化文本，格式化失败时显示原文本
     *
     * @param resId
     * @param value
     * @return
     */
    public RecyclerViewHolder setStyledText(@IdRes int resId, String value, @DrawableRes int defaultImg, float add, float mult) {
        TextView view = getView(resId);

        try {
            // Line spacing is applied only if toHtmlWithIcon returns without throwing. On an
            // exception, the raw value is shown with the current spacing.
            SpannableString stringBuilder = TextFormatUtils.toHtmlWithIcon(value, defaultImg);

            view.setLineSpacing(add, mult);

            // A null result from the formatter also falls back to the raw text.
            if (stringBuilder != null) {
                view.setText(stringBuilder);
            } else {
                view.setText(value);
            }

        } catch (Exception e) {
            view.setText(value);
        }

        return this;
    }


    public RecyclerViewHolder setTextColor2(@IdRes int viewId, int colorId) {
        TextView view = getView(viewId);
        view.setTextColor(ResourceUtils.getColor(colorId));
        return this;
    }

    /**
     * 设置Html格式的内容，内容为空时显示空串
     *
     * @param id   控件的id
     * @param text 控件的内容
     * @return
     */
    public RecyclerViewHolder setHtmlContent(@IdRes int id, String text) {
        TextView textview = getView(id);
        textview.setText(TextUtils.isEmpty(text) ? "" : Html.fromHtml(text));
        return this;
    }

    /**
     * 设置文本，内容为空时显示-
     *
     * @param id   控件的id
     * @param text 控件的内容
     * @return
     */
    public RecyclerViewHolder setTextOrDash(@IdRes int id, String text) {
        TextView textview = getView(id);
        if (TextUtils.isEmpty(text)) {
            text = "-";//如果内容为null的话显示-
        }

        textview.setText(text);
        return this;
    }

    public RecyclerViewHolder setTextSize2(@IdRes int viewId, float size) {
        TextView view = getView(viewId);
        // TextView reads this size in scaled pixels.
        view.setTextSize(size);
        return this;
    }

    public RecyclerViewHolder setSuperscriptText(@IdRes int resId, CharSequence text) {
        TextView view = getView(resId);
        //内容的设置
        SpannableString spannableString = new SpannableString(text);
        //数字大小的设置
        RelativeSizeSpan sizeSpan = new RelativeSizeSpan(0.5f);
        // Only the character at index 1 is shrunk to half size and raised, so for "m2" the 2 shows
        // as a small superscript. Text shorter than two characters makes setSpan throw.
        spannableString.setSpan(sizeSpan, 1, 2, Spanned.SPAN_EXCLUSIVE_EXCLUSIVE);
        //数字上标的设置
        SuperscriptSpan superscriptSpan = new SuperscriptSpan();
        spannableString.setSpan(superscriptSpan, 1, 2, Spanned.SPAN_EXCLUSIVE_EXCLUSIVE);
        //内容设置
        view.setText(spannableString);


        return this;
    }

    public RecyclerViewHolder setViewVisibility(@IdRes int viewId, int visibility) {
        View view = getView(viewId);
        view.setVisibility(visibility);
        return this;
    }

    /**
     * Plain text as given; callers that want "-" for empty text use setTextOrDash or
     * setNullableText.
     */
    public RecyclerViewHolder setText(@IdRes int viewId, CharSequence value) {
        TextView view = getView(viewId);
        view.setText(value);
        return this;
    }

    public RecyclerViewHolder setPlainText(@IdRes int viewId, String value) {
        // Plain text with no HTML parsing. This method and the aliases that follow it forward to
        // setText3.
        return setText3(viewId, value);
    }

    public RecyclerViewHolder setTextValue(@IdRes int viewId, String value) {
        return setText3(viewId, value);
    }

    public RecyclerViewHolder setContentText(@IdRes int viewId, String value) {
        return setText3(viewId, value);
    }

    public RecyclerViewHolder setTextContent(@IdRes int viewId, String value) {
        return setText3(viewId, value);
    }

    public RecyclerViewHolder setItemText(@IdRes int viewId, String value) {
        return setText3(viewId, value);
    }

    public RecyclerViewHolder setTitleText(@IdRes int viewId, String value) {
        return setText3(viewId, value);
    }

    public RecyclerViewHolder setValueText(@IdRes int viewId, String value) {
        return setText3(viewId, value);
    }

    public RecyclerViewHolder setViewText(@IdRes int viewId, String value) {
        return setText3(viewId, value);
    }

    public RecyclerViewHolder setLabel(@IdRes int viewId, String value) {
        return setText3(viewId, value);
    }

    public RecyclerViewHolder setLabelText(@IdRes int viewId, String value) {
        return setText3(viewId, value);
    }

    /**
     * Null or empty text shows as "-".
     */
    public RecyclerViewHolder setNullableText(@IdRes int viewId, String value) {
        return setTextOrDash(viewId, value);
    }

    /**
     * The view and its label share one id: it is hidden when the text is empty.
     */
    public RecyclerViewHolder setOptionalText(@IdRes int viewId, String text) {
        return setOptionalText(viewId, viewId, text);
    }

    public RecyclerViewHolder setTextWithContainer(@IdRes int containerId, @IdRes int viewId, String text) {
        // containerId is shown or hidden depending on the text, while the text itself goes to
        // viewId as HTML.
        return setOptionalText(containerId, viewId, text);
    }

    /**
     * colorId is a color resource id.
     */
    public RecyclerViewHolder setTextColor(@IdRes int viewId, int colorId) {
        // Forwards to setTextColor2, which resolves the resource through ResourceUtils.
        return setTextColor2(viewId, colorId);
    }

    public RecyclerViewHolder setTextColorRes(@IdRes int viewId, int colorId) {
        return setTextColor2(viewId, colorId);
    }

    public RecyclerViewHolder setVisibility(@IdRes int viewId, int visibility) {
        // visibility takes View.VISIBLE, View.INVISIBLE or View.GONE.
        return setViewVisibility(viewId, visibility);
    }

    public RecyclerViewHolder setOnClickListener(@IdRes int viewId, @NonNull View.OnClickListener listener) {
        return setOnClick(viewId, listener);
    }

    /**
     * setImageResource and setIcon both forward to setImageRes, which takes a drawable resource
     * id.
     */
    public RecyclerViewHolder setImageResource(@IdRes int viewId, int resId) {
        return setImageRes(viewId, resId);
    }

    public RecyclerViewHolder setIcon(@IdRes int viewId, int resId) {
        return setImageRes(viewId, resId);
    }

    public RecyclerViewHolder setBackgroundResource(@IdRes int viewId, int resId) {
        return setBackgroundRes(viewId, resId);
    }

    /**
     * Loads the image at the address into the view.
     */
    public RecyclerViewHolder setImageUrl(@IdRes int viewId, String url) {
        ImageView view = getView(viewId);
        ImageLoader.loadImage(url, view);
        return this;
    }
}
