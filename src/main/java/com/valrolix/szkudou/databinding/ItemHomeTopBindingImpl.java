/*
 * Binds a ValroLix value to five TextViews of a LinearLayout-rooted layout and exposes fifteen
 * further views found by id. setInfo, or setVariable with id 1, stores the object, marks flag 0
 * and schedules a rebind; invalidateAll marks flag 1. executeBindings snapshots and clears the
 * flags under the lock. If either flag was set, it copies the five getters into the texts, using
 * null for each when the object is null.
 */
package com.valrolix.szkudou.databinding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.ViewDataBinding;

import com.valrolix.szkudou.R;

public class ItemHomeTopBindingImpl extends ItemHomeTopBinding {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final SparseIntArray sViewsWithIds;
    static {
        sIncludes = null;
        // Slots 0 to 5 (root and the name, ssy, szy, date and hint texts) are found by binding tags.
        sViewsWithIds = new SparseIntArray();
        // The ids here take slots 6 to 20, so the array needs 21 entries.
        sViewsWithIds.put(R.id.hint0, 6);
        sViewsWithIds.put(R.id.explain, 7);
        sViewsWithIds.put(R.id.currentXY, 8);
        sViewsWithIds.put(R.id.currentXYAnnex, 9);
        sViewsWithIds.put(R.id.unit, 10);
        sViewsWithIds.put(R.id.szy, 11);
        sViewsWithIds.put(R.id.content_add, 12);
        sViewsWithIds.put(R.id.addXY, 13);
        sViewsWithIds.put(R.id.adContent, 14);
        sViewsWithIds.put(R.id.hint1, 15);
        sViewsWithIds.put(R.id.date_item, 16);
        sViewsWithIds.put(R.id.titleCalendar, 17);
        sViewsWithIds.put(R.id.record_title, 18);
        sViewsWithIds.put(R.id.viewPager, 19);
        sViewsWithIds.put(R.id.hint2, 20);
    }
    // views
    @NonNull
    private final android.widget.LinearLayout mboundView0;
    @NonNull
    private final android.widget.TextView nameText;
    @NonNull
    private final android.widget.TextView ssyText;
    @NonNull
    private final android.widget.TextView szyText;
    @NonNull
    private final android.widget.TextView dateText;
    @NonNull
    private final android.widget.TextView hintText;

    public ItemHomeTopBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        // 21 covers slots 0 to 20: the root, five tagged texts and fifteen id lookups.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 21, sIncludes, sViewsWithIds));
    }
    private ItemHomeTopBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // Each argument casts the slot its id maps to. For example, adContent in slot 14 must be a
        // FrameLayout and viewPager in slot 19 a ViewPager2, or the cast throws.
        super(bindingComponent, root, 0
            , (android.widget.FrameLayout) bindings[14]
            , (android.widget.TextView) bindings[13]
            , (android.widget.LinearLayout) bindings[12]
            , (android.widget.LinearLayout) bindings[8]
            , (android.widget.LinearLayout) bindings[9]
            , (android.widget.LinearLayout) bindings[16]
            , (android.widget.ImageView) bindings[7]
            , (android.widget.TextView) bindings[6]
            , (android.widget.TextView) bindings[15]
            , (android.widget.TextView) bindings[20]
            , (android.widget.TextView) bindings[18]
            , (android.widget.LinearLayout) bindings[11]
            , (android.widget.TextView) bindings[17]
            , (android.widget.TextView) bindings[10]
            , (androidx.viewpager2.widget.ViewPager2) bindings[19]
            );
        this.mboundView0 = (android.widget.LinearLayout) bindings[0];
        // The binding tags of the tagged views are cleared once each view is held in a field.
        this.mboundView0.setTag(null);
        this.nameText = (android.widget.TextView) bindings[1];
        this.nameText.setTag(null);
        this.ssyText = (android.widget.TextView) bindings[2];
        this.ssyText.setTag(null);
        this.szyText = (android.widget.TextView) bindings[3];
        this.szyText.setTag(null);
        this.dateText = (android.widget.TextView) bindings[4];
        this.dateText.setTag(null);
        this.hintText = (android.widget.TextView) bindings[5];
        this.hintText.setTag(null);
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // Flag 1 stands for a full refresh. executeBindings tests 0x3, so the texts are
                // rebound even when setInfo was never called.
                mDirtyFlags = 0x2L;
        }
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            // True while either flag, or the all-ones initial value, has not yet been consumed by
            // executeBindings.
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        boolean variableSet = true;
        // 1 is the binding id of the "info" variable
        if (1 == variableId) {
            // A value of any other type throws ClassCastException here; null is accepted and
            // clears the texts on the next pass.
            setInfo((com.valrolix.szkudou.external.sql.ValroLix) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    /**
     * Stores the object, ORs in flag 0 under the lock, notifies listeners of property 1 and
     * schedules a rebind. Several calls before the pass collapse into one update that uses the
     * last object.
     */
    public void setInfo(@Nullable com.valrolix.szkudou.external.sql.ValroLix Info) {
        this.mInfo = Info;
        synchronized(this) {
            mDirtyFlags |= 0x1L;
        }
        notifyPropertyChanged(1);
        super.requestRebind();
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // No observable field is registered, so changes inside a ValroLix object only show after
        // setInfo or invalidateAll runs again.
        return false;
    }

    @Override
    protected void executeBindings() {
        long dirtyFlags = 0;
        synchronized(this) {
            // Copying and then zeroing inside the lock means a setInfo call during the text
            // updates sets a fresh flag and triggers another pass instead of being lost.
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        java.lang.String infoName = null;
        java.lang.String infoSsy = null;
        java.lang.String infoSzy = null;
        java.lang.String infoDate = null;
        java.lang.String infoHint = null;
        // Read once into a local, so all five texts come from the same object even if setInfo runs
        // meanwhile.
        com.valrolix.szkudou.external.sql.ValroLix info = mInfo;

        // Example: after setInfo alone the flags are 0x1, and 0x1 & 0x3 is nonzero. After
        // invalidateAll, 0x2 & 0x3 is nonzero too. With flags at 0 nothing is touched.
        if ((dirtyFlags & 0x3L) != 0) {
                // With a null object the five strings stay null, and each TextView is given null
                // text.
                if (info != null) {
                    infoName = info.getName();
                    infoSsy = info.getSsy();
                    infoSzy = info.getSzy();
                    infoDate = info.getDate();
                    infoHint = info.getHint();
                }
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.nameText, infoName);
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.ssyText, infoSsy);
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.szyText, infoSzy);
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.dateText, infoDate);
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.hintText, infoHint);
        }
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
    /* flag mapping
        flag 0 (0x1L): info
        flag 1 (0x2L): null
    flag mapping end*/
}
