/*
 * Maps the item_wallet_record view tree onto one LinearLayout and five TextViews, and copies five
 * text values from a MoneyLog into them. Its only state is a dirty-flag word guarded by
 * synchronizing on this. setM sets bit 0x1 and invalidateAll sets 0x2. requestRebind schedules
 * executeBindings, which takes and clears the flags under the lock, reads the record's getters
 * once and pushes each value to its TextView. A null record leaves every local null, so all five
 * texts are cleared.
 */
package com.alretro.music.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.ViewDataBinding;

public class ItemWalletRecordBindingImpl extends ItemWalletRecordBinding  {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final android.util.SparseIntArray sViewsWithIds;
    static {
        // Both stay null: the layout has no included layouts and no views that are looked up only
        // by id.
        sIncludes = null;
        sViewsWithIds = null;
    }
    @NonNull
    private final android.widget.LinearLayout mboundView0;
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

    public ItemWalletRecordBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        // mapBindings returns six views indexed by binding slot: slot 0 is the root LinearLayout
        // and slots 1 to 5 are the text views.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 6, sIncludes, sViewsWithIds));
    }
    private ItemWalletRecordBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // Zero observable local fields, which is why onFieldChange has nothing to react to and
        // returns false.
        super(bindingComponent, root, 0
            );
        this.mboundView0 = (android.widget.LinearLayout) bindings[0];
        // Clears the tag that was used to locate this view during mapping; the same is done for
        // each bound view below.
        this.mboundView0.setTag(null);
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
        // Records this binding on the root so the library can find it again from that view.
        setRootTag(root);
        // Forces a first bind: flag 0x2 passes the 0x3 mask in executeBindings even before any
        // record is set, so all texts start out null.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // Assigns rather than ORs, because 0x2 alone already makes executeBindings update
                // every view, so a pending 0x1 adds nothing.
                mDirtyFlags = 0x2L;
        }
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            // Any set bit counts as pending; the field's all-ones start value reports true until
            // the first executeBindings clears it.
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        boolean variableSet = true;
        // 1 is the binding id of variable "m"
        if (1 == variableId) {
            // Any value for id 1 that is not a MoneyLog fails this cast with ClassCastException.
            setM((com.alretro.music.bean.MoneyLog) variable);
        }
        else {
            // Unknown ids return false so the caller can tell the variable does not belong to this
            // layout.
            variableSet = false;
        }
            return variableSet;
    }

    @Override
    public void setM(@Nullable com.alretro.music.bean.MoneyLog M) {
        // The field is written outside the lock; only the flag update below is synchronized.
        this.mM = M;
        synchronized(this) {
            mDirtyFlags |= 0x1L;
        }
        // Tells property listeners that variable id 1 changed, then schedules executeBindings to
        // refresh the views.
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
        synchronized(this) {
            // Snapshot and reset happen together under the lock, so a setM arriving during the
            // bind sets fresh bits and causes another pass instead of being lost.
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        java.lang.String mDataStr = null;
        java.lang.String mMemo = null;
        java.lang.String mAfterMoney = null;
        java.lang.String mTypeStr = null;
        // Copies the field once so all five reads come from the same record even if setM runs
        // meanwhile.
        com.alretro.music.bean.MoneyLog mM = this.mM;
        android.text.SpannableStringBuilder mMoneyColor = null;

        // Mask 0x3 covers both the record bit 0x1 and the invalidateAll bit 0x2. For example,
        // after setM alone, 0x1 & 0x3 = 0x1, which is non-zero, so the values are read.
        if ((dirtyFlags & 0x3L) != 0) {



                if (mM != null) {
                    // read mM.dataStr
                    mDataStr = mM.getDataStr();
                    // read mM.memo
                    mMemo = mM.getMemo();
                    // read mM.afterMoney
                    mAfterMoney = mM.getAfterMoney();
                    // read mM.typeStr
                    mTypeStr = mM.getTypeStr();
                    // read mM.moneyColor
                    mMoneyColor = mM.getMoneyColor();
                }
        }
        // Uses the same mask as the read step, so views change exactly when values were reread.
        // With a null record, each TextView receives null.
        if ((dirtyFlags & 0x3L) != 0) {

            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.mboundView1, mTypeStr);
            // moneyColor is a SpannableStringBuilder; passing it as a CharSequence keeps any spans
            // it carries.
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.mboundView2, mMoneyColor);
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.mboundView3, mDataStr);
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.mboundView4, mAfterMoney);
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.mboundView5, mMemo);
        }
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
    /* flag mapping
        flag 0 (0x1L): m
        flag 1 (0x2L): null
    flag mapping end*/
}
