/*
 * Maps the goods detail layout onto one object holding its root RelativeLayout and 38 typed child
 * views: a button, images, linear and relative containers, a SeekBar and text views. Callers
 * normally go through inflate, which builds the tree from R.layout.activity_my_goods_detail and
 * passes its root to bind. bind resolves each id in turn. It either builds the object through the
 * private constructor or throws, naming the first id it could not resolve. Construction happens
 * only after every lookup succeeds, so no public field is ever null, and all of them belong to the
 * tree that getRoot returns.
 */
package com.alretro.music.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.SeekBar;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.alretro.music.R;

/**
 * Binds the views of R.layout.activity_my_goods_detail.
 */
public final class ActivityMyGoodsDetailBinding implements ViewBinding {
  /**
   * Kept private and exposed only through getRoot, whose return type is narrowed to RelativeLayout
   * to match the cast in bind.
   */
  @NonNull
  private final RelativeLayout rootView;

  /**
   * Each public field below is final, assigned once in the constructor, and holds the view bind
   * found under the matching id. Fields appear in the same order that bind checks them.
   */
  @NonNull
  public final Button btnCancelSaleMyGoodsDetail;

  /**
   * Bound from iv_authorAvatar_myGoodsDel; the image ids use both the _myGoodsDel and the
   * _myGoodsDetail suffix, so check the exact id in bind before editing the layout.
   */
  @NonNull
  public final ImageView ivAuthorAvatarMyGoodsDel;

  @NonNull
  public final ImageView ivBackMyGoodsDetail;

  @NonNull
  public final ImageView ivCopyAddressMyGoodsDetail;

  @NonNull
  public final ImageView ivCopyOwnerMyGoodsDetail;

  @NonNull
  public final ImageView ivCoverMyGoodsDel;

  @NonNull
  public final ImageView ivHeartMyGoodsDel;

  @NonNull
  public final ImageView ivPlayMyGoodsDetail;

  /**
   * Distinct from ivPlayMyGoodsDetail: bind looks the two up under separate ids,
   * iv_play_myGoodsDetail and iv_play_top_myGoodsDetial.
   */
  @NonNull
  public final ImageView ivPlayTopMyGoodsDetial;

  /**
   * The LinearLayout fields rely on the layout declaring these ids on LinearLayout views. The
   * generic lookup in bind is cast on assignment, so a view of another type there throws
   * ClassCastException instead of reaching the null check.
   */
  @NonNull
  public final LinearLayout llBottomLayoutMyGoodsDetail;

  @NonNull
  public final LinearLayout llHashMyGoodsDetail;

  @NonNull
  public final LinearLayout llSaleMyGoodsDetail;

  @NonNull
  public final LinearLayout llShareMyGoodsDetail;

  /**
   * The same typing rule holds for the six RelativeLayout fields: a view of another type under one
   * of these ids fails with ClassCastException in bind.
   */
  @NonNull
  public final RelativeLayout rlBlockHeightMyGoodsDetail;

  @NonNull
  public final RelativeLayout rlBlockIdMyGoodsDetail;

  @NonNull
  public final RelativeLayout rlBottomMyGoodsDetail;

  @NonNull
  public final RelativeLayout rlBoxMyGoodsDetail;

  @NonNull
  public final RelativeLayout rlGoodsNoMyGoodsDetail;

  /**
   * Looked up under R.id.rl_ownerBlockAccount, which, unlike its neighbours, has no myGoodsDetail
   * suffix; tvOwnerBlockAccountMyGoodsDetail is found under tv_ownerBlockAccount_myGoodsDetail.
   */
  @NonNull
  public final RelativeLayout rlOwnerBlockAccount;

  /**
   * The only SeekBar. Like every field, it is handed over as found, with no range or listener set
   * by this class.
   */
  @NonNull
  public final SeekBar sbMyGoodsDetail;

  /**
   * First of 17 TextView fields, bound from ids ending in either _myGoodsDel or _myGoodsDetail;
   * both suffixes occur among them.
   */
  @NonNull
  public final TextView tvAuthorMyGoodsDel;

  @NonNull
  public final TextView tvBlockHeightMyGoodsDetail;

