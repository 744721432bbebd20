/*
 * Declares the binding contract for the item_home_list row. It holds public views for an avatar, a
 * cover, a collect marker, the root LinearLayout, two MarqueeView labels and a play-count
 * TextView, plus a bindable MusicBean in mM. setM is left to a subclass, which stores the bean and
 * schedules the view update; getM only returns the stored reference. The static inflate and bind
 * overloads resolve through ViewDataBinding with the item_home_list layout id. They use
 * DataBindingUtil's default component unless a deprecated overload is given one.
 */
package com.alretro.music.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.alretro.music.R;
import com.alretro.music.bean.MusicBean;
import com.alretro.music.widgets.MarqueeView;

public abstract class ItemHomeListBinding extends ViewDataBinding {
  @NonNull
  public final ImageView ivAvatarItemHomeList;

  @NonNull
  public final ImageView ivCoverItemHomeList;

  @NonNull
  public final ImageView ivIsCollectItemHomeList;

  @NonNull
  public final LinearLayout llRootItemHomeList;

  @Bindable
  protected MusicBean mM;

  @NonNull
  public final MarqueeView tvMusicianNameItemHomeList;

  @NonNull
  public final MarqueeView tvNameItemHomeList;

  @NonNull
  public final TextView tvPlayCountItemHomeList;

  /**
   * The views arrive already located by the subclass constructor and are only stored here. The
   * parameter order must match that call.
   */
  protected ItemHomeListBinding(Object _bindingComponent, View _root, int _localFieldCount,
      ImageView ivAvatarItemHomeList, ImageView ivCoverItemHomeList,
      ImageView ivIsCollectItemHomeList, LinearLayout llRootItemHomeList,
      MarqueeView tvMusicianNameItemHomeList, MarqueeView tvNameItemHomeList,
      TextView tvPlayCountItemHomeList) {
    super(_bindingComponent, _root, _localFieldCount);
    this.ivAvatarItemHomeList = ivAvatarItemHomeList;
    this.ivCoverItemHomeList = ivCoverItemHomeList;
    this.ivIsCollectItemHomeList = ivIsCollectItemHomeList;
    this.llRootItemHomeList = llRootItemHomeList;
    this.tvMusicianNameItemHomeList = tvMusicianNameItemHomeList;
    this.tvNameItemHomeList = tvNameItemHomeList;
    this.tvPlayCountItemHomeList = tvPlayCountItemHomeList;
  }

  public abstract void setM(@Nullable MusicBean M);

  @Nullable
  public MusicBean getM() {
    return mM;
  }

  @NonNull
  public static ItemHomeListBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ItemHomeListBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // Every inflate path ends here or in the component-only form below.
    return ViewDataBinding.<ItemHomeListBinding>inflateInternal(inflater, R.layout.item_home_list, root, attachToRoot, component);
  }

  @NonNull
  public static ItemHomeListBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ItemHomeListBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // No parent is given, so the view is created detached, and its root layout params from the
    // layout file are not applied.
    return ViewDataBinding.<ItemHomeListBinding>inflateInternal(inflater, R.layout.item_home_list, null, false, component);
  }

  public static ItemHomeListBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static ItemHomeListBinding bind(@NonNull View view, @Nullable Object component) {
    // Resolves the binding for this view and layout id through ViewDataBinding and casts it to
    // this type.
    return (ItemHomeListBinding)bind(component, view, R.layout.item_home_list);
  }
}
