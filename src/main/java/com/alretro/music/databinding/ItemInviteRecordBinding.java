/*
 * Declares the binding contract for an invite-record row built from item_invite_record: a public
 * CardView, an avatar ImageView, a status TextView and a bindable InviteFriendsBean.MList.MData
 * entry in mM. A subclass supplies setM to store the entry and update the views. getM returns the
 * last stored entry, or null if none has been set. The inflate and bind overloads resolve through
 * ViewDataBinding with this layout id. They use DataBindingUtil's default component unless one is
 * passed explicitly.
 */
package com.alretro.music.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.cardview.widget.CardView;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.alretro.music.R;
import com.alretro.music.bean.InviteFriendsBean;

public abstract class ItemInviteRecordBinding extends ViewDataBinding {
  @NonNull
  public final CardView cvItemInviteRecord;

  @NonNull
  public final ImageView ivAvatarInviteRecord;

  @NonNull
  public final TextView tvStatusItemInviteRecord;

  @Bindable
  protected InviteFriendsBean.MList.MData mM;

  /**
   * Stores the views handed over by the subclass. _localFieldCount is how many observable slots
   * that subclass can register.
   */
  protected ItemInviteRecordBinding(Object _bindingComponent, View _root, int _localFieldCount,
      CardView cvItemInviteRecord, ImageView ivAvatarInviteRecord,
      TextView tvStatusItemInviteRecord) {
    super(_bindingComponent, _root, _localFieldCount);
    this.cvItemInviteRecord = cvItemInviteRecord;
    this.ivAvatarInviteRecord = ivAvatarInviteRecord;
    this.tvStatusItemInviteRecord = tvStatusItemInviteRecord;
  }

  public abstract void setM(@Nullable InviteFriendsBean.MList.MData M);

  @Nullable
  public InviteFriendsBean.MList.MData getM() {
    return mM;
  }

  @NonNull
  public static ItemInviteRecordBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ItemInviteRecordBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // The component argument is passed straight to inflateInternal, and the layout id fixes which
    // layout is inflated.
    return ViewDataBinding.<ItemInviteRecordBinding>inflateInternal(inflater, R.layout.item_invite_record, root, attachToRoot, component);
  }

  @NonNull
  public static ItemInviteRecordBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ItemInviteRecordBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // No parent is given, so the view is returned detached.
    return ViewDataBinding.<ItemInviteRecordBinding>inflateInternal(inflater, R.layout.item_invite_record, null, false, component);
  }

  public static ItemInviteRecordBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static ItemInviteRecordBinding bind(@NonNull View view, @Nullable Object component) {
    // Resolves the binding for this view and layout id and casts it to this type.
    return (ItemInviteRecordBinding)bind(component, view, R.layout.item_invite_record);
  }
}
