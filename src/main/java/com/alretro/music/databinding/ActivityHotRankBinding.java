/*
 * Gives typed access to the five views of the activity_hot_rank layout. Both inflate overloads
 * inflate the layout, attach it to a parent only when asked, and pass the root to bind. bind looks
 * up each required child by id and returns a binding with every field set. If any lookup fails, it
 * throws a NullPointerException that names the first id it could not find. The root itself is
 * reached only through getRoot.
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

public final class ActivityHotRankBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final ImageView ivBackHotRank;

  @NonNull
  public final ImageView ivCoverHotRank;

  @NonNull
  public final RecyclerView rvHotRank;

  @NonNull
  public final SmartRefreshLayout srlHotRank;

  @NonNull
  public final TextView tvDateHotRank;

  /**
   * Private, so bind is the only way to build one, and bind calls it only after all five lookups
   * have returned a view.
   */
  private ActivityHotRankBinding(@NonNull LinearLayout rootView, @NonNull ImageView ivBackHotRank,
      @NonNull ImageView ivCoverHotRank, @NonNull RecyclerView rvHotRank,
      @NonNull SmartRefreshLayout srlHotRank, @NonNull TextView tvDateHotRank) {
    this.rootView = rootView;
    this.ivBackHotRank = ivBackHotRank;
    this.ivCoverHotRank = ivCoverHotRank;
    this.rvHotRank = rvHotRank;
    this.srlHotRank = srlHotRank;
    this.tvDateHotRank = tvDateHotRank;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivityHotRankBinding inflate(@NonNull LayoutInflater inflater) {
    // Passing a null parent and false means no parent supplies layout params for the root, so the
    // root's own layout_ attributes are not turned into params here.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityHotRankBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflating against parent with attach false lets parent supply the root's layout params.
    // Adding is then done by hand and only on request, so parent must be non-null whenever
    // attachToParent is true.
    View root = inflater.inflate(R.layout.activity_hot_rank, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityHotRankBinding bind(@NonNull View rootView) {
    // Leaves the block with the id of the first missing view.
    int id;
    missingId: {
      id = R.id.iv_back_hotRank;
      ImageView ivBackHotRank = ViewBindings.findChildViewById(rootView, id);
      if (ivBackHotRank == null) {
        break missingId;
      }

      id = R.id.iv_cover_hotRank;
      ImageView ivCoverHotRank = ViewBindings.findChildViewById(rootView, id);
      if (ivCoverHotRank == null) {
        break missingId;
      }

      id = R.id.rv_hotRank;
      RecyclerView rvHotRank = ViewBindings.findChildViewById(rootView, id);
      if (rvHotRank == null) {
        break missingId;
      }

      id = R.id.srl_hotRank;
      SmartRefreshLayout srlHotRank = ViewBindings.findChildViewById(rootView, id);
      if (srlHotRank == null) {
        break missingId;
      }

      id = R.id.tv_date_hotRank;
      TextView tvDateHotRank = ViewBindings.findChildViewById(rootView, id);
      if (tvDateHotRank == null) {
        break missingId;
      }

      // The cast holds only when rootView is the LinearLayout at the root of this layout; any
      // other view type throws ClassCastException here.
      return new ActivityHotRankBinding((LinearLayout) rootView, ivBackHotRank, ivCoverHotRank,
          rvHotRank, srlHotRank, tvDateHotRank);
    }
    // getResourceName turns the numeric id into its package:type/name form, so the message shows a
    // readable name rather than a number.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
