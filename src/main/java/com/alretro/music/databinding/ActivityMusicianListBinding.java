/*
 * Wraps the musician list layout in a holder for its root LinearLayout, a RecyclerView and a
 * SmartRefreshLayout. inflate creates the tree and passes its root to bind. bind finds both
 * children by id and throws with the resource name of the first id it cannot resolve. It builds
 * the binding only after both lookups succeed, so the fields are never null.
 */
package com.alretro.music.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.alretro.music.R;
import com.scwang.smart.refresh.layout.SmartRefreshLayout;

/**
 * Binds the views of R.layout.activity_musician_list.
 */
public final class ActivityMusicianListBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final RecyclerView rvMusicianList;

  @NonNull
  public final SmartRefreshLayout srlMusicianList;

  private ActivityMusicianListBinding(@NonNull LinearLayout rootView, @NonNull RecyclerView rvMusicianList, @NonNull SmartRefreshLayout srlMusicianList) {
    this.rootView = rootView;
    this.rvMusicianList = rvMusicianList;
    this.srlMusicianList = srlMusicianList;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivityMusicianListBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityMusicianListBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The parent only supplies layout params here. Adding the root is left to the branch below,
    // which needs a non-null parent when attachToParent is true.
    View root = inflater.inflate(R.layout.activity_musician_list, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityMusicianListBinding bind(@NonNull View rootView) {
    // The first missing view breaks out with its id, which names it in the error below.
    int id;
    missingId: {
      // rv_musicianList is checked before srl_musicianList, so if both are absent the error names
      // the RecyclerView id.
      id = R.id.rv_musicianList;
      RecyclerView rvMusicianList = ViewBindings.findChildViewById(rootView, id);
      if (rvMusicianList == null) {
        break missingId;
      }

      id = R.id.srl_musicianList;
      // A view under srl_musicianList that is not a SmartRefreshLayout throws ClassCastException
      // on this assignment rather than failing the null check.
      SmartRefreshLayout srlMusicianList = ViewBindings.findChildViewById(rootView, id);
      if (srlMusicianList == null) {
        break missingId;
      }

      // The root must be a LinearLayout, or this cast throws ClassCastException.
      return new ActivityMusicianListBinding((LinearLayout) rootView, rvMusicianList, srlMusicianList);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
