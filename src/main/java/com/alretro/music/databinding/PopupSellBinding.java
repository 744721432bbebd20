/*
 * Binds the popup_sell layout, whose root is a CardView, to four TextView references: cancel,
 * confirm, sell text and title. inflate builds the view tree and hands it to bind. bind fetches
 * each child by id in a fixed order and stops at the first absent one with a NullPointerException
 * naming it. getRoot returns the CardView with its CardView type kept, so callers need no cast.
 */
package com.alretro.music.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.cardview.widget.CardView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.alretro.music.R;

public final class PopupSellBinding implements ViewBinding {
  @NonNull
  private final CardView rootView;

  @NonNull
  public final TextView tvSellCancel;

  @NonNull
  public final TextView tvSellConfirm;

  @NonNull
  public final TextView tvSellText;

  @NonNull
  public final TextView tvTitle;

  private PopupSellBinding(@NonNull CardView rootView, @NonNull TextView tvSellCancel,
      @NonNull TextView tvSellConfirm, @NonNull TextView tvSellText, @NonNull TextView tvTitle) {
    this.rootView = rootView;
    this.tvSellCancel = tvSellCancel;
    this.tvSellConfirm = tvSellConfirm;
    this.tvSellText = tvSellText;
    this.tvTitle = tvTitle;
  }

  @Override
  @NonNull
  public CardView getRoot() {
    return rootView;
  }

  @NonNull
  public static PopupSellBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static PopupSellBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // attachToRoot is always false here, so the inflater returns the popup's own root and uses
    // parent only for layout params. Attaching, when asked, is done by the addView call below.
    View root = inflater.inflate(R.layout.popup_sell, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static PopupSellBinding bind(@NonNull View rootView) {
    // Leaves the block with the id of the first missing child view.
    int id;
    missingId: {
      // The lookup order (cancel, confirm, text, title) decides which id is reported when several
      // are missing. If only tv_sell_confirm and tv_title are absent, the message names
      // tv_sell_confirm.
      id = R.id.tv_sell_cancel;
      TextView tvSellCancel = ViewBindings.findChildViewById(rootView, id);
      if (tvSellCancel == null) {
        break missingId;
      }

      id = R.id.tv_sell_confirm;
      TextView tvSellConfirm = ViewBindings.findChildViewById(rootView, id);
      if (tvSellConfirm == null) {
        break missingId;
      }

      id = R.id.tv_sell_text;
      TextView tvSellText = ViewBindings.findChildViewById(rootView, id);
      if (tvSellText == null) {
        break missingId;
      }

      id = R.id.tv_title;
      TextView tvTitle = ViewBindings.findChildViewById(rootView, id);
      if (tvTitle == null) {
        break missingId;
      }

      // The cast runs only after all four children are found. A root of another type raises
      // ClassCastException here, not the missing-view exception.
      return new PopupSellBinding((CardView) rootView, tvSellCancel, tvSellConfirm, tvSellText,
          tvTitle);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
