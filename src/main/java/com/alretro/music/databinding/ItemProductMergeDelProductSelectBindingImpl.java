/*
 * Binds a selectable row to a UserCollectBean in both directions. setM subscribes to the bean and
 * sets bit 0x1 of mDirtyFlags, invalidateAll sets bit 0x2, and bean notifications with field id 0
 * set bit 0x1 again. executeBindings then reads checked, snSubStringText and the product's image
 * and subject into the check box, an image, a frame shown only while checked, a text view and a
 * MarqueeView. On a full invalidate it also installs the inverse listener that writes box toggles
 * back into m.checked.
 */
package com.alretro.music.databinding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.InverseBindingListener;
import androidx.databinding.ViewDataBinding;

import com.alretro.music.bean.UserCollectBean;

public class ItemProductMergeDelProductSelectBindingImpl extends ItemProductMergeDelProductSelectBinding {

  @Nullable
  private static final ViewDataBinding.IncludedLayouts sIncludes = null;
  @Nullable
  private static final SparseIntArray sViewsWithIds = null;
  // views
  @NonNull
  private final android.widget.ImageView mboundView1;
  @NonNull
  private final android.widget.FrameLayout mboundView2;
  @NonNull
  private final android.widget.TextView mboundView4;
  @NonNull
  private final com.alretro.music.widgets.MarqueeView mboundView5;

    /**
     * Runs when the box changes: writes isChecked into the bean, or does nothing without a bean,
     * leaving the toggle only in the view.
     */
    private InverseBindingListener itemCbandroidCheckedAttrChanged = new InverseBindingListener() {
        @Override
        public void onChange() {
            // Inverse of m.checked
            //         is m.setChecked((java.lang.Boolean) callbackArg_0)
            boolean callbackArg_0 = itemCb.isChecked();
            // m.checked
            boolean mCheckedJavaLangObjectNull = false;
            // m
            UserCollectBean m = mM;
            // m != null
            boolean mJavaLangObjectNull = false;
            // m.setChecked(callbackArg_0)
            mCheckedJavaLangObjectNull = callbackArg_0;
            // m != null
            mJavaLangObjectNull = (m) != (null);
            if (mJavaLangObjectNull) {
                m.setChecked(mCheckedJavaLangObjectNull);
            }
        }
    };

  /**
   * Starts with every bit set; the constructor's invalidateAll replaces it with 0x2 before the
   * first pass.
   */
  private long mDirtyFlags = -1L;

  public ItemProductMergeDelProductSelectBindingImpl(@Nullable DataBindingComponent bindingComponent,
      @NonNull View root) {
    // 6 slots, all found by binding tags: 0 root, 1 image, 2 frame, 3 check box, 4 text, 5
    // MarqueeView.
    this(bindingComponent, root, mapBindings(bindingComponent, root, 6, sIncludes, sViewsWithIds));
  }
  private ItemProductMergeDelProductSelectBindingImpl(DataBindingComponent bindingComponent,
      View root, Object[] bindings) {
    // One observed local field, slot 0, which setM fills with the bean.
    super(bindingComponent, root, 1
        , (android.widget.CheckBox) bindings[3]
        , (android.widget.LinearLayout) bindings[0]
        );
    // The binding tags are cleared once the views are mapped.
    this.itemCb.setTag(null);
    this.itemRoot.setTag(null);
    this.mboundView1 = (android.widget.ImageView) bindings[1];
    this.mboundView1.setTag(null);
    this.mboundView2 = (android.widget.FrameLayout) bindings[2];
    this.mboundView2.setTag(null);
    this.mboundView4 = (android.widget.TextView) bindings[4];
    this.mboundView4.setTag(null);
    this.mboundView5 = (com.alretro.music.widgets.MarqueeView) bindings[5];
    this.mboundView5.setTag(null);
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
    // Only id 1 sets m; other ids return false.
    if (1 == variableId) {
      setM((UserCollectBean) variable);
    }
    else {
      variableSet = false;
    }
    return variableSet;
  }

  public void setM(@Nullable UserCollectBean M) {
    // Moves the subscription from the old bean to M before storing it, so a replaced bean no
    // longer marks this row dirty.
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
    switch (localFieldId) {
        case 0 :
            return onChangeM((UserCollectBean) object, fieldId);
    }
    return false;
  }
  private boolean onChangeM(UserCollectBean m, int fieldId) {
    // Only field id 0, the whole-object notification, triggers a rebind; any other id returns
    // false and the views stay as they are.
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
    // Read and cleared under the lock, so a concurrent setM or notification sets a fresh bit and
    // schedules its own pass.
    synchronized(this) {
      dirtyFlags = mDirtyFlags;
      mDirtyFlags = 0;
    }
    // m.product.image
    java.lang.String mProductImage = null;
    // m.snSubStringText
    java.lang.String mSnSubStringText = null;
    // m.checked
    boolean mChecked = false;
    // m.product.subject
    java.lang.String mProductSubject = null;
    // m.checked ? View.VISIBLE : View.GONE
    int mCheckedViewVisibleViewGONE = 0;
    // m.checked
    boolean mCheckedJavaLangObjectNull = false;
    // m
    UserCollectBean m = mM;
    // m.product
    UserCollectBean.Product mProduct = null;

    // Example: checked true makes the frame View.VISIBLE, false makes it View.GONE, so it takes no
    // space. A null bean leaves checked false, so the box is unchecked, the frame is gone, and the
    // texts and image string are null.
    if ((dirtyFlags & 0x3L) != 0) {
            if (m != null) {
                // read m.checked
                mCheckedJavaLangObjectNull = m.getChecked();
                // read m.snSubStringText
                mSnSubStringText = m.getSnSubStringText();
                // read m.product
                mProduct = m.getProduct();
            }
            if((dirtyFlags & 0x3L) != 0) {
                if(mCheckedJavaLangObjectNull) {
                        dirtyFlags |= 0x8L;
                }
                else {
                        dirtyFlags |= 0x4L;
                }
            }

            // read m.checked
            mChecked = mCheckedJavaLangObjectNull;
            // read m.checked ? View.VISIBLE : View.GONE
            mCheckedViewVisibleViewGONE = ((mChecked) ? (android.view.View.VISIBLE) : (android.view.View.GONE));

            if (mProduct != null) {
                // read m.product.image
                mProductImage = mProduct.getImage();
                // read m.product.subject
                mProductSubject = mProduct.getSubject();
            }
    }
    if ((dirtyFlags & 0x3L) != 0) {
        // The box and the frame read the same checked value, so the frame follows the box whenever
        // a change reaches the bean and triggers a rebind.
        androidx.databinding.adapters.CompoundButtonBindingAdapter.setChecked(this.itemCb, mChecked);
        com.alretro.music.utils.databing.GlideDataBindingComponent.loadImageNet(this.mboundView1, mProductImage, null);
        this.mboundView2.setVisibility(mCheckedViewVisibleViewGONE);
        androidx.databinding.adapters.TextViewBindingAdapter.setText(this.mboundView4, mSnSubStringText);
        androidx.databinding.adapters.TextViewBindingAdapter.setText(this.mboundView5, mProductSubject);
    }
    if ((dirtyFlags & 0x2L) != 0) {
        // Installed only when bit 0x2 is set; a setM pass with bit 0x1 keeps the listener already
        // in place.
        androidx.databinding.adapters.CompoundButtonBindingAdapter.setListeners(this.itemCb, (android.widget.CompoundButton.OnCheckedChangeListener)null, itemCbandroidCheckedAttrChanged);
    }
  }
}
