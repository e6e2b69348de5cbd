/*
 * Concrete binding for the home layout. The constructor collects the views, clears their tags and
 * marks everything dirty. setViewModel and changes to the observed url each set a dirty bit and
 * request a rebind. executeBindings then reads the current url and passes it, possibly null, to
 * loadImageWithPlaceholder. The three dirty bits are 0x1 for the url, 0x2 for the view model and
 * 0x4 for invalidateAll.
 */
package topica.edumall.edu.vn.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.ViewDataBinding;

import topica.edumall.edu.vn.R;

/**
 * Binds fragment_interest_home. The header icon (tag binding_1) shows viewModel.profileImageUrl,
 * observed as LiveData slot 0, so each posted url reloads the icon.
 */
public class FragmentInterestHomeBindingImpl extends FragmentInterestHomeBinding  {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final android.util.SparseIntArray sViewsWithIds;
    static {
        sIncludes = null;
        sViewsWithIds = new android.util.SparseIntArray();
        // Only the list is found by id. The icon, slot 1, is found through its tag.
        sViewsWithIds.put(R.id.rv_interests, 2);
    }
    // views
    @NonNull
    private final android.view.View mboundView0;

    public FragmentInterestHomeBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        // 3 slots: root, icon and list.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 3, sIncludes, sViewsWithIds));
    }
    private FragmentInterestHomeBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // 1 is the number of observable slots: slot 0 holds the profile url LiveData.
        super(bindingComponent, root, 1
            , (android.widget.ImageView) bindings[1]
            , (androidx.recyclerview.widget.RecyclerView) bindings[2]
            );
        // Clears the icon's lookup tag so it is not found again as a binding target.
        this.ivProfileIcon.setTag(null);
        this.mboundView0 = (android.view.View) bindings[0];
        this.mboundView0.setTag(null);
        setRootTag(root);
        // Sets everything dirty so the first rebind loads the icon.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // 0x4 means rebind everything; any bit within mask 0x7 makes executeBindings
                // reload the icon.
                mDirtyFlags = 0x4L;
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
        // 10 is the id of the viewModel variable. Any other id is refused with false.
        if (10 == variableId) {
            setViewModel((topica.edumall.edu.vn.userstory.interest.home.viewmodel.InterestViewModel) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    public void setViewModel(@Nullable topica.edumall.edu.vn.userstory.interest.home.viewmodel.InterestViewModel ViewModel) {
        this.mViewModel = ViewModel;
        synchronized(this) {
            // 0x2 records a new view model, so the next rebind also re-registers the url LiveData.
            mDirtyFlags |= 0x2L;
        }
        // Notifies listeners of property 10 and schedules executeBindings.
        notifyPropertyChanged(10);
        super.requestRebind();
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        switch (localFieldId) {
            // Slot 0 is the profile url LiveData.
            case 0 :
                return onChangeViewModelProfileImageUrl((androidx.lifecycle.MutableLiveData<java.lang.String>) object, fieldId);
        }
        return false;
    }
    private boolean onChangeViewModelProfileImageUrl(androidx.lifecycle.MutableLiveData<java.lang.String> ViewModelProfileImageUrl, int fieldId) {
        // fieldId 0 means the whole value changed. Setting 0x1 and returning true makes the base
        // class request a rebind.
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
        long dirtyFlags = 0;
        synchronized(this) {
            // Flags are copied and cleared under the lock, so a change that arrives during this
            // pass sets new bits for the next rebind.
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        androidx.lifecycle.MutableLiveData<java.lang.String> viewModelProfileImageUrl = null;
        java.lang.String viewModelProfileImageUrlGetValue = null;
        topica.edumall.edu.vn.userstory.interest.home.viewmodel.InterestViewModel viewModel = mViewModel;

        // For example, after setViewModel only 0x2 is set, and 0x2 & 0x7 is non-zero, so the url
        // is read again.
        if ((dirtyFlags & 0x7L) != 0) {



                // A null view model leaves the LiveData and the url null.
                if (viewModel != null) {
                    // read viewModel.profileImageUrl
                    viewModelProfileImageUrl = viewModel.getProfileImageUrl();
                }
                // Moves the slot 0 observer to the current LiveData, or drops it when that is
                // null. A LiveData is only observed while the binding has a lifecycle owner.
                updateLiveDataRegistration(0, viewModelProfileImageUrl);


                // The url is the LiveData's current value, which may still be null before the view
                // model posts one.
                if (viewModelProfileImageUrl != null) {
                    // read viewModel.profileImageUrl.getValue()
                    viewModelProfileImageUrlGetValue = viewModelProfileImageUrl.getValue();
                }
        }
        // batch finished
        if ((dirtyFlags & 0x7L) != 0) {
            // api target 1

            topica.edumall.edu.vn.common.CommonBindingsKt.loadImageWithPlaceholder(this.ivProfileIcon, viewModelProfileImageUrlGetValue);
        }
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
    /* flag mapping
        flag 0 (0x1L): viewModel.profileImageUrl
        flag 1 (0x2L): viewModel
        flag 2 (0x4L): null
    flag mapping end*/
}
