/*
 * Fills a market box card from one bound entry. It shows the box image from its himage URL through
 * GlideDataBindingComponent.loadImageNet, the box subject and the entry's amount. Calling setM,
 * setVariable with id 1 or invalidateAll sets a bit in mDirtyFlags and requests a rebind.
 * executeBindings later consumes the bits and writes all three views together.
 */
package com.alretro.music.databinding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.cardview.widget.CardView;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;
import androidx.databinding.adapters.TextViewBindingAdapter;

import com.alretro.music.bean.BoxMarketSearchBean;
import com.alretro.music.utils.databing.GlideDataBindingComponent;

public class ItemMarketBoxBindingImpl extends ItemMarketBoxBinding  {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final SparseIntArray sViewsWithIds;
    static {
        sIncludes = null;
        // With no id map, all four slots from mapBindings come from binding tags: the root card at
        // 0, the image at 1 and the two texts at 2 and 3.
        sViewsWithIds = null;
    }
    // views
    @NonNull
    private final ImageView mboundView1;
    @NonNull
    private final TextView mboundView2;
    @NonNull
    private final TextView mboundView3;

    public ItemMarketBoxBindingImpl(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 4, sIncludes, sViewsWithIds));
    }
    private ItemMarketBoxBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        super(bindingComponent, root, 0
            , (CardView) bindings[0]
            );
        // The root card also carries a binding tag, so it is cleared like the three child views
        // before setRootTag stores the binding on it.
        this.cvRootItemMarketBox.setTag(null);
        this.mboundView1 = (ImageView) bindings[1];
        this.mboundView1.setTag(null);
        this.mboundView2 = (TextView) bindings[2];
        this.mboundView2.setTag(null);
        this.mboundView3 = (TextView) bindings[3];
        this.mboundView3.setTag(null);
        setRootTag(root);
        // Starting with bit 0x2 set guarantees a first binding pass even if setM is never called.
        // hasPendingBindings reports true until that pass runs.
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
            // The cast fails with ClassCastException if id 1 is given an object that is not a
            // BoxMarketSearchBean.Data. A null passes the cast and is bound as an empty entry.
            setM((BoxMarketSearchBean.Data) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    @Override
    public void setM(@Nullable BoxMarketSearchBean.Data M) {
        this.mM = M;
        synchronized(this) {
            mDirtyFlags |= 0x1L;
        }
        // Listeners for property 1 hear of the new entry at once, although the views only update
        // on the later rebind.
        notifyPropertyChanged(1);
        super.requestRebind();
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // The local field count is 0, so no observable fields are registered and there is no field
        // change to react to.
        return false;
    }

    @Override
    protected void executeBindings() {
        long dirtyFlags = 0;
        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        String mAmount = null;
        BoxMarketSearchBean.Data m = mM;
        String mBoxSubject = null;
        BoxMarketSearchBean.Data.Box mBox = null;
        String mBoxHimage = null;

        if ((dirtyFlags & 0x3L) != 0) {



                // The amount is read from the entry itself, and the subject and image from its
                // box. An entry without a box still shows its amount, and a null entry leaves all
                // three values null.
                if (m != null) {
                    // read m.amount
                    mAmount = m.getAmount();
                    // read m.box
                    mBox = m.getBox();
                }


                if (mBox != null) {
                    // read m.box.subject
                    mBoxSubject = mBox.getSubject();
                    // read m.box.himage
                    mBoxHimage = mBox.getHimage();
                }
        }
        // Example: after setM, flags hold at least 0x1, the 0x3 mask matches, and image, subject
        // and amount are all rewritten in one pass.
        if ((dirtyFlags & 0x3L) != 0) {

            GlideDataBindingComponent.loadImageNet(this.mboundView1, mBoxHimage, null);
            TextViewBindingAdapter.setText(this.mboundView2, mBoxSubject);
            TextViewBindingAdapter.setText(this.mboundView3, mAmount);
        }
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
}
