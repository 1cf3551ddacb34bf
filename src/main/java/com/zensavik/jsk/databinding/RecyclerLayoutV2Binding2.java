/*
 * Exposes the RecyclerViewLayoutV2 and two plain views of layout
 * frag_sky_professional_technicians_list. Callers either inflate the layout with an inflate
 * overload or wrap an existing view with bind. Overloads without a component pass the default
 * component, and every path ends in ViewDataBinding, which selects the concrete subclass by this
 * layout id.
 */
package com.zensavik.jsk.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.ViewDataBinding;

import com.zensavik.common.widgets.recycler.RecyclerViewLayoutV2;
import com.app.resources.R;

public abstract class RecyclerLayoutV2Binding2 extends ViewDataBinding {

  @NonNull
  public final RecyclerViewLayoutV2 recyclerLayout;

  @NonNull
  public final View viewFirst;

  @NonNull
  public final View viewSecond;

  /**
   * Only subclasses construct this; each view is stored unchanged in the final field of the same
   * name.
   */
  protected RecyclerLayoutV2Binding2(Object _bindingComponent, View _root, int _localFieldCount,
      RecyclerViewLayoutV2 recyclerLayout, View viewFirst, View viewSecond) {
    super(_bindingComponent, _root, _localFieldCount);
    this.recyclerLayout = recyclerLayout;
    this.viewFirst = viewFirst;
    this.viewSecond = viewSecond;
  }

  @NonNull
  public static RecyclerLayoutV2Binding2 inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, androidx.databinding.DataBindingUtil.getDefaultComponent());
  }

  /**
   * With attachToRoot false, root only supplies layout params and the view is not added; with
   * true, it is added at once.
   */
  @NonNull
  public static RecyclerLayoutV2Binding2 inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, androidx.databinding.DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static RecyclerLayoutV2Binding2 inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.inflateInternal(inflater, R.layout.frag_sky_professional_technicians_list, root, attachToRoot, component);
  }

  @NonNull
  @Deprecated
  public static RecyclerLayoutV2Binding2 inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    return ViewDataBinding.inflateInternal(inflater, R.layout.frag_sky_professional_technicians_list, null, false, component);
  }

  /**
   * Wraps a view already inflated from this layout; the cast below holds because the lookup is
   * keyed by that layout id.
   */
  public static RecyclerLayoutV2Binding2 bind(@NonNull View view) {
    return bind(view, androidx.databinding.DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static RecyclerLayoutV2Binding2 bind(@NonNull View view, @Nullable Object component) {
    return (RecyclerLayoutV2Binding2)ViewDataBinding.bind(component, view, R.layout.frag_sky_professional_technicians_list);
  }
}
