/*
 * Holds a LinearLayout root and the one name text of an order tab item. inflate builds the layout
 * and passes it to bind, which finds the text by id and throws with that id's resource name if the
 * text is missing.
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

public final class ItemTabOrderBinding implements ViewBinding {

  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final TextView tvNameItemTabOrder;

  private ItemTabOrderBinding(@NonNull LinearLayout rootView,
      @NonNull TextView tvNameItemTabOrder) {
    this.rootView = rootView;
    this.tvNameItemTabOrder = tvNameItemTabOrder;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ItemTabOrderBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ItemTabOrderBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.item_tab_order, parent, false);
    // Because inflation never attaches, the view is added here instead, and parent must be
    // non-null when attachToParent is true.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ItemTabOrderBinding bind(@NonNull View rootView) {
    int id;
    missingId: {
      // id is set before the lookup so that the failure path below can name it.
      id = R.id.tv_name_itemTabOrder;
      TextView tvNameItemTabOrder = ViewBindings.findChildViewById(rootView, id);
      if (tvNameItemTabOrder == null) {
        break missingId;
      }

      // The root is cast only after the child is found, so a missing child is reported before a
      // wrong root type.
      return new ItemTabOrderBinding((LinearLayout) rootView, tvNameItemTabOrder);
    }
    // Only reached through break, so id is always R.id.tv_name_itemTabOrder here.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
