/*
 * Binds a title layout whose RelativeLayout in slot 0 holds an included view_act_title2 binding
 * and four views, which static tables place into a six-slot array. A dirty-flag word guarded by
 * this object's lock tracks pending work. Each rebind clears that word and executes the included
 * binding.
 */
package com.zensavik.jsk.databinding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.ViewDataBinding;

import com.app.resources.R;

import shape.meng.com.shape.TextShape;

public class ActivityTitleBinding extends TextShapeLayoutBinding {
  @Nullable
  private static final SparseIntArray viewsWithIds;

  @Nullable
  private static final ViewDataBinding.IncludedLayouts includes = new ViewDataBinding.IncludedLayouts(6);
  static {
    String[] includedLayoutProperties = new String[]{"view_act_title2"
    };
    int[] includedLayouts = new int[]{1
    };
    int[] includedLayoutId = new int[]{
        R.layout.view_act_title2
    };
    includes.setIncludes(0, includedLayoutProperties, includedLayouts, includedLayoutId);
    viewsWithIds=new SparseIntArray();
    // Each id maps to its slot, with slot 0 the root and slot 1 the included binding; for example
    // tv_resubmit_order lands in slot 4.
    viewsWithIds.put(R.id.first_text, 2);
    viewsWithIds.put(R.id.second_text, 3);
    viewsWithIds.put(R.id.tv_resubmit_order, 4);
    viewsWithIds.put(R.id.tv_view_order, 5);
  }

  /**
   * Bit 0x1 marks a change reported by local field 0, and bit 0x2 is set by invalidateAll.
   */
  private long mDirtyFlags = -1L;
  // views
  @NonNull
    private final RelativeLayout contentLayout;
  public ActivityTitleBinding(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
    this(bindingComponent, root, ViewDataBinding.mapBindings(bindingComponent, root, 6, includes, viewsWithIds));
  }
  private ActivityTitleBinding(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
    // Slots are passed in the order 1, 4, 3, 2, 5, so first_text (slot 2) is the second TextView
    // handed to the superclass.
    super(bindingComponent, root, 1
        , (ImageGridBinding2) bindings[1]
        , (TextShape) bindings[4]
        , (TextView) bindings[3]
        , (TextView) bindings[2]
        , (TextShape) bindings[5]
        );
    this.setContainedBinding(includedLayout);
    // initialize fields
    this.contentLayout = (RelativeLayout) bindings[0];
    this.contentLayout.setTag(null);
    this.setRootTag(root);
    invalidateAll();
  }

  @Override
  public boolean hasPendingBindings() {
    // Only the read of this binding's own flags is locked; the included binding is checked
    // afterwards, outside the lock.
    synchronized (this) {
        if (mDirtyFlags != 0) {
            return true;
        }
    }
    if (includedLayout.hasPendingBindings()) {
        return true;
    }
    return false;
  }

    @Override
  public void invalidateAll() {
    synchronized(this) {
        mDirtyFlags = 2;
    }
    includedLayout.invalidateAll();
    requestRebind();
  }

  @Override
  public boolean setVariable(int variableId, @Nullable Object variable)  {

    return true;
  }

  @Override
  protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
    switch (localFieldId) {
        case 0 :
            return onChangeTitleViewModel((ImageGridBinding2) object, fieldId);
    }
    return false;
  }
  private boolean onChangeTitleViewModel(ImageGridBinding2 TitleViewModel, int fieldId) {
    // After construction the flags are 2, and a fieldId 0 change makes them 2 | 1 = 3.
    if (fieldId == 0) {
        synchronized(this) {
                mDirtyFlags |= 0x1L;
        }
        return true;
    }
    return false;
  }

  @Override
  public void setLifecycleOwner(@Nullable androidx.lifecycle.LifecycleOwner lifecycleOwner) {
    super.setLifecycleOwner(lifecycleOwner);
    // Keeps the included binding on the same lifecycle owner as this one.
    includedLayout.setLifecycleOwner(lifecycleOwner);
  }

  @Override
  protected void executeBindings() {
    synchronized(this) {
        // Flags are reset to 0 before binding and no bit is tested, so every pass runs the
        // included binding whatever bit was set.
        mDirtyFlags = 0;
    }
        ViewDataBinding.executeBindingsOn(this.includedLayout);
  }
}
