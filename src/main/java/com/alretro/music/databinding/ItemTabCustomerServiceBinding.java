/*
 * Holds direct references to the views of a tab item whose root is a LinearLayout: a flag view and
 * a name text. Both inflate overloads build the layout and hand it to bind. bind looks up each
 * child by id and throws with the resource name of the first id it cannot find. The root itself
 * also serves as llRootItemTabService.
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

public final class ItemTabCustomerServiceBinding implements ViewBinding {

  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final View flagItemTabService;

  @NonNull
  public final LinearLayout llRootItemTabService;

  @NonNull
  public final TextView tvNameItemTabService;

  private ItemTabCustomerServiceBinding(@NonNull LinearLayout rootView,
      @NonNull View flagItemTabService, @NonNull LinearLayout llRootItemTabService,
      @NonNull TextView tvNameItemTabService) {
    this.rootView = rootView;
    this.flagItemTabService = flagItemTabService;
    this.llRootItemTabService = llRootItemTabService;
    this.tvNameItemTabService = tvNameItemTabService;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ItemTabCustomerServiceBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ItemTabCustomerServiceBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Always inflates with attach false, then adds the view to the parent by hand when
    // attachToParent is true; in that case parent must be non-null or addView throws.
    View root = inflater.inflate(R.layout.item_tab_customer_service, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ItemTabCustomerServiceBinding bind(@NonNull View rootView) {
    int id;
    // Each failed lookup breaks out of this labeled block while id still holds the id that failed,
    // so the throw below names that view.
    missingId: {
      id = R.id.flag_itemTabService;
      View flagItemTabService = ViewBindings.findChildViewById(rootView, id);
      if (flagItemTabService == null) {
        break missingId;
      }

      // Reuses the root rather than looking it up; the cast throws ClassCastException if the root
      // is not a LinearLayout.
      LinearLayout llRootItemTabService = (LinearLayout) rootView;

      id = R.id.tv_name_itemTabService;
      TextView tvNameItemTabService = ViewBindings.findChildViewById(rootView, id);
      if (tvNameItemTabService == null) {
        break missingId;
      }

      return new ItemTabCustomerServiceBinding((LinearLayout) rootView, flagItemTabService,
          llRootItemTabService, tvNameItemTabService);
    }
    // Example: if the flag view is absent, id is still R.id.flag_itemTabService and the message
    // ends with that id's package-qualified resource name.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
