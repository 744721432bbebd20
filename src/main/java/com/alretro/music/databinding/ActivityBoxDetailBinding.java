/*
 * Binds the box detail screen to typed fields. Its root is a RelativeLayout rather than a
 * LinearLayout, and it has sixteen required child views, including a buy button, cover and author
 * images, several text fields and a FrameLayout container. inflate creates the tree and hands its
 * root to bind. bind resolves each id in turn and either builds the binding through the private
 * constructor or throws for the first missing id.
 */
package com.alretro.music.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.alretro.music.R;

public final class ActivityBoxDetailBinding implements ViewBinding {
  /**
   * Stored as RelativeLayout, so getRoot returns that type and callers need no cast.
   */
  @NonNull
  private final RelativeLayout rootView;

  @NonNull
  public final Button btnBuyBoxDetail;

  @NonNull
  public final ImageView ivAuthorAvatarBoxDetail;

  @NonNull
  public final ImageView ivBackBoxDetail;

  @NonNull
  public final ImageView ivCoverBoxDetail;

  /**
   * The field name keeps the id's boxDel suffix, unlike the boxDetail suffix on its neighbours.
   */
  @NonNull
  public final LinearLayout llAuthLayoutBoxDel;

  @NonNull
  public final RelativeLayout rlBottomBoxDetail;

  @NonNull
  public final RelativeLayout rlBoxBoxDetail;

  @NonNull
  public final TextView tvAmountBoxDetail;

  @NonNull
  public final TextView tvAuthorBoxDetail;

  @NonNull
  public final TextView tvDateBoxDetail;

  @NonNull
  public final TextView tvFlowBoxDetail;

  @NonNull
  public final TextView tvLimitBoxDetail;

  @NonNull
  public final TextView tvNameBoxDetail;

  @NonNull
  public final TextView tvPriceBoxDetail;

  @NonNull
  public final TextView tvPublisherBoxDetail;

  /**
   * Unlike the other fields, its id has no prefix or suffix, so the field name is the id name
   * unchanged.
   */
  @NonNull
  public final FrameLayout webViewContainer;

  /**
   * Private, so every instance passes through bind's checks; arguments are stored as given.
   */
  private ActivityBoxDetailBinding(@NonNull RelativeLayout rootView,
      @NonNull Button btnBuyBoxDetail, @NonNull ImageView ivAuthorAvatarBoxDetail,
      @NonNull ImageView ivBackBoxDetail, @NonNull ImageView ivCoverBoxDetail,
      @NonNull LinearLayout llAuthLayoutBoxDel, @NonNull RelativeLayout rlBottomBoxDetail,
      @NonNull RelativeLayout rlBoxBoxDetail, @NonNull TextView tvAmountBoxDetail,
      @NonNull TextView tvAuthorBoxDetail, @NonNull TextView tvDateBoxDetail,
      @NonNull TextView tvFlowBoxDetail, @NonNull TextView tvLimitBoxDetail,
      @NonNull TextView tvNameBoxDetail, @NonNull TextView tvPriceBoxDetail,
      @NonNull TextView tvPublisherBoxDetail, @NonNull FrameLayout webViewContainer) {
    this.rootView = rootView;
    this.btnBuyBoxDetail = btnBuyBoxDetail;
    this.ivAuthorAvatarBoxDetail = ivAuthorAvatarBoxDetail;
    this.ivBackBoxDetail = ivBackBoxDetail;
    this.ivCoverBoxDetail = ivCoverBoxDetail;
    this.llAuthLayoutBoxDel = llAuthLayoutBoxDel;
    this.rlBottomBoxDetail = rlBottomBoxDetail;
    this.rlBoxBoxDetail = rlBoxBoxDetail;
    this.tvAmountBoxDetail = tvAmountBoxDetail;
    this.tvAuthorBoxDetail = tvAuthorBoxDetail;
    this.tvDateBoxDetail = tvDateBoxDetail;
    this.tvFlowBoxDetail = tvFlowBoxDetail;
    this.tvLimitBoxDetail = tvLimitBoxDetail;
    this.tvNameBoxDetail = tvNameBoxDetail;
    this.tvPriceBoxDetail = tvPriceBoxDetail;
    this.tvPublisherBoxDetail = tvPublisherBoxDetail;
    this.webViewContainer = webViewContainer;
  }

  @Override
  @NonNull
  public RelativeLayout getRoot() {
    // Returns the same RelativeLayout instance that bind received.
    return rootView;
  }

