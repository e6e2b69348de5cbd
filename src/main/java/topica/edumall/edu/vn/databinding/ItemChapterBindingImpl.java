/*
 * Implements the chapter item binding by mapping the layout's tagged views into a bindings array,
 * then passing them to the abstract parent. A dirty-flag word records whether bindings are
 * pending. invalidateAll marks it and requests a rebind, executeBindings clears it, and
 * hasPendingBindings reports it. setItem and setVariable only store the ChapterEntity;
 * executeBindings writes nothing into the views.
 */
package topica.edumall.edu.vn.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import com.hbb20.R;

import topica.edumall.edu.vn.data.entities.ChapterEntity;

public class ItemChapterBindingImpl extends ItemChapterBinding {

    @Nullable
    private static final androidx.databinding.ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final android.util.SparseIntArray sViewsWithIds;
    static {
        sIncludes = null;
        // Maps each view id to its slot in the bindings array. Slot 0 is the root, so these four
        // take slots 1 to 4, which the private constructor casts to their view types.
        sViewsWithIds = new android.util.SparseIntArray();
        sViewsWithIds.put(R.id.title, 1);
        sViewsWithIds.put(topica.edumall.edu.vn.R.id.post_count, 2);
        sViewsWithIds.put(topica.edumall.edu.vn.R.id.statusIcon, 3);
        sViewsWithIds.put(topica.edumall.edu.vn.R.id.border_line, 4);
    }
    // views
    @NonNull
    private final android.widget.LinearLayout mboundView0;

    public ItemChapterBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        // Five slots hold the root plus the four mapped views.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 5, sIncludes, sViewsWithIds));
    }
    private ItemChapterBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        super(bindingComponent, root, 0
            , (android.view.View) bindings[4]
            , (android.widget.TextView) bindings[2]
            , (android.widget.ImageView) bindings[3]
            , (android.widget.TextView) bindings[1]
            );
        this.mboundView0 = (android.widget.LinearLayout) bindings[0];
        // Clears the root's tag that was set for binding lookup; setRootTag then stores this
        // binding on the root view.
        this.mboundView0.setTag(null);
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        // mDirtyFlags is read and written under the binding's monitor, because a rebind may run
        // separately from the thread that marks it dirty.
        synchronized(this) {
                mDirtyFlags = 0x2L;
        }
        // After construction the flags hold 0x2, so hasPendingBindings returns true until
        // executeBindings sets them to 0.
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
        // Only variable id 6 is accepted and routed to setItem. Any other id returns false and
        // changes no state.
        if (6 == variableId) {
            setItem((topica.edumall.edu.vn.data.entities.ChapterEntity) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    @Override
    public void setItem(@Nullable ChapterEntity item) {
        this.mItem = item;
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // Returning false reports that no observed field change needs a rebind; this binding
        // tracks no local fields.
        return false;
    }

    @Override
    protected void executeBindings() {
        synchronized(this) {
            mDirtyFlags = 0;
        }
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
}
