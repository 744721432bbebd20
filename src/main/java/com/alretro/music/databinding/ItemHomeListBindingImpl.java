/*
 * Binds a MusicBean to a home-list row. The cover and a circular avatar are loaded from the bean's
 * URLs, and the music name, artist name and play volume fill three text views. setM and
 * setVariable store the bean, set a dirty bit and request a rebind. executeBindings then reads all
 * five getters in one pass and pushes them to the views. The bean is not observed, so changes
 * inside it appear only after setM or invalidateAll.
 */
package com.alretro.music.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.ViewDataBinding;

import com.alretro.music.R;

public class ItemHomeListBindingImpl extends ItemHomeListBinding  {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes = null;
    @Nullable
    private static final android.util.SparseIntArray sViewsWithIds;
    static {
        sViewsWithIds = new android.util.SparseIntArray();
        // The collect marker is the only view found by id, at slot 6, and executeBindings never
        // writes to it.
        sViewsWithIds.put(R.id.iv_isCollect_itemHomeList, 6);
    }

    public ItemHomeListBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 7, sIncludes, sViewsWithIds));
    }
    private ItemHomeListBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // The slots are: cover 1, play count 2, name 3, avatar 4, artist name 5. Swapping two
        // casts here would send data to the wrong view.
        super(bindingComponent, root, 0
            , (android.widget.ImageView) bindings[4]
            , (android.widget.ImageView) bindings[1]
            , (android.widget.ImageView) bindings[6]
            , (android.widget.LinearLayout) bindings[0]
            , (com.alretro.music.widgets.MarqueeView) bindings[5]
            , (com.alretro.music.widgets.MarqueeView) bindings[3]
            , (android.widget.TextView) bindings[2]
            );
        // Tags are cleared only on views that mapBindings found by tag. The id-located collect
        // marker is not touched.
        this.ivAvatarItemHomeList.setTag(null);
        this.ivCoverItemHomeList.setTag(null);
        this.llRootItemHomeList.setTag(null);
        this.tvMusicianNameItemHomeList.setTag(null);
        this.tvNameItemHomeList.setTag(null);
        this.tvPlayCountItemHomeList.setTag(null);
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // Replaces any pending bits with 0x2, which passes the 0x3 mask and forces a full
                // rebind.
                mDirtyFlags = 0x2L;
        }
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            return mDirtyFlags != 0;
        }
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        boolean variableSet = true;
        // Variable id 1 is the only one handled. Any other id returns false.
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
            // Reading and zeroing in one locked step lets a setM during this pass queue another
            // rebind instead of being lost.
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        java.lang.String mMCover = null;
        java.lang.String mMHeadCover = null;
        java.lang.String mMArtistName = null;
        java.lang.String mMPlayVolume = null;
        java.lang.String mMMusicName = null;
        com.alretro.music.bean.MusicBean mM = this.mM;

        if ((dirtyFlags & 0x3L) != 0) {



                // With a null bean all five values stay null. The three text views get null text
                // and both image loaders get a null URL.
                if (mM != null) {
                    // read m.cover
                    mMCover = mM.getCover();
                    // read m.headCover
                    mMHeadCover = mM.getHeadCover();
                    // read m.artistName
                    mMArtistName = mM.getArtistName();
                    // read m.playVolume
                    mMPlayVolume = mM.getPlayVolume();
                    // read m.musicName
                    mMMusicName = mM.getMusicName();
                }
        }
        if ((dirtyFlags & 0x3L) != 0) {

            // The avatar goes through the circular loader with a null third argument, while the
            // cover uses loadImageNetFile.
            com.alretro.music.utils.databing.GlideDataBindingComponent.loadImageCircle(this.ivAvatarItemHomeList, mMHeadCover, null);
            com.alretro.music.utils.databing.GlideDataBindingComponent.loadImageNetFile(this.ivCoverItemHomeList, mMCover);
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.tvMusicianNameItemHomeList, mMArtistName);
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.tvNameItemHomeList, mMMusicName);
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.tvPlayCountItemHomeList, mMPlayVolume);
        }
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
    /* flag mapping
        flag 0 (0x1L): m
        flag 1 (0x2L): null
    flag mapping end*/
}
