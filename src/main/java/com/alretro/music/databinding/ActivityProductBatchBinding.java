/*
 * Gives callers typed references to the twenty-nine required child views of the
 * activity_product_batch layout, with a RelativeLayout root. The views include buttons, image
 * views, linear and relative layouts, a NestedScrollView, a RecyclerView and a SmartRefreshLayout.
 * Instances are made only by bind, reached directly or through either inflate overload. bind
 * checks each child by id in a fixed order and passes all of them to the private constructor once
 * every lookup succeeds. If any lookup fails, binding stops at that view and throws an exception
 * carrying its resource name, so no caller ever holds a binding with a missing view. After
 * binding, the public final fields and getRoot always return the same view objects.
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
import androidx.cardview.widget.CardView;
import androidx.core.widget.NestedScrollView;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.alretro.music.R;
import com.scwang.smart.refresh.layout.SmartRefreshLayout;

public final class ActivityProductBatchBinding implements ViewBinding {
  /**
   * The root is private and exposed only through getRoot, while the child views are public final
   * fields fixed once bind succeeds.
   */
  @NonNull
  private final RelativeLayout rootView;

  @NonNull
  public final Button btnQuickBuyProductBatch;

  @NonNull
  public final CardView cvImgProductBatch;

  @NonNull
  public final ImageView ivBackProductBatch;

  @NonNull
  public final ImageView ivCoverProductBatch;

  @NonNull
  public final ImageView ivHeartProductBatch;

  @NonNull
  public final ImageView ivImgProductBatch;

  @NonNull
  public final ImageView ivMusicImgProductBatch;

  @NonNull
  public final ImageView ivPlayProductBatch;

  @NonNull
  public final ImageView ivQuitProductBatch;

  @NonNull
  public final LinearLayout llBottomProductBatch;

  @NonNull
  public final LinearLayout llMultiBuyProductBatch;

  @NonNull
  public final LinearLayout llPlayProductBatch;

  @NonNull
  public final NestedScrollView nsvProductBatch;

  @NonNull
  public final RelativeLayout rlImgProductBatch;

  @NonNull
  public final RelativeLayout rlListenProductBatch;

  @NonNull
  public final RelativeLayout rlRelatedNoticeProductBatch;

  @NonNull
  public final RelativeLayout rlRvProductBatch;

  @NonNull
  public final RelativeLayout rlSongsCoverProductBatch;

  @NonNull
  public final RelativeLayout rlTitleProductBatch;

  @NonNull
  public final RelativeLayout rlToMyProductProductBatch;

  @NonNull
  public final RelativeLayout rlTopLayoutProductBatch;

  @NonNull
  public final RecyclerView rvProductBatch;

  @NonNull
  public final SmartRefreshLayout srlProductBatch;

  @NonNull
  public final TextView tvAuthorProductBatch;

  @NonNull
  public final TextView tvFlowProductBatch;

  @NonNull
  public final TextView tvInfoProductBatch;

  @NonNull
  public final TextView tvNameProductBatch;

  @NonNull
  public final TextView tvQuantityProductBatch;

  @NonNull
  public final TextView tvTitleProductBatch;

  /**
   * The constructor is private, so instances come only from bind, which has already checked that
   * all twenty-nine child arguments are non-null before this runs.
   */
  private ActivityProductBatchBinding(@NonNull RelativeLayout rootView,
      @NonNull Button btnQuickBuyProductBatch, @NonNull CardView cvImgProductBatch,
      @NonNull ImageView ivBackProductBatch, @NonNull ImageView ivCoverProductBatch,
      @NonNull ImageView ivHeartProductBatch, @NonNull ImageView ivImgProductBatch,
      @NonNull ImageView ivMusicImgProductBatch, @NonNull ImageView ivPlayProductBatch,
      @NonNull ImageView ivQuitProductBatch, @NonNull LinearLayout llBottomProductBatch,
      @NonNull LinearLayout llMultiBuyProductBatch, @NonNull LinearLayout llPlayProductBatch,
      @NonNull NestedScrollView nsvProductBatch, @NonNull RelativeLayout rlImgProductBatch,
      @NonNull RelativeLayout rlListenProductBatch,
      @NonNull RelativeLayout rlRelatedNoticeProductBatch, @NonNull RelativeLayout rlRvProductBatch,
      @NonNull RelativeLayout rlSongsCoverProductBatch, @NonNull RelativeLayout rlTitleProductBatch,
      @NonNull RelativeLayout rlToMyProductProductBatch,
      @NonNull RelativeLayout rlTopLayoutProductBatch, @NonNull RecyclerView rvProductBatch,
      @NonNull SmartRefreshLayout srlProductBatch, @NonNull TextView tvAuthorProductBatch,
      @NonNull TextView tvFlowProductBatch, @NonNull TextView tvInfoProductBatch,
      @NonNull TextView tvNameProductBatch, @NonNull TextView tvQuantityProductBatch,
      @NonNull TextView tvTitleProductBatch) {
    // The constructor only stores references. No view is changed, so creating the binding has no
    // visible effect on the layout.
    this.rootView = rootView;
    this.btnQuickBuyProductBatch = btnQuickBuyProductBatch;
    this.cvImgProductBatch = cvImgProductBatch;
    this.ivBackProductBatch = ivBackProductBatch;
    this.ivCoverProductBatch = ivCoverProductBatch;
    this.ivHeartProductBatch = ivHeartProductBatch;
    this.ivImgProductBatch = ivImgProductBatch;
    this.ivMusicImgProductBatch = ivMusicImgProductBatch;
    this.ivPlayProductBatch = ivPlayProductBatch;
    this.ivQuitProductBatch = ivQuitProductBatch;
    this.llBottomProductBatch = llBottomProductBatch;
    this.llMultiBuyProductBatch = llMultiBuyProductBatch;
    this.llPlayProductBatch = llPlayProductBatch;
    this.nsvProductBatch = nsvProductBatch;
    this.rlImgProductBatch = rlImgProductBatch;
    this.rlListenProductBatch = rlListenProductBatch;
    this.rlRelatedNoticeProductBatch = rlRelatedNoticeProductBatch;
    this.rlRvProductBatch = rlRvProductBatch;
    this.rlSongsCoverProductBatch = rlSongsCoverProductBatch;
    this.rlTitleProductBatch = rlTitleProductBatch;
    this.rlToMyProductProductBatch = rlToMyProductProductBatch;
    this.rlTopLayoutProductBatch = rlTopLayoutProductBatch;
    this.rvProductBatch = rvProductBatch;
    this.srlProductBatch = srlProductBatch;
    this.tvAuthorProductBatch = tvAuthorProductBatch;
    this.tvFlowProductBatch = tvFlowProductBatch;
    this.tvInfoProductBatch = tvInfoProductBatch;
    this.tvNameProductBatch = tvNameProductBatch;
    this.tvQuantityProductBatch = tvQuantityProductBatch;
    this.tvTitleProductBatch = tvTitleProductBatch;
  }

  @Override
  @NonNull
  public RelativeLayout getRoot() {
    // This returns the same root that bind received, typed as RelativeLayout so callers need no
    // cast to use layout-specific methods.
    return rootView;
  }

  @NonNull
  public static ActivityProductBatchBinding inflate(@NonNull LayoutInflater inflater) {
    // This delegates with no parent and no attaching, so the root's layout parameters are not
    // derived from any container.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityProductBatchBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The parent is passed only so the inflater can size the root's layout parameters. The
    // inflater never attaches here, which leaves the attach decision to the check below.
    View root = inflater.inflate(R.layout.activity_product_batch, parent, false);
    if (attachToParent) {
      // Attaching needs a non-null parent. Binding happens after the add, so a missing child still
      // throws even though the root is already in the parent.
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityProductBatchBinding bind(@NonNull View rootView) {
    // Each lookup records its id first so a missing view can be reported by name.
    int id;
    // The labelled block lets each failed lookup jump with break to one shared error path after
    // the block, instead of repeating the throw twenty-nine times.
    missingId: {
      id = R.id.btn_quickBuy_productBatch;
      // findChildViewById is generic, so its result is cast to the declared variable type. A view
      // with this id but a different class throws ClassCastException instead of reaching the
      // missing-view message.
      Button btnQuickBuyProductBatch = ViewBindings.findChildViewById(rootView, id);
      if (btnQuickBuyProductBatch == null) {
        break missingId;
      }

      id = R.id.cv_img_productBatch;
      // The declared type is the androidx CardView, so the view found under this id must be that
      // class for the assignment to hold.
      CardView cvImgProductBatch = ViewBindings.findChildViewById(rootView, id);
      if (cvImgProductBatch == null) {
        break missingId;
      }

      id = R.id.iv_back_productBatch;
      ImageView ivBackProductBatch = ViewBindings.findChildViewById(rootView, id);
      if (ivBackProductBatch == null) {
        break missingId;
      }

      id = R.id.iv_cover_productBatch;
      ImageView ivCoverProductBatch = ViewBindings.findChildViewById(rootView, id);
      if (ivCoverProductBatch == null) {
        break missingId;
      }

      id = R.id.iv_heart_productBatch;
      ImageView ivHeartProductBatch = ViewBindings.findChildViewById(rootView, id);
      if (ivHeartProductBatch == null) {
        break missingId;
      }

      id = R.id.iv_img_productBatch;
      ImageView ivImgProductBatch = ViewBindings.findChildViewById(rootView, id);
      if (ivImgProductBatch == null) {
        break missingId;
      }

      id = R.id.iv_musicImg_productBatch;
      ImageView ivMusicImgProductBatch = ViewBindings.findChildViewById(rootView, id);
      if (ivMusicImgProductBatch == null) {
        break missingId;
      }

      id = R.id.iv_play_productBatch;
      ImageView ivPlayProductBatch = ViewBindings.findChildViewById(rootView, id);
      if (ivPlayProductBatch == null) {
        break missingId;
      }

      id = R.id.iv_quit_productBatch;
      ImageView ivQuitProductBatch = ViewBindings.findChildViewById(rootView, id);
      if (ivQuitProductBatch == null) {
        break missingId;
      }

      id = R.id.ll_bottom_productBatch;
      LinearLayout llBottomProductBatch = ViewBindings.findChildViewById(rootView, id);
      if (llBottomProductBatch == null) {
        break missingId;
      }

      id = R.id.ll_multiBuy_productBatch;
      LinearLayout llMultiBuyProductBatch = ViewBindings.findChildViewById(rootView, id);
      if (llMultiBuyProductBatch == null) {
        break missingId;
      }

      id = R.id.ll_play_productBatch;
      LinearLayout llPlayProductBatch = ViewBindings.findChildViewById(rootView, id);
      if (llPlayProductBatch == null) {
        break missingId;
      }

      // The scroll view is matched by id in the same way as the other views, wherever it sits
      // under the root.
      id = R.id.nsv_productBatch;
      NestedScrollView nsvProductBatch = ViewBindings.findChildViewById(rootView, id);
      if (nsvProductBatch == null) {
        break missingId;
      }

      id = R.id.rl_img_productBatch;
      RelativeLayout rlImgProductBatch = ViewBindings.findChildViewById(rootView, id);
      if (rlImgProductBatch == null) {
        break missingId;
      }

      id = R.id.rl_listen_productBatch;
      RelativeLayout rlListenProductBatch = ViewBindings.findChildViewById(rootView, id);
      if (rlListenProductBatch == null) {
        break missingId;
      }

      id = R.id.rl_relatedNotice_productBatch;
      RelativeLayout rlRelatedNoticeProductBatch = ViewBindings.findChildViewById(rootView, id);
      if (rlRelatedNoticeProductBatch == null) {
        break missingId;
      }

      id = R.id.rl_rv_productBatch;
      RelativeLayout rlRvProductBatch = ViewBindings.findChildViewById(rootView, id);
      if (rlRvProductBatch == null) {
        break missingId;
      }

      // Each step first sets id and then checks the lookup, so the order of these blocks decides
      // which missing view is reported when several are absent.
      id = R.id.rl_songsCover_productBatch;
      RelativeLayout rlSongsCoverProductBatch = ViewBindings.findChildViewById(rootView, id);
      if (rlSongsCoverProductBatch == null) {
        break missingId;
      }

      id = R.id.rl_title_productBatch;
      RelativeLayout rlTitleProductBatch = ViewBindings.findChildViewById(rootView, id);
      if (rlTitleProductBatch == null) {
        break missingId;
      }

      id = R.id.rl_toMyProduct_productBatch;
      RelativeLayout rlToMyProductProductBatch = ViewBindings.findChildViewById(rootView, id);
      if (rlToMyProductProductBatch == null) {
        break missingId;
      }

      id = R.id.rl_topLayout_productBatch;
      RelativeLayout rlTopLayoutProductBatch = ViewBindings.findChildViewById(rootView, id);
      if (rlTopLayoutProductBatch == null) {
        break missingId;
      }

      id = R.id.rv_productBatch;
      RecyclerView rvProductBatch = ViewBindings.findChildViewById(rootView, id);
      if (rvProductBatch == null) {
        break missingId;
      }

      // The SmartRefreshLayout, from the refresh library imported above, is checked the same way,
      // and its absence stops binding just like any framework view.
      id = R.id.srl_productBatch;
      SmartRefreshLayout srlProductBatch = ViewBindings.findChildViewById(rootView, id);
      if (srlProductBatch == null) {
        break missingId;
      }

      id = R.id.tv_author_productBatch;
      TextView tvAuthorProductBatch = ViewBindings.findChildViewById(rootView, id);
      if (tvAuthorProductBatch == null) {
        break missingId;
      }

      id = R.id.tv_flow_productBatch;
      TextView tvFlowProductBatch = ViewBindings.findChildViewById(rootView, id);
      if (tvFlowProductBatch == null) {
        break missingId;
      }

      id = R.id.tv_info_productBatch;
      TextView tvInfoProductBatch = ViewBindings.findChildViewById(rootView, id);
      if (tvInfoProductBatch == null) {
        break missingId;
      }

      id = R.id.tv_name_productBatch;
      TextView tvNameProductBatch = ViewBindings.findChildViewById(rootView, id);
      if (tvNameProductBatch == null) {
        break missingId;
      }

      id = R.id.tv_quantity_productBatch;
      TextView tvQuantityProductBatch = ViewBindings.findChildViewById(rootView, id);
      if (tvQuantityProductBatch == null) {
        break missingId;
      }

      // This is the last of the twenty-nine checks. Reaching the return below means every argument
      // is non-null, which matches the @NonNull annotations on the fields.
      id = R.id.tv_title_productBatch;
      TextView tvTitleProductBatch = ViewBindings.findChildViewById(rootView, id);
      if (tvTitleProductBatch == null) {
        break missingId;
      }

      // The cast requires the root itself to be a RelativeLayout. Any other root type throws
      // ClassCastException here, even after all children were found.
      return new ActivityProductBatchBinding((RelativeLayout) rootView, btnQuickBuyProductBatch,
          cvImgProductBatch, ivBackProductBatch, ivCoverProductBatch, ivHeartProductBatch,
          ivImgProductBatch, ivMusicImgProductBatch, ivPlayProductBatch, ivQuitProductBatch,
          llBottomProductBatch, llMultiBuyProductBatch, llPlayProductBatch, nsvProductBatch,
          rlImgProductBatch, rlListenProductBatch, rlRelatedNoticeProductBatch, rlRvProductBatch,
          rlSongsCoverProductBatch, rlTitleProductBatch, rlToMyProductProductBatch,
          rlTopLayoutProductBatch, rvProductBatch, srlProductBatch, tvAuthorProductBatch,
          tvFlowProductBatch, tvInfoProductBatch, tvNameProductBatch, tvQuantityProductBatch,
          tvTitleProductBatch);
    }
    // For example, if only tv_flow_productBatch is missing, the lookups through
    // tv_author_productBatch succeed and the flow lookup breaks out with id still set to it. The
    // four later lookups are skipped, and the name comes back in the package:type/entry form.
    String missingId = rootView.getResources().getResourceName(id);
    // The method throws instead of returning null, so callers never receive a partly filled
    // binding and need no null check on the result.
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
