/*
 * Base binding for a layout of eight ImageViews, each kept in a public final field assigned once
 * by the constructor.
 */
package com.valrolix.szkudou.databinding;

import android.view.View;
import android.widget.ImageView;

import androidx.annotation.NonNull;
import androidx.databinding.ViewDataBinding;

public abstract class ActivityPictureBinding extends ViewDataBinding {
  @NonNull
  public final ImageView smsxt;

  @NonNull
  public final ImageView smsxy;

  @NonNull
  public final ImageView tnb;

  @NonNull
  public final ImageView xtxbz;

  @NonNull
  public final ImageView xtzbpd;

  @NonNull
  public final ImageView xtzbpg;

  @NonNull
  public final ImageView xyzbpd;

  @NonNull
  public final ImageView xyzbpg;

  /**
   * The eight parameters go in alphabetical order of field name. A subclass passing them out of
   * order would bind each field to the wrong image.
   */
  protected ActivityPictureBinding(Object _bindingComponent, View _root, int _localFieldCount,
      ImageView smsxt, ImageView smsxy, ImageView tnb, ImageView xtxbz, ImageView xtzbpd,
      ImageView xtzbpg, ImageView xyzbpd, ImageView xyzbpg) {
    super(_bindingComponent, _root, _localFieldCount);
    this.smsxt = smsxt;
    this.smsxy = smsxy;
    this.tnb = tnb;
    this.xtxbz = xtxbz;
    this.xtzbpd = xtzbpd;
    this.xtzbpg = xtzbpg;
    this.xyzbpd = xyzbpd;
    this.xyzbpg = xyzbpg;
  }
}
