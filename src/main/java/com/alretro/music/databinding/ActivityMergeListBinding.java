/*
 * Holds the views of the merge-list layout: a LinearLayout root with a back button, a title bar, a
 * refresh layout and a list. inflate creates the layout and hands it to bind, and bind looks up
 * each child by id, building the binding only when all four are found. A missing child aborts with
 * an exception that names the first absent id, in lookup order.
 */
package com.alretro.music.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.alretro.music.R;
import com.scwang.smart.refresh.layout.SmartRefreshLayout;

/**
 * Binds the views of R.layout.activity_merge_list.
 */
public final class ActivityMergeListBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final ImageView ivBackMergeList;

  @NonNull
  public final RelativeLayout rlTitleMergeList;

  @NonNull
  public final RecyclerView rvMergeList;

  @NonNull
  public final SmartRefreshLayout srlMergeList;

  private ActivityMergeListBinding(@NonNull LinearLayout rootView, @NonNull ImageView ivBackMergeList, @NonNull RelativeLayout rlTitleMergeList, @NonNull RecyclerView rvMergeList, @NonNull SmartRefreshLayout srlMergeList) {
    this.rootView = rootView;
    this.ivBackMergeList = ivBackMergeList;
    this.rlTitleMergeList = rlTitleMergeList;
    this.rvMergeList = rvMergeList;
    this.srlMergeList = srlMergeList;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivityMergeListBinding inflate(@NonNull LayoutInflater inflater) {
    // Inflates without a parent and without attaching.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityMergeListBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflated with attach false, so the parent only supplies layout params, and the view is added
    // by hand below. attachToParent set to true needs a non-null parent.
    View root = inflater.inflate(R.layout.activity_merge_list, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityMergeListBinding bind(@NonNull View rootView) {
    // The first missing view breaks out with its id, which names it in the error below.
    int id;
    missingId: {
      // The lookup order decides which id is reported when several are missing.
      id = R.id.iv_back_mergeList;
      ImageView ivBackMergeList = ViewBindings.findChildViewById(rootView, id);
      if (ivBackMergeList == null) {
        break missingId;
      }

      id = R.id.rl_title_mergeList;
      RelativeLayout rlTitleMergeList = ViewBindings.findChildViewById(rootView, id);
      if (rlTitleMergeList == null) {
        break missingId;
      }

      id = R.id.rv_mergeList;
      RecyclerView rvMergeList = ViewBindings.findChildViewById(rootView, id);
      if (rvMergeList == null) {
        break missingId;
      }

      id = R.id.srl_mergeList;
      SmartRefreshLayout srlMergeList = ViewBindings.findChildViewById(rootView, id);
      if (srlMergeList == null) {
        break missingId;
      }

      // The root is cast to LinearLayout, so a layout with any other root type fails here.
      return new ActivityMergeListBinding((LinearLayout) rootView, ivBackMergeList, rlTitleMergeList, rvMergeList, srlMergeList);
    }
    // The full resource name, in the form package:id/entry such as
    // "com.alretro.music:id/rv_mergeList", goes into the message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
