/*
 * Keeps a row's check box, image and text in step with a PayTypeV2Bean, in both directions. setM
 * subscribes to the bean and sets bit 0x1 of mDirtyFlags, and invalidateAll sets bit 0x2. The
 * runtime then calls executeBindings, which takes and clears the flags under the lock and pushes
 * checked, icon and name into the views. On a full invalidate it also installs the inverse
 * listener that writes check-box toggles back into the bean.
 */
package com.alretro.music.databinding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.InverseBindingListener;
import androidx.databinding.ViewDataBinding;

import com.alretro.music.bean.PayTypeV2Bean;

public class ItemPayTypeBindingImpl extends ItemPayTypeBinding {

  @Nullable
  private static final ViewDataBinding.IncludedLayouts sIncludes = null;
  @Nullable
  private static final SparseIntArray sViewsWithIds = null;
  // views
  @NonNull
  private final android.widget.ImageView mboundView1;
  @NonNull
  private final android.widget.TextView mboundView2;

    /**
     * Runs when the box changes: copies isChecked into m.checked, or drops the value when no bean
     * is set, so the toggle then lives only in the view.
     */
    private InverseBindingListener itemWwdCheckandroidCheckedAttrChanged = new InverseBindingListener() {
        @Override
        public void onChange() {
            // Inverse of m.checked
            //         is m.setChecked((java.lang.Boolean) callbackArg_0)
            boolean callbackArg_0 = itemWwdCheck.isChecked();
            // m.checked
            boolean mCheckedJavaLangObjectNull = false;
            // m
            PayTypeV2Bean m = mM;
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
   * Bit 0x1 means the bean changed and bit 0x2 means rebind everything; the -1 start is replaced
   * by 0x2 when the constructor calls invalidateAll.
   */
  private long mDirtyFlags = -1L;

  public ItemPayTypeBindingImpl(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
    // mapBindings fills 4 slots from binding tags: 0 root layout, 1 image, 2 text, 3 check box,
    // matching the casts below.
    this(bindingComponent, root, mapBindings(bindingComponent, root, 4, sIncludes, sViewsWithIds));
  }
  private ItemPayTypeBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
    super(bindingComponent, root, 1
        , (android.widget.CheckBox) bindings[3]
        , (android.widget.LinearLayout) bindings[0]
        );
    this.itemWwdCheck.setTag(null);
    this.itemWwdRoot.setTag(null);
    this.mboundView1 = (android.widget.ImageView) bindings[1];
    this.mboundView1.setTag(null);
    this.mboundView2 = (android.widget.TextView) bindings[2];
    this.mboundView2.setTag(null);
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
    // Only id 1 maps to m; other ids return false so the caller knows nothing was set.
    if (1 == variableId) {
      setM((PayTypeV2Bean) variable);
    }
    else {
      variableSet = false;
    }
    return variableSet;
  }

  public void setM(@Nullable PayTypeV2Bean M) {
    // Moves the change subscription from the previous bean to M, so onFieldChange hears only from
    // the bean now shown.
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
            return onChangeM((PayTypeV2Bean) object, fieldId);
    }
    return false;
  }
  private boolean onChangeM(PayTypeV2Bean m, int fieldId) {
    // Only field id 0, the whole-object notification, marks the row dirty; any other id returns
    // false and schedules no rebind.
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
    synchronized(this) {
      // Copied and zeroed under the setters' lock, so a change arriving during the view updates
      // sets a fresh bit and gets its own pass.
      dirtyFlags = mDirtyFlags;
      mDirtyFlags = 0;
    }
    // m.checked
    boolean mChecked = false;
    // m.icon
    String mIcon = null;
    // m.name
    String mName = null;
    // m
    PayTypeV2Bean m = mM;
    // m != null
    boolean mJavaLangObjectNull = false;

    // Example: after setM the flags are 0x1 and after invalidateAll 0x2; both pass the 0x3 mask. A
    // null bean leaves the defaults: unchecked, null icon, null name.
    if ((dirtyFlags & 0x3L) != 0) {
        // m != null
        mJavaLangObjectNull = (m) != (null);
        if (mJavaLangObjectNull) {
            mChecked = m.getChecked();
            mIcon = m.getIcon();
            mName = m.getName();
        }
    }
    if ((dirtyFlags & 0x3L) != 0) {
        androidx.databinding.adapters.CompoundButtonBindingAdapter.setChecked(this.itemWwdCheck, mChecked);
        com.alretro.music.utils.databing.GlideDataBindingComponent.loadImageNetFile(this.mboundView1, mIcon);
        androidx.databinding.adapters.TextViewBindingAdapter.setText(this.mboundView2, mName);
    }
    // Only bit 0x2 attaches listeners, so a setM pass with flags 0x1 keeps the existing one.
    if ((dirtyFlags & 0x2L) != 0) {
        androidx.databinding.adapters.CompoundButtonBindingAdapter.setListeners(this.itemWwdCheck, (android.widget.CompoundButton.OnCheckedChangeListener)null, itemWwdCheckandroidCheckedAttrChanged);
    }
  }
}
