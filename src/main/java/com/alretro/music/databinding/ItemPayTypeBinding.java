/*
 * Declares the view handles for a list row, a check box inside a LinearLayout root, and the
 * PayTypeV2Bean slot it shows. The inflate overloads build the row from item_pay_type through the
 * data-binding runtime, and the bind overloads wrap a view that is already inflated. The overloads
 * without a component pass DataBindingUtil's default one. Each path returns the concrete subclass,
 * whose setM fills mM and schedules a refresh.
 */
package com.alretro.music.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.CheckBox;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.alretro.music.R;
import com.alretro.music.bean.PayTypeV2Bean;

public abstract class ItemPayTypeBinding extends ViewDataBinding {
  @NonNull
  public final CheckBox itemWwdCheck;

  @NonNull
  public final LinearLayout itemWwdRoot;

  /**
   * Written only through setM, which is abstract here so the concrete binding can also subscribe
   * to the bean and schedule a rebind.
   */
  @Bindable
  protected PayTypeV2Bean mM;

  protected ItemPayTypeBinding(Object _bindingComponent, View _root, int _localFieldCount,
      CheckBox itemWwdCheck, LinearLayout itemWwdRoot) {
    super(_bindingComponent, _root, _localFieldCount);
    this.itemWwdCheck = itemWwdCheck;
    this.itemWwdRoot = itemWwdRoot;
  }

  public abstract void setM(@Nullable PayTypeV2Bean m);

  @Nullable
  public PayTypeV2Bean getM() {
    return mM;
  }

  @NonNull
  public static ItemPayTypeBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // Delegates with the default component; attachToRoot true adds the inflated row to root.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ItemPayTypeBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.<ItemPayTypeBinding>inflateInternal(inflater, R.layout.item_pay_type, root, attachToRoot, component);
  }

  @NonNull
  public static ItemPayTypeBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ItemPayTypeBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    return ViewDataBinding.<ItemPayTypeBinding>inflateInternal(inflater, R.layout.item_pay_type, null, false, component);
  }

  @NonNull
  public static ItemPayTypeBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ItemPayTypeBinding bind(@NonNull View view, @Nullable Object component) {
    // The cast relies on the view having been inflated from item_pay_type.
    return (ItemPayTypeBinding)bind(component, view, R.layout.item_pay_type);
  }
}
