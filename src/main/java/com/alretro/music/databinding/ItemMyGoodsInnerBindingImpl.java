/*
 * Binds one UserCollectBean to a row of item_my_goods_inner: a cover image, subject, serial, tag,
 * creation time, a source icon and source text. It registers the bean as observable slot 0, so a
 * change announced by the bean marks dirty flag 0x1 through onFieldChange and onChangeM and
 * schedules a rebind, just as setM does. executeBindings takes the flags under the lock, reads all
 * seven getters once, and writes the values into the views through the standard TextView and
 * ImageView adapters and the project's loadImageNet.
 */
package com.alretro.music.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.ViewDataBinding;

public class ItemMyGoodsInnerBindingImpl extends ItemMyGoodsInnerBinding  {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes = null;
    @Nullable
    private static final android.util.SparseIntArray sViewsWithIds;
    static {
        sViewsWithIds = null;
    }
    // views
    @NonNull
    private final android.widget.ImageView mboundView2;
    @NonNull
    private final android.widget.TextView mboundView3;
    @NonNull
    private final android.widget.TextView mboundView5;
    @NonNull
    private final android.widget.TextView mboundView6;
    @NonNull
    private final android.widget.TextView mboundView7;
    @NonNull
    private final android.widget.ImageView mboundView9;
    @NonNull
    private final android.widget.TextView mboundView10;

    public ItemMyGoodsInnerBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        // There are 11 binding slots; views 0, 1, 4 and 8 go to the base class fields, and the
        // rest are kept privately here.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 11, sIncludes, sViewsWithIds));
    }
    private ItemMyGoodsInnerBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // Local field count 1 reserves slot 0 for the observed bean that updateRegistration
        // manages.
        super(bindingComponent, root, 1
            , (androidx.cardview.widget.CardView) bindings[0]
            , (android.widget.LinearLayout) bindings[8]
            , (android.widget.LinearLayout) bindings[4]
            , (android.widget.RelativeLayout) bindings[1]
            );
        this.cvRootItemMyGoodsInner.setTag(null);
        this.rlClickItemMyGoodsInner.setTag(null);
        this.mboundView2 = (android.widget.ImageView) bindings[2];
        this.mboundView2.setTag(null);
        this.mboundView3 = (android.widget.TextView) bindings[3];
        this.mboundView3.setTag(null);
        this.llInfoItemMyGoodsInner.setTag(null);
        this.mboundView5 = (android.widget.TextView) bindings[5];
        this.mboundView5.setTag(null);
        this.mboundView6 = (android.widget.TextView) bindings[6];
        this.mboundView6.setTag(null);
        this.mboundView7 = (android.widget.TextView) bindings[7];
        this.mboundView7.setTag(null);
        this.llHideItemMyGoodsInner.setTag(null);
        this.mboundView9 = (android.widget.ImageView) bindings[9];
        this.mboundView9.setTag(null);
        this.mboundView10 = (android.widget.TextView) bindings[10];
        this.mboundView10.setTag(null);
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
            setM((com.alretro.music.bean.UserCollectBean) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    @Override
    public void setM(@Nullable com.alretro.music.bean.UserCollectBean M) {
        // Runs before the field is stored: it drops the listener on the previous bean and adds one
        // on the new bean, or none when M is null.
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
        // Slot 0 is the only registered slot, so any other id falls through to false and triggers
        // no rebind.
        switch (localFieldId) {
            case 0 :
                return onChangeM((com.alretro.music.bean.UserCollectBean) object, fieldId);
        }
        return false;
    }
    private boolean onChangeM(com.alretro.music.bean.UserCollectBean M, int fieldId) {
        // Only field id 0, the id notifyChange() sends for a whole-object change, dirties the row;
        // a notifyPropertyChanged for a single property id returns false and the views keep their
        // values. Example: the bean calls notifyChange(), onFieldChange(0, bean, 0) reaches here,
        // flag 0x1 is set, true tells the base to rebind, and the next pass re-reads every getter.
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
        // Flags are copied and cleared under the lock, so a change during binding queues a new
        // pass instead of being lost.
        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        java.lang.String mMImgUrl = null;
        java.lang.String mMSubjectText = null;
        java.lang.String mMSnText = null;
        java.lang.String mMTagText = null;
        java.lang.String mMCreatetimeStr = null;
        android.graphics.drawable.Drawable mMIsLaiYuanViewImg = null;
        java.lang.String mMLaiYuan = null;
        com.alretro.music.bean.UserCollectBean mM = this.mM;

        if ((dirtyFlags & 0x3L) != 0) {

                // A null bean leaves all seven values null: the texts are cleared, the source icon
                // drawable is removed, and loadImageNet receives a null URL.
                if (mM != null) {
                    // read m.imgUrl
                    mMImgUrl = mM.getImgUrl();
                    // read m.subjectText
                    mMSubjectText = mM.getSubjectText();
                    // read m.snText
                    mMSnText = mM.getSnText();
                    // read m.tagText
                    mMTagText = mM.getTagText();
                    // read m.createtimeStr
                    mMCreatetimeStr = mM.getCreatetimeStr();
                    // read m.isLaiYuanViewImg
                    mMIsLaiYuanViewImg = mM.getIsLaiYuanViewImg();
                    // read m.laiYuan
                    mMLaiYuan = mM.getLaiYuan();
                }
        }
        if ((dirtyFlags & 0x3L) != 0) {

            com.alretro.music.utils.databing.GlideDataBindingComponent.loadImageNet(this.mboundView2, mMImgUrl, null);
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.mboundView3, mMSubjectText);
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.mboundView5, mMSnText);
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.mboundView6, mMTagText);
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.mboundView7, mMCreatetimeStr);
            androidx.databinding.adapters.ImageViewBindingAdapter.setImageDrawable(this.mboundView9, mMIsLaiYuanViewImg);
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.mboundView10, mMLaiYuan);
        }
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
    /* flag mapping
        flag 0 (0x1L): m
        flag 1 (0x2L): null
    flag mapping end*/
}
