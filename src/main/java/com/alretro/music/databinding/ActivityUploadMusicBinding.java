/*
 * Collects typed references to the views of the activity_upload_music layout, whose root must be a
 * RelativeLayout. inflate builds that layout and hands the root to bind, and a root inflated
 * elsewhere can go to bind directly. bind searches for nine child views one by one. It stops at
 * the first absent view and throws a NullPointerException that names it; otherwise it passes all
 * nine to the private constructor. Each field is final and set once, so the references stay tied
 * to the root they were found under.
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

import com.alretro.music.R;

public final class ActivityUploadMusicBinding implements ViewBinding {
  /**
   * The view passed to bind. findChildViewById searches only among its descendants, so a view is
   * found only if it sits below the root, never the root itself.
   */
  @NonNull
  private final RelativeLayout rootView;

  @NonNull
  public final ImageView ivBackUploadMusic;

  @NonNull
  public final LinearLayout llTitleUploadMusic;

  @NonNull
  public final RelativeLayout rlBottomUploadMusic;

  @NonNull
  public final RelativeLayout rlUploadLayoutUploadMusic;

  @NonNull
  public final RecyclerView rvMyWorksUploadMusic;

  @NonNull
  public final RecyclerView rvUploadRecordUploadMusic;

  @NonNull
  public final TextView tvMyWorksUploadMusic;

  @NonNull
  public final TextView tvTabUploadUploadMusic;

  @NonNull
  public final TextView tvUploadRecordUploadMusic;

  /**
   * Reachable only from bind, which supplies views it has already checked; it performs no checks
   * of its own.
   */
  private ActivityUploadMusicBinding(@NonNull RelativeLayout rootView,
      @NonNull ImageView ivBackUploadMusic, @NonNull LinearLayout llTitleUploadMusic,
      @NonNull RelativeLayout rlBottomUploadMusic,
      @NonNull RelativeLayout rlUploadLayoutUploadMusic,
      @NonNull RecyclerView rvMyWorksUploadMusic,
      @NonNull RecyclerView rvUploadRecordUploadMusic, @NonNull TextView tvMyWorksUploadMusic,
      @NonNull TextView tvTabUploadUploadMusic, @NonNull TextView tvUploadRecordUploadMusic) {
    this.rootView = rootView;
    this.ivBackUploadMusic = ivBackUploadMusic;
    this.llTitleUploadMusic = llTitleUploadMusic;
    this.rlBottomUploadMusic = rlBottomUploadMusic;
    this.rlUploadLayoutUploadMusic = rlUploadLayoutUploadMusic;
    this.rvMyWorksUploadMusic = rvMyWorksUploadMusic;
    this.rvUploadRecordUploadMusic = rvUploadRecordUploadMusic;
    this.tvMyWorksUploadMusic = tvMyWorksUploadMusic;
    this.tvTabUploadUploadMusic = tvTabUploadUploadMusic;
    this.tvUploadRecordUploadMusic = tvUploadRecordUploadMusic;
  }

  @Override
  @NonNull
  public RelativeLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivityUploadMusicBinding inflate(@NonNull LayoutInflater inflater) {
    // Delegates with a null parent and no attaching, leaving the root without container layout
    // params.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityUploadMusicBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Passing false keeps the inflater from attaching; the parent, if any, only shapes the root's
    // layout params.
    View root = inflater.inflate(R.layout.activity_upload_music, parent, false);
    if (attachToParent) {
      // Reached only when attachToParent is true, which requires parent to be non-null.
      parent.addView(root);
    }
    // The root is already in parent by this point, so a missing child throws after the attach has
    // happened.
    return bind(root);
  }

  @NonNull
  public static ActivityUploadMusicBinding bind(@NonNull View rootView) {
    // The body of this method is generated in a way you would not otherwise write.
    // This is done to optimize the compiled bytecode for size and performance.
    int id;
    // Each lookup sets id first, so a break leaves it holding the id of the view just found
    // missing. When several views are absent, only the earliest in this order, starting at
    // iv_back_uploadMusic, is reported.
    missingId: {
      id = R.id.iv_back_uploadMusic;
      ImageView ivBackUploadMusic = ViewBindings.findChildViewById(rootView, id);
      if (ivBackUploadMusic == null) {
        break missingId;
      }

      id = R.id.ll_title_uploadMusic;
      LinearLayout llTitleUploadMusic = ViewBindings.findChildViewById(rootView, id);
      if (llTitleUploadMusic == null) {
        break missingId;
      }

      id = R.id.rl_bottom_uploadMusic;
      RelativeLayout rlBottomUploadMusic = ViewBindings.findChildViewById(rootView, id);
      if (rlBottomUploadMusic == null) {
        break missingId;
      }

      id = R.id.rl_uploadLayout_uploadMusic;
      RelativeLayout rlUploadLayoutUploadMusic = ViewBindings.findChildViewById(rootView, id);
      if (rlUploadLayoutUploadMusic == null) {
        break missingId;
      }

      id = R.id.rv_myWorks_uploadMusic;
      RecyclerView rvMyWorksUploadMusic = ViewBindings.findChildViewById(rootView, id);
      if (rvMyWorksUploadMusic == null) {
        break missingId;
      }

      id = R.id.rv_uploadRecord_uploadMusic;
      RecyclerView rvUploadRecordUploadMusic = ViewBindings.findChildViewById(rootView, id);
      if (rvUploadRecordUploadMusic == null) {
        break missingId;
      }

      id = R.id.tv_myWorks_uploadMusic;
      TextView tvMyWorksUploadMusic = ViewBindings.findChildViewById(rootView, id);
      if (tvMyWorksUploadMusic == null) {
        break missingId;
      }

      id = R.id.tv_tabUpload_uploadMusic;
      TextView tvTabUploadUploadMusic = ViewBindings.findChildViewById(rootView, id);
      if (tvTabUploadUploadMusic == null) {
        break missingId;
      }

      id = R.id.tv_uploadRecord_uploadMusic;
      TextView tvUploadRecordUploadMusic = ViewBindings.findChildViewById(rootView, id);
      if (tvUploadRecordUploadMusic == null) {
        break missingId;
      }

      // The cast to RelativeLayout runs only after all nine lookups pass, so a root of the wrong
      // type throws ClassCastException only when every child exists.
      return new ActivityUploadMusicBinding((RelativeLayout) rootView, ivBackUploadMusic,
          llTitleUploadMusic, rlBottomUploadMusic, rlUploadLayoutUploadMusic,
          rvMyWorksUploadMusic, rvUploadRecordUploadMusic, tvMyWorksUploadMusic,
          tvTabUploadUploadMusic, tvUploadRecordUploadMusic);
    }
    // For example, if the RecyclerView under rv_myWorks_uploadMusic is absent, the search stops
    // there, id holds that value, and the message ends with its resource name in package:id/entry
    // form.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
