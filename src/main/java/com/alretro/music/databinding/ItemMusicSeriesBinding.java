/*
 * View binding for the item_music_series layout, a LinearLayout root holding one name TextView. It
 * keeps no data and no dirty state; it only resolves views once so callers can set text on
 * tvNameItemMusicSeries. Both inflate overloads end in bind, which looks up the child by id and
 * fails fast if the layout lacks it.
 */
package com.alretro.music.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.alretro.music.R;

public final class ItemMusicSeriesBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final TextView tvNameItemMusicSeries;

  private ItemMusicSeriesBinding(@NonNull LinearLayout rootView,
      @NonNull TextView tvNameItemMusicSeries) {
    this.rootView = rootView;
    this.tvNameItemMusicSeries = tvNameItemMusicSeries;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ItemMusicSeriesBinding inflate(@NonNull LayoutInflater inflater) {
    // Inflates detached; the caller owns attaching the root.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ItemMusicSeriesBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflates with attach false even when a parent is given, so the parent's layout params are
    // still applied but adding is done below.
    View root = inflater.inflate(R.layout.item_music_series, parent, false);
    if (attachToParent) {
      // When attachToParent is true, parent must be non-null or this throws NullPointerException.
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ItemMusicSeriesBinding bind(@NonNull View rootView) {
    // The child is searched only under rootView, by the layout's name view id.
    TextView tvNameItemMusicSeries = ViewBindings.findChildViewById(rootView, R.id.tv_name_itemMusicSeries);
    if (tvNameItemMusicSeries == null) {
      String missingId =
          rootView.getResources().getResourceName(R.id.tv_name_itemMusicSeries);
      // The message names the missing id's resource entry so a broken layout is easy to spot.
      throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }
    // The root must be a LinearLayout, or this cast throws ClassCastException.
    return new ItemMusicSeriesBinding((LinearLayout) rootView, tvNameItemMusicSeries);
  }
}
