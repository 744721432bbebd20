/*
 * Binds the four child views of the activity_verify layout, under a LinearLayout root, to typed
 * fields. inflate builds the layout and calls bind, which finds each view by id and throws a
 * NullPointerException naming the first one that is missing.
 */
package com.alretro.music.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.EditText;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.alretro.music.R;

public final class ActivityVerifyBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final Button btnCommitVerify;

  @NonNull
  public final EditText etIdCardVerify;

  @NonNull
  public final EditText etRealNameVerify;

  @NonNull
  public final TextView tvPhoneVerify;

  /**
   * Only bind calls this, after confirming that all four views exist.
   */
  private ActivityVerifyBinding(@NonNull LinearLayout rootView, @NonNull Button btnCommitVerify,
      @NonNull EditText etIdCardVerify, @NonNull EditText etRealNameVerify,
      @NonNull TextView tvPhoneVerify) {
    this.rootView = rootView;
    this.btnCommitVerify = btnCommitVerify;
    this.etIdCardVerify = etIdCardVerify;
    this.etRealNameVerify = etRealNameVerify;
    this.tvPhoneVerify = tvPhoneVerify;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivityVerifyBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityVerifyBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The inflater never attaches; attachToParent true with a null parent fails at addView below.
    View root = inflater.inflate(R.layout.activity_verify, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityVerifyBinding bind(@NonNull View rootView) {
    // The body of this method is generated in a way you would not otherwise write.
    // This is done to optimize the compiled bytecode for size and performance.
    int id;
    // Lookups run in the order btn_commit_verify, et_idCard_verify, et_realName_verify,
    // tv_phone_verify. id always holds the one being searched, so the break reports exactly the
    // first absent view.
    missingId: {
      id = R.id.btn_commit_verify;
      Button btnCommitVerify = ViewBindings.findChildViewById(rootView, id);
      if (btnCommitVerify == null) {
        break missingId;
      }

      id = R.id.et_idCard_verify;
      EditText etIdCardVerify = ViewBindings.findChildViewById(rootView, id);
      if (etIdCardVerify == null) {
        break missingId;
      }

      id = R.id.et_realName_verify;
      EditText etRealNameVerify = ViewBindings.findChildViewById(rootView, id);
      if (etRealNameVerify == null) {
        break missingId;
      }

      id = R.id.tv_phone_verify;
      TextView tvPhoneVerify = ViewBindings.findChildViewById(rootView, id);
      if (tvPhoneVerify == null) {
        break missingId;
      }

      // The root is cast to LinearLayout only here, after all lookups succeed; any other root type
      // throws ClassCastException.
      return new ActivityVerifyBinding((LinearLayout) rootView, btnCommitVerify, etIdCardVerify,
          etRealNameVerify, tvPhoneVerify);
    }
    // If, for instance, both EditTexts exist but tv_phone_verify does not, id is
    // R.id.tv_phone_verify and its full resource name ends the message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
