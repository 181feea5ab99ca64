/*
 * Abstract base for the welcome layout binding. It exposes a content FrameLayout and a WebView,
 * which the implementing class pulls from its mapped view array.
 */
package com.valrolix.szkudou.databinding;

import android.view.View;
import android.webkit.WebView;
import android.widget.FrameLayout;

import androidx.annotation.NonNull;
import androidx.databinding.ViewDataBinding;

public abstract class ActivityWelcomeBinding extends ViewDataBinding {
  @NonNull
  public final FrameLayout flContent;

  @NonNull
  public final WebView webView;

  protected ActivityWelcomeBinding(Object _bindingComponent, View _root, int _localFieldCount,
      FrameLayout flContent, WebView webView) {
    super(_bindingComponent, _root, _localFieldCount);
    this.flContent = flContent;
    this.webView = webView;
  }
}
