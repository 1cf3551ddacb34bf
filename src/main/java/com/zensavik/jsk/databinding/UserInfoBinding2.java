/*
 * Binds a user profile page. Six text views in slots 1 to 6 show fields of a GetUserInfo.DataBean
 * set through setVariable or setUserInfo, and an included navigation bar binding sits in slot 7.
 * Setters and child notifications set bits in mDirtyFlags and request a rebind. executeBindings
 * takes a snapshot of the mask and clears it; when the user or invalidate bit is set, it reads the
 * bean's getters and writes the six texts, then runs the child's bindings. A null bean clears all
 * six texts.
 */
package com.zensavik.jsk.databinding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;
import androidx.databinding.adapters.TextViewBindingAdapter;
import androidx.lifecycle.LifecycleOwner;

import com.zensavik.common.widgets.recycler.OrdinaryViewLayout;
import com.app.resources.ResourceIds;
import com.zensavik.jsk.ui.mine.entity.GetUserInfo;

import de.hdodenhof.circleimageview.CircleImageView;

import shape.meng.com.shape.RelativeLayoutShape;

public class UserInfoBinding2 extends UserInfoBinding {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final SparseIntArray sViewsWithIds = new SparseIntArray();

    static {
        // 19 slots: the root at 0, expression views at 1 to 6, the included bar at 7, and id views
        // at 8 to 18.
        sIncludes = new ViewDataBinding.IncludedLayouts(19);
        // The layout included under slot 0 becomes a NavigationBarWhiteBinding in slot 7.
        sIncludes.setIncludes(0
                , new String[]{"navigation_bar_bg_white"}
                , new int[]{7}
                , new int[]{ResourceIds.Colors.layoutNavigationBarBgWhite});
        // Slots 1 to 6 are not keys here; mapBindings finds those views by their binding tags,
        // which the constructor clears after mapping.
        sViewsWithIds.put(ResourceIds.Ids2.resIdYm, 8);
        sViewsWithIds.put(ResourceIds.Ids2.resIdEb, 9);
        sViewsWithIds.put(ResourceIds.Ids2.resIdXa, 10);
        sViewsWithIds.put(ResourceIds.Ids2.resIdAm, 11);
        sViewsWithIds.put(ResourceIds.Ids2.resIdDf, 12);
        sViewsWithIds.put(ResourceIds.Ids2.resIdFf, 13);
        sViewsWithIds.put(ResourceIds.Ids2.resIdEf, 14);
        sViewsWithIds.put(ResourceIds.Ids2.resIdHf, 15);
        sViewsWithIds.put(ResourceIds.Ids2.resIdBf, 16);
        sViewsWithIds.put(ResourceIds.Ids2.resIdAf, 17);
        sViewsWithIds.put(ResourceIds.Ids2.resIdCl, 18);
    }

    // views
    @NonNull
    private final android.widget.RelativeLayout mboundView0;

    public UserInfoBinding2(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
        // 19 must match the IncludedLayouts size above.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 19, sIncludes, sViewsWithIds));
    }

