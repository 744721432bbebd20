/*
 * Gives typed access to the views of the activity_songs_list layout, whose root must be a
 * PageRefreshLayout. inflate builds the layout and passes its root to bind, and bind also accepts
 * a root inflated elsewhere. bind looks up eight child ids in a fixed order and builds the object
 * only when each one is found; the first missing view ends the search with a NullPointerException.
 * The root fills both rootView and prlSongsList, so those fields and getRoot() refer to one view.
 */
package com.alretro.music.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.drake.brv.PageRefreshLayout;
import com.alretro.music.R;

public final class ActivitySongsListBinding implements ViewBinding {
  /**
   * Returned by getRoot(); bind fills it with the view it was given, cast to PageRefreshLayout.
   */
  @NonNull
  private final PageRefreshLayout rootView;

  @NonNull
  public final ImageView ivBackSongsList;

  @NonNull
  public final ImageView ivCoverSongsList;

  @NonNull
  public final ImageView ivHeartSongsList;

  @NonNull
  public final LinearLayout llCollectSongsList;

  @NonNull
  public final LinearLayout llPlayAllSongsList;

  /**
   * Not found by id: bind stores the root itself here, so this is the same object that getRoot()
   * returns.
   */
  @NonNull
  public final PageRefreshLayout prlSongsList;

  @NonNull
  public final RecyclerView rvSongsSongsList;

  @NonNull
  public final TextView tvMemoSongsList;

  @NonNull
  public final TextView tvProjectNameSongsList;

  /**
   * Private, so bind is the only way to create an instance, and bind calls this only after every
   * argument has been found non-null.
   */
  private ActivitySongsListBinding(@NonNull PageRefreshLayout rootView,
      @NonNull ImageView ivBackSongsList, @NonNull ImageView ivCoverSongsList,
      @NonNull ImageView ivHeartSongsList, @NonNull LinearLayout llCollectSongsList,
      @NonNull LinearLayout llPlayAllSongsList, @NonNull PageRefreshLayout prlSongsList,
      @NonNull RecyclerView rvSongsSongsList, @NonNull TextView tvMemoSongsList,
      @NonNull TextView tvProjectNameSongsList) {
    this.rootView = rootView;
    this.ivBackSongsList = ivBackSongsList;
    this.ivCoverSongsList = ivCoverSongsList;
    this.ivHeartSongsList = ivHeartSongsList;
    this.llCollectSongsList = llCollectSongsList;
    this.llPlayAllSongsList = llPlayAllSongsList;
    this.prlSongsList = prlSongsList;
    this.rvSongsSongsList = rvSongsSongsList;
    this.tvMemoSongsList = tvMemoSongsList;
    this.tvProjectNameSongsList = tvProjectNameSongsList;
  }

  @Override
  @NonNull
  public PageRefreshLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivitySongsListBinding inflate(@NonNull LayoutInflater inflater) {
    // With no parent, the root gets no layout params from a container and is not attached
    // anywhere.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivitySongsListBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The inflater is never told to attach. When a parent is given it only supplies layout params,
    // and attaching happens below, so passing true with a null parent fails at addView.
    View root = inflater.inflate(R.layout.activity_songs_list, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    // bind runs after the optional attach, so a missing child throws only after the root is
    // already in the parent.
    return bind(root);
  }

  @NonNull
  public static ActivitySongsListBinding bind(@NonNull View rootView) {
    // The body of this method is generated in a way you would not otherwise write.
    // This is done to optimize the compiled bytecode for size and performance.
    int id;
    // id is assigned before each search so that a null result can break out with id still naming
    // the view that was missing.
    missingId: {
      id = R.id.iv_back_songsList;
      ImageView ivBackSongsList = ViewBindings.findChildViewById(rootView, id);
      if (ivBackSongsList == null) {
        break missingId;
      }

      id = R.id.iv_cover_songsList;
      ImageView ivCoverSongsList = ViewBindings.findChildViewById(rootView, id);
      if (ivCoverSongsList == null) {
        break missingId;
      }

      id = R.id.iv_heart_songsList;
      ImageView ivHeartSongsList = ViewBindings.findChildViewById(rootView, id);
      if (ivHeartSongsList == null) {
        break missingId;
      }

      id = R.id.ll_collect_songsList;
      LinearLayout llCollectSongsList = ViewBindings.findChildViewById(rootView, id);
      if (llCollectSongsList == null) {
        break missingId;
      }

      id = R.id.ll_playAll_songsList;
      LinearLayout llPlayAllSongsList = ViewBindings.findChildViewById(rootView, id);
      if (llPlayAllSongsList == null) {
        break missingId;
      }

      // A root of any other type throws ClassCastException here, before the RecyclerView and the
      // two TextViews are searched.
      PageRefreshLayout prlSongsList = (PageRefreshLayout) rootView;

      id = R.id.rv_songs_songsList;
      RecyclerView rvSongsSongsList = ViewBindings.findChildViewById(rootView, id);
      if (rvSongsSongsList == null) {
        break missingId;
      }

      id = R.id.tv_memo_songsList;
      TextView tvMemoSongsList = ViewBindings.findChildViewById(rootView, id);
      if (tvMemoSongsList == null) {
        break missingId;
      }

      id = R.id.tv_projectName_songsList;
      TextView tvProjectNameSongsList = ViewBindings.findChildViewById(rootView, id);
      if (tvProjectNameSongsList == null) {
        break missingId;
      }

      return new ActivitySongsListBinding((PageRefreshLayout) rootView, ivBackSongsList,
          ivCoverSongsList, ivHeartSongsList, llCollectSongsList, llPlayAllSongsList,
          prlSongsList, rvSongsSongsList, tvMemoSongsList, tvProjectNameSongsList);
    }
    // Reached only by a break. If, say, the cover ImageView is absent, id holds
    // R.id.iv_cover_songsList and the message ends with its full resource name, of the form
    // package:id/entry.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
