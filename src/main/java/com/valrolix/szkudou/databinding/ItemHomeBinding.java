/*
 * Gives callers typed access to the item_home view tree and to a ValroLix value shown in it. Each
 * inflate and bind overload passes the item_home layout id to the data binding library, which
 * builds the concrete subclass. Callers then hand in a ValroLix through setInfo and read it back
 * with getInfo, and both use the shared mInfo field.
 */
package com.valrolix.szkudou.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.cardview.widget.CardView;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.valrolix.szkudou.R;
import com.valrolix.szkudou.external.sql.ValroLix;

/**
 * Binding for item_home. It exposes the views that have ids and the bindable info variable of type
 * ValroLix. Instances come from the static inflate and bind methods.
 */
public abstract class ItemHomeBinding extends ViewDataBinding {
  @NonNull
  public final FrameLayout adContent;

  @NonNull
  public final CardView content;

  @NonNull
  public final LinearLayout currentXYAnnex;

  @NonNull
  public final TextView more;

  /**
   * Besides being reachable by id, this view also receives the info name text when the subclass
   * runs its bindings.
   */
  @NonNull
  public final TextView name;

  @NonNull
  public final LinearLayout root;

  @NonNull
  public final LinearLayout szy;

  @NonNull
  public final LinearLayout titleBar;

  @NonNull
  public final TextView unit;

  /**
   * The subclass writes this field in setInfo. getInfo returns whatever was last set, or null
   * before any call.
   */
  @Bindable
  protected ValroLix mInfo;

  /**
   * ItemHomeBindingImpl passes 0 for _localFieldCount because it tracks no observable fields. Each
   * view is assigned once and never replaced.
   */
  protected ItemHomeBinding(Object _bindingComponent, View _root, int _localFieldCount,
      FrameLayout adContent, CardView content, LinearLayout currentXYAnnex, TextView more,
      TextView name, LinearLayout root, LinearLayout szy, LinearLayout titleBar, TextView unit) {
    super(_bindingComponent, _root, _localFieldCount);
    this.adContent = adContent;
    this.content = content;
    this.currentXYAnnex = currentXYAnnex;
    this.more = more;
    this.name = name;
    this.root = root;
    this.szy = szy;
    this.titleBar = titleBar;
    this.unit = unit;
  }

  /**
   * Abstract so the generated subclass can pair storing the value with scheduling a rebind.
   */
  public abstract void setInfo(@Nullable ValroLix info);

  @Nullable
  public ValroLix getInfo() {
    return mInfo;
  }

  /**
   * With attachToRoot true, the inflated view is added to root at once. With false, root only
   * supplies layout parameters, and only when it is non-null.
   */
  @NonNull
  public static ItemHomeBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root,
      boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ItemHomeBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root,
      boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.<ItemHomeBinding>inflateInternal(inflater, R.layout.item_home, root, attachToRoot, component);
  }

  /**
   * Passes no parent, so the returned root has no container layout parameters until the caller
   * attaches it.
   */
  @NonNull
  public static ItemHomeBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ItemHomeBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    return ViewDataBinding.<ItemHomeBinding>inflateInternal(inflater, R.layout.item_home, null, false, component);
  }

  /**
   * Wraps a view already inflated from item_home without inflating it again, using
   * DataBindingUtil's default component.
   */
  public static ItemHomeBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static ItemHomeBinding bind(@NonNull View view, @Nullable Object component) {
    // The cast narrows the library's ViewDataBinding result to this type.
    return (ItemHomeBinding)bind(component, view, R.layout.item_home);
  }
}
