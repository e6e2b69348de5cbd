/*
 * Keeps the course-details views in step with a CourseDetailViewModel by observing three of its
 * LiveData values (the course detail entity, canBuy and favState) and writing text, images, prices
 * and visibilities into the views. Setting the view model, a LiveData change or invalidateAll each
 * marks a bit in mDirtyFlags and requests a rebind. executeBindings later takes and clears those
 * bits and recomputes only the expressions that depend on them. Further bits, set only inside that
 * pass, record which branch of each condition was taken, so that values such as fromProgram,
 * introImage or thumbnail are read only when a branch needs them. The included toolbar binding is
 * invalidated, given the lifecycle owner and executed along with this one.
 */
package topica.edumall.edu.vn.databinding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.ViewDataBinding;

import topica.edumall.edu.vn.R;

/**
 * Concrete binding behind ActivityCourseDetailBinding: the superclass holds the view references,
 * and this class supplies the dirty-flag bookkeeping and the expression evaluation for the single
 * viewmodel variable.
 */
public class ActivityCourseDetailBindingImpl extends ActivityCourseDetailBinding  {

    /**
     * Describes the one included layout: which slot holds the including view, and which slot
     * receives the nested binding.
     */
    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes;
    /**
     * Maps view ids to binding slots for views that get no expression but must still be exposed as
     * fields.
     */
    @Nullable
    private static final SparseIntArray sViewsWithIds;
    static {
        // 42 is the total number of slots in the bindings array, so every index used below (0 to
        // 41) must stay under it; adding a view without raising this overflows the array.
        sIncludes = new ViewDataBinding.IncludedLayouts(42);
        // The view at slot 7 includes custom_toolbar, and its CustomToolbarBinding is stored at
        // slot 13, which the constructor reads back as mboundView7.
        sIncludes.setIncludes(7, 
            new String[] {"custom_toolbar"},
            new int[] {13},
            new int[] {R.layout.custom_toolbar});
        // Slots 14 to 41 are found by id, while slots 0 to 12 are the tagged views that carry
        // binding expressions.
        sViewsWithIds = new SparseIntArray();
        sViewsWithIds.put(R.id.al_course_details, 14);
        sViewsWithIds.put(R.id.ll_trial_container, 15);
        sViewsWithIds.put(R.id.tv_trial_session_valid_till, 16);
        sViewsWithIds.put(R.id.tv_trial_end_date, 17);
        sViewsWithIds.put(R.id.toolbar_layout, 18);
        sViewsWithIds.put(R.id.iv_top_bar_right_icon, 19);
        sViewsWithIds.put(R.id.btn_incomplete_previous_course, 20);
        sViewsWithIds.put(R.id.rl_incomplete_previous_course_container, 21);
        sViewsWithIds.put(R.id.feedback_text, 22);
        sViewsWithIds.put(R.id.star_fill_icon, 23);
        sViewsWithIds.put(R.id.duration_icon, 24);
        sViewsWithIds.put(R.id.fav_icon, 25);
        sViewsWithIds.put(R.id.btn_browse_programs, 26);
        sViewsWithIds.put(R.id.btn_browse_case_studies, 27);
        sViewsWithIds.put(R.id.ll_browse, 28);
        sViewsWithIds.put(R.id.ll_browse_projects, 29);
        sViewsWithIds.put(R.id.btn_browse_projects, 30);
        sViewsWithIds.put(R.id.btn_browse_info, 31);
        sViewsWithIds.put(R.id.free_text, 32);
        sViewsWithIds.put(R.id.cl_pricing_section, 33);
        sViewsWithIds.put(R.id.cl_reply, 34);
        sViewsWithIds.put(R.id.btn_attachments, 35);
        sViewsWithIds.put(R.id.btn_send_media, 36);
        sViewsWithIds.put(R.id.et_comment, 37);
        sViewsWithIds.put(R.id.progress_view, 38);
        sViewsWithIds.put(R.id.progress_text, 39);
        sViewsWithIds.put(R.id.ll_browse_batch, 40);
        sViewsWithIds.put(R.id.btn_browse_batches, 41);
    }
    // views
    @Nullable
    private final topica.edumall.edu.vn.databinding.CustomToolbarBinding mboundView7;

