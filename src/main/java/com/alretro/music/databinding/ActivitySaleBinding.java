/*
 * Binds the activity_sale layout, a RelativeLayout root holding twenty-one looked-up views: a
 * confirm button, an agreement checkbox, a card, two edit texts, two images, four linear layouts,
 * a title bar and nine text views. inflate builds the tree and hands it to bind, which resolves
 * the ids one by one in field order. bind either returns a fully populated binding or throws on
 * the first id that has no view. The fields are public and final, so callers read the views
 * directly and the set never changes after construction; getRoot returns the RelativeLayout at the
 * top of the tree.
 */
package com.alretro.music.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.CheckBox;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.cardview.widget.CardView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.alretro.music.R;

public final class ActivitySaleBinding implements ViewBinding {
  /**
   * This is the top of the inflated tree and is not one of the twenty-one looked-up views, since
   * lookups search only below it.
   */
  @NonNull
  private final RelativeLayout rootView;

  @NonNull
  public final Button btnConfirmSale;

  @NonNull
  public final CheckBox cbAgreeSale;

  @NonNull
  public final CardView cvGoodImgSale;

  @NonNull
  public final EditText etCountSale;

  @NonNull
  public final EditText etPriceSale;

  @NonNull
  public final ImageView ivBackSale;

  @NonNull
  public final ImageView ivCoverSell;

  @NonNull
  public final LinearLayout llAgreementSale;

  @NonNull
  public final LinearLayout llCountSale;

  @NonNull
  public final LinearLayout llInfoSale;

  @NonNull
  public final LinearLayout llShowServiceFeePopupSale;

  @NonNull
  public final RelativeLayout rlTitleSale;

  @NonNull
  public final TextView tvAgreementSale;

  @NonNull
  public final TextView tvBuyPriceSale;

  @NonNull
  public final TextView tvGoodsNameSale;

  @NonNull
  public final TextView tvGoodsNoSale;

  @NonNull
  public final TextView tvSellAmountSale;

  @NonNull
  public final TextView tvServiceFeeHintSale;

  @NonNull
  public final TextView tvServiceFeeSale;

  @NonNull
  public final TextView tvTipsSale;

  @NonNull
  public final TextView tvUnitSale;

  /**
   * Private and reached only from bind, so a caller can't build a binding with any of these views
   * missing. The parameter order matches both the field order and the lookup order in bind.
   */
  private ActivitySaleBinding(@NonNull RelativeLayout rootView, @NonNull Button btnConfirmSale,
      @NonNull CheckBox cbAgreeSale, @NonNull CardView cvGoodImgSale, @NonNull EditText etCountSale,
      @NonNull EditText etPriceSale, @NonNull ImageView ivBackSale, @NonNull ImageView ivCoverSell,
      @NonNull LinearLayout llAgreementSale, @NonNull LinearLayout llCountSale,
      @NonNull LinearLayout llInfoSale, @NonNull LinearLayout llShowServiceFeePopupSale,
      @NonNull RelativeLayout rlTitleSale, @NonNull TextView tvAgreementSale,
      @NonNull TextView tvBuyPriceSale, @NonNull TextView tvGoodsNameSale,
      @NonNull TextView tvGoodsNoSale, @NonNull TextView tvSellAmountSale,
      @NonNull TextView tvServiceFeeHintSale, @NonNull TextView tvServiceFeeSale,
      @NonNull TextView tvTipsSale, @NonNull TextView tvUnitSale) {
    this.rootView = rootView;
    this.btnConfirmSale = btnConfirmSale;
    this.cbAgreeSale = cbAgreeSale;
    this.cvGoodImgSale = cvGoodImgSale;
    this.etCountSale = etCountSale;
    this.etPriceSale = etPriceSale;
    this.ivBackSale = ivBackSale;
    this.ivCoverSell = ivCoverSell;
    this.llAgreementSale = llAgreementSale;
    this.llCountSale = llCountSale;
    this.llInfoSale = llInfoSale;
    this.llShowServiceFeePopupSale = llShowServiceFeePopupSale;
    this.rlTitleSale = rlTitleSale;
    this.tvAgreementSale = tvAgreementSale;
    this.tvBuyPriceSale = tvBuyPriceSale;
    this.tvGoodsNameSale = tvGoodsNameSale;
    this.tvGoodsNoSale = tvGoodsNoSale;
    this.tvSellAmountSale = tvSellAmountSale;
    this.tvServiceFeeHintSale = tvServiceFeeHintSale;
    this.tvServiceFeeSale = tvServiceFeeSale;
    this.tvTipsSale = tvTipsSale;
    this.tvUnitSale = tvUnitSale;
  }

  @Override
  @NonNull
  public RelativeLayout getRoot() {
    return rootView;
  }

