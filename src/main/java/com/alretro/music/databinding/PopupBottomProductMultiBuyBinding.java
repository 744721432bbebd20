/*
 * Inflates the popup_bottom_product_multi_buy layout and exposes its root LinearLayout and eleven
 * child views as typed final fields. Both inflate overloads end in bind. bind looks up each child
 * by id in a fixed order and passes them all to the private constructor, so every instance has all
 * of its fields set. If a view is absent, bind throws a NullPointerException naming the first
 * missing id rather than returning a partial binding. The fields are read-only references into the
 * view tree, and the binding keeps no other state.
 */
package com.alretro.music.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.CheckBox;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.alretro.music.R;

public final class PopupBottomProductMultiBuyBinding implements ViewBinding {
  /**
   * The same object handed to bind, narrowed to LinearLayout; it is exposed only through getRoot,
   * while the child views are public fields.
   */
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final EditText etCountMultiBuy;

  @NonNull
  public final EditText etLimitPriceMultiBuy;

  @NonNull
  public final LinearLayout okBtnLayout;

  @NonNull
  public final RecyclerView payList;

  @NonNull
  public final CheckBox popBoxCheckFuwu;

  @NonNull
  public final TextView popBoxFuwu;

  @NonNull
  public final TextView popBoxFuwuText;

  @NonNull
  public final TextView popBoxOkBtn;

  @NonNull
  public final ImageView selectProductClose;

  @NonNull
  public final TextView tvAddCountMultiBuy;

  @NonNull
  public final TextView tvMinusCountMultiBuy;

  /**
   * Private, so bind is the only way to build an instance, and bind calls it only after every
   * lookup returned non-null.
   */
  private PopupBottomProductMultiBuyBinding(@NonNull LinearLayout rootView,
      @NonNull EditText etCountMultiBuy, @NonNull EditText etLimitPriceMultiBuy,
      @NonNull LinearLayout okBtnLayout, @NonNull RecyclerView payList,
      @NonNull CheckBox popBoxCheckFuwu, @NonNull TextView popBoxFuwu,
      @NonNull TextView popBoxFuwuText, @NonNull TextView popBoxOkBtn,
      @NonNull ImageView selectProductClose, @NonNull TextView tvAddCountMultiBuy,
      @NonNull TextView tvMinusCountMultiBuy) {
    this.rootView = rootView;
    this.etCountMultiBuy = etCountMultiBuy;
    this.etLimitPriceMultiBuy = etLimitPriceMultiBuy;
    this.okBtnLayout = okBtnLayout;
    this.payList = payList;
    this.popBoxCheckFuwu = popBoxCheckFuwu;
    this.popBoxFuwu = popBoxFuwu;
    this.popBoxFuwuText = popBoxFuwuText;
    this.popBoxOkBtn = popBoxOkBtn;
    this.selectProductClose = selectProductClose;
    this.tvAddCountMultiBuy = tvAddCountMultiBuy;
    this.tvMinusCountMultiBuy = tvMinusCountMultiBuy;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static PopupBottomProductMultiBuyBinding inflate(@NonNull LayoutInflater inflater) {
    // With no parent the inflater has nothing to build layout params from, so the root's own
    // layout_ attributes get no params until a container adds the view.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static PopupBottomProductMultiBuyBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Always inflates with attach set to false, so the parent only supplies layout params; the
    // addView below does the attaching and needs a non-null parent when attachToParent is true.
    View root = inflater.inflate(R.layout.popup_bottom_product_multi_buy, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static PopupBottomProductMultiBuyBinding bind(@NonNull View rootView) {
    // Each lookup breaks out of the block with the id of the first missing view.
    int id;
    missingId: {
      // findChildViewById is generic, so the cast to the local's declared type happens at this
      // assignment; a view with this id but another class throws ClassCastException rather than
      // breaking out.
      id = R.id.et_count_multiBuy;
      EditText etCountMultiBuy = ViewBindings.findChildViewById(rootView, id);
      if (etCountMultiBuy == null) {
        break missingId;
      }

      id = R.id.et_limitPrice_multiBuy;
      EditText etLimitPriceMultiBuy = ViewBindings.findChildViewById(rootView, id);
      if (etLimitPriceMultiBuy == null) {
        break missingId;
      }

      id = R.id.okBtnLayout;
      LinearLayout okBtnLayout = ViewBindings.findChildViewById(rootView, id);
      if (okBtnLayout == null) {
        break missingId;
      }

      id = R.id.payList;
      RecyclerView payList = ViewBindings.findChildViewById(rootView, id);
      if (payList == null) {
        break missingId;
      }

      id = R.id.pop_box_check_fuwu;
      CheckBox popBoxCheckFuwu = ViewBindings.findChildViewById(rootView, id);
      if (popBoxCheckFuwu == null) {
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

      id = R.id.pop_box_ok_btn;
      TextView popBoxOkBtn = ViewBindings.findChildViewById(rootView, id);
      if (popBoxOkBtn == null) {
        break missingId;
      }

      id = R.id.select_product_close;
      ImageView selectProductClose = ViewBindings.findChildViewById(rootView, id);
      if (selectProductClose == null) {
        break missingId;
      }

      id = R.id.tv_addCount_multiBuy;
      TextView tvAddCountMultiBuy = ViewBindings.findChildViewById(rootView, id);
      if (tvAddCountMultiBuy == null) {
        break missingId;
      }

      id = R.id.tv_minusCount_multiBuy;
      TextView tvMinusCountMultiBuy = ViewBindings.findChildViewById(rootView, id);
      if (tvMinusCountMultiBuy == null) {
        break missingId;
      }

      return new PopupBottomProductMultiBuyBinding((LinearLayout) rootView, etCountMultiBuy,
          etLimitPriceMultiBuy, okBtnLayout, payList, popBoxCheckFuwu, popBoxFuwu, popBoxFuwuText,
          popBoxOkBtn, selectProductClose, tvAddCountMultiBuy, tvMinusCountMultiBuy);
    }
    // id still holds the id whose lookup returned null; getResourceName renders it as
    // package:type/entry, so a missing payList gives a message ending in :id/payList.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
