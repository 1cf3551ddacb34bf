/*
 * Concrete binding for a layout whose root LinearLayout holds four text views found by id. It maps
 * them once and hands them to QuadTextBinding. It has no variables and no observed fields, so a
 * rebind only clears the dirty flag.
 */
package com.zensavik.jsk.databinding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import com.app.resources.R;

public class ItemTextsBinding extends QuadTextBinding {
 @Nullable
 private static final ViewDataBinding.IncludedLayouts sIncludes = null;
 /**
  * Maps each view id to its slot in the array built by mapBindings; slot 0 is the root, so the
  * four ids fill slots 1 to 4.
  */
 @Nullable
 private static final SparseIntArray sViewsWithIds;
 static {
   sViewsWithIds = new SparseIntArray();
   sViewsWithIds.put(R.id.fourthText, 1);
   sViewsWithIds.put(R.id.firstText, 2);
   sViewsWithIds.put(R.id.secondText, 3);
   sViewsWithIds.put(R.id.thirdText, 4);
 }
 @NonNull
 private final LinearLayout rootLayout;
 /**
  * Starts with every bit set, so hasPendingBindings reports true until executeBindings clears the
  * flags.
  */
 private long dirtyFlags = -1L;
 public ItemTextsBinding(@Nullable final DataBindingComponent bindingComponent,
     @NonNull final View root) {
   // Collects five views, the root plus the four ids, with no included layouts.
   this(bindingComponent, root,
       ViewDataBinding.mapBindings(bindingComponent, root, 5, sIncludes, sViewsWithIds));
 }

 private ItemTextsBinding(final DataBindingComponent bindingComponent, final View root,
     final Object[] bindings) {
   // Passes slots 2, 3, 4 and 1, which are firstText, secondText, thirdText and fourthText in that
   // order, along with zero observed fields.
   super(bindingComponent, root, 0
       , (android.widget.TextView) bindings[2]
       , (android.widget.TextView) bindings[3]
       , (android.widget.TextView) bindings[4]
       , (android.widget.TextView) bindings[1]
       );
   this.rootLayout = (android.widget.LinearLayout) bindings[0];
   this.rootLayout.setTag(null);
   // Tags the root with this binding so that a later bind on the same view can find it.
   setRootTag(root);
   invalidateAll();
 }

 @Override
 public void invalidateAll() {
   synchronized(this) {
       dirtyFlags = 0x1L;
   }
   requestRebind();
 }

 @Override
 public boolean hasPendingBindings() {
   synchronized(this) {
       if (dirtyFlags != 0) {
           return true;
       }
   }
   return false;
 }

 @Override
 public boolean setVariable(int variableId, @Nullable final Object variable)  {
   // Accepts any variable id and reports it as set without storing it.
   boolean variableSet = true;
   return variableSet;
 }

 @Override
 protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
   return false;
 }

 @Override
 protected void executeBindings() {
   synchronized(this) {
       this.dirtyFlags = 0;
   }
 }
}
