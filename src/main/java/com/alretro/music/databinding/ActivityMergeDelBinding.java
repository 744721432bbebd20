/*
 * Gives typed access to nine views of the activity_merge_del layout, including a Banner and a
 * RecyclerView, under a RelativeLayout root. The inflate overloads inflate the layout, attach it
 * to a parent only on request, and pass the root to bind. bind looks each id up in a fixed order.
 * It builds the binding only when every view is found; otherwise it throws a NullPointerException
 * that names the first id it missed. The root is exposed only through getRoot.
 */
package com.alretro.music.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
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
import com.youth.banner.Banner;

/**
 * Holds final references to the views; configuring the Banner, the list or the buttons is left to
 * the code that owns the binding.
 */
public final class ActivityMergeDelBinding implements ViewBinding {
  @NonNull
  private final RelativeLayout rootView;

  @NonNull
  public final Banner bannerMergeDel;

  @NonNull
  public final Button btnConfirmMergeDel;

  @NonNull
  public final ImageView ivBackMergeDel;

  @NonNull
  public final ImageView ivQuestionMergeDel;

  @NonNull
  public final LinearLayout llBottomMergeDel;

  @NonNull
  public final LinearLayout llToMarketMergeDel;

  @NonNull
  public final RelativeLayout rlTitleMergeDel;

  @NonNull
  public final RecyclerView rvMergeDel;

  @NonNull
  public final TextView tvTitleMergeDel;

  /**
   * Private and called only from bind after all nine lookups succeed, so every field is non-null
   * for the life of the binding.
   */
  private ActivityMergeDelBinding(@NonNull RelativeLayout rootView,
      @NonNull Banner bannerMergeDel, @NonNull Button btnConfirmMergeDel,
      @NonNull ImageView ivBackMergeDel, @NonNull ImageView ivQuestionMergeDel,
      @NonNull LinearLayout llBottomMergeDel, @NonNull LinearLayout llToMarketMergeDel,
      @NonNull RelativeLayout rlTitleMergeDel, @NonNull RecyclerView rvMergeDel,
      @NonNull TextView tvTitleMergeDel) {
    this.rootView = rootView;
    this.bannerMergeDel = bannerMergeDel;
    this.btnConfirmMergeDel = btnConfirmMergeDel;
    this.ivBackMergeDel = ivBackMergeDel;
    this.ivQuestionMergeDel = ivQuestionMergeDel;
    this.llBottomMergeDel = llBottomMergeDel;
    this.llToMarketMergeDel = llToMarketMergeDel;
    this.rlTitleMergeDel = rlTitleMergeDel;
    this.rvMergeDel = rvMergeDel;
    this.tvTitleMergeDel = tvTitleMergeDel;
  }

  @Override
  @NonNull
  public RelativeLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivityMergeDelBinding inflate(@NonNull LayoutInflater inflater) {
    // Delegates with no parent and no attach, so the root gets no parent-derived layout params.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityMergeDelBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Attach is false so that parent only shapes the root's layout params; the explicit addView
    // below does the attaching and needs a non-null parent when attachToParent is true.
    View root = inflater.inflate(R.layout.activity_merge_del, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityMergeDelBinding bind(@NonNull View rootView) {
    // Leaves the block with the id of the first missing view.
    int id;
    // Each id is stored before its lookup so that a break leaves it pointing at the failed view.
    // Lookups follow field order: if banner_mergeDel is missing, the other eight are not checked
    // and the message names banner_mergeDel.
    missingId: {
      id = R.id.banner_mergeDel;
      // The Banner is found like any other view by id under rootView; its type comes only from the
      // variable it is assigned to.
      Banner bannerMergeDel = ViewBindings.findChildViewById(rootView, id);
      if (bannerMergeDel == null) {
        break missingId;
      }

      id = R.id.btn_confirm_mergeDel;
      Button btnConfirmMergeDel = ViewBindings.findChildViewById(rootView, id);
      if (btnConfirmMergeDel == null) {
        break missingId;
      }

      id = R.id.iv_back_mergeDel;
      ImageView ivBackMergeDel = ViewBindings.findChildViewById(rootView, id);
      if (ivBackMergeDel == null) {
        break missingId;
      }

      id = R.id.iv_question_mergeDel;
      ImageView ivQuestionMergeDel = ViewBindings.findChildViewById(rootView, id);
      if (ivQuestionMergeDel == null) {
        break missingId;
      }

      id = R.id.ll_bottom_mergeDel;
      LinearLayout llBottomMergeDel = ViewBindings.findChildViewById(rootView, id);
      if (llBottomMergeDel == null) {
        break missingId;
      }

      id = R.id.ll_toMarket_mergeDel;
      LinearLayout llToMarketMergeDel = ViewBindings.findChildViewById(rootView, id);
      if (llToMarketMergeDel == null) {
        break missingId;
      }

      id = R.id.rl_title_mergeDel;
      RelativeLayout rlTitleMergeDel = ViewBindings.findChildViewById(rootView, id);
      if (rlTitleMergeDel == null) {
        break missingId;
      }

      id = R.id.rv_mergeDel;
      RecyclerView rvMergeDel = ViewBindings.findChildViewById(rootView, id);
      if (rvMergeDel == null) {
        break missingId;
      }

      id = R.id.tv_title_mergeDel;
      TextView tvTitleMergeDel = ViewBindings.findChildViewById(rootView, id);
      if (tvTitleMergeDel == null) {
        break missingId;
      }

      // The cast requires the root of this layout to be a RelativeLayout; any other root type
      // throws ClassCastException here.
      return new ActivityMergeDelBinding((RelativeLayout) rootView, bannerMergeDel,
          btnConfirmMergeDel, ivBackMergeDel, ivQuestionMergeDel, llBottomMergeDel,
          llToMarketMergeDel, rlTitleMergeDel, rvMergeDel, tvTitleMergeDel);
    }
    // getResourceName renders the failed id as package:type/name, which is then appended to the
    // message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
