/*
 * Binds the activity_goods_detail layout to one object holding 41 typed child views plus the
 * RelativeLayout root. inflate builds the tree from the layout resource, optionally adds it to a
 * parent, and hands it to bind. bind looks up every id in a fixed order and stops at the first one
 * it cannot find, throwing a NullPointerException that names it. Otherwise it passes all views, in
 * order, to the private constructor. The object holds no other state, and its fields never change
 * after construction.
 */
package com.alretro.music.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.webkit.WebView;
import android.widget.Button;
import android.widget.FrameLayout;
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
 * All fields are final and set once by the private constructor, which bind calls only after every
 * one of the 41 lookups has succeeded.
 */
public final class ActivityGoodsDetailBinding implements ViewBinding {
  /**
   * Kept private and handed out only through getRoot, which returns it typed as RelativeLayout
   * rather than plain View.
   */
  @NonNull
  private final RelativeLayout rootView;

  /**
   * The public child-view fields below are read directly by callers; each is non-null because bind
   * refuses to build the object if any lookup returns null.
   */
  @NonNull
  public final Button btnBuyGoodsDetail;

  /**
   * The ImageView fields hold whatever views carried these ids at bind time; a view later swapped
   * into the tree under the same id is not reflected here, since the fields are final.
   */
  @NonNull
  public final ImageView ivAlbumCoverGoodsDetail;

  @NonNull
  public final ImageView ivAuthorAvatarGoodsDetail;

  @NonNull
  public final ImageView ivBackGoodsDetail;

  @NonNull
  public final ImageView ivCopyAddressGoodsDetail;

  @NonNull
  public final ImageView ivCopyOwnerGoodsDetail;

  @NonNull
  public final ImageView ivCoverGoodsDetail;

  @NonNull
  public final ImageView ivHeartGoodsDetail;

  @NonNull
  public final ImageView ivPlayGoodsDetail;

  @NonNull
  public final ImageView ivPlayTopGoodsDetail;

  /**
   * LinearLayout and RelativeLayout fields are bound as those exact classes, so if the layout
   * gives one of these ids to a different container class, bind fails with ClassCastException
   * rather than the missing-id error.
   */
  @NonNull
  public final LinearLayout llBlockInfoGoodsDetail;

  @NonNull
  public final LinearLayout llFlowGoodsDetail;

  @NonNull
  public final LinearLayout llHashGoodsDetail;

  @NonNull
  public final RelativeLayout rlBlockHeightGoodsDetail;

  @NonNull
  public final RelativeLayout rlBlockIdGoodsDetail;

  @NonNull
  public final RelativeLayout rlBottomGoodsDetail;

  @NonNull
  public final RelativeLayout rlBoxGoodsDetail;

  @NonNull
  public final RelativeLayout rlGoodsNoGoodsDetail;

  @NonNull
  public final RelativeLayout rlOwnerBlockAccount;

  @NonNull
  public final RelativeLayout rlPlayAlbumGoodsDetail;

  /**
   * The only SeekBar in the binding; like every other field it is fixed when bind runs and is not
   * looked up again.
   */
  @NonNull
  public final SeekBar sbGoodsDel;

  /**
   * The TextView fields accept any TextView subclass, since the check is an ordinary cast; for
   * example, a Button under one of these ids would bind without error.
   */
  @NonNull
  public final TextView tvAmountGoodsDetail;

  @NonNull
  public final TextView tvAuthorGoodsDetail;

  @NonNull
  public final TextView tvBlockHeightGoodsDetail;

  @NonNull
  public final TextView tvBlockIdGoodsDetail;

  @NonNull
  public final TextView tvCurrentMillsGoodsDel;

  @NonNull
  public final TextView tvDateGoodsDetail;

  @NonNull
  public final TextView tvFlowGoodsDetail;

  @NonNull
  public final TextView tvGoodsNoGoodsDetail;

  @NonNull
  public final TextView tvHashGoodsDetail;

  @NonNull
  public final TextView tvIntroGoodsDetail;

  @NonNull
  public final TextView tvLimitGoodsDetail;

