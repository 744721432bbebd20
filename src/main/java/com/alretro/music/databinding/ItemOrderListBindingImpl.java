/*
 * Concrete binding for an order row. The constructor maps the tree into twelve slots, keeps the
 * views, clears their binding tags and calls invalidateAll. setM stores a PayOrderListBean, sets
 * dirty bit 0x1 and requests a rebind. executeBindings swaps the flags out under the instance
 * lock, then reads the bean and its nested product and item to fill the creation time, image,
 * product subject, serial label, amount and status, and to show or hide the serial label. The
 * card, pay row, left-time, pay and cancel views are never written here.
 */
package com.alretro.music.databinding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.ViewDataBinding;

import com.alretro.music.R;

public class ItemOrderListBindingImpl extends ItemOrderListBinding {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final SparseIntArray sViewsWithIds;
    static {
        // Slots 7 to 11 are the id-only views that no expression writes.
        sIncludes = null;
        sViewsWithIds = new SparseIntArray();
        sViewsWithIds.put(R.id.cv_itemOrder, 7);
        sViewsWithIds.put(R.id.rl_pay_itemOrderList, 8);
        sViewsWithIds.put(R.id.tv_leftTime_itemOrder, 9);
        sViewsWithIds.put(R.id.tv_pay_itemOrder, 10);
        sViewsWithIds.put(R.id.tv_cancel_itemOrder, 11);
    }
    // views
    @NonNull
    private final android.widget.TextView mboundView1;
    @NonNull
    private final android.widget.ImageView mboundView2;
    @NonNull
    private final android.widget.TextView mboundView4;
    @NonNull
    private final android.widget.TextView mboundView5;

    public ItemOrderListBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        // Slots: 0 root, 1 creation time, 2 image, 3 name, 4 serial label, 5 amount, 6 status,
        // then 7 to 11 from sViewsWithIds.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 12, sIncludes, sViewsWithIds));
    }
    private ItemOrderListBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // Argument order follows the base constructor, so each cast must stay paired with its
        // field; for example the cancel text comes from slot 11.
        super(bindingComponent, root, 0
            , (androidx.cardview.widget.CardView) bindings[7]
            , (android.widget.LinearLayout) bindings[0]
            , (android.widget.RelativeLayout) bindings[8]
            , (android.widget.TextView) bindings[11]
            , (android.widget.TextView) bindings[9]
            , (android.widget.TextView) bindings[3]
            , (android.widget.TextView) bindings[10]
            , (android.widget.TextView) bindings[6]
            );
        // Clears the tag the layout used to locate each view, so it no longer holds a binding
        // marker.
        this.llRootItemOrder.setTag(null);
        this.mboundView1 = (android.widget.TextView) bindings[1];
        this.mboundView1.setTag(null);
        this.mboundView2 = (android.widget.ImageView) bindings[2];
        this.mboundView2.setTag(null);
        this.mboundView4 = (android.widget.TextView) bindings[4];
        this.mboundView4.setTag(null);
        this.mboundView5 = (android.widget.TextView) bindings[5];
        this.mboundView5.setTag(null);
        this.tvNameItemOrder.setTag(null);
        this.tvStatusItemOrder.setTag(null);
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // 0x2 marks a full refresh; the binding pass checks only the 0x3 bits.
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
        // Only variable id 1, the order bean, is accepted; any other id returns false.
        if (1 == variableId) {
            setM((com.alretro.music.bean.PayOrderListBean) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    @Override
    public void setM(@Nullable com.alretro.music.bean.PayOrderListBean M) {
        this.mM = M;
        synchronized(this) {
            // Locked so it cannot race the swap in executeBindings; flags at zero become 0x1.
            mDirtyFlags |= 0x1L;
        }
        // Listeners are notified before the rebind is scheduled for the framework's next pass.
        notifyPropertyChanged(1);
        super.requestRebind();
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // The bean is not observed, so field changes never cause a rebind.
        return false;
    }

    @Override
    protected void executeBindings() {
        long dirtyFlags = 0;
        synchronized(this) {
            // Snapshot and reset together, so a setM arriving mid-pass sets new bits and triggers
            // another pass.
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        com.alretro.music.bean.PayOrderListBean m = mM;
        java.lang.String mMyAmount = null;
        com.alretro.music.bean.PayOrderListBean.Product mProduct = null;
        java.lang.String mStatusTxext = null;
        java.lang.String mCreatetimeStr = null;
        java.lang.String concatTextViewAndString = null;
        boolean mIsBoxOrProduct = false;
        com.alretro.music.bean.PayOrderListBean.Item mItem = null;
        java.lang.String mImage = null;
        java.lang.String mSubject = null;
        int concatViewAndInt = 0;

        if ((dirtyFlags & 0x3L) != 0) {



                // With a null bean every value keeps its default: texts are null, product and item
                // are null, and isBoxOrProduct is false.
                if (m != null) {
                    // read m.myAmount
                    mMyAmount = m.getMyAmount();
                    // read m.product
                    mProduct = m.getProduct();
                    // read m.statusTxext
                    mStatusTxext = m.getStatusTxext();
                    // read m.createtimeStr
                    mCreatetimeStr = m.getCreatetimeStr();
                    // read m.isBoxOrProduct
                    mIsBoxOrProduct = m.getIsBoxOrProduct();
                    // read m.item
                    mItem = m.getItem();
                }


                // read m.isBoxOrProduct ? 0 : 8
                concatViewAndInt = ((mIsBoxOrProduct) ? (0) : (8));
                // read "#" + (m.item == null ? null : m.item.sn)
                concatTextViewAndString = ("#" + (((mItem) == (null)) ? (null) : (mItem.getSn())));
            if((dirtyFlags & 0x3L) != 0) {
                if(mIsBoxOrProduct) {
                        dirtyFlags |= 0x8L;
                }
                else {
                        dirtyFlags |= 0x4L;
                }
            }

                // Product data is read only when a product exists; otherwise the name text is
                // cleared and loadImageNet receives a null address.
                if (mProduct != null) {
                    // read m.product.image
                    mImage = mProduct.getImage();
                    // read m.product.subject
                    mSubject = mProduct.getSubject();
                }
        }
        if ((dirtyFlags & 0x3L) != 0) {

            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.mboundView1, mCreatetimeStr);
            // The third argument is null for every row.
            com.alretro.music.utils.databing.GlideDataBindingComponent.loadImageNet(this.mboundView2, mImage, null);
            // The label is "#" followed by the item's sn, e.g. sn A12 gives "#A12"; when item is
            // null, Java concatenation of the null value gives "#null".
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.mboundView4, concatTextViewAndString);
            // 0 is View.VISIBLE and 8 is View.GONE, so the serial label shows only when
            // isBoxOrProduct is true and is removed from layout otherwise, including for a null
            // bean.
            this.mboundView4.setVisibility(concatViewAndInt);
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.mboundView5, mMyAmount);
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.tvNameItemOrder, mSubject);
            // Shows the bean's status text as returned by getStatusTxext.
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.tvStatusItemOrder, mStatusTxext);
        }
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
}
