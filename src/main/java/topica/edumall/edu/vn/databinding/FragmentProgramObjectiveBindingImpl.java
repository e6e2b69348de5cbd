/*
 * Locates the views of the program-objective fragment layout and forwards rebinding to its
 * included header. A static table puts the included header at slot 1 and five views found by id at
 * slots 2 to 6. mapBindings fills a 7-slot array from the inflated tree, and the private
 * constructor hands those slots to the superclass. A long bitmask records pending work: bit 0 is
 * set when the header reports a change on its field 0, and bit 1 is set by invalidateAll.
 * executeBindings clears the mask and then rebinds the header, so this class writes no values onto
 * views itself.
 */
package topica.edumall.edu.vn.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.ViewDataBinding;
import androidx.lifecycle.LifecycleOwner;

import topica.edumall.edu.vn.R;

public class FragmentProgramObjectiveBindingImpl extends FragmentProgramObjectiveBinding {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final android.util.SparseIntArray sViewsWithIds;
    static {
        // The 7 matches the count given to mapBindings: slot 0 is the root, slot 1 the include,
        // and slots 2 to 6 the views registered below.
        sIncludes = new ViewDataBinding.IncludedLayouts(7);
        // The include sits directly in the root (index 0) and is known by its layout tag name; its
        // binding lands in slot 1, which the constructor casts to
        // IncludeProgramDetailHeaderBinding.
        sIncludes.setIncludes(0, 
            new String[] {"include_program_detail_header"},
            new int[] {1},
            new int[] {topica.edumall.edu.vn.R.layout.include_program_detail_header});
        sViewsWithIds = new android.util.SparseIntArray();
        sViewsWithIds.put(R.id.program_header, 2);
        sViewsWithIds.put(R.id.tv_program_desc, 3);
        sViewsWithIds.put(R.id.duration_icon, 4);
        sViewsWithIds.put(R.id.duration_icon_text, 5);
        sViewsWithIds.put(R.id.rv_level_objectives, 6);
    }
    // views
    @NonNull
    private final androidx.coordinatorlayout.widget.CoordinatorLayout rootLayout;

    public FragmentProgramObjectiveBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        // mapBindings walks the view tree under root and returns an array indexed by the slot
        // numbers set up in the static block; the private constructor reads that array.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 7, sIncludes, sViewsWithIds));
    }
    private FragmentProgramObjectiveBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // The 1 is the number of observed local fields: the included header, which is local field
        // 0 and is handled by case 0 in onFieldChange.
        super(bindingComponent, root, 1
            , (android.widget.ImageView) bindings[4]
            , (android.widget.TextView) bindings[5]
            , (android.widget.LinearLayout) bindings[2]
            , (topica.edumall.edu.vn.databinding.IncludeProgramDetailHeaderBinding) bindings[1]
            , (androidx.recyclerview.widget.RecyclerView) bindings[6]
            , (com.borjabravo.readmoretextview.ReadMoreTextView) bindings[3]
            );
        this.rootLayout = (androidx.coordinatorlayout.widget.CoordinatorLayout) bindings[0];
        this.rootLayout.setTag(null);
        // Registers the header as a contained binding of this one, so the header's own
        // invalidation and pending state are tied into this parent.
        setContainedBinding(this.programObjectiveHeader);
        setRootTag(root);
        // Leaves the binding dirty from construction, so the first rebind pass runs
        // executeBindings even if nothing else changes.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // Assigns rather than ORs, so bit 0 from a header change is dropped; 0x2 is flag
                // 1, which the flag map ties to no variable and which only marks a full refresh.
                mDirtyFlags = 0x2L;
        }
        programObjectiveHeader.invalidateAll();
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        // Work is pending if this mask is non-zero or if the header has pending bindings of its
        // own, even when the mask here is 0.
        if (programObjectiveHeader.hasPendingBindings()) {
            return true;
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        boolean variableSet = true;
        return variableSet;
    }

    @Override
    public void setLifecycleOwner(@Nullable LifecycleOwner lifecycleOwner) {
        super.setLifecycleOwner(lifecycleOwner);
        programObjectiveHeader.setLifecycleOwner(lifecycleOwner);
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        switch (localFieldId) {
            case 0 :
                return onChangeProgramObjectiveHeader((topica.edumall.edu.vn.databinding.IncludeProgramDetailHeaderBinding) object, fieldId);
        }
        return false;
    }
    /**
     * Only field id 0 from the header sets bit 0 and returns true; any other field id is ignored
     * and returns false.
     */
    private boolean onChangeProgramObjectiveHeader(topica.edumall.edu.vn.databinding.IncludeProgramDetailHeaderBinding ProgramObjectiveHeader, int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x1L;
            }
            return true;
        }
        return false;
    }

    @Override
    protected void executeBindings() {
        synchronized(this) {
            // The mask is cleared under the lock before the header is rebound, so a change that
            // arrives during executeBindingsOn sets bits again for the next pass.
            mDirtyFlags = 0;
        }
        executeBindingsOn(programObjectiveHeader);
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
    /* flag mapping
        flag 0 (0x1L): programObjectiveHeader
        flag 1 (0x2L): null
    flag mapping end*/
}
