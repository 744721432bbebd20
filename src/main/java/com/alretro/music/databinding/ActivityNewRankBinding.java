/*
 * Wraps the new-rank screen layout so callers reach its five child views through typed final
 * fields. Either inflate overload inflates the layout and hands the root to bind. bind can also be
 * called on a tree that already holds this layout. bind builds an instance only after every lookup
 * succeeds, so each field of a returned instance is non-null.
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

public final class ActivityNewRankBinding implements ViewBinding {
  /**
   * Returned by getRoot. bind casts its argument to LinearLayout, so the layout's top element must
   * be one.
   */
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final ImageView ivBackNewRank;

  @NonNull
  public final ImageView ivCoverNewRank;

  @NonNull
  public final RecyclerView rvNewRank;

  @NonNull
  public final SmartRefreshLayout srlNewRank;

  @NonNull
  public final TextView tvDateNewRank;

  private ActivityNewRankBinding(@NonNull LinearLayout rootView, @NonNull ImageView ivBackNewRank,
      @NonNull ImageView ivCoverNewRank, @NonNull RecyclerView rvNewRank,
      @NonNull SmartRefreshLayout srlNewRank, @NonNull TextView tvDateNewRank) {
    this.rootView = rootView;
    this.ivBackNewRank = ivBackNewRank;
    this.ivCoverNewRank = ivCoverNewRank;
    this.rvNewRank = rvNewRank;
    this.srlNewRank = srlNewRank;
    this.tvDateNewRank = tvDateNewRank;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivityNewRankBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityNewRankBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The parent is passed only so the root gets layout params from it; attaching happens below,
    // and only on request.
    View root = inflater.inflate(R.layout.activity_new_rank, parent, false);
    if (attachToParent) {
      // Reached only when attachToParent is true, which then needs a non-null parent.
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityNewRankBinding bind(@NonNull View rootView) {
    // The first missing view breaks out with its id, which names it in the error below.
    int id;
    missingId: {
      id = R.id.iv_back_newRank;
      ImageView ivBackNewRank = ViewBindings.findChildViewById(rootView, id);
      if (ivBackNewRank == null) {
        break missingId;
      }

      id = R.id.iv_cover_newRank;
      ImageView ivCoverNewRank = ViewBindings.findChildViewById(rootView, id);
      if (ivCoverNewRank == null) {
        break missingId;
      }

      id = R.id.rv_newRank;
      RecyclerView rvNewRank = ViewBindings.findChildViewById(rootView, id);
      if (rvNewRank == null) {
        break missingId;
      }

      id = R.id.srl_newRank;
      SmartRefreshLayout srlNewRank = ViewBindings.findChildViewById(rootView, id);
      if (srlNewRank == null) {
        break missingId;
      }

      id = R.id.tv_date_newRank;
      TextView tvDateNewRank = ViewBindings.findChildViewById(rootView, id);
      if (tvDateNewRank == null) {
        break missingId;
      }

      // The cast runs after all five lookups succeed and throws ClassCastException if the root is
      // not a LinearLayout.
      return new ActivityNewRankBinding((LinearLayout) rootView, ivBackNewRank, ivCoverNewRank,
          rvNewRank, srlNewRank, tvDateNewRank);
    }
    String missingId = rootView.getResources().getResourceName(id);
    // If iv_cover_newRank and rv_newRank are both absent, the message names only iv_cover_newRank,
    // because it is checked first. getResourceName gives it in the full
    // package:id/iv_cover_newRank form.
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
