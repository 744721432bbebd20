/*
 * Binds the delete-account screen layout, exposing its confirm button and agreement checkbox under
 * a RelativeLayout root. inflate builds R.layout.activity_delete_account, and bind looks both
 * views up by id, so a layout missing either one throws before any binding is returned.
 */
package com.alretro.music.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.CheckBox;
import android.widget.RelativeLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.alretro.music.R;

public final class ActivityDeleteAccountBinding implements ViewBinding {
  @NonNull
  private final RelativeLayout rootView;

  @NonNull
  public final Button btnConfirmDeleteAccount;

  @NonNull
  public final CheckBox cbAgreeDeleteAccount;

  private ActivityDeleteAccountBinding(@NonNull RelativeLayout rootView,
      @NonNull Button btnConfirmDeleteAccount, @NonNull CheckBox cbAgreeDeleteAccount) {
    this.rootView = rootView;
    this.btnConfirmDeleteAccount = btnConfirmDeleteAccount;
    this.cbAgreeDeleteAccount = cbAgreeDeleteAccount;
  }

  @Override
  @NonNull
  public RelativeLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivityDeleteAccountBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityDeleteAccountBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The parent supplies layout params only; attaching is the next step's job, and it needs a
    // non-null parent when attachToParent is true.
    View root = inflater.inflate(R.layout.activity_delete_account, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityDeleteAccountBinding bind(@NonNull View rootView) {
    int id;
    // id is set before each lookup so the failure path can name the missing view: if the button is
    // found but cb_agree_deleteAccount is not, the message names cb_agree_deleteAccount.
    missingId: {
      id = R.id.btn_confirm_deleteAccount;
      Button btnConfirmDeleteAccount = ViewBindings.findChildViewById(rootView, id);
      if (btnConfirmDeleteAccount == null) {
        break missingId;
      }

      id = R.id.cb_agree_deleteAccount;
      CheckBox cbAgreeDeleteAccount = ViewBindings.findChildViewById(rootView, id);
      if (cbAgreeDeleteAccount == null) {
        break missingId;
      }

      // Throws ClassCastException if the root is not a RelativeLayout.
      return new ActivityDeleteAccountBinding((RelativeLayout) rootView, btnConfirmDeleteAccount,
          cbAgreeDeleteAccount);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
