/*
 * Provides a typed handle for the recent-play list item, exposing its root LinearLayout and the
 * MusicBean it displays. Instances come from the static inflate or bind methods for layout
 * item_recent_play. The subclass implements setM to store the bean and refresh the cover image and
 * the name text. Only the root is exposed as a field; the image and text views stay private in the
 * subclass.
 */
package com.alretro.music.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.alretro.music.R;
import com.alretro.music.bean.MusicBean;

public abstract class ItemRecentPlayBinding extends ViewDataBinding {
  @NonNull
  public final LinearLayout llRootItemRecentPlay;

  /**
   * Null is allowed here. getM returns whatever value setM last stored.
   */
  @Bindable
  protected MusicBean mM;

  protected ItemRecentPlayBinding(Object _bindingComponent, View _root, int _localFieldCount,
      LinearLayout llRootItemRecentPlay) {
    super(_bindingComponent, _root, _localFieldCount);
    this.llRootItemRecentPlay = llRootItemRecentPlay;
  }

  public abstract void setM(@Nullable MusicBean m);

  @Nullable
  public MusicBean getM() {
    return mM;
  }

  @NonNull
  public static ItemRecentPlayBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // Uses DataBindingUtil's default component. The row is attached to root only when attachToRoot
    // is true.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ItemRecentPlayBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.<ItemRecentPlayBinding>inflateInternal(inflater, R.layout.item_recent_play, root, attachToRoot, component);
  }

  @NonNull
  public static ItemRecentPlayBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ItemRecentPlayBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // With no parent, no layout params come from a parent, and the caller must attach the root
    // itself.
    return ViewDataBinding.<ItemRecentPlayBinding>inflateInternal(inflater, R.layout.item_recent_play, null, false, component);
  }

  public static ItemRecentPlayBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static ItemRecentPlayBinding bind(@NonNull View view, @Nullable Object component) {
    // Expects a view inflated from item_recent_play, because the result is cast to this type.
    return (ItemRecentPlayBinding)bind(component, view, R.layout.item_recent_play);
  }
}
