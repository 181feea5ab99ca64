/*
 * Abstract base for a fragment layout binding that holds an ad FrameLayout, a TextView and a
 * ViewStubProxy. The proxy stands in for a ViewStub whose layout may be inflated later.
 */
package com.valrolix.szkudou.databinding;

import android.view.View;
import android.widget.FrameLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.databinding.ViewDataBinding;
import androidx.databinding.ViewStubProxy;

public abstract class FragmentBaseBinding extends ViewDataBinding {
  @NonNull
  public final FrameLayout adContent;

  @NonNull
  public final TextView mark;

  @NonNull
  public final ViewStubProxy viewStub;

  protected FragmentBaseBinding(Object _bindingComponent, View _root, int _localFieldCount,
      FrameLayout adContent, TextView mark, ViewStubProxy viewStub) {
    super(_bindingComponent, _root, _localFieldCount);
    this.adContent = adContent;
    this.mark = mark;
    this.viewStub = viewStub;
  }
}
