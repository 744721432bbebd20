/*
 * Binds the item_my_works layout without data binding: inflate builds the view tree and hands it
 * to bind, which finds the card child by id and pairs it with the root layout.
 */
package com.alretro.music.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.RelativeLayout;

import androidx.cardview.widget.CardView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.alretro.music.R;

public final class ItemMyWorksBinding implements ViewBinding {

  private final RelativeLayout rootView;

  public final CardView cvItemMyWorks;

  private ItemMyWorksBinding(RelativeLayout rootView, CardView cvItemMyWorks) {
    this.rootView = rootView;
    this.cvItemMyWorks = cvItemMyWorks;
  }

  @Override
  public RelativeLayout getRoot() {
    return rootView;
  }

  public static ItemMyWorksBinding inflate(LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  public static ItemMyWorksBinding inflate(LayoutInflater inflater, ViewGroup parent,
      boolean attachToParent) {
    // Inflates unattached and adds the view afterwards, so parent must be non-null whenever
    // attachToParent is true.
    View root = inflater.inflate(R.layout.item_my_works, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  public static ItemMyWorksBinding bind(View rootView) {
    int id;
    // Breaking out of the labelled block skips the return and reaches the error path with id still
    // holding the lookup that failed.
    missingId: {
      id = R.id.cv_itemMyWorks;
      CardView cvItemMyWorks = ViewBindings.findChildViewById(rootView, id);
      if (cvItemMyWorks == null) {
        break missingId;
      }

      // The root must be a RelativeLayout or this cast throws.
      return new ItemMyWorksBinding((RelativeLayout) rootView, cvItemMyWorks);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
