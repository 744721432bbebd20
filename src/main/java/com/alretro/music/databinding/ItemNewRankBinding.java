/*
 * Declares the data-binding shape of the item_new_rank layout: four views exposed as public fields
 * plus a bindable MusicBean, which the generated subclass pushes into the remaining views. Each
 * inflate and bind overload without a component fetches DataBindingUtil's default component and
 * delegates to the deprecated overload. That overload asks the framework to inflate or bind the
 * fixed layout and returns the result as this type.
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
import androidx.cardview.widget.CardView;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.alretro.music.R;
import com.alretro.music.bean.MusicBean;

public abstract class ItemNewRankBinding extends ViewDataBinding {
  @NonNull
  public final CardView cvCoverItemNewRank;

  @NonNull
  public final ImageView ivHeartItemNewRank;

  @NonNull
  public final RelativeLayout rlRootItemNewRank;

  @NonNull
  public final TextView tvRankItemNewRank;

  /**
   * Last bean given to setM, possibly null; only the subclass assigns it, and getM returns it as
   * stored.
   */
  @Bindable
  protected MusicBean mM;

  protected ItemNewRankBinding(Object _bindingComponent, View _root, int _localFieldCount,
      CardView cvCoverItemNewRank, ImageView ivHeartItemNewRank, RelativeLayout rlRootItemNewRank,
      TextView tvRankItemNewRank) {
    // _localFieldCount sizes the framework's observer slots; the subclass passes zero because it
    // observes nothing.
    super(_bindingComponent, _root, _localFieldCount);
    this.cvCoverItemNewRank = cvCoverItemNewRank;
    this.ivHeartItemNewRank = ivHeartItemNewRank;
    this.rlRootItemNewRank = rlRootItemNewRank;
    this.tvRankItemNewRank = tvRankItemNewRank;
  }

  /**
   * The subclass stores the bean, sets a dirty bit and schedules a rebind instead of updating
   * views at once.
   */
  public abstract void setM(@Nullable MusicBean M);

  @Nullable
  public MusicBean getM() {
    return mM;
  }

  @NonNull
  public static ItemNewRankBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // Resolves the default component here so callers need not pass one.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ItemNewRankBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.<ItemNewRankBinding>inflateInternal(inflater, R.layout.item_new_rank, root, attachToRoot, component);
  }

  @NonNull
  public static ItemNewRankBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ItemNewRankBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // Never attaches to a parent; the caller must add getRoot() to one itself.
    return ViewDataBinding.<ItemNewRankBinding>inflateInternal(inflater, R.layout.item_new_rank, null, false, component);
  }

  public static ItemNewRankBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static ItemNewRankBinding bind(@NonNull View view, @Nullable Object component) {
    // Binds a tree that was already inflated from item_new_rank and casts the framework's result
    // to this type.
    return (ItemNewRankBinding)bind(component, view, R.layout.item_new_rank);
  }
}
