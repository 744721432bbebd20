/*
 * Binds the account screen layout to typed fields. inflate creates the view tree, bind looks up
 * nineteen required children under the root LinearLayout, and the constructor keeps them as public
 * final references. Radio groups and their buttons are found independently by id, so this class
 * records no link between a group and the buttons inside it. A layout lacking any of the ids fails
 * in bind with a NullPointerException naming the first one missing, and no instance is created.
 */
package com.alretro.music.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RadioButton;
import android.widget.RadioGroup;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.alretro.music.R;

public final class ActivityAccountBinding implements ViewBinding {
  /**
   * Root of the layout, reachable only through getRoot.
   */
  @NonNull
  private final LinearLayout rootView;

  /**
   * Each public field below is final and non-null once bind returns, so holders of the binding can
   * use them without null checks.
   */
  @NonNull
  public final ImageView ivBackAccount;

  @NonNull
  public final ImageView ivCopyIdAccount;

  @NonNull
  public final ImageView ivCopyPhoneAccount;

  @NonNull
  public final RadioButton rbCloseVolumeAccount;

  @NonNull
  public final RadioButton rbHideBuyRecordAccount;

  @NonNull
  public final RadioButton rbHideCollectionAccount;

  @NonNull
  public final RadioButton rbOpenVolumeAccount;

  @NonNull
  public final RadioButton rbShowBuyRecordAccount;

  @NonNull
  public final RadioButton rbShowCollectionAccount;

  /**
   * The three radio groups are stored as plain references; checked state and listeners are left to
   * whoever holds this binding.
   */
  @NonNull
  public final RadioGroup rgBuyRecordAccount;

  @NonNull
  public final RadioGroup rgCollectionAccount;

  @NonNull
  public final RadioGroup rgOpenVideoSilentAccount;

  @NonNull
  public final RelativeLayout rlAddressAccount;

  @NonNull
  public final RelativeLayout rlIdAccount;

  @NonNull
  public final RelativeLayout rlPayPwdAccount;

  @NonNull
  public final RelativeLayout rlPhoneAccount;

  @NonNull
  public final RelativeLayout rlTitleAccount;

  @NonNull
  public final TextView tvIdAccount;

  @NonNull
  public final TextView tvPhoneAccount;

  /**
   * Assigns each argument to the field of the same name. The constructor is private, so instances
   * come only from bind, which has already checked every view.
   */
  private ActivityAccountBinding(@NonNull LinearLayout rootView, @NonNull ImageView ivBackAccount,
      @NonNull ImageView ivCopyIdAccount, @NonNull ImageView ivCopyPhoneAccount,
      @NonNull RadioButton rbCloseVolumeAccount, @NonNull RadioButton rbHideBuyRecordAccount,
      @NonNull RadioButton rbHideCollectionAccount, @NonNull RadioButton rbOpenVolumeAccount,
      @NonNull RadioButton rbShowBuyRecordAccount, @NonNull RadioButton rbShowCollectionAccount,
      @NonNull RadioGroup rgBuyRecordAccount, @NonNull RadioGroup rgCollectionAccount,
      @NonNull RadioGroup rgOpenVideoSilentAccount, @NonNull RelativeLayout rlAddressAccount,
      @NonNull RelativeLayout rlIdAccount, @NonNull RelativeLayout rlPayPwdAccount,
      @NonNull RelativeLayout rlPhoneAccount, @NonNull RelativeLayout rlTitleAccount,
      @NonNull TextView tvIdAccount, @NonNull TextView tvPhoneAccount) {
    this.rootView = rootView;
    this.ivBackAccount = ivBackAccount;
    this.ivCopyIdAccount = ivCopyIdAccount;
    this.ivCopyPhoneAccount = ivCopyPhoneAccount;
    this.rbCloseVolumeAccount = rbCloseVolumeAccount;
    this.rbHideBuyRecordAccount = rbHideBuyRecordAccount;
    this.rbHideCollectionAccount = rbHideCollectionAccount;
    this.rbOpenVolumeAccount = rbOpenVolumeAccount;
    this.rbShowBuyRecordAccount = rbShowBuyRecordAccount;
    this.rbShowCollectionAccount = rbShowCollectionAccount;
    this.rgBuyRecordAccount = rgBuyRecordAccount;
    this.rgCollectionAccount = rgCollectionAccount;
    this.rgOpenVideoSilentAccount = rgOpenVideoSilentAccount;
    this.rlAddressAccount = rlAddressAccount;
    this.rlIdAccount = rlIdAccount;
    this.rlPayPwdAccount = rlPayPwdAccount;
    this.rlPhoneAccount = rlPhoneAccount;
    this.rlTitleAccount = rlTitleAccount;
    this.tvIdAccount = tvIdAccount;
    this.tvPhoneAccount = tvPhoneAccount;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    // Returns the same LinearLayout that bind received.
    return rootView;
  }

