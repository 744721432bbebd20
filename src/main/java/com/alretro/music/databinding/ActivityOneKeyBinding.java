/*
 * Wraps the activity_one_key layout, whose root is a RelativeLayout, so callers reach its six
 * child views through typed final fields. These include a Button, a CheckBox and two TextViews.
 * The inflate overloads inflate the layout and hand the root to bind, which can also bind an
 * existing tree. An instance exists only after every lookup succeeds, so no field is ever null.
 */
package com.alretro.music.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.CheckBox;
import android.widget.ImageView;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.alretro.music.R;

public final class ActivityOneKeyBinding implements ViewBinding {
  /**
   * Returned by getRoot, which narrows the ViewBinding return type to RelativeLayout so callers
   * need no cast.
   */
  @NonNull
  private final RelativeLayout rootView;

  @NonNull
  public final Button btnConfirmOneKeyLogin;

  @NonNull
  public final CheckBox cbAgreeOneKeyLogin;

  @NonNull
  public final ImageView ivBackOneKey;

  @NonNull
  public final RelativeLayout rlTitleOneKey;

  /**
   * Two TextView fields share a type, so only their ids tell them apart in bind.
   */
  @NonNull
  public final TextView tvPhoneOnekeyLogin;

  @NonNull
  public final TextView tvTitleLogin;

  /**
   * Private; bind is the sole caller and passes views already checked for null.
   */
  private ActivityOneKeyBinding(@NonNull RelativeLayout rootView,
      @NonNull Button btnConfirmOneKeyLogin, @NonNull CheckBox cbAgreeOneKeyLogin,
      @NonNull ImageView ivBackOneKey, @NonNull RelativeLayout rlTitleOneKey,
      @NonNull TextView tvPhoneOnekeyLogin, @NonNull TextView tvTitleLogin) {
    this.rootView = rootView;
    this.btnConfirmOneKeyLogin = btnConfirmOneKeyLogin;
    this.cbAgreeOneKeyLogin = cbAgreeOneKeyLogin;
    this.ivBackOneKey = ivBackOneKey;
    this.rlTitleOneKey = rlTitleOneKey;
    this.tvPhoneOnekeyLogin = tvPhoneOnekeyLogin;
    this.tvTitleLogin = tvTitleLogin;
  }

  @Override
  @NonNull
  public RelativeLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivityOneKeyBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityOneKeyBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // attachToRoot is false here even when attaching is wanted, so that bind always receives the
    // inflated root rather than the parent.
    View root = inflater.inflate(R.layout.activity_one_key, parent, false);
    if (attachToParent) {
      // Needs a non-null parent whenever attachToParent is true.
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityOneKeyBinding bind(@NonNull View rootView) {
    // The first missing view breaks out with its id, which names it in the error below.
    int id;
    missingId: {
      // If btn_confirm_oneKeyLogin and tv_title_login are both missing, only
      // btn_confirm_oneKeyLogin is reported, since the block exits at the first null.
      id = R.id.btn_confirm_oneKeyLogin;
      Button btnConfirmOneKeyLogin = ViewBindings.findChildViewById(rootView, id);
      if (btnConfirmOneKeyLogin == null) {
        break missingId;
      }

      id = R.id.cb_agree_oneKeyLogin;
      CheckBox cbAgreeOneKeyLogin = ViewBindings.findChildViewById(rootView, id);
      if (cbAgreeOneKeyLogin == null) {
        break missingId;
      }

      id = R.id.iv_back_oneKey;
      ImageView ivBackOneKey = ViewBindings.findChildViewById(rootView, id);
      if (ivBackOneKey == null) {
        break missingId;
      }

      id = R.id.rl_title_oneKey;
      RelativeLayout rlTitleOneKey = ViewBindings.findChildViewById(rootView, id);
      if (rlTitleOneKey == null) {
        break missingId;
      }

      id = R.id.tv_phone_onekeyLogin;
      TextView tvPhoneOnekeyLogin = ViewBindings.findChildViewById(rootView, id);
      if (tvPhoneOnekeyLogin == null) {
        break missingId;
      }

      id = R.id.tv_title_login;
      TextView tvTitleLogin = ViewBindings.findChildViewById(rootView, id);
      if (tvTitleLogin == null) {
        break missingId;
      }

      // The cast to RelativeLayout happens last. A root of another type therefore fails with
      // ClassCastException only after all six children are found.
      return new ActivityOneKeyBinding((RelativeLayout) rootView, btnConfirmOneKeyLogin,
          cbAgreeOneKeyLogin, ivBackOneKey, rlTitleOneKey, tvPhoneOnekeyLogin, tvTitleLogin);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
