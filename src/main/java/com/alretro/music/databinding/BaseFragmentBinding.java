/*
 * Binds the base_fragment layout: a RelativeLayout root with one required FrameLayout child,
 * base_root. inflate builds and optionally attaches the tree, then bind finds base_root and throws
 * a NullPointerException naming it if the layout lacks it.
 */
package com.alretro.music.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.RelativeLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.alretro.music.R;

public final class BaseFragmentBinding implements ViewBinding {
  @NonNull
  private final RelativeLayout rootView;

  /**
   * Child found by id base_root; a separate view from the RelativeLayout returned by getRoot.
   */
  @NonNull
  public final FrameLayout baseRoot;

  private BaseFragmentBinding(@NonNull RelativeLayout rootView, @NonNull FrameLayout baseRoot) {
    this.rootView = rootView;
    this.baseRoot = baseRoot;
  }

  @Override
  @NonNull
  public RelativeLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static BaseFragmentBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static BaseFragmentBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.base_fragment, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static BaseFragmentBinding bind(@NonNull View rootView) {
    // With only one required child there is no labeled block; the missing-view check and its
    // message are done inline.
    FrameLayout baseRoot = ViewBindings.findChildViewById(rootView, R.id.base_root);
    if (baseRoot == null) {
      String missingId = rootView.getResources().getResourceName(R.id.base_root);
      throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }

    // Cast throws ClassCastException if the inflated root is not a RelativeLayout.
    return new BaseFragmentBinding((RelativeLayout) rootView, baseRoot);
  }
}
