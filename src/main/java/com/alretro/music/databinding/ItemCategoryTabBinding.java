/*
 * Typed view binding for item_category_tab: it exposes one TextView and holds a bindable
 * CategoryTabBean named m. Every static factory passes R.layout.item_category_tab to
 * ViewDataBinding. The subclass writes the bean into the TextView after setM, and getM returns the
 * stored bean, which is null before setM.
 */
package com.alretro.music.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.alretro.music.R;
import com.alretro.music.bean.CategoryTabBean;

/**
 * Data-binding base for item_category_tab; the variable m is a CategoryTabBean.
 */
public abstract class ItemCategoryTabBinding extends ViewDataBinding {
  /**
   * The subclass passes its first and only mapped view here.
   */
  @NonNull
  public final TextView tvNameItemCategoryTab;

  @Bindable
  protected CategoryTabBean mM;

  protected ItemCategoryTabBinding(Object _bindingComponent, View _root, int _localFieldCount,
      TextView tvNameItemCategoryTab) {
    super(_bindingComponent, _root, _localFieldCount);
    this.tvNameItemCategoryTab = tvNameItemCategoryTab;
  }

  /**
   * The subclass stores m and requests a rebind, so the label changes on a later binding pass and
   * not inside this call.
   */
  public abstract void setM(@Nullable CategoryTabBean m);

  @Nullable
  public CategoryTabBean getM() {
    return mM;
  }

  @NonNull
  public static ItemCategoryTabBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ItemCategoryTabBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.<ItemCategoryTabBinding>inflateInternal(inflater, R.layout.item_category_tab, root, attachToRoot, component);
  }

  @NonNull
  public static ItemCategoryTabBinding inflate(@NonNull LayoutInflater inflater) {
    // Same as the three-argument form with no parent: the view is created detached.
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ItemCategoryTabBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    return ViewDataBinding.<ItemCategoryTabBinding>inflateInternal(inflater, R.layout.item_category_tab, null, false, component);
  }

  /**
   * Uses DataBindingUtil's default component; the view must come from item_category_tab for the
   * cast to hold.
   */
  public static ItemCategoryTabBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static ItemCategoryTabBinding bind(@NonNull View view, @Nullable Object component) {
    return (ItemCategoryTabBinding)bind(component, view, R.layout.item_category_tab);
  }
}
