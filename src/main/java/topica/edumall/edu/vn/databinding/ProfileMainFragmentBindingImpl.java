/*
 * Connects the profile main screen layout to a ProfileMainViewModel. Four string LiveData values
 * (creation date, profile image URL, first name, phone) are copied into three text views and the
 * profile image, and eleven clickable views forward taps to the view model's navigation and logout
 * methods. Changes are tracked as bits in mDirtyFlags: setViewModel, the LiveData observers and
 * invalidateAll each set bits and request a rebind, and executeBindings later takes and clears
 * those bits and refreshes only the views they cover. Clicks go through OnClickListener objects
 * that carry a numeric source id back to _internalCallbackOnClick, which reads the current view
 * model at the moment of the tap.
 */
package topica.edumall.edu.vn.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.ViewDataBinding;

import topica.edumall.edu.vn.BR;
import topica.edumall.edu.vn.R;

public class ProfileMainFragmentBindingImpl extends ProfileMainFragmentBinding implements topica.edumall.edu.vn.generated.callback.OnClickListener.Listener {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final android.util.SparseIntArray sViewsWithIds;
    static {
        sIncludes = null;
        // Maps the layout ids of views that executeBindings never touches to fixed slots 16–38 of
        // the array that mapBindings fills. Slots 0–15 hold the views the bindings act on, such as
        // the root FrameLayout (0) and back (1).
        sViewsWithIds = new android.util.SparseIntArray();
        sViewsWithIds.put(R.id.toolbar, 16);
        sViewsWithIds.put(R.id.ll_scroll, 17);
        sViewsWithIds.put(R.id.root_layout, 18);
        sViewsWithIds.put(R.id.profile_basic_info_list_icon, 19);
        sViewsWithIds.put(R.id.profile_basic_info_list_text, 20);
        sViewsWithIds.put(R.id.profile_interests_list_icon, 21);
        sViewsWithIds.put(R.id.profile_interests_list_text, 22);
        sViewsWithIds.put(R.id.profile_payment_list_icon, 23);
        sViewsWithIds.put(R.id.profile_payment_list_text, 24);
        sViewsWithIds.put(R.id.profile_my_orders_list_icon, 25);
        sViewsWithIds.put(R.id.profile_my_orders_list_text, 26);
        sViewsWithIds.put(R.id.profile_activate_course_list_icon, 27);
        sViewsWithIds.put(R.id.profile_activate_course_list_text, 28);
        sViewsWithIds.put(R.id.profile_wishlist_list_icon, 29);
        sViewsWithIds.put(R.id.profile_wishlist_list_text, 30);
        sViewsWithIds.put(R.id.profile_activity_list_icon, 31);
        sViewsWithIds.put(R.id.profile_activity_list_text, 32);
        sViewsWithIds.put(R.id.profile_links_list_icon, 33);
        sViewsWithIds.put(R.id.profile_links_list_text, 34);
        sViewsWithIds.put(R.id.ll_country_list_icon, 35);
        sViewsWithIds.put(R.id.country_list_text, 36);
        sViewsWithIds.put(R.id.profile_logout_icon, 37);
        sViewsWithIds.put(R.id.profile_logout_text, 38);
    }
    /**
     * Each listener wraps this binding with a fixed source id assigned in the constructor. The
     * numbers in the field names differ from those ids (mCallback8 carries 1, mCallback18 carries
     * 11), so follow the constructor rather than the name.
     */
    @Nullable
    private final android.view.View.OnClickListener mCallback15;
    @Nullable
    private final android.view.View.OnClickListener mCallback11;
    @Nullable
    private final android.view.View.OnClickListener mCallback16;
    @Nullable
    private final android.view.View.OnClickListener mCallback12;
    @Nullable
    private final android.view.View.OnClickListener mCallback9;
    @Nullable
    private final android.view.View.OnClickListener mCallback17;
    @Nullable
    private final android.view.View.OnClickListener mCallback13;
    @Nullable
    private final android.view.View.OnClickListener mCallback8;
    @Nullable
    private final android.view.View.OnClickListener mCallback14;
    @Nullable
    private final android.view.View.OnClickListener mCallback10;
    @Nullable
    private final android.view.View.OnClickListener mCallback18;

