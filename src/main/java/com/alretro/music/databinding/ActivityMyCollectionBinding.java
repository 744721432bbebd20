/*
 * Binds the activity_my_collection layout, whose root is a PageRefreshLayout, into typed fields
 * for its images, lists, labels and containers. Either inflate overload builds the tree and calls
 * bind, which checks ten descendant ids in a fixed order and throws on the first one absent. The
 * root is kept twice, as the private rootView returned by getRoot and as the public
 * prlMyCollection, and both refer to the same object. Callers may also run bind on a tree they
 * inflated themselves.
 */
package com.alretro.music.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.drake.brv.PageRefreshLayout;
import com.alretro.music.R;

/**
 * Only bind creates instances, through the private constructor, and every field is final once set.
 */
public final class ActivityMyCollectionBinding implements ViewBinding {
  @NonNull
  private final PageRefreshLayout rootView;

  @NonNull
  public final ImageView ivBackMyCollection;

  @NonNull
  public final ImageView ivHeadCoverMyCollection;

  @NonNull
  public final LinearLayout llPlayAllMyCollection;

  /**
   * The same object as the root; it has no id lookup, so it can never trigger the missing-view
   * error.
   */
  @NonNull
  public final PageRefreshLayout prlMyCollection;

  @NonNull
  public final RelativeLayout rlEmptyMyCollection;

  @NonNull
  public final RecyclerView rvAlbumMyCollection;

  @NonNull
  public final RecyclerView rvSongsMyCollection;

  @NonNull
  public final TextView tvAlbumMyCollection;

  @NonNull
  public final TextView tvPlayAllMyCollection;

  @NonNull
  public final TextView tvSongsMyCollection;

  @NonNull
  public final TextView tvUserNameMyCollection;

  /**
   * Receives the root twice, as rootView and as prlMyCollection, and bind passes the same instance
   * for both.
   */
  private ActivityMyCollectionBinding(@NonNull PageRefreshLayout rootView,
      @NonNull ImageView ivBackMyCollection, @NonNull ImageView ivHeadCoverMyCollection,
      @NonNull LinearLayout llPlayAllMyCollection, @NonNull PageRefreshLayout prlMyCollection,
      @NonNull RelativeLayout rlEmptyMyCollection, @NonNull RecyclerView rvAlbumMyCollection,
      @NonNull RecyclerView rvSongsMyCollection, @NonNull TextView tvAlbumMyCollection,
      @NonNull TextView tvPlayAllMyCollection, @NonNull TextView tvSongsMyCollection,
      @NonNull TextView tvUserNameMyCollection) {
    this.rootView = rootView;
    this.ivBackMyCollection = ivBackMyCollection;
    this.ivHeadCoverMyCollection = ivHeadCoverMyCollection;
    this.llPlayAllMyCollection = llPlayAllMyCollection;
    this.prlMyCollection = prlMyCollection;
    this.rlEmptyMyCollection = rlEmptyMyCollection;
    this.rvAlbumMyCollection = rvAlbumMyCollection;
    this.rvSongsMyCollection = rvSongsMyCollection;
    this.tvAlbumMyCollection = tvAlbumMyCollection;
    this.tvPlayAllMyCollection = tvPlayAllMyCollection;
    this.tvSongsMyCollection = tvSongsMyCollection;
    this.tvUserNameMyCollection = tvUserNameMyCollection;
  }

  @Override
  @NonNull
  public PageRefreshLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivityMyCollectionBinding inflate(@NonNull LayoutInflater inflater) {
    // A null parent leaves the root's layout_ attributes with no container to resolve against.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityMyCollectionBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The parent is used only to build layout params here; attaching is done by addView below,
    // which needs a non-null parent when attachToParent is true.
    View root = inflater.inflate(R.layout.activity_my_collection, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  /**
   * Works on any tree whose root is a PageRefreshLayout with all ten ids among its descendants.
   */
  @NonNull
  public static ActivityMyCollectionBinding bind(@NonNull View rootView) {
    // The first missing view breaks out with its id kept for the error below.
    int id;
    missingId: {
      id = R.id.iv_back_myCollection;
      // A view with this id that is not an ImageView throws ClassCastException on assignment
      // instead of the missing-view error.
      ImageView ivBackMyCollection = ViewBindings.findChildViewById(rootView, id);
      if (ivBackMyCollection == null) {
        break missingId;
      }

      id = R.id.iv_headCover_myCollection;
      ImageView ivHeadCoverMyCollection = ViewBindings.findChildViewById(rootView, id);
      if (ivHeadCoverMyCollection == null) {
        break missingId;
      }

      id = R.id.ll_playAll_myCollection;
      LinearLayout llPlayAllMyCollection = ViewBindings.findChildViewById(rootView, id);
      if (llPlayAllMyCollection == null) {
        break missingId;
      }

      // The root is cast between lookups, so if it is not a PageRefreshLayout a ClassCastException
      // is thrown and the ids after this point are never checked.
      PageRefreshLayout prlMyCollection = (PageRefreshLayout) rootView;

      id = R.id.rl_empty_myCollection;
      RelativeLayout rlEmptyMyCollection = ViewBindings.findChildViewById(rootView, id);
      if (rlEmptyMyCollection == null) {
        break missingId;
      }

      // Both RecyclerViews are required, e.g. a layout without rv_songs_myCollection fails after
      // rv_album_myCollection has resolved, and the message names rv_songs_myCollection.
      id = R.id.rv_album_myCollection;
      RecyclerView rvAlbumMyCollection = ViewBindings.findChildViewById(rootView, id);
      if (rvAlbumMyCollection == null) {
        break missingId;
      }

      id = R.id.rv_songs_myCollection;
      RecyclerView rvSongsMyCollection = ViewBindings.findChildViewById(rootView, id);
      if (rvSongsMyCollection == null) {
        break missingId;
      }

      id = R.id.tv_album_myCollection;
      TextView tvAlbumMyCollection = ViewBindings.findChildViewById(rootView, id);
      if (tvAlbumMyCollection == null) {
        break missingId;
      }

      id = R.id.tv_playAll_myCollection;
      TextView tvPlayAllMyCollection = ViewBindings.findChildViewById(rootView, id);
      if (tvPlayAllMyCollection == null) {
        break missingId;
      }

      id = R.id.tv_songs_myCollection;
      TextView tvSongsMyCollection = ViewBindings.findChildViewById(rootView, id);
      if (tvSongsMyCollection == null) {
        break missingId;
      }

      id = R.id.tv_userName_myCollection;
      TextView tvUserNameMyCollection = ViewBindings.findChildViewById(rootView, id);
      if (tvUserNameMyCollection == null) {
        break missingId;
      }

      // Reached only when all ten lookups found a view of the declared type.
      return new ActivityMyCollectionBinding((PageRefreshLayout) rootView, ivBackMyCollection,
          ivHeadCoverMyCollection, llPlayAllMyCollection, prlMyCollection, rlEmptyMyCollection,
          rvAlbumMyCollection, rvSongsMyCollection, tvAlbumMyCollection, tvPlayAllMyCollection,
          tvSongsMyCollection, tvUserNameMyCollection);
    }
    // id still holds the value set just before the failed lookup, and getResourceName turns it
    // into the package:type/entry name shown in the message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
