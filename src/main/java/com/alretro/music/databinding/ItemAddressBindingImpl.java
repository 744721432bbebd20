/*
 * Fills one address row from an AddressListBean held in m. Name, mobile and two address strings go
 * to four TextViews, and a fifth TextView is shown only when defaultView is true. setM stores the
 * bean and sets flag 0x1, and invalidateAll sets flag 0x2; either flag, scheduled through
 * requestRebind, makes executeBindings reread every getter and push every value. No observable
 * fields are tracked, so later changes inside the bean appear only after another setM or
 * invalidateAll.
 */
package com.alretro.music.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.ViewDataBinding;

public class ItemAddressBindingImpl extends ItemAddressBinding  {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes = null;
    @Nullable
    private static final android.util.SparseIntArray sViewsWithIds;
    static {
        sViewsWithIds = null;
    }
    // views
    @NonNull
    private final android.widget.TextView mboundView1;
    @NonNull
    private final android.widget.TextView mboundView2;
    @NonNull
    private final android.widget.TextView mboundView3;
    @NonNull
    private final android.widget.TextView mboundView4;
    @NonNull
    private final android.widget.TextView mboundView5;

    public ItemAddressBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        // The 6 is the slot count: slot 0 is the RelativeLayout root and slots 1 to 5 the
        // TextViews; sIncludes and sViewsWithIds are null, so no included layouts or id-only views
        // are mapped.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 6, sIncludes, sViewsWithIds));
    }
    private ItemAddressBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        super(bindingComponent, root, 0
            , (android.widget.RelativeLayout) bindings[0]
            );
        // Each mapped view has its tag cleared once stored, since that tag only served to locate
        // it during mapping.
        this.rlRootItemAddress.setTag(null);
        this.mboundView1 = (android.widget.TextView) bindings[1];
        this.mboundView1.setTag(null);
        this.mboundView2 = (android.widget.TextView) bindings[2];
        this.mboundView2.setTag(null);
        this.mboundView3 = (android.widget.TextView) bindings[3];
        this.mboundView3.setTag(null);
        this.mboundView4 = (android.widget.TextView) bindings[4];
        this.mboundView4.setTag(null);
        this.mboundView5 = (android.widget.TextView) bindings[5];
        this.mboundView5.setTag(null);
        setRootTag(root);
        // Runs after the fields are set; it replaces the all-ones initial mDirtyFlags with 0x2 and
        // schedules the first bind.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // Plain assignment rather than OR may drop a pending 0x1, which costs nothing
                // because 0x2 alone passes the 0x3 test and rebinds everything.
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
            setM((com.alretro.music.bean.AddressListBean) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    @Override
    public void setM(@Nullable com.alretro.music.bean.AddressListBean M) {
        this.mM = M;
        synchronized(this) {
            // Set under the same lock executeBindings uses to read and clear the flags, so a
            // change racing with a bind is not lost.
            mDirtyFlags |= 0x1L;
        }
        notifyPropertyChanged(1);
        super.requestRebind();
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // No fields are registered for observation, so this never triggers a rebind.
        return false;
    }

    @Override
    protected void executeBindings() {
        long dirtyFlags = 0;
        // Reading and clearing together means a setM during the bind raises a fresh flag and
        // schedules another pass.
        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        java.lang.String mMName = null;
        java.lang.String mMMobile = null;
        boolean mMDefaultView = false;
        int mMDefaultViewViewVISIBLEViewGONE = 0;
        java.lang.String mMAddressInfo = null;
        java.lang.String mMAddressInfoDel = null;
        com.alretro.music.bean.AddressListBean mM = this.mM;

        if ((dirtyFlags & 0x3L) != 0) {

                // With m null every string stays null and defaultView stays false, so the
                // TextViews receive null text and the fifth view is hidden.
                if (mM != null) {
                    // read m.name
                    mMName = mM.getName();
                    // read m.mobile
                    mMMobile = mM.getMobile();
                    // read m.defaultView
                    mMDefaultView = mM.getDefaultView();
                    // read m.addressInfo
                    mMAddressInfo = mM.getAddressInfo();
                    // read m.addressInfoDel
                    mMAddressInfoDel = mM.getAddressInfoDel();
                }
            // read m.defaultView ? View.VISIBLE : View.GONE
            mMDefaultViewViewVISIBLEViewGONE = ((mMDefaultView) ? (android.view.View.VISIBLE) : (android.view.View.GONE));
        }
        if ((dirtyFlags & 0x3L) != 0) {

            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.mboundView1, mMName);
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.mboundView2, mMMobile);
            // Example: defaultView true gives View.VISIBLE; false, or a null m, gives View.GONE,
            // which also takes the view out of layout.
            this.mboundView3.setVisibility(mMDefaultViewViewVISIBLEViewGONE);
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.mboundView4, mMAddressInfo);
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.mboundView5, mMAddressInfoDel);
        }
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
    /* flag mapping
        flag 0 (0x1L): m
        flag 1 (0x2L): null
    flag mapping end*/
}
