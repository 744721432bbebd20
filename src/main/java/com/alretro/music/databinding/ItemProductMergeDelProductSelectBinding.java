/*
 * Declares the handles for a selectable list row, a check box inside a LinearLayout root, and the
 * UserCollectBean slot mM it shows. The inflate overloads build the row from
 * item_product_merge_del_product_select through the data-binding runtime, and bind wraps an
 * existing view. The overloads without a component use DataBindingUtil's default one. setM is left
 * to the concrete subclass, which also keeps the bean's checked flag in step with the box.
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
import com.alretro.music.bean.UserCollectBean;

public abstract class ItemProductMergeDelProductSelectBinding extends ViewDataBinding {
  @NonNull
  public final CheckBox itemCb;

  @NonNull
  public final LinearLayout itemRoot;

  /**
   * May be null, in which case the subclass shows empty defaults and drops box toggles.
   */
  @Bindable
  protected UserCollectBean mM;

  protected ItemProductMergeDelProductSelectBinding(Object _bindingComponent, View _root,
      int _localFieldCount, CheckBox itemCb, LinearLayout itemRoot) {
    super(_bindingComponent, _root, _localFieldCount);
    this.itemCb = itemCb;
    this.itemRoot = itemRoot;
  }

  public abstract void setM(@Nullable UserCollectBean m);

  @Nullable
  public UserCollectBean getM() {
    return mM;
  }

  @NonNull
  public static ItemProductMergeDelProductSelectBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // Passes the default component on; attachToRoot true adds the row to root.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ItemProductMergeDelProductSelectBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.<ItemProductMergeDelProductSelectBinding>inflateInternal(inflater, R.layout.item_product_merge_del_product_select, root, attachToRoot, component);
  }

  @NonNull
  public static ItemProductMergeDelProductSelectBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ItemProductMergeDelProductSelectBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // Inflates with no parent, so the row is returned detached.
    return ViewDataBinding.<ItemProductMergeDelProductSelectBinding>inflateInternal(inflater, R.layout.item_product_merge_del_product_select, null, false, component);
  }

  @NonNull
  public static ItemProductMergeDelProductSelectBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ItemProductMergeDelProductSelectBinding bind(@NonNull View view,
      @Nullable Object component) {
    // The cast assumes the view was inflated from this same layout.
    return (ItemProductMergeDelProductSelectBinding)bind(component, view, R.layout.item_product_merge_del_product_select);
  }
}
