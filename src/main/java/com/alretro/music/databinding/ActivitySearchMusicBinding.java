/*
 * Gives typed access to the views of the activity_search_music layout. inflate creates the view
 * tree, optionally adds it to a parent, and hands the root to bind. bind looks up ten required
 * child views one after another and builds the binding only when all of them are present. When one
 * is missing, bind throws an exception naming that view's resource, and nothing partial is
 * returned.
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

/**
 * Instances are immutable: the fields are final and are filled only by the private constructor,
 * which bind alone calls.
 */
public final class ActivitySearchMusicBinding implements ViewBinding {
  /**
   * Exposed through getRoot; because bind casts to LinearLayout, a layout whose root is any other
   * type cannot be bound.
   */
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final EditText etSearchSearchMusic;

  @NonNull
  public final ImageView ivDeleteHistorySearchMusic;

  @NonNull
  public final ImageView ivDeleteSearchMusic;

  /**
   * This and llPlayAllSearchMusic are typed as LinearLayout, so the views with these ids must be
   * LinearLayouts (or subclasses), or the assignment in bind fails with a ClassCastException.
   */
  @NonNull
  public final LinearLayout llHistorySearchMusic;

  @NonNull
  public final LinearLayout llPlayAllSearchMusic;

  @NonNull
  public final RelativeLayout rlTitleSearchMusic;

  @NonNull
  public final RecyclerView rvHistorySearchMusic;

  @NonNull
  public final RecyclerView rvSearchMusic;

  /**
   * SmartRefreshLayout is a third-party view from the com.scwang library, so that library must be
   * present for the layout to inflate.
   */
  @NonNull
  public final SmartRefreshLayout srlSearchMusic;

  @NonNull
  public final TextView tvCancelSearchMusic;

  /**
   * Takes views that bind has already checked for null, in the same order as the fields.
   */
  private ActivitySearchMusicBinding(@NonNull LinearLayout rootView,
      @NonNull EditText etSearchSearchMusic, @NonNull ImageView ivDeleteHistorySearchMusic,
      @NonNull ImageView ivDeleteSearchMusic, @NonNull LinearLayout llHistorySearchMusic,
      @NonNull LinearLayout llPlayAllSearchMusic, @NonNull RelativeLayout rlTitleSearchMusic,
      @NonNull RecyclerView rvHistorySearchMusic, @NonNull RecyclerView rvSearchMusic,
      @NonNull SmartRefreshLayout srlSearchMusic, @NonNull TextView tvCancelSearchMusic) {
    this.rootView = rootView;
    this.etSearchSearchMusic = etSearchSearchMusic;
    this.ivDeleteHistorySearchMusic = ivDeleteHistorySearchMusic;
    this.ivDeleteSearchMusic = ivDeleteSearchMusic;
    this.llHistorySearchMusic = llHistorySearchMusic;
    this.llPlayAllSearchMusic = llPlayAllSearchMusic;
    this.rlTitleSearchMusic = rlTitleSearchMusic;
    this.rvHistorySearchMusic = rvHistorySearchMusic;
    this.rvSearchMusic = rvSearchMusic;
    this.srlSearchMusic = srlSearchMusic;
    this.tvCancelSearchMusic = tvCancelSearchMusic;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    // Hands back the root stored at construction, not a new view.
    return rootView;
  }

  @NonNull
  public static ActivitySearchMusicBinding inflate(@NonNull LayoutInflater inflater) {
    // Passes a null parent and false, so the root is created unattached and its parent-dependent
    // layout attributes are ignored.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivitySearchMusicBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflating with attach set to false keeps the parent's layout params on the root but leaves
    // adding it to the code below.
    View root = inflater.inflate(R.layout.activity_search_music, parent, false);
    if (attachToParent) {
      // parent is @Nullable, but this branch dereferences it, so attachToParent true needs a real
      // parent.
      parent.addView(root);
    }
    // bind searches within root only, so it works the same whether or not root was just attached.
    return bind(root);
  }

  @NonNull
  public static ActivitySearchMusicBinding bind(@NonNull View rootView) {
    // Each lookup records its id first, so a missing view can be reported by name.
    int id;
    // The labelled block lets every missing-view case share one throw: each break skips the rest
    // of the lookups and the constructor.
    missingId: {
      id = R.id.et_search_searchMusic;
      // findChildViewById returns null when rootView's subtree has no view with this id.
      EditText etSearchSearchMusic = ViewBindings.findChildViewById(rootView, id);
      if (etSearchSearchMusic == null) {
        break missingId;
      }

      id = R.id.iv_deleteHistory_searchMusic;
      ImageView ivDeleteHistorySearchMusic = ViewBindings.findChildViewById(rootView, id);
      if (ivDeleteHistorySearchMusic == null) {
        break missingId;
      }

      id = R.id.iv_delete_searchMusic;
      ImageView ivDeleteSearchMusic = ViewBindings.findChildViewById(rootView, id);
      if (ivDeleteSearchMusic == null) {
        break missingId;
      }

      id = R.id.ll_history_searchMusic;
      LinearLayout llHistorySearchMusic = ViewBindings.findChildViewById(rootView, id);
      if (llHistorySearchMusic == null) {
        break missingId;
      }

      id = R.id.ll_playAll_searchMusic;
      LinearLayout llPlayAllSearchMusic = ViewBindings.findChildViewById(rootView, id);
      if (llPlayAllSearchMusic == null) {
        break missingId;
      }

      id = R.id.rl_title_searchMusic;
      RelativeLayout rlTitleSearchMusic = ViewBindings.findChildViewById(rootView, id);
      if (rlTitleSearchMusic == null) {
        break missingId;
      }

      id = R.id.rv_history_searchMusic;
      RecyclerView rvHistorySearchMusic = ViewBindings.findChildViewById(rootView, id);
      if (rvHistorySearchMusic == null) {
        break missingId;
      }

      id = R.id.rv_searchMusic;
      RecyclerView rvSearchMusic = ViewBindings.findChildViewById(rootView, id);
      if (rvSearchMusic == null) {
        break missingId;
      }

      id = R.id.srl_searchMusic;
      SmartRefreshLayout srlSearchMusic = ViewBindings.findChildViewById(rootView, id);
      if (srlSearchMusic == null) {
        break missingId;
      }

      id = R.id.tv_cancel_searchMusic;
      TextView tvCancelSearchMusic = ViewBindings.findChildViewById(rootView, id);
      if (tvCancelSearchMusic == null) {
        break missingId;
      }

      // Runs only after all ten lookups have returned non-null views.
      return new ActivitySearchMusicBinding((LinearLayout) rootView, etSearchSearchMusic,
          ivDeleteHistorySearchMusic, ivDeleteSearchMusic, llHistorySearchMusic,
          llPlayAllSearchMusic, rlTitleSearchMusic, rvHistorySearchMusic, rvSearchMusic,
          srlSearchMusic, tvCancelSearchMusic);
    }
    // getResourceName turns the failing int id into its qualified name, such as the package name
    // followed by :id/ll_playAll_searchMusic when that view is absent.
    String missingId = rootView.getResources().getResourceName(id);
    // Throws on the first missing view, so one message reports one id even if several are missing.
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
