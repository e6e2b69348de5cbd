/*
 * Connects a BasicInfoViewModel to the profile basic-info layout in both directions. Values from
 * six LiveData sources (first name, last name, phone, date, profile image URL and gender) flow
 * into views. Text typed into the first-name, last-name and mobile fields flows back into their
 * LiveData, and five clickable views call view-model actions. All work is driven by the
 * mDirtyFlags bitmask: LiveData observers, setViewModel and invalidateAll set bits and request a
 * rebind. executeBindings then snapshots and clears the mask, re-reads only the dirty sources and
 * updates the matching views. Clicks reach _internalCallbackOnClick through listener wrappers that
 * each carry a fixed source id.
 */
package topica.edumall.edu.vn.databinding;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import topica.edumall.edu.vn.BR;
import topica.edumall.edu.vn.R;

public class ProfileBasicInfoFragmentBindingImpl extends ProfileBasicInfoFragmentBinding implements topica.edumall.edu.vn.generated.callback.OnClickListener.Listener {

    @Nullable
    private static final androidx.databinding.ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final android.util.SparseIntArray sViewsWithIds;
    static {
        sIncludes = null;
        // Maps layout ids of views that carry no binding expressions to slots 11–21 of the array
        // filled by mapBindings. Slots 0–10 hold the views located through their binding tags,
        // which the constructor later clears.
        sViewsWithIds = new android.util.SparseIntArray();
        sViewsWithIds.put(R.id.profile_big_image_container, 11);
        sViewsWithIds.put(R.id.profile_big_overlay, 12);
        sViewsWithIds.put(R.id.profile_switch_account_container, 13);
        sViewsWithIds.put(R.id.root_layout, 14);
        sViewsWithIds.put(R.id.profile_basic_info_first_name_container, 15);
        sViewsWithIds.put(R.id.profile_basic_info_last_name_container, 16);
        sViewsWithIds.put(R.id.profile_basic_info_gender_container, 17);
        sViewsWithIds.put(R.id.profile_basic_info_dob_container, 18);
        sViewsWithIds.put(R.id.profile_basic_info_mobile_container, 19);
        sViewsWithIds.put(R.id.pass_lock_icon, 20);
        sViewsWithIds.put(R.id.toolbar, 21);
    }
    // variables
    @Nullable
    private final android.view.View.OnClickListener mCallback6;
    /**
     * Each mCallbackN wraps this binding with a fixed source id, set in the constructor: 6→4, 4→2,
     * 7→5, 5→3, 3→1. _internalCallbackOnClick picks its branch by that id, not by the field's
     * number.
     */
    @Nullable
    private final android.view.View.OnClickListener mCallback4;
    @Nullable
    private final android.view.View.OnClickListener mCallback7;
    @Nullable
    private final android.view.View.OnClickListener mCallback5;
    @Nullable
    private final android.view.View.OnClickListener mCallback3;
    // Inverse Binding Event Handlers
    private androidx.databinding.InverseBindingListener editBasicInfoFirstNameandroidTextAttrChanged = new androidx.databinding.InverseBindingListener() {
        // Fires when the first-name EditText's text changes, once executeBindings has installed
        // this listener with setTextWatcher. It reads the current text and stores it in
        // viewModel.liveFName. If the view model or its LiveData is null, the edit is dropped
        // without error.
        @Override
        public void onChange() {
            // Inverse of viewModel.liveFName.getValue()
            //         is viewModel.liveFName.setValue((java.lang.String) callbackArg_0)
            java.lang.String callbackArg_0 = androidx.databinding.adapters.TextViewBindingAdapter.getTextString(editBasicInfoFirstName);
            // localize variables for thread safety
            // viewModel.liveFName != null
            boolean viewModelLiveFNameJavaLangObjectNull = false;
            // viewModel.liveFName
            androidx.lifecycle.MutableLiveData<java.lang.String> viewModelLiveFName = null;
            // viewModel
            topica.edumall.edu.vn.userstory.profile.fragments.basicinfo.viewmodels.BasicInfoViewModel viewModel = mViewModel;



            // viewModel != null
            viewModelLiveFNameJavaLangObjectNull = (viewModel) != (null);
            // mViewModel is read once into a local above, so a concurrent setViewModel cannot swap
            // it between this check and its use.
            if (viewModelLiveFNameJavaLangObjectNull) {


                viewModelLiveFName = viewModel.getLiveFName();

                viewModelLiveFNameJavaLangObjectNull = (viewModelLiveFName) != (null);
                if (viewModelLiveFNameJavaLangObjectNull) {




                    // setValue notifies observers, which sets flag 0x1 and rebinds the same text
                    // into the view. TextViewBindingAdapter.setText skips text equal to what is
                    // shown, so this round trip does not loop or move the cursor.
                    viewModelLiveFName.setValue(((java.lang.String) (callbackArg_0)));
                }
            }
        }
    };
    /**
     * Same inverse path as the first-name listener, but it feeds the last-name EditText into
     * viewModel.liveLName. A null view model or LiveData discards the edit.
     */
    private androidx.databinding.InverseBindingListener editBasicInfoLastNameandroidTextAttrChanged = new androidx.databinding.InverseBindingListener() {
        @Override
        public void onChange() {
            // Inverse of viewModel.liveLName.getValue()
            //         is viewModel.liveLName.setValue((java.lang.String) callbackArg_0)
            java.lang.String callbackArg_0 = androidx.databinding.adapters.TextViewBindingAdapter.getTextString(editBasicInfoLastName);
            // localize variables for thread safety
            // viewModel
            topica.edumall.edu.vn.userstory.profile.fragments.basicinfo.viewmodels.BasicInfoViewModel viewModel = mViewModel;
            // viewModel.liveLName
            androidx.lifecycle.MutableLiveData<java.lang.String> viewModelLiveLName = null;
            // viewModel.liveLName != null
            boolean viewModelLiveLNameJavaLangObjectNull = false;



            // viewModel != null
            viewModelLiveLNameJavaLangObjectNull = (viewModel) != (null);
            if (viewModelLiveLNameJavaLangObjectNull) {


                viewModelLiveLName = viewModel.getLiveLName();

                viewModelLiveLNameJavaLangObjectNull = (viewModelLiveLName) != (null);
                if (viewModelLiveLNameJavaLangObjectNull) {




                    viewModelLiveLName.setValue(((java.lang.String) (callbackArg_0)));
                }
            }
        }
    };
    /**
     * Inverse path for the mobile EditText into viewModel.livePhone. It uses separate flags for
     * the view-model check and the LiveData check, but the effect is the same: any null drops the
     * edit.
     */
    private androidx.databinding.InverseBindingListener editBasicInfoMobileandroidTextAttrChanged = new androidx.databinding.InverseBindingListener() {
        @Override
        public void onChange() {
            // Inverse of viewModel.livePhone.getValue()
            //         is viewModel.livePhone.setValue((java.lang.String) callbackArg_0)
            java.lang.String callbackArg_0 = androidx.databinding.adapters.TextViewBindingAdapter.getTextString(editBasicInfoMobile);
            // localize variables for thread safety
            // viewModel != null
            boolean viewModelJavaLangObjectNull = false;
            // viewModel
            topica.edumall.edu.vn.userstory.profile.fragments.basicinfo.viewmodels.BasicInfoViewModel viewModel = mViewModel;
            // viewModel.livePhone != null
            boolean viewModelLivePhoneJavaLangObjectNull = false;
            // viewModel.livePhone
            androidx.lifecycle.MutableLiveData<java.lang.String> viewModelLivePhone = null;




            viewModelJavaLangObjectNull = (viewModel) != (null);
            if (viewModelJavaLangObjectNull) {


                viewModelLivePhone = viewModel.getLivePhone();

                viewModelLivePhoneJavaLangObjectNull = (viewModelLivePhone) != (null);
                if (viewModelLivePhoneJavaLangObjectNull) {




                    viewModelLivePhone.setValue(((java.lang.String) (callbackArg_0)));
                }
            }
        }
    };
    // fields
    private long mDirtyFlags = -1L;

