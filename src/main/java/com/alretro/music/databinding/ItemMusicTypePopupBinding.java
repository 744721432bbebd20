/*
 * View binding for the item_music_type_popup layout, whose root is itself the single TextView.
 * Both getRoot and tvItemMusicTypePopup return the same view object. Inflate overloads end in
 * bind, which performs no child lookup.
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

public final class ItemMusicTypePopupBinding implements ViewBinding {
  @NonNull
  private final TextView rootView;

  @NonNull
  public final TextView tvItemMusicTypePopup;

  private ItemMusicTypePopupBinding(@NonNull TextView rootView,
      @NonNull TextView tvItemMusicTypePopup) {
    this.rootView = rootView;
    this.tvItemMusicTypePopup = tvItemMusicTypePopup;
  }

  @Override
  @NonNull
  public TextView getRoot() {
    return rootView;
  }

  @NonNull
  public static ItemMusicTypePopupBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ItemMusicTypePopupBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The parent, when given, supplies layout params, but adding the view to it happens in the
    // next step.
    View root = inflater.inflate(R.layout.item_music_type_popup, parent, false);
    if (attachToParent) {
      // Passing true with a null parent throws NullPointerException here.
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ItemMusicTypePopupBinding bind(@NonNull View rootView) {
    if (rootView == null) {
      // A null view is rejected with a NullPointerException whose message is "rootView".
      throw new NullPointerException("rootView");
    }

    // No child search happens because the layout's root is the text view, so the casts fail if a
    // different view type is passed.
    TextView tvItemMusicTypePopup = (TextView) rootView;

    return new ItemMusicTypePopupBinding((TextView) rootView, tvItemMusicTypePopup);
  }
}
