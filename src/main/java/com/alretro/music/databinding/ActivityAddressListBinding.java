/*
 * Binds the address list screen to typed fields: a root LinearLayout with a back image, title bar,
 * add text, RecyclerView and SmartRefreshLayout. inflate builds the views, and bind resolves the
 * five required children, throwing if any is absent. The binding only holds references to these
 * views.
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
import com.scwang.smart.refresh.layout.SmartRefreshLayout;

public final class ActivityAddressListBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final ImageView ivBackAddressList;

  @NonNull
  public final RelativeLayout rlTitleAddressList;

  /**
   * This binding sets no adapter or layout manager on the list; that is left to its holder.
   */
  @NonNull
  public final RecyclerView rvAddress;

  /**
   * SmartRefreshLayout comes from the scwang refresh library. The lookup only casts the found view
   * to that type, so a different widget under srl_address fails with ClassCastException.
   */
  @NonNull
  public final SmartRefreshLayout srlAddress;

  @NonNull
  public final TextView tvAddAddressList;

  private ActivityAddressListBinding(@NonNull LinearLayout rootView,
      @NonNull ImageView ivBackAddressList, @NonNull RelativeLayout rlTitleAddressList,
      @NonNull RecyclerView rvAddress, @NonNull SmartRefreshLayout srlAddress,
      @NonNull TextView tvAddAddressList) {
    this.rootView = rootView;
    this.ivBackAddressList = ivBackAddressList;
    this.rlTitleAddressList = rlTitleAddressList;
    this.rvAddress = rvAddress;
    this.srlAddress = srlAddress;
    this.tvAddAddressList = tvAddAddressList;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivityAddressListBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityAddressListBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Returns the root itself because attach is false. When attachToParent is true the next step
    // adds it, which needs a non-null parent.
    View root = inflater.inflate(R.layout.activity_address_list, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityAddressListBinding bind(@NonNull View rootView) {
    // The body of this method is generated in a way you would not otherwise write.
    int id;
    // The labeled block acts as a single failure exit: any null lookup breaks out with id still
    // holding the id just searched, for example R.id.rv_address if the list is missing.
    missingId: {
      id = R.id.iv_back_addressList;
      ImageView ivBackAddressList = ViewBindings.findChildViewById(rootView, id);
      if (ivBackAddressList == null) {
        break missingId;
      }

      id = R.id.rl_title_addressList;
      RelativeLayout rlTitleAddressList = ViewBindings.findChildViewById(rootView, id);
      if (rlTitleAddressList == null) {
        break missingId;
      }

      id = R.id.rv_address;
      RecyclerView rvAddress = ViewBindings.findChildViewById(rootView, id);
      if (rvAddress == null) {
        break missingId;
      }

      id = R.id.srl_address;
      SmartRefreshLayout srlAddress = ViewBindings.findChildViewById(rootView, id);
      if (srlAddress == null) {
        break missingId;
      }

      id = R.id.tv_add_addressList;
      TextView tvAddAddressList = ViewBindings.findChildViewById(rootView, id);
      if (tvAddAddressList == null) {
        break missingId;
      }

      // All five views were found; the cast requires a LinearLayout root.
      return new ActivityAddressListBinding((LinearLayout) rootView, ivBackAddressList,
          rlTitleAddressList, rvAddress, srlAddress, tvAddAddressList);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
