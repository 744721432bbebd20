/*
 * Turns the mobile login layout into a typed holder for its root RelativeLayout and eleven child
 * views. inflate builds the view tree from R.layout.activity_mobile_login and hands its root to
 * bind. bind looks up each child id in a fixed order and either returns a fully populated binding
 * or throws, naming the first id it could not resolve. Every field is final and set once in the
 * private constructor, so after construction every reference is non-null and points into the tree
 * that getRoot returns.
 */
package com.alretro.music.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.webkit.WebView;
import android.widget.Button;
import android.widget.CheckBox;
import android.widget.EditText;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.alretro.music.R;

/**
 * Binds the views of R.layout.activity_mobile_login.
 */
public final class ActivityMobileLoginBinding implements ViewBinding {
  /**
   * Kept private and exposed only through getRoot, whose return type is narrowed to RelativeLayout
   * to match the cast in bind.
   */
  @NonNull
  private final RelativeLayout rootView;

  @NonNull
  public final Button btnConfirmLogin;

  @NonNull
  public final CheckBox cbMobileLogin;

  @NonNull
  public final EditText etCodeLogin;

  @NonNull
  public final EditText etInviteCodeLogin;

  @NonNull
  public final EditText etPhoneLogin;

  @NonNull
  public final TextView tvAgreementMobileLogin;

  @NonNull
  public final TextView tvGetCodeLogin;

  @NonNull
  public final TextView tvPrivacyMobileLogin;

  @NonNull
  public final TextView tvTitleLogin;

  @NonNull
  public final TextView tvToOneKeyLogin;

  @NonNull
  public final WebView wvHybridLogin;

  /**
   * Only bind calls this, and only after every lookup has succeeded, so no argument can be null
   * here.
   */
  private ActivityMobileLoginBinding(@NonNull RelativeLayout rootView, @NonNull Button btnConfirmLogin, @NonNull CheckBox cbMobileLogin, @NonNull EditText etCodeLogin, @NonNull EditText etInviteCodeLogin, @NonNull EditText etPhoneLogin, @NonNull TextView tvAgreementMobileLogin, @NonNull TextView tvGetCodeLogin, @NonNull TextView tvPrivacyMobileLogin, @NonNull TextView tvTitleLogin, @NonNull TextView tvToOneKeyLogin, @NonNull WebView wvHybridLogin) {
    this.rootView = rootView;
    this.btnConfirmLogin = btnConfirmLogin;
    this.cbMobileLogin = cbMobileLogin;
    this.etCodeLogin = etCodeLogin;
    this.etInviteCodeLogin = etInviteCodeLogin;
    this.etPhoneLogin = etPhoneLogin;
    this.tvAgreementMobileLogin = tvAgreementMobileLogin;
    this.tvGetCodeLogin = tvGetCodeLogin;
    this.tvPrivacyMobileLogin = tvPrivacyMobileLogin;
    this.tvTitleLogin = tvTitleLogin;
    this.tvToOneKeyLogin = tvToOneKeyLogin;
    this.wvHybridLogin = wvHybridLogin;
  }

  @Override
  @NonNull
  public RelativeLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivityMobileLoginBinding inflate(@NonNull LayoutInflater inflater) {
    // Inflates with no parent, so the root gets no layout params from a container and is not
    // attached anywhere.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityMobileLoginBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Passing the parent with false lets the inflater build the root's layout params from it
    // without adding the root. The return value is then the layout's own root, which bind needs;
    // attachment happens in the branch below.
    View root = inflater.inflate(R.layout.activity_mobile_login, parent, false);
    // With attachToParent true, parent must be non-null or addView throws NullPointerException.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityMobileLoginBinding bind(@NonNull View rootView) {
    // The first missing view breaks out with its id, which names it in the error below.
    int id;
    missingId: {
      // Lookups run in field order, and only the first absent view is reported. For example, if
      // both btn_confirm_login and wv_hybrid_login are gone, the error names btn_confirm_login.
      id = R.id.btn_confirm_login;
      Button btnConfirmLogin = ViewBindings.findChildViewById(rootView, id);
      if (btnConfirmLogin == null) {
        break missingId;
      }

      id = R.id.cb_mobileLogin;
      CheckBox cbMobileLogin = ViewBindings.findChildViewById(rootView, id);
      if (cbMobileLogin == null) {
        break missingId;
      }

      id = R.id.et_code_login;
      EditText etCodeLogin = ViewBindings.findChildViewById(rootView, id);
      if (etCodeLogin == null) {
        break missingId;
      }

      id = R.id.et_inviteCode_login;
      EditText etInviteCodeLogin = ViewBindings.findChildViewById(rootView, id);
      if (etInviteCodeLogin == null) {
        break missingId;
      }

      id = R.id.et_phone_login;
      EditText etPhoneLogin = ViewBindings.findChildViewById(rootView, id);
      if (etPhoneLogin == null) {
        break missingId;
      }

      id = R.id.tv_agreement_mobileLogin;
      TextView tvAgreementMobileLogin = ViewBindings.findChildViewById(rootView, id);
      if (tvAgreementMobileLogin == null) {
        break missingId;
      }

      id = R.id.tv_getCode_login;
      TextView tvGetCodeLogin = ViewBindings.findChildViewById(rootView, id);
      if (tvGetCodeLogin == null) {
        break missingId;
      }

      id = R.id.tv_privacy_mobileLogin;
      TextView tvPrivacyMobileLogin = ViewBindings.findChildViewById(rootView, id);
      if (tvPrivacyMobileLogin == null) {
        break missingId;
      }

      id = R.id.tv_title_login;
      TextView tvTitleLogin = ViewBindings.findChildViewById(rootView, id);
      if (tvTitleLogin == null) {
        break missingId;
      }

      id = R.id.tv_toOneKey_login;
      TextView tvToOneKeyLogin = ViewBindings.findChildViewById(rootView, id);
      if (tvToOneKeyLogin == null) {
        break missingId;
      }

      // The WebView gets the same null check as every other view; this binding has no optional
      // views, so a layout variant without this id fails here.
      id = R.id.wv_hybrid_login;
      WebView wvHybridLogin = ViewBindings.findChildViewById(rootView, id);
      if (wvHybridLogin == null) {
        break missingId;
      }

      // The cast assumes the layout's root is a RelativeLayout; any other root type throws
      // ClassCastException after all lookups have passed.
      return new ActivityMobileLoginBinding((RelativeLayout) rootView, btnConfirmLogin, cbMobileLogin, etCodeLogin, etInviteCodeLogin, etPhoneLogin, tvAgreementMobileLogin, tvGetCodeLogin, tvPrivacyMobileLogin, tvTitleLogin, tvToOneKeyLogin, wvHybridLogin);
    }
    // Reached only through a break, so id holds the id that failed; getResourceName turns it into
    // package:type/name text for the message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
