/*
 * Provides the view binding for the service fee item, whose whole layout is one TextView used as
 * both the root and the fee text view. inflate builds the view and hands it to bind, which stores
 * the same object in both fields.
 */
package com.alretro.music.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;

import com.alretro.music.R;

public final class ItemServiceFeeBinding implements ViewBinding {
  @NonNull
  private final TextView rootView;

  @NonNull
  public final TextView tvItemServiceFee;

  private ItemServiceFeeBinding(@NonNull TextView rootView, @NonNull TextView tvItemServiceFee) {
    this.rootView = rootView;
    this.tvItemServiceFee = tvItemServiceFee;
  }

  @Override
  @NonNull
  public TextView getRoot() {
    return rootView;
  }

  @NonNull
  public static ItemServiceFeeBinding inflate(@NonNull LayoutInflater inflater) {
    // No parent and no attaching, so the caller adds the returned root wherever it is needed.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ItemServiceFeeBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // attachToParent is applied through addView rather than the inflater. A true value with a null
    // parent throws NullPointerException.
    View root = inflater.inflate(R.layout.item_service_fee, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ItemServiceFeeBinding bind(@NonNull View rootView) {
    if (rootView == null) {
      throw new NullPointerException("rootView");
    }

    // This is the same object as the root, and the cast assumes the root of item_service_fee is a
    // TextView.
    TextView tvItemServiceFee = (TextView) rootView;

    return new ItemServiceFeeBinding((TextView) rootView, tvItemServiceFee);
  }
}