  @NonNull
  public static ActivityAccountBinding inflate(@NonNull LayoutInflater inflater) {
    // Shortcut for inflating without a parent: nothing is attached, and the root gets no layout
    // params from a container.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityAccountBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // attach is passed as false because inflate would otherwise return parent rather than the new
    // root, and bind must receive the root. parent is still given so the root's layout params suit
    // it.
    View root = inflater.inflate(R.layout.activity_account, parent, false);
    if (attachToParent) {
      // Reached only when attachToParent is true, so parent must be non-null in that case or
      // addView throws.
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityAccountBinding bind(@NonNull View rootView) {
    // The body of this method is generated in a way you would not otherwise write.
    int id;
    // Nineteen sequential lookups share one pattern: set id, search the descendants of rootView,
    // and break to the error path on null. Because id is overwritten before each search, after a
    // break it holds exactly the id that failed.
    missingId: {
      id = R.id.iv_back_account;
      ImageView ivBackAccount = ViewBindings.findChildViewById(rootView, id);
      if (ivBackAccount == null) {
        break missingId;
      }

      // Ids keep their mixed-case layout names, so iv_copyId_account maps to the field
      // ivCopyIdAccount.
      id = R.id.iv_copyId_account;
      ImageView ivCopyIdAccount = ViewBindings.findChildViewById(rootView, id);
      if (ivCopyIdAccount == null) {
        break missingId;
      }

      id = R.id.iv_copyPhone_account;
      ImageView ivCopyPhoneAccount = ViewBindings.findChildViewById(rootView, id);
      if (ivCopyPhoneAccount == null) {
        break missingId;
      }

      id = R.id.rb_closeVolume_account;
      RadioButton rbCloseVolumeAccount = ViewBindings.findChildViewById(rootView, id);
      if (rbCloseVolumeAccount == null) {
        break missingId;
      }

      id = R.id.rb_hideBuyRecord_account;
      RadioButton rbHideBuyRecordAccount = ViewBindings.findChildViewById(rootView, id);
      if (rbHideBuyRecordAccount == null) {
        break missingId;
      }

      id = R.id.rb_hideCollection_account;
      RadioButton rbHideCollectionAccount = ViewBindings.findChildViewById(rootView, id);
      if (rbHideCollectionAccount == null) {
        break missingId;
      }

      id = R.id.rb_openVolume_account;
      RadioButton rbOpenVolumeAccount = ViewBindings.findChildViewById(rootView, id);
      if (rbOpenVolumeAccount == null) {
        break missingId;
      }

      id = R.id.rb_showBuyRecord_account;
      RadioButton rbShowBuyRecordAccount = ViewBindings.findChildViewById(rootView, id);
      if (rbShowBuyRecordAccount == null) {
        break missingId;
      }

      id = R.id.rb_showCollection_account;
      RadioButton rbShowCollectionAccount = ViewBindings.findChildViewById(rootView, id);
      if (rbShowCollectionAccount == null) {
        break missingId;
      }

      // Group lookups come after all six buttons, so a layout missing both a button and a group
      // reports the button.
      id = R.id.rg_buyRecord_account;
      RadioGroup rgBuyRecordAccount = ViewBindings.findChildViewById(rootView, id);
      if (rgBuyRecordAccount == null) {
        break missingId;
      }

      id = R.id.rg_collection_account;
      RadioGroup rgCollectionAccount = ViewBindings.findChildViewById(rootView, id);
      if (rgCollectionAccount == null) {
        break missingId;
      }

      id = R.id.rg_openVideoSilent_account;
      RadioGroup rgOpenVideoSilentAccount = ViewBindings.findChildViewById(rootView, id);
      if (rgOpenVideoSilentAccount == null) {
        break missingId;
      }

      id = R.id.rl_address_account;
      RelativeLayout rlAddressAccount = ViewBindings.findChildViewById(rootView, id);
      if (rlAddressAccount == null) {
        break missingId;
      }

      id = R.id.rl_id_account;
      RelativeLayout rlIdAccount = ViewBindings.findChildViewById(rootView, id);
      if (rlIdAccount == null) {
        break missingId;
      }

      id = R.id.rl_payPwd_account;
      RelativeLayout rlPayPwdAccount = ViewBindings.findChildViewById(rootView, id);
      if (rlPayPwdAccount == null) {
        break missingId;
      }

      id = R.id.rl_phone_account;
      RelativeLayout rlPhoneAccount = ViewBindings.findChildViewById(rootView, id);
      if (rlPhoneAccount == null) {
        break missingId;
      }

      id = R.id.rl_title_account;
      RelativeLayout rlTitleAccount = ViewBindings.findChildViewById(rootView, id);
      if (rlTitleAccount == null) {
        break missingId;
      }

      id = R.id.tv_id_account;
      TextView tvIdAccount = ViewBindings.findChildViewById(rootView, id);
      if (tvIdAccount == null) {
        break missingId;
      }

      id = R.id.tv_phone_account;
      TextView tvPhoneAccount = ViewBindings.findChildViewById(rootView, id);
      if (tvPhoneAccount == null) {
        break missingId;
      }

      // Reached only after all nineteen lookups succeed; the cast requires the layout root to be a
      // LinearLayout.
      return new ActivityAccountBinding((LinearLayout) rootView, ivBackAccount, ivCopyIdAccount,
          ivCopyPhoneAccount, rbCloseVolumeAccount, rbHideBuyRecordAccount,
          rbHideCollectionAccount, rbOpenVolumeAccount, rbShowBuyRecordAccount,
          rbShowCollectionAccount, rgBuyRecordAccount, rgCollectionAccount, rgOpenVideoSilentAccount,
          rlAddressAccount, rlIdAccount, rlPayPwdAccount, rlPhoneAccount, rlTitleAccount,
          tvIdAccount, tvPhoneAccount);
    }
    // For example, a missing rb_openVolume_account yields a message ending in
    // id/rb_openVolume_account, and the lookups after it were never run.
    String missingId = rootView.getResources().getResourceName(id);
    // The exception is thrown rather than null being returned, so callers never get a partly bound
    // instance.
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
