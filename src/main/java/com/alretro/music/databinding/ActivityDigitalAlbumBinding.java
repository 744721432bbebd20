/*
 * Binds the digital album screen layout: a back image, a RecyclerView and a SmartRefreshLayout
 * under a RelativeLayout root. inflate builds R.layout.activity_digital_album, and bind resolves
 * the three views by id and stores them in final fields. Any missing id throws before a binding is
 * returned, so callers never see a partly filled binding.
 */
package com.alretro.music.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.RelativeLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.alretro.music.R;
import com.scwang.smart.refresh.layout.SmartRefreshLayout;

public final class ActivityDigitalAlbumBinding implements ViewBinding {
  @NonNull
  private final RelativeLayout rootView;

  @NonNull
  public final ImageView ivBackDigitalAlbum;

  @NonNull
  public final RecyclerView rvCalDigitalAlbum;

  @NonNull
  public final SmartRefreshLayout srlDigitalAlbum;

  private ActivityDigitalAlbumBinding(@NonNull RelativeLayout rootView,
      @NonNull ImageView ivBackDigitalAlbum, @NonNull RecyclerView rvCalDigitalAlbum,
      @NonNull SmartRefreshLayout srlDigitalAlbum) {
    this.rootView = rootView;
    this.ivBackDigitalAlbum = ivBackDigitalAlbum;
    this.rvCalDigitalAlbum = rvCalDigitalAlbum;
    this.srlDigitalAlbum = srlDigitalAlbum;
  }

  @Override
  @NonNull
  public RelativeLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivityDigitalAlbumBinding inflate(@NonNull LayoutInflater inflater) {
    // Detached form: the caller adds getRoot() to a hierarchy itself.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityDigitalAlbumBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The parent is passed so the layout params fit it, while attaching waits for the addView
    // below; attachToParent true with a null parent fails there.
    View root = inflater.inflate(R.layout.activity_digital_album, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityDigitalAlbumBinding bind(@NonNull View rootView) {
    int id;
    // Lookups stop at the first miss, with id left on that view. If rv_cal_digitalAlbum is absent,
    // srl_digitalAlbum is never searched and the message names rv_cal_digitalAlbum.
    missingId: {
      id = R.id.iv_back_digitalAlbum;
      ImageView ivBackDigitalAlbum = ViewBindings.findChildViewById(rootView, id);
      if (ivBackDigitalAlbum == null) {
        break missingId;
      }

      id = R.id.rv_cal_digitalAlbum;
      RecyclerView rvCalDigitalAlbum = ViewBindings.findChildViewById(rootView, id);
      if (rvCalDigitalAlbum == null) {
        break missingId;
      }

      id = R.id.srl_digitalAlbum;
      SmartRefreshLayout srlDigitalAlbum = ViewBindings.findChildViewById(rootView, id);
      if (srlDigitalAlbum == null) {
        break missingId;
      }

      // The root must be a RelativeLayout, or this cast throws ClassCastException.
      return new ActivityDigitalAlbumBinding((RelativeLayout) rootView, ivBackDigitalAlbum,
          rvCalDigitalAlbum, srlDigitalAlbum);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
