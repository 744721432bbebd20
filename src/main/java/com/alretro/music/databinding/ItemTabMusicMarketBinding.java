/*
 * Wraps a tab item layout that consists of a single TextView, so the root and the name field are
 * the same view. bind only checks for null and casts; it does no child lookup.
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

public final class ItemTabMusicMarketBinding implements ViewBinding {

  @NonNull
  private final TextView rootView;

  @NonNull
  public final TextView tvNameItemTabMusicMarket;

  private ItemTabMusicMarketBinding(@NonNull TextView rootView,
      @NonNull TextView tvNameItemTabMusicMarket) {
    this.rootView = rootView;
    this.tvNameItemTabMusicMarket = tvNameItemTabMusicMarket;
  }

  @Override
  @NonNull
  public TextView getRoot() {
    return rootView;
  }

  @NonNull
  public static ItemTabMusicMarketBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ItemTabMusicMarketBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.item_tab_music_market, parent, false);
    // Inflation never attaches; when attachToParent is true the view is added here, which needs a
    // non-null parent.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ItemTabMusicMarketBinding bind(@NonNull View rootView) {
    // With no child lookup that could fail, this explicit check is the only guard, and it reports
    // a null root as NullPointerException("rootView").
    if (rootView == null) {
      throw new NullPointerException("rootView");
    }

    // Same object as the root; a root that is not a TextView fails here with ClassCastException.
    TextView tvNameItemTabMusicMarket = (TextView) rootView;

    return new ItemTabMusicMarketBinding((TextView) rootView, tvNameItemTabMusicMarket);
  }
}
