/*
 * Binds the category screen layout to typed view references. inflate builds the tree from
 * R.layout.activity_category and passes the root to bind. bind finds four required descendants by
 * id and keeps them, with the LinearLayout root, in final fields. Both entry paths end in bind, so
 * a layout that lacks any of these ids fails when the binding is made rather than at first use.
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

import com.drake.brv.PageRefreshLayout;
import com.alretro.music.R;

public final class ActivityCategoryBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final PageRefreshLayout prlCategory;

  @NonNull
  public final RelativeLayout rlEmptyCategory;

  @NonNull
  public final RecyclerView rvCategory;

  @NonNull
  public final RecyclerView rvTabCategory;

  private ActivityCategoryBinding(@NonNull LinearLayout rootView,
      @NonNull PageRefreshLayout prlCategory, @NonNull RelativeLayout rlEmptyCategory,
      @NonNull RecyclerView rvCategory, @NonNull RecyclerView rvTabCategory) {
    this.rootView = rootView;
    this.prlCategory = prlCategory;
    this.rlEmptyCategory = rlEmptyCategory;
    this.rvCategory = rvCategory;
    this.rvTabCategory = rvTabCategory;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivityCategoryBinding inflate(@NonNull LayoutInflater inflater) {
    // Detached form: with no parent, the caller must place getRoot() in a view hierarchy itself.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityCategoryBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The parent only lets the inflater build matching layout params; attaching happens below, and
    // attachToParent true with a null parent fails at addView.
    View root = inflater.inflate(R.layout.activity_category, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityCategoryBinding bind(@NonNull View rootView) {
    int id;
    // Each step sets id before its lookup, so a break leaves id on the first view not found; if
    // prl_category resolves but rl_empty_category does not, the message ends with the full
    // resource name of rl_empty_category.
    missingId: {
      id = R.id.prl_category;
      PageRefreshLayout prlCategory = ViewBindings.findChildViewById(rootView, id);
      if (prlCategory == null) {
        break missingId;
      }

      id = R.id.rl_empty_category;
      RelativeLayout rlEmptyCategory = ViewBindings.findChildViewById(rootView, id);
      if (rlEmptyCategory == null) {
        break missingId;
      }

      id = R.id.rv_category;
      RecyclerView rvCategory = ViewBindings.findChildViewById(rootView, id);
      if (rvCategory == null) {
        break missingId;
      }

      id = R.id.rv_tab_category;
      RecyclerView rvTabCategory = ViewBindings.findChildViewById(rootView, id);
      if (rvTabCategory == null) {
        break missingId;
      }

      // The cast throws ClassCastException if the inflated root is not a LinearLayout.
      return new ActivityCategoryBinding((LinearLayout) rootView, prlCategory, rlEmptyCategory,
          rvCategory, rvTabCategory);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
