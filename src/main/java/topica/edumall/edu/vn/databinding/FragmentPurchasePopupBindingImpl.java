/*
 * Locates the purchase popup views and tracks a single dirty bit. The root LinearLayout sits at
 * slot 0 and four views found by id sit at slots 1 to 4, with no includes, variables or observed
 * fields. invalidateAll sets the only flag and requests a rebind. executeBindings merely clears
 * that flag, so the binding writes nothing to views and only gives typed access to them.
 */
package topica.edumall.edu.vn.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.ViewDataBinding;

import topica.edumall.edu.vn.R;

public class FragmentPurchasePopupBindingImpl extends FragmentPurchasePopupBinding {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final android.util.SparseIntArray sViewsWithIds;
    static {
        // No included layouts, so mapBindings receives null for the includes table.
        sIncludes = null;
        sViewsWithIds = new android.util.SparseIntArray();
        sViewsWithIds.put(R.id.ivClose, 1);
        sViewsWithIds.put(R.id.tvMsg, 2);
        sViewsWithIds.put(R.id.btn_browse, 3);
        sViewsWithIds.put(R.id.tvCancel, 4);
    }
    // views
    @NonNull
    private final android.widget.LinearLayout rootLayout;

    public FragmentPurchasePopupBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        // 5 slots: the root plus the four views registered in the static block.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 5, sIncludes, sViewsWithIds));
    }
    private FragmentPurchasePopupBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // Zero observed fields, which is why onFieldChange has no cases and always returns false;
        // the arguments follow the superclass order (btnBrowse, ivClose, tvCancel, tvMsg), so the
        // slots read are 3, 1, 4, 2 rather than ascending.
        super(bindingComponent, root, 0
            , (android.widget.Button) bindings[3]
            , (android.widget.ImageView) bindings[1]
            , (android.widget.TextView) bindings[4]
            , (android.widget.TextView) bindings[2]
            );
        this.rootLayout = (android.widget.LinearLayout) bindings[0];
        this.rootLayout.setTag(null);
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // Flag 0 (0x1) is the only bit the mask uses; setting it makes hasPendingBindings
                // return true until the next executeBindings.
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
        boolean variableSet = true;
        return variableSet;
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        switch (localFieldId) {
        }
        return false;
    }

    @Override
    protected void executeBindings() {
        synchronized(this) {
            // Clearing the mask is all a rebind does here; hasPendingBindings then returns false
            // until invalidateAll runs again.
            mDirtyFlags = 0;
        }
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
    /* flag mapping
        flag 0 (0x1L): null
    flag mapping end*/
}
