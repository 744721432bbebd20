/*
 * Typed view binding for the item_category_album layout: it exposes one LinearLayout and holds a
 * single bindable CategoryAlbumBean named m. Every static inflate and bind method ends in
 * ViewDataBinding with R.layout.item_category_album. The concrete subclass fills the views when
 * setM is called. Callers inflate or bind first and then call setM; getM only returns the last
 * value stored.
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
import com.alretro.music.bean.CategoryAlbumBean;

/**
 * Data-binding base for item_category_album; the variable m is a CategoryAlbumBean.
 */
public abstract class ItemCategoryAlbumBinding extends ViewDataBinding {
  @NonNull
  public final LinearLayout llRootItemCategoryAlbum;

  /**
   * Only the subclass's setM writes this field, and getM returns it unchanged, so it is null until
   * setM runs.
   */
  @Bindable
  protected CategoryAlbumBean mM;

  /**
   * The subclass has already located the views; _localFieldCount is how many observable fields
   * this binding tracks.
   */
  protected ItemCategoryAlbumBinding(Object _bindingComponent, View _root, int _localFieldCount,
      LinearLayout llRootItemCategoryAlbum) {
    super(_bindingComponent, _root, _localFieldCount);
    this.llRootItemCategoryAlbum = llRootItemCategoryAlbum;
  }

  public abstract void setM(@Nullable CategoryAlbumBean m);

  @Nullable
  public CategoryAlbumBean getM() {
    return mM;
  }

  @NonNull
  public static ItemCategoryAlbumBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // Takes the component DataBindingUtil holds as default, so every overload without a component
    // resolves binding adapters the same way.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ItemCategoryAlbumBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.<ItemCategoryAlbumBinding>inflateInternal(inflater, R.layout.item_category_album, root, attachToRoot, component);
  }

  @NonNull
  public static ItemCategoryAlbumBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ItemCategoryAlbumBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // Passes a null parent and attachToRoot false, so the row is created detached and no layout
    // params come from a parent.
    return ViewDataBinding.<ItemCategoryAlbumBinding>inflateInternal(inflater, R.layout.item_category_album, null, false, component);
  }

  public static ItemCategoryAlbumBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static ItemCategoryAlbumBinding bind(@NonNull View view, @Nullable Object component) {
    // Finds or creates the binding for a view with the item_category_album layout id; the cast
    // assumes the view really came from that layout.
    return (ItemCategoryAlbumBinding)bind(component, view, R.layout.item_category_album);
  }
}
