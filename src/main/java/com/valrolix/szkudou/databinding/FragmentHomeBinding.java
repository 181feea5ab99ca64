/*
 * Abstract base for the home fragment layout binding, exposing four TextViews and a RecyclerView.
 * Its constructor takes them in alphabetical field order, which differs from the slot order the
 * implementing class maps them into.
 */
package com.valrolix.szkudou.databinding;

import android.view.View;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;

public abstract class FragmentHomeBinding extends ViewDataBinding {
  @NonNull
  public final TextView addXY;

  @NonNull
  public final TextView cyclopedia;

  @NonNull
  public final TextView day;

  @NonNull
  public final RecyclerView recyclerView;

  @NonNull
  public final TextView title;

  protected FragmentHomeBinding(Object _bindingComponent, View _root, int _localFieldCount,
      TextView addXY, TextView cyclopedia, TextView day, RecyclerView recyclerView, TextView title) {
    super(_bindingComponent, _root, _localFieldCount);
    this.addXY = addXY;
    this.cyclopedia = cyclopedia;
    this.day = day;
    this.recyclerView = recyclerView;
    this.title = title;
  }
}
