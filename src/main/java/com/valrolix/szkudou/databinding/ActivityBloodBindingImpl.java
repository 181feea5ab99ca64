/*
 * Binds the activity_blood layout: a LinearLayout root with twenty-seven views found by id, and no
 * variables or expressions. The public constructor has mapBindings fill a 28-slot array, with slot
 * 0 for the root and slots 1 to 27 from sViewsWithIds. The private constructor casts those slots
 * into the superclass fields. The only state is mDirtyFlags: set at construction, read by
 * hasPendingBindings and cleared by executeBindings.
 */
package com.valrolix.szkudou.databinding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import com.valrolix.szkudou.R;

public class ActivityBloodBindingImpl extends ActivityBloodBinding  {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final SparseIntArray sViewsWithIds;
    static {
        // There are no included layouts, so mapBindings receives null for them.
        sIncludes = null;
        // Maps each view id to its slot in the bindings array. The 27 ids fill slots 1 to 27, and
        // slot 0 stays for the root, which mboundView0 reads.
        sViewsWithIds = new SparseIntArray();
        sViewsWithIds.put(R.id.exportLayer, 1);
        sViewsWithIds.put(R.id.name, 2);
        sViewsWithIds.put(R.id.explain0, 3);
        sViewsWithIds.put(R.id.hint0, 4);
        sViewsWithIds.put(R.id.contentTitle, 5);
        sViewsWithIds.put(R.id.value0, 6);
        sViewsWithIds.put(R.id.szyTitle, 7);
        sViewsWithIds.put(R.id.value1, 8);
        sViewsWithIds.put(R.id.unit, 9);
        sViewsWithIds.put(R.id.tagxy, 10);
        sViewsWithIds.put(R.id.tagdxy, 11);
        sViewsWithIds.put(R.id.tagzcxy, 12);
        sViewsWithIds.put(R.id.tagxypg, 13);
        sViewsWithIds.put(R.id.taggxyyq, 14);
        sViewsWithIds.put(R.id.taggxyeq, 15);
        sViewsWithIds.put(R.id.taggxy, 16);
        sViewsWithIds.put(R.id.tagxt, 17);
        sViewsWithIds.put(R.id.tagdxt, 18);
        sViewsWithIds.put(R.id.tagzcxt, 19);
        sViewsWithIds.put(R.id.taggxt, 20);
        sViewsWithIds.put(R.id.hint, 21);
        sViewsWithIds.put(R.id.hint2, 22);
        sViewsWithIds.put(R.id.explain, 23);
        sViewsWithIds.put(R.id.ssy, 24);
        sViewsWithIds.put(R.id.szyContent, 25);
        sViewsWithIds.put(R.id.szy, 26);
        sViewsWithIds.put(R.id.add, 27);
    }
    // views
    @NonNull
    private final android.widget.LinearLayout mboundView0;

    public ActivityBloodBindingImpl(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
        // 28 is the slot count: the root plus the 27 ids. An id absent from the layout leaves its
        // slot null. A view of another class makes the matching cast below throw
        // ClassCastException.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 28, sIncludes, sViewsWithIds));
    }
    private ActivityBloodBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // The arguments follow the superclass constructor's order, not slot order. Slot 27,
        // R.id.add, comes first, and slot 5, R.id.contentTitle, comes second. Slots 24 and 26 must
        // hold TextColorNumberPicker views for their casts to pass.
        super(bindingComponent, root, 0
            , (android.widget.TextView) bindings[27]
            , (android.widget.TextView) bindings[5]
            , (android.widget.ImageView) bindings[23]
            , (android.widget.ImageView) bindings[3]
            , (android.widget.LinearLayout) bindings[1]
            , (android.widget.TextView) bindings[21]
            , (android.widget.TextView) bindings[4]
            , (android.widget.TextView) bindings[22]
            , (android.widget.TextView) bindings[2]
            , (com.valrolix.szkudou.layer.dlayer.blood.join.TextColorNumberPicker) bindings[24]
            , (com.valrolix.szkudou.layer.dlayer.blood.join.TextColorNumberPicker) bindings[26]
            , (android.widget.FrameLayout) bindings[25]
            , (android.widget.LinearLayout) bindings[7]
            , (android.widget.ImageView) bindings[18]
            , (android.widget.ImageView) bindings[11]
            , (android.widget.ImageView) bindings[20]
            , (android.widget.ImageView) bindings[16]
            , (android.widget.ImageView) bindings[15]
            , (android.widget.ImageView) bindings[14]
            , (android.widget.LinearLayout) bindings[17]
            , (android.widget.LinearLayout) bindings[10]
            , (android.widget.ImageView) bindings[13]
            , (android.widget.ImageView) bindings[19]
            , (android.widget.ImageView) bindings[12]
            , (android.widget.TextView) bindings[9]
            , (android.widget.TextView) bindings[6]
            , (android.widget.TextView) bindings[8]
            );
        // bindings[0] is the root, so the layout's root element must be a LinearLayout.
        this.mboundView0 = (android.widget.LinearLayout) bindings[0];
        // Clears the layout tag that tagged checked, since the views are now mapped.
        this.mboundView0.setTag(null);
        setRootTag(root);
        // Runs last, after every field is set, so the rebind it requests works on a complete
        // binding.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // Only flag 0 exists. The initial all-ones value is replaced by 0x1 here.
                mDirtyFlags = 0x1L;
        }
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            // Stays true from construction until executeBindings clears the flags to 0.
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        // There are no variables, so any variableId returns true and nothing is stored.
        boolean variableSet = true;
            return variableSet;
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // No observable fields are tracked, so no change triggers a rebind.
        return false;
    }

    @Override
    protected void executeBindings() {
        synchronized(this) {
            // There is nothing to write into the views. The pass only clears the flags, which
            // makes hasPendingBindings return false.
            mDirtyFlags = 0;
        }
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
    /* flag mapping
        flag 0 (0x1L): null
    flag mapping end*/
}
