/*
 * Implements the item_cyclopedia binding by mapping the inflated view tree into an eight-slot
 * array and writing the info title into the one text view bound to an expression. setInfo stores
 * the value, sets a dirty bit and requests a rebind. executeBindings later takes the dirty bits
 * and clears them under the object's lock, and it writes the title only when info changed or
 * everything was invalidated. Construction ends with invalidateAll, so the first rebind writes the
 * text even before any info is set.
 */
package com.valrolix.szkudou.databinding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.ViewDataBinding;

import com.valrolix.szkudou.R;

public class ItemCyclopediaBindingImpl extends ItemCyclopediaBinding {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final SparseIntArray sViewsWithIds;
    static {
        sIncludes = null;
        // Maps each view that has an id to its slot in the bindings array. Slot 0 is the root and
        // slot 1 is the title text view, which has no entry here.
        sViewsWithIds = new SparseIntArray();
        sViewsWithIds.put(R.id.top, 2);
        sViewsWithIds.put(R.id.currentXY, 3);
        sViewsWithIds.put(R.id.content, 4);
        sViewsWithIds.put(R.id.imageView, 5);
        sViewsWithIds.put(R.id.adContent, 6);
        sViewsWithIds.put(R.id.end, 7);
    }
    @NonNull
    private final android.widget.TextView titleText;

    public ItemCyclopediaBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        // 8 is the array length, one more than the highest slot used, which is 7.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 8, sIncludes, sViewsWithIds));
    }
    private ItemCyclopediaBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        super(bindingComponent, root, 0
            , (android.widget.FrameLayout) bindings[6]
            , (androidx.cardview.widget.CardView) bindings[4]
            , (android.widget.LinearLayout) bindings[3]
            , (android.view.View) bindings[7]
            , (android.widget.ImageView) bindings[5]
            , (android.widget.LinearLayout) bindings[0]
            , (androidx.constraintlayout.widget.ConstraintLayout) bindings[2]
            );
        // Slot 1 holds the text view that the title expression targets. It is kept private because
        // only executeBindings writes it.
        this.titleText = (android.widget.TextView) bindings[1];
        // Clears the tag that mapping relied on, so the view's tag is free for other use.
        this.titleText.setTag(null);
        this.root.setTag(null);
        // Stores this binding on the root view so it can be looked up from that view later.
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // 0x2 is the flag mapped to null in the table below and means rebind everything.
                // It replaces any pending bits rather than adding to them.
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
        boolean variableSet = true;
        // 1 is the binding id of the "info" variable
        if (1 == variableId) {
            setInfo((com.valrolix.szkudou.layer.clayer.cyclopedia.join.CyclopediaInfo) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    public void setInfo(@Nullable com.valrolix.szkudou.layer.clayer.cyclopedia.join.CyclopediaInfo Info) {
        this.mInfo = Info;
        synchronized(this) {
            mDirtyFlags |= 0x1L;
        }
        // Id 1 matches the info variable that setVariable accepts.
        notifyPropertyChanged(1);
        super.requestRebind();
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        return false;
    }

    @Override
    protected void executeBindings() {
        // The bits are copied and zeroed together under the lock. A setInfo that races with this
        // run sets a fresh bit and causes another pass instead of being lost.
        long dirtyFlags = 0;
        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        java.lang.String infoTitle = null;
        com.valrolix.szkudou.layer.clayer.cyclopedia.join.CyclopediaInfo info = mInfo;

        // Example: after construction and one setInfo the flags are 0x2 | 0x1 = 0x3, so the mask
        // passes. A null info leaves infoTitle null, and that null is what reaches the text view.
        if ((dirtyFlags & 0x3L) != 0) {
                if (info != null) {
                    // read info.title
                    infoTitle = info.getTitle();
                }
        }
        if ((dirtyFlags & 0x3L) != 0) {
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.titleText, infoTitle);
        }
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
    /* flag mapping
        flag 0 (0x1L): info
        flag 1 (0x2L): null
    flag mapping end*/
}
