/*
 * Typed handle for the item_music_list_popup layout. It holds five views from that layout and one
 * bindable MusicBean, mM. Callers get an instance from one of the static inflate or bind methods.
 * Each of these ends in the data binding library's inflateInternal or bind, called with this
 * layout id and a binding component; the default component is used unless one is passed. setM is
 * abstract, so the concrete subclass decides how a new bean is stored and written into the views,
 * and getM returns whatever was last stored.
 */
package com.alretro.music.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.alretro.music.R;
import com.alretro.music.bean.MusicBean;

public abstract class ItemMusicListPopupBinding extends ViewDataBinding {
  @NonNull
  public final ImageView ivDeleteItemMusicList;

  @NonNull
  public final RelativeLayout rlRootItemMusicListPopup;

  @NonNull
  public final TextView tvMusicianItemMusicListPop;

  @NonNull
  public final TextView tvNameItemMusicListPop;

  @NonNull
  public final TextView tvRankItemMusicList;

  /**
   * The row's bean is null until setM is called, and setM accepts null again later.
   */
  @Bindable
  protected MusicBean mM;

  protected ItemMusicListPopupBinding(Object _bindingComponent, View _root, int _localFieldCount,
      ImageView ivDeleteItemMusicList, RelativeLayout rlRootItemMusicListPopup,
      TextView tvMusicianItemMusicListPop, TextView tvNameItemMusicListPop,
      TextView tvRankItemMusicList) {
    super(_bindingComponent, _root, _localFieldCount);
    this.ivDeleteItemMusicList = ivDeleteItemMusicList;
    this.rlRootItemMusicListPopup = rlRootItemMusicListPopup;
    this.tvMusicianItemMusicListPop = tvMusicianItemMusicListPop;
    this.tvNameItemMusicListPop = tvNameItemMusicListPop;
    this.tvRankItemMusicList = tvRankItemMusicList;
  }

  /**
   * Implementations are expected to store the bean in mM and schedule a rebind, because getM reads
   * that field directly.
   */
  public abstract void setM(@Nullable MusicBean m);

  @Nullable
  public MusicBean getM() {
    return mM;
  }

  @NonNull
  public static ItemMusicListPopupBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // Passes the default component to the four-argument overload, so every inflate path with a
    // parent shares one inflateInternal call.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ItemMusicListPopupBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // Inflating through the library, not through the inflater directly, is what creates and
    // attaches the binding object for this layout id.
    return ViewDataBinding.<ItemMusicListPopupBinding>inflateInternal(inflater, R.layout.item_music_list_popup, root, attachToRoot, component);
  }

  @NonNull
  public static ItemMusicListPopupBinding inflate(@NonNull LayoutInflater inflater) {
    // No parent is given, so the root comes back detached and the caller must add it to a view
    // group itself.
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ItemMusicListPopupBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // A null parent with attachToRoot false means layout params from a parent are not applied at
    // inflation time.
    return ViewDataBinding.<ItemMusicListPopupBinding>inflateInternal(inflater, R.layout.item_music_list_popup, null, false, component);
  }

  public static ItemMusicListPopupBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static ItemMusicListPopupBinding bind(@NonNull View view, @Nullable Object component) {
    // Casts the library's generic binding result to this layout's type.
    return (ItemMusicListPopupBinding)bind(component, view, R.layout.item_music_list_popup);
  }
}
