/*
 * Typed view binding for item_my_box_inner: it exposes a CardView and an ImageView and holds a
 * bindable UserBoxBean named m. The static inflate and bind methods pass
 * R.layout.item_my_box_inner to ViewDataBinding. The subclass's setM stores m and schedules the
 * view update, and getM returns the stored bean, which is null until set.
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
import com.alretro.music.bean.UserBoxBean;

/**
 * Data-binding base for item_my_box_inner; the variable m is a UserBoxBean.
 */
public abstract class ItemMyBoxInnerBinding extends ViewDataBinding {
  /**
   * Assigned once by the constructor from a view the subclass located; final, so the reference
   * never changes.
   */
  @NonNull
  public final CardView cvRootItemMyBoxInner;

  @NonNull
  public final ImageView ivItemMyBoxInner;

  @Bindable
  protected UserBoxBean mM;

  /**
   * Positional: the card comes first and the image second, matching how the subclass unpacks
   * binding slots 0 and 1.
   */
  protected ItemMyBoxInnerBinding(Object _bindingComponent, View _root, int _localFieldCount,
      CardView cvRootItemMyBoxInner,
      ImageView ivItemMyBoxInner) {
    super(_bindingComponent, _root, _localFieldCount);
    this.cvRootItemMyBoxInner = cvRootItemMyBoxInner;
    this.ivItemMyBoxInner = ivItemMyBoxInner;
  }

  public abstract void setM(@Nullable UserBoxBean m);

  @Nullable
  public UserBoxBean getM() {
    return mM;
  }

  @NonNull
  public static ItemMyBoxInnerBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // Uses DataBindingUtil's default component instead of an explicit one.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ItemMyBoxInnerBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.<ItemMyBoxInnerBinding>inflateInternal(inflater, R.layout.item_my_box_inner, root, attachToRoot, component);
  }

  @NonNull
  public static ItemMyBoxInnerBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ItemMyBoxInnerBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // Creates the cell with no parent, so attaching it is left to the caller.
    return ViewDataBinding.<ItemMyBoxInnerBinding>inflateInternal(inflater, R.layout.item_my_box_inner, null, false, component);
  }

  public static ItemMyBoxInnerBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static ItemMyBoxInnerBinding bind(@NonNull View view, @Nullable Object component) {
    // The cast assumes the view was inflated from item_my_box_inner.
    return (ItemMyBoxInnerBinding)bind(component, view, R.layout.item_my_box_inner);
  }
}
