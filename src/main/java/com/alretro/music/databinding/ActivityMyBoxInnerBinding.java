/*
 * Binds the activity_my_box_inner layout, whose root is a SmartRefreshLayout holding a
 * RecyclerView. Inflation always goes through bind, which resolves the one child by id and reuses
 * the root itself as srlMyBoxInner, so getRoot and that field return the same object.
 */
package com.alretro.music.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.alretro.music.R;
import com.scwang.smart.refresh.layout.SmartRefreshLayout;

public final class ActivityMyBoxInnerBinding implements ViewBinding {
  @NonNull
  private final SmartRefreshLayout rootView;

  @NonNull
  public final RecyclerView rvMyBoxInner;

  @NonNull
  public final SmartRefreshLayout srlMyBoxInner;

  private ActivityMyBoxInnerBinding(@NonNull SmartRefreshLayout rootView,
      @NonNull RecyclerView rvMyBoxInner, @NonNull SmartRefreshLayout srlMyBoxInner) {
    this.rootView = rootView;
    this.rvMyBoxInner = rvMyBoxInner;
    this.srlMyBoxInner = srlMyBoxInner;
  }

  @Override
  @NonNull
  public SmartRefreshLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivityMyBoxInnerBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityMyBoxInnerBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Passing parent lets the inflater build fitting layout params without attaching; parent must
    // be non-null when attachToParent is true, since addView is called on it.
    View root = inflater.inflate(R.layout.activity_my_box_inner, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityMyBoxInnerBinding bind(@NonNull View rootView) {
    // With only one lookup no labelled block is needed, and a missing rv_myBoxInner throws at once
    // with its resource name.
    RecyclerView rvMyBoxInner = ViewBindings.findChildViewById(rootView, R.id.rv_myBoxInner);
    if (rvMyBoxInner == null) {
      String missingId =
          rootView.getResources().getResourceName(R.id.rv_myBoxInner);
      throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }

    // The root is cast rather than looked up by id, so a layout whose root is another type throws
    // ClassCastException here.
    SmartRefreshLayout srlMyBoxInner = (SmartRefreshLayout) rootView;

    return new ActivityMyBoxInnerBinding((SmartRefreshLayout) rootView, rvMyBoxInner,
        srlMyBoxInner);
  }
}
