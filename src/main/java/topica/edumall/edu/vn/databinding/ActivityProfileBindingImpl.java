/*
 * Implements the profile binding. The constructor maps the activity_profile views into a four-slot
 * array, stores them and schedules a first bind. setViewModel and changes to the view model's
 * profile URL LiveData each set a bit in mDirtyFlags and lead to a rebind. executeBindings takes
 * and clears those bits, re-registers the LiveData observer for the current view model and loads
 * the URL's current value into profileBigImage. Every read and write of mDirtyFlags happens inside
 * a block synchronized on this instance.
 */
package topica.edumall.edu.vn.databinding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import topica.edumall.edu.vn.R;

public class ActivityProfileBindingImpl extends ActivityProfileBinding {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final SparseIntArray sViewsWithIds;
    static {
        sIncludes = null;
        // Slots 2 and 3 of the bindings array are filled from these ids. Slot 0 is the root
        // FrameLayout and slot 1 the profile image; neither has an entry here.
        sViewsWithIds = new SparseIntArray();
        sViewsWithIds.put(R.id.profile_big_image_container, 2);
        sViewsWithIds.put(R.id.profile_big_overlay, 3);
    }
    @NonNull
    private final android.widget.FrameLayout mboundView0;

    /**
     * Bit 0x1 marks a profile URL change, 0x2 a new view model and 0x4 a full invalidation. The
     * starting value of -1 has every bit set until invalidateAll replaces it with 0x4.
     */
    private long mDirtyFlags = -1L;

    public ActivityProfileBindingImpl(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 4, sIncludes, sViewsWithIds));
    }
    private ActivityProfileBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // The local field count of 1 matches the single LiveData observed in slot 0 through
        // updateLiveDataRegistration and handled in onFieldChange case 0.
        super(bindingComponent, root, 1
            , (android.widget.ImageView) bindings[1]
            , (androidx.cardview.widget.CardView) bindings[2]
            , (android.view.View) bindings[3]
            );
        this.mboundView0 = (android.widget.FrameLayout) bindings[0];
        // Tags on the root FrameLayout and the image are cleared after mapping; setRootTag then
        // associates this binding with root.
        this.mboundView0.setTag(null);
        this.profileBigImage.setTag(null);
        setRootTag(root);
        // Sets 0x4 and requests a rebind, so the first executeBindings pass passes the mask 0x7
        // and loads the image.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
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
        // Only variable id 10 is accepted, the same id setViewModel reports to
        // notifyPropertyChanged. Any other id returns false and changes nothing, and a value of
        // the wrong type throws ClassCastException.
        if (10 == variableId) {
            setViewModel((topica.edumall.edu.vn.userstory.profile.viewmodels.ProfileViewModel) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    public void setViewModel(@Nullable topica.edumall.edu.vn.userstory.profile.viewmodels.ProfileViewModel ViewModel) {
        this.mViewModel = ViewModel;
        synchronized(this) {
            // OR-ing keeps bits already pending, such as 0x1 from a URL change, until
            // executeBindings clears them all.
            mDirtyFlags |= 0x2L;
        }
        notifyPropertyChanged(10);
        super.requestRebind();
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // Slot 0 is the only observed field; any other slot returns false, so no rebind is
        // requested for it.
        switch (localFieldId) {
            case 0 :
                return onChangeViewModelLiveProfileUrl((androidx.lifecycle.MutableLiveData<java.lang.String>) object, fieldId);
        }
        return false;
    }
    private boolean onChangeViewModelLiveProfileUrl(androidx.lifecycle.MutableLiveData<java.lang.String> ViewModelLiveProfileUrl, int fieldId) {
        // Only a fieldId of 0 marks the URL dirty and returns true; any other id leaves the flags
        // unchanged.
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
            dirtyFlags = mDirtyFlags;
            // Flags are copied and cleared in one locked step, so a change that arrives while
            // bindings run sets fresh bits and causes another pass.
            mDirtyFlags = 0;
        }
        topica.edumall.edu.vn.userstory.profile.viewmodels.ProfileViewModel viewModel = mViewModel;
        java.lang.String viewModelLiveProfileUrlGetValue = null;
        androidx.lifecycle.MutableLiveData<java.lang.String> viewModelLiveProfileUrl = null;

        if ((dirtyFlags & 0x7L) != 0) {



                if (viewModel != null) {
                    // read viewModel.liveProfileUrl
                    viewModelLiveProfileUrl = viewModel.getLiveProfileUrl();
                }
                // Called even when viewModelLiveProfileUrl is null. That drops the observer on a
                // previous view model's LiveData, so it no longer marks this binding dirty.
                updateLiveDataRegistration(0, viewModelLiveProfileUrl);


                if (viewModelLiveProfileUrl != null) {
                    // read viewModel.liveProfileUrl.getValue()
                    viewModelLiveProfileUrlGetValue = viewModelLiveProfileUrl.getValue();
                }
        }
        if ((dirtyFlags & 0x7L) != 0) {

            // Any of the three bits triggers the load. loadImage receives null when there is no
            // view model, no LiveData or no value yet.
            topica.edumall.edu.vn.common.CommonBindingsKt.loadImage(this.profileBigImage, viewModelLiveProfileUrlGetValue);
        }
    }
}
