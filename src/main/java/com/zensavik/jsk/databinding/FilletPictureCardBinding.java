/*
 * Gives typed access to the seven views of the item_article_text_video_view layout, and creates
 * that binding either from a view that is already inflated or by inflating the layout. The class
 * is abstract, so every static factory gets its concrete subclass from the data binding library
 * for this layout id, and the cast on the result relies on that subclass extending this type. Each
 * shortcut overload supplies the default binding component and ends in one of the three calls that
 * name the layout.
 */
package com.zensavik.jsk.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.zensavik.common.util.glide.FilletPictureImageView;

public abstract class FilletPictureCardBinding extends ViewDataBinding {
 
  
  /**
   * Only a subclass calls this, passing each view it already found in the inflated tree. Every
   * reference goes into a final field, so a binding keeps the same views for its whole life.
   */
  protected FilletPictureCardBinding(Object _bindingComponent, View _root, int _localFieldCount
      ,  FilletPictureImageView pictureView,  LinearLayout leftLayout,  LinearLayout rightLayout,  RelativeLayout bottomLayout
      ,  TextView titleText,  TextView subtitleText,  TextView priceText) {
    // Java requires the super call before the fields are assigned. _localFieldCount is the number
    // of observed fields the subclass tracks.
    super(_bindingComponent, _root, _localFieldCount);
    this.pictureView = pictureView;
    this.leftLayout = leftLayout;
    this.rightLayout = rightLayout;
    this.bottomLayout = bottomLayout;
    this.titleText = titleText;
    this.subtitleText = subtitleText;
    this.priceText = priceText;
  }

 
@androidx.annotation.NonNull  public final FilletPictureImageView pictureView;

 
@androidx.annotation.NonNull  public final LinearLayout leftLayout;

 
@androidx.annotation.NonNull  public final LinearLayout rightLayout;

 
@androidx.annotation.NonNull  public final RelativeLayout bottomLayout;

 
@androidx.annotation.NonNull  public final TextView titleText;

 
@androidx.annotation.NonNull  public final TextView subtitleText;

 
@androidx.annotation.NonNull  public final TextView priceText;

  
   
  /**
   * Binds an already inflated view, using the default binding component.
   */
  public static FilletPictureCardBinding bind(@androidx.annotation.NonNull View root) {
    // Goes through the deprecated two-argument overload with the default component, so both bind
    // paths reach the same library call.
    return bind(root, DataBindingUtil.getDefaultComponent());
  }

  /**
   * Binds an already inflated view, using the given binding component.
   */
  @Deprecated
  public static FilletPictureCardBinding bind(@androidx.annotation.NonNull View root, @androidx.annotation.Nullable Object bindingComponent) {
    // Delegates to ViewDataBinding.bind with this layout's id. The cast holds only while that id
    // maps to a subclass of this type.
    return (FilletPictureCardBinding)bind(bindingComponent, root, com.app.resources.R.layout.item_article_text_video_view);
  }

  /**
   * Inflates the layout without a parent, using the default binding component.
   */
  @androidx.annotation.NonNull
  public static FilletPictureCardBinding inflate(@androidx.annotation.NonNull LayoutInflater inflater) {
    // Chains to the component overload below, which inflates with a null parent and attachToRoot
    // false.
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  /**
   * Inflates the layout for {@code root}, using the default binding component.
   */
  @androidx.annotation.NonNull
  public static FilletPictureCardBinding inflate(@androidx.annotation.NonNull LayoutInflater inflater, @androidx.annotation.Nullable ViewGroup root,
                                                 boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  /**
   * Inflates the layout for {@code root}, using the given binding component.
   */
  @Deprecated
  @androidx.annotation.NonNull
  public static FilletPictureCardBinding inflate(@androidx.annotation.NonNull LayoutInflater inflater, @androidx.annotation.Nullable ViewGroup root,
                                                 boolean attachToRoot, @androidx.annotation.Nullable Object bindingComponent) {
    // This is the only overload that passes a parent. With attachToRoot true the inflated tree is
    // added to root; with false, root only supplies layout parameters.
    return (FilletPictureCardBinding)inflateInternal(inflater, com.app.resources.R.layout.item_article_text_video_view,
                              root, attachToRoot, bindingComponent);
  }

  /**
   * Inflates the layout without a parent, using the given binding component.
   */
  @Deprecated
  @androidx.annotation.NonNull
  public static FilletPictureCardBinding inflate(@androidx.annotation.NonNull LayoutInflater inflater, @androidx.annotation.Nullable Object bindingComponent) {
    // Inflates with no parent, so the returned root has no layout parameters from any container.
    return (FilletPictureCardBinding)inflateInternal(inflater, com.app.resources.R.layout.item_article_text_video_view, null, false, bindingComponent);
  }
}
