/*
 * Binds the views of the activity_set_pay_pwd layout to typed final fields. inflate creates the
 * layout and passes its root to bind, or a caller passes an existing root to bind. bind checks
 * nine required child views in a fixed order, stops at the first one it cannot find and throws,
 * and otherwise builds the binding through the private constructor.
 */
package com.alretro.music.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.CheckBox;
import android.widget.EditText;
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
 * No setters and a private constructor mean each binding reflects exactly the views found by a
 * single bind call.
 */
public final class ActivitySetPayPwdBinding implements ViewBinding {
  /**
   * Must be a LinearLayout at runtime, because bind casts the root view to that type before
   * construction.
   */
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final Button btnConfirmSetPayPwd;

  /**
   * Declared as CheckBox, so the view with id cb_eye_setPayPwd must be a CheckBox (or a subclass)
   * for bind to succeed.
   */
  @NonNull
  public final CheckBox cbEyeSetPayPwd;

  @NonNull
  public final EditText etCodeSetPayPwd;

  @NonNull
  public final EditText etPwdSetPayPwd;

  @NonNull
  public final ImageView ivBackSetPayPwd;

  @NonNull
  public final RelativeLayout rlTitleSetPayPwd;

  @NonNull
  public final TextView tvCodeHintSetPayPwd;

  @NonNull
  public final TextView tvGetCodeSetPayPwd;

  @NonNull
  public final TextView tvPwdHintSetPayPwd;

  /**
   * Called only from bind after each view has been found, so no parameter is null in practice.
   */
  private ActivitySetPayPwdBinding(@NonNull LinearLayout rootView,
      @NonNull Button btnConfirmSetPayPwd, @NonNull CheckBox cbEyeSetPayPwd,
      @NonNull EditText etCodeSetPayPwd, @NonNull EditText etPwdSetPayPwd,
      @NonNull ImageView ivBackSetPayPwd, @NonNull RelativeLayout rlTitleSetPayPwd,
      @NonNull TextView tvCodeHintSetPayPwd, @NonNull TextView tvGetCodeSetPayPwd,
      @NonNull TextView tvPwdHintSetPayPwd) {
    this.rootView = rootView;
    this.btnConfirmSetPayPwd = btnConfirmSetPayPwd;
    this.cbEyeSetPayPwd = cbEyeSetPayPwd;
    this.etCodeSetPayPwd = etCodeSetPayPwd;
    this.etPwdSetPayPwd = etPwdSetPayPwd;
    this.ivBackSetPayPwd = ivBackSetPayPwd;
    this.rlTitleSetPayPwd = rlTitleSetPayPwd;
    this.tvCodeHintSetPayPwd = tvCodeHintSetPayPwd;
    this.tvGetCodeSetPayPwd = tvGetCodeSetPayPwd;
    this.tvPwdHintSetPayPwd = tvPwdHintSetPayPwd;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    // Returns the stored root; repeated calls give the same view.
    return rootView;
  }

  @NonNull
  public static ActivitySetPayPwdBinding inflate(@NonNull LayoutInflater inflater) {
    // Delegates with a null parent and false, so the returned root has no parent.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivitySetPayPwdBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Attach is always false here, whatever the caller asked; parent only supplies layout params
    // at this point.
    View root = inflater.inflate(R.layout.activity_set_pay_pwd, parent, false);
    // Attaching is done by hand after inflation; parent must be non-null whenever attachToParent
    // is true, or addView throws.
    if (attachToParent) {
      parent.addView(root);
    }
    // The same bind is used for inflated and existing roots, so the lookup rules below apply to
    // both.
    return bind(root);
  }

  @NonNull
  public static ActivitySetPayPwdBinding bind(@NonNull View rootView) {
    // Each lookup records its id first, so a missing view can be reported by name.
    int id;
    // Any null lookup breaks to the code after this block, which throws; success returns from
    // inside it.
    missingId: {
      id = R.id.btn_confirm_setPayPwd;
      // The first check: if this view is missing, no other id is looked up.
      Button btnConfirmSetPayPwd = ViewBindings.findChildViewById(rootView, id);
      if (btnConfirmSetPayPwd == null) {
        break missingId;
      }

      id = R.id.cb_eye_setPayPwd;
      CheckBox cbEyeSetPayPwd = ViewBindings.findChildViewById(rootView, id);
      if (cbEyeSetPayPwd == null) {
        break missingId;
      }

      id = R.id.et_code_setPayPwd;
      EditText etCodeSetPayPwd = ViewBindings.findChildViewById(rootView, id);
      if (etCodeSetPayPwd == null) {
        break missingId;
      }

      id = R.id.et_pwd_setPayPwd;
      EditText etPwdSetPayPwd = ViewBindings.findChildViewById(rootView, id);
      if (etPwdSetPayPwd == null) {
        break missingId;
      }

      id = R.id.iv_back_setPayPwd;
      ImageView ivBackSetPayPwd = ViewBindings.findChildViewById(rootView, id);
      if (ivBackSetPayPwd == null) {
        break missingId;
      }

      id = R.id.rl_title_setPayPwd;
      RelativeLayout rlTitleSetPayPwd = ViewBindings.findChildViewById(rootView, id);
      if (rlTitleSetPayPwd == null) {
        break missingId;
      }

      id = R.id.tv_codeHint_setPayPwd;
      // tv_codeHint_setPayPwd and tv_pwdHint_setPayPwd are separate ids and must both be present.
      TextView tvCodeHintSetPayPwd = ViewBindings.findChildViewById(rootView, id);
      if (tvCodeHintSetPayPwd == null) {
        break missingId;
      }

      id = R.id.tv_getCode_setPayPwd;
      TextView tvGetCodeSetPayPwd = ViewBindings.findChildViewById(rootView, id);
      if (tvGetCodeSetPayPwd == null) {
        break missingId;
      }

      id = R.id.tv_pwdHint_setPayPwd;
      TextView tvPwdHintSetPayPwd = ViewBindings.findChildViewById(rootView, id);
      if (tvPwdHintSetPayPwd == null) {
        break missingId;
      }

      // All nine views were found; the cast here needs rootView to be a LinearLayout.
      return new ActivitySetPayPwdBinding((LinearLayout) rootView, btnConfirmSetPayPwd,
          cbEyeSetPayPwd, etCodeSetPayPwd, etPwdSetPayPwd, ivBackSetPayPwd, rlTitleSetPayPwd,
          tvCodeHintSetPayPwd, tvGetCodeSetPayPwd, tvPwdHintSetPayPwd);
    }
    // id holds the failing lookup's id, so, for example, a missing et_pwd_setPayPwd is reported by
    // that name and not by a later one.
    String missingId = rootView.getResources().getResourceName(id);
    // Failing with an exception instead of null keeps the @NonNull return contract of bind and
    // both inflate overloads.
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
