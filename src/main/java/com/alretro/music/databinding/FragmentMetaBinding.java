/*
 * Wraps the meta screen layout, holding a RelativeLayout root and four required children: a
 * LinearLayout, a RelativeLayout, a RecyclerView and a SmartRefreshLayout. The inflate methods
 * build the tree and pass it to bind. bind looks each child up beneath the root and throws with
 * the resource name of the first one absent.
 */
package com.alretro.music.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.alretro.music.R;
import com.scwang.smart.refresh.layout.SmartRefreshLayout;

public final class FragmentMetaBinding implements ViewBinding {
  @NonNull
  private final RelativeLayout rootView;

  @NonNull
  public final LinearLayout llTabMeta;

  @NonNull
  public final RelativeLayout rlTop3Meta;

  @NonNull
  public final RecyclerView rvDataMeta;

  @NonNull
  public final SmartRefreshLayout srlMeta;

  private FragmentMetaBinding(@NonNull RelativeLayout rootView, @NonNull LinearLayout llTabMeta,
      @NonNull RelativeLayout rlTop3Meta, @NonNull RecyclerView rvDataMeta,
      @NonNull SmartRefreshLayout srlMeta) {
    this.rootView = rootView;
    this.llTabMeta = llTabMeta;
    this.rlTop3Meta = rlTop3Meta;
    this.rvDataMeta = rvDataMeta;
    this.srlMeta = srlMeta;
  }

  @Override
  @NonNull
  public RelativeLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static FragmentMetaBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FragmentMetaBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // false is passed even when attaching, so the returned view is the layout root. The manual
    // addView below means attachToParent true needs a non-null parent.
    View root = inflater.inflate(R.layout.fragment_meta, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static FragmentMetaBinding bind(@NonNull View rootView) {
    // The body of this method is generated in a way you would not otherwise write.
    // This is done to optimize the compiled bytecode for size and performance.
    int id;
    // id is updated before each search, so on a break it names the view that was missing.
    missingId: {
      id = R.id.ll_tab_meta;
      LinearLayout llTabMeta = ViewBindings.findChildViewById(rootView, id);
      if (llTabMeta == null) {
        break missingId;
      }

      id = R.id.rl_top3_meta;
      RelativeLayout rlTop3Meta = ViewBindings.findChildViewById(rootView, id);
      if (rlTop3Meta == null) {
        break missingId;
      }

      id = R.id.rv_data_meta;
      RecyclerView rvDataMeta = ViewBindings.findChildViewById(rootView, id);
      if (rvDataMeta == null) {
        break missingId;
      }

      id = R.id.srl_meta;
      // Here the refresh view is a child found by id, not the root, so it can be absent and
      // trigger the exception like any other child.
      SmartRefreshLayout srlMeta = ViewBindings.findChildViewById(rootView, id);
      if (srlMeta == null) {
        break missingId;
      }

      // The root is cast to RelativeLayout. A root of another type throws ClassCastException here,
      // after all four children were found.
      return new FragmentMetaBinding((RelativeLayout) rootView, llTabMeta, rlTop3Meta, rvDataMeta,
          srlMeta);
    }
    // For example, with rv_data_meta absent, the lookups for ll_tab_meta and rl_top3_meta pass, id
    // stays R.id.rv_data_meta, and its resource name ends the message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
