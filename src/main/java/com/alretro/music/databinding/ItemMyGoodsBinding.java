/*
 * Typed view binding for item_my_goods: it exposes a CardView and an ImageView and holds a
 * bindable AlbumList named m. Every factory routes to ViewDataBinding with R.layout.item_my_goods,
 * and a subclass passes in the views, which are kept in final fields. setM is left to the
 * subclass, which decides what m drives; getM returns the last stored value.
 */
package com.alretro.music.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.cardview.widget.CardView;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.alretro.music.R;
import com.alretro.music.bean.AlbumList;

/**
 * Data-binding base for item_my_goods; the variable m is an AlbumList.
 */
public abstract class ItemMyGoodsBinding extends ViewDataBinding {
  @NonNull
  public final CardView cvRootItemMyGoods;

  @NonNull
  public final ImageView ivCoverItemMyGoods;

  /**
   * Null until the subclass's setM stores a value; getM returns this reference unchanged.
   */
  @Bindable
  protected AlbumList mM;

  /**
   * Views are positional: the card first, then the cover image.
   */
  protected ItemMyGoodsBinding(Object _bindingComponent, View _root, int _localFieldCount,
      CardView cvRootItemMyGoods,
      ImageView ivCoverItemMyGoods) {
    super(_bindingComponent, _root, _localFieldCount);
    this.cvRootItemMyGoods = cvRootItemMyGoods;
    this.ivCoverItemMyGoods = ivCoverItemMyGoods;
  }

  /**
   * The subclass must store m here and schedule the rebind that updates the views.
   */
  public abstract void setM(@Nullable AlbumList m);

  @Nullable
  public AlbumList getM() {
    return mM;
  }

  @NonNull
  public static ItemMyGoodsBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // Uses DataBindingUtil's default component; the four-argument form takes an explicit one.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ItemMyGoodsBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.<ItemMyGoodsBinding>inflateInternal(inflater, R.layout.item_my_goods, root, attachToRoot, component);
  }

  @NonNull
  public static ItemMyGoodsBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ItemMyGoodsBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // Detached inflate with a null parent and attachToRoot false.
    return ViewDataBinding.<ItemMyGoodsBinding>inflateInternal(inflater, R.layout.item_my_goods, null, false, component);
  }

  public static ItemMyGoodsBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static ItemMyGoodsBinding bind(@NonNull View view, @Nullable Object component) {
    // Finds or creates the binding for a view with the item_my_goods layout id; the cast assumes
    // the view came from that layout.
    return (ItemMyGoodsBinding)bind(component, view, R.layout.item_my_goods);
  }
}
