/*
 * Declares the data-binding contract for the item_activity_album layout: a CardView root and one
 * bindable variable m of type MarketSearchCheckBean.Data. The static inflate and bind methods
 * delegate to ViewDataBinding and DataBindingUtil, which produce the binding object for this
 * layout id. setM is abstract, so the concrete binding stores the value and schedules the rebind
 * that copies its fields into the item's views.
 */
package com.alretro.music.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.cardview.widget.CardView;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.alretro.music.R;
import com.alretro.music.bean.MarketSearchCheckBean;

public abstract class ItemActivityAlbumBinding extends ViewDataBinding {
  @NonNull
  public final CardView cvRootItemActivityAlbum;

  @Bindable
  protected MarketSearchCheckBean.Data mM;

  protected ItemActivityAlbumBinding(Object _bindingComponent, View _root, int _localFieldCount,
      CardView cvRootItemActivityAlbum) {
    super(_bindingComponent, _root, _localFieldCount);
    this.cvRootItemActivityAlbum = cvRootItemActivityAlbum;
  }

  public abstract void setM(@Nullable MarketSearchCheckBean.Data m);

  @Nullable
  public MarketSearchCheckBean.Data getM() {
    return mM;
  }

  /**
   * Uses the default DataBindingComponent; the four-argument overload accepts one explicitly.
   */
  @NonNull
  public static ItemActivityAlbumBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ItemActivityAlbumBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.<ItemActivityAlbumBinding>inflateInternal(inflater, R.layout.item_activity_album, root, attachToRoot, component);
  }

  @NonNull
  public static ItemActivityAlbumBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ItemActivityAlbumBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    return ViewDataBinding.<ItemActivityAlbumBinding>inflateInternal(inflater, R.layout.item_activity_album, null, false, component);
  }

  public static ItemActivityAlbumBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static ItemActivityAlbumBinding bind(@NonNull View view, @Nullable Object component) {
    // The layout id tells the library which binding to create for view; the cast assumes the
    // result is this type.
    return (ItemActivityAlbumBinding)bind(component, view, R.layout.item_activity_album);
  }
}
