/*
 * Wraps the home screen layout and holds typed references to its root and 22 child views, so
 * callers never look views up by id. Both inflate methods build the view tree and pass it to bind.
 * bind finds every required child, fails with the resource name of the first one that is absent,
 * and hands them all to the private constructor. The root is a SmartRefreshLayout and is also
 * exposed as srlHome, so that field and getRoot return the same object. Every reference is final
 * and set once, so one binding always mirrors exactly one inflated tree.
 */
package com.alretro.music.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.alretro.music.R;
import com.alretro.music.widgets.MarqueeView;
import com.scwang.smart.refresh.layout.SmartRefreshLayout;
import com.youth.banner.Banner;

/**
 * Instances are made only through bind, because the constructor is private.
 */
public final class FragmentHomeBinding implements ViewBinding {
  /**
   * Holds the same object as srlHome. It stays private and is reached through getRoot, which
   * narrows the ViewBinding return type to SmartRefreshLayout.
   */
  @NonNull
  private final SmartRefreshLayout rootView;

  @NonNull
  public final Banner bannerHome;

  @NonNull
  public final EditText etSearchHome;

  @NonNull
  public final ImageView ivArrowMoreMusicianHome;

  @NonNull
  public final ImageView ivCoverMusicPlay;

  @NonNull
  public final ImageView ivDigitalAlbumHome;

  @NonNull
  public final ImageView ivHeaderHome;

  @NonNull
  public final ImageView ivHotRankHome;

  @NonNull
  public final ImageView ivNewRankHome;

  @NonNull
  public final ImageView ivPlayMusicPlay;

  @NonNull
  public final ImageView ivSongsListMusicPlay;

  @NonNull
  public final LinearLayout llCategoryHome;

  @NonNull
  public final LinearLayout llCollectionHome;

  @NonNull
  public final LinearLayout llRecentPlayHome;

  @NonNull
  public final LinearLayout llRecommendHome;

  @NonNull
  public final RelativeLayout rlCoverMusicPlay;

  @NonNull
  public final RelativeLayout rlMoreMusicianHome;

  @NonNull
  public final RelativeLayout rlMusicPlayBarHome;

  @NonNull
  public final RecyclerView rvListHome;

  @NonNull
  public final RecyclerView rvMusicianHome;

  @NonNull
  public final SmartRefreshLayout srlHome;

  @NonNull
  public final MarqueeView tvMusicianMusicPlay;

  @NonNull
  public final TextView tvSearchHome;

  @NonNull
  public final MarqueeView tvSongNameMusicPlay;

  private FragmentHomeBinding(@NonNull SmartRefreshLayout rootView, @NonNull Banner bannerHome,
      @NonNull EditText etSearchHome, @NonNull ImageView ivArrowMoreMusicianHome,
      @NonNull ImageView ivCoverMusicPlay, @NonNull ImageView ivDigitalAlbumHome,
      @NonNull ImageView ivHeaderHome, @NonNull ImageView ivHotRankHome,
      @NonNull ImageView ivNewRankHome, @NonNull ImageView ivPlayMusicPlay,
      @NonNull ImageView ivSongsListMusicPlay, @NonNull LinearLayout llCategoryHome,
      @NonNull LinearLayout llCollectionHome, @NonNull LinearLayout llRecentPlayHome,
      @NonNull LinearLayout llRecommendHome, @NonNull RelativeLayout rlCoverMusicPlay,
      @NonNull RelativeLayout rlMoreMusicianHome, @NonNull RelativeLayout rlMusicPlayBarHome,
      @NonNull RecyclerView rvListHome, @NonNull RecyclerView rvMusicianHome,
      @NonNull SmartRefreshLayout srlHome, @NonNull MarqueeView tvMusicianMusicPlay,
      @NonNull TextView tvSearchHome, @NonNull MarqueeView tvSongNameMusicPlay) {
    this.rootView = rootView;
    this.bannerHome = bannerHome;
    this.etSearchHome = etSearchHome;
    this.ivArrowMoreMusicianHome = ivArrowMoreMusicianHome;
    this.ivCoverMusicPlay = ivCoverMusicPlay;
    this.ivDigitalAlbumHome = ivDigitalAlbumHome;
    this.ivHeaderHome = ivHeaderHome;
    this.ivHotRankHome = ivHotRankHome;
    this.ivNewRankHome = ivNewRankHome;
    this.ivPlayMusicPlay = ivPlayMusicPlay;
    this.ivSongsListMusicPlay = ivSongsListMusicPlay;
    this.llCategoryHome = llCategoryHome;
    this.llCollectionHome = llCollectionHome;
    this.llRecentPlayHome = llRecentPlayHome;
    this.llRecommendHome = llRecommendHome;
    this.rlCoverMusicPlay = rlCoverMusicPlay;
    this.rlMoreMusicianHome = rlMoreMusicianHome;
    this.rlMusicPlayBarHome = rlMusicPlayBarHome;
    this.rvListHome = rvListHome;
    this.rvMusicianHome = rvMusicianHome;
    this.srlHome = srlHome;
    this.tvMusicianMusicPlay = tvMusicianMusicPlay;
    this.tvSearchHome = tvSearchHome;
    this.tvSongNameMusicPlay = tvSongNameMusicPlay;
  }

