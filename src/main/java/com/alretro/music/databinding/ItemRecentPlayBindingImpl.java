/*
 * Shows a MusicBean's cover through GlideDataBindingComponent.loadImageNetFile and shows its music
 * name in a TextView. setM records the bean and a dirty bit, then requests a rebind.
 * executeBindings clears the bits under a lock and pushes both values in one pass. Because the
 * constructor ends with invalidateAll, the views start in the null-bean state until a bean is set.
 */
package com.alretro.music.databinding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.ViewDataBinding;

import com.alretro.music.utils.databing.GlideDataBindingComponent;

public class ItemRecentPlayBindingImpl extends ItemRecentPlayBinding  {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final SparseIntArray sViewsWithIds;
    static {
        sIncludes = null;
        // There are no id-only views, because all three views are found through binding tags.
        // mapBindings fills slots 0 to 2 without needing this table.
        sViewsWithIds = null;
    }
    // views
    @NonNull
    private final android.widget.ImageView mboundView1;
    @NonNull
    private final android.widget.TextView mboundView2;

    public ItemRecentPlayBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        // The array has three slots: 0 is the root LinearLayout, 1 is the cover ImageView, and 2
        // is the name TextView.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 3, sIncludes, sViewsWithIds));
    }
    private ItemRecentPlayBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        super(bindingComponent, root, 0
            , (android.widget.LinearLayout) bindings[0]
            );
        this.llRootItemRecentPlay.setTag(null);
        this.mboundView1 = (android.widget.ImageView) bindings[1];
        this.mboundView1.setTag(null);
        this.mboundView2 = (android.widget.TextView) bindings[2];
        this.mboundView2.setTag(null);
        // Stores this binding on the root view, so a later bind(view) returns this same instance.
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // This assigns rather than ORs, replacing the initial all-ones value with 0x2.
                // That is enough to pass the 0x3 mask on the next pass.
                mDirtyFlags = 0x2L;
        }
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        boolean variableSet = true;
        // Only id 1 is accepted. Other ids return false with no side effects. A value that is not
        // a MusicBean makes the cast throw ClassCastException.
        if (1 == variableId) {
            setM((com.alretro.music.bean.MusicBean) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    public void setM(@Nullable com.alretro.music.bean.MusicBean M) {
        this.mM = M;
        synchronized(this) {
            mDirtyFlags |= 0x1L;
        }
        // The notification and the rebind request come after the bit is set, so the scheduled pass
        // sees bit 0x1.
        notifyPropertyChanged(1);
        super.requestRebind();
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // No fields are observed, so changes inside the bean are not picked up until setM or
        // invalidateAll is called again.
        return false;
    }

    @Override
    protected void executeBindings() {
        long dirtyFlags = 0;
        synchronized(this) {
            // Reads and clears the flags together under the lock, so a concurrent setM cannot lose
            // its bit.
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        com.alretro.music.bean.MusicBean m = mM;
        java.lang.String mMusicCover = null;
        java.lang.String mMMusicName = null;

        if ((dirtyFlags & 0x3L) != 0) {

                // With a null bean both values stay null, and the image loader and the text
                // adapter still run with null.
                if (m != null) {
                    // read m.cover
                    mMusicCover = m.getCover();
                    // read m.musicName
                    mMMusicName = m.getMusicName();
                }
        }
        if ((dirtyFlags & 0x3L) != 0) {

            // Cover and name are always updated together, because one bit covers the whole bean.
            GlideDataBindingComponent.loadImageNetFile(this.mboundView1, mMusicCover);
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.mboundView2, mMMusicName);
        }
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
    /* flag mapping
        flag 0 (0x1L): m
        flag 1 (0x2L): null
    flag mapping end*/
}
