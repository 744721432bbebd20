/*
 * Gives callers typed references to the six required child views of the activity_order_list
 * layout, with a RelativeLayout root. A caller either calls inflate, which builds the view tree
 * and hands it to bind, or passes an existing tree straight to bind. bind looks up every required
 * child by id in a fixed order. It builds the object only when all of them are found, and
 * otherwise throws an exception that names the first absent id. getRoot then returns the root that
 * was bound.
 */
package com.alretro.music.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.RelativeLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.alretro.music.R;
import com.scwang.smart.refresh.layout.SmartRefreshLayout;

public final class ActivityOrderListBinding implements ViewBinding {
  @NonNull
  private final RelativeLayout rootView;

  @NonNull
  public final ImageView ivBackOrderList;

  @NonNull
  public final RelativeLayout rlEmptyOrderList;

  @NonNull
  public final RelativeLayout rlTitleOrderList;

  @NonNull
  public final RecyclerView rvOrderList;

  @NonNull
  public final RecyclerView rvTabOrderList;

  @NonNull
  public final SmartRefreshLayout srlOrderList;

  private ActivityOrderListBinding(@NonNull RelativeLayout rootView,
      @NonNull ImageView ivBackOrderList, @NonNull RelativeLayout rlEmptyOrderList,
      @NonNull RelativeLayout rlTitleOrderList, @NonNull RecyclerView rvOrderList,
      @NonNull RecyclerView rvTabOrderList, @NonNull SmartRefreshLayout srlOrderList) {
    this.rootView = rootView;
    this.ivBackOrderList = ivBackOrderList;
    this.rlEmptyOrderList = rlEmptyOrderList;
    this.rlTitleOrderList = rlTitleOrderList;
    this.rvOrderList = rvOrderList;
    this.rvTabOrderList = rvTabOrderList;
    this.srlOrderList = srlOrderList;
  }

  @Override
  @NonNull
  public RelativeLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivityOrderListBinding inflate(@NonNull LayoutInflater inflater) {
    // With no parent, the root gets no layout parameters from a container and is left unattached,
    // so the caller must add it to the window or a view group.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityOrderListBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The parent is passed even when not attaching so the inflater can build the root's layout
    // parameters from it. Attaching is done separately below, and asking to attach with a null
    // parent fails at addView.
    View root = inflater.inflate(R.layout.activity_order_list, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityOrderListBinding bind(@NonNull View rootView) {
    // Each lookup records its id first so a missing view can be reported by name.
    int id;
    missingId: {
      id = R.id.iv_back_orderList;
      ImageView ivBackOrderList = ViewBindings.findChildViewById(rootView, id);
      if (ivBackOrderList == null) {
        break missingId;
      }

      id = R.id.rl_empty_orderList;
      RelativeLayout rlEmptyOrderList = ViewBindings.findChildViewById(rootView, id);
      if (rlEmptyOrderList == null) {
        break missingId;
      }

      id = R.id.rl_title_orderList;
      RelativeLayout rlTitleOrderList = ViewBindings.findChildViewById(rootView, id);
      if (rlTitleOrderList == null) {
        break missingId;
      }

      id = R.id.rv_orderList;
      RecyclerView rvOrderList = ViewBindings.findChildViewById(rootView, id);
      if (rvOrderList == null) {
        break missingId;
      }

      id = R.id.rv_tab_orderList;
      RecyclerView rvTabOrderList = ViewBindings.findChildViewById(rootView, id);
      if (rvTabOrderList == null) {
        break missingId;
      }

      id = R.id.srl_orderList;
      SmartRefreshLayout srlOrderList = ViewBindings.findChildViewById(rootView, id);
      if (srlOrderList == null) {
        break missingId;
      }

      // The cast requires the bound root to be a RelativeLayout. Any other root type throws
      // ClassCastException here, even after every child was found.
      return new ActivityOrderListBinding((RelativeLayout) rootView, ivBackOrderList,
          rlEmptyOrderList, rlTitleOrderList, rvOrderList, rvTabOrderList, srlOrderList);
    }
    // This is reached only through a break, so id still holds the lookup that returned null. For
    // example, if rl_title_orderList is absent, the message names it and the rv_orderList,
    // rv_tab_orderList and srl_orderList lookups never run.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
