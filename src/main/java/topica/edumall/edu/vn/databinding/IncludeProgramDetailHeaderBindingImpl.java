/*
 * Binds the program detail header together with the custom_toolbar layout nested inside its
 * toolbar; the header has no variables or observed values of its own. invalidateAll,
 * hasPendingBindings, setLifecycleOwner and executeBindings each act on mboundView1 as well, so
 * the toolbar content rebinds whenever the header does.
 */
package topica.edumall.edu.vn.databinding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import topica.edumall.edu.vn.R;

public class IncludeProgramDetailHeaderBindingImpl extends IncludeProgramDetailHeaderBinding {

  @Nullable
  private static final ViewDataBinding.IncludedLayouts sIncludes;

  @Nullable
  private static final SparseIntArray sViewsWithIds;
  static {
    sIncludes = new ViewDataBinding.IncludedLayouts(6);
    // Declares that the view in slot 1, the toolbar, contains one custom_toolbar include whose
    // binding goes into slot 2 of the six-slot array.
    sIncludes.setIncludes(1, 
            new String[] {"custom_toolbar"},
            new int[] {2},
            new int[] {R.layout.custom_toolbar});
    sViewsWithIds = new SparseIntArray();
    // ID-only views take slots 3 to 5, after the root at 0, the toolbar at 1 and the include at 2.
    sViewsWithIds.put(R.id.collapsing_program_toolbar, 3);
    sViewsWithIds.put(R.id.intro_image, 4);
    sViewsWithIds.put(R.id.tv_program_title, 5);
  }
  @NonNull
  private final topica.edumall.edu.vn.databinding.CustomToolbarBinding mboundView1;

  public IncludeProgramDetailHeaderBindingImpl(@Nullable DataBindingComponent bindingComponent,
      @NonNull View root) {
    this(bindingComponent, root, mapBindings(bindingComponent, root, 6, sIncludes, sViewsWithIds));
  }
  private IncludeProgramDetailHeaderBindingImpl(DataBindingComponent bindingComponent, View root,
      Object[] bindings) {
    // The local field count is 0 because nothing is observed; appBar is the root at slot 0.
    super(bindingComponent, root, 0
        , (com.google.android.material.appbar.AppBarLayout) bindings[0]
        , (com.google.android.material.appbar.CollapsingToolbarLayout) bindings[3]
        , (android.widget.ImageView) bindings[4]
        , (androidx.appcompat.widget.Toolbar) bindings[1]
        , (android.widget.TextView) bindings[5]
        );
    this.appBar.setTag(null);
    this.mboundView1 = (topica.edumall.edu.vn.databinding.CustomToolbarBinding) bindings[2];
    // Registers the include as a child so that this binding can drive its rebinds.
    setContainedBinding(this.mboundView1);
    this.toolbar.setTag(null);
    setRootTag(root);
    invalidateAll();
  }

  @Override
  public void invalidateAll() {
    synchronized(this) {
        mDirtyFlags = 0x1L;
    }
    mboundView1.invalidateAll();
    requestRebind();
  }

  @Override
  public boolean hasPendingBindings() {
    synchronized(this) {
      if (mDirtyFlags != 0) {
        return true;
      }
    }
    if (mboundView1.hasPendingBindings()) {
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
  public void setLifecycleOwner(@Nullable androidx.lifecycle.LifecycleOwner lifecycleOwner) {
    super.setLifecycleOwner(lifecycleOwner);
    mboundView1.setLifecycleOwner(lifecycleOwner);
  }

  @Override
  protected boolean onFieldChange(int localFieldId, @Nullable Object object, int fieldId) {
    return false;
  }

  @Override
  protected void executeBindings() {
    synchronized(this) {
      mDirtyFlags = 0;
    }
    // Runs the nested binding's pending work in the same pass, right after this binding clears its
    // own flags.
    executeBindingsOn(mboundView1);
  }
  private  long mDirtyFlags = 0xffffffffffffffffL;
}
