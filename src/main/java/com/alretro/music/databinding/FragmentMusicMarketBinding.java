/*
 * Holds typed references to the twenty views of the fragment_music_market layout, including an
 * edit text, three recycler views and a SmartRefreshLayout. Both inflate methods create the view
 * tree from that layout and pass its root to bind, and bind can also be called directly on a root
 * inflated elsewhere. bind checks that every required child exists before it builds the object
 * through the private constructor. When a child is missing, bind throws with the resource name of
 * the first missing id instead of returning a partial binding. The fields are final, so a binding
 * always reflects the one view tree it was created from.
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
import com.scwang.smart.refresh.layout.SmartRefreshLayout;

public final class FragmentMusicMarketBinding implements ViewBinding {
  /**
   * Private and exposed only through getRoot; bind casts the received root to RelativeLayout, so
   * the layout's top element must be a RelativeLayout or bind fails with a ClassCastException.
   */
  @NonNull
  private final RelativeLayout rootView;

  @NonNull
  public final EditText etSearchMusicMarket;

  @NonNull
  public final ImageView ivPriceSortDownMusicMarket;

  @NonNull
  public final ImageView ivSortMusicMarket;

  @NonNull
  public final ImageView ivTimeSortDownMusicMarket;

  @NonNull
  public final LinearLayout llCategoryAlbumActivity;

  @NonNull
  public final LinearLayout llSortPriceMusicMarket;

  @NonNull
  public final LinearLayout llSortTimeMusicMarket;

  @NonNull
  public final RelativeLayout rlEmptyMusicMarket;

  @NonNull
  public final RelativeLayout rlSearchMusicMarket;

  @NonNull
  public final RelativeLayout rlSubTabMusicMarket;

  @NonNull
  public final RelativeLayout rlTopTabMusicMarket;

  /**
   * Each recycler view is declared with the AndroidX RecyclerView type, so the matching layout
   * elements must be that class or a subclass for the assignments in bind to succeed.
   */
  @NonNull
  public final RecyclerView rvAlbumMusicMarket;

  @NonNull
  public final RecyclerView rvBoxMusicMarket;

  @NonNull
  public final RecyclerView rvGoodsMusicMarket;

  /**
   * Typed as the library's SmartRefreshLayout; as with every field, the layout element with id
   * srl_musicMarket must be that class or a subclass, or the assignment in bind throws a
   * ClassCastException.
   */
  @NonNull
  public final SmartRefreshLayout srlMusicMarket;

  @NonNull
  public final TextView tvAllMusicMarket;

  @NonNull
  public final TextView tvBoxMusicMarket;

  @NonNull
  public final TextView tvGoodsMusicMarket;

  @NonNull
  public final TextView tvRecommendMusicMarket;

  @NonNull
  public final TextView tvSearchMusicMarket;

  /**
   * Only bind calls this constructor, so each argument has already been checked non-null when it
   * is stored.
   */
  private FragmentMusicMarketBinding(@NonNull RelativeLayout rootView,
      @NonNull EditText etSearchMusicMarket, @NonNull ImageView ivPriceSortDownMusicMarket,
      @NonNull ImageView ivSortMusicMarket, @NonNull ImageView ivTimeSortDownMusicMarket,
      @NonNull LinearLayout llCategoryAlbumActivity, @NonNull LinearLayout llSortPriceMusicMarket,
      @NonNull LinearLayout llSortTimeMusicMarket, @NonNull RelativeLayout rlEmptyMusicMarket,
      @NonNull RelativeLayout rlSearchMusicMarket, @NonNull RelativeLayout rlSubTabMusicMarket,
      @NonNull RelativeLayout rlTopTabMusicMarket, @NonNull RecyclerView rvAlbumMusicMarket,
      @NonNull RecyclerView rvBoxMusicMarket, @NonNull RecyclerView rvGoodsMusicMarket,
      @NonNull SmartRefreshLayout srlMusicMarket, @NonNull TextView tvAllMusicMarket,
      @NonNull TextView tvBoxMusicMarket, @NonNull TextView tvGoodsMusicMarket,
      @NonNull TextView tvRecommendMusicMarket, @NonNull TextView tvSearchMusicMarket) {
    this.rootView = rootView;
    this.etSearchMusicMarket = etSearchMusicMarket;
    this.ivPriceSortDownMusicMarket = ivPriceSortDownMusicMarket;
    this.ivSortMusicMarket = ivSortMusicMarket;
    this.ivTimeSortDownMusicMarket = ivTimeSortDownMusicMarket;
    this.llCategoryAlbumActivity = llCategoryAlbumActivity;
    this.llSortPriceMusicMarket = llSortPriceMusicMarket;
    this.llSortTimeMusicMarket = llSortTimeMusicMarket;
    this.rlEmptyMusicMarket = rlEmptyMusicMarket;
    this.rlSearchMusicMarket = rlSearchMusicMarket;
    this.rlSubTabMusicMarket = rlSubTabMusicMarket;
    this.rlTopTabMusicMarket = rlTopTabMusicMarket;
    this.rvAlbumMusicMarket = rvAlbumMusicMarket;
    this.rvBoxMusicMarket = rvBoxMusicMarket;
    this.rvGoodsMusicMarket = rvGoodsMusicMarket;
    this.srlMusicMarket = srlMusicMarket;
    this.tvAllMusicMarket = tvAllMusicMarket;
    this.tvBoxMusicMarket = tvBoxMusicMarket;
    this.tvGoodsMusicMarket = tvGoodsMusicMarket;
    this.tvRecommendMusicMarket = tvRecommendMusicMarket;
    this.tvSearchMusicMarket = tvSearchMusicMarket;
  }

  @Override
  @NonNull
  public RelativeLayout getRoot() {
    // Returns the root passed to bind unchanged, so a caller that attaches it attaches all twenty
    // bound children along with it.
    return rootView;
  }

  @NonNull
  public static FragmentMusicMarketBinding inflate(@NonNull LayoutInflater inflater) {
    // Delegates with a null parent and false, so the root is returned unattached and without
    // LayoutParams from a parent; the caller must add it to a container itself.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FragmentMusicMarketBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Passing the parent but false to the inflater lets it build LayoutParams for the root while
    // still returning the root rather than the parent, which is what bind expects to receive.
    View root = inflater.inflate(R.layout.fragment_music_market, parent, false);
    if (attachToParent) {
      // Attachment happens here instead of inside inflate, and it needs a non-null parent whenever
      // attachToParent is true, because addView is called on parent directly.
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static FragmentMusicMarketBinding bind(@NonNull View rootView) {
    // The body of this method is generated in a way you would not otherwise write.
    int id;
    // Every lookup assigns id first and then searches, so breaking out of this labeled block
    // leaves id holding the identifier of the view that could not be found; lookups after the
    // first miss never run.
    missingId: {
      id = R.id.et_search_musicMarket;
      // findChildViewById returns null when the id is not found under rootView, and each null
      // leads to the break below it.
      EditText etSearchMusicMarket = ViewBindings.findChildViewById(rootView, id);
      if (etSearchMusicMarket == null) {
        break missingId;
      }

      id = R.id.iv_priceSortDown_musicMarket;
      ImageView ivPriceSortDownMusicMarket = ViewBindings.findChildViewById(rootView, id);
      if (ivPriceSortDownMusicMarket == null) {
        break missingId;
      }

      id = R.id.iv_sort_musicMarket;
      ImageView ivSortMusicMarket = ViewBindings.findChildViewById(rootView, id);
      if (ivSortMusicMarket == null) {
        break missingId;
      }

      id = R.id.iv_timeSortDown_musicMarket;
      ImageView ivTimeSortDownMusicMarket = ViewBindings.findChildViewById(rootView, id);
      if (ivTimeSortDownMusicMarket == null) {
        break missingId;
      }

      id = R.id.ll_category_album_activity;
      LinearLayout llCategoryAlbumActivity = ViewBindings.findChildViewById(rootView, id);
      if (llCategoryAlbumActivity == null) {
        break missingId;
      }

      id = R.id.ll_sortPrice_musicMarket;
      LinearLayout llSortPriceMusicMarket = ViewBindings.findChildViewById(rootView, id);
      if (llSortPriceMusicMarket == null) {
        break missingId;
      }

      id = R.id.ll_sortTime_musicMarket;
      LinearLayout llSortTimeMusicMarket = ViewBindings.findChildViewById(rootView, id);
      if (llSortTimeMusicMarket == null) {
        break missingId;
      }

      id = R.id.rl_empty_musicMarket;
      RelativeLayout rlEmptyMusicMarket = ViewBindings.findChildViewById(rootView, id);
      if (rlEmptyMusicMarket == null) {
        break missingId;
      }

      id = R.id.rl_search_musicMarket;
      RelativeLayout rlSearchMusicMarket = ViewBindings.findChildViewById(rootView, id);
      if (rlSearchMusicMarket == null) {
        break missingId;
      }

      id = R.id.rl_subTab_musicMarket;
      RelativeLayout rlSubTabMusicMarket = ViewBindings.findChildViewById(rootView, id);
      if (rlSubTabMusicMarket == null) {
        break missingId;
      }

      id = R.id.rl_topTab_musicMarket;
      RelativeLayout rlTopTabMusicMarket = ViewBindings.findChildViewById(rootView, id);
      if (rlTopTabMusicMarket == null) {
        break missingId;
      }

      id = R.id.rv_album_musicMarket;
      RecyclerView rvAlbumMusicMarket = ViewBindings.findChildViewById(rootView, id);
      if (rvAlbumMusicMarket == null) {
        break missingId;
      }

      id = R.id.rv_box_musicMarket;
      RecyclerView rvBoxMusicMarket = ViewBindings.findChildViewById(rootView, id);
      if (rvBoxMusicMarket == null) {
        break missingId;
      }

      id = R.id.rv_goods_musicMarket;
      RecyclerView rvGoodsMusicMarket = ViewBindings.findChildViewById(rootView, id);
      if (rvGoodsMusicMarket == null) {
        break missingId;
      }

      id = R.id.srl_musicMarket;
      SmartRefreshLayout srlMusicMarket = ViewBindings.findChildViewById(rootView, id);
      if (srlMusicMarket == null) {
        break missingId;
      }

      id = R.id.tv_all_musicMarket;
      TextView tvAllMusicMarket = ViewBindings.findChildViewById(rootView, id);
      if (tvAllMusicMarket == null) {
        break missingId;
      }

      id = R.id.tv_box_musicMarket;
      TextView tvBoxMusicMarket = ViewBindings.findChildViewById(rootView, id);
      if (tvBoxMusicMarket == null) {
        break missingId;
      }

      id = R.id.tv_goods_musicMarket;
      TextView tvGoodsMusicMarket = ViewBindings.findChildViewById(rootView, id);
      if (tvGoodsMusicMarket == null) {
        break missingId;
      }

      id = R.id.tv_recommend_musicMarket;
      TextView tvRecommendMusicMarket = ViewBindings.findChildViewById(rootView, id);
      if (tvRecommendMusicMarket == null) {
        break missingId;
      }

      id = R.id.tv_search_musicMarket;
      TextView tvSearchMusicMarket = ViewBindings.findChildViewById(rootView, id);
      if (tvSearchMusicMarket == null) {
        break missingId;
      }

      // Reached only after all twenty lookups found their views; the root cast happens here, after
      // the child checks, so a missing child is reported before a wrong root type.
      return new FragmentMusicMarketBinding((RelativeLayout) rootView, etSearchMusicMarket,
          ivPriceSortDownMusicMarket, ivSortMusicMarket, ivTimeSortDownMusicMarket,
          llCategoryAlbumActivity, llSortPriceMusicMarket, llSortTimeMusicMarket,
          rlEmptyMusicMarket, rlSearchMusicMarket, rlSubTabMusicMarket, rlTopTabMusicMarket,
          rvAlbumMusicMarket, rvBoxMusicMarket, rvGoodsMusicMarket, srlMusicMarket,
          tvAllMusicMarket, tvBoxMusicMarket, tvGoodsMusicMarket, tvRecommendMusicMarket,
          tvSearchMusicMarket);
    }
    // For example, if et_search_musicMarket and iv_priceSortDown_musicMarket are found but
    // iv_sort_musicMarket is not, id equals R.id.iv_sort_musicMarket, and getResourceName resolves
    // it to its package:id/name form for the message.
    String missingId = rootView.getResources().getResourceName(id);
    // A NullPointerException carrying the missing view's resource name stops the caller at bind
    // time instead of handing back a binding with an unset view.
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
