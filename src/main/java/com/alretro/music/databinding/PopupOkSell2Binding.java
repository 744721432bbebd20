/*
 * Binds R.layout.popup_ok_sell2 to final fields: a CardView root holding seven TextViews, one
 * LinearLayout and one MarqueeView from the app's widgets package. Both inflate overloads lead
 * into bind, which resolves the eight children in declaration order and stops at the first absent
 * one. The instance is built only when all eight are present, so callers never receive a partial
 * binding. getRoot returns the CardView for display.
 */
package com.alretro.music.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.cardview.widget.CardView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.alretro.music.R;
import com.alretro.music.widgets.MarqueeView;

public final class PopupOkSell2Binding implements ViewBinding {
  @NonNull
  private final CardView rootView;

  @NonNull
  public final TextView popSellJiage;

  @NonNull
  public final TextView popSellNum;

  @NonNull
  public final LinearLayout popSellNumLl;

  @NonNull
  public final TextView popSellTip;

  /**
   * Typed as the app's own MarqueeView, so the layout element with this id must be that class or a
   * subclass.
   */
  @NonNull
  public final MarqueeView popSellTitle;

  @NonNull
  public final TextView tvSellCancel;

  @NonNull
  public final TextView tvSellConfirm;

  @NonNull
  public final TextView tvTitle;

  private PopupOkSell2Binding(@NonNull CardView rootView, @NonNull TextView popSellJiage,
      @NonNull TextView popSellNum, @NonNull LinearLayout popSellNumLl,
      @NonNull TextView popSellTip, @NonNull MarqueeView popSellTitle,
      @NonNull TextView tvSellCancel, @NonNull TextView tvSellConfirm, @NonNull TextView tvTitle) {
    this.rootView = rootView;
    this.popSellJiage = popSellJiage;
    this.popSellNum = popSellNum;
    this.popSellNumLl = popSellNumLl;
    this.popSellTip = popSellTip;
    this.popSellTitle = popSellTitle;
    this.tvSellCancel = tvSellCancel;
    this.tvSellConfirm = tvSellConfirm;
    this.tvTitle = tvTitle;
  }

  @Override
  @NonNull
  public CardView getRoot() {
    return rootView;
  }

  @NonNull
  public static PopupOkSell2Binding inflate(@NonNull LayoutInflater inflater) {
    // Detached inflation with a null parent; getRoot() still has to be added to a window or
    // container.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static PopupOkSell2Binding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Always inflates without attaching so the returned view is the CardView root. With
    // attachToParent true, parent must be non-null or addView throws NullPointerException.
    View root = inflater.inflate(R.layout.popup_ok_sell2, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static PopupOkSell2Binding bind(@NonNull View rootView) {
    // Each lookup records its id so a missing view can be reported by name.
    int id;
    // Labeled block: success returns from inside, and any break falls through to the throw with id
    // naming the missing view.
    missingId: {
      id = R.id.pop_sell_jiage;
      TextView popSellJiage = ViewBindings.findChildViewById(rootView, id);
      if (popSellJiage == null) {
        break missingId;
      }

      id = R.id.pop_sell_num;
      TextView popSellNum = ViewBindings.findChildViewById(rootView, id);
      if (popSellNum == null) {
        break missingId;
      }

      id = R.id.pop_sell_num_ll;
      LinearLayout popSellNumLl = ViewBindings.findChildViewById(rootView, id);
      if (popSellNumLl == null) {
        break missingId;
      }

      id = R.id.pop_sell_tip;
      TextView popSellTip = ViewBindings.findChildViewById(rootView, id);
      if (popSellTip == null) {
        break missingId;
      }

      id = R.id.pop_sell_title;
      // findChildViewById assigns its result without a type check, so a non-MarqueeView element
      // with this id throws ClassCastException here rather than the missing-view error.
      MarqueeView popSellTitle = ViewBindings.findChildViewById(rootView, id);
      if (popSellTitle == null) {
        break missingId;
      }

      id = R.id.tv_sell_cancel;
      TextView tvSellCancel = ViewBindings.findChildViewById(rootView, id);
      if (tvSellCancel == null) {
        break missingId;
      }

      id = R.id.tv_sell_confirm;
      TextView tvSellConfirm = ViewBindings.findChildViewById(rootView, id);
      if (tvSellConfirm == null) {
        break missingId;
      }

      // R.id.tv_title is one shared constant, also looked up by the push popup binding. Each
      // search stays inside its own root, so the two layouts do not collide.
      id = R.id.tv_title;
      TextView tvTitle = ViewBindings.findChildViewById(rootView, id);
      if (tvTitle == null) {
        break missingId;
      }

      // Casts the root to CardView; any other top element throws ClassCastException after all
      // children were found.
      return new PopupOkSell2Binding((CardView) rootView, popSellJiage, popSellNum, popSellNumLl,
          popSellTip, popSellTitle, tvSellCancel, tvSellConfirm, tvTitle);
    }
    // Only the first missing view in lookup order is named; views checked later are not examined.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
