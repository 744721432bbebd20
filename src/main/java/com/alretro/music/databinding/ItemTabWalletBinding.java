/*
 * Holds a LinearLayout root and the one name text of a wallet tab item. inflate builds the layout
 * and passes it to bind, which finds the text by id and throws with that id's resource name if it
 * is absent.
 */
package com.alretro.music.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.alretro.music.R;

public final class ItemTabWalletBinding implements ViewBinding {

  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final TextView tvNameItemTabWallet;

  private ItemTabWalletBinding(@NonNull LinearLayout rootView,
      @NonNull TextView tvNameItemTabWallet) {
    this.rootView = rootView;
    this.tvNameItemTabWallet = tvNameItemTabWallet;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ItemTabWalletBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ItemTabWalletBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.item_tab_wallet, parent, false);
    // The layout is inflated without attaching and added here when requested, so parent must be
    // non-null if attachToParent is true.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ItemTabWalletBinding bind(@NonNull View rootView) {
    int id;
    missingId: {
      // id is recorded before the lookup so that the failure path can report which view was
      // missing.
      id = R.id.tv_name_itemTabWallet;
      TextView tvNameItemTabWallet = ViewBindings.findChildViewById(rootView, id);
      if (tvNameItemTabWallet == null) {
        break missingId;
      }

      // The root cast comes after the lookup succeeds, so a root that is not a LinearLayout fails
      // here with ClassCastException.
      return new ItemTabWalletBinding((LinearLayout) rootView, tvNameItemTabWallet);
    }
    // Reached only through break, so id names tv_name_itemTabWallet.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