  @NonNull
  public static ActivityBoxDetailBinding inflate(@NonNull LayoutInflater inflater) {
    // No parent is given, so the root keeps no container layout params until it is added
    // somewhere.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityBoxDetailBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Passing parent with attach false lets the inflater build layout params for parent while
    // still returning the new root. Attaching separately afterwards keeps that root as the value
    // bind receives.
    View root = inflater.inflate(R.layout.activity_box_detail, parent, false);
    if (attachToParent) {
      // Only reached when attachToParent is true; a null parent here throws.
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityBoxDetailBinding bind(@NonNull View rootView) {
    // The body of this method is generated in a way you would not otherwise write.
    int id;
    // Lookups run in the same order as the fields, and the first null breaks out with id set to
    // that view's id, skipping the rest. For instance, if tv_flow_boxDetail is missing,
    // tv_limit_boxDetail and later ids are not searched.
    missingId: {
      id = R.id.btn_buy_boxDetail;
      Button btnBuyBoxDetail = ViewBindings.findChildViewById(rootView, id);
      if (btnBuyBoxDetail == null) {
        break missingId;
      }

      id = R.id.iv_authorAvatar_boxDetail;
      ImageView ivAuthorAvatarBoxDetail = ViewBindings.findChildViewById(rootView, id);
      if (ivAuthorAvatarBoxDetail == null) {
        break missingId;
      }

      id = R.id.iv_back_boxDetail;
      ImageView ivBackBoxDetail = ViewBindings.findChildViewById(rootView, id);
      if (ivBackBoxDetail == null) {
        break missingId;
      }

      id = R.id.iv_cover_boxDetail;
      ImageView ivCoverBoxDetail = ViewBindings.findChildViewById(rootView, id);
      if (ivCoverBoxDetail == null) {
        break missingId;
      }

      id = R.id.ll_authLayout_boxDel;
      LinearLayout llAuthLayoutBoxDel = ViewBindings.findChildViewById(rootView, id);
      if (llAuthLayoutBoxDel == null) {
        break missingId;
      }

      id = R.id.rl_bottom_boxDetail;
      RelativeLayout rlBottomBoxDetail = ViewBindings.findChildViewById(rootView, id);
      if (rlBottomBoxDetail == null) {
        break missingId;
      }

      id = R.id.rl_box_boxDetail;
      RelativeLayout rlBoxBoxDetail = ViewBindings.findChildViewById(rootView, id);
      if (rlBoxBoxDetail == null) {
        break missingId;
      }

      id = R.id.tv_amount_boxDetail;
      TextView tvAmountBoxDetail = ViewBindings.findChildViewById(rootView, id);
      if (tvAmountBoxDetail == null) {
        break missingId;
      }

      id = R.id.tv_author_boxDetail;
      TextView tvAuthorBoxDetail = ViewBindings.findChildViewById(rootView, id);
      if (tvAuthorBoxDetail == null) {
        break missingId;
      }

      id = R.id.tv_date_boxDetail;
      TextView tvDateBoxDetail = ViewBindings.findChildViewById(rootView, id);
      if (tvDateBoxDetail == null) {
        break missingId;
      }

      id = R.id.tv_flow_boxDetail;
      TextView tvFlowBoxDetail = ViewBindings.findChildViewById(rootView, id);
      if (tvFlowBoxDetail == null) {
        break missingId;
      }

      id = R.id.tv_limit_boxDetail;
      TextView tvLimitBoxDetail = ViewBindings.findChildViewById(rootView, id);
      if (tvLimitBoxDetail == null) {
        break missingId;
      }

      id = R.id.tv_name_boxDetail;
      TextView tvNameBoxDetail = ViewBindings.findChildViewById(rootView, id);
      if (tvNameBoxDetail == null) {
        break missingId;
      }

      id = R.id.tv_price_boxDetail;
      TextView tvPriceBoxDetail = ViewBindings.findChildViewById(rootView, id);
      if (tvPriceBoxDetail == null) {
        break missingId;
      }

      id = R.id.tv_publisher_boxDetail;
      TextView tvPublisherBoxDetail = ViewBindings.findChildViewById(rootView, id);
      if (tvPublisherBoxDetail == null) {
        break missingId;
      }

      // Found the same way as the others; this binding only references the FrameLayout and adds
      // nothing to it.
      id = R.id.webViewContainer;
      FrameLayout webViewContainer = ViewBindings.findChildViewById(rootView, id);
      if (webViewContainer == null) {
        break missingId;
      }

      // The cast is to RelativeLayout, matching the field type; a layout whose root is another
      // view type throws ClassCastException.
      return new ActivityBoxDetailBinding((RelativeLayout) rootView, btnBuyBoxDetail,
          ivAuthorAvatarBoxDetail, ivBackBoxDetail, ivCoverBoxDetail, llAuthLayoutBoxDel,
          rlBottomBoxDetail, rlBoxBoxDetail, tvAmountBoxDetail, tvAuthorBoxDetail, tvDateBoxDetail,
          tvFlowBoxDetail, tvLimitBoxDetail, tvNameBoxDetail, tvPriceBoxDetail,
          tvPublisherBoxDetail, webViewContainer);
    }
    // Builds the exception text from the resource name of the failed id, so a missing
    // btn_buy_boxDetail reports a name ending in id/btn_buy_boxDetail.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
