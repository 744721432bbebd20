/*
 * Binds the list_loading layout, whose only exposed view is its LinearLayout root, stored both as
 * rootView and as stateNoLoginLinear. inflate creates the view unattached and adds it to the
 * parent itself when asked. bind does no id lookups, only a null check and a cast.
 */
package com.alretro.music.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;

import com.alretro.music.R;

public final class ListLoadingBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final LinearLayout stateNoLoginLinear;

  private ListLoadingBinding(@NonNull LinearLayout rootView,
      @NonNull LinearLayout stateNoLoginLinear) {
    this.rootView = rootView;
    this.stateNoLoginLinear = stateNoLoginLinear;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ListLoadingBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ListLoadingBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The parent supplies layout params only; attaching is done below so bind gets the layout
    // root.
    View root = inflater.inflate(R.layout.list_loading, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ListLoadingBinding bind(@NonNull View rootView) {
    // A null view is rejected here with the message "rootView".
    if (rootView == null) {
      throw new NullPointerException("rootView");
    }

    // A root that is not a LinearLayout throws ClassCastException here.
    LinearLayout stateNoLoginLinear = (LinearLayout) rootView;

    return new ListLoadingBinding((LinearLayout) rootView, stateNoLoginLinear);
  }
}
