/*
 * Provides a typed handle for the recommendation list item. It holds the cover ImageView, the root
 * LinearLayout, the music-name, musician and rank TextViews, and the MusicBean bound to them. The
 * static inflate and bind methods build or look up an instance for layout item_recommend. The
 * subclass's setM fills the cover, name and musician views. The rank view is exposed but not bound
 * to the bean, so code holding the binding sets its text.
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

public abstract class ItemRecommendBinding extends ViewDataBinding {
  @NonNull
  public final ImageView ivCoverItemRecommend;

  @NonNull
  public final LinearLayout llRootItemRecommend;

  @NonNull
  public final TextView tvMusicNameItemRecommend;

  @NonNull
  public final TextView tvMusicianItemRecommend;

  /**
   * No binding expression writes this view, so any text it shows comes from code that holds this
   * binding.
   */
  @NonNull
  public final TextView tvRankItemRecommend;

  /**
   * This is the current bean. setM in the subclass writes it, and getM returns it unchanged.
   */
  @Bindable
  protected MusicBean mM;

  /**
   * The subclass passes the views in the order it casts them from its bindings array, so this
   * parameter order must match that array.
   */
  protected ItemRecommendBinding(Object _bindingComponent, View _root, int _localFieldCount,
      ImageView ivCoverItemRecommend, LinearLayout llRootItemRecommend,
      TextView tvMusicNameItemRecommend, TextView tvMusicianItemRecommend,
      TextView tvRankItemRecommend) {
    super(_bindingComponent, _root, _localFieldCount);
    this.ivCoverItemRecommend = ivCoverItemRecommend;
    this.llRootItemRecommend = llRootItemRecommend;
    this.tvMusicNameItemRecommend = tvMusicNameItemRecommend;
    this.tvMusicianItemRecommend = tvMusicianItemRecommend;
    this.tvRankItemRecommend = tvRankItemRecommend;
  }

  public abstract void setM(@Nullable MusicBean m);

  @Nullable
  public MusicBean getM() {
    return mM;
  }

  @NonNull
  public static ItemRecommendBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // Delegates with DataBindingUtil's default component. When attachToRoot is true, the row is
    // added to root.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ItemRecommendBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.<ItemRecommendBinding>inflateInternal(inflater, R.layout.item_recommend, root, attachToRoot, component);
  }

  @NonNull
  public static ItemRecommendBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ItemRecommendBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // Inflates detached, with no parent. The caller must add the root view to a container.
    return ViewDataBinding.<ItemRecommendBinding>inflateInternal(inflater, R.layout.item_recommend, null, false, component);
  }

  public static ItemRecommendBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static ItemRecommendBinding bind(@NonNull View view, @Nullable Object component) {
    // Works only on a view inflated from item_recommend; for any other view the cast to this type
    // fails.
    return (ItemRecommendBinding)bind(component, view, R.layout.item_recommend);
  }
}
