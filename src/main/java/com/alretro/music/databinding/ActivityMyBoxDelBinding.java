/*
 * Gives typed access to the views of the activity_my_box_del layout, so callers need no lookups of
 * their own. Either inflate overload builds the view tree and passes its root to bind. bind
 * resolves eighteen descendant views by id in a fixed order and hands them, with the root cast to
 * RelativeLayout, to the private constructor. A caller may also run bind on a tree it inflated
 * itself. The object keeps only these final references, and getRoot returns the root that was
 * inflated or passed in.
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

/**
 * The constructor is private, so instances come only from bind, and every public field is final
 * and holds a view that bind has checked to be non-null.
 */
public final class ActivityMyBoxDelBinding implements ViewBinding {
  @NonNull
  private final RelativeLayout rootView;

  /**
   * Each field name is its layout id with the underscores dropped and the next letter capitalised,
   * e.g. btn_cancelSale_myBoxDel becomes btnCancelSaleMyBoxDel; webViewContainer keeps its id
   * unchanged.
   */
  @NonNull
  public final Button btnCancelSaleMyBoxDel;

  @NonNull
  public final ImageView ivAuthorAvatarMyBoxDel;

  @NonNull
  public final ImageView ivBackMyBoxDel;

  @NonNull
  public final ImageView ivCoverMyBoxDel;

  @NonNull
  public final LinearLayout llAuthLayoutMyBoxDel;

  @NonNull
  public final LinearLayout llBottomMyBoxDel;

  @NonNull
  public final LinearLayout llOpenMyBoxDel;

  @NonNull
  public final LinearLayout llSaleMyBoxDel;

  @NonNull
  public final RelativeLayout rlBottomMyBoxDel;

  @NonNull
  public final RelativeLayout rlBoxMyBoxDel;

  @NonNull
  public final TextView tvAuthorMyBoxDel;

  @NonNull
  public final TextView tvDateMyBoxDel;

  @NonNull
  public final TextView tvFlowMyBoxDel;

  @NonNull
  public final TextView tvLimitMyBoxDel;

  @NonNull
  public final TextView tvNameMyBoxDel;

  @NonNull
  public final TextView tvPriceMyBoxDel;

  @NonNull
  public final TextView tvPublisherMyBoxDel;

  @NonNull
  public final FrameLayout webViewContainer;

  /**
   * Performs no checks of its own, so bind is the only place where an absent view is caught before
   * a binding exists.
   */
  private ActivityMyBoxDelBinding(@NonNull RelativeLayout rootView,
      @NonNull Button btnCancelSaleMyBoxDel, @NonNull ImageView ivAuthorAvatarMyBoxDel,
      @NonNull ImageView ivBackMyBoxDel, @NonNull ImageView ivCoverMyBoxDel,
      @NonNull LinearLayout llAuthLayoutMyBoxDel, @NonNull LinearLayout llBottomMyBoxDel,
      @NonNull LinearLayout llOpenMyBoxDel, @NonNull LinearLayout llSaleMyBoxDel,
      @NonNull RelativeLayout rlBottomMyBoxDel, @NonNull RelativeLayout rlBoxMyBoxDel,
      @NonNull TextView tvAuthorMyBoxDel, @NonNull TextView tvDateMyBoxDel,
      @NonNull TextView tvFlowMyBoxDel, @NonNull TextView tvLimitMyBoxDel,
      @NonNull TextView tvNameMyBoxDel, @NonNull TextView tvPriceMyBoxDel,
      @NonNull TextView tvPublisherMyBoxDel, @NonNull FrameLayout webViewContainer) {
    this.rootView = rootView;
    this.btnCancelSaleMyBoxDel = btnCancelSaleMyBoxDel;
    this.ivAuthorAvatarMyBoxDel = ivAuthorAvatarMyBoxDel;
    this.ivBackMyBoxDel = ivBackMyBoxDel;
    this.ivCoverMyBoxDel = ivCoverMyBoxDel;
    this.llAuthLayoutMyBoxDel = llAuthLayoutMyBoxDel;
    this.llBottomMyBoxDel = llBottomMyBoxDel;
    this.llOpenMyBoxDel = llOpenMyBoxDel;
    this.llSaleMyBoxDel = llSaleMyBoxDel;
    this.rlBottomMyBoxDel = rlBottomMyBoxDel;
    this.rlBoxMyBoxDel = rlBoxMyBoxDel;
    this.tvAuthorMyBoxDel = tvAuthorMyBoxDel;
    this.tvDateMyBoxDel = tvDateMyBoxDel;
    this.tvFlowMyBoxDel = tvFlowMyBoxDel;
    this.tvLimitMyBoxDel = tvLimitMyBoxDel;
    this.tvNameMyBoxDel = tvNameMyBoxDel;
    this.tvPriceMyBoxDel = tvPriceMyBoxDel;
    this.tvPublisherMyBoxDel = tvPublisherMyBoxDel;
    this.webViewContainer = webViewContainer;
  }

