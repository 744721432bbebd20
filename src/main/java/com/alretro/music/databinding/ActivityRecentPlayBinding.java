/*
 * Wraps the activity_recent_play layout, whose root is a SmartRefreshLayout, and exposes its back
 * and cover images, play-all row and label, song list and user-name label as typed fields. Callers
 * reach it through inflate or bind; bind checks six child ids in order and fails on the first one
 * that is absent. The refresh layout is exposed twice, through getRoot and through srlRecentPlay,
 * and both hold the same object.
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
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.alretro.music.R;
import com.scwang.smart.refresh.layout.SmartRefreshLayout;

public final class ActivityRecentPlayBinding implements ViewBinding {
  @NonNull
  private final SmartRefreshLayout rootView;

  @NonNull
  public final ImageView ivBackRecentPlay;

  @NonNull
  public final ImageView ivCoverRecentPlay;

  @NonNull
  public final LinearLayout llPlayAllRecentPlay;

  @NonNull
  public final RecyclerView rvSongsRecentPlay;

  /**
   * Holds the same instance as rootView, so configuring refresh behaviour through either reference
   * affects the one layout.
   */
  @NonNull
  public final SmartRefreshLayout srlRecentPlay;

  @NonNull
  public final TextView tvPlayAllRecentPlay;

  @NonNull
  public final TextView tvUserNameRecentPlay;

  private ActivityRecentPlayBinding(@NonNull SmartRefreshLayout rootView,
      @NonNull ImageView ivBackRecentPlay, @NonNull ImageView ivCoverRecentPlay,
      @NonNull LinearLayout llPlayAllRecentPlay, @NonNull RecyclerView rvSongsRecentPlay,
      @NonNull SmartRefreshLayout srlRecentPlay, @NonNull TextView tvPlayAllRecentPlay,
      @NonNull TextView tvUserNameRecentPlay) {
    this.rootView = rootView;
    this.ivBackRecentPlay = ivBackRecentPlay;
    this.ivCoverRecentPlay = ivCoverRecentPlay;
    this.llPlayAllRecentPlay = llPlayAllRecentPlay;
    this.rvSongsRecentPlay = rvSongsRecentPlay;
    this.srlRecentPlay = srlRecentPlay;
    this.tvPlayAllRecentPlay = tvPlayAllRecentPlay;
    this.tvUserNameRecentPlay = tvUserNameRecentPlay;
  }

  @Override
  @NonNull
  public SmartRefreshLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivityRecentPlayBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  /**
   * parent only supplies layout parameters during inflation. When attachToParent is true it must
   * be non-null, because addView is called on it directly.
   */
  @NonNull
  public static ActivityRecentPlayBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.activity_recent_play, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityRecentPlayBinding bind(@NonNull View rootView) {
    // id tracks the view being looked up so a missing one can be reported by name.
    int id;
    // Example: if iv_cover_recentPlay is absent, id holds that value when break runs and the
    // exception message carries its resource name. The later ids are never checked.
    missingId: {
      id = R.id.iv_back_recentPlay;
      ImageView ivBackRecentPlay = ViewBindings.findChildViewById(rootView, id);
      if (ivBackRecentPlay == null) {
        break missingId;
      }

      id = R.id.iv_cover_recentPlay;
      ImageView ivCoverRecentPlay = ViewBindings.findChildViewById(rootView, id);
      if (ivCoverRecentPlay == null) {
        break missingId;
      }

      id = R.id.ll_playAll_recentPlay;
      LinearLayout llPlayAllRecentPlay = ViewBindings.findChildViewById(rootView, id);
      if (llPlayAllRecentPlay == null) {
        break missingId;
      }

      id = R.id.rv_songs_recentPlay;
      RecyclerView rvSongsRecentPlay = ViewBindings.findChildViewById(rootView, id);
      if (rvSongsRecentPlay == null) {
        break missingId;
      }

      // This view is not looked up, because findChildViewById only searches the root's
      // descendants, so the root itself is cast instead. A root of another type throws
      // ClassCastException here, before the two text views are checked.
      SmartRefreshLayout srlRecentPlay = (SmartRefreshLayout) rootView;

      id = R.id.tv_playAll_recentPlay;
      // A view found under this id but of another type fails the implicit cast to TextView with
      // ClassCastException, rather than being reported as missing.
      TextView tvPlayAllRecentPlay = ViewBindings.findChildViewById(rootView, id);
      if (tvPlayAllRecentPlay == null) {
        break missingId;
      }

      id = R.id.tv_userName_recentPlay;
      TextView tvUserNameRecentPlay = ViewBindings.findChildViewById(rootView, id);
      if (tvUserNameRecentPlay == null) {
        break missingId;
      }

      return new ActivityRecentPlayBinding((SmartRefreshLayout) rootView, ivBackRecentPlay,
          ivCoverRecentPlay, llPlayAllRecentPlay, rvSongsRecentPlay, srlRecentPlay,
          tvPlayAllRecentPlay, tvUserNameRecentPlay);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
