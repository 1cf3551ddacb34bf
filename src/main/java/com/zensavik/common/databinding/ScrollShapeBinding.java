/*
 * Typed holder for the views of the scrollShape layout. It keeps twenty-one views in final public
 * fields, among them two edit-text shapes, two text shapes, a scroll view, a swipe recycler view
 * and a RelativeLayout. Callers reach it through bind, which wraps an existing view, or inflate,
 * which builds the layout. The overloads without a component use
 * DataBindingUtil.getDefaultComponent() and delegate to deprecated ones, which pass the
 * scrollShape layout id to ViewDataBinding and cast the result. RelativeScrollBinding resolves the
 * views and supplies them through the protected constructor.
 */
package com.zensavik.common.databinding;

import androidx.recyclerview.widget.RecyclerView;
import android.widget.EditText;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.core.widget.NestedScrollView;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.zensavik.common.ResourceIds;
import com.zensavik.common.widgets.NoScrollSwipeRecyclerView;

import shape.meng.com.shape.EdiTextShape;
import shape.meng.com.shape.LinerLayoutShape;
import shape.meng.com.shape.TextShape;

public abstract class ScrollShapeBinding extends ViewDataBinding {

    @NonNull
    public final EdiTextShape firstEditShape;

    @NonNull
    public final EdiTextShape secondEditShape;

    @NonNull
    public final ImageView imageView;

    @NonNull
    public final LinearLayout linearLayout;

    @NonNull
    public final LinerLayoutShape linerShape;

    /**
     * In RelativeScrollBinding this field holds slot 0, the layout root, and that subclass clears
     * its tag after construction.
     */
    @NonNull
    public final RelativeLayout relativeLayout;

    @NonNull
    public final NoScrollSwipeRecyclerView recyclerView;

    @NonNull
    public final NestedScrollView scrollView;

    @NonNull
    public final TextShape titleShape;

    @NonNull
    public final TextShape contentShape;


    @NonNull
    public final TextView labelOne;

    @NonNull
    public final TextView labelTwo;

    @NonNull
    public final TextView labelThree;

  /**
   * The eight fields from here through R are filled, in declaration order, from slots 13 to 20 by
   * RelativeScrollBinding.
   */
  @NonNull
  public final EditText G;

  @NonNull
  public final EditText F;

  @NonNull
  public final View H;

  @NonNull
  public final View J;

  @NonNull
  public final RecyclerView L;

  @NonNull
  public final TextView P;

  @NonNull
  public final TextView Q;

  @NonNull
  public final TextView R;

    /**
     * Takes twenty-one views after the component, root and localFieldCount, in the order
     * subclasses must follow when casting their slots.
     */
    protected ScrollShapeBinding(Object bindingComponent, View root, int localFieldCount, EdiTextShape firstEditShape, EdiTextShape secondEditShape, ImageView imageView, LinearLayout linearLayout, LinerLayoutShape linerShape, RelativeLayout relativeLayout, NoScrollSwipeRecyclerView recyclerView, NestedScrollView scrollView, TextShape titleShape, TextShape contentShape, TextView labelOne, TextView labelTwo, TextView labelThree, EditText G, EditText F, View H, View J, RecyclerView L, TextView P, TextView Q, TextView R) {
        super(bindingComponent, root, localFieldCount);
    // The order of these assignments has no effect; each final field only has to be set once
    // before the constructor returns.
    this.G = G;
    this.F = F;
    this.H = H;
    this.J = J;
    this.L = L;
    this.P = P;
    this.Q = Q;
    this.R = R;
        this.firstEditShape = firstEditShape;
        this.secondEditShape = secondEditShape;
        this.imageView = imageView;
        this.linearLayout = linearLayout;
        this.linerShape = linerShape;
        this.relativeLayout = relativeLayout;
        this.recyclerView = recyclerView;
        this.scrollView = scrollView;
        this.titleShape = titleShape;
        this.contentShape = contentShape;
        this.labelOne = labelOne;
        this.labelTwo = labelTwo;
        this.labelThree = labelThree;
    }

    public static ScrollShapeBinding bind(@NonNull View view) {
        return bind(view, DataBindingUtil.getDefaultComponent());
    }


    @Deprecated
    public static ScrollShapeBinding bind(@NonNull View view, @Nullable Object bindingComponent) {
        // Resolves the binding for view under the scrollShape layout id. The cast fails with
        // ClassCastException if that binding is not a ScrollShapeBinding.
        return (ScrollShapeBinding) bind(bindingComponent, view, ResourceIds.LayoutIds.scrollShape);
    }

    @NonNull
    public static ScrollShapeBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, DataBindingUtil.getDefaultComponent());
    }

    @NonNull
    public static ScrollShapeBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot) {
        return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
    }

    @Deprecated
    @NonNull
    public static ScrollShapeBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object bindingComponent) {
        return (ScrollShapeBinding) inflateInternal(inflater, ResourceIds.LayoutIds.scrollShape, root, attachToRoot, bindingComponent);
    }

    @Deprecated
    @NonNull
    public static ScrollShapeBinding inflate(@NonNull LayoutInflater inflater, @Nullable Object bindingComponent) {
        // There is no parent and no attaching, so the caller receives a detached root with no
        // layout params taken from a container.
        return (ScrollShapeBinding) inflateInternal(inflater, ResourceIds.LayoutIds.scrollShape, null, false, bindingComponent);
    }
}
