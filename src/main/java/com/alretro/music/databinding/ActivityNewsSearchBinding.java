/*
 * Wraps the news-search screen layout so callers reach its seven child views through typed final
 * fields. They include an EditText, a RecyclerView, a SmartRefreshLayout and two RelativeLayouts.
 * The inflate overloads inflate the layout and pass the root to bind, which can also be called on
 * an existing tree holding this layout. bind returns an instance only when every lookup succeeds;
 * otherwise it throws, naming the first missing id.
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

public final class ActivityNewsSearchBinding implements ViewBinding {
  /**
   * Root returned by getRoot. bind casts its argument to this type, so the layout's top element
   * must be a LinearLayout.
   */
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final EditText etSearchNewsSearch;

  @NonNull
  public final ImageView ivDeleteNewsSearch;

  /**
   * Both RelativeLayout fields share a type, so only their ids tell them apart. Swapping those ids
   * in the layout would still bind without error, with each field holding the other view.
   */
  @NonNull
  public final RelativeLayout rlEmptyNewsSearch;

  @NonNull
  public final RelativeLayout rlTitleNewsSearch;

  @NonNull
  public final RecyclerView rvNewsSearch;

  @NonNull
  public final SmartRefreshLayout srlNewsSearch;

  @NonNull
  public final TextView tvCancelNewsSearch;

  /**
   * Private, so bind is the only way to build an instance. Each view is stored once in a final
   * field.
   */
  private ActivityNewsSearchBinding(@NonNull LinearLayout rootView,
      @NonNull EditText etSearchNewsSearch, @NonNull ImageView ivDeleteNewsSearch,
      @NonNull RelativeLayout rlEmptyNewsSearch, @NonNull RelativeLayout rlTitleNewsSearch,
      @NonNull RecyclerView rvNewsSearch, @NonNull SmartRefreshLayout srlNewsSearch,
      @NonNull TextView tvCancelNewsSearch) {
    this.rootView = rootView;
    this.etSearchNewsSearch = etSearchNewsSearch;
    this.ivDeleteNewsSearch = ivDeleteNewsSearch;
    this.rlEmptyNewsSearch = rlEmptyNewsSearch;
    this.rlTitleNewsSearch = rlTitleNewsSearch;
    this.rvNewsSearch = rvNewsSearch;
    this.srlNewsSearch = srlNewsSearch;
    this.tvCancelNewsSearch = tvCancelNewsSearch;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivityNewsSearchBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityNewsSearchBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The parent only supplies layout params here. attachToRoot is false so that adding happens
    // below, and only on request.
    View root = inflater.inflate(R.layout.activity_news_search, parent, false);
    if (attachToParent) {
      // Reached only when attachToParent is true, which then needs a non-null parent.
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityNewsSearchBinding bind(@NonNull View rootView) {
    // The first missing view breaks out with its id, which names it in the error below.
    int id;
    missingId: {
      // Lookups run in alphabetical order of id name. So with et_search_newsSearch and
      // tv_cancel_newsSearch both absent, the error names et_search_newsSearch.
      id = R.id.et_search_newsSearch;
      EditText etSearchNewsSearch = ViewBindings.findChildViewById(rootView, id);
      if (etSearchNewsSearch == null) {
        break missingId;
      }

      id = R.id.iv_delete_newsSearch;
      ImageView ivDeleteNewsSearch = ViewBindings.findChildViewById(rootView, id);
      if (ivDeleteNewsSearch == null) {
        break missingId;
      }

      id = R.id.rl_empty_newsSearch;
      RelativeLayout rlEmptyNewsSearch = ViewBindings.findChildViewById(rootView, id);
      if (rlEmptyNewsSearch == null) {
        break missingId;
      }

      id = R.id.rl_title_newsSearch;
      RelativeLayout rlTitleNewsSearch = ViewBindings.findChildViewById(rootView, id);
      if (rlTitleNewsSearch == null) {
        break missingId;
      }

      id = R.id.rv_newsSearch;
      RecyclerView rvNewsSearch = ViewBindings.findChildViewById(rootView, id);
      if (rvNewsSearch == null) {
        break missingId;
      }

      id = R.id.srl_newsSearch;
      SmartRefreshLayout srlNewsSearch = ViewBindings.findChildViewById(rootView, id);
      if (srlNewsSearch == null) {
        break missingId;
      }

      id = R.id.tv_cancel_newsSearch;
      TextView tvCancelNewsSearch = ViewBindings.findChildViewById(rootView, id);
      if (tvCancelNewsSearch == null) {
        break missingId;
      }

      // Reached only when all seven views are found. The cast then throws ClassCastException if
      // the root is not a LinearLayout.
      return new ActivityNewsSearchBinding((LinearLayout) rootView, etSearchNewsSearch,
          ivDeleteNewsSearch, rlEmptyNewsSearch, rlTitleNewsSearch, rvNewsSearch, srlNewsSearch,
          tvCancelNewsSearch);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
