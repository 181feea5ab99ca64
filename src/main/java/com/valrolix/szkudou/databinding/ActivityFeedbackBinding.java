/*
 * Base binding for a form layout with two EditTexts and three TextViews. Each view is kept in a
 * public final field, set once in the constructor.
 */
package com.valrolix.szkudou.databinding;

import android.view.View;
import android.widget.EditText;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.databinding.ViewDataBinding;

public abstract class ActivityFeedbackBinding extends ViewDataBinding {
  @NonNull
  public final EditText edittext;

  @NonNull
  public final TextView enter;

  @NonNull
  public final TextView lxfs;

  @NonNull
  public final TextView num;

  @NonNull
  public final EditText sjh;

  /**
   * The parameters run in alphabetical order of field name, and a subclass must pass its views in
   * that same order.
   */
  protected ActivityFeedbackBinding(Object _bindingComponent, View _root, int _localFieldCount,
      EditText edittext, TextView enter, TextView lxfs, TextView num, EditText sjh) {
    super(_bindingComponent, _root, _localFieldCount);
    this.edittext = edittext;
    this.enter = enter;
    this.lxfs = lxfs;
    this.num = num;
    this.sjh = sjh;
  }
}
