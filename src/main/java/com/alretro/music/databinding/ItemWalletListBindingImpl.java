/*
 * Binds one electronic-account entry to a wallet list row: the name text, the amount text, a
 * background image passed with a drawable, and two containers whose visibility depends on
 * amountView. The entry is not registered for observation, since the local field count is 0, so
 * only setM, setVariable and invalidateAll trigger a rebind. executeBindings takes and clears the
 * dirty mask under the lock, reads each getter once, and writes every bound view when flag 0x1 or
 * 0x2 is set.
 */
package com.alretro.music.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

public class ItemWalletListBindingImpl extends ItemWalletListBinding  {

    @Nullable
    private static final androidx.databinding.ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final android.util.SparseIntArray sViewsWithIds;
    static {
        sIncludes = null;
        // With both tables null, every bound view is located by its layout tag, and none is
        // located by id.
        sViewsWithIds = null;
    }
    // views
    @NonNull
    private final android.widget.LinearLayout mboundView3;
    @NonNull
    private final android.widget.LinearLayout mboundView4;
    @Nullable
    private final android.widget.ImageView mboundView1;
    @Nullable
    private final android.widget.TextView mboundView5;

    public ItemWalletListBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        // Six slots hold indices 0 through 5, which the constructor below reads.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 6, sIncludes, sViewsWithIds));
    }
    private ItemWalletListBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // Passes 0 observed fields. Slot 0 is the root, which also serves as llRootItemWallet, and
        // slot 2 is the name text.
        super(bindingComponent, root, 0
            , (android.widget.RelativeLayout) bindings[0]
            , (android.widget.TextView) bindings[2]
            );
        this.mDirtyFlags = -1;
        this.llRootItemWallet.setTag(null);
        this.mboundView1 = (android.widget.ImageView) bindings[1];
        this.mboundView1.setTag(null);
        this.mboundView3 = (android.widget.LinearLayout) bindings[3];
        this.mboundView3.setTag(null);
        this.mboundView4 = (android.widget.LinearLayout) bindings[4];
        this.mboundView4.setTag(null);
        this.mboundView5 = (android.widget.TextView) bindings[5];
        this.mboundView5.setTag(null);
        this.tvNameItemWallet.setTag(null);
        setRootTag(root);
        // Sets flag 0x2 so the first pass writes all views, even before any entry is set.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // Replaces the mask rather than ORing into it; executeBindings treats 0x1 and 0x2
                // alike through mask 0x3.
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
        if (1 == variableId) {
            setM((com.alretro.music.bean.ElectronicAccountIndex.Electronic) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    @Override
    public void setM(@Nullable com.alretro.music.bean.ElectronicAccountIndex.Electronic M) {
        // There is no updateRegistration here, so later changes inside the entry do not rebind the
        // row until setM or invalidateAll is called again.
        this.mM = M;
        synchronized(this) {
            mDirtyFlags |= 0x1L;
        }
        notifyPropertyChanged(1);
        super.requestRebind();
    }

    @Override
    protected void executeBindings() {
        long dirtyFlags = 0;
        // Snapshot and clear happen together under the lock, so updates that arrive mid-pass set
        // fresh flags for another pass.
        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        int mMAmountView3View8 = 0;
        java.lang.String mMName = null;
        int mMAmountView34View0 = 0;
        boolean mMAmountView = false;
        android.text.SpannableStringBuilder mMAmountText = null;
        java.lang.String mMBackground = null;
        android.graphics.drawable.Drawable mMBackgroundDrawable = null;
        com.alretro.music.bean.ElectronicAccountIndex.Electronic mM = this.mM;

        if ((dirtyFlags & 0x3L) != 0) {

                // A null entry leaves the name, amount text, background and drawable null and
                // amountView false, which selects the false branch below.
                if (mM != null) {
                    // read M.name
                    mMName = mM.getName();
                    // read M.amountView
                    mMAmountView = mM.getAmountView();
                    // read M.amountText
                    mMAmountText = mM.getAmountText();
                    // read M.background
                    mMBackground = mM.getBackground();
                    // read M.backgroundDrawable
                    mMBackgroundDrawable = mM.getBackgroundDrawable();
                }


                if((dirtyFlags & 0x3L) != 0) {
                    // Bits 0x8 and 0x20 record the true branch of amountView, and 0x4 and 0x10 the
                    // false branch; they are set only on the local copy.
                    if(mMAmountView) {
                            dirtyFlags |= 0x8L;
                            dirtyFlags |= 0x20L;
                    }
                    else {
                            dirtyFlags |= 0x4L;
                            dirtyFlags |= 0x10L;
                    }
                }
                    // read !M.amountView ? View.VISIBLE : View.GONE
                    mMAmountView3View8 = ((mMAmountView) ? (android.view.View.GONE) : (android.view.View.VISIBLE));
                    // read M.amountView ? View.VISIBLE : View.GONE
                    mMAmountView34View0 = ((mMAmountView) ? (android.view.View.VISIBLE) : (android.view.View.GONE));
        }
        if ((dirtyFlags & 0x3L) != 0) {

            // Passes the background string, then null, then the entry's drawable to the Glide
            // helper; both values come from the same entry read above.
            com.alretro.music.utils.databing.GlideDataBindingComponent.loadImageHolderNet(this.mboundView1, mMBackground, null, mMBackgroundDrawable);
            this.mboundView3.setVisibility(mMAmountView3View8);
            this.mboundView4.setVisibility(mMAmountView34View0);
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.mboundView5, mMAmountText);
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.tvNameItemWallet, mMName);
        }
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // No field is observed, so no change event can arrive and nothing is marked dirty.
        return false;
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
    /* flag mapping
        flag 0 (0x1L): M
        flag 1 (0x2L): null
    flag mapping end*/
}
