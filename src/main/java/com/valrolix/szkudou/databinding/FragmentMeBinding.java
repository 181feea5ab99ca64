/*
 * Abstract base for a fragment layout binding that exposes two LinearLayouts, two TextViews and a
 * RecyclerView. The implementing class supplies them from its mapped view array, in the
 * constructor's parameter order rather than slot order.
 */
package com.valrolix.szkudou.databinding;

import android.view.View;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;

public abstract class FragmentMeBinding extends ViewDataBinding {
  @NonNull
  public final LinearLayout recodeXT;

  @NonNull
  public final LinearLayout recodeXY;

  @NonNull
  public final TextView recordnumXt;

  @NonNull
  public final TextView recordnumXy;

  @NonNull
  public final RecyclerView recyclerView;

  protected FragmentMeBinding(Object _bindingComponent, View _root, int _localFieldCount,
      LinearLayout recodeXT, LinearLayout recodeXY, TextView recordnumXt, TextView recordnumXy,
      RecyclerView recyclerView) {
    super(_bindingComponent, _root, _localFieldCount);
    this.recodeXT = recodeXT;
    this.recodeXY = recodeXY;
    this.recordnumXt = recordnumXt;
    this.recordnumXy = recordnumXy;
    this.recyclerView = recyclerView;
  }
}
