/*
 * Binds the customer service screen layout to typed references for eight required views under a
 * RelativeLayout root: two images, two relative layouts, two recycler views and two text views.
 * inflate builds R.layout.activity_customer_service and passes the root to bind. bind looks each
 * view up by id, in the same order as the field declarations, and hands them all to the private
 * constructor. A layout missing any id throws at bind time and names the first one missing, so
 * every public field is non-null once a binding exists.
 */
package com.alretro.music.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.alretro.music.R;

public final class ActivityCustomerServiceBinding implements ViewBinding {
  @NonNull
  private final RelativeLayout rootView;

  @NonNull
  public final ImageView ivBackCustomerService;

  @NonNull
  public final ImageView ivOnlineCustomerService;

  @NonNull
  public final RelativeLayout rlOnlineCustomerService;

  @NonNull
  public final RelativeLayout rlTitleCustomerService;

  @NonNull
  public final RecyclerView rvQuestionCustomerService;

  @NonNull
  public final RecyclerView rvTabCustomerService;

  @NonNull
  public final TextView tvContactCustomerService;

  @NonNull
  public final TextView tvHintCustomerService;

  /**
   * Reached only from bind after all eight lookups succeed; the argument order here must match the
   * constructor call there.
   */
  private ActivityCustomerServiceBinding(@NonNull RelativeLayout rootView,
      @NonNull ImageView ivBackCustomerService, @NonNull ImageView ivOnlineCustomerService,
      @NonNull RelativeLayout rlOnlineCustomerService,
      @NonNull RelativeLayout rlTitleCustomerService,
      @NonNull RecyclerView rvQuestionCustomerService, @NonNull RecyclerView rvTabCustomerService,
      @NonNull TextView tvContactCustomerService, @NonNull TextView tvHintCustomerService) {
    this.rootView = rootView;
    this.ivBackCustomerService = ivBackCustomerService;
    this.ivOnlineCustomerService = ivOnlineCustomerService;
    this.rlOnlineCustomerService = rlOnlineCustomerService;
    this.rlTitleCustomerService = rlTitleCustomerService;
    this.rvQuestionCustomerService = rvQuestionCustomerService;
    this.rvTabCustomerService = rvTabCustomerService;
    this.tvContactCustomerService = tvContactCustomerService;
    this.tvHintCustomerService = tvHintCustomerService;
  }

  @Override
  @NonNull
  public RelativeLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivityCustomerServiceBinding inflate(@NonNull LayoutInflater inflater) {
    // Detached form: the caller must add getRoot() to a hierarchy itself.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityCustomerServiceBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Passing the parent lets the inflater produce fitting layout params without attaching. The
    // manual addView below does the attaching, so attachToParent true with a null parent fails
    // there.
    View root = inflater.inflate(R.layout.activity_customer_service, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityCustomerServiceBinding bind(@NonNull View rootView) {
    int id;
    // Each lookup sets id first, and a break keeps id on the view that was not found. For example,
    // if iv_back_customerService exists but iv_online_customerService does not, the exception
    // names iv_online_customerService and the later six views are never searched.
    missingId: {
      id = R.id.iv_back_customerService;
      ImageView ivBackCustomerService = ViewBindings.findChildViewById(rootView, id);
      if (ivBackCustomerService == null) {
        break missingId;
      }

      id = R.id.iv_online_customerService;
      ImageView ivOnlineCustomerService = ViewBindings.findChildViewById(rootView, id);
      if (ivOnlineCustomerService == null) {
        break missingId;
      }

      id = R.id.rl_online_customerService;
      RelativeLayout rlOnlineCustomerService = ViewBindings.findChildViewById(rootView, id);
      if (rlOnlineCustomerService == null) {
        break missingId;
      }

      id = R.id.rl_title_customerService;
      RelativeLayout rlTitleCustomerService = ViewBindings.findChildViewById(rootView, id);
      if (rlTitleCustomerService == null) {
        break missingId;
      }

      id = R.id.rv_question_customerService;
      RecyclerView rvQuestionCustomerService = ViewBindings.findChildViewById(rootView, id);
      if (rvQuestionCustomerService == null) {
        break missingId;
      }

      id = R.id.rv_tab_customerService;
      RecyclerView rvTabCustomerService = ViewBindings.findChildViewById(rootView, id);
      if (rvTabCustomerService == null) {
        break missingId;
      }

      id = R.id.tv_contact_customerService;
      TextView tvContactCustomerService = ViewBindings.findChildViewById(rootView, id);
      if (tvContactCustomerService == null) {
        break missingId;
      }

      id = R.id.tv_hint_customerService;
      TextView tvHintCustomerService = ViewBindings.findChildViewById(rootView, id);
      if (tvHintCustomerService == null) {
        break missingId;
      }

      // The root cast throws ClassCastException if the layout root is not a RelativeLayout.
      return new ActivityCustomerServiceBinding((RelativeLayout) rootView, ivBackCustomerService,
          ivOnlineCustomerService, rlOnlineCustomerService, rlTitleCustomerService,
          rvQuestionCustomerService, rvTabCustomerService, tvContactCustomerService,
          tvHintCustomerService);
    }
    // getResourceName turns the int id into its package:type/entry form so the message is
    // readable.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