  @Override
  @NonNull
  public SmartRefreshLayout getRoot() {
    // Returns the inflated layout root, the view a caller adds to a container or returns as a
    // fragment's content.
    return rootView;
  }

  /**
   * Inflates with no parent, so the tree is attached nowhere and no container supplies layout
   * params for its root.
   */
  @NonNull
  public static FragmentHomeBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  /**
   * When attachToParent is true, parent must be non-null, because addView is called on it
   * directly.
   */
  @NonNull
  public static FragmentHomeBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // false is always passed here, even when attachToParent is true, so the inflater returns the
    // layout's own root rather than the parent. A non-null parent still lets the root's XML layout
    // params be built for that container type.
    View root = inflater.inflate(R.layout.fragment_home, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    // The whole tree is in place before bind runs, so every lookup sees the finished hierarchy.
    return bind(root);
  }

  @NonNull
  public static FragmentHomeBinding bind(@NonNull View rootView) {
    // The body of this method is generated in a way you would not otherwise write.
    // This is done to optimize the compiled bytecode for size and performance.
    int id;
    // Each step stores its id before the lookup, so breaking out of this block leaves id naming
    // the first view that was not found, in the order listed below.
    missingId: {
      id = R.id.banner_home;
      // findChildViewById searches only beneath rootView, skipping rootView itself, and returns
      // null for an absent id instead of throwing.
      Banner bannerHome = ViewBindings.findChildViewById(rootView, id);
      if (bannerHome == null) {
        break missingId;
      }

      id = R.id.et_search_home;
      EditText etSearchHome = ViewBindings.findChildViewById(rootView, id);
      if (etSearchHome == null) {
        break missingId;
      }

      id = R.id.iv_arrow_moreMusician_home;
      ImageView ivArrowMoreMusicianHome = ViewBindings.findChildViewById(rootView, id);
      if (ivArrowMoreMusicianHome == null) {
        break missingId;
      }

      id = R.id.iv_cover_musicPlay;
      ImageView ivCoverMusicPlay = ViewBindings.findChildViewById(rootView, id);
      if (ivCoverMusicPlay == null) {
        break missingId;
      }

      id = R.id.iv_digitalAlbum_home;
      ImageView ivDigitalAlbumHome = ViewBindings.findChildViewById(rootView, id);
      if (ivDigitalAlbumHome == null) {
        break missingId;
      }

      id = R.id.iv_header_home;
      ImageView ivHeaderHome = ViewBindings.findChildViewById(rootView, id);
      if (ivHeaderHome == null) {
        break missingId;
      }

      id = R.id.iv_hotRank_home;
      ImageView ivHotRankHome = ViewBindings.findChildViewById(rootView, id);
      if (ivHotRankHome == null) {
        break missingId;
      }

      id = R.id.iv_newRank_home;
      ImageView ivNewRankHome = ViewBindings.findChildViewById(rootView, id);
      if (ivNewRankHome == null) {
        break missingId;
      }

      id = R.id.iv_play_musicPlay;
      ImageView ivPlayMusicPlay = ViewBindings.findChildViewById(rootView, id);
      if (ivPlayMusicPlay == null) {
        break missingId;
      }

      id = R.id.iv_songsList_musicPlay;
      ImageView ivSongsListMusicPlay = ViewBindings.findChildViewById(rootView, id);
      if (ivSongsListMusicPlay == null) {
        break missingId;
      }

      id = R.id.ll_category_home;
      LinearLayout llCategoryHome = ViewBindings.findChildViewById(rootView, id);
      if (llCategoryHome == null) {
        break missingId;
      }

      id = R.id.ll_collection_home;
      LinearLayout llCollectionHome = ViewBindings.findChildViewById(rootView, id);
      if (llCollectionHome == null) {
        break missingId;
      }

      id = R.id.ll_recentPlay_home;
      LinearLayout llRecentPlayHome = ViewBindings.findChildViewById(rootView, id);
      if (llRecentPlayHome == null) {
        break missingId;
      }

      id = R.id.ll_recommend_home;
      LinearLayout llRecommendHome = ViewBindings.findChildViewById(rootView, id);
      if (llRecommendHome == null) {
        break missingId;
      }

      id = R.id.rl_cover_musicPlay;
      RelativeLayout rlCoverMusicPlay = ViewBindings.findChildViewById(rootView, id);
      if (rlCoverMusicPlay == null) {
        break missingId;
      }

      id = R.id.rl_moreMusician_home;
      RelativeLayout rlMoreMusicianHome = ViewBindings.findChildViewById(rootView, id);
      if (rlMoreMusicianHome == null) {
        break missingId;
      }

      id = R.id.rl_musicPlayBar_home;
      RelativeLayout rlMusicPlayBarHome = ViewBindings.findChildViewById(rootView, id);
      if (rlMusicPlayBarHome == null) {
        break missingId;
      }

      id = R.id.rv_list_home;
      RecyclerView rvListHome = ViewBindings.findChildViewById(rootView, id);
      if (rvListHome == null) {
        break missingId;
      }

      id = R.id.rv_musician_home;
      RecyclerView rvMusicianHome = ViewBindings.findChildViewById(rootView, id);
      if (rvMusicianHome == null) {
        break missingId;
      }

      // The pull-to-refresh view is the root itself, which findChildViewById would skip, so it is
      // taken by a cast instead of a lookup. A root of any other type throws ClassCastException
      // here, before the last three lookups run.
      SmartRefreshLayout srlHome = (SmartRefreshLayout) rootView;

      id = R.id.tv_musician_musicPlay;
      MarqueeView tvMusicianMusicPlay = ViewBindings.findChildViewById(rootView, id);
      if (tvMusicianMusicPlay == null) {
        break missingId;
      }

      id = R.id.tv_search_home;
      TextView tvSearchHome = ViewBindings.findChildViewById(rootView, id);
      if (tvSearchHome == null) {
        break missingId;
      }

      id = R.id.tv_songName_musicPlay;
      MarqueeView tvSongNameMusicPlay = ViewBindings.findChildViewById(rootView, id);
      if (tvSongNameMusicPlay == null) {
        break missingId;
      }

      // Reached only when all 22 lookups succeeded. The root is cast again for the private
      // rootView field, giving the same object as srlHome.
      return new FragmentHomeBinding((SmartRefreshLayout) rootView, bannerHome, etSearchHome,
          ivArrowMoreMusicianHome, ivCoverMusicPlay, ivDigitalAlbumHome, ivHeaderHome,
          ivHotRankHome, ivNewRankHome, ivPlayMusicPlay, ivSongsListMusicPlay, llCategoryHome,
          llCollectionHome, llRecentPlayHome, llRecommendHome, rlCoverMusicPlay,
          rlMoreMusicianHome, rlMusicPlayBarHome, rvListHome, rvMusicianHome, srlHome,
          tvMusicianMusicPlay, tvSearchHome, tvSongNameMusicPlay);
    }
    // For example, if banner_home is present but iv_hotRank_home is absent, the break leaves id
    // equal to R.id.iv_hotRank_home. getResourceName then yields a name of the form
    // package:id/iv_hotRank_home, which ends the message.
    String missingId = rootView.getResources().getResourceName(id);
    // Throwing here makes a layout that lacks a required view fail at bind time, rather than later
    // through a field declared @NonNull.
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
