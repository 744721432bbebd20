/*
 * Typed handle for the item_musician_head layout. It exposes the LinearLayout root, a head
 * ImageView and a MarqueeView for the name, plus a bindable MusicianBean, mM. The static factories
 * funnel into the library's inflateInternal or bind, called with this layout id and either the
 * default or a given binding component. setM is abstract; the generated subclass stores the bean
 * and arranges for the image and name to be refreshed, while getM returns the stored value.
 */
package com.alretro.music.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.alretro.music.R;
import com.alretro.music.bean.MusicianBean;
import com.alretro.music.widgets.MarqueeView;

public abstract class ItemMusicianHeadBinding extends ViewDataBinding {
  @NonNull
  public final ImageView ivHeadItemMusician;

  @NonNull
  public final LinearLayout llRootItemMusicianHead;

  /**
   * The name is shown in a MarqueeView, a custom widget from this app's widgets package, not a
   * plain TextView.
   */
  @NonNull
  public final MarqueeView tvNameItemMusician;

  /**
   * Null until setM runs; the subclass reads it when writing the image and name views.
   */
  @Bindable
  protected MusicianBean mM;

  protected ItemMusicianHeadBinding(Object _bindingComponent, View _root, int _localFieldCount,
      ImageView ivHeadItemMusician, LinearLayout llRootItemMusicianHead,
      MarqueeView tvNameItemMusician) {
    super(_bindingComponent, _root, _localFieldCount);
    this.ivHeadItemMusician = ivHeadItemMusician;
    this.llRootItemMusicianHead = llRootItemMusicianHead;
    this.tvNameItemMusician = tvNameItemMusician;
  }

  /**
   * Setting the bean is the only way shown for the image and name views to change from bound data.
   */
  public abstract void setM(@Nullable MusicianBean m);

  @Nullable
  public MusicianBean getM() {
    return mM;
  }

  @NonNull
  public static ItemMusicianHeadBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // Delegates with the default component so the parented and component-taking paths stay
    // identical.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ItemMusicianHeadBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // The library creates the matching concrete binding for this layout id and returns it typed as
    // this class.
    return ViewDataBinding.<ItemMusicianHeadBinding>inflateInternal(inflater, R.layout.item_musician_head, root, attachToRoot, component);
  }

  @NonNull
  public static ItemMusicianHeadBinding inflate(@NonNull LayoutInflater inflater) {
    // The root comes back without a parent; attach it before display.
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ItemMusicianHeadBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // Inflates with no parent and no attaching, using the given component.
    return ViewDataBinding.<ItemMusicianHeadBinding>inflateInternal(inflater, R.layout.item_musician_head, null, false, component);
  }

  public static ItemMusicianHeadBinding bind(@NonNull View view) {
    // Wraps an already inflated head view using the default component.
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static ItemMusicianHeadBinding bind(@NonNull View view, @Nullable Object component) {
    // Narrows the library's general binding result to this type.
    return (ItemMusicianHeadBinding)bind(component, view, R.layout.item_musician_head);
  }
}
