/*
 * Provides the typed handle for the item_home_top layout. Its views that have ids stay fixed in
 * final fields for the life of the binding. A ValroLix value goes through the abstract setInfo
 * into the shared mInfo field, which getInfo reads back. Every inflate and bind overload passes
 * the item_home_top layout id to the data binding library, which creates the concrete subclass and
 * returns it cast to this type. The overloads without a component argument fill it in from
 * DataBindingUtil's default.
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
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;
import androidx.viewpager2.widget.ViewPager2;

import com.valrolix.szkudou.R;
import com.valrolix.szkudou.external.sql.ValroLix;

/**
 * Binding for item_home_top. It exposes its fifteen views that have ids, including a ViewPager2,
 * and the bindable info variable of type ValroLix. Instances come from the static inflate and
 * bind methods.
 */
public abstract class ItemHomeTopBinding extends ViewDataBinding {
  @NonNull
  public final FrameLayout adContent;

  @NonNull
  public final TextView addXY;

  @NonNull
  public final LinearLayout contentAdd;

  @NonNull
  public final LinearLayout currentXY;

  @NonNull
  public final LinearLayout currentXYAnnex;

  @NonNull
  public final LinearLayout dateItem;

  @NonNull
  public final ImageView explain;

  @NonNull
  public final TextView hint0;

  @NonNull
  public final TextView hint1;

  @NonNull
  public final TextView hint2;

  @NonNull
  public final TextView recordTitle;

  @NonNull
  public final LinearLayout szy;

  @NonNull
  public final TextView titleCalendar;

  @NonNull
  public final TextView unit;

  /**
   * The one paging view in this binding. It is handed over like the others, and nothing here
   * attaches an adapter or page callbacks to it.
   */
  @NonNull
  public final ViewPager2 viewPager;

  @Bindable
  protected ValroLix mInfo;

  /**
   * _localFieldCount tells the base class how many observable fields the subclass watches. The
   * fifteen views are assigned once, so a binding never points at a different tree.
   */
  protected ItemHomeTopBinding(Object _bindingComponent, View _root, int _localFieldCount,
      FrameLayout adContent, TextView addXY, LinearLayout contentAdd, LinearLayout currentXY,
      LinearLayout currentXYAnnex, LinearLayout dateItem, ImageView explain, TextView hint0,
      TextView hint1, TextView hint2, TextView recordTitle, LinearLayout szy,
      TextView titleCalendar, TextView unit, ViewPager2 viewPager) {
    super(_bindingComponent, _root, _localFieldCount);
    this.adContent = adContent;
    this.addXY = addXY;
    this.contentAdd = contentAdd;
    this.currentXY = currentXY;
    this.currentXYAnnex = currentXYAnnex;
    this.dateItem = dateItem;
    this.explain = explain;
    this.hint0 = hint0;
    this.hint1 = hint1;
    this.hint2 = hint2;
    this.recordTitle = recordTitle;
    this.szy = szy;
    this.titleCalendar = titleCalendar;
    this.unit = unit;
    this.viewPager = viewPager;
  }

  /**
   * Abstract here, so the concrete class decides how storing the value leads to the views being
   * updated.
   */
  public abstract void setInfo(@Nullable ValroLix info);

  /**
   * Returns the last value stored in mInfo, which starts as null.
   */
  @Nullable
  public ValroLix getInfo() {
    return mInfo;
  }

  /**
   * With attachToRoot true, the new view is added to root immediately. With false, attaching is
   * left to the caller, and root only supplies layout parameters when it is non-null.
   */
  @NonNull
  public static ItemHomeTopBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ItemHomeTopBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.<ItemHomeTopBinding>inflateInternal(inflater, R.layout.item_home_top, root, attachToRoot, component);
  }

  /**
   * Inflates with no parent and no attachment, for callers that place getRoot themselves.
   */
  @NonNull
  public static ItemHomeTopBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ItemHomeTopBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    return ViewDataBinding.<ItemHomeTopBinding>inflateInternal(inflater, R.layout.item_home_top, null, false, component);
  }

  /**
   * Wraps a view already inflated from item_home_top without inflating it again.
   */
  public static ItemHomeTopBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static ItemHomeTopBinding bind(@NonNull View view, @Nullable Object component) {
    // The cast narrows the library's ViewDataBinding result to this type.
    return (ItemHomeTopBinding)bind(component, view, R.layout.item_home_top);
  }
}
