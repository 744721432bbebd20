/*
 * Binds the exchange code screen layout, whose only required view is the scan image under a
 * LinearLayout root. inflate builds R.layout.activity_exchange_code, and bind looks that image up
 * by id, throwing if it is absent.
 */
package com.alretro.music.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.alretro.music.R;

public final class ActivityExchangeCodeBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final ImageView ivScanExchangeCode;

  private ActivityExchangeCodeBinding(@NonNull LinearLayout rootView,
      @NonNull ImageView ivScanExchangeCode) {
    this.rootView = rootView;
    this.ivScanExchangeCode = ivScanExchangeCode;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivityExchangeCodeBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityExchangeCodeBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The parent only shapes the layout params; attaching is done below and needs a non-null
    // parent.
    View root = inflater.inflate(R.layout.activity_exchange_code, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityExchangeCodeBinding bind(@NonNull View rootView) {
    int id;
    // With a single lookup, any break means iv_scan_exchangeCode was not found, and the message
    // names it.
    missingId: {
      id = R.id.iv_scan_exchangeCode;
      ImageView ivScanExchangeCode = ViewBindings.findChildViewById(rootView, id);
      if (ivScanExchangeCode == null) {
        break missingId;
      }

      // A root that is not a LinearLayout makes this cast throw ClassCastException.
      return new ActivityExchangeCodeBinding((LinearLayout) rootView, ivScanExchangeCode);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
