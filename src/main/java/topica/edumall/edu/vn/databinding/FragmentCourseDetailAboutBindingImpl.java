/*
 * Connects the About screen's presenter to its views. The presenter exposes two MutableLiveData
 * sources, one for the author and one for the course, and executeBindings reads them and pushes
 * the author's name, avatar, course count, rating, followers and description, plus the course
 * benefits, into the views. Setting the presenter, a LiveData change and invalidateAll each set
 * bits in mDirtyFlags and ask for a rebind. executeBindings takes a copy of those bits, clears
 * them and refreshes only the view groups whose mask matches. A click on the teacher image goes
 * through a listener with source id 1 and ends in the presenter's showTeacherProfile.
 */
package topica.edumall.edu.vn.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.ViewDataBinding;

import us.zoom.videomeetings.R;

public class FragmentCourseDetailAboutBindingImpl extends FragmentCourseDetailAboutBinding implements topica.edumall.edu.vn.generated.callback.OnClickListener.Listener {

    /**
     * No included layouts, so mapBindings has none to resolve.
     */
    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final android.util.SparseIntArray sViewsWithIds;
    static {
        sIncludes = null;
        // Maps view ids to their slot in the bindings array for views that only need to be found.
        // Slots 0 to 7, which the constructor also reads, are filled by mapBindings from the
        // layout itself.
        sViewsWithIds = new android.util.SparseIntArray();
        sViewsWithIds.put(R.id.parent, 8);
        sViewsWithIds.put(topica.edumall.edu.vn.R.id.about_text, 9);
        sViewsWithIds.put(topica.edumall.edu.vn.R.id.benefit_heading, 10);
        sViewsWithIds.put(topica.edumall.edu.vn.R.id.textView3, 11);
    }
    // views
    @NonNull
    private final androidx.core.widget.NestedScrollView mboundView0;
    // listeners
    private final android.view.View.OnClickListener mCallback2;

    public FragmentCourseDetailAboutBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        // Twelve slots cover indexes 0 to 11, the highest index the private constructor reads.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 12, sIncludes, sViewsWithIds));
    }
    private FragmentCourseDetailAboutBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // The 2 is the number of observed fields, LiveData slots 0 and 1, used by
        // updateLiveDataRegistration and onFieldChange.
        super(bindingComponent, root, 2
            , (com.borjabravo.readmoretextview.ReadMoreTextView) bindings[9]
            , (android.widget.TextView) bindings[10]
            , (android.widget.TextView) bindings[1]
            , (androidx.constraintlayout.widget.ConstraintLayout) bindings[8]
            , (android.widget.TextView) bindings[6]
            , (android.widget.TextView) bindings[5]
            , (android.widget.TextView) bindings[7]
            , (android.widget.TextView) bindings[4]
            , (android.widget.ImageView) bindings[2]
            , (android.widget.TextView) bindings[3]
            , (android.widget.TextView) bindings[11]
            );
        // Clears the binding tags left on bound views so View.setTag is free for other code; views
        // found only by id need no clearing.
        this.benefitText.setTag(null);
        this.mboundView0 = (androidx.core.widget.NestedScrollView) bindings[0];
        this.mboundView0.setTag(null);
        this.playText.setTag(null);
        this.starText.setTag(null);
        this.studentText.setTag(null);
        this.teacherDescription.setTag(null);
        this.teacherImage.setTag(null);
        this.teacherName.setTag(null);
        // Stores this binding on the root so it can be fetched again from that view.
        setRootTag(root);
        // listeners
        mCallback2 = new topica.edumall.edu.vn.generated.callback.OnClickListener(this, 1);
        // Must run after the listener exists, because the first executeBindings attaches
        // mCallback2 to teacherImage.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // 0x10 is the full-refresh bit. It lies inside all three masks in executeBindings
                // (0x17, 0x15 and 0x16) and is the only bit that also attaches the click listener.
                // During construction it replaces the all-ones starting value.
                mDirtyFlags = 0x10L;
        }
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            // Any set bit, including the 0x10 left by construction, means executeBindings has not
            // run since the last change.
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        boolean variableSet = true;
        // Id 9 routes to the presenter and id 2 to the interactor; any other id returns false, so
        // the caller learns this layout has no such variable.
        if (9 == variableId) {
            setPresenter((topica.edumall.edu.vn.userstory.coursedetails.fragments.about.presenters.CourseDetailAboutPresenter) variable);
        }
        else if (2 == variableId) {
            setInteractor((topica.edumall.edu.vn.userstory.coursedetails.fragments.about.interactors.CourseDetailAboutInteractor) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    public void setPresenter(@Nullable topica.edumall.edu.vn.userstory.coursedetails.fragments.about.presenters.CourseDetailAboutPresenter Presenter) {
        this.mPresenter = Presenter;
        synchronized(this) {
            // Bit 0x4 falls inside both the author mask 0x15 and the course mask 0x16, so a new
            // presenter refreshes every view group and re-registers both LiveData sources.
            mDirtyFlags |= 0x4L;
        }
        // Notifies property listeners with the same id 9 that setVariable routes here, then
        // schedules the rebind.
        notifyPropertyChanged(9);
        super.requestRebind();
    }
    public void setInteractor(@Nullable topica.edumall.edu.vn.userstory.coursedetails.fragments.about.interactors.CourseDetailAboutInteractor Interactor) {
        this.mInteractor = Interactor;
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // localFieldId matches the slot passed to updateLiveDataRegistration: 0 for the author
        // LiveData and 1 for the course LiveData. A true result asks the base class to rebind.
        switch (localFieldId) {
            case 0 :
                return onChangePresenterAuthorDetailEntityLive((androidx.lifecycle.MutableLiveData<topica.edumall.edu.vn.data.entities.Author>) object, fieldId);
            case 1 :
                return onChangePresenterCourseDetailEntityLive((androidx.lifecycle.MutableLiveData<topica.edumall.edu.vn.data.entities.CourseDetailEntity>) object, fieldId);
        }
        return false;
    }
    private boolean onChangePresenterAuthorDetailEntityLive(androidx.lifecycle.MutableLiveData<topica.edumall.edu.vn.data.entities.Author> PresenterAuthorDetailEntityLive, int fieldId) {
        switch (fieldId) {
            // Only fieldId 0 marks bit 0x1, which selects just the author branch (mask 0x15) and
            // leaves the course views untouched.
            case 0: {
                synchronized(this) {
                    mDirtyFlags |= 0x1L;
                }
                return true;
            }
        }
        return false;
    }
    private boolean onChangePresenterCourseDetailEntityLive(androidx.lifecycle.MutableLiveData<topica.edumall.edu.vn.data.entities.CourseDetailEntity> PresenterCourseDetailEntityLive, int fieldId) {
        switch (fieldId) {
            // Bit 0x2 selects only the course branch (mask 0x16), so a course update rewrites the
            // benefits list alone.
            case 0: {
                synchronized(this) {
                    mDirtyFlags |= 0x2L;
                }
                return true;
            }
        }
        return false;
    }

    @Override
    protected void executeBindings() {
        long dirtyFlags = 0;
        // Taking and zeroing the flags under the lock means changes that arrive during this pass
        // set new bits and cause another pass, rather than being lost.
        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        java.lang.String presenterGetAuthorDetailEntityLiveGetValueGetAvatar = null;
        java.util.List<java.lang.String> presenterCourseDetailEntityLiveGetValueGetBenefitsJavaLangString = null;
        topica.edumall.edu.vn.data.entities.Author presenterAuthorDetailEntityLiveGetValue = null;
        int presenterAuthorDetailEntityLiveGetValueGetInstructorProfileGetCourseCount = 0;
        java.lang.String presenterAuthorDetailEntityLiveGetValueGetName = null;
        java.lang.String presenterAuthorDetailEntityLiveGetValueGetInstructorProfileGetRating = null;
        java.lang.String presenterGetAuthorDetailEntityLiveGetValueGetInstructorProfileGetCourseCountJavaLangString = null;
        androidx.lifecycle.MutableLiveData<topica.edumall.edu.vn.data.entities.Author> presenterAuthorDetailEntityLive = null;
        topica.edumall.edu.vn.userstory.coursedetails.fragments.about.presenters.CourseDetailAboutPresenter presenter = mPresenter;
        int presenterAuthorDetailEntityLiveGetValueGetInstructorProfileGetFollowers = 0;
        androidx.lifecycle.MutableLiveData<topica.edumall.edu.vn.data.entities.CourseDetailEntity> presenterCourseDetailEntityLive = null;
        java.lang.String presenterAuthorDetailEntityLiveGetValueGetInstructorProfileGetDescription = null;
        java.lang.String presenterGetAuthorDetailEntityLiveGetValueGetInstructorProfileGetFollowersJavaLangString = null;
        topica.edumall.edu.vn.data.entities.InstructorProfileEntity presenterAuthorDetailEntityLiveGetValueGetInstructorProfile = null;
        topica.edumall.edu.vn.data.entities.CourseDetailEntity presenterCourseDetailEntityLiveGetValue = null;

        // 0x17 joins the author mask 0x15 and the course mask 0x16, so the presenter is read if
        // either group needs it.
        if ((dirtyFlags & 0x17L) != 0) {

                if ((dirtyFlags & 0x15L) != 0) {

                        if (presenter != null) {
                            // read presenter.authorDetailEntityLive
                            presenterAuthorDetailEntityLive = presenter.getAuthorDetailEntityLive();
                        }
                        // Called even with null. Registration then follows whatever LiveData the
                        // presenter returns now and drops the old one, so later value changes
                        // reach onFieldChange at slot 0.
                        updateLiveDataRegistration(0, presenterAuthorDetailEntityLive);


                        // Each level is null-checked in turn; a missing presenter, LiveData or
                        // value leaves the strings null and the counts 0.
                        if (presenterAuthorDetailEntityLive != null) {
                            // read presenter.authorDetailEntityLive.getValue()
                            presenterAuthorDetailEntityLiveGetValue = presenterAuthorDetailEntityLive.getValue();
                        }


                        if (presenterAuthorDetailEntityLiveGetValue != null) {
                            // read presenter.authorDetailEntityLive.getValue().getAvatar()
                            presenterGetAuthorDetailEntityLiveGetValueGetAvatar = presenterAuthorDetailEntityLiveGetValue.getAvatar();
                            // read presenter.authorDetailEntityLive.getValue().getName()
                            presenterAuthorDetailEntityLiveGetValueGetName = presenterAuthorDetailEntityLiveGetValue.getName();
                            // read presenter.authorDetailEntityLive.getValue().getInstructorProfile()
                            presenterAuthorDetailEntityLiveGetValueGetInstructorProfile = presenterAuthorDetailEntityLiveGetValue.getInstructorProfile();
                        }


                        // With no profile, both counts stay 0, so String.valueOf gives "0" and
                        // playText and studentText show 0 rather than blank. A profile with
                        // courseCount 12 gives "12".
                        if (presenterAuthorDetailEntityLiveGetValueGetInstructorProfile != null) {
                            // read presenter.authorDetailEntityLive.getValue().getInstructorProfile().getCourseCount()
                            presenterAuthorDetailEntityLiveGetValueGetInstructorProfileGetCourseCount = presenterAuthorDetailEntityLiveGetValueGetInstructorProfile.getCourseCount();
                            // read presenter.authorDetailEntityLive.getValue().getInstructorProfile().getRating()
                            presenterAuthorDetailEntityLiveGetValueGetInstructorProfileGetRating = presenterAuthorDetailEntityLiveGetValueGetInstructorProfile.getRating();
                            // read presenter.authorDetailEntityLive.getValue().getInstructorProfile().getFollowers()
                            presenterAuthorDetailEntityLiveGetValueGetInstructorProfileGetFollowers = presenterAuthorDetailEntityLiveGetValueGetInstructorProfile.getFollowers();
                            // read presenter.authorDetailEntityLive.getValue().getInstructorProfile().getDescription()
                            presenterAuthorDetailEntityLiveGetValueGetInstructorProfileGetDescription = presenterAuthorDetailEntityLiveGetValueGetInstructorProfile.getDescription();
                        }


                        // read String.valueOf(presenter.authorDetailEntityLive.getValue().getInstructorProfile().getCourseCount())
                        presenterGetAuthorDetailEntityLiveGetValueGetInstructorProfileGetCourseCountJavaLangString = java.lang.String.valueOf(presenterAuthorDetailEntityLiveGetValueGetInstructorProfileGetCourseCount);
                        // read String.valueOf(presenter.authorDetailEntityLive.getValue().getInstructorProfile().getFollowers())
                        presenterGetAuthorDetailEntityLiveGetValueGetInstructorProfileGetFollowersJavaLangString = java.lang.String.valueOf(presenterAuthorDetailEntityLiveGetValueGetInstructorProfileGetFollowers);
                }
                if ((dirtyFlags & 0x16L) != 0) {

                        if (presenter != null) {
                            // read presenter.courseDetailEntityLive
                            presenterCourseDetailEntityLive = presenter.getCourseDetailEntityLive();
                        }
                        // Slot 1 tracks the course LiveData the same way slot 0 tracks the author.
                        updateLiveDataRegistration(1, presenterCourseDetailEntityLive);


                        if (presenterCourseDetailEntityLive != null) {
                            // read presenter.courseDetailEntityLive.getValue()
                            presenterCourseDetailEntityLiveGetValue = presenterCourseDetailEntityLive.getValue();
                        }


                        // Benefits stay null when there is no course value, and setBulletedList
                        // then receives null.
                        if (presenterCourseDetailEntityLiveGetValue != null) {
                            // read presenter.courseDetailEntityLive.getValue().getBenefits()
                            presenterCourseDetailEntityLiveGetValueGetBenefitsJavaLangString = presenterCourseDetailEntityLiveGetValue.getBenefits();
                        }
                }
        }

        // Reading is separate from writing so each view is set only when its own mask matched. Bit
        // 0x2 alone, for example, reaches this block but not the author block below.
        if ((dirtyFlags & 0x16L) != 0) {

            topica.edumall.edu.vn.common.CommonBindingsKt.setBulletedList(this.benefitText, presenterCourseDetailEntityLiveGetValueGetBenefitsJavaLangString);
        }
        if ((dirtyFlags & 0x15L) != 0) {

            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.playText, presenterGetAuthorDetailEntityLiveGetValueGetInstructorProfileGetCourseCountJavaLangString);
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.starText, presenterAuthorDetailEntityLiveGetValueGetInstructorProfileGetRating);
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.studentText, presenterGetAuthorDetailEntityLiveGetValueGetInstructorProfileGetFollowersJavaLangString);
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.teacherDescription, presenterAuthorDetailEntityLiveGetValueGetInstructorProfileGetDescription);
            // The avatar string goes to loadImageWithPlaceholder, which is called with null when
            // no author is loaded.
            topica.edumall.edu.vn.common.CommonBindingsKt.loadImageWithPlaceholder(this.teacherImage, presenterGetAuthorDetailEntityLiveGetValueGetAvatar);
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.teacherName, presenterAuthorDetailEntityLiveGetValueGetName);
        }
        // Only invalidateAll sets 0x10, so the listener is attached at construction and on
        // explicit full refreshes, not on every data change.
        if ((dirtyFlags & 0x10L) != 0) {

            this.teacherImage.setOnClickListener(mCallback2);
        }
    }
    // callback impls
    public final void _internalCallbackOnClick(int sourceId , android.view.View callbackArg_0) {
        // localize variables for thread safety
        // presenter
        topica.edumall.edu.vn.userstory.coursedetails.fragments.about.presenters.CourseDetailAboutPresenter presenter = mPresenter;
        // presenter != null
        boolean presenterJavaLangObjectNull = false;



        // The presenter was copied to a local first, so the null check and the call use the same
        // object even if setPresenter runs meanwhile. A click with no presenter does nothing.
        presenterJavaLangObjectNull = (presenter) != (null);
        if (presenterJavaLangObjectNull) {


            presenter.showTeacherProfile();
        }
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
    /* flag mapping
        flag 0 (0x1L): presenter.authorDetailEntityLive
        flag 1 (0x2L): presenter.courseDetailEntityLive
        flag 2 (0x4L): presenter
        flag 3 (0x8L): interactor
        flag 4 (0x10L): null
    flag mapping end*/
}