  @NonNull
  public final TextView tvBlockIdMyGoodsDetail;

  @NonNull
  public final TextView tvCurrentMillsMyGoodsDel;

  @NonNull
  public final TextView tvDateMyGoodsDel;

  @NonNull
  public final TextView tvFlowMyGoodsDel;

  @NonNull
  public final TextView tvGoodsNoMyGoodsDetail;

  @NonNull
  public final TextView tvHashMyGoodsDel;

  @NonNull
  public final TextView tvIntroMyGoodsDetail;

  @NonNull
  public final TextView tvLimitMyGoodsDel;

  @NonNull
  public final TextView tvMusicInfoMyGoodsDel;

  @NonNull
  public final TextView tvMusicianIntroMyGoodsDetail;

  @NonNull
  public final TextView tvNameMyGoodsDel;

  @NonNull
  public final TextView tvOwnerBlockAccountMyGoodsDetail;

  @NonNull
  public final TextView tvPriceMyGoodsDel;

  @NonNull
  public final TextView tvPublisherMyGoodsDel;

  @NonNull
  public final TextView tvTotalMillsMyGoodsDel;

  /**
   * The last field, also a LinearLayout, comes from R.id.webViewContainer, an id that does not
   * follow the prefix-and-suffix pattern of the other ids.
   */
  @NonNull
  public final LinearLayout webViewContainer;

