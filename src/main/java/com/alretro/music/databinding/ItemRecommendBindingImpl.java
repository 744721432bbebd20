/*
 * Copies a MusicBean's cover, music name and artist name into the cover image and two text views.
 * setM stores the bean, sets dirty bit 0x1 and requests a rebind. executeBindings takes a snapshot
 * of the bits and clears them under a lock. If either bit in 0x3 is set, it reads the three values
 * and applies them. Because the constructor ends with invalidateAll, the first pass runs even with
 * no bean.
 */
package com.alretro.music.databinding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.ViewDataBinding;

import com.alretro.music.R;
import com.alretro.music.utils.databing.GlideDataBindingComponent;

public class ItemRecommendBindingImpl extends ItemRecommendBinding  {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final SparseIntArray sViewsWithIds;
    static {
        sIncludes = null;
        sViewsWithIds = new SparseIntArray();
        // The rank TextView is matched by id rather than by a binding tag, so it is placed in slot
        // 4.
        sViewsWithIds.put(R.id.tv_rank_itemRecommend, 4);
    }

    public ItemRecommendBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        // The array has five slots: 0 is the root, 1 the cover, 2 the music name, 3 the musician,
        // and 4 the rank.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 5, sIncludes, sViewsWithIds));
    }
    private ItemRecommendBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        super(bindingComponent, root, 0
            , (android.widget.ImageView) bindings[1]
            , (android.widget.LinearLayout) bindings[0]
            , (android.widget.TextView) bindings[2]
            , (android.widget.TextView) bindings[3]
            , (android.widget.TextView) bindings[4]
            );
        // Sets the tags of the four tag-located views back to null. The rank view, found by id, is
        // left alone.
        this.ivCoverItemRecommend.setTag(null);
        this.llRootItemRecommend.setTag(null);
        this.tvMusicNameItemRecommend.setTag(null);
        this.tvMusicianItemRecommend.setTag(null);
        setRootTag(root);
        // This runs last, after every view field is assigned, because it schedules the pass that
        // writes into those views.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // Sets only bit 0x2, which the 0x3 mask treats the same as a bean change.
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
        // Id 1 is the only accepted variable, and other ids return false. A value that is not a
        // MusicBean makes the cast throw.
        if (1 == variableId) {
            setM((com.alretro.music.bean.MusicBean) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    public void setM(@Nullable com.alretro.music.bean.MusicBean M) {
        this.mM = M;
        synchronized(this) {
            mDirtyFlags |= 0x1L;
        }
        notifyPropertyChanged(1);
        super.requestRebind();
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // Returns false for every field because none is observed. Edits inside the bean show only
        // after setM or invalidateAll.
        return false;
    }

    @Override
    protected void executeBindings() {
        long dirtyFlags = 0;
        synchronized(this) {
            // Takes the snapshot and resets the flags inside one lock, so bits that setM sets on
            // another thread during this pass stay for the next one.
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        com.alretro.music.bean.MusicBean m = mM;
        java.lang.String mArtistName = null;
        java.lang.String mMusicNameMarkName = null;
        java.lang.String mMusicCover = null;

        // Trace: a fresh binding after setM has 0x2 | 0x1 = 0x3, so one pass updates everything
        // and leaves the flags at 0. A second pass with nothing new sees 0 and skips both blocks.
        if ((dirtyFlags & 0x3L) != 0) {

                if (m != null) {
                    // read m.artistName
                    mArtistName = m.getArtistName();
                    // read m.musicName
                    mMusicNameMarkName = m.getMusicName();
                    // read m.cover
                    mMusicCover = m.getCover();
                }
        }
        if ((dirtyFlags & 0x3L) != 0) {

            // The rank view is not updated here; its text comes from elsewhere.
            GlideDataBindingComponent.loadImageNetFile(this.ivCoverItemRecommend, mMusicCover);
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.tvMusicNameItemRecommend, mMusicNameMarkName);
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.tvMusicianItemRecommend, mArtistName);
        }
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
    /* flag mapping
        flag 0 (0x1L): m
        flag 1 (0x2L): null
    flag mapping end*/
}
