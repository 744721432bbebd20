/*
 * Holds typed references to the views of the activity_search_goods layout, so callers get each
 * view without repeated id lookups. Both inflate overloads build the view tree and pass its root
 * to bind; callers that already have a view tree call bind directly. bind finds the nine required
 * child views in a fixed order and gives them, with the root, to the private constructor. Every
 * field is final and set once, and if any required view is absent no binding is created and bind
 * throws.
 */
package com.alretro.music.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.EditText;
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
import com.scwang.smart.refresh.layout.SmartRefreshLayout;

/**
 * The constructor is private, so instances come only from bind, directly or through inflate;
 * implementing ViewBinding lets generic code reach the root through getRoot.
 */
public final class ActivitySearchGoodsBinding implements ViewBinding {
  /**
   * bind casts the root to LinearLayout, so the top-level view of the layout must be a
   * LinearLayout or binding fails with a ClassCastException.
   */
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final EditText etSearchSearchGoods;

  @NonNull
  public final ImageView ivDeleteHistorySearchGoods;

  @NonNull
  public final ImageView ivDeleteSearchGoods;

  @NonNull
  public final RelativeLayout rlTitleSearchGoods;

  @NonNull
  public final RecyclerView rvHistorySearchGoods;

  @NonNull
  public final RecyclerView rvHotSearchSearchGoods;

  @NonNull
  public final RecyclerView rvResultSearchGoods;

  /**
   * SmartRefreshLayout comes from the com.scwang smart refresh library rather than the platform,
   * so the layout and this class both depend on that library.
   */
  @NonNull
  public final SmartRefreshLayout srlSearchGoods;

  @NonNull
  public final TextView tvCancelSearchGoods;

  private ActivitySearchGoodsBinding(@NonNull LinearLayout rootView,
      @NonNull EditText etSearchSearchGoods, @NonNull ImageView ivDeleteHistorySearchGoods,
      @NonNull ImageView ivDeleteSearchGoods, @NonNull RelativeLayout rlTitleSearchGoods,
      @NonNull RecyclerView rvHistorySearchGoods, @NonNull RecyclerView rvHotSearchSearchGoods,
      @NonNull RecyclerView rvResultSearchGoods, @NonNull SmartRefreshLayout srlSearchGoods,
      @NonNull TextView tvCancelSearchGoods) {
    this.rootView = rootView;
    this.etSearchSearchGoods = etSearchSearchGoods;
    this.ivDeleteHistorySearchGoods = ivDeleteHistorySearchGoods;
    this.ivDeleteSearchGoods = ivDeleteSearchGoods;
    this.rlTitleSearchGoods = rlTitleSearchGoods;
    this.rvHistorySearchGoods = rvHistorySearchGoods;
    this.rvHotSearchSearchGoods = rvHotSearchSearchGoods;
    this.rvResultSearchGoods = rvResultSearchGoods;
    this.srlSearchGoods = srlSearchGoods;
    this.tvCancelSearchGoods = tvCancelSearchGoods;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    // Returns the same root each time; no view is recreated.
    return rootView;
  }

  @NonNull
  public static ActivitySearchGoodsBinding inflate(@NonNull LayoutInflater inflater) {
    // Same as inflate(inflater, null, false): with no parent, the root's parent-dependent layout
    // attributes are not resolved and nothing is attached.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivitySearchGoodsBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // false is passed whatever attachToParent says, so the root gets layout params from parent
    // without being added yet; attaching is done separately below.
    View root = inflater.inflate(R.layout.activity_search_goods, parent, false);
    // When attachToParent is true, parent must not be null, or addView throws a
    // NullPointerException.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivitySearchGoodsBinding bind(@NonNull View rootView) {
    // Each lookup records its id first, so a missing view can be reported by name.
    int id;
    // A failed lookup breaks out of this labelled block to the throw below, skipping the
    // constructor; only a full pass returns from inside it.
    missingId: {
      id = R.id.et_search_searchGoods;
      // findChildViewById searches only below rootView; null means this id is not in the tree that
      // was inflated or passed in.
      EditText etSearchSearchGoods = ViewBindings.findChildViewById(rootView, id);
      if (etSearchSearchGoods == null) {
        break missingId;
      }

      id = R.id.iv_deleteHistory_searchGoods;
      ImageView ivDeleteHistorySearchGoods = ViewBindings.findChildViewById(rootView, id);
      if (ivDeleteHistorySearchGoods == null) {
        break missingId;
      }

      id = R.id.iv_delete_searchGoods;
      ImageView ivDeleteSearchGoods = ViewBindings.findChildViewById(rootView, id);
      if (ivDeleteSearchGoods == null) {
        break missingId;
      }

      id = R.id.rl_title_searchGoods;
      RelativeLayout rlTitleSearchGoods = ViewBindings.findChildViewById(rootView, id);
      if (rlTitleSearchGoods == null) {
        break missingId;
      }

      id = R.id.rv_history_searchGoods;
      RecyclerView rvHistorySearchGoods = ViewBindings.findChildViewById(rootView, id);
      if (rvHistorySearchGoods == null) {
        break missingId;
      }

      id = R.id.rv_hotSearch_searchGoods;
      RecyclerView rvHotSearchSearchGoods = ViewBindings.findChildViewById(rootView, id);
      if (rvHotSearchSearchGoods == null) {
        break missingId;
      }

      id = R.id.rv_result_searchGoods;
      RecyclerView rvResultSearchGoods = ViewBindings.findChildViewById(rootView, id);
      if (rvResultSearchGoods == null) {
        break missingId;
      }

      id = R.id.srl_searchGoods;
      SmartRefreshLayout srlSearchGoods = ViewBindings.findChildViewById(rootView, id);
      if (srlSearchGoods == null) {
        break missingId;
      }

      id = R.id.tv_cancel_searchGoods;
      TextView tvCancelSearchGoods = ViewBindings.findChildViewById(rootView, id);
      if (tvCancelSearchGoods == null) {
        break missingId;
      }

      // Reached only after all nine lookups succeed.
      return new ActivitySearchGoodsBinding((LinearLayout) rootView, etSearchSearchGoods,
          ivDeleteHistorySearchGoods, ivDeleteSearchGoods, rlTitleSearchGoods,
          rvHistorySearchGoods, rvHotSearchSearchGoods, rvResultSearchGoods, srlSearchGoods,
          tvCancelSearchGoods);
    }
    // id still holds the first id that failed; for example, if the EditText is found but the
    // history delete image is not, the message names id/iv_deleteHistory_searchGoods and the later
    // ids are never checked.
    String missingId = rootView.getResources().getResourceName(id);
    // A failure throws rather than returning null, so a caller gets either a complete binding or
    // an exception.
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
