/*
 * Binds the number_button layout: a LinearLayout root holding an add TextView, a sub TextView and
 * an EditText, each found by id. bind looks the three up in that order inside a labeled block. The
 * first one missing stops the rest and is reported by resource name in a NullPointerException. The
 * root is also exposed as the public field root, the same view getRoot returns.
 */
package com.alretro.music.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.EditText;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.alretro.music.R;

public final class NumberButtonBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final TextView buttonAdd;

  @NonNull
  public final TextView buttonSub;

  @NonNull
  public final EditText middleCount;

  /**
   * Same object as rootView, made public for direct access.
   */
  @NonNull
  public final LinearLayout root;

  private NumberButtonBinding(@NonNull LinearLayout rootView, @NonNull TextView buttonAdd,
      @NonNull TextView buttonSub, @NonNull EditText middleCount, @NonNull LinearLayout root) {
    this.rootView = rootView;
    this.buttonAdd = buttonAdd;
    this.buttonSub = buttonSub;
    this.middleCount = middleCount;
    this.root = root;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static NumberButtonBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static NumberButtonBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflated unattached so the returned view is the layout root; attaching, if requested,
    // happens next.
    View root = inflater.inflate(R.layout.number_button, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static NumberButtonBinding bind(@NonNull View rootView) {
    int id;
    missingId: {
      // Order matters only for the error: a missing button_add is reported even if the later views
      // are missing too.
      id = R.id.button_add;
      TextView buttonAdd = ViewBindings.findChildViewById(rootView, id);
      if (buttonAdd == null) {
        break missingId;
      }

      id = R.id.button_sub;
      TextView buttonSub = ViewBindings.findChildViewById(rootView, id);
      if (buttonSub == null) {
        break missingId;
      }

      id = R.id.middle_count;
      // Found as an EditText; a view with this id of another type fails with ClassCastException
      // rather than null.
      EditText middleCount = ViewBindings.findChildViewById(rootView, id);
      if (middleCount == null) {
        break missingId;
      }

      // Cast from the root, not looked up, so it is never the cause of the missing-view error.
      LinearLayout root = (LinearLayout) rootView;

      return new NumberButtonBinding((LinearLayout) rootView, buttonAdd, buttonSub, middleCount,
          root);
    }
    // id holds whichever lookup failed last, and its resource name is appended to the message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
