/*
 * Binds R.layout.popup_push, a CardView root, to six final fields: five TextViews and one
 * ImageButton. inflate reads the layout and hands the root to bind. bind resolves the children in
 * declaration order and builds the instance only when all are present; otherwise it throws, naming
 * the first missing id. The fields never change after construction.
 */
package com.alretro.music.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageButton;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.cardview.widget.CardView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.alretro.music.R;

public final class PopupPushBinding implements ViewBinding {
  @NonNull
  private final CardView rootView;

  @NonNull
  public final TextView noPush;

  @NonNull
  public final TextView tvCancel;

  /**
   * Holds an ImageButton, not a TextView, so only ImageButton and View methods are available on
   * it.
   */
  @NonNull
  public final ImageButton tvClose;

  @NonNull
  public final TextView tvConfirm;

  @NonNull
  public final TextView tvContent;

  @NonNull
  public final TextView tvTitle;

  private PopupPushBinding(@NonNull CardView rootView, @NonNull TextView noPush,
      @NonNull TextView tvCancel, @NonNull ImageButton tvClose, @NonNull TextView tvConfirm,
      @NonNull TextView tvContent, @NonNull TextView tvTitle) {
    this.rootView = rootView;
    this.noPush = noPush;
    this.tvCancel = tvCancel;
    this.tvClose = tvClose;
    this.tvConfirm = tvConfirm;
    this.tvContent = tvContent;
    this.tvTitle = tvTitle;
  }

  @Override
  @NonNull
  public CardView getRoot() {
    return rootView;
  }

  @NonNull
  public static PopupPushBinding inflate(@NonNull LayoutInflater inflater) {
    // Inflates detached with no parent; getRoot() must be attached by the caller.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static PopupPushBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The attach flag stays false so the CardView root comes back rather than parent. A true
    // attachToParent requires a non-null parent, or addView throws NullPointerException.
    View root = inflater.inflate(R.layout.popup_push, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static PopupPushBinding bind(@NonNull View rootView) {
    // Each lookup records its id so a missing view can be reported by name.
    int id;
    // A successful run returns inside this block. A break leaves id holding the failing view's id
    // for the message below.
    missingId: {
      id = R.id.noPush;
      TextView noPush = ViewBindings.findChildViewById(rootView, id);
      if (noPush == null) {
        break missingId;
      }

      id = R.id.tvCancel;
      TextView tvCancel = ViewBindings.findChildViewById(rootView, id);
      if (tvCancel == null) {
        break missingId;
      }

      id = R.id.tvClose;
      // The element with id tvClose must be an ImageButton or subclass; otherwise this assignment
      // throws ClassCastException.
      ImageButton tvClose = ViewBindings.findChildViewById(rootView, id);
      if (tvClose == null) {
        break missingId;
      }

      id = R.id.tvConfirm;
      TextView tvConfirm = ViewBindings.findChildViewById(rootView, id);
      if (tvConfirm == null) {
        break missingId;
      }

      id = R.id.tvContent;
      TextView tvContent = ViewBindings.findChildViewById(rootView, id);
      if (tvContent == null) {
        break missingId;
      }

      // Uses the shared tv_title constant; the lookup is confined to this root, so the same id in
      // the sell popup layout does not interfere.
      id = R.id.tv_title;
      TextView tvTitle = ViewBindings.findChildViewById(rootView, id);
      if (tvTitle == null) {
        break missingId;
      }

      // Casts the root to CardView, which throws ClassCastException if the layout's top element is
      // of another type.
      return new PopupPushBinding((CardView) rootView, noPush, tvCancel, tvClose, tvConfirm,
          tvContent, tvTitle);
    }
    // Only the earliest absent view in lookup order is named in the exception.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