  @NonNull
  public final TextView tvMusicInfoGoodsDetail;

  @NonNull
  public final TextView tvMusicianIntroGoodsDetail;

  @NonNull
  public final TextView tvNameGoodsDetail;

  @NonNull
  public final TextView tvOwnerBlockAccountGoodsDetail;

  @NonNull
  public final TextView tvPriceGoodsDetail;

  @NonNull
  public final TextView tvPublisherGoodsDetail;

  @NonNull
  public final TextView tvTotalMillsGoodsDel;

  /**
   * webViewContainer and wvHybridGoodsDetail are looked up separately by their own ids; bind does
   * not check that one contains the other.
   */
  @NonNull
  public final FrameLayout webViewContainer;

  @NonNull
  public final WebView wvHybridGoodsDetail;

  /**
   * Arguments are positional and many share a type, so the call in bind must list them in exactly
   * this order; swapping two TextView arguments would compile and silently bind the wrong views to
   * the fields.
   */
  private ActivityGoodsDetailBinding(@NonNull RelativeLayout rootView,
      @NonNull Button btnBuyGoodsDetail, @NonNull ImageView ivAlbumCoverGoodsDetail,
      @NonNull ImageView ivAuthorAvatarGoodsDetail, @NonNull ImageView ivBackGoodsDetail,
      @NonNull ImageView ivCopyAddressGoodsDetail, @NonNull ImageView ivCopyOwnerGoodsDetail,
      @NonNull ImageView ivCoverGoodsDetail, @NonNull ImageView ivHeartGoodsDetail,
      @NonNull ImageView ivPlayGoodsDetail, @NonNull ImageView ivPlayTopGoodsDetail,
      @NonNull LinearLayout llBlockInfoGoodsDetail, @NonNull LinearLayout llFlowGoodsDetail,
      @NonNull LinearLayout llHashGoodsDetail, @NonNull RelativeLayout rlBlockHeightGoodsDetail,
      @NonNull RelativeLayout rlBlockIdGoodsDetail, @NonNull RelativeLayout rlBottomGoodsDetail,
      @NonNull RelativeLayout rlBoxGoodsDetail, @NonNull RelativeLayout rlGoodsNoGoodsDetail,
      @NonNull RelativeLayout rlOwnerBlockAccount, @NonNull RelativeLayout rlPlayAlbumGoodsDetail,
      @NonNull SeekBar sbGoodsDel, @NonNull TextView tvAmountGoodsDetail,
      @NonNull TextView tvAuthorGoodsDetail, @NonNull TextView tvBlockHeightGoodsDetail,
      @NonNull TextView tvBlockIdGoodsDetail, @NonNull TextView tvCurrentMillsGoodsDel,
      @NonNull TextView tvDateGoodsDetail, @NonNull TextView tvFlowGoodsDetail,
      @NonNull TextView tvGoodsNoGoodsDetail, @NonNull TextView tvHashGoodsDetail,
      @NonNull TextView tvIntroGoodsDetail, @NonNull TextView tvLimitGoodsDetail,
      @NonNull TextView tvMusicInfoGoodsDetail, @NonNull TextView tvMusicianIntroGoodsDetail,
      @NonNull TextView tvNameGoodsDetail, @NonNull TextView tvOwnerBlockAccountGoodsDetail,
      @NonNull TextView tvPriceGoodsDetail, @NonNull TextView tvPublisherGoodsDetail,
      @NonNull TextView tvTotalMillsGoodsDel, @NonNull FrameLayout webViewContainer,
      @NonNull WebView wvHybridGoodsDetail) {
    // Plain field copies with no checks; the non-null guarantee comes from bind, not from this
    // constructor.
    this.rootView = rootView;
    this.btnBuyGoodsDetail = btnBuyGoodsDetail;
    this.ivAlbumCoverGoodsDetail = ivAlbumCoverGoodsDetail;
    this.ivAuthorAvatarGoodsDetail = ivAuthorAvatarGoodsDetail;
    this.ivBackGoodsDetail = ivBackGoodsDetail;
    this.ivCopyAddressGoodsDetail = ivCopyAddressGoodsDetail;
    this.ivCopyOwnerGoodsDetail = ivCopyOwnerGoodsDetail;
    this.ivCoverGoodsDetail = ivCoverGoodsDetail;
    this.ivHeartGoodsDetail = ivHeartGoodsDetail;
    this.ivPlayGoodsDetail = ivPlayGoodsDetail;
    this.ivPlayTopGoodsDetail = ivPlayTopGoodsDetail;
    this.llBlockInfoGoodsDetail = llBlockInfoGoodsDetail;
    this.llFlowGoodsDetail = llFlowGoodsDetail;
    this.llHashGoodsDetail = llHashGoodsDetail;
    this.rlBlockHeightGoodsDetail = rlBlockHeightGoodsDetail;
    this.rlBlockIdGoodsDetail = rlBlockIdGoodsDetail;
    this.rlBottomGoodsDetail = rlBottomGoodsDetail;
    this.rlBoxGoodsDetail = rlBoxGoodsDetail;
    this.rlGoodsNoGoodsDetail = rlGoodsNoGoodsDetail;
    this.rlOwnerBlockAccount = rlOwnerBlockAccount;
    this.rlPlayAlbumGoodsDetail = rlPlayAlbumGoodsDetail;
    this.sbGoodsDel = sbGoodsDel;
    this.tvAmountGoodsDetail = tvAmountGoodsDetail;
    this.tvAuthorGoodsDetail = tvAuthorGoodsDetail;
    this.tvBlockHeightGoodsDetail = tvBlockHeightGoodsDetail;
    this.tvBlockIdGoodsDetail = tvBlockIdGoodsDetail;
    this.tvCurrentMillsGoodsDel = tvCurrentMillsGoodsDel;
    this.tvDateGoodsDetail = tvDateGoodsDetail;
    this.tvFlowGoodsDetail = tvFlowGoodsDetail;
    this.tvGoodsNoGoodsDetail = tvGoodsNoGoodsDetail;
    this.tvHashGoodsDetail = tvHashGoodsDetail;
    this.tvIntroGoodsDetail = tvIntroGoodsDetail;
    this.tvLimitGoodsDetail = tvLimitGoodsDetail;
    this.tvMusicInfoGoodsDetail = tvMusicInfoGoodsDetail;
    this.tvMusicianIntroGoodsDetail = tvMusicianIntroGoodsDetail;
    this.tvNameGoodsDetail = tvNameGoodsDetail;
    this.tvOwnerBlockAccountGoodsDetail = tvOwnerBlockAccountGoodsDetail;
    this.tvPriceGoodsDetail = tvPriceGoodsDetail;
    this.tvPublisherGoodsDetail = tvPublisherGoodsDetail;
    this.tvTotalMillsGoodsDel = tvTotalMillsGoodsDel;
    this.webViewContainer = webViewContainer;
    this.wvHybridGoodsDetail = wvHybridGoodsDetail;
  }

