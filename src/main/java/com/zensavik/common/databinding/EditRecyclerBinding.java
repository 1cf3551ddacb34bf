/*
 * Gives typed access to the views of the edit_recycler layout, plus the static entry points that
 * produce a binding for it through the data binding library. The bind overloads wrap a view that
 * is already inflated; the inflate overloads build the view tree first. Each overload without a
 * component argument looks up DataBindingUtil's default component and forwards to a deprecated
 * overload that takes one, so only those three name the layout id. A concrete subclass fills every
 * final field once, with views it has looked up by id.
 */
package com.zensavik.common.databinding;

import androidx.recyclerview.widget.RecyclerView;
import android.widget.EditText;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.zensavik.common.R;
import com.zensavik.common.widgets.NoScrollSwipeRecyclerView;

import shape.meng.com.shape.EdiTextShape;
import shape.meng.com.shape.TextShape;

public abstract class EditRecyclerBinding extends ViewDataBinding {

    @NonNull
    public final EdiTextShape editText;
    @NonNull
    public final LinearLayout container;
    @NonNull
    public final RelativeLayout header;
    @NonNull
    public final NoScrollSwipeRecyclerView recyclerView;
    @NonNull
    public final TextShape leftShape;
    @NonNull
    public final TextShape rightShape;
    @NonNull
    public final TextView countText;

  @NonNull
  public final EditText F;

  @NonNull
  public final RecyclerView I;

    /**
     * Subclasses must pass views in exactly this parameter order. The ViewDataBinding base is
     * initialised first with the component, root and local field count, and only then is each
     * reference stored.
     */
    protected EditRecyclerBinding(Object _bindingComponent, View _root, int _localFieldCount
            , EdiTextShape editText
            , LinearLayout container
            , RelativeLayout header
            , NoScrollSwipeRecyclerView recyclerView
            , TextShape leftShape
            , TextShape rightShape
                                  , TextView countText, EditText F, RecyclerView I) {
        super(_bindingComponent, _root, _localFieldCount);
    this.F = F;
    this.I = I;
        this.editText = editText;
        this.container = container;
        this.header = header;
        this.recyclerView = recyclerView;
        this.leftShape = leftShape;
        this.rightShape = rightShape;
        this.countText = countText;
    }

    public static EditRecyclerBinding bind(@NonNull View view) {
        return bind(view, DataBindingUtil.getDefaultComponent());
    }

    @Deprecated
    public static EditRecyclerBinding bind(@NonNull View view, @Nullable Object bindingComponent) {
        // The library picks the binding class for this layout, and if what it returns is not an
        // EditRecyclerBinding the cast throws ClassCastException.
        return (EditRecyclerBinding) ViewDataBinding.bind(bindingComponent, view, R.layout.edit_recycler);
    }

    @NonNull
    public static EditRecyclerBinding inflate(@NonNull LayoutInflater inflater) {
        // Forwards to the two-argument overload below, which inflates with a null parent and
        // attachToRoot false, so the caller has to add the returned root to a hierarchy.
        return inflate(inflater, DataBindingUtil.getDefaultComponent());
    }

    @NonNull
    public static EditRecyclerBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot) {
        return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
    }

    @Deprecated
    @NonNull
    public static EditRecyclerBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object bindingComponent) {
        // When attachToRoot is true the inflated tree is added to root; when root is null the tree
        // comes back unattached.
        return (EditRecyclerBinding) ViewDataBinding.inflateInternal(inflater, R.layout.edit_recycler, root, attachToRoot, bindingComponent);
    }

    @Deprecated
    @NonNull
    public static EditRecyclerBinding inflate(@NonNull LayoutInflater inflater, @Nullable Object bindingComponent) {
        return (EditRecyclerBinding) ViewDataBinding.inflateInternal(inflater, R.layout.edit_recycler, null, false, bindingComponent);
    }

}
