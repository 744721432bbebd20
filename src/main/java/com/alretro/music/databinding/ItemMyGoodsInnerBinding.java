/*
 * Declares the four named views of item_my_goods_inner and the m variable, and offers static
 * factories that inflate or wrap that layout. Each factory either forwards the default
 * DataBindingComponent from DataBindingUtil or takes one explicitly, then hands off to
 * ViewDataBinding, which builds the generated implementation. That implementation fills the view
 * fields through the constructor and supplies setM.
 */
package com.alretro.music.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.cardview.widget.CardView;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.alretro.music.R;
import com.alretro.music.bean.UserCollectBean;

/**
 * Data-binding base for item_my_goods_inner; the variable m is a UserCollectBean, observed, so
 * its notifyChange rebinds the row.
 */
public abstract class ItemMyGoodsInnerBinding extends ViewDataBinding {
  @NonNull
  public final CardView cvRootItemMyGoodsInner;

  @NonNull
  public final LinearLayout llHideItemMyGoodsInner;

  @NonNull
  public final LinearLayout llInfoItemMyGoodsInner;

  @NonNull
  public final RelativeLayout rlClickItemMyGoodsInner;

  /**
   * Written by the implementation's setM; getM returns it as stored, null until a bean is set.
   */
  @Bindable
  protected UserCollectBean mM;

  /**
   * _localFieldCount tells the base how many observable objects the subclass tracks; the four
   * views arrive already cast from the mapped bindings.
   */
  protected ItemMyGoodsInnerBinding(Object _bindingComponent, View _root, int _localFieldCount,
      CardView cvRootItemMyGoodsInner,
      LinearLayout llHideItemMyGoodsInner,
      LinearLayout llInfoItemMyGoodsInner,
      RelativeLayout rlClickItemMyGoodsInner) {
    super(_bindingComponent, _root, _localFieldCount);
    this.cvRootItemMyGoodsInner = cvRootItemMyGoodsInner;
    this.llHideItemMyGoodsInner = llHideItemMyGoodsInner;
    this.llInfoItemMyGoodsInner = llInfoItemMyGoodsInner;
    this.rlClickItemMyGoodsInner = rlClickItemMyGoodsInner;
  }

  public abstract void setM(@Nullable UserCollectBean m);

  @Nullable
  public UserCollectBean getM() {
    return mM;
  }

  @NonNull
  public static ItemMyGoodsInnerBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ItemMyGoodsInnerBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.<ItemMyGoodsInnerBinding>inflateInternal(inflater, R.layout.item_my_goods_inner, root, attachToRoot, component);
  }

  /**
   * Passes a null parent and attachToRoot false, so the caller must add the returned root view
   * itself.
   */
  @NonNull
  public static ItemMyGoodsInnerBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ItemMyGoodsInnerBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    return ViewDataBinding.<ItemMyGoodsInnerBinding>inflateInternal(inflater, R.layout.item_my_goods_inner, null, false, component);
  }

  /**
   * For a view already inflated from item_my_goods_inner; the result of the base bind is cast to
   * this type.
   */
  public static ItemMyGoodsInnerBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static ItemMyGoodsInnerBinding bind(@NonNull View view, @Nullable Object component) {
    return (ItemMyGoodsInnerBinding)bind(component, view, R.layout.item_my_goods_inner);
  }
}