  /**
   * The covariant return type lets callers use the RelativeLayout root without casting from View.
   */
  @Override
  @NonNull
  public RelativeLayout getRoot() {
    return rootView;
  }

  /**
   * Shorthand for inflating with no parent and no attaching; the root then gets no layout params
   * from a parent.
   */
  @NonNull
  public static ActivityGoodsDetailBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityGoodsDetailBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // attachToRoot is always false; parent is passed only so the inflater can create layout params
    // for the root from it.
    View root = inflater.inflate(R.layout.activity_goods_detail, parent, false);
    // addView runs before bind, so if a lookup then fails, the inflated tree is already in parent
    // when the exception propagates.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  /**
   * Also usable on a tree inflated elsewhere, as long as it holds all 41 ids and its root is a
   * RelativeLayout; the lookups run in a fixed order and stop at the first miss.
   */
  @NonNull
  public static ActivityGoodsDetailBinding bind(@NonNull View rootView) {
    // Each missing child breaks out with its id so the error can name it.
    int id;
    missingId: {
      // id is reassigned before each lookup so that, after a break, it still holds the id that
      // failed.
      id = R.id.btn_buy_goodsDetail;
      Button btnBuyGoodsDetail = ViewBindings.findChildViewById(rootView, id);
      if (btnBuyGoodsDetail == null) {
        break missingId;
      }

      id = R.id.iv_albumCover_goodsDetail;
      // findChildViewById is generic, so the result type comes from the variable; a view with this
      // id that is not an ImageView fails here with ClassCastException, not with the missing-id
      // error.
      ImageView ivAlbumCoverGoodsDetail = ViewBindings.findChildViewById(rootView, id);
      if (ivAlbumCoverGoodsDetail == null) {
        break missingId;
      }

      id = R.id.iv_authorAvatar_goodsDetail;
      ImageView ivAuthorAvatarGoodsDetail = ViewBindings.findChildViewById(rootView, id);
      if (ivAuthorAvatarGoodsDetail == null) {
        break missingId;
      }

      id = R.id.iv_back_goodsDetail;
      ImageView ivBackGoodsDetail = ViewBindings.findChildViewById(rootView, id);
      if (ivBackGoodsDetail == null) {
        break missingId;
      }

      id = R.id.iv_copyAddress_goodsDetail;
      ImageView ivCopyAddressGoodsDetail = ViewBindings.findChildViewById(rootView, id);
      if (ivCopyAddressGoodsDetail == null) {
        break missingId;
      }

      id = R.id.iv_copyOwner_goodsDetail;
      ImageView ivCopyOwnerGoodsDetail = ViewBindings.findChildViewById(rootView, id);
      if (ivCopyOwnerGoodsDetail == null) {
        break missingId;
      }

      id = R.id.iv_cover_goodsDetail;
      ImageView ivCoverGoodsDetail = ViewBindings.findChildViewById(rootView, id);
      if (ivCoverGoodsDetail == null) {
        break missingId;
      }

      id = R.id.iv_heart_goodsDetail;
      ImageView ivHeartGoodsDetail = ViewBindings.findChildViewById(rootView, id);
      if (ivHeartGoodsDetail == null) {
        break missingId;
      }

      id = R.id.iv_play_goodsDetail;
      ImageView ivPlayGoodsDetail = ViewBindings.findChildViewById(rootView, id);
      if (ivPlayGoodsDetail == null) {
        break missingId;
      }

      id = R.id.iv_play_top_goodsDetail;
      ImageView ivPlayTopGoodsDetail = ViewBindings.findChildViewById(rootView, id);
      if (ivPlayTopGoodsDetail == null) {
        break missingId;
      }

      // The order of lookups follows the constructor's parameter order; since the lookups change
      // nothing, the order only decides which id is reported when several are missing.
      id = R.id.ll_blockInfo_goodsDetail;
      LinearLayout llBlockInfoGoodsDetail = ViewBindings.findChildViewById(rootView, id);
      if (llBlockInfoGoodsDetail == null) {
        break missingId;
      }

      id = R.id.ll_flow_goodsDetail;
      LinearLayout llFlowGoodsDetail = ViewBindings.findChildViewById(rootView, id);
      if (llFlowGoodsDetail == null) {
        break missingId;
      }

      id = R.id.ll_hash_goodsDetail;
      LinearLayout llHashGoodsDetail = ViewBindings.findChildViewById(rootView, id);
      if (llHashGoodsDetail == null) {
        break missingId;
      }

      id = R.id.rl_blockHeight_goodsDetail;
      RelativeLayout rlBlockHeightGoodsDetail = ViewBindings.findChildViewById(rootView, id);
      if (rlBlockHeightGoodsDetail == null) {
        break missingId;
      }

      id = R.id.rl_blockId_goodsDetail;
      RelativeLayout rlBlockIdGoodsDetail = ViewBindings.findChildViewById(rootView, id);
      if (rlBlockIdGoodsDetail == null) {
        break missingId;
      }

      id = R.id.rl_bottom_goodsDetail;
      RelativeLayout rlBottomGoodsDetail = ViewBindings.findChildViewById(rootView, id);
      if (rlBottomGoodsDetail == null) {
        break missingId;
      }

      id = R.id.rl_box_goodsDetail;
      RelativeLayout rlBoxGoodsDetail = ViewBindings.findChildViewById(rootView, id);
      if (rlBoxGoodsDetail == null) {
        break missingId;
      }

      id = R.id.rl_goodsNo_goodsDetail;
      RelativeLayout rlGoodsNoGoodsDetail = ViewBindings.findChildViewById(rootView, id);
      if (rlGoodsNoGoodsDetail == null) {
        break missingId;
      }

      id = R.id.rl_ownerBlockAccount;
      RelativeLayout rlOwnerBlockAccount = ViewBindings.findChildViewById(rootView, id);
      if (rlOwnerBlockAccount == null) {
        break missingId;
      }

      id = R.id.rl_playAlbum_goodsDetail;
      RelativeLayout rlPlayAlbumGoodsDetail = ViewBindings.findChildViewById(rootView, id);
      if (rlPlayAlbumGoodsDetail == null) {
        break missingId;
      }

      // Worked case of first-miss reporting: if both sb_goodsDel and tv_amount_goodsDetail are
      // absent, bind breaks here, never tries tv_amount_goodsDetail, and the message names only
      // sb_goodsDel.
      id = R.id.sb_goodsDel;
      SeekBar sbGoodsDel = ViewBindings.findChildViewById(rootView, id);
      if (sbGoodsDel == null) {
        break missingId;
      }

      id = R.id.tv_amount_goodsDetail;
      TextView tvAmountGoodsDetail = ViewBindings.findChildViewById(rootView, id);
      if (tvAmountGoodsDetail == null) {
        break missingId;
      }

      id = R.id.tv_author_goodsDetail;
      TextView tvAuthorGoodsDetail = ViewBindings.findChildViewById(rootView, id);
      if (tvAuthorGoodsDetail == null) {
        break missingId;
      }

      id = R.id.tv_blockHeight_goodsDetail;
      TextView tvBlockHeightGoodsDetail = ViewBindings.findChildViewById(rootView, id);
      if (tvBlockHeightGoodsDetail == null) {
        break missingId;
      }

      id = R.id.tv_blockId_goodsDetail;
      TextView tvBlockIdGoodsDetail = ViewBindings.findChildViewById(rootView, id);
      if (tvBlockIdGoodsDetail == null) {
        break missingId;
      }

      // Each lookup searches the hierarchy again from rootView, so one full bind makes 41
      // searches; keeping the returned binding avoids repeating them.
      id = R.id.tv_currentMills_goodsDel;
      TextView tvCurrentMillsGoodsDel = ViewBindings.findChildViewById(rootView, id);
      if (tvCurrentMillsGoodsDel == null) {
        break missingId;
      }

      id = R.id.tv_date_goodsDetail;
      TextView tvDateGoodsDetail = ViewBindings.findChildViewById(rootView, id);
      if (tvDateGoodsDetail == null) {
        break missingId;
      }

      id = R.id.tv_flow_goodsDetail;
      TextView tvFlowGoodsDetail = ViewBindings.findChildViewById(rootView, id);
      if (tvFlowGoodsDetail == null) {
        break missingId;
      }

      id = R.id.tv_goodsNo_goodsDetail;
      TextView tvGoodsNoGoodsDetail = ViewBindings.findChildViewById(rootView, id);
      if (tvGoodsNoGoodsDetail == null) {
        break missingId;
      }

      id = R.id.tv_hash_goodsDetail;
      TextView tvHashGoodsDetail = ViewBindings.findChildViewById(rootView, id);
      if (tvHashGoodsDetail == null) {
        break missingId;
      }

      id = R.id.tv_intro_goodsDetail;
      TextView tvIntroGoodsDetail = ViewBindings.findChildViewById(rootView, id);
      if (tvIntroGoodsDetail == null) {
        break missingId;
      }

      id = R.id.tv_limit_goodsDetail;
      TextView tvLimitGoodsDetail = ViewBindings.findChildViewById(rootView, id);
      if (tvLimitGoodsDetail == null) {
        break missingId;
      }

      id = R.id.tv_musicInfo_goodsDetail;
      TextView tvMusicInfoGoodsDetail = ViewBindings.findChildViewById(rootView, id);
      if (tvMusicInfoGoodsDetail == null) {
        break missingId;
      }

      id = R.id.tv_musicianIntro_goodsDetail;
      TextView tvMusicianIntroGoodsDetail = ViewBindings.findChildViewById(rootView, id);
      if (tvMusicianIntroGoodsDetail == null) {
        break missingId;
      }

      id = R.id.tv_name_goodsDetail;
      TextView tvNameGoodsDetail = ViewBindings.findChildViewById(rootView, id);
      if (tvNameGoodsDetail == null) {
        break missingId;
      }

      id = R.id.tv_ownerBlockAccount_goodsDetail;
      TextView tvOwnerBlockAccountGoodsDetail = ViewBindings.findChildViewById(rootView, id);
      if (tvOwnerBlockAccountGoodsDetail == null) {
        break missingId;
      }

      id = R.id.tv_price_goodsDetail;
      TextView tvPriceGoodsDetail = ViewBindings.findChildViewById(rootView, id);
      if (tvPriceGoodsDetail == null) {
        break missingId;
      }

      id = R.id.tv_publisher_goodsDetail;
      TextView tvPublisherGoodsDetail = ViewBindings.findChildViewById(rootView, id);
      if (tvPublisherGoodsDetail == null) {
        break missingId;
      }

      id = R.id.tv_totalMills_goodsDel;
      TextView tvTotalMillsGoodsDel = ViewBindings.findChildViewById(rootView, id);
      if (tvTotalMillsGoodsDel == null) {
        break missingId;
      }

      // The container and the WebView below must both be present in the tree at bind time; views
      // added afterwards are not seen by a binding that was already built.
      id = R.id.webViewContainer;
      FrameLayout webViewContainer = ViewBindings.findChildViewById(rootView, id);
      if (webViewContainer == null) {
        break missingId;
      }

      id = R.id.wv_hybrid_goodsDetail;
      WebView wvHybridGoodsDetail = ViewBindings.findChildViewById(rootView, id);
      if (wvHybridGoodsDetail == null) {
        break missingId;
      }

      // Reached only after all 41 lookups succeed; the cast requires the layout root to be a
      // RelativeLayout and throws ClassCastException otherwise.
      return new ActivityGoodsDetailBinding((RelativeLayout) rootView, btnBuyGoodsDetail,
          ivAlbumCoverGoodsDetail, ivAuthorAvatarGoodsDetail, ivBackGoodsDetail,
          ivCopyAddressGoodsDetail, ivCopyOwnerGoodsDetail, ivCoverGoodsDetail,
          ivHeartGoodsDetail, ivPlayGoodsDetail, ivPlayTopGoodsDetail, llBlockInfoGoodsDetail,
          llFlowGoodsDetail, llHashGoodsDetail, rlBlockHeightGoodsDetail, rlBlockIdGoodsDetail,
          rlBottomGoodsDetail, rlBoxGoodsDetail, rlGoodsNoGoodsDetail, rlOwnerBlockAccount,
          rlPlayAlbumGoodsDetail, sbGoodsDel, tvAmountGoodsDetail, tvAuthorGoodsDetail,
          tvBlockHeightGoodsDetail, tvBlockIdGoodsDetail, tvCurrentMillsGoodsDel,
          tvDateGoodsDetail, tvFlowGoodsDetail, tvGoodsNoGoodsDetail, tvHashGoodsDetail,
          tvIntroGoodsDetail, tvLimitGoodsDetail, tvMusicInfoGoodsDetail,
          tvMusicianIntroGoodsDetail, tvNameGoodsDetail, tvOwnerBlockAccountGoodsDetail,
          tvPriceGoodsDetail, tvPublisherGoodsDetail, tvTotalMillsGoodsDel, webViewContainer,
          wvHybridGoodsDetail);
    }
    // id still holds the failing id, so getResourceName turns it into the full resource name, of
    // the form package:id/btn_buy_goodsDetail, for the message.
    String missingId = rootView.getResources().getResourceName(id);
    // bind throws instead of returning null, so a caller never receives a partly bound object.
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
