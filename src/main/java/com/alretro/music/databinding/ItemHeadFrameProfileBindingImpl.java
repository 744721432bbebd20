/*
 * Binds a HeadFrameSelectBean to a selectable head-frame card in both directions. The bean's image
 * URL is loaded into an ImageView and its checked flag drives a CheckBox, while toggling the
 * CheckBox writes the new state back into the bean. setM registers the bean as an observable at
 * local field 0, so a change notification with field id 0 sets the same dirty bit as setM. A
 * synchronized long bitmask links the setters, the change callback and executeBindings. The
 * checkbox listener is attached only when the 0x2 bit is set.
 */
package com.alretro.music.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.ViewDataBinding;

import com.alretro.music.R;

public class ItemHeadFrameProfileBindingImpl extends ItemHeadFrameProfileBinding  {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes = null;
    @Nullable
    private static final android.util.SparseIntArray sViewsWithIds;
    static {
        sViewsWithIds = new android.util.SparseIntArray();
        // Only the inner RelativeLayout is found by id, into slot 3. The root card, the image and
        // the checkbox come from slots 0 to 2.
        sViewsWithIds.put(R.id.rl_root_itemHeadFrame, 3);
    }
    // views
    @NonNull
    private final androidx.cardview.widget.CardView mboundView0;
    @NonNull
    private final android.widget.ImageView mboundView1;

    public ItemHeadFrameProfileBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 4, sIncludes, sViewsWithIds));
    }
    private ItemHeadFrameProfileBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // The 1 reserves one observable slot, which setM uses for the bean.
        super(bindingComponent, root, 1
            , (android.widget.CheckBox) bindings[2]
            , (android.widget.RelativeLayout) bindings[3]
            );
        this.cb.setTag(null);
        this.mboundView0 = (androidx.cardview.widget.CardView) bindings[0];
        this.mboundView0.setTag(null);
        this.mboundView1 = (android.widget.ImageView) bindings[1];
        this.mboundView1.setTag(null);
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // Bit 0x2 is the only thing that makes executeBindings attach the checkbox
                // listener. The constructor sets it through this call.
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
        if (1 == variableId) {
            setM((com.alretro.music.bean.HeadFrameSelectBean) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    @Override
    public void setM(@Nullable com.alretro.music.bean.HeadFrameSelectBean M) {
        // Moves observation at slot 0 to the new bean and drops any earlier one. When null is
        // passed, nothing is observed.
        updateRegistration(0, M);
        this.mM = M;
        synchronized(this) {
            mDirtyFlags |= 0x1L;
        }
        notifyPropertyChanged(1);
        super.requestRebind();
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        switch (localFieldId) {
            case 0 :
                return onChangeM((com.alretro.music.bean.HeadFrameSelectBean) object, fieldId);
        }
        return false;
    }
    private boolean onChangeM(com.alretro.music.bean.HeadFrameSelectBean M, int fieldId) {
        // Only fieldId 0 marks the bean dirty and returns true. Any other field id is ignored and
        // causes no rebind.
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
        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        java.lang.String mMImgUrl = null;
        boolean androidxDatabindingViewDataBindingSafeUnboxMMChecked = false;
        com.alretro.music.bean.HeadFrameSelectBean mM = this.mM;

        // Example: 0x1 from setM and 0x2 from invalidateAll both pass the 0x3 mask, so either one
        // refreshes the image and the checked state.
        if ((dirtyFlags & 0x3L) != 0) {



                // A null bean leaves the URL null and the checked value false, which unchecks the
                // box.
                if (mM != null) {
                    // read m.imgUrl
                    mMImgUrl = mM.getImgUrl();
                    // read m.checked
                    androidxDatabindingViewDataBindingSafeUnboxMMChecked = mM.getChecked();
                }
        }
        if ((dirtyFlags & 0x3L) != 0) {

            androidx.databinding.adapters.CompoundButtonBindingAdapter.setChecked(this.cb, androidxDatabindingViewDataBindingSafeUnboxMMChecked);
            com.alretro.music.utils.databing.GlideDataBindingComponent.loadImageNet(this.mboundView1, mMImgUrl, null);
        }
        // Example: after setM alone the flags are 0x1, and 0x1 & 0x2 = 0, so the listener attached
        // at construction is left in place rather than re-attached.
        if ((dirtyFlags & 0x2L) != 0) {

            androidx.databinding.adapters.CompoundButtonBindingAdapter.setListeners(this.cb, (android.widget.CompoundButton.OnCheckedChangeListener)null, cbandroidCheckedAttrChanged);
        }
    }
    // Listener Stub Implementations
    private androidx.databinding.InverseBindingListener cbandroidCheckedAttrChanged = new androidx.databinding.InverseBindingListener() {
        @Override
        public void onChange() {
            // Inverse of mM.checked
            //         is mM.setChecked((boolean) callbackArg_0)
            boolean callbackArg_0 = cb.isChecked();
            // localize variables for thread safety
            // mM != null
            boolean mMCheckedJavaLangObjectNull = false;
            // mM
            com.alretro.music.bean.HeadFrameSelectBean mM = ItemHeadFrameProfileBindingImpl.this.mM;



            // Without a bean the user's toggle is stored nowhere. The box only keeps that state
            // until the next bind.
            mMCheckedJavaLangObjectNull = (mM) != (null);
            if (mMCheckedJavaLangObjectNull) {




                mM.setChecked(((boolean) (callbackArg_0)));
            }
        }
    };
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
    /* flag mapping
        flag 0 (0x1L): m
        flag 1 (0x2L): null
    flag mapping end*/
}
