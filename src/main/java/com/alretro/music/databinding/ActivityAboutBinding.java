/*
 * Binds the about screen's layout to typed fields. inflate builds the view tree, bind finds the
 * eight required children by id, and the private constructor stores them in public final fields
 * beside the root LinearLayout. Every path to an instance goes through bind, so a returned binding
 * holds only non-null views. A missing id throws instead of returning a binding.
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

public final class ActivityAboutBinding implements ViewBinding {
  /**
   * Top-level view of the inflated layout, kept private and returned only through getRoot.
   */
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final ImageView ivBackAbout;

  @NonNull
  public final ImageView ivJoinAbout;

  @NonNull
  public final ImageView ivWechatAbout;

  @NonNull
  public final RelativeLayout rlEmailAbout;

  @NonNull
  public final RelativeLayout rlJoinAbout;

  @NonNull
  public final RelativeLayout rlTitleAbout;

  @NonNull
  public final RelativeLayout rlWechatAbout;

  @NonNull
  public final TextView tvEmailAbout;

  private ActivityAboutBinding(@NonNull LinearLayout rootView, @NonNull ImageView ivBackAbout,
      @NonNull ImageView ivJoinAbout, @NonNull ImageView ivWechatAbout,
      @NonNull RelativeLayout rlEmailAbout, @NonNull RelativeLayout rlJoinAbout,
      @NonNull RelativeLayout rlTitleAbout, @NonNull RelativeLayout rlWechatAbout,
      @NonNull TextView tvEmailAbout) {
    this.rootView = rootView;
    this.ivBackAbout = ivBackAbout;
    this.ivJoinAbout = ivJoinAbout;
    this.ivWechatAbout = ivWechatAbout;
    this.rlEmailAbout = rlEmailAbout;
    this.rlJoinAbout = rlJoinAbout;
    this.rlTitleAbout = rlTitleAbout;
    this.rlWechatAbout = rlWechatAbout;
    this.tvEmailAbout = tvEmailAbout;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivityAboutBinding inflate(@NonNull LayoutInflater inflater) {
    // With no parent, nothing is attached, and the caller must place getRoot() in a view hierarchy
    // itself.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityAboutBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflating with attach false still lets parent supply layout params for the root, and it
    // returns the root itself rather than parent, which bind needs. Attaching is then done by
    // hand, so attachToParent true requires a non-null parent.
    View root = inflater.inflate(R.layout.activity_about, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityAboutBinding bind(@NonNull View rootView) {
    // The body of this method is generated in a way you would not otherwise write.
    int id;
    // Each lookup first stores its id in id, so breaking out of this block on the first null
    // leaves that id for the error message. For example, if iv_join_about is absent, the lookups
    // stop there and rl_email_about onward are never searched.
    missingId: {
      id = R.id.iv_back_about;
      ImageView ivBackAbout = ViewBindings.findChildViewById(rootView, id);
      if (ivBackAbout == null) {
        break missingId;
      }

      id = R.id.iv_join_about;
      ImageView ivJoinAbout = ViewBindings.findChildViewById(rootView, id);
      if (ivJoinAbout == null) {
        break missingId;
      }

      id = R.id.iv_wechat_about;
      ImageView ivWechatAbout = ViewBindings.findChildViewById(rootView, id);
      if (ivWechatAbout == null) {
        break missingId;
      }

      id = R.id.rl_email_about;
      RelativeLayout rlEmailAbout = ViewBindings.findChildViewById(rootView, id);
      if (rlEmailAbout == null) {
        break missingId;
      }

      id = R.id.rl_join_about;
      RelativeLayout rlJoinAbout = ViewBindings.findChildViewById(rootView, id);
      if (rlJoinAbout == null) {
        break missingId;
      }

      id = R.id.rl_title_about;
      RelativeLayout rlTitleAbout = ViewBindings.findChildViewById(rootView, id);
      if (rlTitleAbout == null) {
        break missingId;
      }

      id = R.id.rl_wechat_about;
      RelativeLayout rlWechatAbout = ViewBindings.findChildViewById(rootView, id);
      if (rlWechatAbout == null) {
        break missingId;
      }

      id = R.id.tv_email_about;
      TextView tvEmailAbout = ViewBindings.findChildViewById(rootView, id);
      if (tvEmailAbout == null) {
        break missingId;
      }

      // The cast assumes the layout's root is a LinearLayout; any other root type throws
      // ClassCastException here.
      return new ActivityAboutBinding((LinearLayout) rootView, ivBackAbout, ivJoinAbout,
          ivWechatAbout, rlEmailAbout, rlJoinAbout, rlTitleAbout, rlWechatAbout, tvEmailAbout);
    }
    // Turns the numeric id into its package:id/name resource name, such as one ending in
    // id/iv_join_about, so the exception names the missing view.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
