/*
 * Concrete binding for the musician detail layout that copies three string properties of the bound
 * MusicianBean into views. setM and invalidateAll raise bits in mDirtyFlags under the object's
 * lock and request a rebind. executeBindings later takes and clears those bits, reads cover,
 * artistName and memo from m, and pushes them through GlideDataBindingComponent.loadImageNetFile
 * and TextViewBindingAdapter.setText. No fields are observed, so changes inside a bean that is
 * already set reach the views only after setM or invalidateAll is called again.
 */
package com.alretro.music.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.ViewDataBinding;

public class ActivityMusicianDelBindingImpl extends ActivityMusicianDelBinding  {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes = null;
    @Nullable
    private static final android.util.SparseIntArray sViewsWithIds;
    static {
        sViewsWithIds = null;
    }
    // views
    @NonNull
    private final android.widget.RelativeLayout mboundView0;

    public ActivityMusicianDelBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        // mapBindings fills a nine-slot array with the layout's views; sIncludes and sViewsWithIds
        // are null, so no included layouts or id-only views are added.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 9, sIncludes, sViewsWithIds));
    }
    private ActivityMusicianDelBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // Slot indices follow layout order, not field order: slot 0 is the root, 1 is
        // rlTitleMusicianDel and 8 is the RecyclerView. The local field count is 0 because nothing
        // observable is tracked.
        super(bindingComponent, root, 0
            , (android.widget.ImageView) bindings[2]
            , (android.widget.ImageView) bindings[3]
            , (android.widget.LinearLayout) bindings[6]
            , (android.widget.RelativeLayout) bindings[1]
            , (androidx.recyclerview.widget.RecyclerView) bindings[8]
            , (android.widget.TextView) bindings[7]
            , (android.widget.TextView) bindings[5]
            , (android.widget.TextView) bindings[4]
            );
        this.mboundView0 = (android.widget.RelativeLayout) bindings[0];
        // Each collected view's tag is cleared once its slot has been read into a field.
        this.mboundView0.setTag(null);
        this.rlTitleMusicianDel.setTag(null);
        this.ivBackMusicianDel.setTag(null);
        this.ivCoverMusicianDel.setTag(null);
        this.tvNameMusicianDel.setTag(null);
        this.tvIntroMusicianDel.setTag(null);
        this.llPlayAllMusicianDel.setTag(null);
        this.tvAllCountMusicianDel.setTag(null);
        this.rvSongsMusicianDel.setTag(null);
        setRootTag(root);
        // Forces a first binding pass even though m has not been set, so the views start from a
        // null cover and null texts.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // Bit 0x2 is the invalidate-all flag from the mapping at the end of the class.
                // Assigning it drops other pending bits, which is harmless because executeBindings
                // treats either bit the same way.
                mDirtyFlags = 0x2L;
        }
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            // Any set bit counts as pending, including the all-ones starting value before
            // invalidateAll narrows it.
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        boolean variableSet = true;
        // Only id 1 maps to m; any other id leaves state untouched and returns false, so the
        // caller knows the value was not applied.
        if (1 == variableId) {
            setM((com.alretro.music.bean.MusicianBean) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    @Override
    public void setM(@Nullable com.alretro.music.bean.MusicianBean M) {
        this.mM = M;
        synchronized(this) {
            // OR-ing 0x1 keeps a pending invalidate bit; with both set the flags are 0x3, which
            // one pass still handles.
            mDirtyFlags |= 0x1L;
        }
        // Observers of property 1 are told before the rebind is scheduled.
        notifyPropertyChanged(1);
        super.requestRebind();
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // Returning false means no field change ever schedules a rebind on its own.
        return false;
    }

    @Override
    protected void executeBindings() {
        long dirtyFlags = 0;
        // Copy, then clear under the lock. A setM that arrives after this point sets a fresh bit
        // and requests another pass, so its change is not lost.
        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        java.lang.String mMCover = null;
        java.lang.String mMArtistName = null;
        java.lang.String mMMemo = null;
        com.alretro.music.bean.MusicianBean mM = this.mM;

        // Mask 0x3 covers both flags, so setM (0x1), invalidateAll (0x2) or both lead to the same
        // reads. For example, flags 0x2 with m null leave all three strings null.
        if ((dirtyFlags & 0x3L) != 0) {

                if (mM != null) {
                    // read m.cover
                    mMCover = mM.getCover();
                    // read m.artistName
                    mMArtistName = mM.getArtistName();
                    // read m.memo
                    mMMemo = mM.getMemo();
                }
        }
        if ((dirtyFlags & 0x3L) != 0) {

            // Values are passed on as read, so a null m hands null to the image loader and to both
            // setText calls.
            com.alretro.music.utils.databing.GlideDataBindingComponent.loadImageNetFile(this.ivCoverMusicianDel, mMCover);
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.tvNameMusicianDel, mMArtistName);
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.tvIntroMusicianDel, mMMemo);
        }
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
    /* flag mapping
        flag 0 (0x1L): m
        flag 1 (0x2L): null
    flag mapping end*/
}
