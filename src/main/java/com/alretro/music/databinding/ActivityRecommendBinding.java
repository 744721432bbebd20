/*
 * Maps the activity_recommend layout onto eight typed fields under a RelativeLayout root: two
 * images, a play-all row, a title bar, a list, a refresh layout and two text views. inflate builds
 * the tree and delegates to bind, which resolves the children in declaration order and throws on
 * the first id that has no view. Unlike the recent-play binding, the refresh layout here is a
 * child found by its own id, not the root.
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
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.alretro.music.R;
import com.scwang.smart.refresh.layout.SmartRefreshLayout;

public final class ActivityRecommendBinding implements ViewBinding {
  @NonNull
  private final RelativeLayout rootView;

  @NonNull
  public final ImageView ivBackMusicianDel;

  @NonNull
  public final ImageView ivHeadCoverRecommend;

  @NonNull
  public final LinearLayout llPlayAllRecommend;

  @NonNull
  public final RelativeLayout rlTitleRecommend;

  @NonNull
  public final RecyclerView rvRecommend;

  /**
   * Found under the root by its own id, so it is a distinct object from rootView.
   */
  @NonNull
  public final SmartRefreshLayout srlRecommend;

  @NonNull
  public final TextView tvDayRecommend;

  @NonNull
  public final TextView tvMonthRecommend;

  /**
   * Private; the fields are final and set once, so callers see exactly the views bind located.
   */
  private ActivityRecommendBinding(@NonNull RelativeLayout rootView,
      @NonNull ImageView ivBackMusicianDel, @NonNull ImageView ivHeadCoverRecommend,
      @NonNull LinearLayout llPlayAllRecommend, @NonNull RelativeLayout rlTitleRecommend,
      @NonNull RecyclerView rvRecommend, @NonNull SmartRefreshLayout srlRecommend,
      @NonNull TextView tvDayRecommend, @NonNull TextView tvMonthRecommend) {
    this.rootView = rootView;
    this.ivBackMusicianDel = ivBackMusicianDel;
    this.ivHeadCoverRecommend = ivHeadCoverRecommend;
    this.llPlayAllRecommend = llPlayAllRecommend;
    this.rlTitleRecommend = rlTitleRecommend;
    this.rvRecommend = rvRecommend;
    this.srlRecommend = srlRecommend;
    this.tvDayRecommend = tvDayRecommend;
    this.tvMonthRecommend = tvMonthRecommend;
  }

  @Override
  @NonNull
  public RelativeLayout getRoot() {
    return rootView;
  }

  /**
   * Shortcut for a standalone tree: with no parent, the root gets no layout parameters from a
   * container and is not attached anywhere.
   */
  @NonNull
  public static ActivityRecommendBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  /**
   * parent supplies layout parameters while inflating; passing false and then calling addView
   * attaches the root only on request. A null parent with attachToParent true fails at addView
   * with a NullPointerException.
   */
  @NonNull
  public static ActivityRecommendBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.activity_recommend, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityRecommendBinding bind(@NonNull View rootView) {
    // id tracks the view being looked up so a missing one can be reported by name.
    int id;
    // There are eight lookups in order. For instance, a missing tv_day_recommend stops the block
    // with id set to it, so tv_month_recommend is never searched and only the day view is named.
    missingId: {
      id = R.id.iv_back_musicianDel;
      ImageView ivBackMusicianDel = ViewBindings.findChildViewById(rootView, id);
      if (ivBackMusicianDel == null) {
        break missingId;
      }

      id = R.id.iv_headCover_recommend;
      ImageView ivHeadCoverRecommend = ViewBindings.findChildViewById(rootView, id);
      if (ivHeadCoverRecommend == null) {
        break missingId;
      }

      id = R.id.ll_playAll_recommend;
      LinearLayout llPlayAllRecommend = ViewBindings.findChildViewById(rootView, id);
      if (llPlayAllRecommend == null) {
        break missingId;
      }

      id = R.id.rl_title_recommend;
      RelativeLayout rlTitleRecommend = ViewBindings.findChildViewById(rootView, id);
      if (rlTitleRecommend == null) {
        break missingId;
      }

      id = R.id.rv_recommend;
      // If a view with this id is not a RecyclerView, the implicit cast of findChildViewById's
      // generic result throws ClassCastException instead of reaching the missing-view path.
      RecyclerView rvRecommend = ViewBindings.findChildViewById(rootView, id);
      if (rvRecommend == null) {
        break missingId;
      }

      id = R.id.srl_recommend;
      SmartRefreshLayout srlRecommend = ViewBindings.findChildViewById(rootView, id);
      if (srlRecommend == null) {
        break missingId;
      }

      id = R.id.tv_day_recommend;
      TextView tvDayRecommend = ViewBindings.findChildViewById(rootView, id);
      if (tvDayRecommend == null) {
        break missingId;
      }

      id = R.id.tv_month_recommend;
      TextView tvMonthRecommend = ViewBindings.findChildViewById(rootView, id);
      if (tvMonthRecommend == null) {
        break missingId;
      }

      // The RelativeLayout cast runs last, after every child was found, and throws
      // ClassCastException if the root is of another type.
      return new ActivityRecommendBinding((RelativeLayout) rootView, ivBackMusicianDel,
          ivHeadCoverRecommend, llPlayAllRecommend, rlTitleRecommend, rvRecommend, srlRecommend,
          tvDayRecommend, tvMonthRecommend);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
