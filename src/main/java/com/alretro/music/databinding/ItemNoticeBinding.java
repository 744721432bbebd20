/*
 * Declares the data-binding shape of the item_notice layout: six views exposed as public fields
 * plus a bindable NewsList, which the generated subclass writes into the image, title and time
 * views. Each inflate and bind overload without a component fetches DataBindingUtil's default
 * component and delegates to the deprecated overload. That overload has the framework inflate or
 * bind item_notice and returns the result as this type.
 */
package com.alretro.music.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.cardview.widget.CardView;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.alretro.music.R;
import com.alretro.music.bean.NewsList;

public abstract class ItemNoticeBinding extends ViewDataBinding {
  @NonNull
  public final CardView cvItemNotice;

  @NonNull
  public final RelativeLayout rlRootItemNotice;

  @NonNull
  public final TextView tvTimeLeftItemNotice;

  @NonNull
  public final TextView tvTimeRightItemNotice;

  @NonNull
  public final TextView tvTitleItemNotice;

  @NonNull
  public final TextView tvTypeItemNotice;

  /**
   * Last NewsList given to setM, possibly null; only the subclass assigns it, and getM returns it
   * as stored.
   */
  @Bindable
  protected NewsList mM;

  protected ItemNoticeBinding(Object _bindingComponent, View _root, int _localFieldCount,
      CardView cvItemNotice, RelativeLayout rlRootItemNotice, TextView tvTimeLeftItemNotice,
      TextView tvTimeRightItemNotice, TextView tvTitleItemNotice, TextView tvTypeItemNotice) {
    // The subclass passes zero local fields because it does not observe the bean.
    super(_bindingComponent, _root, _localFieldCount);
    this.cvItemNotice = cvItemNotice;
    this.rlRootItemNotice = rlRootItemNotice;
    this.tvTimeLeftItemNotice = tvTimeLeftItemNotice;
    this.tvTimeRightItemNotice = tvTimeRightItemNotice;
    this.tvTitleItemNotice = tvTitleItemNotice;
    this.tvTypeItemNotice = tvTypeItemNotice;
  }

  /**
   * Implementations store the bean, mark it dirty and schedule a rebind rather than touching views
   * directly.
   */
  public abstract void setM(@Nullable NewsList M);

  @Nullable
  public NewsList getM() {
    return mM;
  }

  @NonNull
  public static ItemNoticeBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // Supplies the default component so ordinary callers never pass one.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ItemNoticeBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // The layout id decides which binding the framework builds for this call.
    return ViewDataBinding.<ItemNoticeBinding>inflateInternal(inflater, R.layout.item_notice, root, attachToRoot, component);
  }

  @NonNull
  public static ItemNoticeBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ItemNoticeBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // Never attaches to a parent; the caller adds getRoot() where it is needed.
    return ViewDataBinding.<ItemNoticeBinding>inflateInternal(inflater, R.layout.item_notice, null, false, component);
  }

  public static ItemNoticeBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static ItemNoticeBinding bind(@NonNull View view, @Nullable Object component) {
    // Wraps a view already inflated from item_notice and casts the framework's result to this
    // type.
    return (ItemNoticeBinding)bind(component, view, R.layout.item_notice);
  }
}
