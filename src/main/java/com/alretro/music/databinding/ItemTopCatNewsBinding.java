/*
 * Holds a LinearLayout root and the one text of a top category news item. inflate builds the
 * layout and passes it to bind, which finds the text by id and throws with that id's resource name
 * if it is not present.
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

public final class ItemTopCatNewsBinding implements ViewBinding {

  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final TextView tvItemTopCatNews;

  private ItemTopCatNewsBinding(@NonNull LinearLayout rootView,
      @NonNull TextView tvItemTopCatNews) {
    this.rootView = rootView;
    this.tvItemTopCatNews = tvItemTopCatNews;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ItemTopCatNewsBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ItemTopCatNewsBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.item_top_cat_news, parent, false);
    // Inflation never attaches, so the parent is joined here; a null parent with attachToParent
    // true throws.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ItemTopCatNewsBinding bind(@NonNull View rootView) {
    int id;
    missingId: {
      // id is kept so that the error path can turn it into a resource name.
      id = R.id.tv_item_topCatNews;
      TextView tvItemTopCatNews = ViewBindings.findChildViewById(rootView, id);
      if (tvItemTopCatNews == null) {
        break missingId;
      }

      // The root cast follows the successful lookup, so a wrong root type is found only after the
      // child check passes.
      return new ItemTopCatNewsBinding((LinearLayout) rootView, tvItemTopCatNews);
    }
    // Reached only when the lookup above returned null.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
