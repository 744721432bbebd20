/*
 * Holds a row whose root is a CardView containing one ImageView, found by id without any data
 * binding. inflate builds the view detached, adds it to the parent if asked, then hands the root
 * to bind, which looks up the image and constructs the holder.
 */
package com.alretro.music.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.cardview.widget.CardView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.alretro.music.R;

public final class ItemPickerAlbumBinding implements ViewBinding {
  @NonNull
  private final CardView rootView;

  @NonNull
  public final ImageView ivCoverItemPickerAlbum;

  private ItemPickerAlbumBinding(@NonNull CardView rootView,
      @NonNull ImageView ivCoverItemPickerAlbum) {
    this.rootView = rootView;
    this.ivCoverItemPickerAlbum = ivCoverItemPickerAlbum;
  }

  @Override
  @NonNull
  public CardView getRoot() {
    return rootView;
  }

  @NonNull
  public static ItemPickerAlbumBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ItemPickerAlbumBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflating with attachToRoot false returns the row itself; when attachToParent is true the
    // parent must be non-null or addView throws.
    View root = inflater.inflate(R.layout.item_picker_album, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ItemPickerAlbumBinding bind(@NonNull View rootView) {
    int id;
    // The labeled block gives a failed lookup a single exit to the error path; the cast below also
    // requires the root itself to be a CardView.
    missingId: {
      id = R.id.iv_cover_itemPickerAlbum;
      ImageView ivCoverItemPickerAlbum = ViewBindings.findChildViewById(rootView, id);
      if (ivCoverItemPickerAlbum == null) {
        break missingId;
      }

      return new ItemPickerAlbumBinding((CardView) rootView, ivCoverItemPickerAlbum);
    }
    // Turns the id into its resource name so the exception names the missing view.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
