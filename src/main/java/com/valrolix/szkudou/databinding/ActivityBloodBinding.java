/*
 * Typed binding for the blood layout, exposing its views as final fields. These include two
 * TextColorNumberPicker widgets named ssy and szy, tag ImageViews alongside the tagxt and tagxy
 * LinearLayouts, explain icons, hint and value TextViews, the add TextView, and the szyContent and
 * szyTitle containers. The protected constructor receives every view already resolved and only
 * stores them, so each field is set once and never reassigned. Static inflate and bind overloads
 * resolve to ViewDataBinding.inflateInternal or to the base bind with R.layout.activity_blood, and
 * they fall back to DataBindingUtil's default component when none is passed.
 */
package com.valrolix.szkudou.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.valrolix.szkudou.R;
import com.valrolix.szkudou.layer.dlayer.blood.join.TextColorNumberPicker;

public abstract class ActivityBloodBinding extends ViewDataBinding {
  @NonNull
  public final TextView add;

  @NonNull
  public final TextView contentTitle;

  @NonNull
  public final ImageView explain;

  @NonNull
  public final ImageView explain0;

  @NonNull
  public final LinearLayout exportLayer;

  @NonNull
  public final TextView hint;

  @NonNull
  public final TextView hint0;

  @NonNull
  public final TextView hint2;

  @NonNull
  public final TextView name;

  /**
   * Typed as the project's TextColorNumberPicker, so callers reach its own methods without
   * casting.
   */
  @NonNull
  public final TextColorNumberPicker ssy;

  @NonNull
  public final TextColorNumberPicker szy;

  /**
   * szyContent is a FrameLayout and szyTitle is a LinearLayout; both are exposed so callers can
   * work with each container directly.
   */
  @NonNull
  public final FrameLayout szyContent;

  @NonNull
  public final LinearLayout szyTitle;

  @NonNull
  public final ImageView tagdxt;

  @NonNull
  public final ImageView tagdxy;

  @NonNull
  public final ImageView taggxt;

  @NonNull
  public final ImageView taggxy;

  @NonNull
  public final ImageView taggxyeq;

  @NonNull
  public final ImageView taggxyyq;

  /**
   * Unlike the tag fields around them, which are ImageViews, tagxt and tagxy are LinearLayouts.
   */
  @NonNull
  public final LinearLayout tagxt;

  @NonNull
  public final LinearLayout tagxy;

  @NonNull
  public final ImageView tagxypg;

  @NonNull
  public final ImageView tagzcxt;

  @NonNull
  public final ImageView tagzcxy;

  @NonNull
  public final TextView unit;

  @NonNull
  public final TextView value0;

  @NonNull
  public final TextView value1;

  /**
   * Parameters arrive in alphabetical field order, and a subclass must pass them in exactly this
   * order. _localFieldCount tells the base class how many observable fields it tracks.
   */
  protected ActivityBloodBinding(Object _bindingComponent, View _root, int _localFieldCount,
      TextView add, TextView contentTitle, ImageView explain, ImageView explain0,
      LinearLayout exportLayer, TextView hint, TextView hint0, TextView hint2, TextView name,
      TextColorNumberPicker ssy, TextColorNumberPicker szy, FrameLayout szyContent,
      LinearLayout szyTitle, ImageView tagdxt, ImageView tagdxy, ImageView taggxt,
      ImageView taggxy, ImageView taggxyeq, ImageView taggxyyq, LinearLayout tagxt,
      LinearLayout tagxy, ImageView tagxypg, ImageView tagzcxt, ImageView tagzcxy, TextView unit,
      TextView value0, TextView value1) {
    // The base constructor runs first, so the view fields below are still unset while it executes.
    super(_bindingComponent, _root, _localFieldCount);
    this.add = add;
    this.contentTitle = contentTitle;
    this.explain = explain;
    this.explain0 = explain0;
    this.exportLayer = exportLayer;
    this.hint = hint;
    this.hint0 = hint0;
    this.hint2 = hint2;
    this.name = name;
    this.ssy = ssy;
    this.szy = szy;
    this.szyContent = szyContent;
    this.szyTitle = szyTitle;
    this.tagdxt = tagdxt;
    this.tagdxy = tagdxy;
    this.taggxt = taggxt;
    this.taggxy = taggxy;
    this.taggxyeq = taggxyeq;
    this.taggxyyq = taggxyyq;
    this.tagxt = tagxt;
    this.tagxy = tagxy;
    this.tagxypg = tagxypg;
    this.tagzcxt = tagzcxt;
    this.tagzcxy = tagzcxy;
    this.unit = unit;
    this.value0 = value0;
    // This is the last assignment; after it returns, every public view field refers to its
    // resolved view.
    this.value1 = value1;
  }

  @NonNull
  public static ActivityBloodBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // Supplies the default component so that the non-deprecated overload needs only an inflater, a
    // parent and the attach flag.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ActivityBloodBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // With attachToRoot true, the new tree is added to root; otherwise root only provides layout
    // params.
    return ViewDataBinding.<ActivityBloodBinding>inflateInternal(inflater, R.layout.activity_blood, root, attachToRoot, component);
  }

  @NonNull
  public static ActivityBloodBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ActivityBloodBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // A null parent and attachToRoot false leave the inflated root detached for the caller to
    // place.
    return ViewDataBinding.<ActivityBloodBinding>inflateInternal(inflater, R.layout.activity_blood, null, false, component);
  }

  public static ActivityBloodBinding bind(@NonNull View view) {
    // The given view is treated as the root of activity_blood, because that layout id is what the
    // base bind receives.
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static ActivityBloodBinding bind(@NonNull View view, @Nullable Object component) {
    // The cast relies on the base bind producing the binding registered for
    // R.layout.activity_blood.
    return (ActivityBloodBinding)bind(component, view, R.layout.activity_blood);
  }
}
