/*
 * Declares the typed handle for the item_cal_digital_album layout. It holds the root LinearLayout,
 * a status TextView and a CalendarListBean variable m, whose setter a concrete subclass supplies.
 * All inflate overloads funnel into ViewDataBinding.inflateInternal with this layout id, and both
 * bind overloads into ViewDataBinding.bind, using the default component when none is given.
 */
package com.alretro.music.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.alretro.music.R;
import com.alretro.music.bean.CalendarListBean;

/**
 * Data-binding base for item_cal_digital_album; the variable m is a CalendarListBean.
 */
public abstract class ItemCalDigitalAlbumBinding extends ViewDataBinding {
  @NonNull
  public final LinearLayout llRootItemCalendar;

  @NonNull
  public final TextView tvStatusItemCalAlbum;

  /**
   * Read back by getM; null until a value is set.
   */
  @Bindable
  protected CalendarListBean mM;

  /**
   * _localFieldCount is the number of observable fields the subclass tracks; the Impl below passes
   * 0.
   */
  protected ItemCalDigitalAlbumBinding(Object _bindingComponent, View _root, int _localFieldCount,
      LinearLayout llRootItemCalendar,
      TextView tvStatusItemCalAlbum) {
    super(_bindingComponent, _root, _localFieldCount);
    this.llRootItemCalendar = llRootItemCalendar;
    this.tvStatusItemCalAlbum = tvStatusItemCalAlbum;
  }

  public abstract void setM(@Nullable CalendarListBean m);

  @Nullable
  public CalendarListBean getM() {
    return mM;
  }

  @NonNull
  public static ItemCalDigitalAlbumBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // Uses the process-wide default component from DataBindingUtil, null unless one was set, then
    // goes through the component overload.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ItemCalDigitalAlbumBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // Unlike the overloads without a parent, root here supplies layout params even when
    // attachToRoot is false.
    return ViewDataBinding.<ItemCalDigitalAlbumBinding>inflateInternal(inflater, R.layout.item_cal_digital_album, root, attachToRoot, component);
  }

  @NonNull
  public static ItemCalDigitalAlbumBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ItemCalDigitalAlbumBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    return ViewDataBinding.<ItemCalDigitalAlbumBinding>inflateInternal(inflater, R.layout.item_cal_digital_album, null, false, component);
  }

  public static ItemCalDigitalAlbumBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static ItemCalDigitalAlbumBinding bind(@NonNull View view, @Nullable Object component) {
    // The static bind of ViewDataBinding returns a general binding, so this cast assumes the view
    // was inflated from item_cal_digital_album.
    return (ItemCalDigitalAlbumBinding)bind(component, view, R.layout.item_cal_digital_album);
  }
}
