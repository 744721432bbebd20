/*
 * Fills a merge-record row from one bound ProductMergeBindBean. It loads the cover image through
 * GlideDataBindingComponent.loadImageNet and shows the subject, status text and time text in three
 * text views. All four values are read directly from the bean, so one null check covers them.
 * Calling setM or invalidateAll sets a bit in mDirtyFlags and requests a rebind. executeBindings
 * consumes the bits under the lock and writes all four views in one pass.
 */
package com.alretro.music.databinding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.ImageView;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.cardview.widget.CardView;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;
import androidx.databinding.adapters.TextViewBindingAdapter;

import com.alretro.music.R;
import com.alretro.music.bean.ProductMergeBindBean;
import com.alretro.music.utils.databing.GlideDataBindingComponent;

public class ItemMergeListBindingImpl extends ItemMergeListBinding  {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final SparseIntArray sViewsWithIds;
    static {
        sIncludes = null;
        sViewsWithIds = new SparseIntArray();
        // Only the card is found by id, in slot 5 of six. The root layout (0), image (1), name
        // (2), time (3) and status (4) are found through binding tags.
        sViewsWithIds.put(R.id.cv_itemMergeList, 5);
    }
    // views
    @NonNull
    private final ImageView mboundView1;
    @NonNull
    private final TextView mboundView3;

    public ItemMergeListBindingImpl(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 6, sIncludes, sViewsWithIds));
    }
    private ItemMergeListBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // The card, root, name and status views go to the super constructor as public fields,
        // while the image and time views stay private to this class.
        super(bindingComponent, root, 0
            , (CardView) bindings[5]
            , (RelativeLayout) bindings[0]
            , (TextView) bindings[2]
            , (TextView) bindings[4]
            );
        this.mboundView1 = (ImageView) bindings[1];
        this.mboundView1.setTag(null);
        this.mboundView3 = (TextView) bindings[3];
        this.mboundView3.setTag(null);
        // Root, name and status are public fields set by the super constructor, so their tags are
        // cleared through those fields.
        this.rlRootItemMergeList.setTag(null);
        this.tvNameItemMergeList.setTag(null);
        this.tvStatusItemMergeList.setTag(null);
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // Writing 0x2 overwrites any pending 0x1 from setM. The outcome is the same,
                // because executeBindings tests both bits with one 0x3 mask.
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
            setM((ProductMergeBindBean) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    @Override
    public void setM(@Nullable ProductMergeBindBean M) {
        this.mM = M;
        synchronized(this) {
            // With an earlier invalidateAll not yet consumed, this makes the flags 0x3; either bit
            // alone is enough to rebind every view.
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
        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        String mCover = null;
        ProductMergeBindBean m = mM;
        String mTimeStr = null;
        String mStatusStr = null;
        String mSubject = null;

        if ((dirtyFlags & 0x3L) != 0) {



                // A null bean leaves all four values null, so the image loader gets a null URL and
                // the three texts are set from null.
                if (m != null) {
                    // read m.cover
                    mCover = m.getCover();
                    // read m.timeStr
                    mTimeStr = m.getTimeStr();
                    // read m.statusStr
                    mStatusStr = m.getStatusStr();
                    // read m.subject
                    mSubject = m.getSubject();
                }
        }
        if ((dirtyFlags & 0x3L) != 0) {

            GlideDataBindingComponent.loadImageNet(this.mboundView1, mCover, null);
            TextViewBindingAdapter.setText(this.mboundView3, mTimeStr);
            // The subject goes to the name view and statusStr to the status view; the time text
            // was mapped to the private view at slot 3.
            TextViewBindingAdapter.setText(this.tvNameItemMergeList, mSubject);
            TextViewBindingAdapter.setText(this.tvStatusItemMergeList, mStatusStr);
        }
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
}
