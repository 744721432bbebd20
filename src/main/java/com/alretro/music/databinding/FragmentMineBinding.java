/*
 * Holds forty-seven views of one layout, plus its LinearLayout root, in final fields so callers
 * reach them without repeated lookups. Both inflate paths end in bind, which finds each view by id
 * in a fixed order under the root. bind stops at the first view that is absent and reports that
 * id's resource name; only when all are found does it pass them positionally to the private
 * constructor. The fields span a Button, ImageViews, LinearLayouts, RelativeLayouts, TextViews, a
 * RecyclerView and a brv PageRefreshLayout. Since bind is the only path to the constructor, every
 * field of an instance is non-null.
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
import com.drake.brv.PageRefreshLayout;

/**
 * Binds the views of R.layout.fragment_mine; a repeated id (the layout gives tv_exchange_mine and four others to two views) binds its first view.
 */
public final class FragmentMineBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  /**
   * Each public view field is assigned once in the constructor; the reference never changes,
   * though the view's own state can.
   */
  @NonNull
  public final Button btnLoginMine;

  /**
   * The sixteen ImageView fields, from here through ivVipMine, follow field-name order, which is
   * also the order bind looks them up and the constructor takes them.
   */
  @NonNull
  public final ImageView ivAboutMine;

  @NonNull
  public final ImageView ivAccountMine;

  @NonNull
  public final ImageView ivArrowVipMine;

  @NonNull
  public final ImageView ivAvatarMine;

  @NonNull
  public final ImageView ivBlockArrowMine;

  @NonNull
  public final ImageView ivBlockMine;

  @NonNull
  public final ImageView ivCopyBlockAccountMine;

  @NonNull
  public final ImageView ivExchangeMine;

  @NonNull
  public final ImageView ivGenderMine;

  @NonNull
  public final ImageView ivServiceArrowMine;

  @NonNull
  public final ImageView ivServiceMine;

  @NonNull
  public final ImageView ivSettingsMine;

  @NonNull
  public final ImageView ivUploadMusicMine;

  @NonNull
  public final ImageView ivVerifyMine;

  @NonNull
  public final ImageView ivVersionMine;

  @NonNull
  public final ImageView ivVipMine;

  /**
   * The six LinearLayout fields keep the same field-name order as the ImageViews above.
   */
  @NonNull
  public final LinearLayout llBlockAccountMine;

  @NonNull
  public final LinearLayout llInviteMine;

  @NonNull
  public final LinearLayout llMyGoodsMine;

  @NonNull
  public final LinearLayout llNotLoginMine;

  @NonNull
  public final LinearLayout llOrderMine;

  @NonNull
  public final LinearLayout llWalletMine;

  /**
   * The only field of the brv PageRefreshLayout type; a view of another class under prl_mine makes
   * bind throw ClassCastException rather than the missing-view error.
   */
  @NonNull
  public final PageRefreshLayout prlMine;

  /**
   * Nine RelativeLayout fields; as with every group, a view found under one of these ids must be
   * of the declared class or its assignment in bind fails.
   */
  @NonNull
  public final RelativeLayout rlAboutMine;

  @NonNull
  public final RelativeLayout rlAccountMine;

  @NonNull
  public final RelativeLayout rlAvatarMine;

  @NonNull
  public final RelativeLayout rlChainSearchMine;

  @NonNull
  public final RelativeLayout rlCustomerServiceMine;

  @NonNull
  public final RelativeLayout rlExchangeCodeMine;

  @NonNull
  public final RelativeLayout rlInfoMine;

  @NonNull
  public final RelativeLayout rlVerifyMine;

  @NonNull
  public final RelativeLayout rlVersionMine;

  /**
   * The only RecyclerView; bind hands over the view but sets no adapter or layout manager on it.
   */
  @NonNull
  public final RecyclerView rvRecentMine;

  /**
   * Thirteen TextView fields close the list, again in field-name order.
   */
  @NonNull
  public final TextView tvAboutMine;

  @NonNull
  public final TextView tvAccountMine;

  @NonNull
  public final TextView tvBlockAccountMine;

  @NonNull
  public final TextView tvBlockTitleMine;

  @NonNull
  public final TextView tvExchangeMine;

  @NonNull
  public final TextView tvHasLoginBgMine;

  @NonNull
  public final TextView tvIntroMine;

  @NonNull
  public final TextView tvMsgCountMine;

  @NonNull
  public final TextView tvNotLoginBgMine;

  @NonNull
  public final TextView tvServiceMine;

  @NonNull
  public final TextView tvUserNameMine;

  @NonNull
  public final TextView tvVerifyMine;

  @NonNull
  public final TextView tvVersionMine;

  /**
   * Every view is taken positionally. Because long runs of parameters share a type, two swapped
   * arguments in bind would still compile but point fields at the wrong views, so argument order
   * must track parameter order exactly.
   */
  private FragmentMineBinding(@NonNull LinearLayout rootView, @NonNull Button btnLoginMine, @NonNull ImageView ivAboutMine, @NonNull ImageView ivAccountMine, @NonNull ImageView ivArrowVipMine, @NonNull ImageView ivAvatarMine, @NonNull ImageView ivBlockArrowMine, @NonNull ImageView ivBlockMine, @NonNull ImageView ivCopyBlockAccountMine, @NonNull ImageView ivExchangeMine, @NonNull ImageView ivGenderMine, @NonNull ImageView ivServiceArrowMine, @NonNull ImageView ivServiceMine, @NonNull ImageView ivSettingsMine, @NonNull ImageView ivUploadMusicMine, @NonNull ImageView ivVerifyMine, @NonNull ImageView ivVersionMine, @NonNull ImageView ivVipMine, @NonNull LinearLayout llBlockAccountMine, @NonNull LinearLayout llInviteMine, @NonNull LinearLayout llMyGoodsMine, @NonNull LinearLayout llNotLoginMine, @NonNull LinearLayout llOrderMine, @NonNull LinearLayout llWalletMine, @NonNull PageRefreshLayout prlMine, @NonNull RelativeLayout rlAboutMine, @NonNull RelativeLayout rlAccountMine, @NonNull RelativeLayout rlAvatarMine, @NonNull RelativeLayout rlChainSearchMine, @NonNull RelativeLayout rlCustomerServiceMine, @NonNull RelativeLayout rlExchangeCodeMine, @NonNull RelativeLayout rlInfoMine, @NonNull RelativeLayout rlVerifyMine, @NonNull RelativeLayout rlVersionMine, @NonNull RecyclerView rvRecentMine, @NonNull TextView tvAboutMine, @NonNull TextView tvAccountMine, @NonNull TextView tvBlockAccountMine, @NonNull TextView tvBlockTitleMine, @NonNull TextView tvExchangeMine, @NonNull TextView tvHasLoginBgMine, @NonNull TextView tvIntroMine, @NonNull TextView tvMsgCountMine, @NonNull TextView tvNotLoginBgMine, @NonNull TextView tvServiceMine, @NonNull TextView tvUserNameMine, @NonNull TextView tvVerifyMine, @NonNull TextView tvVersionMine) {
    this.rootView = rootView;
    this.btnLoginMine = btnLoginMine;
    this.ivAboutMine = ivAboutMine;
    this.ivAccountMine = ivAccountMine;
    this.ivArrowVipMine = ivArrowVipMine;
    this.ivAvatarMine = ivAvatarMine;
    this.ivBlockArrowMine = ivBlockArrowMine;
    this.ivBlockMine = ivBlockMine;
    this.ivCopyBlockAccountMine = ivCopyBlockAccountMine;
    this.ivExchangeMine = ivExchangeMine;
    this.ivGenderMine = ivGenderMine;
    this.ivServiceArrowMine = ivServiceArrowMine;
    this.ivServiceMine = ivServiceMine;
    this.ivSettingsMine = ivSettingsMine;
    this.ivUploadMusicMine = ivUploadMusicMine;
    this.ivVerifyMine = ivVerifyMine;
    this.ivVersionMine = ivVersionMine;
    this.ivVipMine = ivVipMine;
    this.llBlockAccountMine = llBlockAccountMine;
    this.llInviteMine = llInviteMine;
    this.llMyGoodsMine = llMyGoodsMine;
    this.llNotLoginMine = llNotLoginMine;
    this.llOrderMine = llOrderMine;
    this.llWalletMine = llWalletMine;
    this.prlMine = prlMine;
    this.rlAboutMine = rlAboutMine;
    this.rlAccountMine = rlAccountMine;
    this.rlAvatarMine = rlAvatarMine;
    this.rlChainSearchMine = rlChainSearchMine;
    this.rlCustomerServiceMine = rlCustomerServiceMine;
    this.rlExchangeCodeMine = rlExchangeCodeMine;
    this.rlInfoMine = rlInfoMine;
    this.rlVerifyMine = rlVerifyMine;
    this.rlVersionMine = rlVersionMine;
    this.rvRecentMine = rvRecentMine;
    this.tvAboutMine = tvAboutMine;
    this.tvAccountMine = tvAccountMine;
    this.tvBlockAccountMine = tvBlockAccountMine;
    this.tvBlockTitleMine = tvBlockTitleMine;
    this.tvExchangeMine = tvExchangeMine;
    this.tvHasLoginBgMine = tvHasLoginBgMine;
    this.tvIntroMine = tvIntroMine;
    this.tvMsgCountMine = tvMsgCountMine;
    this.tvNotLoginBgMine = tvNotLoginBgMine;
    this.tvServiceMine = tvServiceMine;
    this.tvUserNameMine = tvUserNameMine;
    this.tvVerifyMine = tvVerifyMine;
    this.tvVersionMine = tvVersionMine;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static FragmentMineBinding inflate(@NonNull LayoutInflater inflater) {
    // No parent is given, so the inflated root has no container layout params and is not attached.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FragmentMineBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // attachToRoot is false so the call returns the inflated root, which bind needs, rather than
    // the parent; the parent still shapes the root's layout params.
    View root = inflater.inflate(R.layout.fragment_mine, parent, false);
    // With attachToParent true the parent must be non-null, otherwise addView throws
    // NullPointerException before any lookup.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  /**
   * Accepts a root from any source, not only from inflate. It must be a LinearLayout with all
   * forty-seven ids beneath it.
   */
  @NonNull
  public static FragmentMineBinding bind(@NonNull View rootView) {
    // The first missing view breaks out with its id, which names it in the error below.
    int id;
    // The block ends in a return, so code after it is reached only through break, with id still
    // holding the id of the lookup that failed.
    missingId: {
      // Each step assigns id before its lookup so a break reports the view just tried; a view
      // found with the wrong class throws ClassCastException on assignment instead.
      id = R.id.btn_login_mine;
      Button btnLoginMine = ViewBindings.findChildViewById(rootView, id);
      if (btnLoginMine == null) {
        break missingId;
      }

      id = R.id.iv_about_mine;
      ImageView ivAboutMine = ViewBindings.findChildViewById(rootView, id);
      if (ivAboutMine == null) {
        break missingId;
      }

      id = R.id.iv_account_mine;
      ImageView ivAccountMine = ViewBindings.findChildViewById(rootView, id);
      if (ivAccountMine == null) {
        break missingId;
      }

      // Lookups follow field-name order, so when several ids are absent only the earliest is
      // reported, for instance iv_arrowVip_mine ahead of iv_avatar_mine.
      id = R.id.iv_arrowVip_mine;
      ImageView ivArrowVipMine = ViewBindings.findChildViewById(rootView, id);
      if (ivArrowVipMine == null) {
        break missingId;
      }

      id = R.id.iv_avatar_mine;
      ImageView ivAvatarMine = ViewBindings.findChildViewById(rootView, id);
      if (ivAvatarMine == null) {
        break missingId;
      }

      id = R.id.iv_blockArrow_mine;
      ImageView ivBlockArrowMine = ViewBindings.findChildViewById(rootView, id);
      if (ivBlockArrowMine == null) {
        break missingId;
      }

      id = R.id.iv_block_mine;
      ImageView ivBlockMine = ViewBindings.findChildViewById(rootView, id);
      if (ivBlockMine == null) {
        break missingId;
      }

      id = R.id.iv_copyBlockAccount_mine;
      ImageView ivCopyBlockAccountMine = ViewBindings.findChildViewById(rootView, id);
      if (ivCopyBlockAccountMine == null) {
        break missingId;
      }

      // Example: if iv_exchange_mine and tv_exchange_mine were both absent, the eight lookups
      // before this one succeed, this one breaks, and the error names iv_exchange_mine;
      // tv_exchange_mine is never checked.
      id = R.id.iv_exchange_mine;
      ImageView ivExchangeMine = ViewBindings.findChildViewById(rootView, id);
      if (ivExchangeMine == null) {
        break missingId;
      }

      id = R.id.iv_gender_mine;
      ImageView ivGenderMine = ViewBindings.findChildViewById(rootView, id);
      if (ivGenderMine == null) {
        break missingId;
      }

      id = R.id.iv_serviceArrow_mine;
      ImageView ivServiceArrowMine = ViewBindings.findChildViewById(rootView, id);
      if (ivServiceArrowMine == null) {
        break missingId;
      }

      id = R.id.iv_service_mine;
      ImageView ivServiceMine = ViewBindings.findChildViewById(rootView, id);
      if (ivServiceMine == null) {
        break missingId;
      }

      id = R.id.iv_settings_mine;
      ImageView ivSettingsMine = ViewBindings.findChildViewById(rootView, id);
      if (ivSettingsMine == null) {
        break missingId;
      }

      id = R.id.iv_uploadMusic_mine;
      ImageView ivUploadMusicMine = ViewBindings.findChildViewById(rootView, id);
      if (ivUploadMusicMine == null) {
        break missingId;
      }

      id = R.id.iv_verify_mine;
      ImageView ivVerifyMine = ViewBindings.findChildViewById(rootView, id);
      if (ivVerifyMine == null) {
        break missingId;
      }

      id = R.id.iv_version_mine;
      ImageView ivVersionMine = ViewBindings.findChildViewById(rootView, id);
      if (ivVersionMine == null) {
        break missingId;
      }

      id = R.id.iv_vip_mine;
      ImageView ivVipMine = ViewBindings.findChildViewById(rootView, id);
      if (ivVipMine == null) {
        break missingId;
      }

      // The LinearLayout group starts here, looked up in the same order as its fields are
      // declared.
      id = R.id.ll_blockAccount_mine;
      LinearLayout llBlockAccountMine = ViewBindings.findChildViewById(rootView, id);
      if (llBlockAccountMine == null) {
        break missingId;
      }

      id = R.id.ll_invite_mine;
      LinearLayout llInviteMine = ViewBindings.findChildViewById(rootView, id);
      if (llInviteMine == null) {
        break missingId;
      }

      id = R.id.ll_myGoods_mine;
      LinearLayout llMyGoodsMine = ViewBindings.findChildViewById(rootView, id);
      if (llMyGoodsMine == null) {
        break missingId;
      }

      id = R.id.ll_notLogin_mine;
      LinearLayout llNotLoginMine = ViewBindings.findChildViewById(rootView, id);
      if (llNotLoginMine == null) {
        break missingId;
      }

      id = R.id.ll_order_mine;
      LinearLayout llOrderMine = ViewBindings.findChildViewById(rootView, id);
      if (llOrderMine == null) {
        break missingId;
      }

      id = R.id.ll_wallet_mine;
      LinearLayout llWalletMine = ViewBindings.findChildViewById(rootView, id);
      if (llWalletMine == null) {
        break missingId;
      }

      id = R.id.prl_mine;
      PageRefreshLayout prlMine = ViewBindings.findChildViewById(rootView, id);
      if (prlMine == null) {
        break missingId;
      }

      id = R.id.rl_about_mine;
      RelativeLayout rlAboutMine = ViewBindings.findChildViewById(rootView, id);
      if (rlAboutMine == null) {
        break missingId;
      }

      id = R.id.rl_account_mine;
      RelativeLayout rlAccountMine = ViewBindings.findChildViewById(rootView, id);
      if (rlAccountMine == null) {
        break missingId;
      }

      id = R.id.rl_avatar_mine;
      RelativeLayout rlAvatarMine = ViewBindings.findChildViewById(rootView, id);
      if (rlAvatarMine == null) {
        break missingId;
      }

      id = R.id.rl_chainSearch_mine;
      RelativeLayout rlChainSearchMine = ViewBindings.findChildViewById(rootView, id);
      if (rlChainSearchMine == null) {
        break missingId;
      }

      id = R.id.rl_customerService_mine;
      RelativeLayout rlCustomerServiceMine = ViewBindings.findChildViewById(rootView, id);
      if (rlCustomerServiceMine == null) {
        break missingId;
      }

      id = R.id.rl_exchangeCode_mine;
      RelativeLayout rlExchangeCodeMine = ViewBindings.findChildViewById(rootView, id);
      if (rlExchangeCodeMine == null) {
        break missingId;
      }

      id = R.id.rl_info_mine;
      RelativeLayout rlInfoMine = ViewBindings.findChildViewById(rootView, id);
      if (rlInfoMine == null) {
        break missingId;
      }

      id = R.id.rl_verify_mine;
      RelativeLayout rlVerifyMine = ViewBindings.findChildViewById(rootView, id);
      if (rlVerifyMine == null) {
        break missingId;
      }

      id = R.id.rl_version_mine;
      RelativeLayout rlVersionMine = ViewBindings.findChildViewById(rootView, id);
      if (rlVersionMine == null) {
        break missingId;
      }

      // The RecyclerView is required like every other view, so a root lacking rv_recent_mine
      // cannot be bound by this class.
      id = R.id.rv_recent_mine;
      RecyclerView rvRecentMine = ViewBindings.findChildViewById(rootView, id);
      if (rvRecentMine == null) {
        break missingId;
      }

      id = R.id.tv_about_mine;
      TextView tvAboutMine = ViewBindings.findChildViewById(rootView, id);
      if (tvAboutMine == null) {
        break missingId;
      }

      id = R.id.tv_account_mine;
      TextView tvAccountMine = ViewBindings.findChildViewById(rootView, id);
      if (tvAccountMine == null) {
        break missingId;
      }

      id = R.id.tv_blockAccount_mine;
      TextView tvBlockAccountMine = ViewBindings.findChildViewById(rootView, id);
      if (tvBlockAccountMine == null) {
        break missingId;
      }

      id = R.id.tv_blockTitle_mine;
      TextView tvBlockTitleMine = ViewBindings.findChildViewById(rootView, id);
      if (tvBlockTitleMine == null) {
        break missingId;
      }

      id = R.id.tv_exchange_mine;
      TextView tvExchangeMine = ViewBindings.findChildViewById(rootView, id);
      if (tvExchangeMine == null) {
        break missingId;
      }

      id = R.id.tv_hasLoginBg_mine;
      TextView tvHasLoginBgMine = ViewBindings.findChildViewById(rootView, id);
      if (tvHasLoginBgMine == null) {
        break missingId;
      }

      id = R.id.tv_intro_mine;
      TextView tvIntroMine = ViewBindings.findChildViewById(rootView, id);
      if (tvIntroMine == null) {
        break missingId;
      }

      id = R.id.tv_msgCount_mine;
      TextView tvMsgCountMine = ViewBindings.findChildViewById(rootView, id);
      if (tvMsgCountMine == null) {
        break missingId;
      }

      id = R.id.tv_notLoginBg_mine;
      TextView tvNotLoginBgMine = ViewBindings.findChildViewById(rootView, id);
      if (tvNotLoginBgMine == null) {
        break missingId;
      }

      id = R.id.tv_service_mine;
      TextView tvServiceMine = ViewBindings.findChildViewById(rootView, id);
      if (tvServiceMine == null) {
        break missingId;
      }

      id = R.id.tv_userName_mine;
      TextView tvUserNameMine = ViewBindings.findChildViewById(rootView, id);
      if (tvUserNameMine == null) {
        break missingId;
      }

      id = R.id.tv_verify_mine;
      TextView tvVerifyMine = ViewBindings.findChildViewById(rootView, id);
      if (tvVerifyMine == null) {
        break missingId;
      }

      // Last lookup; reaching the return below means all forty-seven views were found.
      id = R.id.tv_version_mine;
      TextView tvVersionMine = ViewBindings.findChildViewById(rootView, id);
      if (tvVersionMine == null) {
        break missingId;
      }

      // The cast of rootView comes after all lookups, so a root of the wrong type is reported only
      // once every id has been found.
      return new FragmentMineBinding((LinearLayout) rootView, btnLoginMine, ivAboutMine, ivAccountMine, ivArrowVipMine, ivAvatarMine, ivBlockArrowMine, ivBlockMine, ivCopyBlockAccountMine, ivExchangeMine, ivGenderMine, ivServiceArrowMine, ivServiceMine, ivSettingsMine, ivUploadMusicMine, ivVerifyMine, ivVersionMine, ivVipMine, llBlockAccountMine, llInviteMine, llMyGoodsMine, llNotLoginMine, llOrderMine, llWalletMine, prlMine, rlAboutMine, rlAccountMine, rlAvatarMine, rlChainSearchMine, rlCustomerServiceMine, rlExchangeCodeMine, rlInfoMine, rlVerifyMine, rlVersionMine, rvRecentMine, tvAboutMine, tvAccountMine, tvBlockAccountMine, tvBlockTitleMine, tvExchangeMine, tvHasLoginBgMine, tvIntroMine, tvMsgCountMine, tvNotLoginBgMine, tvServiceMine, tvUserNameMine, tvVerifyMine, tvVersionMine);
    }
    // getResourceName gives the package:type/entry form, so a missing tv_version_mine yields a
    // message ending in id/tv_version_mine.
    String missingId = rootView.getResources().getResourceName(id);
    // Throwing instead of returning null means callers get either a complete binding or an
    // exception.
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
