/*
 * Gives typed access to the views of act_combined_query_results: an included
 * NavigationBarWhiteBinding, two LinearLayouts, a RecyclerViewLayout, three TextShapes and a
 * TextView. Each static factory resolves to inflateInternal or bind with that one layout id, with
 * the shorter forms supplying the default binding component. Each then casts the result back to
 * this abstract type. No data is set here, so callers work directly through the public view
 * fields.
 */
package com.zensavik.jsk.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.zensavik.common.widgets.recycler.RecyclerViewLayout;
import com.app.resources.R;

import shape.meng.com.shape.TextShape;

public abstract class RecyclerPageBinding2 extends ViewDataBinding {
  @NonNull
  public final NavigationBarWhiteBinding includedLayout;

  @NonNull
  public final LinearLayout leftLayout;

  @NonNull
  public final LinearLayout rightLayout;

  @NonNull
  public final RecyclerViewLayout recyclerLayout;

  @NonNull
  public final TextShape firstShape;

  @NonNull
  public final TextShape secondShape;

  @NonNull
  public final TextView titleText;

  @NonNull
  public final TextShape footerShape;

  protected RecyclerPageBinding2(Object _bindingComponent, View _root, int _localFieldCount,
      NavigationBarWhiteBinding includedLayout, LinearLayout leftLayout, LinearLayout rightLayout,
      RecyclerViewLayout recyclerLayout, TextShape firstShape, TextShape secondShape,
      TextView titleText, TextShape footerShape) {
    // _localFieldCount is forwarded to ViewDataBinding, which uses it as the number of observable
    // fields it can track.
    super(_bindingComponent, _root, _localFieldCount);
    this.includedLayout = includedLayout;
    this.leftLayout = leftLayout;
    this.rightLayout = rightLayout;
    this.recyclerLayout = recyclerLayout;
    this.firstShape = firstShape;
    this.secondShape = secondShape;
    this.titleText = titleText;
    this.footerShape = footerShape;
  }

  @NonNull
  public static RecyclerPageBinding2 inflate(@NonNull LayoutInflater inflater) {
    // Chains to the two-argument overload, which passes a null parent and false for attach.
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  public static RecyclerPageBinding2 inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // A non-null root gives layout params to the inflated root, and attachToRoot decides whether
    // the tree is also added to it.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static RecyclerPageBinding2 inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot,
      @Nullable Object component) {
    // Although this overload is deprecated, every non-deprecated inflate ends here or in the
    // two-argument form below.
    return (RecyclerPageBinding2) inflateInternal(inflater, R.layout.act_combined_query_results, root, attachToRoot, component);
  }

  @Deprecated
  @NonNull
  public static RecyclerPageBinding2 inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    return (RecyclerPageBinding2) inflateInternal(inflater, R.layout.act_combined_query_results, null, false, component);
  }

  public static RecyclerPageBinding2 bind(@NonNull View view) {
    // The view must come from act_combined_query_results, or the binding returned will not match
    // the cast.
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static RecyclerPageBinding2 bind(@NonNull View view,
      @Nullable Object component) {
    // The component argument is passed first here, the reverse of this method's own parameter
    // order.
    return (RecyclerPageBinding2) bind(component, view, R.layout.act_combined_query_results);
  }
}
