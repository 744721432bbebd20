/*
 * Binds the pop_bottom_select_product layout: a LinearLayout root holding a PageRefreshLayout, a
 * RecyclerView, two TextViews and an ImageView, each found by id. bind looks them up in field
 * order inside a labeled block. The first view not found ends the search, and its id is named in a
 * NullPointerException, so a partly built binding is never returned. inflate creates the view
 * unattached and adds it to the parent itself when asked.
 */
package com.alretro.music.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.drake.brv.PageRefreshLayout;
import com.alretro.music.R;

public final class PopBottomSelectProductBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  /**
   * Paging refresh container from the com.drake.brv library; it is found by id like the others,
   * not by type.
   */
  @NonNull
  public final PageRefreshLayout refreshPage;

  /**
   * Looked up separately from refreshPage, although the layout may nest it inside;
   * findChildViewById searches all descendants.
   */
  @NonNull
  public final RecyclerView rvList;

  @NonNull
  public final TextView selectProductAll;

  @NonNull
  public final ImageView selectProductClose;

  @NonNull
  public final TextView selectProductSave;

  private PopBottomSelectProductBinding(@NonNull LinearLayout rootView,
      @NonNull PageRefreshLayout refreshPage, @NonNull RecyclerView rvList,
      @NonNull TextView selectProductAll, @NonNull ImageView selectProductClose,
      @NonNull TextView selectProductSave) {
    this.rootView = rootView;
    this.refreshPage = refreshPage;
    this.rvList = rvList;
    this.selectProductAll = selectProductAll;
    this.selectProductClose = selectProductClose;
    this.selectProductSave = selectProductSave;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static PopBottomSelectProductBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static PopBottomSelectProductBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The parent supplies layout params; attaching is done below so inflate returns the layout
    // root.
    View root = inflater.inflate(R.layout.pop_bottom_select_product, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static PopBottomSelectProductBinding bind(@NonNull View rootView) {
    int id;
    missingId: {
      // Each id is stored in id before its lookup, so the error path always knows which view was
      // missing.
      id = R.id.refresh_page;
      PageRefreshLayout refreshPage = ViewBindings.findChildViewById(rootView, id);
      if (refreshPage == null) {
        break missingId;
      }

      id = R.id.rv_list;
      RecyclerView rvList = ViewBindings.findChildViewById(rootView, id);
      // For example, with rv_list absent, control breaks here with id equal to R.id.rv_list, and
      // the three later lookups never run.
      if (rvList == null) {
        break missingId;
      }

      id = R.id.select_product_all;
      TextView selectProductAll = ViewBindings.findChildViewById(rootView, id);
      if (selectProductAll == null) {
        break missingId;
      }

      id = R.id.select_product_close;
      // Found as an ImageView; a view with this id of another type fails with ClassCastException
      // rather than null.
      ImageView selectProductClose = ViewBindings.findChildViewById(rootView, id);
      if (selectProductClose == null) {
        break missingId;
      }

      id = R.id.select_product_save;
      TextView selectProductSave = ViewBindings.findChildViewById(rootView, id);
      if (selectProductSave == null) {
        break missingId;
      }

      // The root is cast to LinearLayout only after all five lookups succeed; a different root
      // type throws ClassCastException here.
      return new PopBottomSelectProductBinding((LinearLayout) rootView, refreshPage, rvList,
          selectProductAll, selectProductClose, selectProductSave);
    }
    // Converts the failing id into its resource name so the message names the view rather than a
    // number.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
