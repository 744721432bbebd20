/*
 * Inflates the popup_bottom_product_pay_type layout and binds its root LinearLayout and thirteen
 * child views, one of them the app's MarqueeView, to final fields. Both inflate overloads funnel
 * into bind. bind resolves every id under the given root in a fixed order and builds the instance
 * through the private constructor only when none is absent. Several ids, such as payList,
 * okBtnLayout, select_product_close and the pop_box ones, also appear in the multi-buy popup
 * binding. Each binding resolves them only beneath the root it is given.
 */
package com.alretro.music.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.CheckBox;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.cardview.widget.CardView;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.alretro.music.R;
import com.alretro.music.widgets.MarqueeView;

public final class PopupBottomProductPayTypeBinding implements ViewBinding {
  /**
   * Kept private and typed as LinearLayout; the cast in bind guarantees that the stored root has
   * that class.
   */
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final CardView frameLayout5;

  @NonNull
  public final LinearLayout okBtnLayout;

  @NonNull
  public final LinearLayout orderProductDelBianhaoFl;

  @NonNull
  public final TextView orderProductDelBianhaoText;

  @NonNull
  public final ImageView orderProductDelImg;

  @NonNull
  public final MarqueeView orderProductDelName;

  @NonNull
  public final TextView orderProductDelSaleUsername;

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

  /**
   * Stores the views bind already found; because this constructor is private, callers cannot build
   * a binding with null fields.
   */
  private PopupBottomProductPayTypeBinding(@NonNull LinearLayout rootView,
      @NonNull CardView frameLayout5, @NonNull LinearLayout okBtnLayout,
      @NonNull LinearLayout orderProductDelBianhaoFl,
      @NonNull TextView orderProductDelBianhaoText, @NonNull ImageView orderProductDelImg,
      @NonNull MarqueeView orderProductDelName, @NonNull TextView orderProductDelSaleUsername,
      @NonNull RecyclerView payList, @NonNull CheckBox popBoxCheckFuwu,
      @NonNull TextView popBoxFuwu, @NonNull TextView popBoxFuwuText, @NonNull TextView popBoxOkBtn,
      @NonNull ImageView selectProductClose) {
    this.rootView = rootView;
    this.frameLayout5 = frameLayout5;
    this.okBtnLayout = okBtnLayout;
    this.orderProductDelBianhaoFl = orderProductDelBianhaoFl;
    this.orderProductDelBianhaoText = orderProductDelBianhaoText;
    this.orderProductDelImg = orderProductDelImg;
    this.orderProductDelName = orderProductDelName;
    this.orderProductDelSaleUsername = orderProductDelSaleUsername;
    this.payList = payList;
    this.popBoxCheckFuwu = popBoxCheckFuwu;
    this.popBoxFuwu = popBoxFuwu;
    this.popBoxFuwuText = popBoxFuwuText;
    this.popBoxOkBtn = popBoxOkBtn;
    this.selectProductClose = selectProductClose;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static PopupBottomProductPayTypeBinding inflate(@NonNull LayoutInflater inflater) {
    // Delegates with a null parent and no attaching, which leaves the root's layout_ attributes
    // without params until a container adds it.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static PopupBottomProductPayTypeBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // parent only supplies layout params here; the explicit addView below attaches the view, and
    // it throws NullPointerException if attachToParent is true while parent is null.
    View root = inflater.inflate(R.layout.popup_bottom_product_pay_type, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static PopupBottomProductPayTypeBinding bind(@NonNull View rootView) {
    // Each lookup breaks out of the block with the id of the first missing view.
    int id;
    missingId: {
      // The first lookup that fails decides the exception: if frameLayout5 and payList were both
      // absent, only frameLayout5 would be reported.
      id = R.id.frameLayout5;
      CardView frameLayout5 = ViewBindings.findChildViewById(rootView, id);
      if (frameLayout5 == null) {
        break missingId;
      }

      id = R.id.okBtnLayout;
      LinearLayout okBtnLayout = ViewBindings.findChildViewById(rootView, id);
      if (okBtnLayout == null) {
        break missingId;
      }

      id = R.id.orderProductDelBianhaoFl;
      LinearLayout orderProductDelBianhaoFl = ViewBindings.findChildViewById(rootView, id);
      if (orderProductDelBianhaoFl == null) {
        break missingId;
      }

      id = R.id.order_product_del_bianhao_text;
      TextView orderProductDelBianhaoText = ViewBindings.findChildViewById(rootView, id);
      if (orderProductDelBianhaoText == null) {
        break missingId;
      }

      id = R.id.order_product_del_img;
      ImageView orderProductDelImg = ViewBindings.findChildViewById(rootView, id);
      if (orderProductDelImg == null) {
        break missingId;
      }

      id = R.id.order_product_del_name;
      // MarqueeView is a custom widget from com.alretro.music.widgets; the view under this id
      // must be that class or a subclass.
      MarqueeView orderProductDelName = ViewBindings.findChildViewById(rootView, id);
      if (orderProductDelName == null) {
        break missingId;
      }

      id = R.id.order_product_del_sale_username;
      TextView orderProductDelSaleUsername = ViewBindings.findChildViewById(rootView, id);
      if (orderProductDelSaleUsername == null) {
        break missingId;
      }

      id = R.id.payList;
      // payList is only fetched and stored as a RecyclerView; nothing here sets its adapter or
      // layout manager.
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

      // Reached only after all thirteen lookups succeed; the cast throws ClassCastException if the
      // layout's root is some other view type.
      return new PopupBottomProductPayTypeBinding((LinearLayout) rootView, frameLayout5,
          okBtnLayout, orderProductDelBianhaoFl, orderProductDelBianhaoText, orderProductDelImg,
          orderProductDelName, orderProductDelSaleUsername, payList, popBoxCheckFuwu, popBoxFuwu,
          popBoxFuwuText, popBoxOkBtn, selectProductClose);
    }
    // If id were unknown to the app's resources, getResourceName would throw
    // Resources.NotFoundException before this message is built; otherwise the message names the
    // first absent view.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
