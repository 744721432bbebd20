/*
 * Declares the typed view fields and the single bindable variable m for the musician detail
 * layout, and leaves the binding logic to a subclass. Every static inflate and bind overload
 * funnels into ViewDataBinding's internal inflate or bind with R.layout.activity_musician_del,
 * which selects the concrete implementation for that layout. Overloads without a component
 * argument pass DataBindingUtil's default one. setM is abstract, so the implementation can mark
 * its state dirty and schedule a rebind, while getM only returns the stored field.
 */
package com.alretro.music.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;

import com.alretro.music.R;
import com.alretro.music.bean.MusicianBean;

/**
 * Data-binding base for activity_musician_del; the variable m is a MusicianBean. The screen
 * fills the views itself from the loaded musician and never sets m.
 */
public abstract class ActivityMusicianDelBinding extends ViewDataBinding {
  @NonNull
  public final ImageView ivBackMusicianDel;

  @NonNull
  public final ImageView ivCoverMusicianDel;

  @NonNull
  public final LinearLayout llPlayAllMusicianDel;

  @NonNull
  public final RelativeLayout rlTitleMusicianDel;

  @NonNull
  public final RecyclerView rvSongsMusicianDel;

  @NonNull
  public final TextView tvAllCountMusicianDel;

  @NonNull
  public final TextView tvIntroMusicianDel;

  @NonNull
  public final TextView tvNameMusicianDel;

  @Bindable
  protected MusicianBean mM;

  /**
   * _localFieldCount tells ViewDataBinding how many observable fields it must track; the view
   * arguments arrive already located and cast by the subclass.
   */
  protected ActivityMusicianDelBinding(Object _bindingComponent, View _root, int _localFieldCount,
      ImageView ivBackMusicianDel,
      ImageView ivCoverMusicianDel,
      LinearLayout llPlayAllMusicianDel,
      RelativeLayout rlTitleMusicianDel,
      RecyclerView rvSongsMusicianDel,
      TextView tvAllCountMusicianDel,
      TextView tvIntroMusicianDel,
      TextView tvNameMusicianDel) {
    super(_bindingComponent, _root, _localFieldCount);
    this.ivBackMusicianDel = ivBackMusicianDel;
    this.ivCoverMusicianDel = ivCoverMusicianDel;
    this.llPlayAllMusicianDel = llPlayAllMusicianDel;
    this.rlTitleMusicianDel = rlTitleMusicianDel;
    this.rvSongsMusicianDel = rvSongsMusicianDel;
    this.tvAllCountMusicianDel = tvAllCountMusicianDel;
    this.tvIntroMusicianDel = tvIntroMusicianDel;
    this.tvNameMusicianDel = tvNameMusicianDel;
  }

  /**
   * The implementation stores m, marks it dirty and requests a rebind; passing null clears the
   * image and texts on the next pass.
   */
  public abstract void setM(@Nullable MusicianBean m);

  @Nullable
  public MusicianBean getM() {
    return mM;
  }

  @NonNull
  public static ActivityMusicianDelBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // Uses the app-wide default component, which is null unless one was set through
    // DataBindingUtil.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ActivityMusicianDelBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // inflateInternal inflates the layout and creates the implementation registered for this
    // layout id; attachToRoot decides whether the tree is added to root.
    return ViewDataBinding.<ActivityMusicianDelBinding>inflateInternal(inflater, R.layout.activity_musician_del, root, attachToRoot, component);
  }

  @NonNull
  public static ActivityMusicianDelBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ActivityMusicianDelBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // No parent here, so the root has no container layout params and stays detached.
    return ViewDataBinding.<ActivityMusicianDelBinding>inflateInternal(inflater, R.layout.activity_musician_del, null, false, component);
  }

  public static ActivityMusicianDelBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static ActivityMusicianDelBinding bind(@NonNull View view, @Nullable Object component) {
    // The cast holds only when view is the root of an activity_musician_del tree, because the
    // layout id decides which implementation bind creates.
    return (ActivityMusicianDelBinding)bind(component, view, R.layout.activity_musician_del);
  }
}
