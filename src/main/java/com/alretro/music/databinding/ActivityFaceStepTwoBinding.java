/*
 * Binds the activity_face_step_two layout, which has one required Button, to a typed object.
 * inflate creates the tree from the layout resource and passes it to bind, which returns the
 * binding or throws a NullPointerException naming the missing id.
 */
package com.alretro.music.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.RelativeLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.alretro.music.R;

public final class ActivityFaceStepTwoBinding implements ViewBinding {
  @NonNull
  private final RelativeLayout rootView;

  @NonNull
  public final Button btnStartFaceStepTwo;

  private ActivityFaceStepTwoBinding(@NonNull RelativeLayout rootView,
      @NonNull Button btnStartFaceStepTwo) {
    this.rootView = rootView;
    this.btnStartFaceStepTwo = btnStartFaceStepTwo;
  }

  @Override
  @NonNull
  public RelativeLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivityFaceStepTwoBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityFaceStepTwoBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflating with parent but attachToRoot false gives the root layout params from parent
    // without adding it; the addView below attaches it only when asked.
    View root = inflater.inflate(R.layout.activity_face_step_two, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityFaceStepTwoBinding bind(@NonNull View rootView) {
    // A missing child breaks out with its id so the error can name it.
    int id;
    missingId: {
      id = R.id.btn_start_faceStepTwo;
      Button btnStartFaceStepTwo = ViewBindings.findChildViewById(rootView, id);
      if (btnStartFaceStepTwo == null) {
        break missingId;
      }

      // Reached only when the button was found, so the field is never null; the root must be a
      // RelativeLayout or the cast throws ClassCastException.
      return new ActivityFaceStepTwoBinding((RelativeLayout) rootView, btnStartFaceStepTwo);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