  /**
   * Takes 39 parameters in the same order as the call at the end of bind. Swapping two of the same
   * type would still compile but bind the wrong views, so keep both lists aligned.
   */
  private ActivityMyGoodsDetailBinding(@NonNull RelativeLayout rootView, @NonNull Button btnCancelSaleMyGoodsDetail, @NonNull ImageView ivAuthorAvatarMyGoodsDel, @NonNull ImageView ivBackMyGoodsDetail, @NonNull ImageView ivCopyAddressMyGoodsDetail, @NonNull ImageView ivCopyOwnerMyGoodsDetail, @NonNull ImageView ivCoverMyGoodsDel, @NonNull ImageView ivHeartMyGoodsDel, @NonNull ImageView ivPlayMyGoodsDetail, @NonNull ImageView ivPlayTopMyGoodsDetial, @NonNull LinearLayout llBottomLayoutMyGoodsDetail, @NonNull LinearLayout llHashMyGoodsDetail, @NonNull LinearLayout llSaleMyGoodsDetail, @NonNull LinearLayout llShareMyGoodsDetail, @NonNull RelativeLayout rlBlockHeightMyGoodsDetail, @NonNull RelativeLayout rlBlockIdMyGoodsDetail, @NonNull RelativeLayout rlBottomMyGoodsDetail, @NonNull RelativeLayout rlBoxMyGoodsDetail, @NonNull RelativeLayout rlGoodsNoMyGoodsDetail, @NonNull RelativeLayout rlOwnerBlockAccount, @NonNull SeekBar sbMyGoodsDetail, @NonNull TextView tvAuthorMyGoodsDel, @NonNull TextView tvBlockHeightMyGoodsDetail, @NonNull TextView tvBlockIdMyGoodsDetail, @NonNull TextView tvCurrentMillsMyGoodsDel, @NonNull TextView tvDateMyGoodsDel, @NonNull TextView tvFlowMyGoodsDel, @NonNull TextView tvGoodsNoMyGoodsDetail, @NonNull TextView tvHashMyGoodsDel, @NonNull TextView tvIntroMyGoodsDetail, @NonNull TextView tvLimitMyGoodsDel, @NonNull TextView tvMusicInfoMyGoodsDel, @NonNull TextView tvMusicianIntroMyGoodsDetail, @NonNull TextView tvNameMyGoodsDel, @NonNull TextView tvOwnerBlockAccountMyGoodsDetail, @NonNull TextView tvPriceMyGoodsDel, @NonNull TextView tvPublisherMyGoodsDel, @NonNull TextView tvTotalMillsMyGoodsDel, @NonNull LinearLayout webViewContainer) {
    this.rootView = rootView;
    this.btnCancelSaleMyGoodsDetail = btnCancelSaleMyGoodsDetail;
    this.ivAuthorAvatarMyGoodsDel = ivAuthorAvatarMyGoodsDel;
    this.ivBackMyGoodsDetail = ivBackMyGoodsDetail;
    this.ivCopyAddressMyGoodsDetail = ivCopyAddressMyGoodsDetail;
    this.ivCopyOwnerMyGoodsDetail = ivCopyOwnerMyGoodsDetail;
    this.ivCoverMyGoodsDel = ivCoverMyGoodsDel;
    this.ivHeartMyGoodsDel = ivHeartMyGoodsDel;
    this.ivPlayMyGoodsDetail = ivPlayMyGoodsDetail;
    this.ivPlayTopMyGoodsDetial = ivPlayTopMyGoodsDetial;
    this.llBottomLayoutMyGoodsDetail = llBottomLayoutMyGoodsDetail;
    this.llHashMyGoodsDetail = llHashMyGoodsDetail;
    this.llSaleMyGoodsDetail = llSaleMyGoodsDetail;
    this.llShareMyGoodsDetail = llShareMyGoodsDetail;
    this.rlBlockHeightMyGoodsDetail = rlBlockHeightMyGoodsDetail;
    this.rlBlockIdMyGoodsDetail = rlBlockIdMyGoodsDetail;
    this.rlBottomMyGoodsDetail = rlBottomMyGoodsDetail;
    this.rlBoxMyGoodsDetail = rlBoxMyGoodsDetail;
    this.rlGoodsNoMyGoodsDetail = rlGoodsNoMyGoodsDetail;
    this.rlOwnerBlockAccount = rlOwnerBlockAccount;
    this.sbMyGoodsDetail = sbMyGoodsDetail;
    // Plain field copies; no view is configured, so text, visibility and listeners stay as the
    // layout inflated them.
    this.tvAuthorMyGoodsDel = tvAuthorMyGoodsDel;
    this.tvBlockHeightMyGoodsDetail = tvBlockHeightMyGoodsDetail;
    this.tvBlockIdMyGoodsDetail = tvBlockIdMyGoodsDetail;
    this.tvCurrentMillsMyGoodsDel = tvCurrentMillsMyGoodsDel;
    this.tvDateMyGoodsDel = tvDateMyGoodsDel;
    this.tvFlowMyGoodsDel = tvFlowMyGoodsDel;
    this.tvGoodsNoMyGoodsDetail = tvGoodsNoMyGoodsDetail;
    this.tvHashMyGoodsDel = tvHashMyGoodsDel;
    this.tvIntroMyGoodsDetail = tvIntroMyGoodsDetail;
    this.tvLimitMyGoodsDel = tvLimitMyGoodsDel;
    this.tvMusicInfoMyGoodsDel = tvMusicInfoMyGoodsDel;
    this.tvMusicianIntroMyGoodsDetail = tvMusicianIntroMyGoodsDetail;
    this.tvNameMyGoodsDel = tvNameMyGoodsDel;
    this.tvOwnerBlockAccountMyGoodsDetail = tvOwnerBlockAccountMyGoodsDetail;
    this.tvPriceMyGoodsDel = tvPriceMyGoodsDel;
    this.tvPublisherMyGoodsDel = tvPublisherMyGoodsDel;
    this.tvTotalMillsMyGoodsDel = tvTotalMillsMyGoodsDel;
    this.webViewContainer = webViewContainer;
  }

  @Override
  @NonNull
  public RelativeLayout getRoot() {
    // Returns the layout's root exactly as bind received it, so attaching or detaching it moves
    // every view held here.
    return rootView;
  }

