package com.valrolix.szkudou.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.valrolix.szkudou.R;

/**
 * Use the {@link IncludeTitleBinding#inflate} static factory methods to create
 * instances of this class.
 */
public final class IncludeTitleBinding implements ViewBinding {
  /**
   * This is always the view passed to bind, cast there, so the layout's root must be a
   * LinearLayout.
   */
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final LinearLayout esctitle;

  private IncludeTitleBinding(@NonNull LinearLayout rootView, @NonNull LinearLayout esctitle) {
    this.rootView = rootView;
    this.esctitle = esctitle;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  /**
   * Inflate a new instance of layout from XML.
   *
   * @param inflater The LayoutInflater used to inflate the XML layout. Cannot be null.
   * @return A new or merged binding root.
   */
  @NonNull
  public static IncludeTitleBinding inflate(@NonNull LayoutInflater inflater) {
    // With no parent, layout parameters on the layout root are not resolved against one, and
    // nothing is attached.
    return inflate(inflater, null, false);
  }

  /**
   * Inflate a new instance of layout from XML.
   *
   * @param inflater The LayoutInflater used to inflate the XML layout. Cannot be null.
   * @param parent Optional view to be the parent of the generated hierarchy.
   * @param attachToParent Whether the inflated hierarchy should be attached to the parent. If false, attach to parent manually.
   * @return A new or merged binding root.
   */
  @NonNull
  public static IncludeTitleBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The layout is inflated detached even when attaching, so the parent still supplies layout
    // parameters while addView does the attaching. parent may be null only when attachToParent is
    // false; otherwise addView throws NullPointerException.
    View root = inflater.inflate(R.layout.include_title, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  /**
   * Binds the given {@code View} to a new {@link IncludeTitleBinding}.
   *
   * @param rootView The root view of the inflated binding layout. Cannot be null.
   * @return A new binding for the given view.
   * @throws NullPointerException if a required child view is missing.
   */
  @NonNull
  public static IncludeTitleBinding bind(@NonNull View rootView) {
    int id;
    missingId: {
      id = R.id.esctitle;
      LinearLayout esctitle = ViewBindings.findChildViewById(rootView, id);
      if (esctitle == null) {
        break missingId;
      }

      // A root of any other type throws ClassCastException here rather than the missing-view
      // NullPointerException.
      return new IncludeTitleBinding((LinearLayout) rootView, esctitle);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
