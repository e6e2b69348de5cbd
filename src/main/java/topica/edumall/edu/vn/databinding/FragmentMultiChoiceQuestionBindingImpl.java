/*
 * Concrete binding for the multiple-choice question layout that keeps its views in step with a
 * MultiChoiceQuestionViewModel. Setting the model or changing any observed LiveData sets a bit in
 * mDirtyFlags and requests a rebind. executeBindings later snapshots and clears those bits and
 * refreshes only the view groups whose bits are set. Three LiveData slots are observed: the
 * option-selected flag twice (slot 0 for the Next background, slot 1 for the enabled state of Next
 * and Previous) and the evaluation unit in slot 2, which drives texts, image and button
 * visibility. Bit 0x10 requests a full refresh.
 */
package topica.edumall.edu.vn.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import topica.edumall.edu.vn.R;

public class FragmentMultiChoiceQuestionBindingImpl extends FragmentMultiChoiceQuestionBinding {

    /**
     * The layout has no included layouts, so sIncludes stays null.
     */
    @Nullable
    private static final androidx.databinding.ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final android.util.SparseIntArray sViewsWithIds;
    static {
        sIncludes = null;
        // Maps the two views found by ID rather than by binding tag to fixed slots in the bindings
        // array: 7 for the option list and 8 for the divider.
        sViewsWithIds = new android.util.SparseIntArray();
        sViewsWithIds.put(R.id.rv_quiz_single_choice_list, 7);
        sViewsWithIds.put(R.id.quiz_bottom_divider, 8);
    }
    // views
    @NonNull
    private final androidx.constraintlayout.widget.ConstraintLayout rootLayout;

    public FragmentMultiChoiceQuestionBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        // mapBindings walks the view tree once and fills an array of 9 slots, one per bound view;
        // the private constructor then casts each slot to its view type.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 9, sIncludes, sViewsWithIds));
    }
    private FragmentMultiChoiceQuestionBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // 3 is the number of observable slots, matching cases 0 to 2 in onFieldChange. Each view
        // argument is read from the slot index the layout assigns to it, so these indices must
        // stay in step with the layout.
        super(bindingComponent, root, 3
            , (android.widget.Button) bindings[4]
            , (android.widget.Button) bindings[3]
            , (android.widget.ImageView) bindings[1]
            , (android.widget.TextView) bindings[6]
            , (android.view.View) bindings[8]
            , (androidx.recyclerview.widget.RecyclerView) bindings[7]
            , (android.widget.TextView) bindings[2]
            , (android.widget.TextView) bindings[5]
            );
        // Clearing the tags removes the markers used to find these views during mapping, leaving
        // each view's tag free.
        this.btnImReady.setTag(null);
        this.btnNextQuestion.setTag(null);
        this.ivQuestion.setTag(null);
        this.rootLayout = (androidx.constraintlayout.widget.ConstraintLayout) bindings[0];
        this.rootLayout.setTag(null);
        this.questionDescription.setTag(null);
        this.tvMultipleChoiceQuestion.setTag(null);
        this.tvQuizPreviousQuestion.setTag(null);
        // setRootTag stores this binding on the root so later lookups for the same view return it;
        // invalidateAll then queues the first full bind.
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // Assigning instead of OR-ing is enough here, because 0x10 alone satisfies every
                // refresh mask (0x19, 0x1a and 0x1c all include it).
                mDirtyFlags = 0x10L;
        }
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            // Reads the flags under the same lock that writes them, so a flag set on another
            // thread is seen.
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        boolean variableSet = true;
        // 10 is the variable ID this layout uses for the view model, the same ID passed to
        // notifyPropertyChanged in setViewModel. Any other ID returns false, so the caller knows
        // the variable does not belong to this layout.
        if (10 == variableId) {
            setViewModel((topica.edumall.edu.vn.userstory.quiz.question.multichoice.viewmodel.MultiChoiceQuestionViewModel) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    public void setViewModel(@Nullable topica.edumall.edu.vn.userstory.quiz.question.multichoice.viewmodel.MultiChoiceQuestionViewModel ViewModel) {
        // The field is written before the flag, so the rebind that reads mViewModel sees the new
        // model; 0x8 is in all three masks, so a new model refreshes every view group.
        this.mViewModel = ViewModel;
        synchronized(this) {
            mDirtyFlags |= 0x8L;
        }
        notifyPropertyChanged(10);
        super.requestRebind();
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // Returning true tells the base class a flag was set and a rebind is needed; an unknown
        // slot returns false and causes no work.
        switch (localFieldId) {
            case 0 :
                return onChangeViewModelIsOptionSelected((androidx.lifecycle.MutableLiveData<java.lang.Boolean>) object, fieldId);
            case 1 :
                return onChangeViewModelIsOptionSelected1((androidx.lifecycle.MutableLiveData<java.lang.Boolean>) object, fieldId);
            case 2 :
                return onChangeViewModelLiveEvaluationUnit((androidx.lifecycle.MutableLiveData<topica.edumall.edu.vn.data.entities.quiz.EvaluationUnit>) object, fieldId);
        }
        return false;
    }
    private boolean onChangeViewModelIsOptionSelected(androidx.lifecycle.MutableLiveData<java.lang.Boolean> ViewModelIsOptionSelected, int fieldId) {
        // fieldId 0 is the whole-value change a LiveData reports; any other field ID leaves the
        // flags untouched.
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x1L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeViewModelIsOptionSelected1(androidx.lifecycle.MutableLiveData<java.lang.Boolean> ViewModelIsOptionSelected, int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x2L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeViewModelLiveEvaluationUnit(androidx.lifecycle.MutableLiveData<topica.edumall.edu.vn.data.entities.quiz.EvaluationUnit> ViewModelLiveEvaluationUnit, int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x4L;
            }
            return true;
        }
        return false;
    }

    @Override
    protected void executeBindings() {
        // Copying and zeroing the flags under the lock means a change arriving while views are
        // being updated sets fresh bits and requests its own pass instead of being lost.
        long dirtyFlags = 0;
        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        boolean viewModelLiveEvaluationUnitGetValueInstructionContent = false;
        java.lang.String viewModelLiveEvaluationUnitGetValueImage = null;
        boolean jBooleanUnboxViewModelIsOptionSelected = false;
        topica.edumall.edu.vn.userstory.quiz.question.multichoice.viewmodel.MultiChoiceQuestionViewModel viewModel = mViewModel;
        androidx.lifecycle.MutableLiveData<java.lang.Boolean> viewModelIsOptionSelected = null;
        androidx.lifecycle.MutableLiveData<java.lang.Boolean> viewModelIsOptionSelected1 = null;
        boolean jBooleanUnboxViewModelIsOptionSelected1 = false;
        int viewModelLiveEvaluationUnitGetValueInstructionContentViewGONEViewVISIBLE = 0;
        java.lang.String viewModelLiveEvaluationUnitGetValueDescription = null;
        androidx.lifecycle.MutableLiveData<topica.edumall.edu.vn.data.entities.quiz.EvaluationUnit> viewModelLiveEvaluationUnit = null;
        java.lang.String viewModelLiveEvaluationUnitGetValueTitle = null;
        int viewModelLiveEvaluationUnitGetValueInstructionContentViewVISIBLEViewGONE = 0;
        int viewModelLiveEvaluationUnitGetValueImageEmptyViewGONEViewVISIBLE = 0;
        boolean viewModelLiveEvaluationUnitGetValueImageEmpty = false;
        topica.edumall.edu.vn.data.entities.quiz.EvaluationUnit viewModelLiveEvaluationUnitGetValue = null;
        android.graphics.drawable.Drawable viewModelIsOptionSelectedBtnNextQuestionBackground = null;

        // 0x1f covers all five bits, so the whole compute section is skipped only when nothing is
        // dirty.
        if ((dirtyFlags & 0x1fL) != 0) {


            // 0x19 is 0x10 | 0x8 | 0x1, so this block runs on a full refresh, a new model, or a
            // slot-0 change. For example, after setViewModel the flags are 0x8, and this block,
            // the 0x1a block and the 0x1c block all run.
            if ((dirtyFlags & 0x19L) != 0) {

                    if (viewModel != null) {
                        viewModelIsOptionSelected = viewModel.isOptionSelected();
                    }
                    // Re-registering on each pass moves the observer to the current LiveData, or
                    // drops it when the model or LiveData is null, so a replaced model stops
                    // driving this binding.
                    updateLiveDataRegistration(0, viewModelIsOptionSelected);

                    // safeUnbox turns a null Boolean into false, so with no model or no value yet
                    // the Next button gets the gray background and stays disabled.
                    jBooleanUnboxViewModelIsOptionSelected = androidx.databinding.ViewDataBinding.safeUnbox(viewModelIsOptionSelected != null ? viewModelIsOptionSelected.getValue() : null);
                if ((dirtyFlags & 0x19L) != 0) {
                    if (jBooleanUnboxViewModelIsOptionSelected) {
                            dirtyFlags |= 0x400L;
                    }
                    else {
                            dirtyFlags |= 0x200L;
                    }
                }

                    // yellow background once an option is chosen, gray otherwise
                    viewModelIsOptionSelectedBtnNextQuestionBackground = jBooleanUnboxViewModelIsOptionSelected
                            ? androidx.appcompat.content.res.AppCompatResources.getDrawable(this.btnNextQuestion.getContext(), R.drawable.round_yellow_button_bg)
                            : androidx.appcompat.content.res.AppCompatResources.getDrawable(this.btnNextQuestion.getContext(), R.drawable.round_gray_button_bg);
            }
            // The same check for slot 1; it reads isOptionSelected again so the enabled state is
            // refreshed by its own flag.
            if ((dirtyFlags & 0x1aL) != 0) {

                    if (viewModel != null) {
                        viewModelIsOptionSelected1 = viewModel.isOptionSelected();
                    }
                    updateLiveDataRegistration(1, viewModelIsOptionSelected1);

                    jBooleanUnboxViewModelIsOptionSelected1 = androidx.databinding.ViewDataBinding.safeUnbox(viewModelIsOptionSelected1 != null ? viewModelIsOptionSelected1.getValue() : null);
                if ((dirtyFlags & 0x1aL) != 0) {
                    if (jBooleanUnboxViewModelIsOptionSelected1) {
                            dirtyFlags |= 0x4000L;
                    }
                    else {
                            dirtyFlags |= 0x2000L;
                    }
                }
            }
            // 0x1c means a full refresh, a new model, or a new evaluation unit. When the unit is
            // null, every derived value keeps its default: the texts become null, instruction
            // content is false, and the image does not count as empty.
            if ((dirtyFlags & 0x1cL) != 0) {

                    if (viewModel != null) {
                        viewModelLiveEvaluationUnit = viewModel.getLiveEvaluationUnit();
                    }
                    updateLiveDataRegistration(2, viewModelLiveEvaluationUnit);

                    if (viewModelLiveEvaluationUnit != null) {
                        viewModelLiveEvaluationUnitGetValue = viewModelLiveEvaluationUnit.getValue();
                    }

                    if (viewModelLiveEvaluationUnitGetValue != null) {
                        viewModelLiveEvaluationUnitGetValueDescription = viewModelLiveEvaluationUnitGetValue.getDescription();
                        viewModelLiveEvaluationUnitGetValueInstructionContent = viewModelLiveEvaluationUnitGetValue.isInstructionContent();
                        viewModelLiveEvaluationUnitGetValueImage = viewModelLiveEvaluationUnitGetValue.getImage();
                        viewModelLiveEvaluationUnitGetValueTitle = viewModelLiveEvaluationUnitGetValue.getTitle();
                    }
                if ((dirtyFlags & 0x1cL) != 0) {
                    if (viewModelLiveEvaluationUnitGetValueInstructionContent) {
                            dirtyFlags |= 0x40L;
                            dirtyFlags |= 0x1000L;
                    }
                    else {
                            dirtyFlags |= 0x20L;
                            dirtyFlags |= 0x800L;
                    }
                }

                    viewModelLiveEvaluationUnitGetValueInstructionContentViewGONEViewVISIBLE = viewModelLiveEvaluationUnitGetValueInstructionContent ? android.view.View.GONE : android.view.View.VISIBLE;
                    viewModelLiveEvaluationUnitGetValueInstructionContentViewVISIBLEViewGONE = viewModelLiveEvaluationUnitGetValueInstructionContent ? android.view.View.VISIBLE : android.view.View.GONE;
                    // A null image leaves the empty test false, so the image view stays visible;
                    // only a zero-length image string hides it.
                    if (viewModelLiveEvaluationUnitGetValueImage != null) {
                        viewModelLiveEvaluationUnitGetValueImageEmpty = viewModelLiveEvaluationUnitGetValueImage.equals("");
                    }
                if ((dirtyFlags & 0x1cL) != 0) {
                    if (viewModelLiveEvaluationUnitGetValueImageEmpty) {
                            dirtyFlags |= 0x100L;
                    }
                    else {
                            dirtyFlags |= 0x80L;
                    }
                }

                    viewModelLiveEvaluationUnitGetValueImageEmptyViewGONEViewVISIBLE = viewModelLiveEvaluationUnitGetValueImageEmpty ? android.view.View.GONE : android.view.View.VISIBLE;
            }
        }
        // Each setter block uses the same mask as its compute block, so a view is written only
        // when its inputs were recomputed; otherwise the locals still hold their defaults and
        // would overwrite real values.
        if ((0x1cL & dirtyFlags) != 0) {

            this.btnImReady.setVisibility(viewModelLiveEvaluationUnitGetValueInstructionContentViewVISIBLEViewGONE);
            this.btnNextQuestion.setVisibility(viewModelLiveEvaluationUnitGetValueInstructionContentViewGONEViewVISIBLE);
            this.ivQuestion.setVisibility(viewModelLiveEvaluationUnitGetValueImageEmptyViewGONEViewVISIBLE);
            // The image string is handed to the loader whether or not the view ends up visible.
            topica.edumall.edu.vn.common.CommonBindingsKt.loadImageSimple(this.ivQuestion, viewModelLiveEvaluationUnitGetValueImage);
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.questionDescription, viewModelLiveEvaluationUnitGetValueDescription);
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.tvMultipleChoiceQuestion, viewModelLiveEvaluationUnitGetValueTitle);
            this.tvQuizPreviousQuestion.setVisibility(viewModelLiveEvaluationUnitGetValueInstructionContentViewGONEViewVISIBLE);
        }
        if ((dirtyFlags & 0x19L) != 0) {

            androidx.databinding.adapters.ViewBindingAdapter.setBackground(this.btnNextQuestion, viewModelIsOptionSelectedBtnNextQuestionBackground);
        }
        if ((dirtyFlags & 0x1aL) != 0) {

            // Next and Previous are enabled only while an option is selected.
            this.btnNextQuestion.setEnabled(jBooleanUnboxViewModelIsOptionSelected1);
            this.tvQuizPreviousQuestion.setEnabled(jBooleanUnboxViewModelIsOptionSelected1);
        }
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
    /* flag mapping
        flag 0 (0x1L): viewModel.isOptionSelected
        flag 1 (0x2L): viewModel.isOptionSelected
        flag 2 (0x4L): viewModel.liveEvaluationUnit
        flag 3 (0x8L): viewModel
        flag 4 (0x10L): null
    flag mapping end*/
}
