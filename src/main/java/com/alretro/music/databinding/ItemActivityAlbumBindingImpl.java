/*
 * Implements the item_activity_album binding by copying the product image, the product subject,
 * snNoAndSold and amountStr from a MarketSearchCheckBean.Data into one ImageView and three
 * TextViews. setM stores the value and marks bit 0x1 dirty, and invalidateAll marks bit 0x2; each
 * schedules a rebind. executeBindings later takes and clears the flags under the instance lock,
 * then pushes the values to the views. A null m or a null product leaves the affected values null,
 * so those views are bound with null rather than skipped.
 */
package com.alretro.music.databinding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

public class ItemActivityAlbumBindingImpl extends ItemActivityAlbumBinding {

    /**
     * Both are null, so mapBindings resolves views only into the five binding slots, with no
     * included layouts.
     */
    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final SparseIntArray sViewsWithIds;
    static {
        sIncludes = null;
        sViewsWithIds = null;
    }
    
    // views
    @NonNull
    private final ImageView mboundView1;
    @NonNull
    private final TextView mboundView2;
    @NonNull
    private final TextView mboundView3;
    @NonNull
    private final TextView mboundView4;
    // dirty flag: 0x1L = m, 0x2L = invalidate all
    private long mDirtyFlags = -1L;

    public ItemActivityAlbumBindingImpl(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
        // mapBindings walks root and fills a five-slot array: index 0 is the CardView root, 1 the
        // ImageView, and 2 to 4 the TextViews, matching the casts below.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 5, sIncludes, sViewsWithIds));
    }
    private ItemActivityAlbumBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        super(bindingComponent, root, 0
            , (androidx.cardview.widget.CardView) bindings[0]
            );
        // Tags are cleared once each view has been placed in its slot, since mapBindings located
        // the views through those tags.
        this.cvRootItemActivityAlbum.setTag(null);
        this.mboundView1 = (android.widget.ImageView) bindings[1];
        this.mboundView1.setTag(null);
        this.mboundView2 = (android.widget.TextView) bindings[2];
        this.mboundView2.setTag(null);
        this.mboundView3 = (android.widget.TextView) bindings[3];
        this.mboundView3.setTag(null);
        this.mboundView4 = (android.widget.TextView) bindings[4];
        this.mboundView4.setTag(null);
        // Stores this binding on the root so the library can return it later for that view.
        setRootTag(root);
        // Marks everything dirty, so the first executeBindings fills all four views even if setM
        // is never called.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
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
        // Id 1 is m's id, the same one passed to notifyPropertyChanged in setM; any other id
        // returns false, and a non-Data object under id 1 throws ClassCastException.
        if (1 == variableId) {
            setM((com.alretro.music.bean.MarketSearchCheckBean.Data) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    public void setM(@Nullable com.alretro.music.bean.MarketSearchCheckBean.Data M) {
        this.mM = M;
        synchronized(this) {
            // OR-ing keeps a pending invalidate-all bit, so flags of 0x2 become 0x3.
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
            // Reading and resetting together under the lock means a setM arriving during this pass
            // sets a fresh bit and triggers another pass instead of being lost.
            mDirtyFlags = 0;
        }
        java.lang.String mMAmountStr = null;
        java.lang.String mMProductImage = null;
        com.alretro.music.bean.MarketSearchCheckBean.Data.Product mMProduct = null;
        java.lang.String mMSnNoAndSold = null;
        java.lang.String mMProductSubject = null;
        com.alretro.music.bean.MarketSearchCheckBean.Data mM = this.mM;

        // 0x3 covers an m change (0x1) and invalidate-all (0x2); with only one variable, any
        // non-zero flag set passes this test.
        if ((dirtyFlags & 0x3L) != 0) {



                if (mM != null) {
                    // read m.amountStr
                    mMAmountStr = mM.getAmountStr();
                    // read m.product
                    mMProduct = mM.getProduct();
                    // read m.snNoAndSold
                    mMSnNoAndSold = mM.getSnNoAndSold();
                }


                // Checked separately because m can be non-null with a null product; then image and
                // subject stay null while the other two texts are still read.
                if (mMProduct != null) {
                    // read m.product.image
                    mMProductImage = mMProduct.getImage();
                    // read m.product.subject
                    mMProductSubject = mMProduct.getSubject();
                }
        }
        if ((dirtyFlags & 0x3L) != 0) {

            // Every view is set on each pass, even to null, so a view reused with a new m cannot
            // keep the previous image or text.
            com.alretro.music.utils.databing.GlideDataBindingComponent.loadImageNet(this.mboundView1, mMProductImage, null);
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.mboundView2, mMProductSubject);
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.mboundView3, mMSnNoAndSold);
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.mboundView4, mMAmountStr);
        }
    }
}
