/*
 * Concrete binding for the musician head item. It loads a MusicianBean's head cover into the
 * ImageView and its artist name into the marquee text. setM sets bit 0x1 and invalidateAll sets
 * 0x2 in mDirtyFlags, and both then request a rebind. executeBindings clears the flags under a
 * lock on this object. If either bit was set, it passes the cover string to
 * GlideDataBindingComponent.loadImageNetFile and the name to the text adapter. All three views
 * have bound expressions or a root role, so none are looked up by id.
 */
package com.alretro.music.databinding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import com.alretro.music.bean.MusicianBean;

public class ItemMusicianHeadBindingImpl extends ItemMusicianHeadBinding {

  @Nullable
  private static final ViewDataBinding.IncludedLayouts sIncludes;

  @Nullable
  private static final SparseIntArray sViewsWithIds;

  static {
    sIncludes = null;
    // No id-based lookups: every view in this layout is found through its binding tag.
    sViewsWithIds = null;
  }

  public ItemMusicianHeadBindingImpl(@Nullable DataBindingComponent bindingComponent,
      @NonNull View root) {
    // Three slots, one each for the root, head image and name view.
    this(bindingComponent, root, mapBindings(bindingComponent, root, 3, sIncludes, sViewsWithIds));
  }
  private ItemMusicianHeadBindingImpl(DataBindingComponent bindingComponent, View root,
      Object[] bindings) {
    // Slot 1 is the head image, slot 0 the root and slot 2 the marquee name; the 0 means no
    // observable fields.
    super(bindingComponent, root, 0
        , (android.widget.ImageView) bindings[1]
        , (android.widget.LinearLayout) bindings[0]
        , (com.alretro.music.widgets.MarqueeView) bindings[2]
        );
    // The lookup tags are cleared on all three views, including the image, because the image is
    // also bound.
    this.ivHeadItemMusician.setTag(null);
    this.llRootItemMusicianHead.setTag(null);
    this.tvNameItemMusician.setTag(null);
    setRootTag(root);
    invalidateAll();
  }

  @Override
  public void invalidateAll() {
    synchronized(this) {
        // Bit 0x2 forces the image and name to be written even if no bean was ever set.
        mDirtyFlags = 0x2L;
    }
    requestRebind();
  }

  @Override
  public boolean hasPendingBindings() {
    synchronized(this) {
        // Any non-zero flag, whether from setM or invalidateAll, means a bind is still owed.
        if (mDirtyFlags != 0) {
            return true;
        }
    }
    return false;
  }

  @Override
  public boolean setVariable(int variableId, @Nullable Object variable)  {
    boolean variableSet = true;
    // Only this id maps to setM; others return false with no effect.
    if (1 == variableId) {
      setM((com.alretro.music.bean.MusicianBean) variable);
    }
    else {
      variableSet = false;
    }
    return variableSet;
  }

  public void setM(@Nullable MusicianBean M) {
    this.mM = M;
    synchronized(this) {
      mDirtyFlags |= 0x1L;
    }
    // Listeners are notified before the rebind is requested, and the new bean is already in mM.
    notifyPropertyChanged(1);
    super.requestRebind();
  }

  @Override
  protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
    // Nothing observable is registered, so field changes are ignored.
    return false;
  }

  @Override
  protected void executeBindings() {
    long dirtyFlags = 0;
    synchronized(this) {
      dirtyFlags = mDirtyFlags;
      // Flags are copied and zeroed atomically so bits set during a pass carry over to the next
      // one.
      mDirtyFlags = 0;
    }
    com.alretro.music.bean.MusicianBean m = mM;
    java.lang.String mHeadCover = null;
    java.lang.String tvNameItemMusicianandroidTextArtistNameM = null;

    if ((dirtyFlags & 0x3L) != 0) {



                // Example: after setM on a new binding the flags are 0x3, so both getters run and
                // both views are written once.
                if (m != null) {
                    // read m.headCover
                    mHeadCover = m.getHeadCover();
                    // read m.artistName
                    tvNameItemMusicianandroidTextArtistNameM = m.getArtistName();
                }
    }
    if ((dirtyFlags & 0x3L) != 0) {

            // With a null bean, mHeadCover is null, so the image loader receives null. The name
            // view likewise receives null text.
            com.alretro.music.utils.databing.GlideDataBindingComponent.loadImageNetFile(this.ivHeadItemMusician, mHeadCover);
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.tvNameItemMusician, tvNameItemMusicianandroidTextArtistNameM);
    }
  }
  // dirty flag
  private  long mDirtyFlags = 0xffffffffffffffffL;
  /* flag mapping
      flag 0 (0x1L): m
      flag 1 (0x2L): null
    flag mapping end*/
}
