/*
 * Wraps the activity_order_detail layout, whose root is a NestedScrollView, and exposes 24 of its
 * views through typed final fields. These are a Button, a CardView, two ImageViews, four
 * LinearLayouts, two RelativeLayouts, a RecyclerView and thirteen TextViews. The inflate overloads
 * inflate the layout and pass its root to bind. bind fetches each view by id in turn and
 * constructs the object only when all 24 are present. A missing view or a root of the wrong type
 * makes bind throw, so a returned instance never holds a null field.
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
import androidx.cardview.widget.CardView;
import androidx.core.widget.NestedScrollView;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.alretro.music.R;

public final class ActivityOrderDetailBinding implements ViewBinding {
  /**
   * Returned by getRoot with its concrete NestedScrollView type. bind casts its argument to that
   * type after all lookups.
   */
  @NonNull
  private final NestedScrollView rootView;

  @NonNull
  public final Button btnConfirmOrderDetail;

  @NonNull
  public final CardView cvOrderDetail;

  @NonNull
  public final ImageView ivCopyOrderNoOrderDetail;

  @NonNull
  public final ImageView ivCoverOrderDetial;

  /**
   * Four LinearLayout fields follow. bind matches them by id alone, so swapping two of their ids
   * in the layout would bind each field to the other view without any error.
   */
  @NonNull
  public final LinearLayout llHeadPayedOrderDetail;

  @NonNull
  public final LinearLayout llHeadPayingOrderDetail;

  @NonNull
  public final LinearLayout llPayWayListOrderDetail;

  @NonNull
  public final LinearLayout llRemarkOrderDetail;

  /**
   * These two RelativeLayouts also share a type, so their ids alone decide which field gets which
   * view.
   */
  @NonNull
  public final RelativeLayout rlOrderNoOrderDetail;

  @NonNull
  public final RelativeLayout rlPayWayOrderDetail;

  @NonNull
  public final RecyclerView rvPayTypeOrderDetail;

  /**
   * Thirteen TextView fields follow, in alphabetical order of their ids, which is the same order
   * bind looks them up.
   */
  @NonNull
  public final TextView tvAmountOrderDetail;

  @NonNull
  public final TextView tvCancelOrderOrderDetail;

  @NonNull
  public final TextView tvCreateTimeOrderDetail;

  @NonNull
  public final TextView tvDiscountOrderDetail;

  @NonNull
  public final TextView tvHeadCancelOrderDetail;

  @NonNull
  public final TextView tvHeadOverTimeOrderDetail;

  @NonNull
  public final TextView tvLeftTimeOrderDetail;

  @NonNull
  public final TextView tvNameOrderDetail;

  @NonNull
  public final TextView tvNoOrderDetail;

  @NonNull
  public final TextView tvOrderNoOrderDetail;

  @NonNull
  public final TextView tvOrderPriceOrderDetail;

  @NonNull
  public final TextView tvPayWayOrderDetail;

  @NonNull
  public final TextView tvRemarkOrderDetail;

  /**
   * Private, with 24 view parameters in field order that bind passes positionally. Many share a
   * type, so reordering them here without matching the call in bind would still compile and
   * silently mix up views.
   */
  private ActivityOrderDetailBinding(@NonNull NestedScrollView rootView,
      @NonNull Button btnConfirmOrderDetail, @NonNull CardView cvOrderDetail,
      @NonNull ImageView ivCopyOrderNoOrderDetail, @NonNull ImageView ivCoverOrderDetial,
      @NonNull LinearLayout llHeadPayedOrderDetail, @NonNull LinearLayout llHeadPayingOrderDetail,
      @NonNull LinearLayout llPayWayListOrderDetail, @NonNull LinearLayout llRemarkOrderDetail,
      @NonNull RelativeLayout rlOrderNoOrderDetail, @NonNull RelativeLayout rlPayWayOrderDetail,
      @NonNull RecyclerView rvPayTypeOrderDetail, @NonNull TextView tvAmountOrderDetail,
      @NonNull TextView tvCancelOrderOrderDetail, @NonNull TextView tvCreateTimeOrderDetail,
      @NonNull TextView tvDiscountOrderDetail, @NonNull TextView tvHeadCancelOrderDetail,
      @NonNull TextView tvHeadOverTimeOrderDetail, @NonNull TextView tvLeftTimeOrderDetail,
      @NonNull TextView tvNameOrderDetail, @NonNull TextView tvNoOrderDetail,
      @NonNull TextView tvOrderNoOrderDetail, @NonNull TextView tvOrderPriceOrderDetail,
      @NonNull TextView tvPayWayOrderDetail, @NonNull TextView tvRemarkOrderDetail) {
    // Each assignment runs once. The fields are final, so a binding can never be pointed at
    // another view tree later.
    this.rootView = rootView;
    this.btnConfirmOrderDetail = btnConfirmOrderDetail;
    this.cvOrderDetail = cvOrderDetail;
    this.ivCopyOrderNoOrderDetail = ivCopyOrderNoOrderDetail;
    this.ivCoverOrderDetial = ivCoverOrderDetial;
    this.llHeadPayedOrderDetail = llHeadPayedOrderDetail;
    this.llHeadPayingOrderDetail = llHeadPayingOrderDetail;
    this.llPayWayListOrderDetail = llPayWayListOrderDetail;
    this.llRemarkOrderDetail = llRemarkOrderDetail;
    this.rlOrderNoOrderDetail = rlOrderNoOrderDetail;
    this.rlPayWayOrderDetail = rlPayWayOrderDetail;
    this.rvPayTypeOrderDetail = rvPayTypeOrderDetail;
    this.tvAmountOrderDetail = tvAmountOrderDetail;
    this.tvCancelOrderOrderDetail = tvCancelOrderOrderDetail;
    this.tvCreateTimeOrderDetail = tvCreateTimeOrderDetail;
    this.tvDiscountOrderDetail = tvDiscountOrderDetail;
    this.tvHeadCancelOrderDetail = tvHeadCancelOrderDetail;
    this.tvHeadOverTimeOrderDetail = tvHeadOverTimeOrderDetail;
    this.tvLeftTimeOrderDetail = tvLeftTimeOrderDetail;
    this.tvNameOrderDetail = tvNameOrderDetail;
    this.tvNoOrderDetail = tvNoOrderDetail;
    this.tvOrderNoOrderDetail = tvOrderNoOrderDetail;
    this.tvOrderPriceOrderDetail = tvOrderPriceOrderDetail;
    this.tvPayWayOrderDetail = tvPayWayOrderDetail;
    this.tvRemarkOrderDetail = tvRemarkOrderDetail;
  }

  @Override
  @NonNull
  public NestedScrollView getRoot() {
    // The covariant return lets callers use NestedScrollView methods on the root without a cast.
    return rootView;
  }

  @NonNull
  public static ActivityOrderDetailBinding inflate(@NonNull LayoutInflater inflater) {
    // Delegates with no parent, so the root is left detached and gets no parent layout params.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityOrderDetailBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Passing the parent lets the root get layout params for it. attachToRoot false keeps the
    // return value the inflated root that bind needs.
    View root = inflater.inflate(R.layout.activity_order_detail, parent, false);
    if (attachToParent) {
      // Only reached when attachToParent is true; a null parent there throws NullPointerException.
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityOrderDetailBinding bind(@NonNull View rootView) {
    // The first missing view breaks out with its id, which names it in the error below.
    int id;
    missingId: {
      // Each of the 24 steps sets id before its lookup. When a check breaks out, id still holds
      // the failing id for the code after the block to report.
      id = R.id.btn_confirm_orderDetail;
      Button btnConfirmOrderDetail = ViewBindings.findChildViewById(rootView, id);
      if (btnConfirmOrderDetail == null) {
        break missingId;
      }

      id = R.id.cv_orderDetail;
      CardView cvOrderDetail = ViewBindings.findChildViewById(rootView, id);
      if (cvOrderDetail == null) {
        break missingId;
      }

      // For example, if cv_orderDetail is present but iv_copyOrderNo_orderDetail is not, the block
      // exits here. The exception then names iv_copyOrderNo_orderDetail, and none of the later
      // views are looked up.
      id = R.id.iv_copyOrderNo_orderDetail;
      ImageView ivCopyOrderNoOrderDetail = ViewBindings.findChildViewById(rootView, id);
      if (ivCopyOrderNoOrderDetail == null) {
        break missingId;
      }

      id = R.id.iv_cover_orderDetial;
      ImageView ivCoverOrderDetial = ViewBindings.findChildViewById(rootView, id);
      if (ivCoverOrderDetial == null) {
        break missingId;
      }

      // ll_headPayed_orderDetail and ll_headPaying_orderDetail are both required. Removing either
      // from the layout makes every bind of this screen throw.
      id = R.id.ll_headPayed_orderDetail;
      LinearLayout llHeadPayedOrderDetail = ViewBindings.findChildViewById(rootView, id);
      if (llHeadPayedOrderDetail == null) {
        break missingId;
      }

      id = R.id.ll_headPaying_orderDetail;
      LinearLayout llHeadPayingOrderDetail = ViewBindings.findChildViewById(rootView, id);
      if (llHeadPayingOrderDetail == null) {
        break missingId;
      }

      id = R.id.ll_payWayList_orderDetail;
      LinearLayout llPayWayListOrderDetail = ViewBindings.findChildViewById(rootView, id);
      if (llPayWayListOrderDetail == null) {
        break missingId;
      }

      id = R.id.ll_remark_orderDetail;
      LinearLayout llRemarkOrderDetail = ViewBindings.findChildViewById(rootView, id);
      if (llRemarkOrderDetail == null) {
        break missingId;
      }

      id = R.id.rl_orderNo_orderDetail;
      RelativeLayout rlOrderNoOrderDetail = ViewBindings.findChildViewById(rootView, id);
      if (rlOrderNoOrderDetail == null) {
        break missingId;
      }

      id = R.id.rl_payWay_orderDetail;
      RelativeLayout rlPayWayOrderDetail = ViewBindings.findChildViewById(rootView, id);
      if (rlPayWayOrderDetail == null) {
        break missingId;
      }

      id = R.id.rv_payType_orderDetail;
      // If the view with this id has another type, the assignment fails with ClassCastException
      // rather than breaking out. The missing-view message therefore covers only absent ids.
      RecyclerView rvPayTypeOrderDetail = ViewBindings.findChildViewById(rootView, id);
      if (rvPayTypeOrderDetail == null) {
        break missingId;
      }

      // The thirteen TextView lookups below run in the same alphabetical order as the fields, so
      // the first absent one in that order is the one reported.
      id = R.id.tv_amount_orderDetail;
      TextView tvAmountOrderDetail = ViewBindings.findChildViewById(rootView, id);
      if (tvAmountOrderDetail == null) {
        break missingId;
      }

      id = R.id.tv_cancelOrder_orderDetail;
      TextView tvCancelOrderOrderDetail = ViewBindings.findChildViewById(rootView, id);
      if (tvCancelOrderOrderDetail == null) {
        break missingId;
      }

      id = R.id.tv_createTime_orderDetail;
      TextView tvCreateTimeOrderDetail = ViewBindings.findChildViewById(rootView, id);
      if (tvCreateTimeOrderDetail == null) {
        break missingId;
      }

      id = R.id.tv_discount_orderDetail;
      TextView tvDiscountOrderDetail = ViewBindings.findChildViewById(rootView, id);
      if (tvDiscountOrderDetail == null) {
        break missingId;
      }

      id = R.id.tv_headCancel_orderDetail;
      TextView tvHeadCancelOrderDetail = ViewBindings.findChildViewById(rootView, id);
      if (tvHeadCancelOrderDetail == null) {
        break missingId;
      }

      id = R.id.tv_headOverTime_orderDetail;
      TextView tvHeadOverTimeOrderDetail = ViewBindings.findChildViewById(rootView, id);
      if (tvHeadOverTimeOrderDetail == null) {
        break missingId;
      }

      id = R.id.tv_leftTime_orderDetail;
      TextView tvLeftTimeOrderDetail = ViewBindings.findChildViewById(rootView, id);
      if (tvLeftTimeOrderDetail == null) {
        break missingId;
      }

      id = R.id.tv_name_orderDetail;
      TextView tvNameOrderDetail = ViewBindings.findChildViewById(rootView, id);
      if (tvNameOrderDetail == null) {
        break missingId;
      }

      id = R.id.tv_no_orderDetail;
      TextView tvNoOrderDetail = ViewBindings.findChildViewById(rootView, id);
      if (tvNoOrderDetail == null) {
        break missingId;
      }

      id = R.id.tv_orderNo_orderDetail;
      TextView tvOrderNoOrderDetail = ViewBindings.findChildViewById(rootView, id);
      if (tvOrderNoOrderDetail == null) {
        break missingId;
      }

      id = R.id.tv_orderPrice_orderDetail;
      TextView tvOrderPriceOrderDetail = ViewBindings.findChildViewById(rootView, id);
      if (tvOrderPriceOrderDetail == null) {
        break missingId;
      }

      id = R.id.tv_payWay_orderDetail;
      TextView tvPayWayOrderDetail = ViewBindings.findChildViewById(rootView, id);
      if (tvPayWayOrderDetail == null) {
        break missingId;
      }

      id = R.id.tv_remark_orderDetail;
      TextView tvRemarkOrderDetail = ViewBindings.findChildViewById(rootView, id);
      if (tvRemarkOrderDetail == null) {
        break missingId;
      }

      // Reached only when all 24 lookups found a view. The arguments must stay in constructor
      // order, and the cast throws ClassCastException if the root is not a NestedScrollView.
      return new ActivityOrderDetailBinding((NestedScrollView) rootView, btnConfirmOrderDetail,
          cvOrderDetail, ivCopyOrderNoOrderDetail, ivCoverOrderDetial, llHeadPayedOrderDetail,
          llHeadPayingOrderDetail, llPayWayListOrderDetail, llRemarkOrderDetail,
          rlOrderNoOrderDetail, rlPayWayOrderDetail, rvPayTypeOrderDetail, tvAmountOrderDetail,
          tvCancelOrderOrderDetail, tvCreateTimeOrderDetail, tvDiscountOrderDetail,
          tvHeadCancelOrderDetail, tvHeadOverTimeOrderDetail, tvLeftTimeOrderDetail,
          tvNameOrderDetail, tvNoOrderDetail, tvOrderNoOrderDetail, tvOrderPriceOrderDetail,
          tvPayWayOrderDetail, tvRemarkOrderDetail);
    }
    // getResourceName yields the package:id/entry form, for example
    // package:id/tv_remark_orderDetail when only the last lookup failed.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
