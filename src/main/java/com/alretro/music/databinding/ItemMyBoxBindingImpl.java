/*
 * Fills one box row from a UserBoxAlbumListBean: himage goes to the inherited cover ImageView, and
 * subject and count go to two TextViews kept here. The superclass holds the card and cover views;
 * this class adds the text views and the dirty-flag bookkeeping. setM and invalidateAll mark bits
 * and request a rebind. executeBindings then reads the bean once and updates all three views
 * together.
 */
package com.alretro.music.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.ViewDataBinding;

public class ItemMyBoxBindingImpl extends ItemMyBoxBinding  {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes = null;
    @Nullable
    private static final android.util.SparseIntArray sViewsWithIds;
    static {
        sViewsWithIds = null;
    }
    // views
    @NonNull
    private final android.widget.TextView mboundView2;
    @NonNull
    private final android.widget.TextView mboundView3;

    public ItemMyBoxBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        // Four slots: 0 is the CardView, 1 the cover ImageView, and 2 and 3 the subject and count
        // TextViews.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 4, sIncludes, sViewsWithIds));
    }
    private ItemMyBoxBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        super(bindingComponent, root, 0
            , (androidx.cardview.widget.CardView) bindings[0]
            , (android.widget.ImageView) bindings[1]
            );
        // Lookup tags are cleared on every mapped view before setRootTag tags the root with this
        // binding.
        this.cvRootItemMyBox.setTag(null);
        this.ivCoverItemMyBox.setTag(null);
        this.mboundView2 = (android.widget.TextView) bindings[2];
        this.mboundView2.setTag(null);
        this.mboundView3 = (android.widget.TextView) bindings[3];
        this.mboundView3.setTag(null);
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // Sets only the full-rebind bit and drops any earlier value, because one full pass
                // covers everything that was pending.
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
        // Id 1 is m and other ids return false; a value of another type fails the cast with
        // ClassCastException.
        if (1 == variableId) {
            setM((com.alretro.music.bean.UserBoxAlbumListBean) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    @Override
    public void setM(@Nullable com.alretro.music.bean.UserBoxAlbumListBean M) {
        this.mM = M;
        synchronized(this) {
            mDirtyFlags |= 0x1L;
        }
        notifyPropertyChanged(1);
        super.requestRebind();
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // Zero observable fields were registered, so a field change never triggers a rebind here.
        return false;
    }

    @Override
    protected void executeBindings() {
        long dirtyFlags = 0;
        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            // Taking and clearing the bits under the lock makes each pending bit handled by
            // exactly one pass.
            mDirtyFlags = 0;
        }
        java.lang.String mMHimage = null;
        java.lang.String mMSubject = null;
        java.lang.String mMCount = null;
        com.alretro.music.bean.UserBoxAlbumListBean mM = this.mM;

        if ((dirtyFlags & 0x3L) != 0) {

                // When m is null all three values stay null: both texts are cleared, and
                // loadImageNet gets a null image with a null third argument.
                if (mM != null) {
                    // read m.himage
                    mMHimage = mM.getHimage();
                    // read m.subject
                    mMSubject = mM.getSubject();
                    // read m.count
                    mMCount = mM.getCount();
                }
        }
        if ((dirtyFlags & 0x3L) != 0) {

            // Either mask bit leads here; after invalidateAll only 0x2 is set, and all three views
            // still refresh.
            com.alretro.music.utils.databing.GlideDataBindingComponent.loadImageNet(this.ivCoverItemMyBox, mMHimage, null);
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.mboundView2, mMSubject);
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.mboundView3, mMCount);
        }
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
    /* flag mapping
        flag 0 (0x1L): m
        flag 1 (0x2L): null
    flag mapping end*/
}
