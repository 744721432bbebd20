/*
 * Holds typed references into R.layout.popup_music_list_home: the RelativeLayout root, a
 * RecyclerView and two TextViews. It follows the same shape as the plain music list binding but
 * with its own ids. Calls run inflate, then bind, then the private constructor; bind alone serves
 * a root inflated elsewhere. Every field is final and non-null once the object exists.
 */
package com.alretro.music.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.alretro.music.R;

public final class PopupMusicListHomeBinding implements ViewBinding {
  @NonNull
  private final RelativeLayout rootView;

  @NonNull
  public final RecyclerView rvPopupMusicListHome;

  @NonNull
  public final TextView tvClosePopupMusicListHome;

  @NonNull
  public final TextView tvTitlePopupMusicListHome;

  private PopupMusicListHomeBinding(@NonNull RelativeLayout rootView,
      @NonNull RecyclerView rvPopupMusicListHome, @NonNull TextView tvClosePopupMusicListHome,
      @NonNull TextView tvTitlePopupMusicListHome) {
    this.rootView = rootView;
    this.rvPopupMusicListHome = rvPopupMusicListHome;
    this.tvClosePopupMusicListHome = tvClosePopupMusicListHome;
    this.tvTitlePopupMusicListHome = tvTitlePopupMusicListHome;
  }

  @Override
  @NonNull
  public RelativeLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static PopupMusicListHomeBinding inflate(@NonNull LayoutInflater inflater) {
    // Inflates without a parent, so nothing is attached; the returned root must be added to a
    // container by the caller.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static PopupMusicListHomeBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflating with attach set to false makes the call return the layout's own root, which bind
    // needs; parent, if given, only informs layout params.
    View root = inflater.inflate(R.layout.popup_music_list_home, parent, false);
    // A true flag needs a non-null parent, or addView throws NullPointerException.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static PopupMusicListHomeBinding bind(@NonNull View rootView) {
    // Each lookup records its id so a missing view can be reported by name.
    int id;
    // Lookups run in a fixed order; the first null breaks out with id set to that view's id,
    // skipping the constructor.
    missingId: {
      id = R.id.rv_popupMusicListHome;
      // A view whose class differs from RecyclerView fails with ClassCastException at this
      // assignment, not with the missing-view error.
      RecyclerView rvPopupMusicListHome = ViewBindings.findChildViewById(rootView, id);
      if (rvPopupMusicListHome == null) {
        break missingId;
      }

      id = R.id.tv_close_popupMusicListHome;
      TextView tvClosePopupMusicListHome = ViewBindings.findChildViewById(rootView, id);
      if (tvClosePopupMusicListHome == null) {
        break missingId;
      }

      id = R.id.tv_title_popupMusicListHome;
      TextView tvTitlePopupMusicListHome = ViewBindings.findChildViewById(rootView, id);
      if (tvTitlePopupMusicListHome == null) {
        break missingId;
      }

      // Reached only when all three children exist; the root cast throws ClassCastException if the
      // top element is not a RelativeLayout.
      return new PopupMusicListHomeBinding((RelativeLayout) rootView, rvPopupMusicListHome,
          tvClosePopupMusicListHome, tvTitlePopupMusicListHome);
    }
    // Builds the message from the resource name of the failing id, for example one ending in
    // tv_close_popupMusicListHome when only that view is absent.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
