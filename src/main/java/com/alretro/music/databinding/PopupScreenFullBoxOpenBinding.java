/*
 * Inflates the popup_screen_full_box_open layout, or wraps a view tree that is already inflated,
 * and keeps typed references to its two buttons, its cover ImageView and its LinearLayout root.
 * Both inflate overloads end in bind. bind looks up each required child by id in a fixed order. It
 * either builds the holder or throws, naming the first id it could not find. The references are
 * final and are set once, in the private constructor, which is reached only through bind.
 */
package com.alretro.music.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.ImageView;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.alretro.music.R;

public final class PopupScreenFullBoxOpenBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final Button btnCheckPopupGetGoods;

  @NonNull
  public final Button btnContinuePopupGetGoods;

  @NonNull
  public final ImageView ivCoverGetGoods;

  /**
   * Holds the same object as rootView, because bind passes the cast root view for both constructor
   * arguments.
   */
  @NonNull
  public final LinearLayout llRootBoxOpen;

  private PopupScreenFullBoxOpenBinding(@NonNull LinearLayout rootView,
      @NonNull Button btnCheckPopupGetGoods, @NonNull Button btnContinuePopupGetGoods,
      @NonNull ImageView ivCoverGetGoods, @NonNull LinearLayout llRootBoxOpen) {
    this.rootView = rootView;
    this.btnCheckPopupGetGoods = btnCheckPopupGetGoods;
    this.btnContinuePopupGetGoods = btnContinuePopupGetGoods;
    this.ivCoverGetGoods = ivCoverGetGoods;
    this.llRootBoxOpen = llRootBoxOpen;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static PopupScreenFullBoxOpenBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static PopupScreenFullBoxOpenBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Passing parent with attachToRoot false lets the inflater build layout params of the parent's
    // type for the root while still returning the inflated root, not the parent. Attaching is then
    // done by hand below. With attachToParent true, parent must be non-null because addView is
    // called on it.
    View root = inflater.inflate(R.layout.popup_screen_full_box_open, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static PopupScreenFullBoxOpenBinding bind(@NonNull View rootView) {
    // Leaves the block with the id of the first missing child view.
    int id;
    missingId: {
      id = R.id.btn_check_popupGetGoods;
      Button btnCheckPopupGetGoods = ViewBindings.findChildViewById(rootView, id);
      if (btnCheckPopupGetGoods == null) {
        break missingId;
      }

      id = R.id.btn_continue_popupGetGoods;
      Button btnContinuePopupGetGoods = ViewBindings.findChildViewById(rootView, id);
      if (btnContinuePopupGetGoods == null) {
        break missingId;
      }

      id = R.id.iv_cover_getGoods;
      ImageView ivCoverGetGoods = ViewBindings.findChildViewById(rootView, id);
      if (ivCoverGetGoods == null) {
        break missingId;
      }

      // No lookup happens here; the root view itself fills this field. A root that is not a
      // LinearLayout fails with ClassCastException, not with the missing-view exception.
      LinearLayout llRootBoxOpen = (LinearLayout) rootView;

      return new PopupScreenFullBoxOpenBinding((LinearLayout) rootView, btnCheckPopupGetGoods,
          btnContinuePopupGetGoods, ivCoverGetGoods, llRootBoxOpen);
    }
    // Reached only through a break, so id is the first of the three ids, in lookup order, that
    // returned null. For example, if both buttons are found and the cover is missing, the message
    // ends with the full resource name of iv_cover_getGoods.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
