/*
 * Typed view binding for the item_collect_album layout: it holds a CardView, an ImageView, a
 * RelativeLayout and a TextView by id, plus a bindable CategoryAlbumBean named m. Every factory
 * delegates to ViewDataBinding with R.layout.item_collect_album. The view fields are fixed at
 * construction, so callers can reach them directly without findViewById. What m drives in the
 * layout is left to the subclass's setM; getM only returns the stored bean.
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
import com.alretro.music.bean.CategoryAlbumBean;

/**
 * Data-binding base for item_collect_album; the variable m is a CategoryAlbumBean.
 */
public abstract class ItemCollectAlbumBinding extends ViewDataBinding {
  /**
   * Public and final: assigned once in the constructor, so holders can keep the reference for the
   * life of the binding.
   */
  @NonNull
  public final CardView cvCoverItemCollectAlbum;

  @NonNull
  public final ImageView ivHeartItemCollectAlbum;

  @NonNull
  public final RelativeLayout rlRootItemCollectAlbum;

  @NonNull
  public final TextView tvRankItemCollectAlbum;

  /**
   * Stays null until setM runs; getM returns exactly this reference.
   */
  @Bindable
  protected CategoryAlbumBean mM;

  /**
   * The views are positional, and the subclass must pass them in the declared order: card, image,
   * RelativeLayout, text.
   */
  protected ItemCollectAlbumBinding(Object _bindingComponent, View _root, int _localFieldCount,
      CardView cvCoverItemCollectAlbum,
      ImageView ivHeartItemCollectAlbum,
      RelativeLayout rlRootItemCollectAlbum,
      TextView tvRankItemCollectAlbum) {
    super(_bindingComponent, _root, _localFieldCount);
    this.cvCoverItemCollectAlbum = cvCoverItemCollectAlbum;
    this.ivHeartItemCollectAlbum = ivHeartItemCollectAlbum;
    this.rlRootItemCollectAlbum = rlRootItemCollectAlbum;
    this.tvRankItemCollectAlbum = tvRankItemCollectAlbum;
  }

  public abstract void setM(@Nullable CategoryAlbumBean m);

  @Nullable
  public CategoryAlbumBean getM() {
    return mM;
  }

  @NonNull
  public static ItemCollectAlbumBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ItemCollectAlbumBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // Inflates item_collect_album against root; when attachToRoot is true, LayoutInflater also
    // adds the new view to root.
    return ViewDataBinding.<ItemCollectAlbumBinding>inflateInternal(inflater, R.layout.item_collect_album, root, attachToRoot, component);
  }

  @NonNull
  public static ItemCollectAlbumBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ItemCollectAlbumBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // Detached inflate with a null parent and attachToRoot false.
    return ViewDataBinding.<ItemCollectAlbumBinding>inflateInternal(inflater, R.layout.item_collect_album, null, false, component);
  }

  public static ItemCollectAlbumBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static ItemCollectAlbumBinding bind(@NonNull View view, @Nullable Object component) {
    // Finds or creates the binding for a view with the item_collect_album layout id; the cast
    // relies on the view coming from that layout.
    return (ItemCollectAlbumBinding)bind(component, view, R.layout.item_collect_album);
  }
}
