/*
 * Holds the four image views of the activity_recharge layout under a LinearLayout root; bind fills
 * them once after inflate creates the tree. The lookups run in a fixed order, and the first id
 * that resolves to no view ends construction with an exception naming that id.
 */
package com.alretro.music.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.alretro.music.R;

public final class ActivityRechargeBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final ImageView ivAddCardRecharge;

  @NonNull
  public final ImageView ivAlipayRecharge;

  @NonNull
  public final ImageView ivBankCardRecharge;

  @NonNull
  public final ImageView ivWechatRecharge;

  /**
   * Private; the only path to an instance is bind, which guarantees that no field here is null.
   */
  private ActivityRechargeBinding(@NonNull LinearLayout rootView,
      @NonNull ImageView ivAddCardRecharge, @NonNull ImageView ivAlipayRecharge,
      @NonNull ImageView ivBankCardRecharge, @NonNull ImageView ivWechatRecharge) {
    this.rootView = rootView;
    this.ivAddCardRecharge = ivAddCardRecharge;
    this.ivAlipayRecharge = ivAlipayRecharge;
    this.ivBankCardRecharge = ivBankCardRecharge;
    this.ivWechatRecharge = ivWechatRecharge;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivityRechargeBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  /**
   * Inflation never attaches directly: it passes parent for layout parameters and attaches by hand
   * afterward. parent must therefore be non-null whenever attachToParent is true.
   */
  @NonNull
  public static ActivityRechargeBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.activity_recharge, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityRechargeBinding bind(@NonNull View rootView) {
    // id tracks the view being looked up so a missing one can be reported by name.
    int id;
    // This is a labeled block, and reaching its end means some lookup returned null, with id then
    // holding the id of that view.
    missingId: {
      id = R.id.iv_addCard_recharge;
      ImageView ivAddCardRecharge = ViewBindings.findChildViewById(rootView, id);
      if (ivAddCardRecharge == null) {
        break missingId;
      }

      id = R.id.iv_alipay_recharge;
      ImageView ivAlipayRecharge = ViewBindings.findChildViewById(rootView, id);
      if (ivAlipayRecharge == null) {
        break missingId;
      }

      id = R.id.iv_bankCard_recharge;
      ImageView ivBankCardRecharge = ViewBindings.findChildViewById(rootView, id);
      if (ivBankCardRecharge == null) {
        break missingId;
      }

      id = R.id.iv_wechat_recharge;
      ImageView ivWechatRecharge = ViewBindings.findChildViewById(rootView, id);
      if (ivWechatRecharge == null) {
        break missingId;
      }

      // A root that is not a LinearLayout throws ClassCastException here, and only after all four
      // children were found.
      return new ActivityRechargeBinding((LinearLayout) rootView, ivAddCardRecharge,
          ivAlipayRecharge, ivBankCardRecharge, ivWechatRecharge);
    }
    // getResourceName turns the failing id into its full package:type/entry name for the message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
