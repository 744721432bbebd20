/*
 * Concrete binding for the ranked-song item. The constructor maps the inflated tree into a
 * seven-slot array, stores the views, clears their binding tags and calls invalidateAll so that a
 * first pass runs. setM or setVariable store a MusicBean, set a dirty bit and request a rebind.
 * executeBindings later takes and clears the dirty bits under the instance lock, then writes the
 * bean's cover, music name and author-and-category text into the image view and the two marquee
 * views.
 */
package com.alretro.music.databinding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.ViewDataBinding;

import com.alretro.music.R;

public class ItemNewRankBindingImpl extends ItemNewRankBinding {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final SparseIntArray sViewsWithIds;
    static {
        // No included layouts here; each view with an id gets a slot after the root at slot 0 and
        // the three expression-bound views at slots 1 to 3.
        sIncludes = null;
        sViewsWithIds = new SparseIntArray();
        sViewsWithIds.put(R.id.tv_rank_itemNewRank, 4);
        sViewsWithIds.put(R.id.cv_cover_itemNewRank, 5);
        sViewsWithIds.put(R.id.iv_heart_itemNewRank, 6);
    }
    // views
    @NonNull
    private final android.widget.ImageView mboundView1;
    @NonNull
    private final com.alretro.music.widgets.MarqueeView mboundView2;
    @NonNull
    private final com.alretro.music.widgets.MarqueeView mboundView3;

    public ItemNewRankBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        // Seven slots: the root, three views driven by expressions, and the three views listed in
        // sViewsWithIds.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 7, sIncludes, sViewsWithIds));
    }
    private ItemNewRankBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // Slot indices must match the static map, so the card comes from slot 5 and the rank text
        // from slot 4.
        super(bindingComponent, root, 0
            , (androidx.cardview.widget.CardView) bindings[5]
            , (android.widget.ImageView) bindings[6]
            , (android.widget.RelativeLayout) bindings[0]
            , (android.widget.TextView) bindings[4]
            );
        this.mboundView1 = (android.widget.ImageView) bindings[1];
        // Clears the tag the layout used to locate this view, so it no longer holds a binding
        // marker.
        this.mboundView1.setTag(null);
        this.mboundView2 = (com.alretro.music.widgets.MarqueeView) bindings[2];
        this.mboundView2.setTag(null);
        this.mboundView3 = (com.alretro.music.widgets.MarqueeView) bindings[3];
        this.mboundView3.setTag(null);
        this.rlRootItemNewRank.setTag(null);
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // Bit 0x2 marks a full refresh and bit 0x1 a new bean; plain assignment drops
                // other bits, and executeBindings tests only 0x3.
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
        // Variable id 1 is the m variable; any other id changes nothing and returns false, so the
        // caller can tell it was not accepted.
        if (1 == variableId) {
            setM((com.alretro.music.bean.MusicBean) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    @Override
    public void setM(@Nullable com.alretro.music.bean.MusicBean M) {
        this.mM = M;
        synchronized(this) {
            // Set under the lock so it cannot interleave with the swap in executeBindings; flags
            // at zero become 0x1, which passes the 0x3 test.
            mDirtyFlags |= 0x1L;
        }
        // Property listeners are told first, and then the view update is scheduled for the
        // framework's next pass.
        notifyPropertyChanged(1);
        super.requestRebind();
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // No observable fields are registered, so a field change never triggers a rebind.
        return false;
    }

    @Override
    protected void executeBindings() {
        long dirtyFlags = 0;
        // Copying and zeroing together means a setM during the view updates sets fresh bits and
        // schedules another pass.
        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        com.alretro.music.bean.MusicBean m = mM;
        java.lang.String mAuthorAndCate = null;
        java.lang.String mCover = null;
        java.lang.String mMusicName = null;

        if ((dirtyFlags & 0x3L) != 0) {



                // With a null bean all three values stay null, so both marquee texts are cleared
                // and loadImageNetFile receives null.
                if (m != null) {
                    // read m.cover
                    mCover = m.getCover();
                    // read m.musicName
                    mMusicName = m.getMusicName();
                    // read m.authorAndCate
                    mAuthorAndCate = m.getAuthorAndCate();
                }
        }
        // The initial all-ones flags, 0x1 from setM and 0x2 from invalidateAll all pass this mask,
        // so any pending change rewrites all three views.
        if ((dirtyFlags & 0x3L) != 0) {

            com.alretro.music.utils.databing.GlideDataBindingComponent.loadImageNetFile(this.mboundView1, mCover);
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.mboundView2, mMusicName);
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.mboundView3, mAuthorAndCate);
        }
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
}
