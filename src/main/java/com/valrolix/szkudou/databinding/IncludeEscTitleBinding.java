/*
 * View binding over an included layout with an esc and a title TextView. bind must receive the
 * view that contains both. It finds esc first, then title, and on the first miss throws a
 * NullPointerException naming that id, so a successful result always holds both views.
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
public final class IncludeEscTitleBinding implements ViewBinding {
  @NonNull
  private final View rootView;

  @NonNull
  public final TextView esc;

  @NonNull
  public final TextView title;

  private IncludeEscTitleBinding(@NonNull View rootView, @NonNull TextView esc,
      @NonNull TextView title) {
    this.rootView = rootView;
    this.esc = esc;
    this.title = title;
  }

  @Override
  @NonNull
  public View getRoot() {
    return rootView;
  }

  @NonNull
  public static IncludeEscTitleBinding bind(@NonNull View rootView) {
    int id;
    // id is updated before each lookup, so breaking out leaves it on the id that was not found. If
    // esc is missing, title is never searched.
    missingId: {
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

      return new IncludeEscTitleBinding(rootView, esc, title);
    }
    String missingId = rootView.getResources().getResourceName(id);
    // The method throws instead of returning null, so callers never get a partly filled binding.
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
