/*
 * Declares the handles for a list row: an arrow image, an info layout, a RelativeLayout root and
 * five text views, plus the MarketSearchCheckBean.Data slot mM. The inflate overloads build the
 * row from item_product_batch through the data-binding runtime, and the bind overloads wrap an
 * inflated view. The overloads without a component use DataBindingUtil's default one. Instances
 * come back as the concrete subclass, whose setM stores the bean and schedules the views' refresh.
 */
package com.alretro.music.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.alretro.music.R;
import com.alretro.music.bean.MarketSearchCheckBean;

public abstract class ItemProductBatchBinding extends ViewDataBinding {
  @NonNull
  public final ImageView ivArrowItemProductBatch;

  @NonNull
  public final LinearLayout llInfoItemProductBatch;

  @NonNull
  public final RelativeLayout rlRootItemProductBatch;

  @NonNull
  public final TextView tvHashItemProductBatch;

  @NonNull
  public final TextView tvNameItemProductBatch;

  @NonNull
  public final TextView tvNoItemProductBatch;

  @NonNull
  public final TextView tvPriceItemProductBatch;

  @NonNull
  public final TextView tvStatusItemProductBatch;

  /**
   * Read through getM; written only through the abstract setM, so each write also schedules a
   * rebind.
   */
  @Bindable
  protected MarketSearchCheckBean.Data mM;

  /**
   * Each view is stored as passed; the subclass supplies them from its mapped array, so this
   * parameter order must match its casts.
   */
  protected ItemProductBatchBinding(Object _bindingComponent, View _root, int _localFieldCount,
      ImageView ivArrowItemProductBatch, LinearLayout llInfoItemProductBatch,
      RelativeLayout rlRootItemProductBatch, TextView tvHashItemProductBatch,
      TextView tvNameItemProductBatch, TextView tvNoItemProductBatch,
      TextView tvPriceItemProductBatch, TextView tvStatusItemProductBatch) {
    super(_bindingComponent, _root, _localFieldCount);
    this.ivArrowItemProductBatch = ivArrowItemProductBatch;
    this.llInfoItemProductBatch = llInfoItemProductBatch;
    this.rlRootItemProductBatch = rlRootItemProductBatch;
    this.tvHashItemProductBatch = tvHashItemProductBatch;
    this.tvNameItemProductBatch = tvNameItemProductBatch;
    this.tvNoItemProductBatch = tvNoItemProductBatch;
    this.tvPriceItemProductBatch = tvPriceItemProductBatch;
    this.tvStatusItemProductBatch = tvStatusItemProductBatch;
  }

  public abstract void setM(@Nullable MarketSearchCheckBean.Data m);

  @Nullable
  public MarketSearchCheckBean.Data getM() {
    return mM;
  }

  @NonNull
  public static ItemProductBatchBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ItemProductBatchBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // attachToRoot true adds the row to root; with false, a non-null root only supplies layout
    // parameters.
    return ViewDataBinding.<ItemProductBatchBinding>inflateInternal(inflater, R.layout.item_product_batch, root, attachToRoot, component);
  }

  @NonNull
  public static ItemProductBatchBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ItemProductBatchBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // No parent is passed, so the row comes back detached and without container layout parameters.
    return ViewDataBinding.<ItemProductBatchBinding>inflateInternal(inflater, R.layout.item_product_batch, null, false, component);
  }

  @NonNull
  public static ItemProductBatchBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ItemProductBatchBinding bind(@NonNull View view, @Nullable Object component) {
    // The cast assumes the view was inflated from item_product_batch.
    return (ItemProductBatchBinding)bind(component, view, R.layout.item_product_batch);
  }
}
