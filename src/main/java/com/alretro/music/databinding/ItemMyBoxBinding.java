/*
 * Typed handle for the item_my_box layout. It exposes a CardView root and a cover ImageView, plus
 * a bindable UserBoxAlbumListBean, mM. The static inflate and bind methods all end in the data
 * binding library with this layout id and a binding component, the default one unless a component
 * is passed. setM is abstract, so a generated subclass decides how the bean reaches the views, and
 * getM returns the last stored bean. The cover image is exposed so callers can also set it
 * directly.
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
import com.alretro.music.bean.UserBoxAlbumListBean;

public abstract class ItemMyBoxBinding extends ViewDataBinding {
  @NonNull
  public final CardView cvRootItemMyBox;

  @NonNull
  public final ImageView ivCoverItemMyBox;

  /**
   * Holds the album bean for this card; null until setM is called.
   */
  @Bindable
  protected UserBoxAlbumListBean mM;

  protected ItemMyBoxBinding(Object _bindingComponent, View _root, int _localFieldCount,
      CardView cvRootItemMyBox, ImageView ivCoverItemMyBox) {
    super(_bindingComponent, _root, _localFieldCount);
    this.cvRootItemMyBox = cvRootItemMyBox;
    this.ivCoverItemMyBox = ivCoverItemMyBox;
  }

  /**
   * Implementations should update mM so that getM reflects the bean set here.
   */
  public abstract void setM(@Nullable UserBoxAlbumListBean m);

  @Nullable
  public UserBoxAlbumListBean getM() {
    return mM;
  }

  @NonNull
  public static ItemMyBoxBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // Supplies the default component and forwards to the four-argument overload.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ItemMyBoxBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // The layout id selects item_my_box; the library returns the concrete binding for it.
    return ViewDataBinding.<ItemMyBoxBinding>inflateInternal(inflater, R.layout.item_my_box, root, attachToRoot, component);
  }

  @NonNull
  public static ItemMyBoxBinding inflate(@NonNull LayoutInflater inflater) {
    // The result is not attached to any parent; the caller adds the root.
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ItemMyBoxBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // Null parent and no attaching, with the caller's component.
    return ViewDataBinding.<ItemMyBoxBinding>inflateInternal(inflater, R.layout.item_my_box, null, false, component);
  }

  public static ItemMyBoxBinding bind(@NonNull View view) {
    // Binds an existing view of this layout with the default component.
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static ItemMyBoxBinding bind(@NonNull View view, @Nullable Object component) {
    // Casts the library's general binding result to this layout's binding type.
    return (ItemMyBoxBinding)bind(component, view, R.layout.item_my_box);
  }
}
