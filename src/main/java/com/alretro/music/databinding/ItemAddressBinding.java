/*
 * Declares the data-binding contract for item_address: a RelativeLayout root exposed as
 * rlRootItemAddress and one bindable variable m holding an AddressListBean. Each inflate and bind
 * overload passes R.layout.item_address to ViewDataBinding, either with an explicit
 * DataBindingComponent or with the default one. setM is abstract, so the concrete binding can
 * store the value and request a rebind of the row's views.
 */
package com.alretro.music.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.RelativeLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.alretro.music.R;
import com.alretro.music.bean.AddressListBean;

public abstract class ItemAddressBinding extends ViewDataBinding {
  @NonNull
  public final RelativeLayout rlRootItemAddress;

  /**
   * Holds the last AddressListBean passed to setM and is read through getM; it is null until set.
   */
  @Bindable
  protected AddressListBean mM;

  protected ItemAddressBinding(Object _bindingComponent, View _root, int _localFieldCount,
      RelativeLayout rlRootItemAddress) {
    super(_bindingComponent, _root, _localFieldCount);
    this.rlRootItemAddress = rlRootItemAddress;
  }

  public abstract void setM(@Nullable AddressListBean m);

  @Nullable
  public AddressListBean getM() {
    return mM;
  }

  @NonNull
  public static ItemAddressBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ItemAddressBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // attachToRoot true requires a non-null root; the three-argument overload fills in the default
    // component.
    return ViewDataBinding.<ItemAddressBinding>inflateInternal(inflater, R.layout.item_address, root, attachToRoot, component);
  }

  @NonNull
  public static ItemAddressBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ItemAddressBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    return ViewDataBinding.<ItemAddressBinding>inflateInternal(inflater, R.layout.item_address, null, false, component);
  }

  public static ItemAddressBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static ItemAddressBinding bind(@NonNull View view, @Nullable Object component) {
    // The layout id tells the library which binding to create for view; the cast assumes it yields
    // an ItemAddressBinding.
    return (ItemAddressBinding)bind(component, view, R.layout.item_address);
  }
}
