/*
 * Provides the view binding for the search tag item, whose layout is a single TextView that serves
 * as both the root and the tag name view. inflate creates the view and passes it to bind, which
 * wraps it without any id lookup.
 */
package com.alretro.music.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;

import com.alretro.music.R;

public final class ItemSearchTagBinding implements ViewBinding {
  @NonNull
  private final TextView rootView;

  @NonNull
  public final TextView tvNameItemSearchTag;

  private ItemSearchTagBinding(@NonNull TextView rootView, @NonNull TextView tvNameItemSearchTag) {
    this.rootView = rootView;
    this.tvNameItemSearchTag = tvNameItemSearchTag;
  }

  @Override
  @NonNull
  public TextView getRoot() {
    return rootView;
  }

  @NonNull
  public static ItemSearchTagBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ItemSearchTagBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflates without attaching, so the parent only supplies layout params. Attaching is done by
    // addView below, which needs a non-null parent when attachToParent is true.
    View root = inflater.inflate(R.layout.item_search_tag, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ItemSearchTagBinding bind(@NonNull View rootView) {
    if (rootView == null) {
      throw new NullPointerException("rootView");
    }

    // The root and the name view are the same object. A root that is not a TextView throws
    // ClassCastException.
    TextView tvNameItemSearchTag = (TextView) rootView;

    return new ItemSearchTagBinding((TextView) rootView, tvNameItemSearchTag);
  }
}
