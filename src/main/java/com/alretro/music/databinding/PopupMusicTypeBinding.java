/*
 * Wraps R.layout.popup_music_type, whose LinearLayout root holds a single required RecyclerView.
 * inflate reads the layout and calls bind, which looks up that one child. bind then either
 * constructs the binding or throws a NullPointerException naming the child's id.
 */
package com.alretro.music.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.alretro.music.R;

public final class PopupMusicTypeBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final RecyclerView rvMusicTypePopup;

  private PopupMusicTypeBinding(@NonNull LinearLayout rootView,
      @NonNull RecyclerView rvMusicTypePopup) {
    this.rootView = rootView;
    this.rvMusicTypePopup = rvMusicTypePopup;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static PopupMusicTypeBinding inflate(@NonNull LayoutInflater inflater) {
    // Inflates detached with a null parent; the caller must attach getRoot() itself.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static PopupMusicTypeBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The attach flag stays false so the returned view is this layout's root. If attachToParent is
    // true, parent must be non-null or addView throws.
    View root = inflater.inflate(R.layout.popup_music_type, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static PopupMusicTypeBinding bind(@NonNull View rootView) {
    // Each lookup records its id so a missing view can be reported by name.
    int id;
    // With one lookup, a break here can only mean rv_musicTypePopup is absent.
    missingId: {
      id = R.id.rv_musicTypePopup;
      RecyclerView rvMusicTypePopup = ViewBindings.findChildViewById(rootView, id);
      if (rvMusicTypePopup == null) {
        break missingId;
      }

      // The cast fails with ClassCastException if the top element is not a LinearLayout.
      return new PopupMusicTypeBinding((LinearLayout) rootView, rvMusicTypePopup);
    }
    // Reports the missing id by its resource name rather than its raw integer value.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
