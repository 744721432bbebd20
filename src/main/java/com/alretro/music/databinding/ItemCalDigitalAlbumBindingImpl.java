/*
 * Fills one calendar album row from a CalendarListBean in m. It shows the month and day joined
 * into one label, the year, product image, subject, author name, amount and a quantity string. A
 * status TextView is shown only when isRemainViewShow is true. The dirty-flag cycle matches the
 * address row: setM sets 0x1, invalidateAll sets 0x2, and executeBindings rereads every value when
 * either is set. Nested reads step through product and then its author, stopping at the first
 * null, so missing parts become null values rather than exceptions.
 */
package com.alretro.music.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.ViewDataBinding;

public class ItemCalDigitalAlbumBindingImpl extends ItemCalDigitalAlbumBinding  {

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
    private final android.widget.ImageView mboundView3;
    @NonNull
    private final android.widget.TextView mboundView4;
    @NonNull
    private final android.widget.TextView mboundView5;
    @NonNull
    private final android.widget.TextView mboundView6;
    @NonNull
    private final android.widget.TextView mboundView7;

    public ItemCalDigitalAlbumBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        // Nine slots: 0 is the root LinearLayout, 1 to 7 the private bound views, and 8 the status
        // TextView.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 9, sIncludes, sViewsWithIds));
    }
    private ItemCalDigitalAlbumBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // Slot 8 is handed to the superclass so it lands in the public tvStatusItemCalAlbum; the
        // local field count 0 matches an onFieldChange that never reacts.
        super(bindingComponent, root, 0
            , (android.widget.LinearLayout) bindings[0]
            , (android.widget.TextView) bindings[8]
            );
        this.llRootItemCalendar.setTag(null);
        this.mboundView1 = (android.widget.TextView) bindings[1];
        this.mboundView1.setTag(null);
        this.mboundView2 = (android.widget.TextView) bindings[2];
        this.mboundView2.setTag(null);
        this.mboundView3 = (android.widget.ImageView) bindings[3];
        this.mboundView3.setTag(null);
        this.mboundView4 = (android.widget.TextView) bindings[4];
        this.mboundView4.setTag(null);
        this.mboundView5 = (android.widget.TextView) bindings[5];
        this.mboundView5.setTag(null);
        this.mboundView6 = (android.widget.TextView) bindings[6];
        this.mboundView6.setTag(null);
        this.mboundView7 = (android.widget.TextView) bindings[7];
        this.mboundView7.setTag(null);
        // The status view was mapped by tag like the others, so its tag is cleared as well.
        this.tvStatusItemCalAlbum.setTag(null);
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // Overwrites rather than ORs, which suffices because 0x2 alone passes the 0x3
                // check in executeBindings.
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
        // Variable id 1 is m, the same id notified in setM; other ids return false, and a value of
        // the wrong type throws ClassCastException.
        if (1 == variableId) {
            setM((com.alretro.music.bean.CalendarListBean) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    @Override
    public void setM(@Nullable com.alretro.music.bean.CalendarListBean M) {
        this.mM = M;
        synchronized(this) {
            // Set under the lock executeBindings uses to snapshot and clear flags, so a change
            // during a bind schedules another pass instead of vanishing.
            mDirtyFlags |= 0x1L;
        }
        notifyPropertyChanged(1);
        super.requestRebind();
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // Always false since nothing is observed; edits inside the bean appear only after setM or
        // invalidateAll.
        return false;
    }

    @Override
    protected void executeBindings() {
        long dirtyFlags = 0;
        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            // Clearing in the same lock as the read means only flags raised after this point drive
            // the next bind.
            mDirtyFlags = 0;
        }
        java.lang.String mMMonthStr = null;
        java.lang.String mMDayStr = null;
        java.lang.String mMMonthStrDayStr = null;
        java.lang.String mMYearStr = null;
        java.lang.String mMQuantityStr = null;
        boolean mMRemainViewShow = false;
        int mMRemainViewShowViewVISIBLEViewGONE = 0;
        com.alretro.music.bean.CalendarListBean.Product mMProduct = null;
        java.lang.String mMProductImage = null;
        java.lang.String mMProductSubject = null;
        java.lang.String mMProductAmount = null;
        com.alretro.music.bean.CalendarListBean.Product.Author mMProductAuthor = null;
        java.lang.String mMProductAuthorName = null;
        com.alretro.music.bean.CalendarListBean mM = this.mM;

        if ((dirtyFlags & 0x3L) != 0) {

                // With m null every read here is skipped, leaving the strings null, product null
                // and the status flag false.
                if (mM != null) {
                    // read m.monthStr
                    mMMonthStr = mM.getMonthStr();
                    // read m.dayStr
                    mMDayStr = mM.getDayStr();
                    // read m.yearStr
                    mMYearStr = mM.getYearStr();
                    // read m.quantityStr
                    mMQuantityStr = mM.getQuantityStr();
                    // read m.isRemainViewShow()
                    mMRemainViewShow = mM.isRemainViewShow();
                    // read m.product
                    mMProduct = mM.getProduct();
                }
            // read m.monthStr + "月" + m.dayStr + "日"
            mMMonthStrDayStr = mMMonthStr + "月" + mMDayStr + "日";
            // read m.isRemainViewShow() ? View.VISIBLE : View.GONE
            mMRemainViewShowViewVISIBLEViewGONE = ((mMRemainViewShow) ? (android.view.View.VISIBLE) : (android.view.View.GONE));
                // Reached even when m is null; mMProduct then stays null and the product reads are
                // skipped.
                if (mMProduct != null) {
                    // read m.product.image
                    mMProductImage = mMProduct.getImage();
                    // read m.product.subject
                    mMProductSubject = mMProduct.getSubject();
                    // read m.product.amount
                    mMProductAmount = mMProduct.getAmount();
                    // read m.product.author
                    mMProductAuthor = mMProduct.getAuthor();
                }
                // Author is read only through a non-null product; a null at either level leaves
                // the name null.
                if (mMProductAuthor != null) {
                    // read m.product.author.name
                    mMProductAuthorName = mMProductAuthor.getName();
                }
        }
        if ((dirtyFlags & 0x3L) != 0) {

            // Java concatenation turns null parts into the text null, so monthStr 3 and dayStr 8
            // give 3月8日, while a null m gives null月null日.
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.mboundView1, mMMonthStrDayStr);
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.mboundView2, mMYearStr);
            // The image goes through the app's GlideDataBindingComponent.loadImageNet with the
            // product image, which is null when product is absent; the third argument is passed as
            // null.
            com.alretro.music.utils.databing.GlideDataBindingComponent.loadImageNet(this.mboundView3, mMProductImage, null);
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.mboundView4, mMProductSubject);
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.mboundView5, mMProductAuthorName);
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.mboundView6, mMProductAmount);
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.mboundView7, mMQuantityStr);
            // Example: isRemainViewShow true gives View.VISIBLE; false, or a null m, gives
            // View.GONE, taking the status view out of layout.
            this.tvStatusItemCalAlbum.setVisibility(mMRemainViewShowViewVISIBLEViewGONE);
        }
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
    /* flag mapping
        flag 0 (0x1L): m
        flag 1 (0x2L): null
    flag mapping end*/
}
