/*
 * Implements the program detail binding for a CoordinatorLayout root. A static table maps each
 * view to a slot index, and one slot is filled by an included header layout. The constructor
 * resolves all 20 slots through mapBindings, wires the header as a contained binding and marks
 * everything dirty. The only observed local field is the header. Changes reported by the header
 * set a dirty bit, and executeBindings clears the bits and runs the header's bindings, so pending
 * state is tracked at both levels.
 */
package topica.edumall.edu.vn.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import topica.edumall.edu.vn.BR;
import topica.edumall.edu.vn.R;

public class FragmentProgramDetailBindingImpl extends FragmentProgramDetailBinding  {

    @Nullable
    private static final androidx.databinding.ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final android.util.SparseIntArray sViewsWithIds;
    static {
        // The 20 slots cover the root at index 0, the include at index 1 and the 18 id-bearing
        // views at indices 2 to 19. This matches the count passed to mapBindings.
        sIncludes = new androidx.databinding.ViewDataBinding.IncludedLayouts(20);
        // Inside the view at slot 0, the include_program_detail_header layout occupies slot 1 and
        // is bound with its own binding class.
        sIncludes.setIncludes(0, 
            new String[] {"include_program_detail_header"},
            new int[] {1},
            new int[] {R.layout.include_program_detail_header});
        // Maps each view id to its slot in the bindings array. For example, R.id.guideline goes to
        // slot 8, which the constructor casts to Guideline.
        sViewsWithIds = new android.util.SparseIntArray();
        sViewsWithIds.put(R.id.rv_program_overview, 2);
        sViewsWithIds.put(R.id.tv_objectives, 3);
        sViewsWithIds.put(R.id.rv_program_benefits, 4);
        sViewsWithIds.put(R.id.tv_about_program, 5);
        sViewsWithIds.put(R.id.rv_highlights, 6);
        sViewsWithIds.put(R.id.iv_secondary_image, 7);
        sViewsWithIds.put(R.id.guideline, 8);
        sViewsWithIds.put(R.id.tv_course_is_for, 9);
        sViewsWithIds.put(R.id.tv_course_is_for_desc, 10);
        sViewsWithIds.put(R.id.rv_audience, 11);
        sViewsWithIds.put(R.id.tv_what_you_learn, 12);
        sViewsWithIds.put(R.id.rv_levels, 13);
        sViewsWithIds.put(R.id.tv_teacher_title, 14);
        sViewsWithIds.put(R.id.rv_teachers, 15);
        sViewsWithIds.put(R.id.tv_partners, 16);
        sViewsWithIds.put(R.id.rv_partners, 17);
        sViewsWithIds.put(R.id.tv_stories, 18);
        sViewsWithIds.put(R.id.rv_stories, 19);
    }
    // views
    @NonNull
    private final androidx.coordinatorlayout.widget.CoordinatorLayout mboundView0;

    public FragmentProgramDetailBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        // mapBindings walks the inflated tree and fills a 20-element array using sIncludes and
        // sViewsWithIds, which the private constructor then unpacks by index.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 20, sIncludes, sViewsWithIds));
    }
    private FragmentProgramDetailBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // The 1 is the local field count for the single observed field, the header at local id 0.
        // Each argument picks the slot assigned in sViewsWithIds, so the order here must follow
        // the superclass constructor's parameter order, not the slot numbers.
        super(bindingComponent, root, 1
            , (androidx.constraintlayout.widget.Guideline) bindings[8]
            , (android.widget.ImageView) bindings[7]
            , (topica.edumall.edu.vn.databinding.IncludeProgramDetailHeaderBinding) bindings[1]
            , (androidx.recyclerview.widget.RecyclerView) bindings[11]
            , (androidx.recyclerview.widget.RecyclerView) bindings[6]
            , (androidx.recyclerview.widget.RecyclerView) bindings[13]
            , (androidx.recyclerview.widget.RecyclerView) bindings[17]
            , (androidx.recyclerview.widget.RecyclerView) bindings[4]
            , (androidx.recyclerview.widget.RecyclerView) bindings[2]
            , (androidx.recyclerview.widget.RecyclerView) bindings[19]
            , (androidx.recyclerview.widget.RecyclerView) bindings[15]
            , (android.widget.TextView) bindings[5]
            , (android.widget.TextView) bindings[9]
            , (android.widget.TextView) bindings[10]
            , (android.widget.TextView) bindings[3]
            , (android.widget.TextView) bindings[16]
            , (android.widget.TextView) bindings[18]
            , (android.widget.TextView) bindings[14]
            , (android.widget.TextView) bindings[12]
            );
        // Slot 0 is the root view itself. Its tag is cleared once it has been mapped.
        this.mboundView0 = (androidx.coordinatorlayout.widget.CoordinatorLayout) bindings[0];
        this.mboundView0.setTag(null);
        // Registering the header as a contained binding links it to this binding, so its changes
        // and lifecycle are handled through this parent.
        setContainedBinding(this.programHomeHeader);

        setRootTag(root);
        // Runs after the fields are set, so the header is non-null when invalidateAll reaches it.
        // The field initializer's all-ones value is replaced by 0x2 here.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // Sets only bit 1, which the flag mapping lists as null, so a rebind is pending
                // without marking the header bit. The header is invalidated separately on the next
                // line.
                mDirtyFlags = 0x2L;
        }
        programHomeHeader.invalidateAll();
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            // Pending work exists if either this binding's dirty bits or the header's own pending
            // state is set.
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        if (programHomeHeader.hasPendingBindings()) {
            return true;
        }
        return false;
    }

    @Override
    public void setLifecycleOwner(@Nullable androidx.lifecycle.LifecycleOwner lifecycleOwner) {
        // Forwards the lifecycle owner to the header so both bindings observe the same owner.
        super.setLifecycleOwner(lifecycleOwner);
        programHomeHeader.setLifecycleOwner(lifecycleOwner);
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        // No variables are declared for this layout, so every variableId is rejected and callers
        // get false.
        return false;
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // Local field 0 is the header binding; any other id is ignored and reported as no change.
        switch (localFieldId) {
            case 0 :
                return onChangeProgramHomeHeader((topica.edumall.edu.vn.databinding.IncludeProgramDetailHeaderBinding) object, fieldId);
        }
        return false;
    }
    private boolean onChangeProgramHomeHeader(topica.edumall.edu.vn.databinding.IncludeProgramDetailHeaderBinding ProgramHomeHeader, int fieldId) {
        if (fieldId == BR._all) {
            synchronized(this) {
                    // Only a BR._all change from the header marks bit 0 and returns true. Other
                    // field ids leave the flags untouched.
                    mDirtyFlags |= 0x1L;
            }
            return true;
        }
        return false;
    }

    @Override
    protected void executeBindings() {
        synchronized(this) {
            // The flags are cleared under the lock before work starts, so changes reported during
            // execution set fresh bits rather than being lost. The header's bindings are then
            // executed through executeBindingsOn.
            mDirtyFlags = 0;
        }
        executeBindingsOn(programHomeHeader);
    }
    // dirty flag
    private long mDirtyFlags = 0xffffffffffffffffL;
    /* flag mapping
        flag 0 (0x1L): programHomeHeader
        flag 1 (0x2L): null
    flag mapping end*/
}
