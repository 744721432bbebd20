/*
 * Gives callers typed references to the eleven required child views of the activity_profile
 * layout, with a RelativeLayout root. These views include a button, two EditText fields, image
 * views, layouts, a RecyclerView and two text views. inflate builds the view tree and passes it to
 * bind. bind, also callable on an existing tree, checks each child by id in a fixed order. It
 * either builds the binding with every view present or throws an exception naming the first
 * missing id.
 */
package com.alretro.music.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.alretro.music.R;

public final class ActivityProfileBinding implements ViewBinding {
  @NonNull
  private final RelativeLayout rootView;

  @NonNull
  public final Button btnConfirmProfile;

  @NonNull
  public final EditText etIntroProfile;

  @NonNull
  public final EditText etNameProfile;

  @NonNull
  public final ImageView ivAvatarProfile;

  @NonNull
  public final ImageView ivBackProfile;

  @NonNull
  public final ImageView ivBgProfile;

  @NonNull
  public final RelativeLayout rlHeadImgProfile;

  @NonNull
  public final RelativeLayout rlTitleProfile;

  @NonNull
  public final RecyclerView rvHeadFrameProfile;

  @NonNull
  public final TextView tvIntroCountProfile;

  @NonNull
  public final TextView tvIntroHintProfile;

  /**
   * The constructor is private, so only bind creates instances, and by then each of the eleven
   * child references has been checked to be non-null.
   */
  private ActivityProfileBinding(@NonNull RelativeLayout rootView,
      @NonNull Button btnConfirmProfile, @NonNull EditText etIntroProfile,
      @NonNull EditText etNameProfile, @NonNull ImageView ivAvatarProfile,
      @NonNull ImageView ivBackProfile, @NonNull ImageView ivBgProfile,
      @NonNull RelativeLayout rlHeadImgProfile, @NonNull RelativeLayout rlTitleProfile,
      @NonNull RecyclerView rvHeadFrameProfile, @NonNull TextView tvIntroCountProfile,
      @NonNull TextView tvIntroHintProfile) {
    this.rootView = rootView;
    this.btnConfirmProfile = btnConfirmProfile;
    this.etIntroProfile = etIntroProfile;
    this.etNameProfile = etNameProfile;
    this.ivAvatarProfile = ivAvatarProfile;
    this.ivBackProfile = ivBackProfile;
    this.ivBgProfile = ivBgProfile;
    this.rlHeadImgProfile = rlHeadImgProfile;
    this.rlTitleProfile = rlTitleProfile;
    this.rvHeadFrameProfile = rvHeadFrameProfile;
    this.tvIntroCountProfile = tvIntroCountProfile;
    this.tvIntroHintProfile = tvIntroHintProfile;
  }

  @Override
  @NonNull
  public RelativeLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivityProfileBinding inflate(@NonNull LayoutInflater inflater) {
    // This is a shortcut for inflating with no parent, so the root is unattached and gets no
    // container-derived layout parameters.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityProfileBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Passing the parent without attaching lets its layout parameters apply to the root. A true
    // attachToParent with a null parent fails at addView below.
    View root = inflater.inflate(R.layout.activity_profile, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityProfileBinding bind(@NonNull View rootView) {
    // Each lookup records its id first so a missing view can be reported by name.
    int id;
    // A failed lookup leaves this block with break, skipping the constructor call and falling
    // through to the error path after the block.
    missingId: {
      id = R.id.btn_confirm_profile;
      // The generic lookup casts to the declared type, so a view with this id but a different
      // class throws ClassCastException instead of the missing-view error.
      Button btnConfirmProfile = ViewBindings.findChildViewById(rootView, id);
      if (btnConfirmProfile == null) {
        break missingId;
      }

      id = R.id.et_intro_profile;
      // Both EditText fields are looked up as EditText, so the layout must use that class or a
      // subclass of it under these ids.
      EditText etIntroProfile = ViewBindings.findChildViewById(rootView, id);
      if (etIntroProfile == null) {
        break missingId;
      }

      id = R.id.et_name_profile;
      EditText etNameProfile = ViewBindings.findChildViewById(rootView, id);
      if (etNameProfile == null) {
        break missingId;
      }

      id = R.id.iv_avatar_profile;
      ImageView ivAvatarProfile = ViewBindings.findChildViewById(rootView, id);
      if (ivAvatarProfile == null) {
        break missingId;
      }

      id = R.id.iv_back_profile;
      ImageView ivBackProfile = ViewBindings.findChildViewById(rootView, id);
      if (ivBackProfile == null) {
        break missingId;
      }

      id = R.id.iv_bg_profile;
      ImageView ivBgProfile = ViewBindings.findChildViewById(rootView, id);
      if (ivBgProfile == null) {
        break missingId;
      }

      id = R.id.rl_headImg_profile;
      RelativeLayout rlHeadImgProfile = ViewBindings.findChildViewById(rootView, id);
      if (rlHeadImgProfile == null) {
        break missingId;
      }

      id = R.id.rl_title_profile;
      RelativeLayout rlTitleProfile = ViewBindings.findChildViewById(rootView, id);
      if (rlTitleProfile == null) {
        break missingId;
      }

      id = R.id.rv_headFrame_profile;
      RecyclerView rvHeadFrameProfile = ViewBindings.findChildViewById(rootView, id);
      if (rvHeadFrameProfile == null) {
        break missingId;
      }

      id = R.id.tv_introCount_profile;
      TextView tvIntroCountProfile = ViewBindings.findChildViewById(rootView, id);
      if (tvIntroCountProfile == null) {
        break missingId;
      }

      // This is the last check. Passing it means all eleven children were found, and the return
      // below can run.
      id = R.id.tv_introHint_profile;
      TextView tvIntroHintProfile = ViewBindings.findChildViewById(rootView, id);
      if (tvIntroHintProfile == null) {
        break missingId;
      }

      // The cast needs the root itself to be a RelativeLayout, whatever its children are.
      return new ActivityProfileBinding((RelativeLayout) rootView, btnConfirmProfile,
          etIntroProfile, etNameProfile, ivAvatarProfile, ivBackProfile, ivBgProfile,
          rlHeadImgProfile, rlTitleProfile, rvHeadFrameProfile, tvIntroCountProfile,
          tvIntroHintProfile);
    }
    // For example, if et_name_profile is missing, id still holds it after the break. The
    // et_intro_profile lookup has already passed, and the eight lookups after et_name_profile
    // never run.
    String missingId = rootView.getResources().getResourceName(id);
    // An exception instead of a null return means callers never receive a binding with an absent
    // view.
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
