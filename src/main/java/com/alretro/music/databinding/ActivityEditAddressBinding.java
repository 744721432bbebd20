/*
 * Binds the address edit screen layout to sixteen typed view references under a RelativeLayout
 * root. These are a confirm button, a default checkbox, four text inputs, a back image, three
 * linear layouts, three relative layouts and three text views. inflate builds
 * R.layout.activity_edit_address and passes the root to bind, which resolves each view by id in
 * field declaration order and hands them to the private constructor. Every lookup is required, so
 * one absent id throws at bind time and no partial binding exists; after that, the fields are
 * final and non-null.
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
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.alretro.music.R;

public final class ActivityEditAddressBinding implements ViewBinding {
  @NonNull
  private final RelativeLayout rootView;

  @NonNull
  public final Button btnConfirmEditAddress;

  @NonNull
  public final CheckBox cbDefaultEditAddress;

  @NonNull
  public final EditText etAddressEditAddress;

  @NonNull
  public final EditText etMobileEditAddress;

  @NonNull
  public final EditText etNameEditAddress;

  @NonNull
  public final EditText etRemarkEditAddress;

  @NonNull
  public final ImageView ivBackEditAddress;

  @NonNull
  public final LinearLayout llDeleteEditAddress;

  @NonNull
  public final LinearLayout llInfoEditAddress;

  @NonNull
  public final LinearLayout llRemarkEditAddress;

  @NonNull
  public final RelativeLayout rlOperateEditAddress;

  @NonNull
  public final RelativeLayout rlProvinceEditAddress;

  @NonNull
  public final RelativeLayout rlTitleEditAddress;

  @NonNull
  public final TextView tvProvinceEditAddress;

  @NonNull
  public final TextView tvProvinceHintEditAddress;

  @NonNull
  public final TextView tvTitleEditAddress;

  /**
   * Called only from bind once all sixteen views are found. Same-typed parameters such as the four
   * EditTexts are matched only by position, so any reordering here must be mirrored in bind's
   * call.
   */
  private ActivityEditAddressBinding(@NonNull RelativeLayout rootView,
      @NonNull Button btnConfirmEditAddress, @NonNull CheckBox cbDefaultEditAddress,
      @NonNull EditText etAddressEditAddress, @NonNull EditText etMobileEditAddress,
      @NonNull EditText etNameEditAddress, @NonNull EditText etRemarkEditAddress,
      @NonNull ImageView ivBackEditAddress, @NonNull LinearLayout llDeleteEditAddress,
      @NonNull LinearLayout llInfoEditAddress, @NonNull LinearLayout llRemarkEditAddress,
      @NonNull RelativeLayout rlOperateEditAddress, @NonNull RelativeLayout rlProvinceEditAddress,
      @NonNull RelativeLayout rlTitleEditAddress, @NonNull TextView tvProvinceEditAddress,
      @NonNull TextView tvProvinceHintEditAddress, @NonNull TextView tvTitleEditAddress) {
    this.rootView = rootView;
    this.btnConfirmEditAddress = btnConfirmEditAddress;
    this.cbDefaultEditAddress = cbDefaultEditAddress;
    this.etAddressEditAddress = etAddressEditAddress;
    this.etMobileEditAddress = etMobileEditAddress;
    this.etNameEditAddress = etNameEditAddress;
    this.etRemarkEditAddress = etRemarkEditAddress;
    this.ivBackEditAddress = ivBackEditAddress;
    this.llDeleteEditAddress = llDeleteEditAddress;
    this.llInfoEditAddress = llInfoEditAddress;
    this.llRemarkEditAddress = llRemarkEditAddress;
    this.rlOperateEditAddress = rlOperateEditAddress;
    this.rlProvinceEditAddress = rlProvinceEditAddress;
    this.rlTitleEditAddress = rlTitleEditAddress;
    this.tvProvinceEditAddress = tvProvinceEditAddress;
    this.tvProvinceHintEditAddress = tvProvinceHintEditAddress;
    this.tvTitleEditAddress = tvTitleEditAddress;
  }

  @Override
  @NonNull
  public RelativeLayout getRoot() {
    // Returns the root handed to bind; every field below is a view found beneath it.
    return rootView;
  }

  @NonNull
  public static ActivityEditAddressBinding inflate(@NonNull LayoutInflater inflater) {
    // Detached form: with no parent, the caller must add getRoot() to a hierarchy.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityEditAddressBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The parent is given only for layout params; attaching follows, so attachToParent true with a
    // null parent fails at addView.
    View root = inflater.inflate(R.layout.activity_edit_address, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityEditAddressBinding bind(@NonNull View rootView) {
    int id;
    // Each block sets id and then searches, breaking out at the first miss with id still holding
    // the missing view's id. The sixteen blocks must stay in step with the constructor arguments
    // below.
    missingId: {
      id = R.id.btn_confirm_editAddress;
      Button btnConfirmEditAddress = ViewBindings.findChildViewById(rootView, id);
      if (btnConfirmEditAddress == null) {
        break missingId;
      }

      id = R.id.cb_default_editAddress;
      CheckBox cbDefaultEditAddress = ViewBindings.findChildViewById(rootView, id);
      if (cbDefaultEditAddress == null) {
        break missingId;
      }

      id = R.id.et_address_editAddress;
      EditText etAddressEditAddress = ViewBindings.findChildViewById(rootView, id);
      if (etAddressEditAddress == null) {
        break missingId;
      }

      id = R.id.et_mobile_editAddress;
      EditText etMobileEditAddress = ViewBindings.findChildViewById(rootView, id);
      if (etMobileEditAddress == null) {
        break missingId;
      }

      id = R.id.et_name_editAddress;
      EditText etNameEditAddress = ViewBindings.findChildViewById(rootView, id);
      if (etNameEditAddress == null) {
        break missingId;
      }

      id = R.id.et_remark_editAddress;
      EditText etRemarkEditAddress = ViewBindings.findChildViewById(rootView, id);
      if (etRemarkEditAddress == null) {
        break missingId;
      }

      // If the view found under this id is not an ImageView, the assignment throws
      // ClassCastException instead of breaking out to the missing-id path.
      id = R.id.iv_back_editAddress;
      ImageView ivBackEditAddress = ViewBindings.findChildViewById(rootView, id);
      if (ivBackEditAddress == null) {
        break missingId;
      }

      id = R.id.ll_delete_editAddress;
      LinearLayout llDeleteEditAddress = ViewBindings.findChildViewById(rootView, id);
      if (llDeleteEditAddress == null) {
        break missingId;
      }

      id = R.id.ll_info_editAddress;
      LinearLayout llInfoEditAddress = ViewBindings.findChildViewById(rootView, id);
      if (llInfoEditAddress == null) {
        break missingId;
      }

      id = R.id.ll_remark_editAddress;
      LinearLayout llRemarkEditAddress = ViewBindings.findChildViewById(rootView, id);
      if (llRemarkEditAddress == null) {
        break missingId;
      }

      id = R.id.rl_operate_editAddress;
      RelativeLayout rlOperateEditAddress = ViewBindings.findChildViewById(rootView, id);
      if (rlOperateEditAddress == null) {
        break missingId;
      }

      id = R.id.rl_province_editAddress;
      RelativeLayout rlProvinceEditAddress = ViewBindings.findChildViewById(rootView, id);
      if (rlProvinceEditAddress == null) {
        break missingId;
      }

      id = R.id.rl_title_editAddress;
      RelativeLayout rlTitleEditAddress = ViewBindings.findChildViewById(rootView, id);
      if (rlTitleEditAddress == null) {
        break missingId;
      }

      id = R.id.tv_province_editAddress;
      TextView tvProvinceEditAddress = ViewBindings.findChildViewById(rootView, id);
      if (tvProvinceEditAddress == null) {
        break missingId;
      }

      // The resource entry is tv_provinceHint_editAddress, so a miss here reports that mixed-case
      // name rather than the field name.
      id = R.id.tv_provinceHint_editAddress;
      TextView tvProvinceHintEditAddress = ViewBindings.findChildViewById(rootView, id);
      if (tvProvinceHintEditAddress == null) {
        break missingId;
      }

      id = R.id.tv_title_editAddress;
      TextView tvTitleEditAddress = ViewBindings.findChildViewById(rootView, id);
      if (tvTitleEditAddress == null) {
        break missingId;
      }

      // Sixteen views go in by position. Swapping two EditText arguments would still compile but
      // bind the wrong inputs, for example the name input into the mobile field.
      return new ActivityEditAddressBinding((RelativeLayout) rootView, btnConfirmEditAddress,
          cbDefaultEditAddress, etAddressEditAddress, etMobileEditAddress, etNameEditAddress,
          etRemarkEditAddress, ivBackEditAddress, llDeleteEditAddress, llInfoEditAddress,
          llRemarkEditAddress, rlOperateEditAddress, rlProvinceEditAddress, rlTitleEditAddress,
          tvProvinceEditAddress, tvProvinceHintEditAddress, tvTitleEditAddress);
    }
    // If ll_info_editAddress were the first absent view, id would hold it here and the message
    // would end with its package:id/ll_info_editAddress resource name.
    String missingId = rootView.getResources().getResourceName(id);
    // A NullPointerException carrying the missing resource name is the only failure signal; the
    // caller gets no binding and no partial state.
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