  @Override
  @NonNull
  public RelativeLayout getRoot() {
    return rootView;
  }

  /**
   * With a null parent, the root's layout_ attributes have no container to resolve against; use
   * the three-argument form when a parent is known.
   */
  @NonNull
  public static ActivityMyBoxDelBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityMyBoxDelBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The parent is given to the inflater only so it can build matching layout params, while
    // attaching is left to the addView call below.
    View root = inflater.inflate(R.layout.activity_my_box_del, parent, false);
    // When attachToParent is true, parent must be non-null because addView is called on it
    // directly.
    if (attachToParent) {
      parent.addView(root);
    }
    // Because bind throws on an absent child, removing or renaming one of these ids in the layout
    // fails here as soon as the screen is inflated.
    return bind(root);
  }

  /**
   * Also usable on a tree the caller inflated, provided its root is a RelativeLayout and all
   * eighteen ids lie below it.
   */
  @NonNull
  public static ActivityMyBoxDelBinding bind(@NonNull View rootView) {
    // The first missing view breaks out with its id kept for the error below.
    int id;
    missingId: {
      // Ids are checked in this fixed order, so when several are missing the error names the
      // earliest, e.g. with both tv_date_myBoxDel and tv_name_myBoxDel absent it cites
      // tv_date_myBoxDel.
      id = R.id.btn_cancelSale_myBoxDel;
      // findChildViewById searches the root's descendants and returns the type asked for, so a
      // view with this id that is not a Button throws ClassCastException here instead of the
      // missing-view error.
      Button btnCancelSaleMyBoxDel = ViewBindings.findChildViewById(rootView, id);
      if (btnCancelSaleMyBoxDel == null) {
        break missingId;
      }

      id = R.id.iv_authorAvatar_myBoxDel;
      ImageView ivAuthorAvatarMyBoxDel = ViewBindings.findChildViewById(rootView, id);
      if (ivAuthorAvatarMyBoxDel == null) {
        break missingId;
      }

      id = R.id.iv_back_myBoxDel;
      ImageView ivBackMyBoxDel = ViewBindings.findChildViewById(rootView, id);
      if (ivBackMyBoxDel == null) {
        break missingId;
      }

      id = R.id.iv_cover_myBoxDel;
      ImageView ivCoverMyBoxDel = ViewBindings.findChildViewById(rootView, id);
      if (ivCoverMyBoxDel == null) {
        break missingId;
      }

      id = R.id.ll_authLayout_myBoxDel;
      LinearLayout llAuthLayoutMyBoxDel = ViewBindings.findChildViewById(rootView, id);
      if (llAuthLayoutMyBoxDel == null) {
        break missingId;
      }

      id = R.id.ll_bottom_myBoxDel;
      LinearLayout llBottomMyBoxDel = ViewBindings.findChildViewById(rootView, id);
      if (llBottomMyBoxDel == null) {
        break missingId;
      }

      id = R.id.ll_open_myBoxDel;
      LinearLayout llOpenMyBoxDel = ViewBindings.findChildViewById(rootView, id);
      if (llOpenMyBoxDel == null) {
        break missingId;
      }

      id = R.id.ll_sale_myBoxDel;
      LinearLayout llSaleMyBoxDel = ViewBindings.findChildViewById(rootView, id);
      if (llSaleMyBoxDel == null) {
        break missingId;
      }

      id = R.id.rl_bottom_myBoxDel;
      RelativeLayout rlBottomMyBoxDel = ViewBindings.findChildViewById(rootView, id);
      if (rlBottomMyBoxDel == null) {
        break missingId;
      }

      id = R.id.rl_box_myBoxDel;
      RelativeLayout rlBoxMyBoxDel = ViewBindings.findChildViewById(rootView, id);
      if (rlBoxMyBoxDel == null) {
        break missingId;
      }

      id = R.id.tv_author_myBoxDel;
      TextView tvAuthorMyBoxDel = ViewBindings.findChildViewById(rootView, id);
      if (tvAuthorMyBoxDel == null) {
        break missingId;
      }

      id = R.id.tv_date_myBoxDel;
      TextView tvDateMyBoxDel = ViewBindings.findChildViewById(rootView, id);
      if (tvDateMyBoxDel == null) {
        break missingId;
      }

      id = R.id.tv_flow_myBoxDel;
      TextView tvFlowMyBoxDel = ViewBindings.findChildViewById(rootView, id);
      if (tvFlowMyBoxDel == null) {
        break missingId;
      }

      id = R.id.tv_limit_myBoxDel;
      TextView tvLimitMyBoxDel = ViewBindings.findChildViewById(rootView, id);
      if (tvLimitMyBoxDel == null) {
        break missingId;
      }

      id = R.id.tv_name_myBoxDel;
      TextView tvNameMyBoxDel = ViewBindings.findChildViewById(rootView, id);
      if (tvNameMyBoxDel == null) {
        break missingId;
      }

      id = R.id.tv_price_myBoxDel;
      TextView tvPriceMyBoxDel = ViewBindings.findChildViewById(rootView, id);
      if (tvPriceMyBoxDel == null) {
        break missingId;
      }

      id = R.id.tv_publisher_myBoxDel;
      TextView tvPublisherMyBoxDel = ViewBindings.findChildViewById(rootView, id);
      if (tvPublisherMyBoxDel == null) {
        break missingId;
      }

      id = R.id.webViewContainer;
      FrameLayout webViewContainer = ViewBindings.findChildViewById(rootView, id);
      if (webViewContainer == null) {
        break missingId;
      }

      // Reached only after all eighteen lookups succeed; the cast throws ClassCastException if the
      // layout's root is not a RelativeLayout.
      return new ActivityMyBoxDelBinding((RelativeLayout) rootView, btnCancelSaleMyBoxDel,
          ivAuthorAvatarMyBoxDel, ivBackMyBoxDel, ivCoverMyBoxDel, llAuthLayoutMyBoxDel,
          llBottomMyBoxDel, llOpenMyBoxDel, llSaleMyBoxDel, rlBottomMyBoxDel, rlBoxMyBoxDel,
          tvAuthorMyBoxDel, tvDateMyBoxDel, tvFlowMyBoxDel, tvLimitMyBoxDel, tvNameMyBoxDel,
          tvPriceMyBoxDel, tvPublisherMyBoxDel, webViewContainer);
    }
    // id still holds the value set just before the failed lookup, and getResourceName expands it
    // to its package:type/entry name for the message.
    String missingId = rootView.getResources().getResourceName(id);
    // Throwing instead of returning null means a caller never receives a binding with some fields
    // unset.
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
