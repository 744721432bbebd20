/*
 * Binds the music list popup layout, whose root is a RelativeLayout, to three final fields: a
 * RecyclerView and two TextViews. inflate reads R.layout.popup_music_list and passes the root to
 * bind. bind checks each child in turn and either builds the instance through the private
 * constructor or throws, naming the first missing id.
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

public final class PopupMusicListBinding implements ViewBinding {
  @NonNull
  private final RelativeLayout rootView;

  @NonNull
  public final RecyclerView rvPopupMusicList;

  @NonNull
  public final TextView tvClosePopupMusicList;

  @NonNull
  public final TextView tvTitlePopupMusicList;

  private PopupMusicListBinding(@NonNull RelativeLayout rootView,
      @NonNull RecyclerView rvPopupMusicList, @NonNull TextView tvClosePopupMusicList,
      @NonNull TextView tvTitlePopupMusicList) {
    this.rootView = rootView;
    this.rvPopupMusicList = rvPopupMusicList;
    this.tvClosePopupMusicList = tvClosePopupMusicList;
    this.tvTitlePopupMusicList = tvTitlePopupMusicList;
  }

  @Override
  @NonNull
  public RelativeLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static PopupMusicListBinding inflate(@NonNull LayoutInflater inflater) {
    // No parent and no attachment; the caller places getRoot() wherever it belongs.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static PopupMusicListBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The attach flag is forced to false so the call returns this layout's root, not parent. A
    // true attachToParent with a null parent fails at addView with NullPointerException.
    View root = inflater.inflate(R.layout.popup_music_list, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static PopupMusicListBinding bind(@NonNull View rootView) {
    // Each lookup records its id so a missing view can be reported by name.
    int id;
    // On success the return inside the block exits the method. A break skips straight to the error
    // path, with id naming the view that was not found.
    missingId: {
      id = R.id.rv_popupMusicList;
      RecyclerView rvPopupMusicList = ViewBindings.findChildViewById(rootView, id);
      if (rvPopupMusicList == null) {
        break missingId;
      }

      id = R.id.tv_close_popupMusicList;
      TextView tvClosePopupMusicList = ViewBindings.findChildViewById(rootView, id);
      if (tvClosePopupMusicList == null) {
        break missingId;
      }

      id = R.id.tv_title_popupMusicList;
      TextView tvTitlePopupMusicList = ViewBindings.findChildViewById(rootView, id);
      if (tvTitlePopupMusicList == null) {
        break missingId;
      }

      // Throws ClassCastException if the layout's root element is not a RelativeLayout.
      return new PopupMusicListBinding((RelativeLayout) rootView, rvPopupMusicList,
          tvClosePopupMusicList, tvTitlePopupMusicList);
    }
    // Names only the first absent view in lookup order, so restoring it in the layout may expose
    // the next missing one.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
