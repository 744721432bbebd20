/*
 * Declares the data-binding type for the item_wallet_record layout, holding one bindable MoneyLog
 * and offering static factories that either inflate the layout or attach to an existing view. The
 * overloads without a component pass DataBindingUtil's default component. Every route ends in
 * ViewDataBinding's inflateInternal or bind with R.layout.item_wallet_record, so the data-binding
 * library picks the concrete subclass. Subclasses implement setM to store the record and schedule
 * a rebind.
 */
package com.alretro.music.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.alretro.music.R;
import com.alretro.music.bean.MoneyLog;

public abstract class ItemWalletRecordBinding extends ViewDataBinding {
  
  /**
   * Record shown by the item; getM reads it directly, and it is written only through the
   * subclass's setM.
   */
  @Bindable
  protected MoneyLog mM;
  
  protected ItemWalletRecordBinding(Object _bindingComponent, View _root, int _localFieldCount) {
    super(_bindingComponent, _root, _localFieldCount);
  }
  
  public abstract void setM(@Nullable MoneyLog M);
  
  @Nullable
  public MoneyLog getM() {
    return mM;
  }
  
  @NonNull
  public static ItemWalletRecordBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // Same as the four-argument form, using the library's default component.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }
  
  @Deprecated
  @NonNull
  public static ItemWalletRecordBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // The layout id picks the layout; root and attachToRoot decide whether the new view is added
    // to root.
    return ViewDataBinding.<ItemWalletRecordBinding>inflateInternal(inflater, R.layout.item_wallet_record, root, attachToRoot, component);
  }
  
  @NonNull
  public static ItemWalletRecordBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }
  
  @Deprecated
  @NonNull
  public static ItemWalletRecordBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // Passes no parent and false, so the view comes back unattached and without parent-derived
    // layout params.
    return ViewDataBinding.<ItemWalletRecordBinding>inflateInternal(inflater, R.layout.item_wallet_record, null, false, component);
  }
  
  @NonNull
  public static ItemWalletRecordBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }
  
  @Deprecated
  @NonNull
  public static ItemWalletRecordBinding bind(@NonNull View view, @Nullable Object component) {
    // The library's bind returns a general ViewDataBinding for this layout id, so the result is
    // cast to this type.
    return (ItemWalletRecordBinding)bind(component, view, R.layout.item_wallet_record);
  }
}
