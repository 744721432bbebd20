/*
 * Holds the views of the popup_service_fee layout: a close ImageView, a RecyclerView, a title
 * TextView and the RelativeLayout root. Callers get an instance from either inflate overload or
 * from bind on an existing tree. Every path passes through bind, which requires all three children
 * to be present. If one is absent, bind throws NullPointerException with that child's resource
 * name.
 */
package com.alretro.music.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.alretro.music.R;

public final class PopupServiceFeeBinding implements ViewBinding {
  @NonNull
  private final RelativeLayout rootView;

  @NonNull
  public final ImageView ivCloseServiceFeePopup;

  /**
   * Only the view reference is bound here. bind sets no adapter or layout manager on it, so the
   * caller must supply both before any items appear.
   */
  @NonNull
  public final RecyclerView rvFeeServiceFeePopup;

  @NonNull
  public final TextView tvTitleServiceFeePopup;

  private PopupServiceFeeBinding(@NonNull RelativeLayout rootView,
      @NonNull ImageView ivCloseServiceFeePopup, @NonNull RecyclerView rvFeeServiceFeePopup,
      @NonNull TextView tvTitleServiceFeePopup) {
    this.rootView = rootView;
    this.ivCloseServiceFeePopup = ivCloseServiceFeePopup;
    this.rvFeeServiceFeePopup = rvFeeServiceFeePopup;
    this.tvTitleServiceFeePopup = tvTitleServiceFeePopup;
  }

  @Override
  @NonNull
  public RelativeLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static PopupServiceFeeBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static PopupServiceFeeBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The third argument is fixed at false, so inflate returns the popup's root rather than
    // parent. parent still shapes the root's layout params, and attaching happens below only on
    // request.
    View root = inflater.inflate(R.layout.popup_service_fee, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static PopupServiceFeeBinding bind(@NonNull View rootView) {
    // Leaves the block with the id of the first missing child view.
    int id;
    missingId: {
      // Children are checked in the order close icon, list, title. A layout lacking both the list
      // and the title reports rv_fee_serviceFeePopup, because the search stops at the first null.
      id = R.id.iv_close_serviceFeePopup;
      ImageView ivCloseServiceFeePopup = ViewBindings.findChildViewById(rootView, id);
      if (ivCloseServiceFeePopup == null) {
        break missingId;
      }

      id = R.id.rv_fee_serviceFeePopup;
      RecyclerView rvFeeServiceFeePopup = ViewBindings.findChildViewById(rootView, id);
      if (rvFeeServiceFeePopup == null) {
        break missingId;
      }

      id = R.id.tv_title_serviceFeePopup;
      TextView tvTitleServiceFeePopup = ViewBindings.findChildViewById(rootView, id);
      if (tvTitleServiceFeePopup == null) {
        break missingId;
      }

      // The root is cast to RelativeLayout only after every lookup succeeds. A different root type
      // therefore surfaces as ClassCastException.
      return new PopupServiceFeeBinding((RelativeLayout) rootView, ivCloseServiceFeePopup,
          rvFeeServiceFeePopup, tvTitleServiceFeePopup);
    }
    // id still holds the value from the failed lookup. getResourceName turns it into the
    // package:type/entry form used in the message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