    /**
     * Instantiates a new Profile basic info fragment binding impl.
     *
     * @param bindingComponent the binding component
     * @param root the root
     */
    public ProfileBasicInfoFragmentBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull android.view.View root) {
        // mapBindings walks the inflated view tree and fills a 22-slot array (indices 0–21), using
        // the views' binding tags and sViewsWithIds.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 22, sIncludes, sViewsWithIds));
    }

    private ProfileBasicInfoFragmentBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, android.view.View root, Object[] bindings) {
        // 6 is the number of observed local fields, matching the ids 0–5 used by
        // updateLiveDataRegistration and onFieldChange. The casts must follow the superclass
        // constructor's parameter order, and each index must match the slot mapBindings assigned.
        super(bindingComponent, root, 6
                , (android.widget.ImageView) bindings[9]
                , (android.widget.EditText) bindings[5]
                , (android.widget.EditText) bindings[2]
                , (android.widget.EditText) bindings[4]
                , (android.widget.EditText) bindings[3]
                , (android.widget.EditText) bindings[6]
                , (androidx.core.widget.NestedScrollView) bindings[13]
                , (android.widget.ImageView) bindings[20]
                , (android.widget.RelativeLayout) bindings[7]
                , (android.widget.LinearLayout) bindings[18]
                , (android.widget.LinearLayout) bindings[15]
                , (android.widget.LinearLayout) bindings[17]
                , (android.widget.LinearLayout) bindings[16]
                , (android.widget.LinearLayout) bindings[19]
                , (android.widget.ImageView) bindings[1]
                , (androidx.cardview.widget.CardView) bindings[11]
                , (android.view.View) bindings[12]
                , (android.widget.FrameLayout) bindings[0]
                , (de.hdodenhof.circleimageview.CircleImageView) bindings[8]
                , (androidx.constraintlayout.widget.ConstraintLayout) bindings[14]
                , (android.widget.TextView) bindings[10]
                , (androidx.appcompat.widget.Toolbar) bindings[21]
                );
        // The tags on these eleven views were only needed so mapBindings could find them; they are
        // reset to null once the references are held.
        this.back.setTag(null);
        this.editBasicInfoDob.setTag(null);
        this.editBasicInfoFirstName.setTag(null);
        this.editBasicInfoGender.setTag(null);
        this.editBasicInfoLastName.setTag(null);
        this.editBasicInfoMobile.setTag(null);
        this.profileBasicInfoChangePassContainer.setTag(null);
        this.profileBigImage.setTag(null);
        this.profileConstraintLayout.setTag(null);
        this.profileImage.setTag(null);
        this.save.setTag(null);
        // Associates this binding with the root view so it can later be looked up from that view.
        setRootTag(root);
        // listeners
        mCallback6 = new topica.edumall.edu.vn.generated.callback.OnClickListener(this, 4);
        mCallback4 = new topica.edumall.edu.vn.generated.callback.OnClickListener(this, 2);
        mCallback7 = new topica.edumall.edu.vn.generated.callback.OnClickListener(this, 5);
        mCallback5 = new topica.edumall.edu.vn.generated.callback.OnClickListener(this, 3);
        mCallback3 = new topica.edumall.edu.vn.generated.callback.OnClickListener(this, 1);
        // Runs last so that every callback field already exists when the first executeBindings
        // installs the listeners.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // Assigns rather than ORs: only flag 7 (0x80) is set. That bit falls inside every
                // per-source mask (0xc1, 0xc2, …, 0xe0), so the next pass re-reads all six
                // LiveData, rebinds every view and installs listeners.
                mDirtyFlags = 0x80L;
        }
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            // Only this binding's own flags are checked; it holds no included child bindings that
            // could also be pending.
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        boolean variableSet = true;
        // Variable id 10 selects the view model. Any other id changes nothing and returns false,
        // telling the caller the variable does not belong to this layout.
        if (10 == variableId) {
            setViewModel((topica.edumall.edu.vn.userstory.profile.fragments.basicinfo.viewmodels.BasicInfoViewModel) variable);
        }
        else {
            variableSet = false;
        }
        return variableSet;
    }

    public void setViewModel(@Nullable topica.edumall.edu.vn.userstory.profile.fragments.basicinfo.viewmodels.BasicInfoViewModel ViewModel) {
        this.mViewModel = ViewModel;
        synchronized(this) {
            // Flag 6 (0x40) is part of every per-source mask. A new view model therefore causes
            // all six LiveData to be re-read and re-registered, while listeners are not
            // re-installed because 0x80 stays clear.
            mDirtyFlags |= 0x40L;
        }
        notifyPropertyChanged(BR.viewModel);
        // requestRebind only schedules executeBindings, so several setter calls before the next
        // frame are handled in a single pass.
        super.requestRebind();
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // localFieldId is the slot given to updateLiveDataRegistration: 0 first name, 1 phone, 2
        // date, 3 profile URL, 4 last name, 5 gender. Returning true makes the base class schedule
        // a rebind; an unknown slot returns false and schedules nothing.
        switch (localFieldId) {
            case 0 :
                return onChangeViewModelLiveFName((androidx.lifecycle.MutableLiveData<java.lang.String>) object, fieldId);
            case 1 :
                return onChangeViewModelLivePhone((androidx.lifecycle.MutableLiveData<java.lang.String>) object, fieldId);
            case 2 :
                return onChangeViewModelLiveDate((androidx.lifecycle.MutableLiveData<java.lang.String>) object, fieldId);
            case 3 :
                return onChangeViewModelLiveProfileUrl((androidx.lifecycle.MutableLiveData<java.lang.String>) object, fieldId);
            case 4 :
                return onChangeViewModelLiveLName((androidx.lifecycle.MutableLiveData<java.lang.String>) object, fieldId);
            case 5 :
                return onChangeViewModelLiveGender((androidx.lifecycle.MutableLiveData<java.lang.Integer>) object, fieldId);
        }
        return false;
    }
    private boolean onChangeViewModelLiveFName(androidx.lifecycle.MutableLiveData<java.lang.String> ViewModelLiveFName, int fieldId) {
        // A LiveData change always reports BR._all, so this branch marks flag 0 dirty. Any other
        // field id is ignored and returns false.
        if (fieldId == BR._all) {
            synchronized(this) {
                    mDirtyFlags |= 0x1L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeViewModelLivePhone(androidx.lifecycle.MutableLiveData<java.lang.String> ViewModelLivePhone, int fieldId) {
        if (fieldId == BR._all) {
            synchronized(this) {
                    mDirtyFlags |= 0x2L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeViewModelLiveDate(androidx.lifecycle.MutableLiveData<java.lang.String> ViewModelLiveDate, int fieldId) {
        if (fieldId == BR._all) {
            synchronized(this) {
                    mDirtyFlags |= 0x4L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeViewModelLiveProfileUrl(androidx.lifecycle.MutableLiveData<java.lang.String> ViewModelLiveProfileUrl, int fieldId) {
        if (fieldId == BR._all) {
            synchronized(this) {
                    mDirtyFlags |= 0x8L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeViewModelLiveLName(androidx.lifecycle.MutableLiveData<java.lang.String> ViewModelLiveLName, int fieldId) {
        if (fieldId == BR._all) {
            synchronized(this) {
                    mDirtyFlags |= 0x10L;
            }
            return true;
        }
        return false;
    }
    /**
     * Gender is the only source holding an Integer rather than a String; it marks flag 5 (0x20).
     */
    private boolean onChangeViewModelLiveGender(androidx.lifecycle.MutableLiveData<java.lang.Integer> ViewModelLiveGender, int fieldId) {
        if (fieldId == BR._all) {
            synchronized(this) {
                    mDirtyFlags |= 0x20L;
            }
            return true;
        }
        return false;
    }

    @Override
    protected void executeBindings() {
        long dirtyFlags = 0;
        // The mask is copied and cleared under the same lock the setters use. A change arriving
        // while views are being updated therefore sets fresh bits and triggers another pass
        // instead of being lost.
        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        java.lang.String viewModelLiveFNameGetValue = null;
        java.lang.String dateObjectViewModelDate = null;
        java.lang.String viewModelLiveLNameGetValue = null;
        java.lang.String livePhoneObjectViewModelPhone = null;
        java.lang.String profileUrlObjectViewModelProfileUrl = null;
        topica.edumall.edu.vn.userstory.profile.fragments.basicinfo.viewmodels.BasicInfoViewModel viewModel = mViewModel;
        androidx.lifecycle.MutableLiveData<java.lang.String> viewModelLiveFName = null;
        androidx.lifecycle.MutableLiveData<java.lang.String> viewModelLiveDate = null;
        java.lang.Integer genderObjectViewModelGender = null;
        androidx.lifecycle.MutableLiveData<java.lang.String> viewModelLivePhone = null;
        androidx.lifecycle.MutableLiveData<java.lang.String> viewModelLiveProfileUrl = null;
        androidx.lifecycle.MutableLiveData<java.lang.String> viewModelLiveLName = null;
        androidx.lifecycle.MutableLiveData<java.lang.Integer> viewModelLiveGender = null;

        // 0xff covers flags 0–7, so any pending bit enters the read phase.
        if ((dirtyFlags & 0xffL) != 0) {


            // 0xc1 = 0x80 | 0x40 | 0x1, so first name is re-read on initial setup, on a view-model
            // swap, or on a liveFName change. Example: after setViewModel the mask is 0x40, 0x40 &
            // 0xc1 is non-zero, and this block and the five below all run.
            if ((dirtyFlags & 0xc1L) != 0) {

                    if (viewModel != null) {
                        // read viewModel.liveFName
                        viewModelLiveFName = viewModel.getLiveFName();
                    }
                    // Called even when the LiveData is null, so an observer left on a previous
                    // view model's liveFName in slot 0 is removed. A non-null LiveData is observed
                    // so its changes reach onFieldChange as slot 0.
                    updateLiveDataRegistration(0, viewModelLiveFName);


                    // With no view model or no LiveData the value stays null, and the view is then
                    // cleared.
                    if (viewModelLiveFName != null) {
                        // read viewModel.liveFName.getValue()
                        viewModelLiveFNameGetValue = viewModelLiveFName.getValue();
                    }
            }
            if ((dirtyFlags & 0xc2L) != 0) {

                    if (viewModel != null) {
                        // read viewModel.livePhone
                        viewModelLivePhone = viewModel.getLivePhone();
                    }
                    updateLiveDataRegistration(1, viewModelLivePhone);


                    if (viewModelLivePhone != null) {
                        // read viewModel.livePhone.getValue()
                        livePhoneObjectViewModelPhone = viewModelLivePhone.getValue();
                    }
            }
            if ((dirtyFlags & 0xc4L) != 0) {

                    if (viewModel != null) {
                        // read viewModel.liveDate
                        viewModelLiveDate = viewModel.getLiveDate();
                    }
                    updateLiveDataRegistration(2, viewModelLiveDate);


                    if (viewModelLiveDate != null) {
                        // read viewModel.liveDate.getValue()
                        dateObjectViewModelDate = viewModelLiveDate.getValue();
                    }
            }
            if ((dirtyFlags & 0xc8L) != 0) {

                    if (viewModel != null) {
                        // read viewModel.liveProfileUrl
                        viewModelLiveProfileUrl = viewModel.getLiveProfileUrl();
                    }
                    updateLiveDataRegistration(3, viewModelLiveProfileUrl);


                    if (viewModelLiveProfileUrl != null) {
                        // read viewModel.liveProfileUrl.getValue()
                        profileUrlObjectViewModelProfileUrl = viewModelLiveProfileUrl.getValue();
                    }
            }
            if ((dirtyFlags & 0xd0L) != 0) {

                    if (viewModel != null) {
                        // read viewModel.liveLName
                        viewModelLiveLName = viewModel.getLiveLName();
                    }
                    updateLiveDataRegistration(4, viewModelLiveLName);


                    if (viewModelLiveLName != null) {
                        // read viewModel.liveLName.getValue()
                        viewModelLiveLNameGetValue = viewModelLiveLName.getValue();
                    }
            }
            // 0xe0 = 0x80 | 0x40 | 0x20 gates the gender source in the same way as the masks
            // above.
            if ((dirtyFlags & 0xe0L) != 0) {

                    if (viewModel != null) {
                        // read viewModel.liveGender
                        viewModelLiveGender = viewModel.getLiveGender();
                    }
                    updateLiveDataRegistration(5, viewModelLiveGender);


                    if (viewModelLiveGender != null) {
                        // read viewModel.liveGender.getValue()
                        genderObjectViewModelGender = viewModelLiveGender.getValue();
                    }
            }
        }
        // Flag 7 is only set by invalidateAll, so click listeners and text watchers are attached
        // on a full invalidation, not on each value change.
        if ((dirtyFlags & 0x80L) != 0) {

            this.back.setOnClickListener(mCallback6);
            this.editBasicInfoDob.setOnClickListener(mCallback4);
            // The before, on and after text callbacks are passed as null, so only the inverse
            // listener reacts to typing and writes the text into the LiveData.
            androidx.databinding.adapters.TextViewBindingAdapter.setTextWatcher(this.editBasicInfoFirstName, (androidx.databinding.adapters.TextViewBindingAdapter.BeforeTextChanged)null, (androidx.databinding.adapters.TextViewBindingAdapter.OnTextChanged)null, (androidx.databinding.adapters.TextViewBindingAdapter.AfterTextChanged)null, editBasicInfoFirstNameandroidTextAttrChanged);
            this.editBasicInfoGender.setOnClickListener(mCallback3);
            androidx.databinding.adapters.TextViewBindingAdapter.setTextWatcher(this.editBasicInfoLastName, (androidx.databinding.adapters.TextViewBindingAdapter.BeforeTextChanged)null, (androidx.databinding.adapters.TextViewBindingAdapter.OnTextChanged)null, (androidx.databinding.adapters.TextViewBindingAdapter.AfterTextChanged)null, editBasicInfoLastNameandroidTextAttrChanged);
            androidx.databinding.adapters.TextViewBindingAdapter.setTextWatcher(this.editBasicInfoMobile, (androidx.databinding.adapters.TextViewBindingAdapter.BeforeTextChanged)null, (androidx.databinding.adapters.TextViewBindingAdapter.OnTextChanged)null, (androidx.databinding.adapters.TextViewBindingAdapter.AfterTextChanged)null, editBasicInfoMobileandroidTextAttrChanged);
            this.profileBasicInfoChangePassContainer.setOnClickListener(mCallback5);
            this.save.setOnClickListener(mCallback7);
        }
        // Each view write uses the same mask as the read above it, so a view is touched only when
        // its value was read in this pass. Example: a liveDate change sets 0x4, and only
        // editBasicInfoDob is updated.
        if ((dirtyFlags & 0xc4L) != 0) {

            // The date field uses plain setText and gets no text watcher, so typing into it never
            // writes back to liveDate.
            this.editBasicInfoDob.setText(dateObjectViewModelDate);
        }
        if ((dirtyFlags & 0xc1L) != 0) {

            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.editBasicInfoFirstName, viewModelLiveFNameGetValue);
        }
        if ((dirtyFlags & 0xe0L) != 0) {

            // Passes the possibly null Integer gender to the app's setGenderString adapter, which
            // turns it into the field's text.
            topica.edumall.edu.vn.common.CommonBindingsKt.setGenderString(this.editBasicInfoGender, genderObjectViewModelGender);
        }
        if ((dirtyFlags & 0xd0L) != 0) {

            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.editBasicInfoLastName, viewModelLiveLNameGetValue);
        }
        if ((dirtyFlags & 0xc2L) != 0) {

            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.editBasicInfoMobile, livePhoneObjectViewModelPhone);
        }
        if ((dirtyFlags & 0xc8L) != 0) {

            // The same URL value feeds both the large background image and the round avatar; only
            // the avatar call uses the placeholder variant.
            topica.edumall.edu.vn.common.CommonBindingsKt.loadImage(this.profileBigImage, profileUrlObjectViewModelProfileUrl);
            topica.edumall.edu.vn.common.CommonBindingsKt.loadImageWithPlaceholder(this.profileImage, profileUrlObjectViewModelProfileUrl);
        }
    }
    /**
     * Entry point for the OnClickListener wrappers, which pass their source id. mViewModel is read
     * once into a local, and a click made while no view model is set does nothing.
     */
    public final void _internalCallbackOnClick(int sourceId , android.view.View callbackArg_0) {
        // localize variables for thread safety
        // viewModel
        topica.edumall.edu.vn.userstory.profile.fragments.basicinfo.viewmodels.BasicInfoViewModel viewModel = mViewModel;
        // viewModel != null
        boolean viewModelJavaLangObjectNull = false;



        // Source ids map as 4 back→goBack, 2 date field→showDateChooser, 5 save→updateProfile, 3
        // change-password container→showConfirmOtp, 1 gender field→showGenderChooser. An id
        // outside 1–5 matches no case and is ignored.
        switch(sourceId) {
            case 4: {
                viewModelJavaLangObjectNull = (viewModel) != (null);
                if (viewModelJavaLangObjectNull) {


                    viewModel.goBack();
                }
                break;
            }
            case 2: {
                viewModelJavaLangObjectNull = (viewModel) != (null);
                if (viewModelJavaLangObjectNull) {


                    viewModel.showDateChooser();
                }
                break;
            }
            case 5: {
                viewModelJavaLangObjectNull = (viewModel) != (null);
                if (viewModelJavaLangObjectNull) {


                    viewModel.updateProfile();
                }
                break;
            }
            case 3: {
                viewModelJavaLangObjectNull = (viewModel) != (null);
                if (viewModelJavaLangObjectNull) {


                    viewModel.showConfirmOtp();
                }
                break;
            }
            case 1: {
                viewModelJavaLangObjectNull = (viewModel) != (null);
                if (viewModelJavaLangObjectNull) {


                    viewModel.showGenderChooser();
                }
                break;
            }
        }
    }
    /* flag mapping
        flag 0 (0x1L): viewModel.liveFName
        flag 1 (0x2L): viewModel.livePhone
        flag 2 (0x4L): viewModel.liveDate
        flag 3 (0x8L): viewModel.liveProfileUrl
        flag 4 (0x10L): viewModel.liveLName
        flag 5 (0x20L): viewModel.liveGender
        flag 6 (0x40L): viewModel
        flag 7 (0x80L): null
    flag mapping end*/
}
