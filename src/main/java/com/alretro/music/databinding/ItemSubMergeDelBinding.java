/*
 * Provides a typed handle for the item_sub_merge_del layout. It holds a CardView, the add,
 * choose-count and name TextViews, and the GetMaterialDelBing.Product.SubProduct being shown. The
 * static inflate and bind methods create or look up an instance for that layout, while setM is
 * left abstract for a subclass. getM returns the mM field as it stands.
 */
package com.alretro.music.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.cardview.widget.CardView;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.alretro.music.R;
import com.alretro.music.bean.GetMaterialDelBing;

public abstract class ItemSubMergeDelBinding extends ViewDataBinding {
  @NonNull
  public final CardView cvItemSubMergeDel;

  @NonNull
  public final TextView tvAddItemSubMergeDel;

  @NonNull
  public final TextView tvChooseCountItemSubMergeDel;

  @NonNull
  public final TextView tvNameItemSubMergeDel;

  /**
   * The type is nested inside GetMaterialDelBing. Null is permitted, because both setM and getM
   * are annotated Nullable.
   */
  @Bindable
  protected GetMaterialDelBing.Product.SubProduct mM;

  /**
   * The subclass passes the four views already located in the inflated layout, in this parameter
   * order.
   */
  protected ItemSubMergeDelBinding(Object _bindingComponent, View _root, int _localFieldCount,
      CardView cvItemSubMergeDel, TextView tvAddItemSubMergeDel,
      TextView tvChooseCountItemSubMergeDel, TextView tvNameItemSubMergeDel) {
    super(_bindingComponent, _root, _localFieldCount);
    this.cvItemSubMergeDel = cvItemSubMergeDel;
    this.tvAddItemSubMergeDel = tvAddItemSubMergeDel;
    this.tvChooseCountItemSubMergeDel = tvChooseCountItemSubMergeDel;
    this.tvNameItemSubMergeDel = tvNameItemSubMergeDel;
  }

  public abstract void setM(@Nullable GetMaterialDelBing.Product.SubProduct m);

  @Nullable
  public GetMaterialDelBing.Product.SubProduct getM() {
    return mM;
  }

  @NonNull
  public static ItemSubMergeDelBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // Uses the default component from DataBindingUtil, and attachToRoot is passed through to the
    // inflation.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ItemSubMergeDelBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // inflateInternal inflates item_sub_merge_del and returns its binding, which the type argument
    // types as this class.
    return ViewDataBinding.<ItemSubMergeDelBinding>inflateInternal(inflater, R.layout.item_sub_merge_del, root, attachToRoot, component);
  }

  @NonNull
  public static ItemSubMergeDelBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ItemSubMergeDelBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // Inflates detached, with no parent. The caller must insert the returned root into a
    // container.
    return ViewDataBinding.<ItemSubMergeDelBinding>inflateInternal(inflater, R.layout.item_sub_merge_del, null, false, component);
  }

  public static ItemSubMergeDelBinding bind(@NonNull View view) {
    // Use this only on a view inflated from item_sub_merge_del, because the result is cast to this
    // type.
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static ItemSubMergeDelBinding bind(@NonNull View view, @Nullable Object component) {
    return (ItemSubMergeDelBinding)bind(component, view, R.layout.item_sub_merge_del);
  }
}