    private UserInfoBinding2(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // 1 observed local field, the included bar at local id 0; the views follow the superclass
        // parameter order, not slot order.
        super(bindingComponent, root, 1
                , (NavigationBarWhiteBinding) bindings[7]
                , (ImageView) bindings[10]
                , (CircleImageView) bindings[9]
                , (LinearLayout) bindings[17]
                , (LinearLayout) bindings[16]
                , (LinearLayout) bindings[12]
                , (LinearLayout) bindings[14]
                , (LinearLayout) bindings[13]
                , (LinearLayout) bindings[15]
                , (OrdinaryViewLayout) bindings[18]
                , (RelativeLayoutShape) bindings[11]
                , (RelativeLayout) bindings[8]
                , (AppCompatTextView) bindings[6]
                , (AppCompatTextView) bindings[5]
                , (AppCompatTextView) bindings[1]
                , (AppCompatTextView) bindings[3]
                , (AppCompatTextView) bindings[2]
                , (AppCompatTextView) bindings[4]
        );
        // Routes the child's rebind requests through this binding.
        setContainedBinding(this.includeHeader);
        this.mboundView0 = (android.widget.RelativeLayout) bindings[0];
        this.mboundView0.setTag(null);
        // These six are the views written by executeBindings; their binding tags are not needed
        // once mapping is done.
        this.addressText.setTag(null);
        this.levelText.setTag(null);
        this.nameText.setTag(null);
        this.phoneText.setTag(null);
        this.gradeText.setTag(null);
        this.idText.setTag(null);
        setRootTag(root);
        // The field initializer has already run, so this sets the mask to 0x4 and schedules the
        // first pass; that pass binds whatever userInfo holds by then, or null if nothing was set.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized (this) {
            // 0x4 lies inside the 0x6 mask tested by executeBindings, so a full invalidation
            // rewrites all six texts.
            mDirtyFlags = 0x4L;
        }
        // The child is invalidated as well, so both refresh in one pass.
        includeHeader.invalidateAll();
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized (this) {
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        // A dirty child also counts as pending.
        if (includeHeader.hasPendingBindings()) {
            return true;
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable) {
        boolean variableSet = true;
        // Id 1 is the userInfo variable, the same id passed to notifyPropertyChanged in
        // setUserInfo. A value of another type throws ClassCastException; any other id returns
        // false so the caller can tell it was not accepted.
        if (1 == variableId) {
            setUserInfo((com.zensavik.jsk.ui.mine.entity.GetUserInfo.DataBean) variable);
        } else {
            variableSet = false;
        }
        return variableSet;
    }

    @Override
    public void setLifecycleOwner(@Nullable LifecycleOwner lifecycleOwner) {
        super.setLifecycleOwner(lifecycleOwner);
        // Gives the child the same lifecycle owner.
        includeHeader.setLifecycleOwner(lifecycleOwner);
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        switch (localFieldId) {
            case 0:
                // Only local id 0, the included bar, is handled.
                return onChangeIncludeBar((NavigationBarWhiteBinding) object, fieldId);
        }
        return false;
    }
    private boolean onChangeIncludeBar(NavigationBarWhiteBinding IncludeBar, int fieldId) {
        switch (fieldId) {
            // Only the bar's all-properties notification (fieldId 0) sets 0x1. Because 0x1 lies
            // outside 0x6, such a change reruns the child's bindings but does not rewrite the
            // texts.
            case 0: {
                synchronized (this) {
                    mDirtyFlags |= 0x1L;
                }
                return true;
            }
        }
        return false;
    }

    @Override
    public void setUserInfo(@Nullable com.zensavik.jsk.ui.mine.entity.GetUserInfo.DataBean userInfo) {
        // Stored before the bit is set, so the pass that sees 0x2 reads the new bean; null is
        // allowed and leads to cleared texts.
        this.userInfo = userInfo;
        synchronized (this) {
            mDirtyFlags |= 0x2L;
        }
        // Notifies this binding's own property listeners for id 1.
        notifyPropertyChanged(1);
        // Only schedules a pass; the views change later, in executeBindings.
        super.requestRebind();
    }

    @Override
    protected void executeBindings() {
        // The mask is copied and reset under the lock, so a setter running during the pass sets
        // fresh bits for the next pass instead of having them cleared here.
        long dirtyFlags = 0;
        synchronized (this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        java.lang.String choiceArea = null;
        java.lang.String gender = null;
        java.lang.String nickName = null;
        // Read once into a local, so all six getters use the same bean even if userInfo is
        // replaced during the pass.
        com.zensavik.jsk.ui.mine.entity.GetUserInfo.DataBean bean = userInfo;
        java.lang.String phone = null;
        java.lang.String companyName = null;
        java.lang.String positionName = null;

        // 0x6 covers userInfo (0x2) and invalidate-all (0x4). Example: after setUserInfo the mask
        // is 0x2, and 0x2 & 0x6 = 0x2, so the getters are read; if only the bar changed, 0x1 & 0x6
        // = 0 and the texts are left alone.
        if ((dirtyFlags & 0x6L) != 0) {



                // With a null bean every string stays null.
                if (bean != null) {
                    // read userInfo.choiceArea
                    choiceArea = bean.getChoiceArea();
                    // read userInfo.gender
                    gender = bean.getGender();
                    // read userInfo.nickName
                    nickName = bean.getNickName();
                    // read userInfo.phone
                    phone = bean.getPhone();
                    // read userInfo.companyName
                    companyName = bean.getCompanyName();
                    // read userInfo.positionName
                    positionName = bean.getPositionName();
                }
        }
        // The same test as above, so the texts are written whenever the bean was read or was null.
        if ((dirtyFlags & 0x6L) != 0) {

            // Each view gets one getter value: addressText choiceArea, levelText positionName,
            // nameText nickName, phoneText phone, gradeText gender, idText companyName. The
            // adapter skips text that has not changed and shows null as empty.
            TextViewBindingAdapter.setText(this.addressText, choiceArea);
            TextViewBindingAdapter.setText(this.levelText, positionName);
            TextViewBindingAdapter.setText(this.nameText, nickName);
            TextViewBindingAdapter.setText(this.phoneText, phone);
            TextViewBindingAdapter.setText(this.gradeText, gender);
            TextViewBindingAdapter.setText(this.idText, companyName);
        }
        // Runs last and regardless of the mask, so the included bar binds in the same pass.
        ViewDataBinding.executeBindingsOn(includeHeader);
    }

    // dirty flag
    private long mDirtyFlags = 0xffffffffffffffffL;
    /* flag mapping
        flag 0 (0x1L): includeHeader
        flag 1 (0x2L): userInfo
        flag 2 (0x4L): invalidateAll
    flag mapping end*/
}
