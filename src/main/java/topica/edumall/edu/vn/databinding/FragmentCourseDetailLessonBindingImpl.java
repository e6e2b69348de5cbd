/*
 * Binds the course-detail lesson layout for the data-binding framework. The public constructor
 * maps the inflated tree into an array. The private constructor passes the RecyclerView in slot 1
 * to the superclass and keeps the scroll-view root from slot 0. One long of dirty bits, read and
 * written under the instance lock, records that a rebind is pending: invalidateAll raises it and
 * requests a rebind, and executeBindings clears it without setting any view property.
 */
package topica.edumall.edu.vn.databinding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.ViewDataBinding;

import topica.edumall.edu.vn.R;

public class FragmentCourseDetailLessonBindingImpl extends FragmentCourseDetailLessonBinding {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final SparseIntArray sViewsWithIds;
    static {
        sIncludes = null;
        sViewsWithIds = new SparseIntArray();
        // Puts the list's id at slot 1 of the bindings array, where the private constructor reads
        // it; slot 0 holds the root.
        sViewsWithIds.put(R.id.course_detail_list, 1);
    }
    @NonNull
    private final androidx.core.widget.NestedScrollView mboundView0;

    private long mDirtyFlags = -1L;

    public FragmentCourseDetailLessonBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        // The 2 is the array length, one slot for the root and one for the list.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 2, sIncludes, sViewsWithIds));
    }
    private FragmentCourseDetailLessonBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // The 0 is the count of observable local fields, which matches onFieldChange never
        // reporting a change.
        super(bindingComponent, root, 0
            , (androidx.recyclerview.widget.RecyclerView) bindings[1]
            );
        this.mboundView0 = (androidx.core.widget.NestedScrollView) bindings[0];
        this.mboundView0.setTag(null);
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // Bit 0 is the only flag this class sets, so any nonzero value means a binding
                // pass is still owed.
                mDirtyFlags = 0x1L;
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
        // Nothing is stored, and the result is true whatever variableId is passed.
        boolean variableSet = true;
            return variableSet;
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        return false;
    }

    @Override
    protected void executeBindings() {
        synchronized(this) {
            // Clearing the flags here is the whole binding pass, so hasPendingBindings returns
            // false until invalidateAll runs again.
            mDirtyFlags = 0;
        }
    }
}
