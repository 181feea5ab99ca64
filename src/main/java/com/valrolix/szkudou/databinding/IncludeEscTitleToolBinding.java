/*
 * View binding over an included layout with four TextViews: delete, esc, title and tool. bind
 * searches for them in that order below the given root and stops at the first one that is absent,
 * throwing with its resource name. Only when all four are found does it build the binding, which
 * keeps the passed root for getRoot.
 */
package com.valrolix.szkudou.databinding;

import android.view.View;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.valrolix.szkudou.R;

/**
 * Binds the views of an included layout from the root of the layout that includes it.
 */
public final class IncludeEscTitleToolBinding implements ViewBinding {
  @NonNull
  private final View rootView;

  @NonNull
  public final TextView delete;

  @NonNull
  public final TextView esc;

  @NonNull
  public final TextView title;

  @NonNull
  public final TextView tool;

  private IncludeEscTitleToolBinding(@NonNull View rootView, @NonNull TextView delete,
      @NonNull TextView esc, @NonNull TextView title, @NonNull TextView tool) {
    this.rootView = rootView;
    this.delete = delete;
    this.esc = esc;
    this.title = title;
    this.tool = tool;
  }

  @Override
  @NonNull
  public View getRoot() {
    return rootView;
  }

  @NonNull
  public static IncludeEscTitleToolBinding bind(@NonNull View rootView) {
    int id;
    // Lookups run delete, esc, title, tool. If title is missing, the message names title and tool
    // is never searched.
    missingId: {
      id = R.id.delete;
      // findChildViewById searches the root's descendants, so the root view itself never matches
      // an id.
      TextView delete = ViewBindings.findChildViewById(rootView, id);
      if (delete == null) {
        break missingId;
      }

      id = R.id.esc;
      TextView esc = ViewBindings.findChildViewById(rootView, id);
      if (esc == null) {
        break missingId;
      }

      id = R.id.title;
      TextView title = ViewBindings.findChildViewById(rootView, id);
      if (title == null) {
        break missingId;
      }

      id = R.id.tool;
      TextView tool = ViewBindings.findChildViewById(rootView, id);
      if (tool == null) {
        break missingId;
      }

      // Arguments follow the constructor order, which matches the lookup order above.
      return new IncludeEscTitleToolBinding(rootView, delete, esc, title, tool);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
