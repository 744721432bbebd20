/*
 * Gives typed access to the root of item_activity_list, a RelativeLayout with no child views
 * exposed. bind only checks for null and casts, so it never searches for children and fails only
 * on a null root or one that is not a RelativeLayout.
 */
package com.alretro.music.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.RelativeLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;

import com.alretro.music.R;

public final class ItemActivityListBinding implements ViewBinding {
  @NonNull
  private final RelativeLayout rootView;

  private ItemActivityListBinding(@NonNull RelativeLayout rootView) {
    this.rootView = rootView;
  }

  @Override
  @NonNull
  public RelativeLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ItemActivityListBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ItemActivityListBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.item_activity_list, parent, false);
    // parent must be non-null when attachToParent is true; inflating against it first gives the
    // root layout params of parent's type.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ItemActivityListBinding bind(@NonNull View rootView) {
    if (rootView == null) {
      throw new NullPointerException("rootView");
    }

    return new ItemActivityListBinding((RelativeLayout) rootView);
  }
}
