/*
 * Binds the fragment_activity layout: a RelativeLayout root with a FrameLayout, a LinearLayout and
 * two TextViews found by id. Both inflate overloads create the tree unattached, add it to parent
 * when asked, and pass the root to bind. bind resolves the four children in declaration order and
 * builds the binding only when all are present; otherwise it throws a NullPointerException naming
 * the first missing id. Fields are final, so a binding keeps the views it was built with.
 */
package com.alretro.music.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.alretro.music.R;

public final class FragmentActivityBinding implements ViewBinding {
  @NonNull
  private final RelativeLayout rootView;

  @NonNull
  public final FrameLayout flContentActivity;

  @NonNull
  public final LinearLayout llTabActivity;

  @NonNull
  public final TextView tvTabActivityActivity;

  @NonNull
  public final TextView tvTabAlbumActivity;

  private FragmentActivityBinding(@NonNull RelativeLayout rootView,
      @NonNull FrameLayout flContentActivity, @NonNull LinearLayout llTabActivity,
      @NonNull TextView tvTabActivityActivity, @NonNull TextView tvTabAlbumActivity) {
    this.rootView = rootView;
    this.flContentActivity = flContentActivity;
    this.llTabActivity = llTabActivity;
    this.tvTabActivityActivity = tvTabActivityActivity;
    this.tvTabAlbumActivity = tvTabAlbumActivity;
  }

  @Override
  @NonNull
  public RelativeLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static FragmentActivityBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FragmentActivityBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflating with attach false keeps root as the layout root rather than parent, which the cast
    // in bind relies on.
    View root = inflater.inflate(R.layout.fragment_activity, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static FragmentActivityBinding bind(@NonNull View rootView) {
    // id holds the first required view that could not be found.
    int id;
    // Each lookup sets id first; for example, if tv_tab_album_activity alone is missing, three
    // lookups succeed, the fourth breaks out, and the message names tv_tab_album_activity.
    missingId: {
      id = R.id.fl_content_activity;
      FrameLayout flContentActivity = ViewBindings.findChildViewById(rootView, id);
      if (flContentActivity == null) {
        break missingId;
      }

      id = R.id.ll_tab_activity;
      LinearLayout llTabActivity = ViewBindings.findChildViewById(rootView, id);
      if (llTabActivity == null) {
        break missingId;
      }

      id = R.id.tv_tab_activity_activity;
      TextView tvTabActivityActivity = ViewBindings.findChildViewById(rootView, id);
      if (tvTabActivityActivity == null) {
        break missingId;
      }

      id = R.id.tv_tab_album_activity;
      TextView tvTabAlbumActivity = ViewBindings.findChildViewById(rootView, id);
      if (tvTabAlbumActivity == null) {
        break missingId;
      }

      // Reached only with all four views non-null; the cast requires a RelativeLayout root and
      // throws ClassCastException otherwise.
      return new FragmentActivityBinding((RelativeLayout) rootView, flContentActivity,
          llTabActivity, tvTabActivityActivity, tvTabAlbumActivity);
    }
    // The resource name gives a readable id for the exception message instead of the raw integer.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
