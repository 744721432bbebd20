/*
 * Binds the views of the activity_question_del layout to typed fields, so callers reach the three
 * text views and the frame container without their own lookups. Both inflate overloads end in
 * bind, which resolves each child id in turn and stops at the first one that is absent. getRoot
 * hands back the NestedScrollView at the top of the tree.
 */
package com.alretro.music.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.core.widget.NestedScrollView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.alretro.music.R;

public final class ActivityQuestionDelBinding implements ViewBinding {
  @NonNull
  private final NestedScrollView rootView;

  @NonNull
  public final TextView tvTimeQuestionDel;

  @NonNull
  public final TextView tvTitleQuestionDel;

  @NonNull
  public final TextView tvTypeQuestionDel;

  @NonNull
  public final FrameLayout webViewContainer;

  /**
   * Private, so instances come only from bind; every field is assigned once here and never changes
   * afterward.
   */
  private ActivityQuestionDelBinding(@NonNull NestedScrollView rootView,
      @NonNull TextView tvTimeQuestionDel, @NonNull TextView tvTitleQuestionDel,
      @NonNull TextView tvTypeQuestionDel, @NonNull FrameLayout webViewContainer) {
    this.rootView = rootView;
    this.tvTimeQuestionDel = tvTimeQuestionDel;
    this.tvTitleQuestionDel = tvTitleQuestionDel;
    this.tvTypeQuestionDel = tvTypeQuestionDel;
    this.webViewContainer = webViewContainer;
  }

  @Override
  @NonNull
  public NestedScrollView getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivityQuestionDelBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  /**
   * The layout is always inflated with attachToParent false, so parent only supplies layout
   * parameters; attaching is then done by addView. When attachToParent is true, parent must be
   * non-null or addView throws a NullPointerException.
   */
  @NonNull
  public static ActivityQuestionDelBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.activity_question_del, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityQuestionDelBinding bind(@NonNull View rootView) {
    // id tracks the view being looked up so a missing one can be reported by name.
    int id;
    // Each lookup writes its id before searching, and a null result breaks out of the block with
    // id still naming the view that failed. Only the first missing view of the four is reported.
    missingId: {
      id = R.id.tv_time_questionDel;
      TextView tvTimeQuestionDel = ViewBindings.findChildViewById(rootView, id);
      if (tvTimeQuestionDel == null) {
        break missingId;
      }

      id = R.id.tv_title_questionDel;
      TextView tvTitleQuestionDel = ViewBindings.findChildViewById(rootView, id);
      if (tvTitleQuestionDel == null) {
        break missingId;
      }

      id = R.id.tv_type_questionDel;
      TextView tvTypeQuestionDel = ViewBindings.findChildViewById(rootView, id);
      if (tvTypeQuestionDel == null) {
        break missingId;
      }

      id = R.id.webViewContainer;
      FrameLayout webViewContainer = ViewBindings.findChildViewById(rootView, id);
      if (webViewContainer == null) {
        break missingId;
      }

      // The root cast throws ClassCastException if the inflated root is not a NestedScrollView.
      // findChildViewById checks only views below the root, so the root itself never satisfies a
      // lookup.
      return new ActivityQuestionDelBinding((NestedScrollView) rootView, tvTimeQuestionDel,
          tvTitleQuestionDel, tvTypeQuestionDel, webViewContainer);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
