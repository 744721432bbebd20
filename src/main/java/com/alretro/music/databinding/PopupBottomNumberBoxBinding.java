/*
 * Binds the popup_bottom_number_box layout: a LinearLayout root holding nine child views, among
 * them a CheckBox, an ImageView, four TextViews, a NumberPickerView, a FrameLayout and a
 * MarqueeView. bind looks the nine up by id, in field order, inside a labeled block. The first
 * miss stops the search and is reported by resource name in a NullPointerException, so a binding
 * is built only when all nine exist. inflate creates the view unattached, optionally adds it to
 * the given parent, and then calls bind.
 */
package com.alretro.music.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.CheckBox;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.alretro.music.R;
import com.alretro.music.widgets.MarqueeView;
import com.alretro.music.widgets.NumberPickerView;

public final class PopupBottomNumberBoxBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final CheckBox popBoxCheckFuwu;

  @NonNull
  public final ImageView popBoxClose;

  @NonNull
  public final TextView popBoxFuwu;

  @NonNull
  public final TextView popBoxFuwuText;

  @NonNull
  public final TextView popBoxJiage;

  /**
   * Custom number picker from the app's widgets package, found by id like the other views.
   */
  @NonNull
  public final NumberPickerView popBoxNum;

  @NonNull
  public final TextView popBoxOkBtn;

  /**
   * FrameLayout found by its own id; popBoxOkBtn is looked up separately even if it sits inside
   * this container.
   */
  @NonNull
  public final FrameLayout popBoxOkContainer;

  /**
   * Custom MarqueeView from the app's widgets package; it is the last of the nine lookups.
   */
  @NonNull
  public final MarqueeView popBoxText;

  private PopupBottomNumberBoxBinding(@NonNull LinearLayout rootView,
      @NonNull CheckBox popBoxCheckFuwu, @NonNull ImageView popBoxClose,
      @NonNull TextView popBoxFuwu, @NonNull TextView popBoxFuwuText, @NonNull TextView popBoxJiage,
      @NonNull NumberPickerView popBoxNum, @NonNull TextView popBoxOkBtn,
      @NonNull FrameLayout popBoxOkContainer, @NonNull MarqueeView popBoxText) {
    this.rootView = rootView;
    this.popBoxCheckFuwu = popBoxCheckFuwu;
    this.popBoxClose = popBoxClose;
    this.popBoxFuwu = popBoxFuwu;
    this.popBoxFuwuText = popBoxFuwuText;
    this.popBoxJiage = popBoxJiage;
    this.popBoxNum = popBoxNum;
    this.popBoxOkBtn = popBoxOkBtn;
    this.popBoxOkContainer = popBoxOkContainer;
    this.popBoxText = popBoxText;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static PopupBottomNumberBoxBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static PopupBottomNumberBoxBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The parent is passed only for layout params; attaching is done below so bind receives the
    // layout root.
    View root = inflater.inflate(R.layout.popup_bottom_number_box, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static PopupBottomNumberBoxBinding bind(@NonNull View rootView) {
    int id;
    missingId: {
      // Each id is stored in id before its lookup, so a failure reports exactly the view that was
      // missing.
      id = R.id.pop_box_check_fuwu;
      // Found as a CheckBox; a view with this id of another type fails with ClassCastException
      // rather than null.
      CheckBox popBoxCheckFuwu = ViewBindings.findChildViewById(rootView, id);
      if (popBoxCheckFuwu == null) {
        break missingId;
      }

      id = R.id.pop_box_close;
      ImageView popBoxClose = ViewBindings.findChildViewById(rootView, id);
      if (popBoxClose == null) {
        break missingId;
      }

      id = R.id.pop_box_fuwu;
      TextView popBoxFuwu = ViewBindings.findChildViewById(rootView, id);
      if (popBoxFuwu == null) {
        break missingId;
      }

      id = R.id.pop_box_fuwu_text;
      TextView popBoxFuwuText = ViewBindings.findChildViewById(rootView, id);
      if (popBoxFuwuText == null) {
        break missingId;
      }

      id = R.id.pop_box_jiage;
      TextView popBoxJiage = ViewBindings.findChildViewById(rootView, id);
      if (popBoxJiage == null) {
        break missingId;
      }

      id = R.id.pop_box_num;
      // The found view must be a NumberPickerView, since the result is assigned to that type.
      NumberPickerView popBoxNum = ViewBindings.findChildViewById(rootView, id);
      if (popBoxNum == null) {
        // For example, with pop_box_num absent, id equals R.id.pop_box_num here, and the three
        // later lookups are skipped.
        break missingId;
      }

      id = R.id.pop_box_ok_btn;
      TextView popBoxOkBtn = ViewBindings.findChildViewById(rootView, id);
      if (popBoxOkBtn == null) {
        break missingId;
      }

      id = R.id.pop_box_ok_container;
      FrameLayout popBoxOkContainer = ViewBindings.findChildViewById(rootView, id);
      if (popBoxOkContainer == null) {
        break missingId;
      }

      id = R.id.pop_box_text;
      // The result must be a MarqueeView; reaching past this check means all nine views were
      // found.
      MarqueeView popBoxText = ViewBindings.findChildViewById(rootView, id);
      if (popBoxText == null) {
        break missingId;
      }

      // The root is cast to LinearLayout only after every lookup succeeds; a different root type
      // throws ClassCastException.
      return new PopupBottomNumberBoxBinding((LinearLayout) rootView, popBoxCheckFuwu, popBoxClose,
          popBoxFuwu, popBoxFuwuText, popBoxJiage, popBoxNum, popBoxOkBtn, popBoxOkContainer,
          popBoxText);
    }
    // Converts the failing id to its resource name so the message names the view, not a number.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
