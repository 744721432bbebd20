/*
 * Binds the activity_withdraw layout, giving typed access to one EditText, two ImageViews and two
 * TextViews under a LinearLayout root. inflate produces the view tree and always routes through
 * bind, which looks up the five children by id in a fixed order. The first child not found aborts
 * the whole bind, so a binding is never built with some fields unset. Fields are final and keep
 * the views found at bind time.
 */
package com.alretro.music.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.alretro.music.R;

public final class ActivityWithdrawBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final EditText etAmountWithdraw;

  @NonNull
  public final ImageView ivAddCardRecharge;

  @NonNull
  public final ImageView ivBankCardRecharge;

  @NonNull
  public final TextView tvAllWithdraw;

  @NonNull
  public final TextView tvAmountWithdraw;

  private ActivityWithdrawBinding(@NonNull LinearLayout rootView,
      @NonNull EditText etAmountWithdraw, @NonNull ImageView ivAddCardRecharge,
      @NonNull ImageView ivBankCardRecharge, @NonNull TextView tvAllWithdraw,
      @NonNull TextView tvAmountWithdraw) {
    this.rootView = rootView;
    this.etAmountWithdraw = etAmountWithdraw;
    this.ivAddCardRecharge = ivAddCardRecharge;
    this.ivBankCardRecharge = ivBankCardRecharge;
    this.tvAllWithdraw = tvAllWithdraw;
    this.tvAmountWithdraw = tvAmountWithdraw;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivityWithdrawBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityWithdrawBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflating detached and adding afterwards means bind always receives the layout's own root
    // view, not parent.
    View root = inflater.inflate(R.layout.activity_withdraw, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityWithdrawBinding bind(@NonNull View rootView) {
    // id holds the first required view that could not be found.
    int id;
    // Each step sets id before searching, so when a lookup returns null and breaks out, id names
    // exactly that view; for example, if only iv_bankCard_recharge is missing, the first two
    // lookups succeed, the third breaks out, and the message names iv_bankCard_recharge.
    missingId: {
      id = R.id.et_amount_withdraw;
      EditText etAmountWithdraw = ViewBindings.findChildViewById(rootView, id);
      if (etAmountWithdraw == null) {
        break missingId;
      }

      id = R.id.iv_addCard_recharge;
      ImageView ivAddCardRecharge = ViewBindings.findChildViewById(rootView, id);
      if (ivAddCardRecharge == null) {
        break missingId;
      }

      id = R.id.iv_bankCard_recharge;
      ImageView ivBankCardRecharge = ViewBindings.findChildViewById(rootView, id);
      if (ivBankCardRecharge == null) {
        break missingId;
      }

      id = R.id.tv_all_withdraw;
      TextView tvAllWithdraw = ViewBindings.findChildViewById(rootView, id);
      if (tvAllWithdraw == null) {
        break missingId;
      }

      id = R.id.tv_amount_withdraw;
      TextView tvAmountWithdraw = ViewBindings.findChildViewById(rootView, id);
      if (tvAmountWithdraw == null) {
        break missingId;
      }

      // Reached only after all five lookups succeed; the root cast throws ClassCastException if
      // the layout root is not a LinearLayout.
      return new ActivityWithdrawBinding((LinearLayout) rootView, etAmountWithdraw,
          ivAddCardRecharge, ivBankCardRecharge, tvAllWithdraw, tvAmountWithdraw);
    }
    // Converts the numeric id into its resource name so the exception message identifies the
    // missing view.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
