/*
 * View binding for the me_item layout, whose root is itself a GridView. inflate inflates the
 * layout without attaching it, adds it to the parent if asked, then hands the root to bind. bind
 * casts the root and uses that one object as both root and gridView.
 */
package com.valrolix.szkudou.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.GridView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;

import com.valrolix.szkudou.R;

/**
 * The layout's root is the grid itself, so bind takes it as gridView.
 */
public final class MeItemBinding implements ViewBinding {
  @NonNull
  private final GridView rootView;

  @NonNull
  public final GridView gridView;

  private MeItemBinding(@NonNull GridView rootView, @NonNull GridView gridView) {
    this.rootView = rootView;
    this.gridView = gridView;
  }

  @Override
  @NonNull
  public GridView getRoot() {
    return rootView;
  }

  @NonNull
  public static MeItemBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Passing false here makes inflate return the inflated root rather than the parent, while
    // still taking layout params from the parent. bind needs that root.
    View root = inflater.inflate(R.layout.me_item, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static MeItemBinding bind(@NonNull View rootView) {
    if (rootView == null) {
      throw new NullPointerException("rootView");
    }
    // Throws ClassCastException if the root is not a GridView.
    GridView gridView = (GridView) rootView;
    return new MeItemBinding(gridView, gridView);
  }
}
