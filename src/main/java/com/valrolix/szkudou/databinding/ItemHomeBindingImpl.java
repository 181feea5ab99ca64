/*
 * Implements the item_home binding by mapping the view tree into a twelve-slot array and copying
 * four strings from the ValroLix info into four text views. setInfo records the value, sets dirty
 * bit 0x1 and requests a rebind. executeBindings takes the bits and clears them under the lock,
 * reads date, ssy, szy and name from info when either bit of 0x3 is set, and writes all four texts
 * together. The constructor ends with invalidateAll, so the first rebind writes the texts even
 * when no info has been given.
 */
package com.valrolix.szkudou.databinding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.ViewDataBinding;

import com.valrolix.szkudou.R;

public class ItemHomeBindingImpl extends ItemHomeBinding {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final SparseIntArray sViewsWithIds;
    static {
        sIncludes = null;
        // Slots 5 to 11 are views found by id. Slot 0 is the root, and slots 1 to 4 are the four
        // text views that carry expressions, so they need no entry here.
        sViewsWithIds = new SparseIntArray();
        sViewsWithIds.put(R.id.title_bar, 5);
        sViewsWithIds.put(R.id.more, 6);
        sViewsWithIds.put(R.id.content, 7);
        sViewsWithIds.put(R.id.currentXYAnnex, 8);
        sViewsWithIds.put(R.id.unit, 9);
        sViewsWithIds.put(R.id.szy, 10);
        sViewsWithIds.put(R.id.adContent, 11);
    }
    @NonNull
    private final android.widget.TextView dateText;
    @NonNull
    private final android.widget.TextView ssyText;
    @NonNull
    private final android.widget.TextView szyText;

    public ItemHomeBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        // 12 is the array length, covering slots 0 through 11.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 12, sIncludes, sViewsWithIds));
    }
    private ItemHomeBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // Slot 1 (name) is passed up as a public field. Slots 2 to 4 stay private here because
        // only executeBindings writes them.
        super(bindingComponent, root, 0
            , (android.widget.FrameLayout) bindings[11]
            , (androidx.cardview.widget.CardView) bindings[7]
            , (android.widget.LinearLayout) bindings[8]
            , (android.widget.TextView) bindings[6]
            , (android.widget.TextView) bindings[1]
            , (android.widget.LinearLayout) bindings[0]
            , (android.widget.LinearLayout) bindings[10]
            , (android.widget.LinearLayout) bindings[5]
            , (android.widget.TextView) bindings[9]
            );
        this.dateText = (android.widget.TextView) bindings[2];
        // Each bound view's tag is cleared once it has been mapped, so the tag is free for other
        // use.
        this.dateText.setTag(null);
        this.ssyText = (android.widget.TextView) bindings[3];
        this.ssyText.setTag(null);
        this.szyText = (android.widget.TextView) bindings[4];
        this.szyText.setTag(null);
        this.name.setTag(null);
        this.root.setTag(null);
        // Stores this binding on the root view so it can be retrieved from that view.
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // Assigning 0x2 instead of OR-ing it drops any pending 0x1, and that costs nothing
                // because 0x2 alone already triggers a full write.
                mDirtyFlags = 0x2L;
        }
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        // Any id other than 1 yields false, so a caller that sets variables generically can tell
        // this layout has no such variable.
        boolean variableSet = true;
        // 1 is the binding id of the "info" variable
        if (1 == variableId) {
            setInfo((com.valrolix.szkudou.external.sql.ValroLix) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    public void setInfo(@Nullable com.valrolix.szkudou.external.sql.ValroLix Info) {
        this.mInfo = Info;
        synchronized(this) {
            // OR keeps a pending 0x2 if the first full rebind has not run yet.
            mDirtyFlags |= 0x1L;
        }
        notifyPropertyChanged(1);
        super.requestRebind();
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // No observable fields are registered, so no field change ever calls for a rebind.
        return false;
    }

    @Override
    protected void executeBindings() {
        long dirtyFlags = 0;
        // The flags are read and zeroed in one locked step. A setInfo that arrives mid-run sets a
        // new bit and so schedules a further pass.
        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        java.lang.String infoSzy = null;
        java.lang.String infoName = null;
        java.lang.String infoSsy = null;
        com.valrolix.szkudou.external.sql.ValroLix info = mInfo;
        java.lang.String infoDate = null;

        // Example: setting info before the first frame gives 0x2 | 0x1 = 0x3, so the reads run.
        // With info null, all four strings stay null, and those nulls are what get written.
        if ((dirtyFlags & 0x3L) != 0) {
                if (info != null) {
                    // read info.szy
                    infoSzy = info.getSzy();
                    // read info.name
                    infoName = info.getName();
                    // read info.ssy
                    infoSsy = info.getSsy();
                    // read info.date
                    infoDate = info.getDate();
                }
        }
        if ((dirtyFlags & 0x3L) != 0) {
            // All four texts are written whenever either bit is set, even if only some of the
            // values differ.
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.dateText, infoDate);
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.ssyText, infoSsy);
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.szyText, infoSzy);
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.name, infoName);
        }
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
    /* flag mapping
        flag 0 (0x1L): info
        flag 1 (0x2L): null
    flag mapping end*/
}
