/*
 * Wraps the invite popup layout so callers get its ten child views as typed fields instead of
 * repeating id lookups. Both inflate overloads read R.layout.popup_invite and hand the new root to
 * bind. bind can also be called alone on a root that other code inflated. bind finds every child
 * by id and builds the object through the private constructor, or throws before any object exists.
 * Once built, each field points into getRoot()'s view tree and is never reassigned.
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
import androidx.cardview.widget.CardView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.alretro.music.R;

/**
 * Holds nothing but the root and its children. Instances come only from bind, so every field is
 * non-null whenever an instance exists.
 */
public final class PopupInviteBinding implements ViewBinding {
  /**
   * Typed as LinearLayout because bind casts the root to that type; getRoot returns it unchanged.
   */
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final CardView cvAvatarInvitePopup;

  @NonNull
  public final ImageView ivAvatarInvitePopup;

  @NonNull
  public final ImageView ivCloseInvitePopup;

  @NonNull
  public final ImageView ivCodeInvitePopup;

  @NonNull
  public final LinearLayout llCopyLinkInvitePopup;

  @NonNull
  public final LinearLayout llDownloadInvitePopup;

  @NonNull
  public final LinearLayout llWechatInvitePopup;

  @NonNull
  public final RelativeLayout rlCardInvitePopup;

  @NonNull
  public final RelativeLayout rlCodeInvitePopup;

  @NonNull
  public final TextView tvNicknamePopupInvite;

  private PopupInviteBinding(@NonNull LinearLayout rootView, @NonNull CardView cvAvatarInvitePopup,
      @NonNull ImageView ivAvatarInvitePopup, @NonNull ImageView ivCloseInvitePopup,
      @NonNull ImageView ivCodeInvitePopup, @NonNull LinearLayout llCopyLinkInvitePopup,
      @NonNull LinearLayout llDownloadInvitePopup, @NonNull LinearLayout llWechatInvitePopup,
      @NonNull RelativeLayout rlCardInvitePopup, @NonNull RelativeLayout rlCodeInvitePopup,
      @NonNull TextView tvNicknamePopupInvite) {
    // Plain assignment. All null checks and the root cast already happened in bind, so nothing
    // here can fail.
    this.rootView = rootView;
    this.cvAvatarInvitePopup = cvAvatarInvitePopup;
    this.ivAvatarInvitePopup = ivAvatarInvitePopup;
    this.ivCloseInvitePopup = ivCloseInvitePopup;
    this.ivCodeInvitePopup = ivCodeInvitePopup;
    this.llCopyLinkInvitePopup = llCopyLinkInvitePopup;
    this.llDownloadInvitePopup = llDownloadInvitePopup;
    this.llWechatInvitePopup = llWechatInvitePopup;
    this.rlCardInvitePopup = rlCardInvitePopup;
    this.rlCodeInvitePopup = rlCodeInvitePopup;
    this.tvNicknamePopupInvite = tvNicknamePopupInvite;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static PopupInviteBinding inflate(@NonNull LayoutInflater inflater) {
    // Inflates with no parent and no attachment, so the caller must add getRoot() to a container
    // or window itself.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static PopupInviteBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The inflater is always told not to attach, even when attachToParent is true. That way it
    // returns this layout's root rather than parent, while parent can still supply layout params;
    // attaching is then done by hand below.
    View root = inflater.inflate(R.layout.popup_invite, parent, false);
    // Passing true requires a non-null parent; with a null parent, addView throws
    // NullPointerException.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static PopupInviteBinding bind(@NonNull View rootView) {
    // Each lookup records its id so a missing view can be reported by name.
    int id;
    // Each failed lookup breaks out of this labeled block with id still holding the failing id. A
    // successful run returns from inside, so the code after the block runs only on failure.
    missingId: {
      id = R.id.cv_avatar_invitePopup;
      // findChildViewById searches the views below rootView, so a view with the same id in another
      // layout cannot be matched.
      CardView cvAvatarInvitePopup = ViewBindings.findChildViewById(rootView, id);
      if (cvAvatarInvitePopup == null) {
        break missingId;
      }

      id = R.id.iv_avatar_invitePopup;
      ImageView ivAvatarInvitePopup = ViewBindings.findChildViewById(rootView, id);
      if (ivAvatarInvitePopup == null) {
        break missingId;
      }

      id = R.id.iv_close_invitePopup;
      ImageView ivCloseInvitePopup = ViewBindings.findChildViewById(rootView, id);
      if (ivCloseInvitePopup == null) {
        break missingId;
      }

      id = R.id.iv_code_invitePopup;
      ImageView ivCodeInvitePopup = ViewBindings.findChildViewById(rootView, id);
      if (ivCodeInvitePopup == null) {
        break missingId;
      }

      id = R.id.ll_copyLink_invitePopup;
      LinearLayout llCopyLinkInvitePopup = ViewBindings.findChildViewById(rootView, id);
      if (llCopyLinkInvitePopup == null) {
        break missingId;
      }

      id = R.id.ll_download_invitePopup;
      LinearLayout llDownloadInvitePopup = ViewBindings.findChildViewById(rootView, id);
      if (llDownloadInvitePopup == null) {
        break missingId;
      }

      id = R.id.ll_wechat_invitePopup;
      LinearLayout llWechatInvitePopup = ViewBindings.findChildViewById(rootView, id);
      if (llWechatInvitePopup == null) {
        break missingId;
      }

      id = R.id.rl_card_invitePopup;
      RelativeLayout rlCardInvitePopup = ViewBindings.findChildViewById(rootView, id);
      if (rlCardInvitePopup == null) {
        break missingId;
      }

      id = R.id.rl_code_invitePopup;
      RelativeLayout rlCodeInvitePopup = ViewBindings.findChildViewById(rootView, id);
      if (rlCodeInvitePopup == null) {
        break missingId;
      }

      id = R.id.tv_nickname_popupInvite;
      TextView tvNicknamePopupInvite = ViewBindings.findChildViewById(rootView, id);
      if (tvNicknamePopupInvite == null) {
        break missingId;
      }

      // The cast requires the layout's top element to be a LinearLayout. Otherwise
      // ClassCastException is thrown here, after all ten children were found.
      return new PopupInviteBinding((LinearLayout) rootView, cvAvatarInvitePopup,
          ivAvatarInvitePopup, ivCloseInvitePopup, ivCodeInvitePopup, llCopyLinkInvitePopup,
          llDownloadInvitePopup, llWechatInvitePopup, rlCardInvitePopup, rlCodeInvitePopup,
          tvNicknamePopupInvite);
    }
    // Turns the failing id into its full resource name; if the first check fails, the name ends in
    // cv_avatar_invitePopup. Lookups run in field order, so only the first absent view is reported
    // even when several are missing.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
