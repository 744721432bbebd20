/*
 * Typed handle for the item_music_list_popup_home layout. It exposes the root RelativeLayout, a
 * delete icon, a "playing" text view and two text views that the subclass fills from a bindable
 * MusicBean. All static factories funnel into the library's inflateInternal or bind, called with
 * this layout id and a binding component, the default one unless a component is passed. setM is
 * abstract and implemented by the generated subclass, which writes mM and schedules view updates.
 * getM reads mM back without side effects.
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

public abstract class ItemMusicListPopupHomeBinding extends ViewDataBinding {
  @NonNull
  public final ImageView ivDeleteItemMusicListHome;

  @NonNull
  public final RelativeLayout rlRootItemMusicListPopupHome;

  @NonNull
  public final TextView tvMusicianItemMusicListPopHome;

  @NonNull
  public final TextView tvNameItemMusicListPopHome;

  /**
   * The playing text view is exposed for callers to drive directly; the bean does not feed it.
   */
  @NonNull
  public final TextView tvPlayingItemMusicListHome;

  /**
   * Holds the last bean given to setM; it is null before any call.
   */
  @Bindable
  protected MusicBean mM;

  protected ItemMusicListPopupHomeBinding(Object _bindingComponent, View _root,
      int _localFieldCount, ImageView ivDeleteItemMusicListHome,
      RelativeLayout rlRootItemMusicListPopupHome, TextView tvMusicianItemMusicListPopHome,
      TextView tvNameItemMusicListPopHome, TextView tvPlayingItemMusicListHome) {
    super(_bindingComponent, _root, _localFieldCount);
    this.ivDeleteItemMusicListHome = ivDeleteItemMusicListHome;
    this.rlRootItemMusicListPopupHome = rlRootItemMusicListPopupHome;
    this.tvMusicianItemMusicListPopHome = tvMusicianItemMusicListPopHome;
    this.tvNameItemMusicListPopHome = tvNameItemMusicListPopHome;
    this.tvPlayingItemMusicListHome = tvPlayingItemMusicListHome;
  }

  /**
   * Callers should go through this setter, not write mM, so the change is flagged and the views
   * are refreshed.
   */
  public abstract void setM(@Nullable MusicBean m);

  @Nullable
  public MusicBean getM() {
    return mM;
  }

  @NonNull
  public static ItemMusicListPopupHomeBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // Fills in the default component and defers to the four-argument overload.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ItemMusicListPopupHomeBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // The layout id fixes which XML is inflated; the returned binding's views come from that file.
    return ViewDataBinding.<ItemMusicListPopupHomeBinding>inflateInternal(inflater, R.layout.item_music_list_popup_home, root, attachToRoot, component);
  }

  @NonNull
  public static ItemMusicListPopupHomeBinding inflate(@NonNull LayoutInflater inflater) {
    // Inflates without a parent, so the root has no parent's layout params until the caller
    // attaches it.
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ItemMusicListPopupHomeBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // Same as the parented overload but with a null root and no attaching.
    return ViewDataBinding.<ItemMusicListPopupHomeBinding>inflateInternal(inflater, R.layout.item_music_list_popup_home, null, false, component);
  }

  public static ItemMusicListPopupHomeBinding bind(@NonNull View view) {
    // Binds an already inflated view of this layout using the default component.
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static ItemMusicListPopupHomeBinding bind(@NonNull View view,
      @Nullable Object component) {
    // The cast narrows the library's general binding type to this class.
    return (ItemMusicListPopupHomeBinding)bind(component, view, R.layout.item_music_list_popup_home);
  }
}
