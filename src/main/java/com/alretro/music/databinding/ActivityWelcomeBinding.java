/*
 * Binds the activity_welcome layout: a RelativeLayout root holding a TextView bannerSkip and an
 * ExoPlayer StyledPlayerView under video_welcome. Either inflate overload inflates unattached,
 * adds the root to parent when asked, then calls bind, which resolves both children by id and
 * throws if either is absent.
 */
package com.alretro.music.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.google.android.exoplayer2.ui.StyledPlayerView;
import com.alretro.music.R;

public final class ActivityWelcomeBinding implements ViewBinding {
  @NonNull
  private final RelativeLayout rootView;

  @NonNull
  public final TextView bannerSkip;

  /**
   * Found under id video_welcome; bind fails with ClassCastException if that view is not a
   * StyledPlayerView.
   */
  @NonNull
  public final StyledPlayerView videoWelcome;

  private ActivityWelcomeBinding(@NonNull RelativeLayout rootView, @NonNull TextView bannerSkip,
      @NonNull StyledPlayerView videoWelcome) {
    this.rootView = rootView;
    this.bannerSkip = bannerSkip;
    this.videoWelcome = videoWelcome;
  }

  @Override
  @NonNull
  public RelativeLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivityWelcomeBinding inflate(@NonNull LayoutInflater inflater) {
    // With a null parent and no attaching, the root is inflated without parent layout params.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityWelcomeBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.activity_welcome, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityWelcomeBinding bind(@NonNull View rootView) {
    // id holds the first required view that could not be found.
    int id;
    // Lookups run bannerSkip first, so if both views are missing the exception names bannerSkip,
    // and the player view is never searched.
    missingId: {
      id = R.id.bannerSkip;
      TextView bannerSkip = ViewBindings.findChildViewById(rootView, id);
      if (bannerSkip == null) {
        break missingId;
      }

      id = R.id.video_welcome;
      StyledPlayerView videoWelcome = ViewBindings.findChildViewById(rootView, id);
      if (videoWelcome == null) {
        break missingId;
      }

      // The cast throws ClassCastException if the layout's root is not a RelativeLayout.
      return new ActivityWelcomeBinding((RelativeLayout) rootView, bannerSkip, videoWelcome);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
