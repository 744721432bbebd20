/*
 * Holds a RelativeLayout root and the one CardView of an upload record item. inflate builds the
 * layout and passes it to bind, which finds the card by id and throws with the card id's resource
 * name if the card is missing.
 */
package com.alretro.music.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.RelativeLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.cardview.widget.CardView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.alretro.music.R;

public final class ItemUploadRecordBinding implements ViewBinding {

  @NonNull
  private final RelativeLayout rootView;

  @NonNull
  public final CardView cvItemUploadRecord;

  private ItemUploadRecordBinding(@NonNull RelativeLayout rootView,
      @NonNull CardView cvItemUploadRecord) {
    this.rootView = rootView;
    this.cvItemUploadRecord = cvItemUploadRecord;
  }

  @Override
  @NonNull
  public RelativeLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ItemUploadRecordBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ItemUploadRecordBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.item_upload_record, parent, false);
    // The view is added to the parent by hand after inflation with attach false, so parent must be
    // non-null when attachToParent is true.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ItemUploadRecordBinding bind(@NonNull View rootView) {
    int id;
    missingId: {
      // id is set before the lookup so that the failure path can name the card.
      id = R.id.cv_itemUploadRecord;
      CardView cvItemUploadRecord = ViewBindings.findChildViewById(rootView, id);
      if (cvItemUploadRecord == null) {
        break missingId;
      }

      // The cast to RelativeLayout runs only after the card is found, and throws
      // ClassCastException for any other root type.
      return new ItemUploadRecordBinding((RelativeLayout) rootView, cvItemUploadRecord);
    }
    // Reached only through break, so id is R.id.cv_itemUploadRecord.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
