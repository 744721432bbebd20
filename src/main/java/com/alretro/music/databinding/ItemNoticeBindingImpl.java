/*
 * Concrete binding for the notice item. The constructor maps the tree into seven slots, keeps the
 * views, clears their binding tags and calls invalidateAll for a first pass. setM stores a
 * NewsList, sets dirty bit 0x1 and requests a rebind. executeBindings then takes and clears the
 * flags under the instance lock and writes the bean's image, time string and subject into the
 * views. The card and the type text are exposed as fields but are never written by this class.
 */
package com.alretro.music.databinding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.ViewDataBinding;

import com.alretro.music.R;

public class ItemNoticeBindingImpl extends ItemNoticeBinding {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final SparseIntArray sViewsWithIds;
    static {
        // Only the card and the type text need id lookups; slots 1 to 4 hold the views driven by
        // binding expressions.
        sIncludes = null;
        sViewsWithIds = new SparseIntArray();
        sViewsWithIds.put(R.id.cv_itemNotice, 5);
        sViewsWithIds.put(R.id.tv_type_itemNotice, 6);
    }
    // views
    @NonNull
    private final android.widget.ImageView mboundView1;

    public ItemNoticeBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        // Slots: 0 root, 1 image, 2 title, 3 and 4 the two time texts, 5 card, 6 type text.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 7, sIncludes, sViewsWithIds));
    }
    private ItemNoticeBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // The argument order follows the base constructor, not slot order, so each cast must stay
        // paired with its field.
        super(bindingComponent, root, 0
            , (androidx.cardview.widget.CardView) bindings[5]
            , (android.widget.RelativeLayout) bindings[0]
            , (android.widget.TextView) bindings[3]
            , (android.widget.TextView) bindings[4]
            , (android.widget.TextView) bindings[2]
            , (android.widget.TextView) bindings[6]
            );
        this.mboundView1 = (android.widget.ImageView) bindings[1];
        this.mboundView1.setTag(null);
        this.rlRootItemNotice.setTag(null);
        this.tvTimeLeftItemNotice.setTag(null);
        this.tvTimeRightItemNotice.setTag(null);
        this.tvTitleItemNotice.setTag(null);
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // 0x2 marks a full refresh; executeBindings reacts to either bit of 0x3.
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
        // Only variable id 1, the bean, is accepted; other ids return false with no side effects.
        if (1 == variableId) {
            setM((com.alretro.music.bean.NewsList) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    @Override
    public void setM(@Nullable com.alretro.music.bean.NewsList M) {
        this.mM = M;
        synchronized(this) {
            // Locked so it cannot interleave with the swap in executeBindings; flags at zero
            // become 0x1.
            mDirtyFlags |= 0x1L;
        }
        notifyPropertyChanged(1);
        super.requestRebind();
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // Nothing is observed, so this always reports no change.
        return false;
    }

    @Override
    protected void executeBindings() {
        long dirtyFlags = 0;
        synchronized(this) {
            // Snapshot and reset together, so a later setM schedules a new pass instead of being
            // lost.
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        com.alretro.music.bean.NewsList m = mM;
        java.lang.String mImage = null;
        java.lang.String mSubject = null;
        java.lang.String mTimeStr = null;

        if ((dirtyFlags & 0x3L) != 0) {



                // A null bean leaves image, time and subject null, which clears both time texts
                // and the title and hands null to loadImageNetOss.
                if (m != null) {
                    // read m.image
                    mImage = m.getImage();
                    // read m.timeStr
                    mTimeStr = m.getTimeStr();
                    // read m.subject
                    mSubject = m.getSubject();
                }
        }
        if ((dirtyFlags & 0x3L) != 0) {

            com.alretro.music.utils.databing.GlideDataBindingComponent.loadImageNetOss(this.mboundView1, mImage);
            // The same timeStr value is shown in both the left and the right time views.
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.tvTimeLeftItemNotice, mTimeStr);
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.tvTimeRightItemNotice, mTimeStr);
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.tvTitleItemNotice, mSubject);
        }
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
}
