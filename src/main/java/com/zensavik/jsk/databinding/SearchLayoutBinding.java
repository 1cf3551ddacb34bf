/*
 * Exposes typed fields for the views of act_company_winning_bid_express_news and static ways to
 * create or attach that binding. Both inflate forms that omit a component use
 * DataBindingUtil.getDefaultComponent() and route to the component-taking inflate, which calls
 * ViewDataBinding.inflateInternal with the layout id. bind(View) follows the same chain to
 * ViewDataBinding.bind. Subclasses supply the found views through the protected constructor, and
 * the fields stay fixed after that.
 */
package com.zensavik.jsk.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.zensavik.common.widgets.JskCommonEditTextShape;
import com.zensavik.common.widgets.recycler.RecyclerViewLayoutV2;

import shape.meng.com.shape.LinerLayoutShape;
import shape.meng.com.shape.TextShape;

public abstract class SearchLayoutBinding extends ViewDataBinding {

    // views
    @androidx.annotation.NonNull
    public final JskCommonEditTextShape editText;
    /**
     * The binding of an included layout; its views are reached through this object.
     */
    @androidx.annotation.NonNull
    public final ImageTextBinding8 includedTitle;
    @androidx.annotation.NonNull
    public final LinerLayoutShape shapeLayout;
    @androidx.annotation.NonNull
    public final RelativeLayout headerLayout;
    @androidx.annotation.NonNull
    public final RecyclerViewLayoutV2 recyclerView;
    @androidx.annotation.NonNull
    public final TextShape shapeText;
    @androidx.annotation.NonNull
    public final TextView labelText;
    /**
     * Arguments must arrive in this order, since each is stored in the field of the same name.
     */
    protected SearchLayoutBinding(Object _bindingComponent, View _root, int _localFieldCount
        , JskCommonEditTextShape editText
        , ImageTextBinding8 includedTitle
        , LinerLayoutShape shapeLayout
        , RelativeLayout headerLayout
        , RecyclerViewLayoutV2 recyclerView
        , TextShape shapeText
        , TextView labelText
    ) {
        // Sets up the base class before the fields are assigned; _localFieldCount is the number of
        // observable fields it tracks.
        super(_bindingComponent, _root, _localFieldCount);
        this.editText = editText;
        this.includedTitle = includedTitle;
        this.shapeLayout = shapeLayout;
        this.headerLayout = headerLayout;
        this.recyclerView = recyclerView;
        this.shapeText = shapeText;
        this.labelText = labelText;
    }

    @androidx.annotation.NonNull
    public static SearchLayoutBinding inflate(@androidx.annotation.NonNull LayoutInflater inflater, @androidx.annotation.Nullable ViewGroup root, boolean attachToRoot) {
        // attachToRoot true adds the result to root; false uses root only for layout parameters.
        return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
    }
    @androidx.annotation.NonNull
    public static SearchLayoutBinding inflate(@androidx.annotation.NonNull LayoutInflater inflater) {
        // Inflates with a null parent and attachToRoot false.
        return inflate(inflater, DataBindingUtil.getDefaultComponent());
    }


    @Deprecated
    @androidx.annotation.NonNull
    public static SearchLayoutBinding inflate(@androidx.annotation.NonNull LayoutInflater inflater, @androidx.annotation.Nullable ViewGroup root, boolean attachToRoot, @androidx.annotation.Nullable Object bindingComponent) {
        // The layout id is repeated in both inflateInternal calls and in bind, so keep all three
        // the same.
        return ViewDataBinding.inflateInternal(inflater, com.app.resources.R.layout.act_company_winning_bid_express_news, root, attachToRoot, bindingComponent);
    }
    @Deprecated
    @androidx.annotation.NonNull
    public static SearchLayoutBinding inflate(@androidx.annotation.NonNull LayoutInflater inflater, @androidx.annotation.Nullable Object bindingComponent) {
        return ViewDataBinding.inflateInternal(inflater, com.app.resources.R.layout.act_company_winning_bid_express_news, null, false, bindingComponent);
    }
    public static SearchLayoutBinding bind(@androidx.annotation.NonNull View view) {
        // Reuses views that are already inflated instead of creating new ones.
        return bind(view, DataBindingUtil.getDefaultComponent());
    }
    @Deprecated
    public static SearchLayoutBinding bind(@androidx.annotation.NonNull View view, @androidx.annotation.Nullable Object bindingComponent) {
        // view must be the root of this layout, or ViewDataBinding.bind cannot return a binding of
        // this type.
        return (SearchLayoutBinding)ViewDataBinding.bind(bindingComponent, view, com.app.resources.R.layout.act_company_winning_bid_express_news);
    }
}