  @NonNull
  public static ActivityMyGoodsDetailBinding inflate(@NonNull LayoutInflater inflater) {
    // Overload with no parent: the root is neither attached nor given layout params from a
    // container.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityMyGoodsDetailBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // When a parent is given, it only supplies layout params for the root here. Passing false
    // keeps the return value the layout's own root, which bind needs, while attachment happens in
    // the branch below.
    View root = inflater.inflate(R.layout.activity_my_goods_detail, parent, false);
    // attachToParent true with a null parent throws NullPointerException at addView.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  /**
   * Also usable on a root inflated elsewhere, as long as it came from this layout and is a
   * RelativeLayout.
   */
  @NonNull
  public static ActivityMyGoodsDetailBinding bind(@NonNull View rootView) {
    // The first missing view breaks out with its id, which names it in the error below.
    int id;
    missingId: {
      // Only the first absent view is reported. For example, if both btn_cancelSale_myGoodsDetail
      // and webViewContainer are gone, the error names the button id.
      id = R.id.btn_cancelSale_myGoodsDetail;
      Button btnCancelSaleMyGoodsDetail = ViewBindings.findChildViewById(rootView, id);
      if (btnCancelSaleMyGoodsDetail == null) {
        break missingId;
      }

      id = R.id.iv_authorAvatar_myGoodsDel;
      ImageView ivAuthorAvatarMyGoodsDel = ViewBindings.findChildViewById(rootView, id);
      if (ivAuthorAvatarMyGoodsDel == null) {
        break missingId;
      }

      id = R.id.iv_back_myGoodsDetail;
      ImageView ivBackMyGoodsDetail = ViewBindings.findChildViewById(rootView, id);
      if (ivBackMyGoodsDetail == null) {
        break missingId;
      }

      id = R.id.iv_copyAddress_myGoodsDetail;
      ImageView ivCopyAddressMyGoodsDetail = ViewBindings.findChildViewById(rootView, id);
      if (ivCopyAddressMyGoodsDetail == null) {
        break missingId;
      }

      id = R.id.iv_copyOwner_myGoodsDetail;
      ImageView ivCopyOwnerMyGoodsDetail = ViewBindings.findChildViewById(rootView, id);
      if (ivCopyOwnerMyGoodsDetail == null) {
        break missingId;
      }

      id = R.id.iv_cover_myGoodsDel;
      ImageView ivCoverMyGoodsDel = ViewBindings.findChildViewById(rootView, id);
      if (ivCoverMyGoodsDel == null) {
        break missingId;
      }

      id = R.id.iv_heart_myGoodsDel;
      ImageView ivHeartMyGoodsDel = ViewBindings.findChildViewById(rootView, id);
      if (ivHeartMyGoodsDel == null) {
        break missingId;
      }

      id = R.id.iv_play_myGoodsDetail;
      ImageView ivPlayMyGoodsDetail = ViewBindings.findChildViewById(rootView, id);
      if (ivPlayMyGoodsDetail == null) {
        break missingId;
      }

      // If this is the first id that fails, the exception message ends in
      // id/iv_play_top_myGoodsDetial.
      id = R.id.iv_play_top_myGoodsDetial;
      ImageView ivPlayTopMyGoodsDetial = ViewBindings.findChildViewById(rootView, id);
      if (ivPlayTopMyGoodsDetial == null) {
        break missingId;
      }

      id = R.id.ll_bottomLayout_myGoodsDetail;
      LinearLayout llBottomLayoutMyGoodsDetail = ViewBindings.findChildViewById(rootView, id);
      if (llBottomLayoutMyGoodsDetail == null) {
        break missingId;
      }

      id = R.id.ll_hash_myGoodsDetail;
      LinearLayout llHashMyGoodsDetail = ViewBindings.findChildViewById(rootView, id);
      if (llHashMyGoodsDetail == null) {
        break missingId;
      }

      // ll_sale_myGoodsDetail and ll_share_myGoodsDetail are separate ids; sale is checked before
      // share, which decides which one is named if both are absent.
      id = R.id.ll_sale_myGoodsDetail;
      LinearLayout llSaleMyGoodsDetail = ViewBindings.findChildViewById(rootView, id);
      if (llSaleMyGoodsDetail == null) {
        break missingId;
      }

      id = R.id.ll_share_myGoodsDetail;
      LinearLayout llShareMyGoodsDetail = ViewBindings.findChildViewById(rootView, id);
      if (llShareMyGoodsDetail == null) {
        break missingId;
      }

      id = R.id.rl_blockHeight_myGoodsDetail;
      RelativeLayout rlBlockHeightMyGoodsDetail = ViewBindings.findChildViewById(rootView, id);
      if (rlBlockHeightMyGoodsDetail == null) {
        break missingId;
      }

      id = R.id.rl_blockId_myGoodsDetail;
      RelativeLayout rlBlockIdMyGoodsDetail = ViewBindings.findChildViewById(rootView, id);
      if (rlBlockIdMyGoodsDetail == null) {
        break missingId;
      }

      id = R.id.rl_bottom_myGoodsDetail;
      RelativeLayout rlBottomMyGoodsDetail = ViewBindings.findChildViewById(rootView, id);
      if (rlBottomMyGoodsDetail == null) {
        break missingId;
      }

      id = R.id.rl_box_myGoodsDetail;
      RelativeLayout rlBoxMyGoodsDetail = ViewBindings.findChildViewById(rootView, id);
      if (rlBoxMyGoodsDetail == null) {
        break missingId;
      }

      id = R.id.rl_goodsNo_myGoodsDetail;
      RelativeLayout rlGoodsNoMyGoodsDetail = ViewBindings.findChildViewById(rootView, id);
      if (rlGoodsNoMyGoodsDetail == null) {
        break missingId;
      }

      id = R.id.rl_ownerBlockAccount;
      RelativeLayout rlOwnerBlockAccount = ViewBindings.findChildViewById(rootView, id);
      if (rlOwnerBlockAccount == null) {
        break missingId;
      }

      // A view under sb_myGoodsDetail that is not a SeekBar fails on this assignment, not on the
      // null check.
      id = R.id.sb_myGoodsDetail;
      SeekBar sbMyGoodsDetail = ViewBindings.findChildViewById(rootView, id);
      if (sbMyGoodsDetail == null) {
        break missingId;
      }

      // First TextView lookup; every check before it resolved the button, images, containers or
      // the SeekBar.
      id = R.id.tv_author_myGoodsDel;
      TextView tvAuthorMyGoodsDel = ViewBindings.findChildViewById(rootView, id);
      if (tvAuthorMyGoodsDel == null) {
        break missingId;
      }

      id = R.id.tv_blockHeight_myGoodsDetail;
      TextView tvBlockHeightMyGoodsDetail = ViewBindings.findChildViewById(rootView, id);
      if (tvBlockHeightMyGoodsDetail == null) {
        break missingId;
      }

      id = R.id.tv_blockId_myGoodsDetail;
      TextView tvBlockIdMyGoodsDetail = ViewBindings.findChildViewById(rootView, id);
      if (tvBlockIdMyGoodsDetail == null) {
        break missingId;
      }

      id = R.id.tv_currentMills_myGoodsDel;
      TextView tvCurrentMillsMyGoodsDel = ViewBindings.findChildViewById(rootView, id);
      if (tvCurrentMillsMyGoodsDel == null) {
        break missingId;
      }

      id = R.id.tv_date_myGoodsDel;
      TextView tvDateMyGoodsDel = ViewBindings.findChildViewById(rootView, id);
      if (tvDateMyGoodsDel == null) {
        break missingId;
      }

      id = R.id.tv_flow_myGoodsDel;
      TextView tvFlowMyGoodsDel = ViewBindings.findChildViewById(rootView, id);
      if (tvFlowMyGoodsDel == null) {
        break missingId;
      }

      id = R.id.tv_goodsNo_myGoodsDetail;
      TextView tvGoodsNoMyGoodsDetail = ViewBindings.findChildViewById(rootView, id);
      if (tvGoodsNoMyGoodsDetail == null) {
        break missingId;
      }

      id = R.id.tv_hash_myGoodsDel;
      TextView tvHashMyGoodsDel = ViewBindings.findChildViewById(rootView, id);
      if (tvHashMyGoodsDel == null) {
        break missingId;
      }

      id = R.id.tv_intro_myGoodsDetail;
      TextView tvIntroMyGoodsDetail = ViewBindings.findChildViewById(rootView, id);
      if (tvIntroMyGoodsDetail == null) {
        break missingId;
      }

      id = R.id.tv_limit_myGoodsDel;
      TextView tvLimitMyGoodsDel = ViewBindings.findChildViewById(rootView, id);
      if (tvLimitMyGoodsDel == null) {
        break missingId;
      }

      id = R.id.tv_musicInfo_myGoodsDel;
      TextView tvMusicInfoMyGoodsDel = ViewBindings.findChildViewById(rootView, id);
      if (tvMusicInfoMyGoodsDel == null) {
        break missingId;
      }

      id = R.id.tv_musicianIntro_myGoodsDetail;
      TextView tvMusicianIntroMyGoodsDetail = ViewBindings.findChildViewById(rootView, id);
      if (tvMusicianIntroMyGoodsDetail == null) {
        break missingId;
      }

      id = R.id.tv_name_myGoodsDel;
      TextView tvNameMyGoodsDel = ViewBindings.findChildViewById(rootView, id);
      if (tvNameMyGoodsDel == null) {
        break missingId;
      }

      id = R.id.tv_ownerBlockAccount_myGoodsDetail;
      TextView tvOwnerBlockAccountMyGoodsDetail = ViewBindings.findChildViewById(rootView, id);
      if (tvOwnerBlockAccountMyGoodsDetail == null) {
        break missingId;
      }

      id = R.id.tv_price_myGoodsDel;
      TextView tvPriceMyGoodsDel = ViewBindings.findChildViewById(rootView, id);
      if (tvPriceMyGoodsDel == null) {
        break missingId;
      }

      id = R.id.tv_publisher_myGoodsDel;
      TextView tvPublisherMyGoodsDel = ViewBindings.findChildViewById(rootView, id);
      if (tvPublisherMyGoodsDel == null) {
        break missingId;
      }

      id = R.id.tv_totalMills_myGoodsDel;
      TextView tvTotalMillsMyGoodsDel = ViewBindings.findChildViewById(rootView, id);
      if (tvTotalMillsMyGoodsDel == null) {
        break missingId;
      }

      // Reaching this lookup means the 37 earlier ids all resolved; success here completes the
      // set.
      id = R.id.webViewContainer;
      LinearLayout webViewContainer = ViewBindings.findChildViewById(rootView, id);
      if (webViewContainer == null) {
        break missingId;
      }

      // The root cast runs only after all 38 lookups pass. A layout with every id but a root that
      // is not a RelativeLayout therefore throws ClassCastException here, not the missing-view
      // error.
      return new ActivityMyGoodsDetailBinding((RelativeLayout) rootView, btnCancelSaleMyGoodsDetail, ivAuthorAvatarMyGoodsDel, ivBackMyGoodsDetail, ivCopyAddressMyGoodsDetail, ivCopyOwnerMyGoodsDetail, ivCoverMyGoodsDel, ivHeartMyGoodsDel, ivPlayMyGoodsDetail, ivPlayTopMyGoodsDetial, llBottomLayoutMyGoodsDetail, llHashMyGoodsDetail, llSaleMyGoodsDetail, llShareMyGoodsDetail, rlBlockHeightMyGoodsDetail, rlBlockIdMyGoodsDetail, rlBottomMyGoodsDetail, rlBoxMyGoodsDetail, rlGoodsNoMyGoodsDetail, rlOwnerBlockAccount, sbMyGoodsDetail, tvAuthorMyGoodsDel, tvBlockHeightMyGoodsDetail, tvBlockIdMyGoodsDetail, tvCurrentMillsMyGoodsDel, tvDateMyGoodsDel, tvFlowMyGoodsDel, tvGoodsNoMyGoodsDetail, tvHashMyGoodsDel, tvIntroMyGoodsDetail, tvLimitMyGoodsDel, tvMusicInfoMyGoodsDel, tvMusicianIntroMyGoodsDetail, tvNameMyGoodsDel, tvOwnerBlockAccountMyGoodsDetail, tvPriceMyGoodsDel, tvPublisherMyGoodsDel, tvTotalMillsMyGoodsDel, webViewContainer);
    }
    // Here id holds the id of the lookup that failed, so getResourceName resolves a real R.id
    // value into its package:type/name text for the message.
    String missingId = rootView.getResources().getResourceName(id);
    // Thrown as an unchecked NullPointerException with the resource name appended, so callers of
    // bind and inflate need no throws clause.
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
