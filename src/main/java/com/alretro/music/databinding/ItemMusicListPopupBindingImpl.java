/*
 * Concrete binding for the music list popup row that copies a MusicBean's artist and music names
 * into two text views. Pending work is tracked in mDirtyFlags: setM sets bit 0x1, invalidateAll
 * sets 0x2, and both then request a rebind. executeBindings takes and clears the flags under the
 * same lock. If either bit was set, it reads the bean and writes both texts. Every read and write
 * of mDirtyFlags is synchronized on this object.
 */
package com.alretro.music.databinding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import com.alretro.music.R;

public class ItemMusicListPopupBindingImpl extends ItemMusicListPopupBinding {

  @Nullable
  private static final ViewDataBinding.IncludedLayouts sIncludes;

  @Nullable
  private static final SparseIntArray sViewsWithIds;

  static {
    sIncludes = null;
    // Views without bound expressions are looked up by id into fixed slots of the bindings array:
    // the rank text goes to slot 3 and the delete icon to slot 4.
    sViewsWithIds = new SparseIntArray();
    sViewsWithIds.put(R.id.tv_rank_itemMusicList, 3);
    sViewsWithIds.put(R.id.iv_delete_itemMusicList, 4);
  }

  public ItemMusicListPopupBindingImpl(@Nullable DataBindingComponent bindingComponent,
      @NonNull View root) {
    // Five slots: the root and the two bound text views fill 0 to 2, and the id-mapped views fill
    // 3 and 4.
    this(bindingComponent, root, mapBindings(bindingComponent, root, 5, sIncludes, sViewsWithIds));
  }
  private ItemMusicListPopupBindingImpl(DataBindingComponent bindingComponent, View root,
      Object[] bindings) {
    // Slot order differs from parameter order: delete icon 4, root 0, musician text 2, name text
    // 1, rank text 3. The 0 says no observable fields are tracked.
    super(bindingComponent, root, 0
        , (android.widget.ImageView) bindings[4]
        , (android.widget.RelativeLayout) bindings[0]
        , (android.widget.TextView) bindings[2]
        , (android.widget.TextView) bindings[1]
        , (android.widget.TextView) bindings[3]
        );
    // Clears the tags the bound views carried for lookup, then ties this binding to the root and
    // schedules the first full bind.
    this.rlRootItemMusicListPopup.setTag(null);
    this.tvMusicianItemMusicListPop.setTag(null);
    this.tvNameItemMusicListPop.setTag(null);
    setRootTag(root);
    invalidateAll();
  }

  @Override
  public void invalidateAll() {
    synchronized(this) {
        // This overwrites rather than ORs, so a pending 0x1 is replaced. executeBindings still
        // refreshes both texts because it tests the mask 0x3.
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
    // Only this one variable id is accepted; any other id leaves the state untouched and returns
    // false.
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
    // Listeners registered on this binding are told the bean changed before the rebind is
    // requested.
    notifyPropertyChanged(1);
    super.requestRebind();
  }

  @Override
  protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
    // No observable fields are registered, so field changes never cause a rebind here.
    return false;
  }

  @Override
  protected void executeBindings() {
    long dirtyFlags = 0;
    synchronized(this) {
      dirtyFlags = mDirtyFlags;
      // Clearing inside the lock means a setM that arrives during a pass leaves a fresh bit for
      // the next pass instead of being lost.
      mDirtyFlags = 0;
    }
    com.alretro.music.bean.MusicBean m = mM;
    java.lang.String tvMusicianItemMusicListPopandroidTextMusicColorM = null;
    java.lang.String tvNameItemMusicListPopandroidTextMusicNameColorM = null;

    // Example: after construction the flags are 0x2, and a setM makes them 0x3. One pass reads
    // 0x3, clears the flags to 0 and writes both texts once.
    if ((dirtyFlags & 0x3L) != 0) {



                // With a null bean both strings stay null, so the views receive null text rather
                // than keeping an earlier row's names.
                if (m != null) {
                    // read m.artistName
                    tvMusicianItemMusicListPopandroidTextMusicColorM = m.getArtistName();
                    // read m.musicName
                    tvNameItemMusicListPopandroidTextMusicNameColorM = m.getMusicName();
                }
    }
    if ((dirtyFlags & 0x3L) != 0) {

            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.tvMusicianItemMusicListPop, tvMusicianItemMusicListPopandroidTextMusicColorM);
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.tvNameItemMusicListPop, tvNameItemMusicListPopandroidTextMusicNameColorM);
    }
  }
  // dirty flag
  private  long mDirtyFlags = 0xffffffffffffffffL;
  /* flag mapping
      flag 0 (0x1L): m
      flag 1 (0x2L): null
    flag mapping end*/
}
