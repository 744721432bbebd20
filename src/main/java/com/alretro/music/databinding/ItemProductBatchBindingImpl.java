/*
 * Fills a row's name and price text views from a MarketSearchCheckBean.Data, one way only. setM
 * stores the bean and sets bit 0x1, invalidateAll sets bit 0x2, and executeBindings then reads
 * amount and product subject into the views. No change subscription is made, so later edits inside
 * the bean show only after another setM or invalidateAll.
 */
package com.alretro.music.databinding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import com.alretro.music.R;
import com.alretro.music.bean.MarketSearchCheckBean;

public class ItemProductBatchBindingImpl extends ItemProductBatchBinding {

  @Nullable
  private static final ViewDataBinding.IncludedLayouts sIncludes = null;
  /**
   * Views with ids but no bound value get fixed slots 3 to 7; slots 0 to 2, the root, name and
   * price, are found by their binding tags.
   */
  @Nullable
  private static final SparseIntArray sViewsWithIds;
  static {
    sViewsWithIds = new SparseIntArray();
    sViewsWithIds.put(R.id.iv_arrow_itemProductBatch, 3);
    sViewsWithIds.put(R.id.ll_info_itemProductBatch, 4);
    sViewsWithIds.put(R.id.tv_status_itemProductBatch, 5);
    sViewsWithIds.put(R.id.tv_no_itemProductBatch, 6);
    sViewsWithIds.put(R.id.tv_hash_itemProductBatch, 7);
  }

  private long mDirtyFlags = -1L;

  public ItemProductBatchBindingImpl(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
    // 8 slots: the 3 tagged views plus the 5 id-only views above.
    this(bindingComponent, root, mapBindings(bindingComponent, root, 8, sIncludes, sViewsWithIds));
  }
  private ItemProductBatchBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
    // Local field count 0: the bean is never observed.
    super(bindingComponent, root, 0
        , (android.widget.ImageView) bindings[3]
        , (android.widget.LinearLayout) bindings[4]
        , (android.widget.RelativeLayout) bindings[0]
        , (android.widget.TextView) bindings[7]
        , (android.widget.TextView) bindings[1]
        , (android.widget.TextView) bindings[6]
        , (android.widget.TextView) bindings[2]
        , (android.widget.TextView) bindings[5]
        );
    this.rlRootItemProductBatch.setTag(null);
    this.tvNameItemProductBatch.setTag(null);
    this.tvPriceItemProductBatch.setTag(null);
    setRootTag(root);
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
    if (1 == variableId) {
      setM((MarketSearchCheckBean.Data) variable);
    }
    else {
      variableSet = false;
    }
    return variableSet;
  }

  public void setM(@Nullable MarketSearchCheckBean.Data M) {
    // No updateRegistration here, so the bean's change events never reach onFieldChange.
    this.mM = M;
    synchronized(this) {
        mDirtyFlags |= 0x1L;
    }
    notifyPropertyChanged(1);
    super.requestRebind();
  }

  @Override
  protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
    // With no observed fields, every change event returns false and causes no rebind.
    switch (localFieldId) {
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
    // m.amount
    java.lang.String mAmount = null;
    // m.product.subject
    java.lang.String mProductSubject = null;
    // m
    MarketSearchCheckBean.Data m = mM;
    // m.product
    MarketSearchCheckBean.Data.Product mProduct = null;

    // Example: a bean with an amount and a null product sets the price to that amount and the name
    // to null; a null bean leaves both texts null.
    if ((dirtyFlags & 0x3L) != 0) {
            if (m != null) {
                // read m.amount
                mAmount = m.getAmount();
                // read m.product
                mProduct = m.getProduct();
            }

            // Tested outside the m check because mProduct stays null whenever m is null.
            if (mProduct != null) {
                // read m.product.subject
                mProductSubject = mProduct.getSubject();
            }
    }
    if ((dirtyFlags & 0x3L) != 0) {
        androidx.databinding.adapters.TextViewBindingAdapter.setText(this.tvNameItemProductBatch, mProductSubject);
        androidx.databinding.adapters.TextViewBindingAdapter.setText(this.tvPriceItemProductBatch, mAmount);
    }
  }
}
