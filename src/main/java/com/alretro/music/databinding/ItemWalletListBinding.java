/*
 * Declares the binding for a wallet list row: its RelativeLayout root, a name text, and a bindable
 * electronic-account entry held in mM. Subclasses implement setM and the view writes, and this
 * type only stores the entry and exposes it through getM. Every inflate and bind overload resolves
 * to the item_wallet_list layout, using the default component unless one is passed in.
 */
package com.alretro.music.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.alretro.music.R;
import com.alretro.music.bean.ElectronicAccountIndex;

public abstract class ItemWalletListBinding extends ViewDataBinding {
  @NonNull
  public final RelativeLayout llRootItemWallet;

  @NonNull
  public final TextView tvNameItemWallet;

  /**
   * Written only by subclasses through setM; getM returns whatever was last stored, including
   * null.
   */
  @Bindable
  protected ElectronicAccountIndex.Electronic mM;

  /**
   * _localFieldCount is the number of observed fields the subclass tracks, which
   * ItemWalletListBindingImpl passes as 0.
   */
  protected ItemWalletListBinding(Object _bindingComponent, View _root, int _localFieldCount,
      RelativeLayout llRootItemWallet, TextView tvNameItemWallet) {
    super(_bindingComponent, _root, _localFieldCount);
    this.llRootItemWallet = llRootItemWallet;
    this.tvNameItemWallet = tvNameItemWallet;
  }

  public abstract void setM(@Nullable ElectronicAccountIndex.Electronic M);

  @Nullable
  public ElectronicAccountIndex.Electronic getM() {
    return mM;
  }

  @NonNull
  public static ItemWalletListBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // Uses the component that DataBindingUtil has as its default, so callers do not need to supply
    // one.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static ItemWalletListBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // inflateInternal inflates item_wallet_list and returns the binding created for that layout,
    // typed here as this class.
    return ViewDataBinding.<ItemWalletListBinding>inflateInternal(inflater, R.layout.item_wallet_list, root, attachToRoot, component);
  }

  @NonNull
  public static ItemWalletListBinding inflate(@NonNull LayoutInflater inflater) {
    // The single-argument form inflates with no parent and no attaching, through the overload
    // below.
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static ItemWalletListBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    return ViewDataBinding.<ItemWalletListBinding>inflateInternal(inflater, R.layout.item_wallet_list, null, false, component);
  }

  public static ItemWalletListBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static ItemWalletListBinding bind(@NonNull View view, @Nullable Object component) {
    // The cast relies on the binding created for item_wallet_list being of this type.
    return (ItemWalletListBinding)bind(component, view, R.layout.item_wallet_list);
  }
}