  /**
   * Inflates with no parent, so the root carries no layout parameters from a container and is not
   * attached anywhere.
   */
  @NonNull
  public static ActivitySaleBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  /**
   * The inflater is told never to attach, so inflate returns the layout root itself and bind
   * always receives that root. If attachToParent is true, the root is then added with addView,
   * which requires a non-null parent.
   */
  @NonNull
  public static ActivitySaleBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.activity_sale, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivitySaleBinding bind(@NonNull View rootView) {
    // id tracks the view being looked up so a missing one can be reported by name.
    int id;
    // The labeled block acts as a single failure exit: each null lookup jumps past the return to
    // the throw, with id naming the view that was absent.
    missingId: {
      id = R.id.btn_confirm_sale;
      // A view with this id but of a type other than Button fails the implicit cast of the generic
      // result with ClassCastException, not through the missing-view path.
      Button btnConfirmSale = ViewBindings.findChildViewById(rootView, id);
      if (btnConfirmSale == null) {
        break missingId;
      }

      id = R.id.cb_agree_sale;
      CheckBox cbAgreeSale = ViewBindings.findChildViewById(rootView, id);
      if (cbAgreeSale == null) {
        break missingId;
      }

      id = R.id.cv_goodImg_sale;
      CardView cvGoodImgSale = ViewBindings.findChildViewById(rootView, id);
      if (cvGoodImgSale == null) {
        break missingId;
      }

      id = R.id.et_count_sale;
      EditText etCountSale = ViewBindings.findChildViewById(rootView, id);
      if (etCountSale == null) {
        break missingId;
      }

      // Example: if et_count_sale exists but et_price_sale does not, the block breaks with id
      // equal to et_price_sale's id, and the message names that resource even if later views are
      // also missing.
      id = R.id.et_price_sale;
      EditText etPriceSale = ViewBindings.findChildViewById(rootView, id);
      if (etPriceSale == null) {
        break missingId;
      }

      id = R.id.iv_back_sale;
      ImageView ivBackSale = ViewBindings.findChildViewById(rootView, id);
      if (ivBackSale == null) {
        break missingId;
      }

      id = R.id.iv_cover_sell;
      ImageView ivCoverSell = ViewBindings.findChildViewById(rootView, id);
      if (ivCoverSell == null) {
        break missingId;
      }

      id = R.id.ll_agreement_sale;
      LinearLayout llAgreementSale = ViewBindings.findChildViewById(rootView, id);
      if (llAgreementSale == null) {
        break missingId;
      }

      id = R.id.ll_count_sale;
      LinearLayout llCountSale = ViewBindings.findChildViewById(rootView, id);
      if (llCountSale == null) {
        break missingId;
      }

      id = R.id.ll_info_sale;
      LinearLayout llInfoSale = ViewBindings.findChildViewById(rootView, id);
      if (llInfoSale == null) {
        break missingId;
      }

      id = R.id.ll_showServiceFeePopup_sale;
      LinearLayout llShowServiceFeePopupSale = ViewBindings.findChildViewById(rootView, id);
      if (llShowServiceFeePopupSale == null) {
        break missingId;
      }

      // The remaining lookups follow the same pattern, and their order only decides which missing
      // id gets reported first.
      id = R.id.rl_title_sale;
      RelativeLayout rlTitleSale = ViewBindings.findChildViewById(rootView, id);
      if (rlTitleSale == null) {
        break missingId;
      }

      id = R.id.tv_agreement_sale;
      TextView tvAgreementSale = ViewBindings.findChildViewById(rootView, id);
      if (tvAgreementSale == null) {
        break missingId;
      }

      id = R.id.tv_buyPrice_sale;
      TextView tvBuyPriceSale = ViewBindings.findChildViewById(rootView, id);
      if (tvBuyPriceSale == null) {
        break missingId;
      }

      id = R.id.tv_goodsName_sale;
      TextView tvGoodsNameSale = ViewBindings.findChildViewById(rootView, id);
      if (tvGoodsNameSale == null) {
        break missingId;
      }

      id = R.id.tv_goodsNo_sale;
      TextView tvGoodsNoSale = ViewBindings.findChildViewById(rootView, id);
      if (tvGoodsNoSale == null) {
        break missingId;
      }

      id = R.id.tv_sellAmount_sale;
      TextView tvSellAmountSale = ViewBindings.findChildViewById(rootView, id);
      if (tvSellAmountSale == null) {
        break missingId;
      }

      id = R.id.tv_serviceFeeHint_sale;
      TextView tvServiceFeeHintSale = ViewBindings.findChildViewById(rootView, id);
      if (tvServiceFeeHintSale == null) {
        break missingId;
      }

      id = R.id.tv_serviceFee_sale;
      TextView tvServiceFeeSale = ViewBindings.findChildViewById(rootView, id);
      if (tvServiceFeeSale == null) {
        break missingId;
      }

      id = R.id.tv_tips_sale;
      TextView tvTipsSale = ViewBindings.findChildViewById(rootView, id);
      if (tvTipsSale == null) {
        break missingId;
      }

      id = R.id.tv_unit_sale;
      TextView tvUnitSale = ViewBindings.findChildViewById(rootView, id);
      if (tvUnitSale == null) {
        break missingId;
      }

      // Reached only when all twenty-one lookups succeeded; the RelativeLayout cast then throws
      // ClassCastException if the root is of another type.
      return new ActivitySaleBinding((RelativeLayout) rootView, btnConfirmSale, cbAgreeSale,
          cvGoodImgSale, etCountSale, etPriceSale, ivBackSale, ivCoverSell, llAgreementSale,
          llCountSale, llInfoSale, llShowServiceFeePopupSale, rlTitleSale, tvAgreementSale,
          tvBuyPriceSale, tvGoodsNameSale, tvGoodsNoSale, tvSellAmountSale, tvServiceFeeHintSale,
          tvServiceFeeSale, tvTipsSale, tvUnitSale);
    }
    // getResourceName expands the numeric id into its package:type/entry form for the message. A
    // caller handling a layout without one of these views must catch NullPointerException.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
