/*
 * Inflates the popup_delete_account layout, whose root is a CardView, and binds six child views
 * (one EditText and five TextViews) to final fields. The inflate overloads delegate to bind. bind
 * finds every view by id and calls the private constructor only if none is missing; otherwise it
 * throws with the missing id's name.
 */
package com.alretro.music.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.EditText;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.cardview.widget.CardView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.alretro.music.R;

public final class PopupDeleteAccountBinding implements ViewBinding {
  /**
   * Typed CardView rather than LinearLayout because bind casts the root to CardView; getRoot
   * returns this object.
   */
  @NonNull
  private final CardView rootView;

  @NonNull
  public final TextView popGiftGetSms;

  @NonNull
  public final EditText popGiftSms;

  @NonNull
  public final TextView textTip;

  @NonNull
  public final TextView tvSellCancel;

  @NonNull
  public final TextView tvSellConfirm;

  @NonNull
  public final TextView tvTitle;

  private PopupDeleteAccountBinding(@NonNull CardView rootView, @NonNull TextView popGiftGetSms,
      @NonNull EditText popGiftSms, @NonNull TextView textTip, @NonNull TextView tvSellCancel,
      @NonNull TextView tvSellConfirm, @NonNull TextView tvTitle) {
    this.rootView = rootView;
    this.popGiftGetSms = popGiftGetSms;
    this.popGiftSms = popGiftSms;
    this.textTip = textTip;
    this.tvSellCancel = tvSellCancel;
    this.tvSellConfirm = tvSellConfirm;
    this.tvTitle = tvTitle;
  }

  @Override
  @NonNull
  public CardView getRoot() {
    return rootView;
  }

  @NonNull
  public static PopupDeleteAccountBinding inflate(@NonNull LayoutInflater inflater) {
    // A null parent means the inflated root gets no layout params from a container.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static PopupDeleteAccountBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // attachToParent true with a null parent reaches addView on null and throws
    // NullPointerException; with a parent, attaching happens only through that addView.
    View root = inflater.inflate(R.layout.popup_delete_account, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static PopupDeleteAccountBinding bind(@NonNull View rootView) {
    // Each lookup breaks out of the block with the id of the first missing view.
    int id;
    missingId: {
      // Lookups run in field order, so with pop_gift_get_sms present and pop_gift_sms absent, the
      // message names pop_gift_sms.
      id = R.id.pop_gift_get_sms;
      TextView popGiftGetSms = ViewBindings.findChildViewById(rootView, id);
      if (popGiftGetSms == null) {
        break missingId;
      }

      id = R.id.pop_gift_sms;
      EditText popGiftSms = ViewBindings.findChildViewById(rootView, id);
      if (popGiftSms == null) {
        break missingId;
      }

      id = R.id.textTip;
      TextView textTip = ViewBindings.findChildViewById(rootView, id);
      if (textTip == null) {
        break missingId;
      }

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

      id = R.id.tv_title;
      TextView tvTitle = ViewBindings.findChildViewById(rootView, id);
      if (tvTitle == null) {
        break missingId;
      }

      // Casting to CardView throws ClassCastException if bind is given a root of another type,
      // even when all six children exist.
      return new PopupDeleteAccountBinding((CardView) rootView, popGiftGetSms, popGiftSms, textTip,
          tvSellCancel, tvSellConfirm, tvTitle);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
