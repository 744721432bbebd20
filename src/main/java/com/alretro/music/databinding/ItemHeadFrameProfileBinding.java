/*
 * Declares the binding contract for the item_head_frame_profile layout: a public CheckBox, a
 * RelativeLayout and a bindable HeadFrameSelectBean held in mM. Subclasses implement setM to store
 * the bean and schedule a rebind. getM returns whatever was last stored, or null before any call.
 * Every static inflate and bind overload ends in ViewDataBinding's inflateInternal or bind with
 * this layout id. The non-deprecated forms supply DataBindingUtil's default component.
 */
package com.alretro.music.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.CheckBox;
import android.widget.RelativeLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.alretro.music.R;
import com.alretro.music.bean.HeadFrameSelectBean;

public abstract class ItemHeadFrameProfileBinding extends ViewDataBinding {
  @NonNull
  public final CheckBox cb;

  @NonNull
  public final RelativeLayout rlRootItemHeadFrame;

  @Bindable
  protected HeadFrameSelectBean mM;

  /**
   * _localFieldCount is the number of observable slots the subclass may register.
   * ItemHeadFrameProfileBindingImpl passes 1, for the bean.
   */
  protected ItemHeadFrameProfileBinding(Object _bindingComponent, View _root, int _localFieldCount,
      CheckBox cb, RelativeLayout rlRootItemHeadFrame) {
    super(_bindingComponent, _root, _localFieldCount);
    this.cb = cb;
    this.rlRootItemHeadFrame = rlRootItemHeadFrame;
  }

  public abstract void setM(@Nullable HeadFrameSelectBean M);

  @Nullable
  public HeadFrameSelectBean getM() {
    return mM;
  }

  @NonNull
  public static ItemHeadFrameProfileBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ItemHeadFrameProfileBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.<ItemHeadFrameProfileBinding>inflateInternal(inflater, R.layout.item_head_frame_profile, root, attachToRoot, component);
  }

  @NonNull
  public static ItemHeadFrameProfileBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ItemHeadFrameProfileBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    return ViewDataBinding.<ItemHeadFrameProfileBinding>inflateInternal(inflater, R.layout.item_head_frame_profile, null, false, component);
  }

  public static ItemHeadFrameProfileBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static ItemHeadFrameProfileBinding bind(@NonNull View view, @Nullable Object component) {
    // Resolves the binding for this view and layout id through ViewDataBinding and casts the
    // result to this type.
    return (ItemHeadFrameProfileBinding)bind(component, view, R.layout.item_head_frame_profile);
  }
}
