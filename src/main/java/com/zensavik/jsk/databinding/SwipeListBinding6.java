/*
 * Gives typed access to 16 views of R.layout.item_combined_query_qualification_view: four images,
 * six LinearLayouts, two NoScrollSwipeRecyclerView lists, two GradualChangeTextShape views, a
 * TextView and a divider. The protected constructor takes them from a subclass and stores each one
 * in the field of the same name. inflate builds a new tree and bind maps an existing one, with the
 * short overloads filling in the default component before calling the deprecated ones.
 */
package com.zensavik.jsk.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.zensavik.common.view.GradualChangeTextShape;
import com.zensavik.common.widgets.NoScrollSwipeRecyclerView;
import com.app.resources.R;

/**
 * Holds the views of R.layout.item_combined_query_qualification_view. Every field is final and assigned once.
 */
public abstract class SwipeListBinding6 extends ViewDataBinding {

    @NonNull
    public final ImageView imageLeft;

    @NonNull
    public final ImageView imageRight;

    @NonNull
    public final ImageView imageTop;

    @NonNull
    public final ImageView imageBottom;

    /**
     * layoutOne to layoutSix share one type, so which view each holds rests wholly on argument
     * position in the constructor.
     */
    @NonNull
    public final LinearLayout layoutOne;

    @NonNull
    public final LinearLayout layoutTwo;

    @NonNull
    public final LinearLayout layoutThree;

    @NonNull
    public final LinearLayout layoutFour;

    @NonNull
    public final LinearLayout layoutFive;

    @NonNull
    public final LinearLayout layoutSix;

    /**
     * Both lists are NoScrollSwipeRecyclerView from com.zensavik.common.widgets, not plain
     * RecyclerView.
     */
    @NonNull
    public final NoScrollSwipeRecyclerView recyclerFirst;

    @NonNull
    public final NoScrollSwipeRecyclerView recyclerSecond;

    @NonNull
    public final GradualChangeTextShape shapeSecond;

    @NonNull
    public final GradualChangeTextShape shapeThird;

    @NonNull
    public final TextView textMain;

    @NonNull
    public final View viewDivider;

    /**
     * Sixteen views follow the three base arguments, each assigned to its matching field. Most
     * share a type with another parameter, and the View parameter accepts any view, so a reordered
     * call still compiles and silently swaps views.
     */
    protected SwipeListBinding6(Object _bindingComponent, View _root, int _localFieldCount,
        ImageView imageLeft, ImageView imageRight, ImageView imageTop, ImageView imageBottom,
        LinearLayout layoutOne, LinearLayout layoutTwo, LinearLayout layoutThree,
        LinearLayout layoutFour, LinearLayout layoutFive, LinearLayout layoutSix,
        NoScrollSwipeRecyclerView recyclerFirst, NoScrollSwipeRecyclerView recyclerSecond,
        GradualChangeTextShape shapeSecond, GradualChangeTextShape shapeThird, TextView textMain,
        View viewDivider) {
        // Java assigns these fields only after super returns, so the base constructor cannot see
        // the views.
        super(_bindingComponent, _root, _localFieldCount);
        this.imageLeft = imageLeft;
        this.imageRight = imageRight;
        this.imageTop = imageTop;
        this.imageBottom = imageBottom;
        this.layoutOne = layoutOne;
        this.layoutTwo = layoutTwo;
        this.layoutThree = layoutThree;
        this.layoutFour = layoutFour;
        this.layoutFive = layoutFive;
        this.layoutSix = layoutSix;
        this.recyclerFirst = recyclerFirst;
        this.recyclerSecond = recyclerSecond;
        this.shapeSecond = shapeSecond;
        this.shapeThird = shapeThird;
        this.textMain = textMain;
        this.viewDivider = viewDivider;
    }

    @NonNull
    public static SwipeListBinding6 inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, DataBindingUtil.getDefaultComponent());
    }

    @Deprecated
    @NonNull
    public static SwipeListBinding6 inflate(@NonNull LayoutInflater inflater, @Nullable Object bindingComponent) {
        // Inflated with no parent and not attached, so the caller places getRoot().
        return ViewDataBinding.<SwipeListBinding6>inflateInternal(inflater, R.layout.item_combined_query_qualification_view, null, false, bindingComponent);
    }

    @NonNull
    public static SwipeListBinding6 inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot) {
        return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
    }

    @Deprecated
    @NonNull
    public static SwipeListBinding6 inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object bindingComponent) {
        // A non-null root supplies the layout params; attachToRoot true also makes it the parent.
        return ViewDataBinding.<SwipeListBinding6>inflateInternal(inflater, R.layout.item_combined_query_qualification_view, root, attachToRoot, bindingComponent);
    }

    public static SwipeListBinding6 bind(@NonNull View view) {
        return bind(view, DataBindingUtil.getDefaultComponent());
    }

    @Deprecated
    public static SwipeListBinding6 bind(@NonNull View view, @Nullable Object bindingComponent) {
        // Maps a tree that already exists against this layout id and casts the result to this
        // class.
        return (SwipeListBinding6) ViewDataBinding.bind(bindingComponent, view, R.layout.item_combined_query_qualification_view);
    }
}
