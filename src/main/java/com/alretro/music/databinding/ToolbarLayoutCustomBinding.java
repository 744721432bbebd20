/*
 * Holds the pieces of the toolbar_layout_custom layout: a FrameLayout root, a Toolbar, a
 * right-hand ImageView and TextView, a shadow View and a MarqueeView title. The usual
 * inflate-then-bind path applies, but bind casts the root before any child lookup. Callers
 * therefore see ClassCastException for a wrong root type before any missing-child error. The root
 * is exposed twice, through getRoot and through the public rootToolBar field.
 */
package com.alretro.music.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.Toolbar;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.alretro.music.R;
import com.alretro.music.widgets.MarqueeView;

public final class ToolbarLayoutCustomBinding implements ViewBinding {
  @NonNull
  private final FrameLayout rootView;

  /**
   * The same object as rootView, assigned from the root cast in bind, so changes made through
   * either reference affect one view.
   */
  @NonNull
  public final FrameLayout rootToolBar;

  @NonNull
  public final Toolbar toolBar;

  @NonNull
  public final ImageView toolBarRight;

  @NonNull
  public final TextView toolBarRightText;

  /**
   * Typed as a plain View, so the lookup accepts a view of any class under the tool_bar_shadow id.
   */
  @NonNull
  public final View toolBarShadow;

  /**
   * Declared as the project's own MarqueeView. The layout's toolbarTitle element must be that
   * class or a subclass, or the assignment from the generic lookup fails at runtime.
   */
  @NonNull
  public final MarqueeView toolbarTitle;

  private ToolbarLayoutCustomBinding(@NonNull FrameLayout rootView,
      @NonNull FrameLayout rootToolBar, @NonNull Toolbar toolBar, @NonNull ImageView toolBarRight,
      @NonNull TextView toolBarRightText, @NonNull View toolBarShadow,
      @NonNull MarqueeView toolbarTitle) {
    this.rootView = rootView;
    this.rootToolBar = rootToolBar;
    this.toolBar = toolBar;
    this.toolBarRight = toolBarRight;
    this.toolBarRightText = toolBarRightText;
    this.toolBarShadow = toolBarShadow;
    this.toolbarTitle = toolbarTitle;
  }

  @Override
  @NonNull
  public FrameLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ToolbarLayoutCustomBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ToolbarLayoutCustomBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // attachToRoot stays false so the FrameLayout root is returned and passed to bind. When
    // attachToParent is true, parent must be non-null for the addView call.
    View root = inflater.inflate(R.layout.toolbar_layout_custom, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ToolbarLayoutCustomBinding bind(@NonNull View rootView) {
    // Leaves the block with the id of the first missing child view.
    int id;
    missingId: {
      // Cast before any lookup. A root that is not a FrameLayout throws here, even if every child
      // id is present.
      FrameLayout rootToolBar = (FrameLayout) rootView;

      // Five children are looked up in the order toolBar, toolBar_right, toolBar_right_text,
      // tool_bar_shadow, toolbarTitle. The first null decides the reported id; for example, a
      // missing shadow view with the other four present reports tool_bar_shadow.
      id = R.id.toolBar;
      Toolbar toolBar = ViewBindings.findChildViewById(rootView, id);
      if (toolBar == null) {
        break missingId;
      }

      id = R.id.toolBar_right;
      ImageView toolBarRight = ViewBindings.findChildViewById(rootView, id);
      if (toolBarRight == null) {
        break missingId;
      }

      id = R.id.toolBar_right_text;
      TextView toolBarRightText = ViewBindings.findChildViewById(rootView, id);
      if (toolBarRightText == null) {
        break missingId;
      }

      id = R.id.tool_bar_shadow;
      View toolBarShadow = ViewBindings.findChildViewById(rootView, id);
      if (toolBarShadow == null) {
        break missingId;
      }

      id = R.id.toolbarTitle;
      MarqueeView toolbarTitle = ViewBindings.findChildViewById(rootView, id);
      if (toolbarTitle == null) {
        break missingId;
      }

      // The root is cast a second time for the private rootView field, so both root fields refer
      // to one FrameLayout.
      return new ToolbarLayoutCustomBinding((FrameLayout) rootView, rootToolBar, toolBar,
          toolBarRight, toolBarRightText, toolBarShadow, toolbarTitle);
    }
    // id holds only the failed lookup's id, because each step overwrites it before searching.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
