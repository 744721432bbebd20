/*
 * Exposes seven child views of the activity_version layout as typed fields; the root must be a
 * LinearLayout. inflate builds the layout, optionally adds it to a parent, then calls bind, and
 * bind can also take a root inflated elsewhere. bind searches for each child in a fixed order and
 * stops at the first absent one, throwing a NullPointerException that carries its resource name.
 * When all seven are present, it casts the root and builds the instance.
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
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.alretro.music.R;

public final class ActivityVersionBinding implements ViewBinding {
  /**
   * Returned by getRoot(). The searched views all lie below it, because findChildViewById looks
   * only among the root's descendants.
   */
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final ImageView ivArrowNewVersionVersion;

  @NonNull
  public final ImageView ivBackVersion;

  @NonNull
  public final RelativeLayout rlCopyDownLoadLinkVersion;

  @NonNull
  public final RelativeLayout rlScoreVersion;

  @NonNull
  public final RelativeLayout rlTitleVersion;

  @NonNull
  public final RelativeLayout rlUpdateVersion;

  @NonNull
  public final TextView tvVersionNameVersion;

  /**
   * Private; bind is the only caller and passes views already known to be non-null.
   */
  private ActivityVersionBinding(@NonNull LinearLayout rootView,
      @NonNull ImageView ivArrowNewVersionVersion, @NonNull ImageView ivBackVersion,
      @NonNull RelativeLayout rlCopyDownLoadLinkVersion, @NonNull RelativeLayout rlScoreVersion,
      @NonNull RelativeLayout rlTitleVersion, @NonNull RelativeLayout rlUpdateVersion,
      @NonNull TextView tvVersionNameVersion) {
    this.rootView = rootView;
    this.ivArrowNewVersionVersion = ivArrowNewVersionVersion;
    this.ivBackVersion = ivBackVersion;
    this.rlCopyDownLoadLinkVersion = rlCopyDownLoadLinkVersion;
    this.rlScoreVersion = rlScoreVersion;
    this.rlTitleVersion = rlTitleVersion;
    this.rlUpdateVersion = rlUpdateVersion;
    this.tvVersionNameVersion = tvVersionNameVersion;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivityVersionBinding inflate(@NonNull LayoutInflater inflater) {
    // No parent, so the root gets no container layout params and stays detached.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityVersionBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Attaching is left to the branch below, so attachToParent true with a null parent fails at
    // addView.
    View root = inflater.inflate(R.layout.activity_version, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityVersionBinding bind(@NonNull View rootView) {
    // The body of this method is generated in a way you would not otherwise write.
    // This is done to optimize the compiled bytecode for size and performance.
    int id;
    // id is set before each lookup. On a null result the break exits the block with id naming that
    // view, skipping the constructor.
    missingId: {
      id = R.id.iv_arrowNewVersion_version;
      ImageView ivArrowNewVersionVersion = ViewBindings.findChildViewById(rootView, id);
      if (ivArrowNewVersionVersion == null) {
        break missingId;
      }

      id = R.id.iv_back_version;
      ImageView ivBackVersion = ViewBindings.findChildViewById(rootView, id);
      if (ivBackVersion == null) {
        break missingId;
      }

      id = R.id.rl_copyDownLoadLink_version;
      RelativeLayout rlCopyDownLoadLinkVersion = ViewBindings.findChildViewById(rootView, id);
      if (rlCopyDownLoadLinkVersion == null) {
        break missingId;
      }

      id = R.id.rl_score_version;
      RelativeLayout rlScoreVersion = ViewBindings.findChildViewById(rootView, id);
      if (rlScoreVersion == null) {
        break missingId;
      }

      id = R.id.rl_title_version;
      RelativeLayout rlTitleVersion = ViewBindings.findChildViewById(rootView, id);
      if (rlTitleVersion == null) {
        break missingId;
      }

      id = R.id.rl_update_version;
      RelativeLayout rlUpdateVersion = ViewBindings.findChildViewById(rootView, id);
      if (rlUpdateVersion == null) {
        break missingId;
      }

      id = R.id.tv_versionName_version;
      TextView tvVersionNameVersion = ViewBindings.findChildViewById(rootView, id);
      if (tvVersionNameVersion == null) {
        break missingId;
      }

      // All seven lookups have succeeded here; a root that is not a LinearLayout throws
      // ClassCastException at this cast.
      return new ActivityVersionBinding((LinearLayout) rootView, ivArrowNewVersionVersion,
          ivBackVersion, rlCopyDownLoadLinkVersion, rlScoreVersion, rlTitleVersion, rlUpdateVersion,
          tvVersionNameVersion);
    }
    // If rl_score_version is absent, for example, the two ImageViews and
    // rl_copyDownLoadLink_version are found first. The search then stops, and the message names
    // rl_score_version in package:id/entry form.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
