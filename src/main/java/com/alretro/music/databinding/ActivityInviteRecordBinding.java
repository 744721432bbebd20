/*
 * Gives typed access to nine views of the activity_invite_record layout, whose root is a
 * RelativeLayout. The inflate overloads inflate the layout, attach it to a parent only when asked,
 * and pass the root to bind. bind looks up each child by id in a fixed order. It returns a fully
 * filled binding, or throws a NullPointerException naming the first id it could not find. Callers
 * then read the public fields and place the root through getRoot.
 */
package com.alretro.music.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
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
 * Every public field is final and was checked by bind, so callers can use the views without null
 * checks; the binding only holds them and adds no behaviour.
 */
public final class ActivityInviteRecordBinding implements ViewBinding {
  @NonNull
  private final RelativeLayout rootView;

  @NonNull
  public final Button btnInviteInviteRecord;

  @NonNull
  public final ImageView ivBackInviteRecord;

  @NonNull
  public final LinearLayout llInfoInviteRecord;

  @NonNull
  public final RelativeLayout rlEmptyInviteRecord;

  @NonNull
  public final RelativeLayout rlTitleInviteRecord;

  @NonNull
  public final RecyclerView rvInviteRecord;

  @NonNull
  public final SmartRefreshLayout srlInviteRecord;

  @NonNull
  public final TextView tvAuthCountInvite;

  @NonNull
  public final TextView tvInvitedCountInvite;

  /**
   * Only bind calls this, and only after all nine lookups succeed, so none of the fields can be
   * null.
   */
  private ActivityInviteRecordBinding(@NonNull RelativeLayout rootView,
      @NonNull Button btnInviteInviteRecord, @NonNull ImageView ivBackInviteRecord,
      @NonNull LinearLayout llInfoInviteRecord, @NonNull RelativeLayout rlEmptyInviteRecord,
      @NonNull RelativeLayout rlTitleInviteRecord, @NonNull RecyclerView rvInviteRecord,
      @NonNull SmartRefreshLayout srlInviteRecord, @NonNull TextView tvAuthCountInvite,
      @NonNull TextView tvInvitedCountInvite) {
    this.rootView = rootView;
    this.btnInviteInviteRecord = btnInviteInviteRecord;
    this.ivBackInviteRecord = ivBackInviteRecord;
    this.llInfoInviteRecord = llInfoInviteRecord;
    this.rlEmptyInviteRecord = rlEmptyInviteRecord;
    this.rlTitleInviteRecord = rlTitleInviteRecord;
    this.rvInviteRecord = rvInviteRecord;
    this.srlInviteRecord = srlInviteRecord;
    this.tvAuthCountInvite = tvAuthCountInvite;
    this.tvInvitedCountInvite = tvInvitedCountInvite;
  }

  @Override
  @NonNull
  public RelativeLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivityInviteRecordBinding inflate(@NonNull LayoutInflater inflater) {
    // Shortcut for an unattached root with no parent; the root's layout_ attributes get no parent
    // to turn them into params.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityInviteRecordBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Attach is false here so that parent only supplies layout params. The explicit addView below
    // does the attaching, which requires a non-null parent when attachToParent is true.
    View root = inflater.inflate(R.layout.activity_invite_record, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityInviteRecordBinding bind(@NonNull View rootView) {
    // Leaves the block with the id of the first missing view.
    int id;
    // Lookups run in field order and stop at the first miss. For example, if both rv_inviteRecord
    // and tv_authCount_invite are absent, the message names rv_inviteRecord and the later ids are
    // never checked. findChildViewById searches the views below rootView, not rootView itself.
    missingId: {
      id = R.id.btn_invite_inviteRecord;
      Button btnInviteInviteRecord = ViewBindings.findChildViewById(rootView, id);
      if (btnInviteInviteRecord == null) {
        break missingId;
      }

      id = R.id.iv_back_inviteRecord;
      ImageView ivBackInviteRecord = ViewBindings.findChildViewById(rootView, id);
      if (ivBackInviteRecord == null) {
        break missingId;
      }

      id = R.id.ll_info_inviteRecord;
      LinearLayout llInfoInviteRecord = ViewBindings.findChildViewById(rootView, id);
      if (llInfoInviteRecord == null) {
        break missingId;
      }

      id = R.id.rl_empty_inviteRecord;
      RelativeLayout rlEmptyInviteRecord = ViewBindings.findChildViewById(rootView, id);
      if (rlEmptyInviteRecord == null) {
        break missingId;
      }

      id = R.id.rl_title_inviteRecord;
      RelativeLayout rlTitleInviteRecord = ViewBindings.findChildViewById(rootView, id);
      if (rlTitleInviteRecord == null) {
        break missingId;
      }

      id = R.id.rv_inviteRecord;
      RecyclerView rvInviteRecord = ViewBindings.findChildViewById(rootView, id);
      if (rvInviteRecord == null) {
        break missingId;
      }

      id = R.id.srl_inviteRecord;
      SmartRefreshLayout srlInviteRecord = ViewBindings.findChildViewById(rootView, id);
      if (srlInviteRecord == null) {
        break missingId;
      }

      id = R.id.tv_authCount_invite;
      TextView tvAuthCountInvite = ViewBindings.findChildViewById(rootView, id);
      if (tvAuthCountInvite == null) {
        break missingId;
      }

      id = R.id.tv_invitedCount_invite;
      TextView tvInvitedCountInvite = ViewBindings.findChildViewById(rootView, id);
      if (tvInvitedCountInvite == null) {
        break missingId;
      }

      // The cast requires rootView to be the RelativeLayout root of this layout; a different root
      // type throws ClassCastException instead of the NullPointerException below.
      return new ActivityInviteRecordBinding((RelativeLayout) rootView, btnInviteInviteRecord,
          ivBackInviteRecord, llInfoInviteRecord, rlEmptyInviteRecord, rlTitleInviteRecord,
          rvInviteRecord, srlInviteRecord, tvAuthCountInvite, tvInvitedCountInvite);
    }
    // id still holds the value set just before the failed lookup, and getResourceName renders it
    // as package:type/name for the message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
