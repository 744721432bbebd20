/*
 * Wraps the views of the activity_wallet layout in typed fields; the root must be a
 * PageRefreshLayout. inflate builds the layout and passes the root to bind, which can also be
 * called on a root inflated elsewhere. bind searches for eight child views in a fixed order and
 * throws a NullPointerException naming the first one absent. The root itself is cast into
 * prlWallet instead of being searched, so rootView, prlWallet and getRoot() all point at the same
 * view.
 */
package com.alretro.music.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.drake.brv.PageRefreshLayout;
import com.alretro.music.R;

public final class ActivityWalletBinding implements ViewBinding {
  /**
   * Filled by bind with the given root, cast to PageRefreshLayout.
   */
  @NonNull
  private final PageRefreshLayout rootView;

  @NonNull
  public final ImageView ivPayPwdArrowWallet;

  @NonNull
  public final LinearLayout llRechargeWallet;

  @NonNull
  public final LinearLayout llToWithdrawWallet;

  /**
   * Not looked up: this is the root itself, identical to rootView.
   */
  @NonNull
  public final PageRefreshLayout prlWallet;

  @NonNull
  public final RelativeLayout rlPayPwdWallet;

  @NonNull
  public final RecyclerView rvRecordWallet;

  @NonNull
  public final RecyclerView rvTabWallet;

  @NonNull
  public final TextView tvAmountWallet;

  @NonNull
  public final TextView tvHintWallet;

  /**
   * Private; bind calls it only after every lookup has returned a view.
   */
  private ActivityWalletBinding(@NonNull PageRefreshLayout rootView,
      @NonNull ImageView ivPayPwdArrowWallet, @NonNull LinearLayout llRechargeWallet,
      @NonNull LinearLayout llToWithdrawWallet, @NonNull PageRefreshLayout prlWallet,
      @NonNull RelativeLayout rlPayPwdWallet, @NonNull RecyclerView rvRecordWallet,
      @NonNull RecyclerView rvTabWallet, @NonNull TextView tvAmountWallet,
      @NonNull TextView tvHintWallet) {
    this.rootView = rootView;
    this.ivPayPwdArrowWallet = ivPayPwdArrowWallet;
    this.llRechargeWallet = llRechargeWallet;
    this.llToWithdrawWallet = llToWithdrawWallet;
    this.prlWallet = prlWallet;
    this.rlPayPwdWallet = rlPayPwdWallet;
    this.rvRecordWallet = rvRecordWallet;
    this.rvTabWallet = rvTabWallet;
    this.tvAmountWallet = tvAmountWallet;
    this.tvHintWallet = tvHintWallet;
  }

  @Override
  @NonNull
  public PageRefreshLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivityWalletBinding inflate(@NonNull LayoutInflater inflater) {
    // Without a parent, the root is neither attached nor given container layout params.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityWalletBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The inflater is told not to attach. When attachToParent is true the branch below adds the
    // root, and a null parent then fails at addView.
    View root = inflater.inflate(R.layout.activity_wallet, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityWalletBinding bind(@NonNull View rootView) {
    // The body of this method is generated in a way you would not otherwise write.
    // This is done to optimize the compiled bytecode for size and performance.
    int id;
    // Each step assigns id before searching, so a break leaves id naming the view that came back
    // null.
    missingId: {
      id = R.id.iv_payPwdArrow_wallet;
      ImageView ivPayPwdArrowWallet = ViewBindings.findChildViewById(rootView, id);
      if (ivPayPwdArrowWallet == null) {
        break missingId;
      }

      id = R.id.ll_recharge_wallet;
      LinearLayout llRechargeWallet = ViewBindings.findChildViewById(rootView, id);
      if (llRechargeWallet == null) {
        break missingId;
      }

      id = R.id.ll_toWithdraw_wallet;
      LinearLayout llToWithdrawWallet = ViewBindings.findChildViewById(rootView, id);
      if (llToWithdrawWallet == null) {
        break missingId;
      }

      // A root of another type fails here with ClassCastException, after the first three lookups
      // and before the remaining five.
      PageRefreshLayout prlWallet = (PageRefreshLayout) rootView;

      id = R.id.rl_payPwd_wallet;
      RelativeLayout rlPayPwdWallet = ViewBindings.findChildViewById(rootView, id);
      if (rlPayPwdWallet == null) {
        break missingId;
      }

      id = R.id.rv_record_wallet;
      RecyclerView rvRecordWallet = ViewBindings.findChildViewById(rootView, id);
      if (rvRecordWallet == null) {
        break missingId;
      }

      id = R.id.rv_tab_wallet;
      RecyclerView rvTabWallet = ViewBindings.findChildViewById(rootView, id);
      if (rvTabWallet == null) {
        break missingId;
      }

      id = R.id.tv_amount_wallet;
      TextView tvAmountWallet = ViewBindings.findChildViewById(rootView, id);
      if (tvAmountWallet == null) {
        break missingId;
      }

      id = R.id.tv_hint_wallet;
      TextView tvHintWallet = ViewBindings.findChildViewById(rootView, id);
      if (tvHintWallet == null) {
        break missingId;
      }

      return new ActivityWalletBinding((PageRefreshLayout) rootView, ivPayPwdArrowWallet,
          llRechargeWallet, llToWithdrawWallet, prlWallet, rlPayPwdWallet, rvRecordWallet,
          rvTabWallet, tvAmountWallet, tvHintWallet);
    }
    // For example, with rv_tab_wallet absent, the five earlier lookups succeed, id stays
    // R.id.rv_tab_wallet, and the message ends with that id's resource name.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
