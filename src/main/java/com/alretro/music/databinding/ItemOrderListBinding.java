/*
 * Declares the data-binding shape of the item_order_list layout. Eight views are exposed as public
 * fields, including the pay row and its pay and cancel texts that callers wire up themselves,
 * along with a bindable PayOrderListBean that the generated subclass turns into text, an image and
 * a visibility. Each inflate and bind overload without a component uses DataBindingUtil's default
 * component and delegates to the deprecated overload. That overload has the framework inflate or
 * bind item_order_list.
 */
package com.alretro.music.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.cardview.widget.CardView;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.alretro.music.R;
import com.alretro.music.bean.PayOrderListBean;

public abstract class ItemOrderListBinding extends ViewDataBinding {
  @NonNull
  public final CardView cvItemOrder;

  @NonNull
  public final LinearLayout llRootItemOrder;

  @NonNull
  public final RelativeLayout rlPayItemOrderList;

  @NonNull
  public final TextView tvCancelItemOrder;

  @NonNull
  public final TextView tvLeftTimeItemOrder;

  @NonNull
  public final TextView tvNameItemOrder;

  @NonNull
  public final TextView tvPayItemOrder;

  @NonNull
  public final TextView tvStatusItemOrder;

  /**
   * Last order bean given to setM, possibly null; only the subclass assigns it, and getM returns
   * it as stored.
   */
  @Bindable
  protected PayOrderListBean mM;

  protected ItemOrderListBinding(Object _bindingComponent, View _root, int _localFieldCount,
      CardView cvItemOrder, LinearLayout llRootItemOrder, RelativeLayout rlPayItemOrderList,
      TextView tvCancelItemOrder, TextView tvLeftTimeItemOrder, TextView tvNameItemOrder,
      TextView tvPayItemOrder, TextView tvStatusItemOrder) {
    // The subclass passes zero local fields because the bean is read once per pass and never
    // observed.
    super(_bindingComponent, _root, _localFieldCount);
    this.cvItemOrder = cvItemOrder;
    this.llRootItemOrder = llRootItemOrder;
    this.rlPayItemOrderList = rlPayItemOrderList;
    this.tvCancelItemOrder = tvCancelItemOrder;
    this.tvLeftTimeItemOrder = tvLeftTimeItemOrder;
    this.tvNameItemOrder = tvNameItemOrder;
    this.tvPayItemOrder = tvPayItemOrder;
    this.tvStatusItemOrder = tvStatusItemOrder;
  }

  /**
   * Implementations store the bean, set a dirty bit and request a rebind; the views change only
   * when that pass runs.
   */
  public abstract void setM(@Nullable PayOrderListBean M);

  @Nullable
  public PayOrderListBean getM() {
    return mM;
  }

  @NonNull
  public static ItemOrderListBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // Fetches the default component so ordinary callers can omit it.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ItemOrderListBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // The layout id selects the binding the framework builds and returns.
    return ViewDataBinding.<ItemOrderListBinding>inflateInternal(inflater, R.layout.item_order_list, root, attachToRoot, component);
  }

  @NonNull
  public static ItemOrderListBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ItemOrderListBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // Never attaches; the caller must place getRoot() in a parent itself.
    return ViewDataBinding.<ItemOrderListBinding>inflateInternal(inflater, R.layout.item_order_list, null, false, component);
  }

  public static ItemOrderListBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static ItemOrderListBinding bind(@NonNull View view, @Nullable Object component) {
    // Wraps a view already inflated from item_order_list and casts the framework's result to this
    // type.
    return (ItemOrderListBinding)bind(component, view, R.layout.item_order_list);
  }
}
