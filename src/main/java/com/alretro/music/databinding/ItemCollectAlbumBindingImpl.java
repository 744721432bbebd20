/*
 * Binds a CategoryAlbumBean to a collected-album row: its cover URL goes to an ImageView, and its
 * project name and size/info text go to two TextViews. setM and setVariable store the bean, set a
 * dirty bit and request a rebind. executeBindings later reads the bean and pushes its values into
 * the views. A long bitmask, guarded by synchronized(this), is the state shared between these
 * steps. The bean is never registered as an observable, so edits inside a bean that is already set
 * only show after setM or invalidateAll runs again.
 */
package com.alretro.music.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.ViewDataBinding;

import com.alretro.music.R;

public class ItemCollectAlbumBindingImpl extends ItemCollectAlbumBinding  {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes = null;
    @Nullable
    private static final android.util.SparseIntArray sViewsWithIds;
    static {
        // Views found by resource id go to slots 4 to 6 of the bindings array. The root and the
        // three written views fill slots 0 to 3.
        sViewsWithIds = new android.util.SparseIntArray();
        sViewsWithIds.put(R.id.tv_rank_itemCollectAlbum, 4);
        sViewsWithIds.put(R.id.cv_cover_itemCollectAlbum, 5);
        sViewsWithIds.put(R.id.iv_heart_itemCollectAlbum, 6);
    }
    // views
    @NonNull
    private final android.widget.ImageView mboundView1;
    @NonNull
    private final android.widget.TextView mboundView2;
    @NonNull
    private final android.widget.TextView mboundView3;

    public ItemCollectAlbumBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 7, sIncludes, sViewsWithIds));
    }
    private ItemCollectAlbumBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // The 0 means no observable fields are watched, which matches setM not registering the
        // bean.
        super(bindingComponent, root, 0
            , (androidx.cardview.widget.CardView) bindings[5]
            , (android.widget.ImageView) bindings[6]
            , (android.widget.RelativeLayout) bindings[0]
            , (android.widget.TextView) bindings[4]
            );
        this.mboundView1 = (android.widget.ImageView) bindings[1];
        // Clearing the tag removes the marker that mapBindings used to find the view. The
        // id-located views in slots 4 to 6 are not touched.
        this.mboundView1.setTag(null);
        this.mboundView2 = (android.widget.TextView) bindings[2];
        this.mboundView2.setTag(null);
        this.mboundView3 = (android.widget.TextView) bindings[3];
        this.mboundView3.setTag(null);
        this.rlRootItemCollectAlbum.setTag(null);
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // This is an assignment, not an OR: pending bits are replaced by 0x2, which still
                // passes the 0x3 mask in executeBindings, so everything is rebound.
                mDirtyFlags = 0x2L;
        }
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            return mDirtyFlags != 0;
        }
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        boolean variableSet = true;
        // Id 1 is the only variable handled. Other ids return false, and a value of the wrong type
        // throws ClassCastException at the cast.
        if (1 == variableId) {
            setM((com.alretro.music.bean.CategoryAlbumBean) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    @Override
    public void setM(@Nullable com.alretro.music.bean.CategoryAlbumBean M) {
        this.mM = M;
        synchronized(this) {
            mDirtyFlags |= 0x1L;
        }
        notifyPropertyChanged(1);
        super.requestRebind();
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        return false;
    }

    @Override
    protected void executeBindings() {
        long dirtyFlags = 0;
        // Copying and zeroing in one locked step means a setM during this pass sets a fresh bit
        // and gets its own rebind.
        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        java.lang.String mMCover = null;
        java.lang.String mMSizeAndInfo = null;
        com.alretro.music.bean.CategoryAlbumBean mM = this.mM;
        java.lang.String mMProjectName = null;

        // Example: setM leaves 0x1, and 0x1 & 0x3 = 0x1, so the bean is read. invalidateAll leaves
        // 0x2 and takes the same branch.
        if ((dirtyFlags & 0x3L) != 0) {



                // With a null bean all three values stay null, so both TextViews receive null
                // text.
                if (mM != null) {
                    // read m.cover
                    mMCover = mM.getCover();
                    // read m.sizeAndInfo
                    mMSizeAndInfo = mM.getSizeAndInfo();
                    // read m.projectName
                    mMProjectName = mM.getProjectName();
                }
        }
        if ((dirtyFlags & 0x3L) != 0) {

            com.alretro.music.utils.databing.GlideDataBindingComponent.loadImageNetFile(this.mboundView1, mMCover);
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.mboundView2, mMProjectName);
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.mboundView3, mMSizeAndInfo);
        }
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
    /* flag mapping
        flag 0 (0x1L): m
        flag 1 (0x2L): null
    flag mapping end*/
}
