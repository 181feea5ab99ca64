package com.valrolix.szkudou.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.RadioButton;
import android.widget.RadioGroup;

import androidx.annotation.NonNull;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.valrolix.szkudou.R;

/**
 * Use the {@link IncludeNavigationbarBinding#inflate} static factory methods to create
 * instances of this class.
 */
public final class IncludeNavigationbarBinding implements ViewBinding {
  /**
   * When created through inflate, this is the parent passed in, not a view from the layout,
   * because the layout's views are added straight into that parent.
   */
  @NonNull
  private final View rootView;

  @NonNull
  public final RadioButton radioButton0;

  @NonNull
  public final RadioButton radioButton1;

  @NonNull
  public final RadioButton radioButton2;

  @NonNull
  public final RadioButton radioButton3;

  @NonNull
  public final RadioGroup radioGroup;

  private IncludeNavigationbarBinding(@NonNull View rootView, @NonNull RadioButton radioButton0,
      @NonNull RadioButton radioButton1, @NonNull RadioButton radioButton2,
      @NonNull RadioButton radioButton3, @NonNull RadioGroup radioGroup) {
    this.rootView = rootView;
    this.radioButton0 = radioButton0;
    this.radioButton1 = radioButton1;
    this.radioButton2 = radioButton2;
    this.radioButton3 = radioButton3;
    this.radioGroup = radioGroup;
  }

  @Override
  @NonNull
  public View getRoot() {
    return rootView;
  }

  /**
   * Inflate a new instance of layout from XML.
   *
   * @param inflater The LayoutInflater used to inflate the XML layout. Cannot be null.
   * @param parent The view to be the parent of the generated hierarchy. Cannot be null.
   * @return A new or merged binding root.
   */
  @NonNull
  public static IncludeNavigationbarBinding inflate(@NonNull LayoutInflater inflater,
      @NonNull ViewGroup parent) {
    // A parent is mandatory here. The layout is inflated into it and it becomes the binding root,
    // so a null parent fails with the message "parent" before anything is inflated.
    if (parent == null) {
      throw new NullPointerException("parent");
    }
    // Inflated attached to parent, and the child views are then looked up under parent. An earlier
    // child of parent with a matching id may be found first.
    inflater.inflate(R.layout.include_navigationbar, parent);
    return bind(parent);
  }

  /**
   * Binds the given {@code View} to a new {@link IncludeNavigationbarBinding}.
   *
   * @param rootView The root view of the inflated binding layout. Cannot be null.
   * @return A new binding for the given view.
   * @throws NullPointerException if a required child view is missing.
   */
  @NonNull
  public static IncludeNavigationbarBinding bind(@NonNull View rootView) {
    int id;
    // Each step stores its id before searching. A break therefore leaves id naming the first view
    // not found, and only that one is reported. The checks run in the order listed.
    missingId: {
      id = R.id.radioButton_0;
      RadioButton radioButton0 = ViewBindings.findChildViewById(rootView, id);
      if (radioButton0 == null) {
        break missingId;
      }

      id = R.id.radioButton_1;
      RadioButton radioButton1 = ViewBindings.findChildViewById(rootView, id);
      if (radioButton1 == null) {
        break missingId;
      }

      id = R.id.radioButton_2;
      RadioButton radioButton2 = ViewBindings.findChildViewById(rootView, id);
      if (radioButton2 == null) {
        break missingId;
      }

      id = R.id.radioButton_3;
      RadioButton radioButton3 = ViewBindings.findChildViewById(rootView, id);
      if (radioButton3 == null) {
        break missingId;
      }

      id = R.id.radioGroup;
      RadioGroup radioGroup = ViewBindings.findChildViewById(rootView, id);
      if (radioGroup == null) {
        break missingId;
      }

      return new IncludeNavigationbarBinding(rootView, radioButton0, radioButton1, radioButton2,
          radioButton3, radioGroup);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