    /**
     * Public entry point: walks the inflated root once with mapBindings, filling a 42-slot array
     * from the include and id tables, then hands the array to the private constructor.
     */
    public ActivityCourseDetailBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 42, sIncludes, sViewsWithIds));
    }
    /**
     * Slot indices here must match sIncludes and sViewsWithIds exactly; each cast depends on that
     * view in the layout having that type.
     */
    private ActivityCourseDetailBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // The 3 is the number of observable fields this binding tracks, matching local field ids
        // 0, 1 and 2 used in onFieldChange and updateLiveDataRegistration.
        super(bindingComponent, root, 3
            , (com.google.android.material.appbar.AppBarLayout) bindings[14]
            , (android.widget.Button) bindings[41]
            , (android.widget.ImageView) bindings[3]
            , (android.widget.ImageView) bindings[36]
            , (android.widget.Button) bindings[35]
            , (android.widget.Button) bindings[31]
            , (android.widget.RelativeLayout) bindings[8]
            , (androidx.constraintlayout.widget.ConstraintLayout) bindings[34]
            , (androidx.viewpager2.widget.ViewPager2) bindings[30]
            , (android.widget.TextView) bindings[26]
            , (android.widget.TextView) bindings[20]
            , (android.widget.ImageView) bindings[24]
            , (android.widget.TextView) bindings[5]
            , (android.widget.ImageView) bindings[25]
            , (android.widget.TextView) bindings[6]
            , (android.widget.TextView) bindings[22]
            , (androidx.appcompat.widget.LinearLayoutCompat) bindings[28]
            , (android.widget.RelativeLayout) bindings[11]
            , (android.widget.TextView) bindings[32]
            , (android.widget.ImageView) bindings[1]
            , (android.widget.ImageView) bindings[19]
            , (android.widget.LinearLayout) bindings[40]
            , (android.widget.LinearLayout) bindings[15]
            , (android.widget.TextView) bindings[10]
            , (androidx.coordinatorlayout.widget.CoordinatorLayout) bindings[0]
            , (android.widget.LinearLayout) bindings[12]
            , (android.widget.TextView) bindings[39]
            , (android.widget.ProgressBar) bindings[38]
            , (android.widget.EditText) bindings[37]
            , (android.widget.TextView) bindings[9]
            , (android.widget.ImageView) bindings[23]
            , (android.widget.TextView) bindings[4]
            , (android.widget.Button) bindings[33]
            , (com.google.android.material.tabs.TabLayout) bindings[29]
            , (androidx.recyclerview.widget.RecyclerView) bindings[21]
            , (androidx.appcompat.widget.Toolbar) bindings[7]
            , (com.google.android.material.appbar.CollapsingToolbarLayout) bindings[18]
            , (android.widget.TextView) bindings[2]
            , (android.widget.TextView) bindings[17]
            , (android.widget.TextView) bindings[16]
            , (android.widget.TextView) bindings[27]
            );
        // Tags on the expression-bearing views are cleared once mapBindings has used them to
        // locate those views, so the tags no longer occupy the views.
        this.btnLike.setTag(null);
        this.buyCourseContainer.setTag(null);
        this.durationIconText.setTag(null);
        this.favIconText.setTag(null);
        this.freeCourseContainer.setTag(null);
        this.introImage.setTag(null);
        // The nested toolbar binding must be registered as contained, so that the base class
        // treats it as part of this binding.
        this.mboundView7 = (topica.edumall.edu.vn.databinding.CustomToolbarBinding) bindings[13];
        setContainedBinding(this.mboundView7);
        this.originalPrice.setTag(null);
        this.parentView.setTag(null);
        this.progressCourseContainer.setTag(null);
        this.sellingPrice.setTag(null);
        this.starFillText.setTag(null);
        this.toolbar.setTag(null);
        this.tvCourseTitle.setTag(null);
        // The root tag links the root view back to this binding object, so the binding can later
        // be found from the view.
        setRootTag(root);
        // Forces a full first evaluation; until then mDirtyFlags still holds its initial all-ones
        // value.
        invalidateAll();
    }

    /**
     * Schedules a complete refresh of this binding and of the included toolbar.
     */
    @Override
    public void invalidateAll() {
        synchronized(this) {
                // Assigns rather than ORs: bit 0x10 alone is part of every mask used in
                // executeBindings (0x19, 0x1a, 0x1c and 0x1f), so it reruns every expression
                // group, and earlier bits add nothing.
                mDirtyFlags = 0x10L;
        }
        // The toolbar binding is refreshed separately because its own dirty flags are not part of
        // this object's mask.
        mboundView7.invalidateAll();
        requestRebind();
    }

    /**
     * Reports pending work if this binding has any dirty bit or the included toolbar binding has
     * pending work of its own.
     */
    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        // Checked outside the lock, since the nested binding guards its own state.
        if (mboundView7.hasPendingBindings()) {
            return true;
        }
        return false;
    }

    /**
     * Generic setter used by code that only knows a variable id; it returns true only for the
     * viewmodel id and ignores any other id without changing state.
     */
    @Override
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        boolean variableSet = true;
        // 11 is the id of the "viewmodel" variable
        if (11 == variableId) {
            setViewmodel((topica.edumall.edu.vn.userstory.coursedetails.viewmodels.CourseDetailViewModel) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    /**
     * Stores the new view model and marks bit 0x8, which is in every expression mask, so the next
     * pass rereads all three LiveData and reregisters their observers against the new instance.
     */
    @Override
    public void setViewmodel(@Nullable topica.edumall.edu.vn.userstory.coursedetails.viewmodels.CourseDetailViewModel Viewmodel) {
        this.mViewmodel = Viewmodel;
        synchronized(this) {
            mDirtyFlags |= 0x8L;
        }
        // Notifies listeners of property 11 so that observers of this binding see the viewmodel
        // change.
        notifyPropertyChanged(11);
        super.requestRebind();
    }

    /**
     * Forwards the owner to the included toolbar binding too, so its LiveData observations follow
     * the same lifecycle as this screen's.
     */
    @Override
    public void setLifecycleOwner(@Nullable androidx.lifecycle.LifecycleOwner lifecycleOwner) {
        super.setLifecycleOwner(lifecycleOwner);
        mboundView7.setLifecycleOwner(lifecycleOwner);
    }

    /**
     * Called when one of the registered LiveData changes; localFieldId is the slot given to
     * updateLiveDataRegistration, so 0 is the course entity, 1 canBuy and 2 favState.
     */
    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        switch (localFieldId) {
            case 0 :
                return onChangeViewmodelCourseDetailEntity((androidx.lifecycle.MutableLiveData<topica.edumall.edu.vn.data.entities.CourseDetailEntity>) object, fieldId);
            case 1 :
                return onChangeViewmodelCanBuy((androidx.lifecycle.MutableLiveData<java.lang.Boolean>) object, fieldId);
            case 2 :
                return onChangeViewmodelFavState((androidx.lifecycle.MutableLiveData<java.lang.Boolean>) object, fieldId);
        }
        // Unknown slots are ignored and report no change.
        return false;
    }
    /**
     * Only fieldId 0, the whole-value change that a LiveData update reports, dirties bit 0x1; a
     * true result tells the base class the binding needs a rebind.
     */
    private boolean onChangeViewmodelCourseDetailEntity(androidx.lifecycle.MutableLiveData<topica.edumall.edu.vn.data.entities.CourseDetailEntity> object, int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x1L;
            }
            return true;
        }
        return false;
    }
    /**
     * Same pattern as the entity handler, but marks bit 0x2, which only the canBuy-dependent
     * groups (mask 0x1a) test.
     */
    private boolean onChangeViewmodelCanBuy(androidx.lifecycle.MutableLiveData<java.lang.Boolean> object, int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x2L;
            }
            return true;
        }
        return false;
    }
    /**
     * Marks bit 0x4, tested only by the favorite-state group (mask 0x1c).
     */
    private boolean onChangeViewmodelFavState(androidx.lifecycle.MutableLiveData<java.lang.Boolean> object, int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x4L;
            }
            return true;
        }
        return false;
    }

    /**
     * Runs on a rebind: takes a snapshot of the dirty bits, reads the view model's data for the
     * dirty groups, works out the derived values, then writes only the affected views. Local
     * defaults (0, false, null) are what the views receive when the view model, a LiveData or its
     * value is null.
     */
    @Override
    protected void executeBindings() {
        long dirtyFlags = 0;
        // The snapshot and reset happen under the lock, so a change flagged during this pass sets
        // fresh bits for a later pass instead of being lost.
        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        int viewmodelCourseDetailEntityPricingIsPriceAvailableViewVisibleViewGone = 0;
        androidx.lifecycle.MutableLiveData<topica.edumall.edu.vn.data.entities.CourseDetailEntity> viewmodelCourseDetailEntity = null;
        topica.edumall.edu.vn.userstory.coursedetails.viewmodels.CourseDetailViewModel viewmodel = mViewmodel;
        androidx.lifecycle.MutableLiveData<java.lang.Boolean> viewmodelCanBuy = null;
        int viewmodelCanBuyGetValue1 = 0;
        boolean viewmodelCourseDetailEntityIsFree = false;
        java.lang.String viewmodelCourseDetailEntityIntroImage = null;
        java.lang.String viewmodelCourseDetailEntityThumbnail = null;
        java.lang.String viewmodelFromProgramViewmodelCourseDetailEntityIntroImageViewmodelCourseDetailEntityThumbnail = null;
        java.lang.String stringValueOfViewmodelCourseDetailEntityViews = null;
        androidx.lifecycle.MutableLiveData<java.lang.Boolean> viewmodelFavState = null;
        java.lang.String stringValueOfViewmodelCourseDetailEntityNumRate = null;
        java.lang.Boolean viewmodelCanBuyGetValue2 = null;
        int viewmodelCourseDetailEntityDuration = 0;
        java.lang.String viewmodelCourseDetailEntityTitle = null;
        int viewmodelCourseDetailEntityViews = 0;
        java.lang.Boolean viewmodelFavStateGetValue = null;
        boolean viewmodelFavStateGetValue2 = false;
        double viewmodelCourseDetailEntityNumRate = 0;
        boolean viewmodelCanBuyGetValue3 = false;
        boolean viewmodelCourseDetailEntityIsPurchased = false;
        boolean viewmodelFromProgram = false;
        boolean notViewmodelFromProgram = false;
        boolean viewmodelCourseDetailEntityIsPurchasedNotFromProgram = false;
        boolean viewmodelCourseDetailEntityIsFreeNotFromProgram = false;
        boolean viewmodelCanBuyNotFromProgram = false;
        topica.edumall.edu.vn.data.entities.CourseDetailEntity viewmodelCourseDetailEntityGetValue = null;
        int viewmodelFromProgramViewFreeContainerAndroidVisibilityVisible = 0;
        int viewmodelFromProgramViewProgressContainerAndroidVisibilityVisible = 0;
        boolean viewmodelCourseDetailEntityPricingIsPriceAvailable = false;
        topica.edumall.edu.vn.data.entities.PricingEntity viewmodelCourseDetailEntityPricing = null;

        // 0x1f covers bits 0 to 4, that is, any input change at all; the groups below narrow it to
        // what each one needs.
        if ((dirtyFlags & 0x1fL) != 0) {


            // Entity group: 0x19 means the entity LiveData changed (0x1), the view model was
            // replaced (0x8) or a full refresh was requested (0x10).
            if ((dirtyFlags & 0x19L) != 0) {

                    if (viewmodel != null) {
                        // read viewmodel.courseDetailEntity
                        viewmodelCourseDetailEntity = viewmodel.getCourseDetailEntity();
                        // read viewmodel.fromProgram
                        viewmodelFromProgram = viewmodel.getFromProgram();
                    }
                    // Registering with a null LiveData, as when the view model is null, leaves
                    // slot 0 with nothing to observe; a new LiveData replaces the old observation.
                    updateLiveDataRegistration(0, viewmodelCourseDetailEntity);


                    // Records the fromProgram branch: 0x400 later causes introImage to be read,
                    // 0x200 causes thumbnail to be read, so only one of the two getters runs.
                    if ((dirtyFlags & 0x19L) != 0) {
                        if(viewmodelFromProgram) {
                                dirtyFlags |= 0x400L;
                        }
                        else {
                                dirtyFlags |= 0x200L;
                        }
                    }

                    if (viewmodelCourseDetailEntity != null) {
                        // read viewmodel.courseDetailEntity.getValue()
                        viewmodelCourseDetailEntityGetValue = viewmodelCourseDetailEntity.getValue();
                    }


                    // With a null entity value, every field keeps its default: title null,
                    // duration, views and rate 0, and all flags false.
                    if (viewmodelCourseDetailEntityGetValue != null) {
                        // read viewmodel.courseDetailEntity.getValue().duration
                        viewmodelCourseDetailEntityDuration = viewmodelCourseDetailEntityGetValue.getDuration();
                        // read viewmodel.courseDetailEntity.getValue().pricing
                        viewmodelCourseDetailEntityPricing = viewmodelCourseDetailEntityGetValue.getPricing();
                        // read viewmodel.courseDetailEntity.getValue().numRate
                        viewmodelCourseDetailEntityNumRate = viewmodelCourseDetailEntityGetValue.getNumRate();
                        // read viewmodel.courseDetailEntity.getValue().isPurchased
                        viewmodelCourseDetailEntityIsPurchased = viewmodelCourseDetailEntityGetValue.isPurchased();
                        // read viewmodel.courseDetailEntity.getValue().views
                        viewmodelCourseDetailEntityViews = viewmodelCourseDetailEntityGetValue.getViews();
                        // read viewmodel.courseDetailEntity.getValue().isFree
                        viewmodelCourseDetailEntityIsFree = viewmodelCourseDetailEntityGetValue.isFree();
                        // read viewmodel.courseDetailEntity.getValue().title
                        viewmodelCourseDetailEntityTitle = viewmodelCourseDetailEntityGetValue.getTitle();
                    }


                    // Bit 0x100 (purchased) is part of mask 0x14100 below, which decides whether
                    // fromProgram must be read again.
                    if ((dirtyFlags & 0x19L) != 0) {

                            if (viewmodelCourseDetailEntityIsPurchased) {
                                    dirtyFlags |= 0x100L;
                            }
                            else {
                                    dirtyFlags |= 0x80L;
                            }
                    }


                    // Bit 0x4000 (free) also feeds mask 0x14100.
                    if ((dirtyFlags & 0x19L) != 0) {

                            if (viewmodelCourseDetailEntityIsFree) {
                                    dirtyFlags |= 0x4000L;
                            }
                            else {
                                    dirtyFlags |= 0x2000L;
                            }
                    }

                    // A missing pricing object leaves isPriceAvailable false, so the original
                    // price is hidden (GONE) in that case.
                    if (viewmodelCourseDetailEntityPricing != null) {
                        // read viewmodel.courseDetailEntity.getValue().pricing.isPriceAvailable
                        viewmodelCourseDetailEntityPricingIsPriceAvailable = viewmodelCourseDetailEntityPricing.isPriceAvailable();
                    }


                    // The numeric values are turned into display strings right after this, for
                    // example a rate of 4.5 gives "4.5", a rate of 4 gives "4.0", and 120 views
                    // give "120".
                    if ((dirtyFlags & 0x19L) != 0) {

                            if (viewmodelCourseDetailEntityPricingIsPriceAvailable) {
                                    dirtyFlags |= 0x1000L;
                            }
                            else {
                                    dirtyFlags |= 0x800L;
                            }
                    }


                    // read String.valueOf(viewmodel.courseDetailEntity.getValue().numRate)
                    stringValueOfViewmodelCourseDetailEntityNumRate = java.lang.String.valueOf(viewmodelCourseDetailEntityNumRate);
                    // read String.valueOf(viewmodel.courseDetailEntity.getValue().views)
                    stringValueOfViewmodelCourseDetailEntityViews = java.lang.String.valueOf(viewmodelCourseDetailEntityViews);
                    // read viewmodel.courseDetailEntity.getValue().pricing.isPriceAvailable ? View.VISIBLE : View.GONE
                    viewmodelCourseDetailEntityPricingIsPriceAvailableViewVisibleViewGone = ((viewmodelCourseDetailEntityPricingIsPriceAvailable) ? (android.view.View.VISIBLE) : (android.view.View.GONE));
            }

            // canBuy group: mask 0x1a means canBuy changed, the view model was replaced, or a full
            // refresh was requested.
            if ((dirtyFlags & 0x1aL) != 0) {

                    if (viewmodel != null) {
                        // read viewmodel.canBuy
                        viewmodelCanBuy = viewmodel.getCanBuy();
                    }
                    // Slot 1 must match the case 1 in onFieldChange that routes canBuy changes.
                    updateLiveDataRegistration(1, viewmodelCanBuy);


                    // safeUnbox right after this turns a null value into false, so an unset canBuy
                    // hides the buy container.
                    if (viewmodelCanBuy != null) {
                        // read viewmodel.canBuy.getValue()
                        viewmodelCanBuyGetValue2 = viewmodelCanBuy.getValue();
                    }


                    // read viewmodel.canBuy.getValue() ? true : false
                    viewmodelCanBuyGetValue3 = androidx.databinding.ViewDataBinding.safeUnbox(viewmodelCanBuyGetValue2);


                    // Bit 0x10000 (canBuy true) joins mask 0x14100, so fromProgram is read when
                    // buying is possible.
                    if ((dirtyFlags & 0x1aL) != 0) {

                            if (viewmodelCanBuyGetValue3) {
                                    dirtyFlags |= 0x10000L;
                            }
                            else {
                                    dirtyFlags |= 0x8000L;
                            }
                    }
            }
            // Favorite group, mask 0x1c; a null or unset favState becomes false through safeUnbox.
            if ((dirtyFlags & 0x1cL) != 0) {

                    if (viewmodel != null) {
                        // read viewmodel.favState
                        viewmodelFavState = viewmodel.getFavState();
                    }
                    // Slot 2 must match the case 2 in onFieldChange.
                    updateLiveDataRegistration(2, viewmodelFavState);


                    if (viewmodelFavState != null) {
                        // read viewmodel.favState.getValue()
                        viewmodelFavStateGetValue = viewmodelFavState.getValue();
                    }


                    // read viewmodel.favState.getValue() ? true : false
                    viewmodelFavStateGetValue2 = androidx.databinding.ViewDataBinding.safeUnbox(viewmodelFavStateGetValue);
            }
        }

        // 0x14100 holds the bits for purchased, free and canBuy being true. fromProgram is only
        // needed when at least one of them is set, because each condition that uses it is "X ?
        // !fromProgram : false". Otherwise notViewmodelFromProgram stays false, which gives the
        // same result.
        if ((dirtyFlags & 0x14100L) != 0) {

                if (viewmodel != null) {
                    // read viewmodel.fromProgram
                    viewmodelFromProgram = viewmodel.getFromProgram();
                }

                // Repeats the introImage and thumbnail branch marking, because this read can
                // happen in a pass where the entity block did not read fromProgram.
                if ((dirtyFlags & 0x19L) != 0) {
                    if(viewmodelFromProgram) {
                            dirtyFlags |= 0x400L;
                    }
                    else {
                            dirtyFlags |= 0x200L;
                    }
                }

                // read !viewmodel.fromProgram
                notViewmodelFromProgram = !viewmodelFromProgram;
        }

        // Works out the two container visibilities. For example, a purchased course opened outside
        // a program (isPurchased true, fromProgram false) shows the progress container; with
        // fromProgram true the container is GONE whatever the entity says.
        if ((dirtyFlags & 0x19L) != 0) {

                // read viewmodel.courseDetailEntity.getValue().isPurchased ? !viewmodel.fromProgram : false
                viewmodelCourseDetailEntityIsPurchasedNotFromProgram = ((viewmodelCourseDetailEntityIsPurchased) ? (notViewmodelFromProgram) : (false));
                // read viewmodel.courseDetailEntity.getValue().isFree ? !viewmodel.fromProgram : false
                viewmodelCourseDetailEntityIsFreeNotFromProgram = ((viewmodelCourseDetailEntityIsFree) ? (notViewmodelFromProgram) : (false));


                if ((dirtyFlags & 0x19L) != 0) {

                        if (viewmodelCourseDetailEntityIsPurchasedNotFromProgram) {
                                dirtyFlags |= 0x40L;
                        }
                        else {
                                dirtyFlags |= 0x20L;
                        }
                }

                if ((dirtyFlags & 0x19L) != 0) {

                        if (viewmodelCourseDetailEntityIsFreeNotFromProgram) {
                                dirtyFlags |= 0x100000L;
                        }
                        else {
                                dirtyFlags |= 0x80000L;
                        }
                }


                viewmodelFromProgramViewProgressContainerAndroidVisibilityVisible = ((viewmodelCourseDetailEntityIsPurchasedNotFromProgram) ? (android.view.View.VISIBLE) : (android.view.View.GONE));
                // The free-course container follows the same rule: it is visible only when isFree
                // is true and fromProgram is false.
                viewmodelFromProgramViewFreeContainerAndroidVisibilityVisible = ((viewmodelCourseDetailEntityIsFreeNotFromProgram) ? (android.view.View.VISIBLE) : (android.view.View.GONE));
        }

        // The buy container is VISIBLE only when canBuy is true and fromProgram is false; for
        // example, canBuy true inside a program gives GONE.
        if ((dirtyFlags & 0x1aL) != 0) {

                // read viewmodel.canBuy.getValue() ? !viewmodel.fromProgram : false
                viewmodelCanBuyNotFromProgram = ((viewmodelCanBuyGetValue3) ? (notViewmodelFromProgram) : (false));


                if ((dirtyFlags & 0x1aL) != 0) {

                        if (viewmodelCanBuyNotFromProgram) {
                                dirtyFlags |= 0x40000L;
                        }
                        else {
                                dirtyFlags |= 0x20000L;
                        }
                }


                viewmodelCanBuyGetValue1 = ((viewmodelCanBuyNotFromProgram) ? (android.view.View.VISIBLE) : (android.view.View.GONE));
        }

        // introImage is read only in the fromProgram branch.
        if ((dirtyFlags & 0x400L) != 0) {

                if (viewmodelCourseDetailEntityGetValue != null) {
                    // read viewmodel.courseDetailEntity.getValue().introImage
                    viewmodelCourseDetailEntityIntroImage = viewmodelCourseDetailEntityGetValue.getIntroImage();
                }
        }
        // thumbnail is read only in the branch where fromProgram is false; a null entity value
        // leaves either one null.
        if ((dirtyFlags & 0x200L) != 0) {

                if (viewmodelCourseDetailEntityGetValue != null) {
                    // read viewmodel.courseDetailEntity.getValue().thumbnail
                    viewmodelCourseDetailEntityThumbnail = viewmodelCourseDetailEntityGetValue.getThumbnail();
                }
        }

        // Picks the header image source: the intro image inside a program, otherwise the
        // thumbnail.
        if ((dirtyFlags & 0x19L) != 0) {

                // read viewmodel.fromProgram ? viewmodel.courseDetailEntity.getValue().introImage : viewmodel.courseDetailEntity.getValue().thumbnail
                viewmodelFromProgramViewmodelCourseDetailEntityIntroImageViewmodelCourseDetailEntityThumbnail = ((viewmodelFromProgram) ? (viewmodelCourseDetailEntityIntroImage) : (viewmodelCourseDetailEntityThumbnail));
        }
        // From here on, the computed values are written to views, each group guarded by the same
        // mask that computed it, so views whose inputs did not change are not touched.
        if ((dirtyFlags & 0x1cL) != 0) {

            // The like button's image is chosen by a binding adapter from the unboxed favorite
            // state.
            topica.edumall.edu.vn.userstory.coursedetails.adapters.CourseDetailBindingAdapterKt.loadImage(this.btnLike, viewmodelFavStateGetValue2);
        }
        if ((dirtyFlags & 0x1aL) != 0) {

            this.buyCourseContainer.setVisibility(viewmodelCanBuyGetValue1);
        }
        if ((dirtyFlags & 0x19L) != 0) {

            // This text view receives the view count, and favIconText on the next line receives
            // the rating.
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.durationIconText, stringValueOfViewmodelCourseDetailEntityViews);
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.favIconText, stringValueOfViewmodelCourseDetailEntityNumRate);
            this.freeCourseContainer.setVisibility(viewmodelFromProgramViewFreeContainerAndroidVisibilityVisible);
            topica.edumall.edu.vn.common.CommonBindingsKt.loadImageSimple(this.introImage, viewmodelFromProgramViewmodelCourseDetailEntityIntroImageViewmodelCourseDetailEntityThumbnail);
            // Both price views get the whole pricing object (possibly null), and the adapters
            // format it; the original price's visibility is set separately from isPriceAvailable.
            topica.edumall.edu.vn.common.CommonBindingsKt.setOriginalPricing(this.originalPrice, viewmodelCourseDetailEntityPricing);
            this.originalPrice.setVisibility(viewmodelCourseDetailEntityPricingIsPriceAvailableViewVisibleViewGone);
            this.progressCourseContainer.setVisibility(viewmodelFromProgramViewProgressContainerAndroidVisibilityVisible);
            topica.edumall.edu.vn.common.CommonBindingsKt.setSellingPricing(this.sellingPrice, viewmodelCourseDetailEntityPricing);
            // The duration value is passed to secondsToHour along with starFillText, which shows
            // it.
            topica.edumall.edu.vn.common.CommonBindingsKt.secondsToHour(this.starFillText, viewmodelCourseDetailEntityDuration);
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.tvCourseTitle, viewmodelCourseDetailEntityTitle);
        }
        // Runs the included toolbar's pending bindings in the same pass, after this binding's own
        // views are updated.
        executeBindingsOn(mboundView7);
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
    /* flag mapping
        flag 0 (0x1L): viewmodel.courseDetailEntity
        flag 1 (0x2L): viewmodel.canBuy
        flag 2 (0x4L): viewmodel.favState
        flag 3 (0x8L): viewmodel
        flag 4 (0x10L): null
        flag 5 (0x20L): viewmodel.courseDetailEntity.getValue().isPurchased?!viewmodel.fromProgram:false?View.VISIBLE:View.GONE
        flag 6 (0x40L): viewmodel.courseDetailEntity.getValue().isPurchased?!viewmodel.fromProgram:false?View.VISIBLE:View.GONE
        flag 7 (0x80L): viewmodel.courseDetailEntity.getValue().isPurchased?!viewmodel.fromProgram:false
        flag 8 (0x100L): viewmodel.courseDetailEntity.getValue().isPurchased?!viewmodel.fromProgram:false
        flag 9 (0x200L): viewmodel.fromProgram?viewmodel.courseDetailEntity.getValue().introImage:viewmodel.courseDetailEntity.getValue().thumbnail
        flag 10 (0x400L): viewmodel.fromProgram?viewmodel.courseDetailEntity.getValue().introImage:viewmodel.courseDetailEntity.getValue().thumbnail
        flag 11 (0x800L): viewmodel.courseDetailEntity.getValue().pricing.isPriceAvailable?View.VISIBLE:View.GONE
        flag 12 (0x1000L): viewmodel.courseDetailEntity.getValue().pricing.isPriceAvailable?View.VISIBLE:View.GONE
        flag 13 (0x2000L): viewmodel.courseDetailEntity.getValue().isFree?!viewmodel.fromProgram:false
        flag 14 (0x4000L): viewmodel.courseDetailEntity.getValue().isFree?!viewmodel.fromProgram:false
        flag 15 (0x8000L): viewmodel.canBuy.getValue() ? true : false?!viewmodel.fromProgram:false
        flag 16 (0x10000L): viewmodel.canBuy.getValue() ? true : false?!viewmodel.fromProgram:false
        flag 17 (0x20000L): viewmodel.canBuy.getValue() ? true : false?!viewmodel.fromProgram:false?View.VISIBLE:View.GONE
        flag 18 (0x40000L): viewmodel.canBuy.getValue() ? true : false?!viewmodel.fromProgram:false?View.VISIBLE:View.GONE
        flag 19 (0x80000L): viewmodel.courseDetailEntity.getValue().isFree?!viewmodel.fromProgram:false?View.VISIBLE:View.GONE
        flag 20 (0x100000L): viewmodel.courseDetailEntity.getValue().isFree?!viewmodel.fromProgram:false?View.VISIBLE:View.GONE
    flag mapping end*/
}
