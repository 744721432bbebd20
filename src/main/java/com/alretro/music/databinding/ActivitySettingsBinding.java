/*
 * Builds typed references to the views of the activity_settings layout. inflate creates the view
 * tree and passes the root to bind, while bind can also be called on an existing root. bind finds
 * nine required child views in a fixed order and, if all are present, passes them with the root to
 * the private constructor. A missing view makes bind throw with that view's resource name, so no
 * half-built binding ever exists.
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
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.alretro.music.R;

/**
 * Fields are public and final, so callers read views directly but cannot swap them after bind.
 */
public final class ActivitySettingsBinding implements ViewBinding {
  /**
   * Returned by getRoot; bind's cast means the layout's top-level element has to be a
   * LinearLayout.
   */
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final Button btnLogoutSettings;

  @NonNull
  public final ImageView ivBackSettings;

  @NonNull
  public final ImageView ivPersonInfoArrowSettings;

  /**
   * Five fields of this binding are RelativeLayouts, so the views with those ids must be
   * RelativeLayouts, or bind fails with a ClassCastException.
   */
  @NonNull
  public final RelativeLayout rlDeleteAccountSettings;

  @NonNull
  public final RelativeLayout rlPrivacySettings;

  @NonNull
  public final RelativeLayout rlProfileSettings;

  @NonNull
  public final RelativeLayout rlTitleSettings;

  @NonNull
  public final RelativeLayout rlUserAgreementSettings;

  @NonNull
  public final TextView tvRegisterTimeSettings;

  /**
   * bind is the only caller, and it passes only non-null views found under rootView.
   */
  private ActivitySettingsBinding(@NonNull LinearLayout rootView,
      @NonNull Button btnLogoutSettings, @NonNull ImageView ivBackSettings,
      @NonNull ImageView ivPersonInfoArrowSettings,
      @NonNull RelativeLayout rlDeleteAccountSettings, @NonNull RelativeLayout rlPrivacySettings,
      @NonNull RelativeLayout rlProfileSettings, @NonNull RelativeLayout rlTitleSettings,
      @NonNull RelativeLayout rlUserAgreementSettings, @NonNull TextView tvRegisterTimeSettings) {
    this.rootView = rootView;
    this.btnLogoutSettings = btnLogoutSettings;
    this.ivBackSettings = ivBackSettings;
    this.ivPersonInfoArrowSettings = ivPersonInfoArrowSettings;
    this.rlDeleteAccountSettings = rlDeleteAccountSettings;
    this.rlPrivacySettings = rlPrivacySettings;
    this.rlProfileSettings = rlProfileSettings;
    this.rlTitleSettings = rlTitleSettings;
    this.rlUserAgreementSettings = rlUserAgreementSettings;
    this.tvRegisterTimeSettings = tvRegisterTimeSettings;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    // Returns the root captured at construction; no lookup happens here.
    return rootView;
  }

  @NonNull
  public static ActivitySettingsBinding inflate(@NonNull LayoutInflater inflater) {
    // A convenience overload: no parent and no attaching.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivitySettingsBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Attach is false here even when the caller asked for it, so the root takes parent's layout
    // params and is added only by the branch below.
    View root = inflater.inflate(R.layout.activity_settings, parent, false);
    // With attachToParent true, a null parent makes addView throw a NullPointerException.
    if (attachToParent) {
      parent.addView(root);
    }
    // bind searches within root, so attaching first does not change which views it finds.
    return bind(root);
  }

  @NonNull
  public static ActivitySettingsBinding bind(@NonNull View rootView) {
    // Each lookup records its id first, so a missing view can be reported by name.
    int id;
    // A missing view breaks out of this labelled block, skipping the remaining lookups and the
    // constructor and reaching the throw.
    missingId: {
      id = R.id.btn_logout_settings;
      // findChildViewById gives null when no view under rootView has this id.
      Button btnLogoutSettings = ViewBindings.findChildViewById(rootView, id);
      if (btnLogoutSettings == null) {
        break missingId;
      }

      id = R.id.iv_back_settings;
      ImageView ivBackSettings = ViewBindings.findChildViewById(rootView, id);
      if (ivBackSettings == null) {
        break missingId;
      }

      // Each lookup depends on the one before it having succeeded; reordering them only changes
      // which id is reported when several are missing.
      id = R.id.iv_personInfoArrow_settings;
      ImageView ivPersonInfoArrowSettings = ViewBindings.findChildViewById(rootView, id);
      if (ivPersonInfoArrowSettings == null) {
        break missingId;
      }

      id = R.id.rl_deleteAccount_settings;
      RelativeLayout rlDeleteAccountSettings = ViewBindings.findChildViewById(rootView, id);
      if (rlDeleteAccountSettings == null) {
        break missingId;
      }

      id = R.id.rl_privacy_settings;
      RelativeLayout rlPrivacySettings = ViewBindings.findChildViewById(rootView, id);
      if (rlPrivacySettings == null) {
        break missingId;
      }

      id = R.id.rl_profile_settings;
      RelativeLayout rlProfileSettings = ViewBindings.findChildViewById(rootView, id);
      if (rlProfileSettings == null) {
        break missingId;
      }

      id = R.id.rl_title_settings;
      RelativeLayout rlTitleSettings = ViewBindings.findChildViewById(rootView, id);
      if (rlTitleSettings == null) {
        break missingId;
      }

      id = R.id.rl_userAgreement_settings;
      RelativeLayout rlUserAgreementSettings = ViewBindings.findChildViewById(rootView, id);
      if (rlUserAgreementSettings == null) {
        break missingId;
      }

      id = R.id.tv_registerTime_settings;
      TextView tvRegisterTimeSettings = ViewBindings.findChildViewById(rootView, id);
      if (tvRegisterTimeSettings == null) {
        break missingId;
      }

      // Reached only when all nine views are found; the cast assumes a LinearLayout root.
      return new ActivitySettingsBinding((LinearLayout) rootView, btnLogoutSettings,
          ivBackSettings, ivPersonInfoArrowSettings, rlDeleteAccountSettings, rlPrivacySettings,
          rlProfileSettings, rlTitleSettings, rlUserAgreementSettings, tvRegisterTimeSettings);
    }
    // getResourceName turns the int id into a readable name: if only tv_registerTime_settings is
    // missing, the message ends with id/tv_registerTime_settings.
    String missingId = rootView.getResources().getResourceName(id);
    // Throwing here means callers of bind and inflate never receive a binding with a null field.
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
