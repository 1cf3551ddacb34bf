/*
 * Binds a 10-slot layout with no includes: mapBindings finds nine views by id, the private
 * constructor casts them into the parent's fields, and the root RelativeLayout is kept here. No
 * field is observed, so executeBindings only resets mDirtyFlags, where bit 1 means a full
 * invalidation is pending.
 */
package com.zensavik.jsk.databinding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.appcompat.widget.AppCompatImageView;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import com.zensavik.common.view.GradualChangeTextShape;
import com.app.resources.R;

import shape.meng.com.shape.LinerLayoutShape;
import shape.meng.com.shape.TextShape;

public class GradualChangeTextBinding2 extends GradientHeaderBinding {

    @androidx.annotation.Nullable
    private static final ViewDataBinding.IncludedLayouts INCLUDES = null;
    @androidx.annotation.Nullable
    private static final SparseIntArray VIEWS_WITH_IDS;
    /**
     * Starts with every bit set; invalidateAll in the constructor narrows it to 1.
     */
    private long mDirtyFlags = -1L;
    @androidx.annotation.NonNull
    private final RelativeLayout boundLayout;

    static{
        VIEWS_WITH_IDS = new SparseIntArray();
        VIEWS_WITH_IDS.put(R.id.gCcolor, 1);
        VIEWS_WITH_IDS.put(R.id.gchIvMessage, 2);
        VIEWS_WITH_IDS.put(R.id.LlGradientHeadeLayoutts_cart, 3);
        VIEWS_WITH_IDS.put(R.id.LlGradientHeadeLayoutts_TvActivity, 4);
        VIEWS_WITH_IDS.put(R.id.upgrade_vip, 5);
        VIEWS_WITH_IDS.put(R.id.imgGradientHeadeLayoutUserHeader, 6);
        VIEWS_WITH_IDS.put(R.id.tvGradientHeadeLayoutLoginZhuXiao, 7);
        VIEWS_WITH_IDS.put(R.id.tvGradientHeadeLayoutLoginState, 8);
        VIEWS_WITH_IDS.put(R.id.tvGradientHeadeLayoutUserName, 9);
    }

    public GradualChangeTextBinding2(@androidx.annotation.Nullable DataBindingComponent bindingComponent, @androidx.annotation.NonNull View root){
        this(bindingComponent, root, mapBindings(bindingComponent, root, 10, INCLUDES, VIEWS_WITH_IDS));
    }

    private GradualChangeTextBinding2(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // Zero observed local fields, which is why onFieldChange always returns false. Arguments
        // follow the parent's order: slot 3, id LlGradientHeadeLayoutts_cart, is cast to
        // AppCompatImageView, and slot 5, id upgrade_vip, to GradualChangeTextShape.
        super(bindingComponent, root, 0, (AppCompatImageView) bindings[3], (LinerLayoutShape) bindings[6], (LinerLayoutShape) bindings[7], (GradualChangeTextShape) bindings[5], (TextShape) bindings[4], (TextView) bindings[2], (TextView) bindings[8], (TextShape) bindings[9], (TextView) bindings[1]);
        this.boundLayout = (RelativeLayout) bindings[0];
        // Clears the tag that mapBindings used to find the slot-0 view.
        this.boundLayout.setTag(null);
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized (this) {
            if(mDirtyFlags!= 0){
                return true;
            }
        }
        return false;
    }

    @Override
    public void invalidateAll() {
        synchronized (this) {
            this.mDirtyFlags = 1;
        }
        requestRebind();
    }

    @Override
    public boolean setVariable(int variableId, @androidx.annotation.Nullable Object variable) {
        return true;
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        return false;
    }

    @Override
    protected void executeBindings() {
        synchronized (this){
            mDirtyFlags = 0;
        }
    }
}
