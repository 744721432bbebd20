/*
 * Binds the activity_face_step_one layout to one object. inflate builds the view tree and hands it
 * to bind. bind looks up two Buttons and a CheckBox by id, then either builds the binding or
 * throws, naming the first id it could not find. getRoot returns the root.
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

public final class ActivityFaceStepOneBinding implements ViewBinding {
  @NonNull
  private final RelativeLayout rootView;

  @NonNull
  public final Button btnCancelFaceStepOne;

  @NonNull
  public final Button btnStartFaceStepOne;

  @NonNull
  public final CheckBox cbAgreeFaceStepOne;

  /**
   * Private, so instances come only from bind, which passes a non-null view for every field.
   */
  private ActivityFaceStepOneBinding(@NonNull RelativeLayout rootView,
      @NonNull Button btnCancelFaceStepOne, @NonNull Button btnStartFaceStepOne,
      @NonNull CheckBox cbAgreeFaceStepOne) {
    this.rootView = rootView;
    this.btnCancelFaceStepOne = btnCancelFaceStepOne;
    this.btnStartFaceStepOne = btnStartFaceStepOne;
    this.cbAgreeFaceStepOne = cbAgreeFaceStepOne;
  }

  @Override
  @NonNull
  public RelativeLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivityFaceStepOneBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityFaceStepOneBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // attachToRoot is always false here: passing parent still lets the inflater build layout
    // params from it, while attaching is done separately below.
    View root = inflater.inflate(R.layout.activity_face_step_one, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityFaceStepOneBinding bind(@NonNull View rootView) {
    // Each missing child breaks out with its id so the error can name it.
    int id;
    missingId: {
      id = R.id.btn_cancel_faceStepOne;
      Button btnCancelFaceStepOne = ViewBindings.findChildViewById(rootView, id);
      if (btnCancelFaceStepOne == null) {
        break missingId;
      }

      id = R.id.btn_start_faceStepOne;
      Button btnStartFaceStepOne = ViewBindings.findChildViewById(rootView, id);
      if (btnStartFaceStepOne == null) {
        break missingId;
      }

      id = R.id.cb_agree_faceStepOne;
      CheckBox cbAgreeFaceStepOne = ViewBindings.findChildViewById(rootView, id);
      if (cbAgreeFaceStepOne == null) {
        break missingId;
      }

      // The cast needs the layout root to be a RelativeLayout; any other root type throws
      // ClassCastException here.
      return new ActivityFaceStepOneBinding((RelativeLayout) rootView, btnCancelFaceStepOne,
          btnStartFaceStepOne, cbAgreeFaceStepOne);
    }
    // Only the first missing id in check order is reported: if both the cancel and start buttons
    // are absent, the message names btn_cancel_faceStepOne alone.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
