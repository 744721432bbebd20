/*
 * Gives typed access to the ten views of the activity_main layout: a ViewPager2, a RadioGroup with
 * five RadioButtons, and two ImageViews inside a RelativeLayout. The inflate overloads inflate the
 * layout, attach it to a parent only when asked, and hand the root to bind. bind checks each id in
 * turn and builds the binding only when all ten are found. Otherwise it throws a
 * NullPointerException naming the first missing id.
 */
package com.alretro.music.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.RadioButton;
import android.widget.RadioGroup;
import android.widget.RelativeLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;
import androidx.viewpager2.widget.ViewPager2;

import com.alretro.music.R;

/**
 * Holds references only; wiring rgMain to vpMain or reacting to the music views is left to whoever
 * owns the binding.
 */
public final class ActivityMainBinding implements ViewBinding {
  @NonNull
  private final RelativeLayout rootView;

  @NonNull
  public final ImageView ivMusicBgMain;

  @NonNull
  public final ImageView ivMusicControlMain;

  @NonNull
  public final RadioButton rbActivity;

  @NonNull
  public final RadioButton rbHome;

  @NonNull
  public final RadioButton rbMine;

  @NonNull
  public final RadioButton rbMusic;

  @NonNull
  public final RadioButton rbShop;

  @NonNull
  public final RadioGroup rgMain;

  @NonNull
  public final RelativeLayout rlMusicControlMain;

  @NonNull
  public final ViewPager2 vpMain;

  /**
   * Private, and reached only from bind once every lookup has succeeded, which is why each field
   * can be marked non-null.
   */
  private ActivityMainBinding(@NonNull RelativeLayout rootView, @NonNull ImageView ivMusicBgMain,
      @NonNull ImageView ivMusicControlMain, @NonNull RadioButton rbActivity,
      @NonNull RadioButton rbHome, @NonNull RadioButton rbMine, @NonNull RadioButton rbMusic,
      @NonNull RadioButton rbShop, @NonNull RadioGroup rgMain,
      @NonNull RelativeLayout rlMusicControlMain, @NonNull ViewPager2 vpMain) {
    this.rootView = rootView;
    this.ivMusicBgMain = ivMusicBgMain;
    this.ivMusicControlMain = ivMusicControlMain;
    this.rbActivity = rbActivity;
    this.rbHome = rbHome;
    this.rbMine = rbMine;
    this.rbMusic = rbMusic;
    this.rbShop = rbShop;
    this.rgMain = rgMain;
    this.rlMusicControlMain = rlMusicControlMain;
    this.vpMain = vpMain;
  }

  @Override
  @NonNull
  public RelativeLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivityMainBinding inflate(@NonNull LayoutInflater inflater) {
    // Same as the three-argument form with no parent and no attach, so the root receives no
    // parent-derived layout params.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityMainBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Attach stays false so the parent, if given, only supplies layout params; attaching happens
    // below only when requested, and then parent must not be null.
    View root = inflater.inflate(R.layout.activity_main, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityMainBinding bind(@NonNull View rootView) {
    // Leaves the block with the id of the first missing view.
    int id;
    // The ten lookups run in field order, so the first absent id in that order is the one
    // reported. For example, with rb_home and vp_main both missing, the error names rb_home.
    missingId: {
      id = R.id.iv_musicBg_main;
      ImageView ivMusicBgMain = ViewBindings.findChildViewById(rootView, id);
      if (ivMusicBgMain == null) {
        break missingId;
      }

      id = R.id.iv_musicControl_main;
      ImageView ivMusicControlMain = ViewBindings.findChildViewById(rootView, id);
      if (ivMusicControlMain == null) {
        break missingId;
      }

      // Each RadioButton is found by its own id under rootView, not through rgMain, so the lookup
      // succeeds wherever the button sits in the tree.
      id = R.id.rb_activity;
      RadioButton rbActivity = ViewBindings.findChildViewById(rootView, id);
      if (rbActivity == null) {
        break missingId;
      }

      id = R.id.rb_home;
      RadioButton rbHome = ViewBindings.findChildViewById(rootView, id);
      if (rbHome == null) {
        break missingId;
      }

      id = R.id.rb_mine;
      RadioButton rbMine = ViewBindings.findChildViewById(rootView, id);
      if (rbMine == null) {
        break missingId;
      }

      id = R.id.rb_music;
      RadioButton rbMusic = ViewBindings.findChildViewById(rootView, id);
      if (rbMusic == null) {
        break missingId;
      }

      id = R.id.rb_shop;
      RadioButton rbShop = ViewBindings.findChildViewById(rootView, id);
      if (rbShop == null) {
        break missingId;
      }

      id = R.id.rg_main;
      RadioGroup rgMain = ViewBindings.findChildViewById(rootView, id);
      if (rgMain == null) {
        break missingId;
      }

      id = R.id.rl_musicControl_main;
      RelativeLayout rlMusicControlMain = ViewBindings.findChildViewById(rootView, id);
      if (rlMusicControlMain == null) {
        break missingId;
      }

      id = R.id.vp_main;
      ViewPager2 vpMain = ViewBindings.findChildViewById(rootView, id);
      if (vpMain == null) {
        break missingId;
      }

      // The cast requires the layout's root to be a RelativeLayout; any other root type throws
      // ClassCastException here.
      return new ActivityMainBinding((RelativeLayout) rootView, ivMusicBgMain, ivMusicControlMain,
          rbActivity, rbHome, rbMine, rbMusic, rbShop, rgMain, rlMusicControlMain, vpMain);
    }
    // Reached only through a break, so id is the failed one; getResourceName gives its
    // package:type/name form for the message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
