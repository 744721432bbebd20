/*
 * Wraps the popup_update layout: a confirm Button, a close ImageView, content and title TextViews,
 * and a RelativeLayout root. inflate creates the tree, optionally attaches it to a parent, and
 * delegates to bind. bind resolves the four children in order and constructs the holder only when
 * every one is found. The private constructor just stores the references, so bind is the single
 * place that checks the layout's shape.
 */
package com.alretro.music.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.ImageView;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.alretro.music.R;

public final class PopupUpdateBinding implements ViewBinding {
  @NonNull
  private final RelativeLayout rootView;

  /**
   * Set once by the constructor, like the fields below it. Each field references a view inside the
   * inflated tree, so its state changes show on screen.
   */
  @NonNull
  public final Button btnConfirmUpdatePopup;

  @NonNull
  public final ImageView ivCloseUpdatePopup;

  @NonNull
  public final TextView tvContentUpdatePopup;

  @NonNull
  public final TextView tvTitleUpdatePopup;

  private PopupUpdateBinding(@NonNull RelativeLayout rootView,
      @NonNull Button btnConfirmUpdatePopup, @NonNull ImageView ivCloseUpdatePopup,
      @NonNull TextView tvContentUpdatePopup, @NonNull TextView tvTitleUpdatePopup) {
    this.rootView = rootView;
    this.btnConfirmUpdatePopup = btnConfirmUpdatePopup;
    this.ivCloseUpdatePopup = ivCloseUpdatePopup;
    this.tvContentUpdatePopup = tvContentUpdatePopup;
    this.tvTitleUpdatePopup = tvTitleUpdatePopup;
  }

  @Override
  @NonNull
  public RelativeLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static PopupUpdateBinding inflate(@NonNull LayoutInflater inflater) {
    // The one-argument form passes a null parent and false. The root then gets no parent-derived
    // layout params, and nothing is attached.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static PopupUpdateBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflating with attachToRoot false keeps the return value as the popup root. Passing true
    // would make inflate return parent, and bind would then search the wrong tree.
    View root = inflater.inflate(R.layout.popup_update, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static PopupUpdateBinding bind(@NonNull View rootView) {
    // Leaves the block with the id of the first missing child view.
    int id;
    missingId: {
      // Lookups run confirm, close, content, title. For example, with the button present and the
      // close icon missing, id is left at iv_close_updatePopup and the later two are never
      // searched.
      id = R.id.btn_confirm_updatePopup;
      Button btnConfirmUpdatePopup = ViewBindings.findChildViewById(rootView, id);
      if (btnConfirmUpdatePopup == null) {
        break missingId;
      }

      id = R.id.iv_close_updatePopup;
      ImageView ivCloseUpdatePopup = ViewBindings.findChildViewById(rootView, id);
      if (ivCloseUpdatePopup == null) {
        break missingId;
      }

      id = R.id.tv_content_updatePopup;
      TextView tvContentUpdatePopup = ViewBindings.findChildViewById(rootView, id);
      if (tvContentUpdatePopup == null) {
        break missingId;
      }

      id = R.id.tv_title_updatePopup;
      TextView tvTitleUpdatePopup = ViewBindings.findChildViewById(rootView, id);
      if (tvTitleUpdatePopup == null) {
        break missingId;
      }

      // The RelativeLayout cast happens after all four finds. A root of another type throws
      // ClassCastException rather than the named-id NullPointerException.
      return new PopupUpdateBinding((RelativeLayout) rootView, btnConfirmUpdatePopup,
          ivCloseUpdatePopup, tvContentUpdatePopup, tvTitleUpdatePopup);
    }
    // The name comes from the id of the failed lookup, so the message identifies exactly one view
    // even if several are missing.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
