/*
 * Declares the typed handle to the item_cyclopedia layout: seven views that have ids, held as
 * final fields, and one bindable CyclopediaInfo variable. Every inflate and bind overload ends in
 * the data binding library, which creates the concrete subclass for this layout and returns it
 * cast to this type. setInfo is left abstract for that subclass, while getInfo reads the shared
 * mInfo field that the subclass writes.
 */
package com.valrolix.szkudou.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.cardview.widget.CardView;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.valrolix.szkudou.R;
import com.valrolix.szkudou.layer.clayer.cyclopedia.join.CyclopediaInfo;

public abstract class ItemCyclopediaBinding extends ViewDataBinding {
  @NonNull
  public final FrameLayout adContent;

  @NonNull
  public final CardView content;

  @NonNull
  public final LinearLayout currentXY;

  @NonNull
  public final View end;

  @NonNull
  public final ImageView imageView;

  @NonNull
  public final LinearLayout root;

  @NonNull
  public final ConstraintLayout top;

  @Bindable
  protected CyclopediaInfo mInfo;

  /**
   * The subclass has already found and cast these views, and assigning them once here keeps each
   * binding tied to a single view tree.
   */
  protected ItemCyclopediaBinding(Object _bindingComponent, View _root, int _localFieldCount,
      FrameLayout adContent, CardView content, LinearLayout currentXY, View end, ImageView imageView,
      LinearLayout root, ConstraintLayout top) {
    super(_bindingComponent, _root, _localFieldCount);
    this.adContent = adContent;
    this.content = content;
    this.currentXY = currentXY;
    this.end = end;
    this.imageView = imageView;
    this.root = root;
    this.top = top;
  }

  public abstract void setInfo(@Nullable CyclopediaInfo info);

  @Nullable
  public CyclopediaInfo getInfo() {
    return mInfo;
  }

  /**
   * Fills in whatever default component DataBindingUtil currently holds and otherwise behaves like
   * the overload below.
   */
  @NonNull
  public static ItemCyclopediaBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ItemCyclopediaBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.<ItemCyclopediaBinding>inflateInternal(inflater, R.layout.item_cyclopedia, root, attachToRoot, component);
  }

  /**
   * Inflates with no parent and without attaching, so the caller adds getRoot to a container
   * itself and no parent layout parameters are applied.
   */
  @NonNull
  public static ItemCyclopediaBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ItemCyclopediaBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    return ViewDataBinding.<ItemCyclopediaBinding>inflateInternal(inflater, R.layout.item_cyclopedia, null, false, component);
  }

  /**
   * Binds a view that was already inflated from item_cyclopedia, without inflating it again.
   */
  public static ItemCyclopediaBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static ItemCyclopediaBinding bind(@NonNull View view, @Nullable Object component) {
    // The cast is needed because the library's bind returns the general ViewDataBinding type.
    return (ItemCyclopediaBinding)bind(component, view, R.layout.item_cyclopedia);
  }
}
