/*
 * Binds a subjective quiz question screen to its view model by keeping a bit mask of what changed
 * and letting executeBindings push only the affected values onto the views. Setting the view model
 * raises bit 0x10 and invalidating raises bit 0x20. A change in one of the four observed LiveData
 * slots raises bit 0x1, 0x2, 0x4 or 0x8 through onFieldChange. Each rebind request leads to
 * executeBindings, which snapshots and clears the mask, reads and re-registers the LiveData it
 * needs, then applies results group by group. The answer field forwards its text changes to the
 * view model through a reused listener stub.
 */
package topica.edumall.edu.vn.databinding;

import android.view.View;

import topica.edumall.edu.vn.R;

public class FragmentSubjectiveQuestionBindingImpl extends FragmentSubjectiveQuestionBinding {

    /**
     * No included layouts, so mapBindings receives null for them.
     */
    private static final androidx.databinding.ViewDataBinding.IncludedLayouts sIncludes = null;
    /**
     * Views that carry an id but no bound expression; each is placed in the bindings array at the
     * index given here.
     */
    private static final android.util.SparseIntArray sViewsWithIds;

    static {
        sViewsWithIds = new android.util.SparseIntArray();
        // quiz_bottom_divider goes to slot 10, the last of the 11 slots, and reaches the parent
        // class as a plain View.
        sViewsWithIds.put(R.id.quiz_bottom_divider, 10);
    }
    // views
    @androidx.annotation.NonNull
    private final androidx.constraintlayout.widget.ConstraintLayout mboundView0;
    // variables
    private OnTextChangedImpl mViewModelOnTextChanged;
    // dirty flag
    private long mDirtyFlags = -1L;

    public FragmentSubjectiveQuestionBindingImpl(@androidx.annotation.Nullable androidx.databinding.DataBindingComponent bindingComponent, @androidx.annotation.NonNull View root) {
        // Collects the 11 views of the inflated layout into an array indexed by slot, then hands
        // off to the private constructor.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 11, sIncludes, sViewsWithIds));
    }

    private FragmentSubjectiveQuestionBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // The 4 is the number of LiveData slots this binding observes, matching cases 0 to 3 in
        // onFieldChange; each array slot is cast to the widget type that position holds in the
        // layout.
        super(bindingComponent, root, 4
                , (android.widget.Button) bindings[7]
                , (android.widget.Button) bindings[6]
                , (android.widget.EditText) bindings[5]
                , (android.widget.FrameLayout) bindings[1]
                , (android.widget.ImageView) bindings[2]
                , (com.google.android.exoplayer2.ui.SimpleExoPlayerView) bindings[3]
                , (android.widget.TextView) bindings[9]
                , (android.view.View) bindings[10]
                , (android.widget.TextView) bindings[8]
                , (android.widget.TextView) bindings[4]
        );
        // Once each view is held in its slot, its tag is cleared.
        this.btnImReady.setTag(null);
        this.btnNextQuestion.setTag(null);
        this.edtQuizAnswer.setTag(null);
        this.ivMediaContainer.setTag(null);
        this.ivQuestion.setTag(null);
        this.ivQuestionVideoPlayer.setTag(null);
        // The root ConstraintLayout sits in slot 0 and is kept in this class rather than the
        // parent.
        this.mboundView0 = (androidx.constraintlayout.widget.ConstraintLayout) bindings[0];
        this.mboundView0.setTag(null);
        this.questionDescription.setTag(null);
        this.tvQuizPreviousQuestion.setTag(null);
        this.tvSubjectiveChoiceQuestion.setTag(null);
        setRootTag(root);
        // Marks everything dirty so the first pass fills every view, even before any view model is
        // set.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized (this) {
            // 0x20 lies inside every mask executeBindings tests (0x30, 0x31, 0x32, 0x34, 0x38 and
            // the outer 0x3f), so this one bit forces every group to be recomputed; overwriting
            // rather than OR-ing loses nothing, since 0x20 already covers all groups.
            mDirtyFlags = 0x20L;
        }
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized (this) {
            // Any nonzero bit counts as pending work, including the initial -1 if invalidateAll
            // had not yet run.
            return mDirtyFlags != 0;
        }
    }

    @Override
    public boolean setVariable(int variableId, @androidx.annotation.Nullable Object variable) {
        // Only variable id 10 is accepted and routed to setViewModel; any other id returns false
        // to report that this binding has no such variable.
        boolean variableSet = true;
        if (10 == variableId) {
            // The argument must be a SubjectiveQuestionViewModel or null, or the cast throws
            // ClassCastException.
            setViewModel((topica.edumall.edu.vn.userstory.quiz.question.answertype.viewmodel.SubjectiveQuestionViewModel) variable);
        } else {
            variableSet = false;
        }
        return variableSet;
    }

    @Override
    public void setViewModel(@androidx.annotation.Nullable topica.edumall.edu.vn.userstory.quiz.question.answertype.viewmodel.SubjectiveQuestionViewModel ViewModel) {
        // Bit 0x10 makes the next pass re-read every LiveData from this object and rebuild the
        // text listener.
        this.mViewModel = ViewModel;
        synchronized (this) {
            mDirtyFlags |= 0x10L;
        }
        // Notifies with property id 10, the same id setVariable accepts, before scheduling the
        // rebind.
        notifyPropertyChanged(10);
        super.requestRebind();
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // localFieldId is the slot given to updateLiveDataRegistration. Slots 0 and 1 both hold
        // isOptionSelected(): 0 drives the button background and 1 drives the enabled states. Slot
        // 2 holds the evaluation unit and slot 3 media visibility. An unknown slot returns false.
        switch (localFieldId) {
            case 0:
                return onChangeViewModelIsOptionSelected((androidx.lifecycle.MutableLiveData<java.lang.Boolean>) object, fieldId);
            case 1:
                return onChangeViewModelIsOptionSelected1((androidx.lifecycle.MutableLiveData<java.lang.Boolean>) object, fieldId);
            case 2:
                return onChangeViewModelLiveEvaluationUnit((androidx.lifecycle.MutableLiveData<topica.edumall.edu.vn.data.entities.quiz.EvaluationUnit>) object, fieldId);
            case 3:
                return onChangeViewModelIsMediaVisible((androidx.lifecycle.MutableLiveData<java.lang.Boolean>) object, fieldId);
        }
        return false;
    }

    private boolean onChangeViewModelIsOptionSelected(androidx.lifecycle.MutableLiveData<java.lang.Boolean> ViewModelIsOptionSelected, int fieldId) {
        // Only fieldId 0 raises the bit and reports the change as handled; any other id returns
        // false and leaves the mask alone.
        if (fieldId == 0) {
            synchronized (this) {
                mDirtyFlags |= 0x1L;
            }
            return true;
        }
        return false;
    }

    private boolean onChangeViewModelIsOptionSelected1(androidx.lifecycle.MutableLiveData<java.lang.Boolean> ViewModelIsOptionSelected, int fieldId) {
        // Same rule as slot 0, raising bit 0x2 for the second isOptionSelected registration.
        if (fieldId == 0) {
            synchronized (this) {
                mDirtyFlags |= 0x2L;
            }
            return true;
        }
        return false;
    }

    private boolean onChangeViewModelLiveEvaluationUnit(androidx.lifecycle.MutableLiveData<topica.edumall.edu.vn.data.entities.quiz.EvaluationUnit> ViewModelLiveEvaluationUnit, int fieldId) {
        // Same rule, raising bit 0x4 for the evaluation unit.
        if (fieldId == 0) {
            synchronized (this) {
                mDirtyFlags |= 0x4L;
            }
            return true;
        }
        return false;
    }

    private boolean onChangeViewModelIsMediaVisible(androidx.lifecycle.MutableLiveData<java.lang.Boolean> ViewModelIsMediaVisible, int fieldId) {
        // Same rule, raising bit 0x8 for media visibility.
        if (fieldId == 0) {
            synchronized (this) {
                mDirtyFlags |= 0x8L;
            }
            return true;
        }
        return false;
    }

    @Override
    protected void executeBindings() {
        long dirtyFlags;
        // Copies and clears the mask under the lock, so a LiveData change that arrives while views
        // are being set raises fresh bits for another pass instead of being lost.
        synchronized (this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        // These defaults stand whenever the view model, a LiveData or its value is null: null
        // strings, false booleans and 0 (View.VISIBLE) for visibilities; they reach only the
        // groups whose bits are set.
        androidx.lifecycle.MutableLiveData<java.lang.Boolean> viewModelIsOptionSelected1 = null;
        android.graphics.drawable.Drawable viewModelIsOptionSelectedBtnNextQuestionBackground = null;
        androidx.lifecycle.MutableLiveData<java.lang.Boolean> viewModelIsOptionSelected = null;
        java.lang.String viewModelLiveEvaluationUnitEvaluationUnitImage = null;
        java.lang.String viewModelLiveEvaluationUnitEvaluationUnitDescription = null;
        topica.edumall.edu.vn.userstory.quiz.question.answertype.viewmodel.SubjectiveQuestionViewModel viewModel = mViewModel;
        androidx.lifecycle.MutableLiveData<topica.edumall.edu.vn.data.entities.quiz.EvaluationUnit> viewModelLiveEvaluationUnit = null;
        int viewModelLiveEvaluationUnitEvaluationUnitInstructionContentViewGONEViewVISIBLE = 0;
        int imageImageEmptyViewGONEViewVISIBLE = 0;
        java.lang.String viewModelLiveEvaluationUnitEvaluationUnitTitle = null;
        OnTextChangedImpl ViewModelOnTextChanged = null;
        java.lang.Boolean viewModelIsOptionSelectedAndroidxLifecycleLiveDataGetValue = false;
        java.lang.Boolean viewModelIsMediaVisibleAndroidxLifecycleLiveDataGetValue = false;
        int viewModelIsMediaVisibleAndroidxLifecycleLiveDataGetValueViewVISIBLEViewGONE = 0;
        java.lang.Boolean viewModelIsOptionSelected1AndroidxLifecycleLiveDataGetValue = false;
        int videoVideoEmptyViewGONEViewVISIBLE = 0;
        boolean viewModelLiveEvaluationUnitEvaluationUnitInstructionContent = false;
        topica.edumall.edu.vn.data.entities.quiz.EvaluationUnit viewModelLiveEvaluationUnit1 = null;
        int viewModelLiveEvaluationUnitEvaluationUnitInstructionContentViewVISIBLEViewGONE = 0;
        androidx.lifecycle.MutableLiveData<java.lang.Boolean> viewModelIsMediaVisible = null;
        java.lang.String viewModelLiveEvaluationUnitEvaluationUnitVideo = null;
        boolean imageImageEmpty = false;
        boolean videoVideoEmpty = false;

        // 0x3f covers bits 0x1 through 0x20; if none is set the whole read phase is skipped.
        if ((dirtyFlags & 0x3fL) != 0) {


            // The listener is rebuilt only when the view model was replaced or everything was
            // invalidated; with a null view model it stays null.
            if (((dirtyFlags & 0x30L) != 0)) {

                if (viewModel != null) {
                    // reuse the listener stub, pointing it at the current view model
                    if (mViewModelOnTextChanged == null) {
                        mViewModelOnTextChanged = new OnTextChangedImpl();
                    }
                    // setValue returns the stub itself for a non-null model, so the same instance
                    // is reused across rebinds.
                    ViewModelOnTextChanged = mViewModelOnTextChanged.setValue(viewModel);
                }
            }
            // Example: a change to slot 0 raises 0x1. Then 0x1 & 0x31 is nonzero, while the masks
            // 0x32, 0x34 and 0x38 all give zero, so only the button background is recomputed and
            // applied.
            if ((dirtyFlags & 0x31L) != 0) {

                    if (viewModel != null) {
                        // read ViewModel.isOptionSelected()
                        viewModelIsOptionSelected = viewModel.isOptionSelected();
                    }
                    // Re-registers slot 0 against the LiveData just read, so its later changes
                    // arrive through onFieldChange as bit 0x1.
                    updateLiveDataRegistration(0, viewModelIsOptionSelected);


                    if (viewModelIsOptionSelected != null) {
                        // read ViewModel.isOptionSelected().getValue()
                        viewModelIsOptionSelectedAndroidxLifecycleLiveDataGetValue = viewModelIsOptionSelected.getValue();
                    }
                if((dirtyFlags & 0x31L) != 0) {
                    if(safeUnbox(viewModelIsOptionSelectedAndroidxLifecycleLiveDataGetValue)) {
                            dirtyFlags |= 0x2000L;
                    }
                    else {
                            dirtyFlags |= 0x1000L;
                    }
                }
                        // read ViewModel.isOptionSelected().getValue() ? @drawable/round_yellow_button_bg : @drawable/round_gray_button_bg
                        viewModelIsOptionSelectedBtnNextQuestionBackground = androidx.appcompat.content.res.AppCompatResources.getDrawable(btnNextQuestion.getContext(), safeUnbox(viewModelIsOptionSelectedAndroidxLifecycleLiveDataGetValue) ? R.drawable.round_yellow_button_bg : R.drawable.round_gray_button_bg);
            }
            // Slot 1 reads the same isOptionSelected() LiveData again; its value later sets the
            // enabled state of btnNextQuestion and tvQuizPreviousQuestion.
            if ((dirtyFlags & 0x32L) != 0) {

                    if (viewModel != null) {
                        // read ViewModel.isOptionSelected()
                        viewModelIsOptionSelected1 = viewModel.isOptionSelected();
                    }
                    // Re-registers slot 1 so later changes raise bit 0x2.
                    updateLiveDataRegistration(1, viewModelIsOptionSelected1);


                    if (viewModelIsOptionSelected1 != null) {
                        // read ViewModel.isOptionSelected().getValue()
                        viewModelIsOptionSelected1AndroidxLifecycleLiveDataGetValue = viewModelIsOptionSelected1.getValue();
                    }
                if((dirtyFlags & 0x32L) != 0) {
                    if(safeUnbox(viewModelIsOptionSelected1AndroidxLifecycleLiveDataGetValue)) {
                            dirtyFlags |= 0x20000L;
                    }
                    else {
                            dirtyFlags |= 0x10000L;
                    }
                }
            }
            // The evaluation unit supplies title, description, image, video and the instruction
            // flag.
            if ((dirtyFlags & 0x34L) != 0) {

                    if (viewModel != null) {
                        // read ViewModel.getLiveEvaluationUnit()
                        viewModelLiveEvaluationUnit = viewModel.getLiveEvaluationUnit();
                    }
                    // Re-registers slot 2 so later changes raise bit 0x4.
                    updateLiveDataRegistration(2, viewModelLiveEvaluationUnit);


                    if (viewModelLiveEvaluationUnit != null) {
                        // read ViewModel.getLiveEvaluationUnit().getValue()
                        viewModelLiveEvaluationUnit1 = viewModelLiveEvaluationUnit.getValue();
                    }


                    // With a null unit every derived string stays null and the instruction flag
                    // stays false.
                    if (viewModelLiveEvaluationUnit1 != null) {
                        // read ViewModel.getLiveEvaluationUnit().getValue().getDescription()
                        viewModelLiveEvaluationUnitEvaluationUnitDescription = viewModelLiveEvaluationUnit1.getDescription();
                        // read ViewModel.getLiveEvaluationUnit().getValue().isInstructionContent()
                        viewModelLiveEvaluationUnitEvaluationUnitInstructionContent = viewModelLiveEvaluationUnit1.isInstructionContent();
                        // read ViewModel.getLiveEvaluationUnit().getValue().getImage()
                        viewModelLiveEvaluationUnitEvaluationUnitImage = viewModelLiveEvaluationUnit1.getImage();
                        // read ViewModel.getLiveEvaluationUnit().getValue().getTitle()
                        viewModelLiveEvaluationUnitEvaluationUnitTitle = viewModelLiveEvaluationUnit1.getTitle();
                        // read ViewModel.getLiveEvaluationUnit().getValue().getVideo()
                        viewModelLiveEvaluationUnitEvaluationUnitVideo = viewModelLiveEvaluationUnit1.getVideo();
                    }
                if((dirtyFlags & 0x34L) != 0) {
                    if(viewModelLiveEvaluationUnitEvaluationUnitInstructionContent) {
                            dirtyFlags |= 0x80L;
                            dirtyFlags |= 0x8000L;
                    }
                    else {
                            dirtyFlags |= 0x40L;
                            dirtyFlags |= 0x4000L;
                    }
                }
                        // read ViewModel.getLiveEvaluationUnit().getValue().isInstructionContent() ? View.GONE : View.VISIBLE
                        viewModelLiveEvaluationUnitEvaluationUnitInstructionContentViewGONEViewVISIBLE = viewModelLiveEvaluationUnitEvaluationUnitInstructionContent ? View.GONE : View.VISIBLE;
                        // read ViewModel.getLiveEvaluationUnit().getValue().isInstructionContent() ? View.VISIBLE : View.GONE
                        viewModelLiveEvaluationUnitEvaluationUnitInstructionContentViewVISIBLEViewGONE = viewModelLiveEvaluationUnitEvaluationUnitInstructionContent ? View.VISIBLE : View.GONE;

                    // Only an image string equal to the empty string hides the image: an empty
                    // string gives GONE, while a null image leaves imageImageEmpty false and the
                    // view VISIBLE.
                    if (viewModelLiveEvaluationUnitEvaluationUnitImage != null) {
                        // read ViewModel.getLiveEvaluationUnit().getValue().getImage().equals("")
                        imageImageEmpty = viewModelLiveEvaluationUnitEvaluationUnitImage.equals("");
                    }
                    if((dirtyFlags & 0x34L) != 0) {
                        if(imageImageEmpty) {
                                dirtyFlags |= 0x200L;
                        }
                        else {
                                dirtyFlags |= 0x100L;
                        }
                    }

                    // The video follows the same rule: an empty string hides the player, and a
                    // null video keeps it visible.
                    if (viewModelLiveEvaluationUnitEvaluationUnitVideo != null) {
                        // read ViewModel.getLiveEvaluationUnit().getValue().getVideo().equals("")
                        videoVideoEmpty = viewModelLiveEvaluationUnitEvaluationUnitVideo.equals("");
                    }
                    if((dirtyFlags & 0x34L) != 0) {
                        if(videoVideoEmpty) {
                                dirtyFlags |= 0x80000L;
                        }
                        else {
                                dirtyFlags |= 0x40000L;
                        }
                    }
                        // read ViewModel.getLiveEvaluationUnit().getValue().getImage().equals("") ? View.GONE : View.VISIBLE
                        imageImageEmptyViewGONEViewVISIBLE = imageImageEmpty ? View.GONE : View.VISIBLE;
                        // read ViewModel.getLiveEvaluationUnit().getValue().getVideo().equals("") ? View.GONE : View.VISIBLE
                        videoVideoEmptyViewGONEViewVISIBLE = videoVideoEmpty ? View.GONE : View.VISIBLE;
            }
            // A null LiveData or null value unboxes to false, which hides the media container.
            if ((dirtyFlags & 0x38L) != 0) {

                    if (viewModel != null) {
                        // read ViewModel.isMediaVisible()
                        viewModelIsMediaVisible = viewModel.isMediaVisible();
                    }
                    // Re-registers slot 3 so later changes raise bit 0x8.
                    updateLiveDataRegistration(3, viewModelIsMediaVisible);


                    if (viewModelIsMediaVisible != null) {
                        // read ViewModel.isMediaVisible().getValue()
                        viewModelIsMediaVisibleAndroidxLifecycleLiveDataGetValue = viewModelIsMediaVisible.getValue();
                    }
                if((dirtyFlags & 0x38L) != 0) {
                    if(safeUnbox(viewModelIsMediaVisibleAndroidxLifecycleLiveDataGetValue)) {
                            dirtyFlags |= 0x800L;
                    }
                    else {
                            dirtyFlags |= 0x400L;
                    }
                }
                        // read ViewModel.isMediaVisible().getValue() ? View.VISIBLE : View.GONE
                        viewModelIsMediaVisibleAndroidxLifecycleLiveDataGetValueViewVISIBLEViewGONE = safeUnbox(viewModelIsMediaVisibleAndroidxLifecycleLiveDataGetValue) ? View.VISIBLE : View.GONE;
            }
        }
        // Each apply block tests the same mask as its read block, so a view is touched only when
        // its value was recomputed in this pass.
        if ((dirtyFlags & 0x31L) != 0) {

            androidx.databinding.adapters.ViewBindingAdapter.setBackground(this.btnNextQuestion, viewModelIsOptionSelectedBtnNextQuestionBackground);
        }
        if ((dirtyFlags & 0x32L) != 0) {

            // Both controls share slot 1's value; a null or false selection disables them.
            this.btnNextQuestion.setEnabled(safeUnbox(viewModelIsOptionSelected1AndroidxLifecycleLiveDataGetValue));
            this.tvQuizPreviousQuestion.setEnabled(safeUnbox(viewModelIsOptionSelected1AndroidxLifecycleLiveDataGetValue));
        }
        // Example: an instruction unit (isInstructionContent true) with an image and an empty
        // video shows btnImReady, hides btnNextQuestion and tvQuizPreviousQuestion, shows
        // ivQuestion and hides the video player.
        if ((dirtyFlags & 0x34L) != 0) {

            this.btnImReady.setVisibility(viewModelLiveEvaluationUnitEvaluationUnitInstructionContentViewVISIBLEViewGONE);
            this.btnNextQuestion.setVisibility(viewModelLiveEvaluationUnitEvaluationUnitInstructionContentViewGONEViewVISIBLE);
            this.ivQuestion.setVisibility(imageImageEmptyViewGONEViewVISIBLE);
            // loadImageSimple still receives the image value when it is null or empty; only the
            // visibility set above reflects emptiness.
            topica.edumall.edu.vn.common.CommonBindingsKt.loadImageSimple(this.ivQuestion, viewModelLiveEvaluationUnitEvaluationUnitImage);
            this.ivQuestionVideoPlayer.setVisibility(videoVideoEmptyViewGONEViewVISIBLE);
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.questionDescription, viewModelLiveEvaluationUnitEvaluationUnitDescription);
            this.tvQuizPreviousQuestion.setVisibility(viewModelLiveEvaluationUnitEvaluationUnitInstructionContentViewGONEViewVISIBLE);
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.tvSubjectiveChoiceQuestion, viewModelLiveEvaluationUnitEvaluationUnitTitle);
        }
        if ((dirtyFlags & 0x30L) != 0) {

            // Only the on-text-changed callback is wired; the before and after callbacks and the
            // inverse binding listener are all null.
            androidx.databinding.adapters.TextViewBindingAdapter.setTextWatcher(this.edtQuizAnswer, (androidx.databinding.adapters.TextViewBindingAdapter.BeforeTextChanged)null, (androidx.databinding.adapters.TextViewBindingAdapter.OnTextChanged)ViewModelOnTextChanged, (androidx.databinding.adapters.TextViewBindingAdapter.AfterTextChanged)null, (androidx.databinding.InverseBindingListener)null);
        }
        if ((dirtyFlags & 0x38L) != 0) {

            // Media visibility reaches only the container view.
            this.ivMediaContainer.setVisibility(viewModelIsMediaVisibleAndroidxLifecycleLiveDataGetValueViewVISIBLEViewGONE);
        }
    }
    // Listener Stub Implementations
    public static class OnTextChangedImpl implements androidx.databinding.adapters.TextViewBindingAdapter.OnTextChanged{
        /**
         * The view model that text callbacks go to; it is replaced on each setValue.
         */
        private topica.edumall.edu.vn.userstory.quiz.question.answertype.viewmodel.SubjectiveQuestionViewModel value;
        /**
         * Returns null for a null model, so executeBindings hands the text view no listener.
         */
        public OnTextChangedImpl setValue(topica.edumall.edu.vn.userstory.quiz.question.answertype.viewmodel.SubjectiveQuestionViewModel value) {
            this.value = value;
            return value == null ? null : this;
        }
        @Override
        public void onTextChanged(java.lang.CharSequence s, int start, int before, int count) {
            // Passes the TextWatcher arguments on to the view model unchanged.
            value.onTextChanged(s, start, before, count);
        }
    }
}
