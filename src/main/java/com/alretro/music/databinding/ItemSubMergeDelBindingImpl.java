/*
 * Binds one sub-product record to a row, filling its image, name text and add-or-change text from
 * the product's getters. setM, or setVariable with id 1, stores the product, watches it for
 * changes, sets dirty flag 0x1 and requests a rebind, while invalidateAll sets flag 0x2.
 * executeBindings takes and clears the dirty mask under the lock, reads each getter once, and
 * writes all three views when either flag is set. The card and choose-count views carry no data
 * and are located by id instead of by tag.
 */
package com.alretro.music.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import com.alretro.music.R;
import com.alretro.music.bean.GetMaterialDelBing;

public class ItemSubMergeDelBindingImpl extends ItemSubMergeDelBinding  {

    @Nullable
    private static final androidx.databinding.ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final android.util.SparseIntArray sViewsWithIds;
    static {
        sIncludes = null;
        // Maps the card and choose-count views to binding slots 4 and 5, so mapBindings places
        // them by id; slots 0 to 3 are found by their layout tags.
        sViewsWithIds = new android.util.SparseIntArray();
        sViewsWithIds.put(R.id.cv_itemSubMergeDel, 4);
        sViewsWithIds.put(R.id.tv_chooseCount_itemSubMergeDel, 5);
    }
    // views
    @NonNull
    private final android.widget.RelativeLayout mboundView0;
    @NonNull
    private final android.widget.ImageView mboundView1;

    public ItemSubMergeDelBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        // The slot count of 6 covers indices 0 through 5, which the casts in the private
        // constructor read.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 6, sIncludes, sViewsWithIds));
    }
    private ItemSubMergeDelBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // The 1 is the number of observed local fields, matching the single product registered as
        // field 0 in setM. The casts must line up with the slot indices: card 4, add text 3,
        // choose count 5, name 2.
        super(bindingComponent, root, 1
            , (androidx.cardview.widget.CardView) bindings[4]
            , (android.widget.TextView) bindings[3]
            , (android.widget.TextView) bindings[5]
            , (android.widget.TextView) bindings[2]
            );
        this.mDirtyFlags = -1;
        this.mboundView0 = (android.widget.RelativeLayout) bindings[0];
        this.mboundView0.setTag(null);
        this.mboundView1 = (android.widget.ImageView) bindings[1];
        this.mboundView1.setTag(null);
        this.tvAddItemSubMergeDel.setTag(null);
        this.tvNameItemSubMergeDel.setTag(null);
        // invalidateAll runs last so the first pass writes every view once all fields are
        // assigned.
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // Assigns rather than ORs, so any pending 0x1 is replaced; this loses nothing
                // because executeBindings tests both bits together with mask 0x3.
                mDirtyFlags = 0x2L;
        }
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            // A nonzero mask means at least one of the two flags is still waiting for
            // executeBindings.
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
            setM((GetMaterialDelBing.Product.SubProduct) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    @Override
    public void setM(@Nullable GetMaterialDelBing.Product.SubProduct M) {
        // Registers the new product as observed field 0 before storing it, so change events from
        // that object reach onFieldChange.
        updateRegistration(0, M);
        this.mM = M;
        synchronized(this) {
            mDirtyFlags |= 0x1L;
        }
        // Tells observers of this binding that the variable with id 1 changed.
        notifyPropertyChanged(1);
        super.requestRebind();
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        switch (localFieldId) {
            case 0 :
                // Local field 0 is the product registered in setM; no other local field exists.
                return onChangeM((GetMaterialDelBing.Product.SubProduct) object, fieldId);
        }
        return false;
    }
    private boolean onChangeM(GetMaterialDelBing.Product.SubProduct M, int fieldId) {
        // fieldId 0 is the library's id for "all properties changed". A change reported for any
        // one named property returns false and marks nothing dirty.
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x1L;
            }
            return true;
        }
        return false;
    }

    @Override
    protected void executeBindings() {
        long dirtyFlags = 0;
        // Reads and clears the mask in one locked step, so a change that arrives during binding
        // sets new flags for a later pass.
        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        java.lang.String mMImage = null;
        java.lang.String mMSubject = null;
        com.alretro.music.bean.GetMaterialDelBing.Product.SubProduct mM = this.mM;
        java.lang.String mMAddOrChangeStr = null;

        if ((dirtyFlags & 0x3L) != 0) {

                // With a null product all three strings stay null, so the views receive null text
                // and a null image address.
                if (mM != null) {
                    // read M.image
                    mMImage = mM.getImage();
                    // read M.subject
                    mMSubject = mM.getSubject();
                    // read M.addOrChangeStr
                    mMAddOrChangeStr = mM.getAddOrChangeStr();
                }
        }
        // Example: right after construction the mask is 0x2, and 0x2 & 0x3 = 2, so the image and
        // both texts are written even though setM was never called.
        if ((dirtyFlags & 0x3L) != 0) {

            com.alretro.music.utils.databing.GlideDataBindingComponent.loadImageNet(this.mboundView1, mMImage, null);
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.tvAddItemSubMergeDel, mMAddOrChangeStr);
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.tvNameItemSubMergeDel, mMSubject);
        }
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
    /* flag mapping
        flag 0 (0x1L): M
        flag 1 (0x2L): null
    flag mapping end*/
}
