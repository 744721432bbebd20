/*
 * Concrete binding for the home variant of the music list popup row. It writes a MusicBean's music
 * name and musician name into two text views. setM marks bit 0x1 and invalidateAll marks 0x2 in
 * mDirtyFlags, and each then requests a rebind. executeBindings consumes the flags under a lock on
 * this object and updates both texts whenever either bit was set. The delete icon and playing text
 * are located by id and are never written here. Unlike the non-home row, the musician text comes
 * from getMusicianName rather than getArtistName.
 */
package com.alretro.music.databinding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import com.alretro.music.R;
import com.alretro.music.bean.MusicBean;

public class ItemMusicListPopupHomeBindingImpl extends ItemMusicListPopupHomeBinding {

  @Nullable
  private static final ViewDataBinding.IncludedLayouts sIncludes;

  @Nullable
  private static final SparseIntArray sViewsWithIds;

  static {
    sIncludes = null;
    sViewsWithIds = new SparseIntArray();
    // Unbound views are mapped by id to fixed slots: the delete icon to 3 and the playing text to
    // 4.
    sViewsWithIds.put(R.id.iv_delete_itemMusicListHome, 3);
    sViewsWithIds.put(R.id.tv_playing_itemMusicListHome, 4);
  }

  public ItemMusicListPopupHomeBindingImpl(@Nullable DataBindingComponent bindingComponent,
      @NonNull View root) {
    // Five binding slots: 0 to 2 hold the root, name and musician views found through tags, and 3
    // and 4 hold the id-mapped views.
    this(bindingComponent, root, mapBindings(bindingComponent, root, 5, sIncludes, sViewsWithIds));
  }
  private ItemMusicListPopupHomeBindingImpl(DataBindingComponent bindingComponent, View root,
      Object[] bindings) {
    // Slots map as delete icon 3, root 0, musician text 2, name text 1 and playing text 4. The
    // playing text is at 4 here, where the non-home row puts its rank text at 3.
    super(bindingComponent, root, 0
        , (android.widget.ImageView) bindings[3]
        , (android.widget.RelativeLayout) bindings[0]
        , (android.widget.TextView) bindings[2]
        , (android.widget.TextView) bindings[1]
        , (android.widget.TextView) bindings[4]
        );
    // The tag-located views give up their lookup tags. Then the root is linked to this binding and
    // a first full bind is queued.
    this.rlRootItemMusicListPopupHome.setTag(null);
    this.tvMusicianItemMusicListPopHome.setTag(null);
    this.tvNameItemMusicListPopHome.setTag(null);
    setRootTag(root);
    invalidateAll();
  }

  @Override
  public void invalidateAll() {
    synchronized(this) {
        // Setting 0x2 marks a full refresh. Because executeBindings tests 0x3, both texts are
        // rewritten whether or not a bean was ever set.
        mDirtyFlags = 0x2L;
    }
    requestRebind();
  }

  @Override
  public boolean hasPendingBindings() {
    // The lock makes this check consistent with concurrent setM or invalidateAll calls that change
    // the flags.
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
    // A cast failure would occur here if a non-MusicBean object is passed with this id; any other
    // id is reported as not set.
    if (1 == variableId) {
      setM((com.alretro.music.bean.MusicBean) variable);
    }
    else {
      variableSet = false;
    }
    return variableSet;
  }

  public void setM(@Nullable MusicBean M) {
    this.mM = M;
    synchronized(this) {
      mDirtyFlags |= 0x1L;
    }
    // Property listeners hear of the change before the rebind request, so they see the new mM
    // through getM.
    notifyPropertyChanged(1);
    super.requestRebind();
  }

  @Override
  protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
    // No observable fields exist to watch, so this never asks for a rebind.
    return false;
  }

  @Override
  protected void executeBindings() {
    long dirtyFlags = 0;
    synchronized(this) {
      dirtyFlags = mDirtyFlags;
      // The flags are copied and zeroed in one locked step, so bits set after this point survive
      // for the next pass.
      mDirtyFlags = 0;
    }
    MusicBean m = mM;
    java.lang.String tvMusicianItemMusicListPopHomeandroidTextMusicianNameM = null;
    java.lang.String tvNameItemMusicListPopHomeandroidTextMusicNameM = null;

    // Example: a setM on a freshly built binding makes the flags 0x3. The masked test is non-zero,
    // both getters are read, and both texts are set in one pass.
    if ((dirtyFlags & 0x3L) != 0) {



                // If the bean is null, both texts are set to null, which empties a reused row
                // instead of leaving old values.
                if (m != null) {
                    // read m.musicName
                    tvNameItemMusicListPopHomeandroidTextMusicNameM = m.getMusicName();
                    // read m.musicianName
                    tvMusicianItemMusicListPopHomeandroidTextMusicianNameM = m.getMusicianName();
                }
    }
    if ((dirtyFlags & 0x3L) != 0) {

            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.tvMusicianItemMusicListPopHome, tvMusicianItemMusicListPopHomeandroidTextMusicianNameM);
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.tvNameItemMusicListPopHome, tvNameItemMusicListPopHomeandroidTextMusicNameM);
    }
  }
  // dirty flag
  private  long mDirtyFlags = 0xffffffffffffffffL;
  /* flag mapping
      flag 0 (0x1L): m
      flag 1 (0x2L): null
    flag mapping end*/
}
