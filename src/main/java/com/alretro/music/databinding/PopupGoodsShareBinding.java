/*
 * Inflates the popup_goods_share layout and binds its root LinearLayout plus nine children (three
 * ImageViews, two LinearLayouts and four TextViews), kept as final fields. Both inflate overloads
 * hand the new root to bind. bind looks up the children by id in field order and only then calls
 * the private constructor, so a returned binding has no null field. A layout lacking any of these
 * ids makes bind throw a NullPointerException naming the first one it failed to find.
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
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.alretro.music.R;

public final class PopupGoodsShareBinding implements ViewBinding {
  /**
   * The root as passed to bind, held privately and returned by getRoot; the child views are
   * separate public fields.
   */
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final ImageView ivCloseGoodsShare;

  @NonNull
  public final ImageView ivCodePopupGoodsShare;

  @NonNull
  public final ImageView ivCoverPopupGoodsShare;

  @NonNull
  public final LinearLayout llCardPopupGoodsShare;

  @NonNull
  public final LinearLayout llDownloadGoodsShare;

  @NonNull
  public final TextView tvAuthorPopupGoodsShare;

  @NonNull
  public final TextView tvNamePopupGoodsShare;

  @NonNull
  public final TextView tvNoPopupGoodsShare;

  @NonNull
  public final TextView tvOwnerPopupGoodsShare;

  /**
   * Private; bind is the only caller, so every argument has already passed a null check.
   */
  private PopupGoodsShareBinding(@NonNull LinearLayout rootView,
      @NonNull ImageView ivCloseGoodsShare, @NonNull ImageView ivCodePopupGoodsShare,
      @NonNull ImageView ivCoverPopupGoodsShare, @NonNull LinearLayout llCardPopupGoodsShare,
      @NonNull LinearLayout llDownloadGoodsShare, @NonNull TextView tvAuthorPopupGoodsShare,
      @NonNull TextView tvNamePopupGoodsShare, @NonNull TextView tvNoPopupGoodsShare,
      @NonNull TextView tvOwnerPopupGoodsShare) {
    this.rootView = rootView;
    this.ivCloseGoodsShare = ivCloseGoodsShare;
    this.ivCodePopupGoodsShare = ivCodePopupGoodsShare;
    this.ivCoverPopupGoodsShare = ivCoverPopupGoodsShare;
    this.llCardPopupGoodsShare = llCardPopupGoodsShare;
    this.llDownloadGoodsShare = llDownloadGoodsShare;
    this.tvAuthorPopupGoodsShare = tvAuthorPopupGoodsShare;
    this.tvNamePopupGoodsShare = tvNamePopupGoodsShare;
    this.tvNoPopupGoodsShare = tvNoPopupGoodsShare;
    this.tvOwnerPopupGoodsShare = tvOwnerPopupGoodsShare;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static PopupGoodsShareBinding inflate(@NonNull LayoutInflater inflater) {
    // Equivalent to inflate(inflater, null, false): there is no parent for layout params and
    // nothing is attached.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static PopupGoodsShareBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflation never attaches; when attachToParent is true, the addView below does it, and parent
    // must then be non-null.
    View root = inflater.inflate(R.layout.popup_goods_share, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static PopupGoodsShareBinding bind(@NonNull View rootView) {
    // Each lookup breaks out of the block with the id of the first missing view.
    int id;
    missingId: {
      // Order here sets which id is reported: if iv_close_goodsShare is present but
      // iv_code_popupGoodsShare is absent, the error names the latter even if later ids are also
      // missing.
      id = R.id.iv_close_goodsShare;
      ImageView ivCloseGoodsShare = ViewBindings.findChildViewById(rootView, id);
      if (ivCloseGoodsShare == null) {
        break missingId;
      }

      id = R.id.iv_code_popupGoodsShare;
      ImageView ivCodePopupGoodsShare = ViewBindings.findChildViewById(rootView, id);
      if (ivCodePopupGoodsShare == null) {
        break missingId;
      }

      id = R.id.iv_cover_popupGoodsShare;
      ImageView ivCoverPopupGoodsShare = ViewBindings.findChildViewById(rootView, id);
      if (ivCoverPopupGoodsShare == null) {
        break missingId;
      }

      // findChildViewById is generic, so a view under this id that is not a LinearLayout fails
      // with ClassCastException at this assignment, not through the null check.
      id = R.id.ll_card_popupGoodsShare;
      LinearLayout llCardPopupGoodsShare = ViewBindings.findChildViewById(rootView, id);
      if (llCardPopupGoodsShare == null) {
        break missingId;
      }

      id = R.id.ll_download_goodsShare;
      LinearLayout llDownloadGoodsShare = ViewBindings.findChildViewById(rootView, id);
      if (llDownloadGoodsShare == null) {
        break missingId;
      }

      id = R.id.tv_author_popupGoodsShare;
      TextView tvAuthorPopupGoodsShare = ViewBindings.findChildViewById(rootView, id);
      if (tvAuthorPopupGoodsShare == null) {
        break missingId;
      }

      id = R.id.tv_name_popupGoodsShare;
      TextView tvNamePopupGoodsShare = ViewBindings.findChildViewById(rootView, id);
      if (tvNamePopupGoodsShare == null) {
        break missingId;
      }

      id = R.id.tv_no_popupGoodsShare;
      TextView tvNoPopupGoodsShare = ViewBindings.findChildViewById(rootView, id);
      if (tvNoPopupGoodsShare == null) {
        break missingId;
      }

      id = R.id.tv_owner_popupGoodsShare;
      TextView tvOwnerPopupGoodsShare = ViewBindings.findChildViewById(rootView, id);
      if (tvOwnerPopupGoodsShare == null) {
        break missingId;
      }

      // Reached only when all nine lookups returned non-null; the root must itself be a
      // LinearLayout for this cast to succeed.
      return new PopupGoodsShareBinding((LinearLayout) rootView, ivCloseGoodsShare,
          ivCodePopupGoodsShare, ivCoverPopupGoodsShare, llCardPopupGoodsShare,
          llDownloadGoodsShare, tvAuthorPopupGoodsShare, tvNamePopupGoodsShare,
          tvNoPopupGoodsShare, tvOwnerPopupGoodsShare);
    }
    // getResourceName yields package:type/entry, so a missing tv_owner_popupGoodsShare produces a
    // message ending in :id/tv_owner_popupGoodsShare.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
