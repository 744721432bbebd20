/*
 * Holds the views of a notice tab item: the LinearLayout root, exposed again as
 * llRootItemTabNotice, and one name text. inflate builds the layout and passes it to bind, which
 * finds the text by id and throws with the resource name if it is missing.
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

public final class ItemTabNoticeBinding implements ViewBinding {

  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final LinearLayout llRootItemTabNotice;

  @NonNull
  public final TextView tvNameItemTabNotice;

  private ItemTabNoticeBinding(@NonNull LinearLayout rootView,
      @NonNull LinearLayout llRootItemTabNotice, @NonNull TextView tvNameItemTabNotice) {
    this.rootView = rootView;
    this.llRootItemTabNotice = llRootItemTabNotice;
    this.tvNameItemTabNotice = tvNameItemTabNotice;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ItemTabNoticeBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ItemTabNoticeBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.item_tab_notice, parent, false);
    // Attaching happens only after inflation with attach false, so parent must be non-null
    // whenever attachToParent is true.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ItemTabNoticeBinding bind(@NonNull View rootView) {
    int id;
    missingId: {
      // The root is cast before the child lookup, so a root of the wrong type fails with
      // ClassCastException before any missing-id check runs.
      LinearLayout llRootItemTabNotice = (LinearLayout) rootView;

      // The only child lookup; if it fails, id still holds this value when the block is left.
      id = R.id.tv_name_itemTabNotice;
      TextView tvNameItemTabNotice = ViewBindings.findChildViewById(rootView, id);
      if (tvNameItemTabNotice == null) {
        break missingId;
      }

      return new ItemTabNoticeBinding((LinearLayout) rootView, llRootItemTabNotice,
          tvNameItemTabNotice);
    }
    // Builds the error message from the failed id's full resource name, for example "Missing
    // required view with ID: " followed by the package-qualified name of tv_name_itemTabNotice.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
