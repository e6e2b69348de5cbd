/*
 * Keeps the single-choice question screen in step with its SingleChoiceQuestionViewModel. Changes
 * are recorded as bits in mDirtyFlags: setViewModel sets 0x8, invalidateAll sets 0x10, and the
 * LiveData observers in slots 0 to 2 set 0x1, 0x2 and 0x4 through onFieldChange. Each of these
 * paths requests a rebind. executeBindings later takes and clears the bits, re-reads and
 * re-registers only the LiveData those bits cover, and pushes text, visibility, background and
 * enabled state into the views. Views are only written, never read back into the model.
 */
package topica.edumall.edu.vn.databinding;

import android.graphics.drawable.Drawable;
import android.util.SparseIntArray;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.content.res.AppCompatResources;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;
import androidx.databinding.adapters.TextViewBindingAdapter;
import androidx.databinding.adapters.ViewBindingAdapter;
import androidx.lifecycle.MutableLiveData;

import topica.edumall.edu.vn.R;
import topica.edumall.edu.vn.common.CommonBindingsKt;
import topica.edumall.edu.vn.data.entities.quiz.EvaluationUnit;
import topica.edumall.edu.vn.userstory.quiz.question.singlechoice.viewmodel.SingleChoiceQuestionViewModel;

public class FragmentSingleChoiceQuestionBindingImpl extends FragmentSingleChoiceQuestionBinding {

    /**
     * Null because the layout includes no other binding layouts.
     */
    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes;
    /**
     * Views that have ids but no bound expressions, mapped to their slots in the bindings array: 7
     * for the choice list and 8 for the divider, after slots 0 to 6 used by the root and bound
     * views.
     */
    @Nullable
    private static final SparseIntArray sViewsWithIds;
    @NonNull
    private final androidx.constraintlayout.widget.ConstraintLayout mboundView0;
    /**
     * Bits: 0x1 and 0x2 mark isOptionSelected changes seen through slots 0 and 1, 0x4 the
     * evaluation unit, 0x8 a new model and 0x10 a full refresh. The masks used below group them:
     * 0x19 for the background, 0x1a for enabled state and 0x1c for the evaluation unit views.
     */
    private long mDirtyFlags = -1L;

    static {
        sIncludes = null;
        sViewsWithIds = new SparseIntArray();
        sViewsWithIds.put(R.id.rv_quiz_single_choice_list, 7);
        sViewsWithIds.put(R.id.quiz_bottom_divider, 8);
    }

    public FragmentSingleChoiceQuestionBindingImpl(@NonNull DataBindingComponent bindingComponent,
                                                   @NonNull View root) {
        // 9 is the size of the bindings array: slots 0 to 6 for the root and tagged views, plus
        // slots 7 and 8 from sViewsWithIds.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 9, sIncludes, sViewsWithIds));
    }

    private FragmentSingleChoiceQuestionBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // 3 is the number of LiveData observer slots handled in onFieldChange. The array slots map
        // to views as 4 btnImReady, 3 btnNextQuestion, 1 ivQuestion, 6 questionDescription, 8
        // divider, 7 list, 5 tvQuizPreviousQuestion and 2 tvSingleChoiceQuestion, while 0 is the
        // root kept in mboundView0.
        super(bindingComponent, root, 3
                , (android.widget.Button) bindings[4]
                , (android.widget.Button) bindings[3]
                , (android.widget.ImageView) bindings[1]
                , (android.widget.TextView) bindings[6]
                , (android.view.View) bindings[8]
                , (androidx.recyclerview.widget.RecyclerView) bindings[7]
                , (android.widget.TextView) bindings[5]
                , (android.widget.TextView) bindings[2]
        );
        // Clears the tags through which mapBindings found these views, now that the fields hold
        // them.
        this.btnImReady.setTag(null);
        this.btnNextQuestion.setTag(null);
        this.ivQuestion.setTag(null);
        this.mboundView0 = (androidx.constraintlayout.widget.ConstraintLayout) bindings[0];
        this.mboundView0.setTag(null);
        this.questionDescription.setTag(null);
        this.tvQuizPreviousQuestion.setTag(null);
        this.tvSingleChoiceQuestion.setTag(null);
        // Tags the root with this binding so the binding can be looked up from the view later.
        setRootTag(root);
        // Replaces the initial -1 with the full-refresh bit and schedules the first pass, so every
        // view receives its starting values.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized (this) {
            // Plain assignment is enough because 0x10 falls inside all three masks 0x19, 0x1a and
            // 0x1c, so the next pass recomputes everything.
            mDirtyFlags = 0x10L;
        }
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized (this) {
            // Any bit counts as pending, including bits set while executeBindings runs.
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable) {
        boolean variableSet = true;
        // 10 is the id of the "viewModel" variable
        if (10 == variableId) {
            // A value of any other type throws ClassCastException here; null clears the model.
            setViewModel((SingleChoiceQuestionViewModel) variable);
        } else {
            variableSet = false;
        }
        return variableSet;
    }

    public void setViewModel(@Nullable SingleChoiceQuestionViewModel ViewModel) {
        this.mViewModel = ViewModel;
        synchronized (this) {
            // 0x8 lies in every mask, so a new model refreshes all bound views.
            mDirtyFlags |= 0x8L;
        }
        // Tells listeners on this binding that the viewModel variable, id 10 as in setVariable,
        // has changed.
        notifyPropertyChanged(10);
        super.requestRebind();
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // localFieldId is the slot given to updateLiveDataRegistration. Slots 0 and 1 both hold
        // the model's isOptionSelected LiveData and slot 2 holds its evaluation unit LiveData.
        // Returning true makes the library schedule a rebind.
        switch (localFieldId) {
            case 0:
                return onChangeViewModelIsOptionSelected((androidx.lifecycle.MutableLiveData<java.lang.Boolean>) object, fieldId);
            case 1:
                return onChangeViewModelIsOptionSelected1((androidx.lifecycle.MutableLiveData<java.lang.Boolean>) object, fieldId);
            case 2:
                return onChangeViewModelLiveEvaluationUnit((androidx.lifecycle.MutableLiveData<topica.edumall.edu.vn.data.entities.quiz.EvaluationUnit>) object, fieldId);
        }
        return false;
    }

    private boolean onChangeViewModelIsOptionSelected(androidx.lifecycle.MutableLiveData<java.lang.Boolean> ViewModelIsOptionSelected, int fieldId) {
        // fieldId 0 marks a change of the whole value, which is how LiveData updates arrive. Any
        // other id leaves the flags untouched and returns false.
        if (fieldId == 0) {
            synchronized (this) {
                mDirtyFlags |= 0x1L;
            }
            return true;
        }
        return false;
    }

    private boolean onChangeViewModelIsOptionSelected1(androidx.lifecycle.MutableLiveData<java.lang.Boolean> ViewModelIsOptionSelected, int fieldId) {
        if (fieldId == 0) {
            synchronized (this) {
                mDirtyFlags |= 0x2L;
            }
            return true;
        }
        return false;
    }

    private boolean onChangeViewModelLiveEvaluationUnit(androidx.lifecycle.MutableLiveData<topica.edumall.edu.vn.data.entities.quiz.EvaluationUnit> ViewModelLiveEvaluationUnit, int fieldId) {
        if (fieldId == 0) {
            synchronized (this) {
                mDirtyFlags |= 0x4L;
            }
            return true;
        }
        return false;
    }

    @Override
    protected void executeBindings() {
        long dirtyFlags = 0;
        // Copying and clearing under the lock means a change that arrives during this pass sets
        // fresh bits and triggers another pass instead of being lost.
        synchronized (this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        // Read once, so every step of this pass uses the same model even if setViewModel is called
        // meanwhile.
        SingleChoiceQuestionViewModel viewModel = mViewModel;
        MutableLiveData<Boolean> viewModelIsOptionSelected = null;
        String viewModelLiveEvaluationUnitDescription = null;
        int viewModelLiveEvaluationUnitIsInstructionContentViewBtnImReadyVi = 0;
        boolean androidxDatabindingViewDataBindingSafeUnboxViewModelIsOptionSelected = false;
        int viewModelLiveEvaluationUnitIsInstructionContentViewTvQuizPrevio = 0;
        String viewModelLiveEvaluationUnitImage = null;
        MutableLiveData<EvaluationUnit> viewModelLiveEvaluationUnit = null;
        String viewModelLiveEvaluationUnitTitle = null;
        MutableLiveData<Boolean> viewModelIsOptionSelected1 = null;
        EvaluationUnit viewModelLiveEvaluationUnit1 = null;
        boolean androidxDatabindingViewDataBindingSafeUnboxViewModelIsOptionSelected1 = false;
        Drawable viewBtnImReadyGetContextGetDrawableRoundYellowButtonBgViewBtnNextQuestionGetContextGetDrawableRoundGrayButtonBg = null;
        boolean viewModelLiveEvaluationUnitIsInstructionContent = false;
        int androidxDatabindingViewDataBindingSafeUnboxViewModelIsOptionSelected1IvQuestionIvQuestionGoneIvQuestionVisible = 0;

        // 0x1f covers all five input bits; if none is set, nothing below runs.
        if ((dirtyFlags & 0x1fL) != 0) {

            if ((dirtyFlags & 0x19L) != 0) {
                    // read viewModel.isOptionSelected()
                    viewModelIsOptionSelected = (viewModel != null) ? viewModel.isOptionSelected() : null;

                    // Observes the LiveData in slot 0 so its changes set 0x1. When there is no
                    // model, null is passed and the old observer is dropped.
                    updateLiveDataRegistration(0, viewModelIsOptionSelected);

                    // safeUnbox turns a null LiveData or null value into false. With no model or
                    // no option chosen, btnNextQuestion gets round_gray_button_bg, and true gives
                    // round_yellow_button_bg.
                    androidxDatabindingViewDataBindingSafeUnboxViewModelIsOptionSelected1 = ViewDataBinding.safeUnbox((viewModelIsOptionSelected != null ? viewModelIsOptionSelected.getValue() : null));
                if((dirtyFlags & 0x19L) != 0) {
                    if(androidxDatabindingViewDataBindingSafeUnboxViewModelIsOptionSelected1) {
                            dirtyFlags |= 0x400L;
                    }
                    else {
                            dirtyFlags |= 0x200L;
                    }
                }

                    // read androidx.databinding.ViewDataBinding.safeUnbox(viewModel.isOptionSelected().getValue()) ? @drawable/round_yellow_button_bg : @drawable/round_gray_button_bg
                    viewBtnImReadyGetContextGetDrawableRoundYellowButtonBgViewBtnNextQuestionGetContextGetDrawableRoundGrayButtonBg = androidxDatabindingViewDataBindingSafeUnboxViewModelIsOptionSelected1 ? AppCompatResources.getDrawable(btnNextQuestion.getContext(), R.drawable.round_yellow_button_bg) : AppCompatResources.getDrawable(btnNextQuestion.getContext(), R.drawable.round_gray_button_bg);
            }
            if ((dirtyFlags & 0x1aL) != 0) {

                    // read viewModel.isOptionSelected()
                    viewModelIsOptionSelected1 = (viewModel != null) ? viewModel.isOptionSelected() : null;

                    // The same LiveData is registered again in slot 1, whose bit 0x2 drives only
                    // the enabled state applied at the end.
                    updateLiveDataRegistration(1, viewModelIsOptionSelected1);

                    // null or false here disables both btnNextQuestion and tvQuizPreviousQuestion.
                    androidxDatabindingViewDataBindingSafeUnboxViewModelIsOptionSelected = ViewDataBinding.safeUnbox((viewModelIsOptionSelected1 != null ? viewModelIsOptionSelected1.getValue() : null));
                if((dirtyFlags & 0x1aL) != 0) {
                    if(androidxDatabindingViewDataBindingSafeUnboxViewModelIsOptionSelected) {
                            dirtyFlags |= 0x4000L;
                    }
                    else {
                            dirtyFlags |= 0x2000L;
                    }
                }
            }
            if ((dirtyFlags & 0x1cL) != 0) {

                    // read viewModel.getLiveEvaluationUnit()
                    viewModelLiveEvaluationUnit = (viewModel != null) ? viewModel.getLiveEvaluationUnit() : null;

                    // The slot 2 observer sets 0x4 whenever a new EvaluationUnit value is set.
                    updateLiveDataRegistration(2, viewModelLiveEvaluationUnit);

                    // read viewModel.getLiveEvaluationUnit() != null ? viewModel.getLiveEvaluationUnit().getValue() : null
                    viewModelLiveEvaluationUnit1 = (viewModelLiveEvaluationUnit != null ? viewModelLiveEvaluationUnit.getValue() : null);

                    // With no unit, description, title and image stay null and
                    // isInstructionContent stays false, so the views take the non-instruction
                    // layout.
                    if (viewModelLiveEvaluationUnit1 != null) {
                        // read viewModel.getLiveEvaluationUnit().getValue().getDescription()
                        viewModelLiveEvaluationUnitDescription = viewModelLiveEvaluationUnit1.getDescription();
                        // read viewModel.getLiveEvaluationUnit().getValue().isInstructionContent()
                        viewModelLiveEvaluationUnitIsInstructionContent = viewModelLiveEvaluationUnit1.isInstructionContent();
                        // read viewModel.getLiveEvaluationUnit().getValue().getImage()
                        viewModelLiveEvaluationUnitImage = viewModelLiveEvaluationUnit1.getImage();
                        // read viewModel.getLiveEvaluationUnit().getValue().getTitle()
                        viewModelLiveEvaluationUnitTitle = viewModelLiveEvaluationUnit1.getTitle();
                    }
                    if((dirtyFlags & 0x1cL) != 0) {
                        if(viewModelLiveEvaluationUnitIsInstructionContent) {
                                    dirtyFlags |= 0x40L;
                                    dirtyFlags |= 0x1000L;
                        }
                        else {
                                    dirtyFlags |= 0x20L;
                                    dirtyFlags |= 0x800L;
                        }
                    }

                    // read isInstructionContent ? View.VISIBLE : View.GONE
                    viewModelLiveEvaluationUnitIsInstructionContentViewBtnImReadyVi = viewModelLiveEvaluationUnitIsInstructionContent ? View.VISIBLE : View.GONE;
                    // read isInstructionContent ? View.GONE : View.VISIBLE
                    viewModelLiveEvaluationUnitIsInstructionContentViewTvQuizPrevio = viewModelLiveEvaluationUnitIsInstructionContent ? View.GONE : View.VISIBLE;

                    // read viewModel.getLiveEvaluationUnit().getValue().getImage().equals("")
                    boolean viewModelLiveEvaluationUnitImageEmpty = false;
                    // Only an exact empty string hides the image: "" gives GONE, while null
                    // (including the no-unit case) or any other text gives VISIBLE.
                    viewModelLiveEvaluationUnitImageEmpty = viewModelLiveEvaluationUnitImage != null && viewModelLiveEvaluationUnitImage.equals("");
                    if((dirtyFlags & 0x1cL) != 0) {
                        if(viewModelLiveEvaluationUnitImageEmpty) {
                                    dirtyFlags |= 0x100L;
                        }
                        else {
                                    dirtyFlags |= 0x80L;
                        }
                    }

                    // read image.equals("") ? View.GONE : View.VISIBLE
                    androidxDatabindingViewDataBindingSafeUnboxViewModelIsOptionSelected1IvQuestionIvQuestionGoneIvQuestionVisible = viewModelLiveEvaluationUnitImageEmpty ? View.GONE : View.VISIBLE;
            }
            }
        // Each apply block uses the same mask as the read block that filled its values, so views
        // whose inputs did not change are not touched.
        if ((dirtyFlags & 0x19L) != 0) {
            ViewBindingAdapter.setBackground(this.btnNextQuestion, viewBtnImReadyGetContextGetDrawableRoundYellowButtonBgViewBtnNextQuestionGetContextGetDrawableRoundGrayButtonBg);
        }
        if ((dirtyFlags & 0x1cL) != 0) {
            // Instruction content shows btnImReady and hides btnNextQuestion and
            // tvQuizPreviousQuestion; otherwise btnImReady is GONE and the other two are VISIBLE.
            this.btnImReady.setVisibility(viewModelLiveEvaluationUnitIsInstructionContentViewBtnImReadyVi);
            this.btnNextQuestion.setVisibility(viewModelLiveEvaluationUnitIsInstructionContentViewTvQuizPrevio);
            this.ivQuestion.setVisibility(androidxDatabindingViewDataBindingSafeUnboxViewModelIsOptionSelected1IvQuestionIvQuestionGoneIvQuestionVisible);
            // The image string, possibly null, is passed to CommonBindingsKt.loadImageSimple even
            // when ivQuestion has just been set to GONE.
            CommonBindingsKt.loadImageSimple(this.ivQuestion, viewModelLiveEvaluationUnitImage);
            TextViewBindingAdapter.setText(this.questionDescription, viewModelLiveEvaluationUnitDescription);
            this.tvQuizPreviousQuestion.setVisibility(viewModelLiveEvaluationUnitIsInstructionContentViewTvQuizPrevio);
            TextViewBindingAdapter.setText(this.tvSingleChoiceQuestion, viewModelLiveEvaluationUnitTitle);
        }
        if ((dirtyFlags & 0x1aL) != 0) {
            // btnNextQuestion's visibility, background and enabled state come from three separate
            // masks, so a change of selection alone updates only its background and enabled state.
            this.btnNextQuestion.setEnabled(androidxDatabindingViewDataBindingSafeUnboxViewModelIsOptionSelected);
            this.tvQuizPreviousQuestion.setEnabled(androidxDatabindingViewDataBindingSafeUnboxViewModelIsOptionSelected);
        }
    }
}
