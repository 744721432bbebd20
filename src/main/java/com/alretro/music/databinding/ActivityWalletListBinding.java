/*
 * Holds typed references to five child views of the activity_wallet_list layout, under a
 * RelativeLayout root. inflate builds the layout and calls bind. bind looks up each child in order
 * and either constructs the instance or throws a NullPointerException naming the first missing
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

import com.alretro.music.R;

public final class ActivityWalletListBinding implements ViewBinding {
  @NonNull
  private final RelativeLayout rootView;

  @NonNull
  public final ImageView ivBackWalletList;

  @NonNull
  public final LinearLayout llAssertWalletList;

  @NonNull
  public final RelativeLayout rlTitleWalletList;

  @NonNull
  public final RecyclerView rvWalletList;

  @NonNull
  public final TextView tvMoneyAllWalletList;

  /**
   * Private; reached only from bind once all five views are found.
   */
  private ActivityWalletListBinding(@NonNull RelativeLayout rootView,
      @NonNull ImageView ivBackWalletList, @NonNull LinearLayout llAssertWalletList,
      @NonNull RelativeLayout rlTitleWalletList, @NonNull RecyclerView rvWalletList,
      @NonNull TextView tvMoneyAllWalletList) {
    this.rootView = rootView;
    this.ivBackWalletList = ivBackWalletList;
    this.llAssertWalletList = llAssertWalletList;
    this.rlTitleWalletList = rlTitleWalletList;
    this.rvWalletList = rvWalletList;
    this.tvMoneyAllWalletList = tvMoneyAllWalletList;
  }

  @Override
  @NonNull
  public RelativeLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivityWalletListBinding inflate(@NonNull LayoutInflater inflater) {
    // Delegates with no parent, so the root is neither attached nor given container layout params.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityWalletListBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Attaching is never left to the inflater. Passing true requires a non-null parent, since
    // addView is called on it below.
    View root = inflater.inflate(R.layout.activity_wallet_list, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityWalletListBinding bind(@NonNull View rootView) {
    // The body of this method is generated in a way you would not otherwise write.
    // This is done to optimize the compiled bytecode for size and performance.
    int id;
    // Because id is updated before every search, the break carries out the id of whichever view
    // was missing, and the lookups after it are skipped.
    missingId: {
      id = R.id.iv_back_walletList;
      ImageView ivBackWalletList = ViewBindings.findChildViewById(rootView, id);
      if (ivBackWalletList == null) {
        break missingId;
      }

      id = R.id.ll_assert_walletList;
      LinearLayout llAssertWalletList = ViewBindings.findChildViewById(rootView, id);
      if (llAssertWalletList == null) {
        break missingId;
      }

      id = R.id.rl_title_walletList;
      RelativeLayout rlTitleWalletList = ViewBindings.findChildViewById(rootView, id);
      if (rlTitleWalletList == null) {
        break missingId;
      }

      id = R.id.rv_wallet_list;
      RecyclerView rvWalletList = ViewBindings.findChildViewById(rootView, id);
      if (rvWalletList == null) {
        break missingId;
      }

      id = R.id.tv_moneyAll_walletList;
      TextView tvMoneyAllWalletList = ViewBindings.findChildViewById(rootView, id);
      if (tvMoneyAllWalletList == null) {
        break missingId;
      }

      // The root is cast to RelativeLayout only once every child is found; a different root type
      // throws ClassCastException here.
      return new ActivityWalletListBinding((RelativeLayout) rootView, ivBackWalletList,
          llAssertWalletList, rlTitleWalletList, rvWalletList, tvMoneyAllWalletList);
    }
    // If, say, only rv_wallet_list is absent, the three lookups before it succeed, id is
    // R.id.rv_wallet_list, and its full resource name ends the message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
