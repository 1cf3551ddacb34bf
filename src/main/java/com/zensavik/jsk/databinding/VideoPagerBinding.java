/*
 * Binds a page whose FrameLayout root holds a VerticalViewPager, a title, three text views, a
 * bottom layout and an image, and keeps only a pending-rebind flag. mapBindings fills a 9-slot
 * array from the root at slot 0 plus the eight ids in sViewsWithIds. The private constructor
 * passes those slots to the parent in its own order, tags the root and requests a first rebind.
 * invalidateAll, hasPendingBindings and executeBindings coordinate through dirtyFlags under the
 * object's lock.
 */
package com.zensavik.jsk.databinding;

public class VideoPagerBinding extends PagerLayoutBinding {

    @androidx.annotation.Nullable
    private static final androidx.databinding.ViewDataBinding.IncludedLayouts sIncludes;
    @androidx.annotation.Nullable
    private static final android.util.SparseIntArray sViewsWithIds;
    static {
        sIncludes = null;
        sViewsWithIds = new android.util.SparseIntArray();
        sViewsWithIds.put(com.app.resources.R.id.videoPager, 1);
        sViewsWithIds.put(com.app.resources.R.id.titleText, 2);
        sViewsWithIds.put(com.app.resources.R.id.videoInfoLayout, 3);
        sViewsWithIds.put(com.app.resources.R.id.firstVideoText, 4);
        sViewsWithIds.put(com.app.resources.R.id.secondVideoText, 5);
        sViewsWithIds.put(com.app.resources.R.id.thirdVideoText, 6);
        sViewsWithIds.put(com.app.resources.R.id.videoBottomLayout, 7);
        sViewsWithIds.put(com.app.resources.R.id.videoImage, 8);
    }

    // views
    @androidx.annotation.NonNull
    private final android.widget.FrameLayout rootLayout;

    public VideoPagerBinding(@androidx.annotation.Nullable androidx.databinding.DataBindingComponent bindingComponent, @androidx.annotation.NonNull android.view.View root) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 9, sIncludes, sViewsWithIds));
    }
    private VideoPagerBinding(androidx.databinding.DataBindingComponent bindingComponent, android.view.View root, Object[] bindings) {
        // The pager comes last although it fills slot 1, and videoImage at slot 8 comes first;
        // each cast must change along with its slot if the layout's view types change.
        super(bindingComponent, root, 0
            , (android.widget.ImageView) bindings[8]
            , (android.widget.LinearLayout) bindings[3]
            , (android.widget.RelativeLayout) bindings[7]
            , (android.widget.TextView) bindings[4]
            , (android.widget.TextView) bindings[6]
            , (android.widget.TextView) bindings[2]
            , (android.widget.TextView) bindings[5]
            , (com.zensavik.jsk.ui.video.VerticalViewPager) bindings[1]
            );
        // The root is a FrameLayout, so this cast must agree with the layout's top-level element.
        this.rootLayout = (android.widget.FrameLayout) bindings[0];
        this.rootLayout.setTag(null);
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
    public boolean setVariable(int variableId, @androidx.annotation.Nullable java.lang.Object variable)  {
        return true;
    }

    @Override
    protected boolean onFieldChange(int localFieldId, java.lang.Object object, int fieldId) {
        switch (localFieldId) {
        }
        return false;
    }

    @Override
    protected void executeBindings() {
        synchronized(this) {
            dirtyFlags = 0;
        }
    }

    // dirty flag
    private  long dirtyFlags = 0xffffffffffffffffL;
}