    /**
     * mapBindings walks the root once and fills an array of 39 slots, indices 0–38, where 38 is
     * the highest slot in the id table. The private constructor then casts that array into the
     * typed view fields.
     */
    public ProfileMainFragmentBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 39, sIncludes, sViewsWithIds));
    }
    private ProfileMainFragmentBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // The 4 is the number of observable slots this binding keeps, which are the LiveData slots
        // 0–3 used by updateLiveDataRegistration and onFieldChange. Each cast fixes which array
        // slot backs which view field, so a slot number here must agree with sViewsWithIds and the
        // layout.
        super(bindingComponent, root, 4
            , (android.widget.ImageView) bindings[1]
            , (android.widget.LinearLayout) bindings[10]
            , (android.widget.ImageView) bindings[35]
            , (android.widget.TextView) bindings[36]
            , (android.widget.TextView) bindings[15]
            , (android.widget.ScrollView) bindings[17]
            , (android.widget.LinearLayout) bindings[6]
            , (android.widget.ImageView) bindings[27]
            , (android.widget.TextView) bindings[28]
            , (android.widget.LinearLayout) bindings[8]
            , (android.widget.ImageView) bindings[31]
            , (android.widget.TextView) bindings[32]
            , (android.widget.LinearLayout) bindings[2]
            , (android.widget.ImageView) bindings[19]
            , (android.widget.TextView) bindings[20]
            , (android.widget.FrameLayout) bindings[0]
            , (de.hdodenhof.circleimageview.CircleImageView) bindings[12]
            , (android.widget.LinearLayout) bindings[3]
            , (android.widget.ImageView) bindings[21]
            , (android.widget.TextView) bindings[22]
            , (android.widget.LinearLayout) bindings[9]
            , (android.widget.ImageView) bindings[33]
            , (android.widget.TextView) bindings[34]
            , (android.widget.LinearLayout) bindings[11]
            , (android.widget.ImageView) bindings[37]
            , (android.widget.TextView) bindings[38]
            , (android.widget.LinearLayout) bindings[5]
            , (android.widget.ImageView) bindings[25]
            , (android.widget.TextView) bindings[26]
            , (android.widget.TextView) bindings[13]
            , (android.widget.LinearLayout) bindings[4]
            , (android.widget.ImageView) bindings[23]
            , (android.widget.TextView) bindings[24]
            , (android.widget.TextView) bindings[14]
            , (android.widget.LinearLayout) bindings[7]
            , (android.widget.ImageView) bindings[29]
            , (android.widget.TextView) bindings[30]
            , (androidx.constraintlayout.widget.ConstraintLayout) bindings[18]
            , (androidx.appcompat.widget.Toolbar) bindings[16]
            );
        // Clears the tags on the sixteen views in slots 0–15 once mapBindings has located them.
        // Views found only through the id table keep their tags.
        this.back.setTag(null);
        this.countryCodeContainer.setTag(null);
        this.createdAt.setTag(null);
        this.profileActivateCourseContainer.setTag(null);
        this.profileActivityContainer.setTag(null);
        this.profileBasicInfoListContainer.setTag(null);
        this.profileConstraintLayout.setTag(null);
        this.profileImage.setTag(null);
        this.profileInterestsListContainer.setTag(null);
        this.profileLinksContainer.setTag(null);
        this.profileLogoutContainer.setTag(null);
        this.profileMyOrdersContainer.setTag(null);
        this.profileName.setTag(null);
        this.profilePaymentListContainer.setTag(null);
        this.profilePhone.setTag(null);
        this.profileWishlistContainer.setTag(null);
        setRootTag(root);
        // listeners
        mCallback15 = new topica.edumall.edu.vn.generated.callback.OnClickListener(this, 8);
        // Source ids 1–11 given here are the case labels in _internalCallbackOnClick. The
        // listeners are built once and are attached in executeBindings only on the initial-bind
        // pass.
        mCallback11 = new topica.edumall.edu.vn.generated.callback.OnClickListener(this, 4);
        mCallback16 = new topica.edumall.edu.vn.generated.callback.OnClickListener(this, 9);
        mCallback12 = new topica.edumall.edu.vn.generated.callback.OnClickListener(this, 5);
        mCallback9 = new topica.edumall.edu.vn.generated.callback.OnClickListener(this, 2);
        mCallback17 = new topica.edumall.edu.vn.generated.callback.OnClickListener(this, 10);
        mCallback13 = new topica.edumall.edu.vn.generated.callback.OnClickListener(this, 6);
        mCallback8 = new topica.edumall.edu.vn.generated.callback.OnClickListener(this, 1);
        mCallback14 = new topica.edumall.edu.vn.generated.callback.OnClickListener(this, 7);
        mCallback10 = new topica.edumall.edu.vn.generated.callback.OnClickListener(this, 3);
        mCallback18 = new topica.edumall.edu.vn.generated.callback.OnClickListener(this, 11);
        // Sets only flag 5. Every mask tested in executeBindings includes 0x20, so the first pass
        // reads all four values and attaches all listeners.
        invalidateAll();
    }

    /**
     * Replaces the flags with 0x20 rather than OR-ing it in. That single bit still selects every
     * section of executeBindings, and the rebind request follows.
     */
    @Override
    public void invalidateAll() {
        synchronized(this) {
                mDirtyFlags = 0x20L;
        }
        requestRebind();
    }

    /**
     * Reports pending work whenever any dirty bit, including the initial-bind bit, has not yet
     * been consumed by executeBindings.
     */
    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    /**
     * Variable id 10 is the viewModel id, the same one setViewModel announces through
     * notifyPropertyChanged. Any other id is ignored and false is returned, so the caller knows
     * the variable was not taken. A value of the wrong type for id 10 throws ClassCastException.
     */
    @Override
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        boolean variableSet = true;
        if (10 == variableId) {
            setViewModel((topica.edumall.edu.vn.userstory.profile.fragments.main.viewmodels.ProfileMainViewModel) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    /**
     * Sets flag 4, which is part of all four masks 0x31, 0x32, 0x34 and 0x38. The next
     * executeBindings therefore re-reads every LiveData from the new model and moves the observers
     * onto it. Click listeners are not reattached because they read mViewModel when tapped. Null
     * is accepted and leaves all four bound values null.
     */
    @Override
    public void setViewModel(@Nullable topica.edumall.edu.vn.userstory.profile.fragments.main.viewmodels.ProfileMainViewModel ViewModel) {
        this.mViewModel = ViewModel;
        synchronized(this) {
            mDirtyFlags |= 0x10L;
        }
        notifyPropertyChanged(10);
        super.requestRebind();
    }

    /**
     * localFieldId is the slot passed to updateLiveDataRegistration in executeBindings: 0 creation
     * date, 1 profile URL, 2 first name, 3 phone. Each slot sets its own bit, 0x1 through 0x8. Any
     * other slot returns false.
     */
    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        switch (localFieldId) {
            case 0 :
                return onChangeViewModelLiveCreatedAt((androidx.lifecycle.MutableLiveData<java.lang.String>) object, fieldId);
            case 1 :
                return onChangeViewModelLiveProfileUrl((androidx.lifecycle.MutableLiveData<java.lang.String>) object, fieldId);
            case 2 :
                return onChangeViewModelLiveFName((androidx.lifecycle.MutableLiveData<java.lang.String>) object, fieldId);
            case 3 :
                return onChangeViewModelLivePhone((androidx.lifecycle.MutableLiveData<java.lang.String>) object, fieldId);
        }
        return false;
    }
    /**
     * Only whole-value notifications (BR._all) mark the slot dirty and return true. Any other
     * fieldId leaves the flags untouched and returns false. The three handlers below follow the
     * same pattern with bits 0x2, 0x4 and 0x8.
     */
    private boolean onChangeViewModelLiveCreatedAt(androidx.lifecycle.MutableLiveData<java.lang.String> ViewModelLiveCreatedAt, int fieldId) {
        if (fieldId == BR._all) {
            synchronized(this) {
                mDirtyFlags |= 0x1L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeViewModelLiveProfileUrl(androidx.lifecycle.MutableLiveData<java.lang.String> ViewModelLiveProfileUrl, int fieldId) {
        if (fieldId == BR._all) {
            synchronized(this) {
                mDirtyFlags |= 0x2L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeViewModelLiveFName(androidx.lifecycle.MutableLiveData<java.lang.String> ViewModelLiveFName, int fieldId) {
        if (fieldId == BR._all) {
            synchronized(this) {
                mDirtyFlags |= 0x4L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeViewModelLivePhone(androidx.lifecycle.MutableLiveData<java.lang.String> ViewModelLivePhone, int fieldId) {
        if (fieldId == BR._all) {
            synchronized(this) {
                mDirtyFlags |= 0x8L;
            }
            return true;
        }
        return false;
    }

    /**
     * Copies and clears mDirtyFlags under the lock first. A change that arrives while views are
     * being updated then sets fresh bits for a later pass instead of being lost.
     */
    @Override
    protected void executeBindings() {
        long dirtyFlags = 0;
        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        java.lang.String viewModelLiveCreatedAtGetValue = null;
        java.lang.String viewModelLiveProfileUrlGetValue = null;
        androidx.lifecycle.MutableLiveData<java.lang.String> viewModelLiveFName = null;
        java.lang.String viewModelLiveFNameGetValue = null;
        androidx.lifecycle.MutableLiveData<java.lang.String> viewModelLiveCreatedAt = null;
        topica.edumall.edu.vn.userstory.profile.fragments.main.viewmodels.ProfileMainViewModel viewModel = mViewModel;
        androidx.lifecycle.MutableLiveData<java.lang.String> viewModelLiveProfileUrl = null;
        androidx.lifecycle.MutableLiveData<java.lang.String> viewModelLivePhone = null;
        java.lang.String viewModelLivePhoneGetValue = null;

        // 0x3f is the union of all six flags. Each inner block tests its own LiveData bit plus
        // flag 4 (new view model) and flag 5 (initial bind). For example, a phone change sets 0x8:
        // 0x8 & 0x38 is non-zero, so the phone block runs, while 0x8 & 0x31 is zero, so the
        // creation date is neither re-read nor re-registered.
        if ((dirtyFlags & 0x3fL) != 0) {


                if ((dirtyFlags & 0x31L) != 0) {
                    if (viewModel != null) {
                        // read viewModel.liveCreatedAt
                        viewModelLiveCreatedAt = viewModel.getLiveCreatedAt();
                    }
                    // Runs even when the LiveData is null, which drops whatever slot 0 observed
                    // before. With a non-null LiveData, slot 0 observes that one instead, so its
                    // later changes arrive in onFieldChange as slot 0.
                    updateLiveDataRegistration(0, viewModelLiveCreatedAt);
                    if (viewModelLiveCreatedAt != null) {
                        // read viewModel.liveCreatedAt.getValue()
                        viewModelLiveCreatedAtGetValue = viewModelLiveCreatedAt.getValue();
                    }
                }
                if ((dirtyFlags & 0x32L) != 0) {
                    if (viewModel != null) {
                        // read viewModel.liveProfileUrl
                        viewModelLiveProfileUrl = viewModel.getLiveProfileUrl();
                    }
                    updateLiveDataRegistration(1, viewModelLiveProfileUrl);
                    if (viewModelLiveProfileUrl != null) {
                        // read viewModel.liveProfileUrl.getValue()
                        viewModelLiveProfileUrlGetValue = viewModelLiveProfileUrl.getValue();
                    }
                }
                if ((dirtyFlags & 0x34L) != 0) {
                    if (viewModel != null) {
                        // read viewModel.liveFName
                        viewModelLiveFName = viewModel.getLiveFName();
                    }
                    updateLiveDataRegistration(2, viewModelLiveFName);
                    if (viewModelLiveFName != null) {
                        // read viewModel.liveFName.getValue()
                        viewModelLiveFNameGetValue = viewModelLiveFName.getValue();
                    }
                }
                if ((dirtyFlags & 0x38L) != 0) {
                    if (viewModel != null) {
                        // read viewModel.livePhone
                        viewModelLivePhone = viewModel.getLivePhone();
                    }
                    updateLiveDataRegistration(3, viewModelLivePhone);
                    if (viewModelLivePhone != null) {
                        // read viewModel.livePhone.getValue()
                        viewModelLivePhoneGetValue = viewModelLivePhone.getValue();
                    }
                }
        }
        // Listeners are attached only on the initial-bind pass. They never need reattaching
        // because each one looks up the view model at click time.
        if ((dirtyFlags & 0x20L) != 0) {

            this.back.setOnClickListener(mCallback8);
            this.countryCodeContainer.setOnClickListener(mCallback17);
            this.profileActivateCourseContainer.setOnClickListener(mCallback13);
            this.profileActivityContainer.setOnClickListener(mCallback15);
            this.profileBasicInfoListContainer.setOnClickListener(mCallback9);
            this.profileInterestsListContainer.setOnClickListener(mCallback10);
            this.profileLinksContainer.setOnClickListener(mCallback16);
            this.profileLogoutContainer.setOnClickListener(mCallback18);
            this.profileMyOrdersContainer.setOnClickListener(mCallback12);
            this.profilePaymentListContainer.setOnClickListener(mCallback11);
            this.profileWishlistContainer.setOnClickListener(mCallback14);
        }
        // When the view model or its LiveData is null, the value read above stays null, and null
        // is what the text view is given. The same holds for the three updates below.
        if ((dirtyFlags & 0x31L) != 0) {

            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.createdAt, viewModelLiveCreatedAtGetValue);
        }
        if ((dirtyFlags & 0x32L) != 0) {

            topica.edumall.edu.vn.common.CommonBindingsKt.loadImageWithPlaceholder(this.profileImage, viewModelLiveProfileUrlGetValue);
        }
        if ((dirtyFlags & 0x34L) != 0) {

            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.profileName, viewModelLiveFNameGetValue);
        }
        if ((dirtyFlags & 0x38L) != 0) {

            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.profilePhone, viewModelLivePhoneGetValue);
        }
    }
    /**
     * sourceId is the id given to the OnClickListener in the constructor; for example, back's
     * listener mCallback8 carries 1 and reaches goBack. The view model is read at tap time. A tap
     * before setViewModel, or after the model is set to null, does nothing, and so does any id
     * outside 1–11.
     */
    @Override
    public final void _internalCallbackOnClick(int sourceId , android.view.View callbackArg_0) {
        // viewModel
        topica.edumall.edu.vn.userstory.profile.fragments.main.viewmodels.ProfileMainViewModel viewModel = mViewModel;
        // viewModel != null
        boolean viewModelJavaLangObjectNull = false;



        // Ids 2–11 follow the containers in this order: basic info, interests, payment, my orders,
        // activate course, wishlist, activity, links, country code and logout. Logout only asks
        // for confirmation, through showLogoutConfirm.
        switch(sourceId) {
            case 8: {
                // viewModel != null
                viewModelJavaLangObjectNull = (viewModel) != (null);
                if (viewModelJavaLangObjectNull) {


                    viewModel.gotoActivity();
                }
                break;
            }
            case 4: {
                // viewModel != null
                viewModelJavaLangObjectNull = (viewModel) != (null);
                if (viewModelJavaLangObjectNull) {


                    viewModel.gotoProfilePaymentActivity();
                }
                break;
            }
            case 9: {
                // viewModel != null
                viewModelJavaLangObjectNull = (viewModel) != (null);
                if (viewModelJavaLangObjectNull) {


                    viewModel.gotoLinkAccount();
                }
                break;
            }
            case 5: {
                // viewModel != null
                viewModelJavaLangObjectNull = (viewModel) != (null);
                if (viewModelJavaLangObjectNull) {


                    viewModel.gotoMyOrders();
                }
                break;
            }
            case 2: {
                // viewModel != null
                viewModelJavaLangObjectNull = (viewModel) != (null);
                if (viewModelJavaLangObjectNull) {


                    viewModel.gotoBasicInfo();
                }
                break;
            }
            case 10: {
                // viewModel != null
                viewModelJavaLangObjectNull = (viewModel) != (null);
                if (viewModelJavaLangObjectNull) {


                    viewModel.gotoChangeCountryCode();
                }
                break;
            }
            case 6: {
                // viewModel != null
                viewModelJavaLangObjectNull = (viewModel) != (null);
                if (viewModelJavaLangObjectNull) {


                    viewModel.gotoActivateCourse();
                }
                break;
            }
            case 3: {
                // viewModel != null
                viewModelJavaLangObjectNull = (viewModel) != (null);
                if (viewModelJavaLangObjectNull) {


                    viewModel.gotoInterestsActivity();
                }
                break;
            }
            case 11: {
                // viewModel != null
                viewModelJavaLangObjectNull = (viewModel) != (null);
                if (viewModelJavaLangObjectNull) {


                    viewModel.showLogoutConfirm();
                }
                break;
            }
            case 7: {
                // viewModel != null
                viewModelJavaLangObjectNull = (viewModel) != (null);
                if (viewModelJavaLangObjectNull) {


                    viewModel.gotoWishList();
                }
                break;
            }
            case 1: {
                // viewModel != null
                viewModelJavaLangObjectNull = (viewModel) != (null);
                if (viewModelJavaLangObjectNull) {


                    viewModel.goBack();
                }
                break;
            }
        }
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
    /* flag mapping
        flag 0 (0x1L): viewModel.liveCreatedAt
        flag 1 (0x2L): viewModel.liveProfileUrl
        flag 2 (0x4L): viewModel.liveFName
        flag 3 (0x8L): viewModel.livePhone
        flag 4 (0x10L): viewModel
        flag 5 (0x20L): all (initial bind)
    flag mapping end*/
}
