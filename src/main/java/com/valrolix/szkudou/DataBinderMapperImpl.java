/*
 * Turns an inflated layout's root view into its typed binding. getDataBinder compares the layout
 * id with each of the sixteen layouts listed. Through tagged, it first checks that the root tag
 * names that same layout. Unknown ids give null, which the merged mapper reads as no match. The
 * other lookups return null or 0 for every input, and collectDependencies lists the base-adapters
 * mapper.
 */
package com.valrolix.szkudou;

import android.view.View;

import androidx.databinding.DataBinderMapper;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import com.valrolix.szkudou.databinding.ActivityAboutusBindingImpl;
import com.valrolix.szkudou.databinding.ActivityBaseBindingImpl;
import com.valrolix.szkudou.databinding.ActivityBloodBindingImpl;
import com.valrolix.szkudou.databinding.ActivityCyclopediaBindingImpl;
import com.valrolix.szkudou.databinding.ActivityFeedbackBindingImpl;
import com.valrolix.szkudou.databinding.ActivityMoreBindingImpl;
import com.valrolix.szkudou.databinding.ActivityPictureBindingImpl;
import com.valrolix.szkudou.databinding.ActivityWebBindingImpl;
import com.valrolix.szkudou.databinding.ActivityWelcomeBindingImpl;
import com.valrolix.szkudou.databinding.FragmentBaseBindingImpl;
import com.valrolix.szkudou.databinding.FragmentHomeBindingImpl;
import com.valrolix.szkudou.databinding.FragmentMainBindingImpl;
import com.valrolix.szkudou.databinding.FragmentMeBindingImpl;
import com.valrolix.szkudou.databinding.ItemCyclopediaBindingImpl;
import com.valrolix.szkudou.databinding.ItemHomeBindingImpl;
import com.valrolix.szkudou.databinding.ItemHomeTopBindingImpl;

import java.util.ArrayList;
import java.util.List;

/**
 * Maps each data-binding layout of the app to its binding; any other layout gets null.
 */
public class DataBinderMapperImpl extends DataBinderMapper {
  @Override
  public ViewDataBinding getDataBinder(DataBindingComponent component, View view, int layoutId) {
    // Each check builds its binding only after tagged passes, and since the ids are distinct, at
    // most one check matches. For R.layout.fragment_home, the first five checks fail. The sixth
    // returns a FragmentHomeBindingImpl over a root tagged layout/fragment_home_0.
    if (layoutId == R.layout.activity_base) return new ActivityBaseBindingImpl(component, tagged(view, "activity_base"));
    if (layoutId == R.layout.fragment_base) return new FragmentBaseBindingImpl(component, tagged(view, "fragment_base"));
    if (layoutId == R.layout.activity_aboutus) return new ActivityAboutusBindingImpl(component, tagged(view, "activity_aboutus"));
    if (layoutId == R.layout.activity_welcome) return new ActivityWelcomeBindingImpl(component, tagged(view, "activity_welcome"));
    if (layoutId == R.layout.fragment_main) return new FragmentMainBindingImpl(component, tagged(view, "fragment_main"));
    if (layoutId == R.layout.fragment_home) return new FragmentHomeBindingImpl(component, tagged(view, "fragment_home"));
    if (layoutId == R.layout.fragment_me) return new FragmentMeBindingImpl(component, tagged(view, "fragment_me"));
    if (layoutId == R.layout.activity_cyclopedia) return new ActivityCyclopediaBindingImpl(component, tagged(view, "activity_cyclopedia"));
    if (layoutId == R.layout.activity_feedback) return new ActivityFeedbackBindingImpl(component, tagged(view, "activity_feedback"));
    if (layoutId == R.layout.activity_more) return new ActivityMoreBindingImpl(component, tagged(view, "activity_more"));
    if (layoutId == R.layout.activity_picture) return new ActivityPictureBindingImpl(component, tagged(view, "activity_picture"));
    if (layoutId == R.layout.activity_web) return new ActivityWebBindingImpl(component, tagged(view, "activity_web"));
    if (layoutId == R.layout.activity_blood) return new ActivityBloodBindingImpl(component, tagged(view, "activity_blood"));
    if (layoutId == R.layout.item_home) return new ItemHomeBindingImpl(component, tagged(view, "item_home"));
    if (layoutId == R.layout.item_home_top) return new ItemHomeTopBindingImpl(component, tagged(view, "item_home_top"));
    if (layoutId == R.layout.item_cyclopedia) return new ItemCyclopediaBindingImpl(component, tagged(view, "item_cyclopedia"));
    // A layout without a check here gets null instead of an exception.
    return null;
  }

  // The root tag names the layout a view was inflated from, so a view of another layout is refused.
  private static View tagged(View view, String layout) {
    // The expected tag is "layout/" plus the name plus "_0". A view inflated from activity_base
    // carries layout/activity_base_0 and passes for activity_base. A null tag never equals the
    // string, so an untagged view also throws.
    if (!("layout/" + layout + "_0").equals(view.getTag())) {
      // The message includes the received tag, printed as null when the view had none.
      throw new IllegalArgumentException("The tag for " + layout + " is invalid. Received: " + view.getTag());
    }
    return view;
  }

  /**
   * This overload takes several root views and returns null for any layout id. None of these
   * layouts is bound from a view array here.
   */
  @Override
  public ViewDataBinding getDataBinder(DataBindingComponent component, View[] views, int layoutId) {
    return null;
  }

  @Override
  public int getLayoutId(String tag) {
    // Returns 0 for every tag, so there is no reverse lookup from tag to layout.
    return 0;
  }

  @Override
  public String convertBrIdToString(int localId) {
    // Returns null for every id.
    return null;
  }

  @Override
  public List<DataBinderMapper> collectDependencies() {
    // Sized for its single entry, the base-adapters mapper, which is the only dependency this
    // mapper names.
    ArrayList<DataBinderMapper> result = new ArrayList<DataBinderMapper>(1);
    result.add(new androidx.databinding.library.baseAdapters.DataBinderMapperImpl());
    return result;
  }
}
