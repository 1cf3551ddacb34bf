/*
 * Gives typed access to 28 views of R.layout.frag_personal_center, ranging from image and shape
 * widgets to two NoScrollRecyclerView lists and many text fields. A subclass passes the found
 * views to the protected constructor, which stores each one in the field of the same name. Callers
 * get an instance through inflate, which builds a new view tree, or through bind, which maps one
 * that already exists. The overloads without a component fetch
 * DataBindingUtil.getDefaultComponent() and defer to the deprecated ones, the only methods that
 * use the layout id.
 */
package com.zensavik.jsk.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatImageView;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.zensavik.common.widgets.NoScrollRecyclerView;
import com.app.resources.R;

import de.hdodenhof.circleimageview.CircleImageView;

import shape.meng.com.shape.RelativeLayoutShape;
import shape.meng.com.shape.TextShape;

/**
 * Holds the views of R.layout.frag_personal_center. Each field is final and set once in the constructor,
 * so if a view is later swapped out of the hierarchy, the field still points to the old one.
 */
public abstract class PersonalInfoBinding extends ViewDataBinding {

    /**
     * Fields are declared in the same order as the constructor's parameters, which makes a
     * misplaced argument easier to spot when a view is added or removed.
     */
    @NonNull
    public final AppCompatImageView imageArrow;

    @NonNull
    public final AppCompatImageView imageEdit;

    @NonNull
    public final AppCompatImageView imageShare;

    /**
     * imageAvatar is a CircleImageView from de.hdodenhof.circleimageview, not an
     * AppCompatImageView like the three image fields above it.
     */
    @NonNull
    public final CircleImageView imageAvatar;

    @NonNull
    public final LinearLayout layoutName;

    @NonNull
    public final LinearLayout layoutPhone;

    @NonNull
    public final LinearLayout layoutAddress;

    @NonNull
    public final LinearLayout layoutEmail;

    @NonNull
    public final LinearLayout layoutAccount;

    @NonNull
    public final LinearLayout layoutPassword;

    @NonNull
    public final RelativeLayout layoutTop;

    @NonNull
    public final RelativeLayout layoutBottom;

    /**
     * shapeHeader is a RelativeLayoutShape, while shapeButton, shapeBadge and shapeFooter are
     * TextShape views, so the shape prefix alone does not tell the widget class.
     */
    @NonNull
    public final RelativeLayoutShape shapeHeader;

    /**
     * Both lists use NoScrollRecyclerView from com.zensavik.common.widgets rather than a plain
     * RecyclerView.
     */
    @NonNull
    public final NoScrollRecyclerView recyclerOrders;

    @NonNull
    public final NoScrollRecyclerView recyclerItems;

    @NonNull
    public final TextView textTitle;

    @NonNull
    public final TextShape shapeButton;

    /**
     * textSubtitle is the only AppCompatTextView; every other text field is a plain TextView.
     */
    @NonNull
    public final AppCompatTextView textSubtitle;

    @NonNull
    public final TextView textName;

    @NonNull
    public final TextView textPhone;

    @NonNull
    public final TextView textEmail;

    @NonNull
    public final TextView textAddress;

    @NonNull
    public final TextView textCount;

    @NonNull
    public final TextShape shapeBadge;

    @NonNull
    public final TextView textStatus;

    @NonNull
    public final TextView textNote;

    @NonNull
    public final TextShape shapeFooter;

    @NonNull
    public final TextView textFooter;

    /**
     * Types alone guard the wiring: swapping two TextView arguments, say textName and textPhone,
     * still compiles but fills each field with the other view.
     */
    protected PersonalInfoBinding(Object _bindingComponent, View _root, int _localFieldCount,
        AppCompatImageView imageArrow, AppCompatImageView imageEdit, AppCompatImageView imageShare,
        CircleImageView imageAvatar, LinearLayout layoutName, LinearLayout layoutPhone,
        LinearLayout layoutAddress, LinearLayout layoutEmail, LinearLayout layoutAccount,
        LinearLayout layoutPassword, RelativeLayout layoutTop, RelativeLayout layoutBottom,
        RelativeLayoutShape shapeHeader, NoScrollRecyclerView recyclerOrders,
        NoScrollRecyclerView recyclerItems, TextView textTitle, TextShape shapeButton,
        AppCompatTextView textSubtitle, TextView textName, TextView textPhone, TextView textEmail,
        TextView textAddress, TextView textCount, TextShape shapeBadge, TextView textStatus,
        TextView textNote, TextShape shapeFooter, TextView textFooter) {
        // Until super returns, every view field is still null, so any code the base constructor
        // reaches cannot use them.
        super(_bindingComponent, _root, _localFieldCount);
        this.imageArrow = imageArrow;
        this.imageEdit = imageEdit;
        this.imageShare = imageShare;
        this.imageAvatar = imageAvatar;
        this.layoutName = layoutName;
        this.layoutPhone = layoutPhone;
        this.layoutAddress = layoutAddress;
        this.layoutEmail = layoutEmail;
        this.layoutAccount = layoutAccount;
        this.layoutPassword = layoutPassword;
        this.layoutTop = layoutTop;
        this.layoutBottom = layoutBottom;
        this.shapeHeader = shapeHeader;
        this.recyclerOrders = recyclerOrders;
        this.recyclerItems = recyclerItems;
        this.textTitle = textTitle;
        this.shapeButton = shapeButton;
        this.textSubtitle = textSubtitle;
        this.textName = textName;
        this.textPhone = textPhone;
        this.textEmail = textEmail;
        this.textAddress = textAddress;
        this.textCount = textCount;
        this.shapeBadge = shapeBadge;
        this.textStatus = textStatus;
        this.textNote = textNote;
        this.shapeFooter = shapeFooter;
        this.textFooter = textFooter;
    }

    @NonNull
    public static PersonalInfoBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, DataBindingUtil.getDefaultComponent());
    }

    @Deprecated
    @NonNull
    public static PersonalInfoBinding inflate(@NonNull LayoutInflater inflater, @Nullable Object bindingComponent) {
        // Uses a null parent and false for attachToRoot, so the new tree stays detached until the
        // caller adds it.
        return ViewDataBinding.<PersonalInfoBinding>inflateInternal(inflater, R.layout.frag_personal_center, null, false, bindingComponent);
    }

    @NonNull
    public static PersonalInfoBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot) {
        return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
    }

    @Deprecated
    @NonNull
    public static PersonalInfoBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object bindingComponent) {
        // When root is given, it supplies the layout params; attachToRoot true also makes root the
        // new tree's parent.
        return ViewDataBinding.<PersonalInfoBinding>inflateInternal(inflater, R.layout.frag_personal_center, root, attachToRoot, bindingComponent);
    }

    public static PersonalInfoBinding bind(@NonNull View view) {
        return bind(view, DataBindingUtil.getDefaultComponent());
    }

    @Deprecated
    public static PersonalInfoBinding bind(@NonNull View view, @Nullable Object bindingComponent) {
        // Maps an existing view against frag_personal_center instead of inflating one, then casts
        // the result to this class.
        return (PersonalInfoBinding) ViewDataBinding.bind(bindingComponent, view, R.layout.frag_personal_center);
    }
}
