/*
 * Exposes the open-box popup layout, R.layout.popup_open_box, as typed fields: a LinearLayout
 * root, a Button, an ImageView and three TextViews. inflate reads the layout and passes its root
 * to bind. bind resolves the five children in order and creates the instance through the private
 * constructor only if every lookup succeeds. Otherwise it throws a NullPointerException that names
 * the first id it could not find.
 */
package com.alretro.music.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.alretro.music.R;

public final class PopupOpenBoxBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final Button btnConfirmOpenBox;

  @NonNull
  public final ImageView ivCloseOpenBoxPopup;

  @NonNull
  public final TextView tvAddOpenBoxPopup;

  @NonNull
  public final TextView tvMinusOpenBoxPopup;

  @NonNull
  public final TextView tvOwnOpenBox;

  private PopupOpenBoxBinding(@NonNull LinearLayout rootView,
      @NonNull Button btnConfirmOpenBox, @NonNull ImageView ivCloseOpenBoxPopup,
      @NonNull TextView tvAddOpenBoxPopup, @NonNull TextView tvMinusOpenBoxPopup,
      @NonNull TextView tvOwnOpenBox) {
    this.rootView = rootView;
    this.btnConfirmOpenBox = btnConfirmOpenBox;
    this.ivCloseOpenBoxPopup = ivCloseOpenBoxPopup;
    this.tvAddOpenBoxPopup = tvAddOpenBoxPopup;
    this.tvMinusOpenBoxPopup = tvMinusOpenBoxPopup;
    this.tvOwnOpenBox = tvOwnOpenBox;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static PopupOpenBoxBinding inflate(@NonNull LayoutInflater inflater) {
    // Convenience form with no parent and no attachment; the caller adds getRoot() wherever the
    // popup is shown.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static PopupOpenBoxBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Attach is forced to false so this returns the layout's own root for bind. When
    // attachToParent is true, parent must be non-null or addView throws.
    View root = inflater.inflate(R.layout.popup_open_box, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static PopupOpenBoxBinding bind(@NonNull View rootView) {
    // Each lookup records its id so a missing view can be reported by name.
    int id;
    // The first null lookup breaks out with id still set to that view's id. Later views are not
    // checked, and no binding is built.
    missingId: {
      id = R.id.btn_confirm_openBox;
      // Result is assigned as a Button without a check; an element of another class with this id
      // throws ClassCastException here.
      Button btnConfirmOpenBox = ViewBindings.findChildViewById(rootView, id);
      if (btnConfirmOpenBox == null) {
        break missingId;
      }

      id = R.id.iv_close_openBoxPopup;
      ImageView ivCloseOpenBoxPopup = ViewBindings.findChildViewById(rootView, id);
      if (ivCloseOpenBoxPopup == null) {
        break missingId;
      }

      id = R.id.tv_add_openBoxPopup;
      TextView tvAddOpenBoxPopup = ViewBindings.findChildViewById(rootView, id);
      if (tvAddOpenBoxPopup == null) {
        break missingId;
      }

      id = R.id.tv_minus_openBoxPopup;
      TextView tvMinusOpenBoxPopup = ViewBindings.findChildViewById(rootView, id);
      if (tvMinusOpenBoxPopup == null) {
        break missingId;
      }

      id = R.id.tv_own_openBox;
      TextView tvOwnOpenBox = ViewBindings.findChildViewById(rootView, id);
      if (tvOwnOpenBox == null) {
        break missingId;
      }

      // All five children exist at this point; the root cast throws ClassCastException if the top
      // element is not a LinearLayout.
      return new PopupOpenBoxBinding((LinearLayout) rootView, btnConfirmOpenBox,
          ivCloseOpenBoxPopup, tvAddOpenBoxPopup, tvMinusOpenBoxPopup, tvOwnOpenBox);
    }
    // Converts the failing id to its resource name, e.g. one ending in tv_own_openBox if only that
    // lookup failed.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
