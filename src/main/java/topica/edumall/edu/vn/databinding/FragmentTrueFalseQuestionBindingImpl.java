/*
 * Keeps the true/false question screen in step with its view model by observing the
 * option-selected flag and the current evaluation unit, then writing them into the views. Each
 * change only sets a bit in mDirtyFlags and asks for a rebind; executeBindings later takes the
 * bits, recomputes the values whose inputs changed and writes only the affected views. Bits 0x1
 * and 0x2 come from two registrations of the same option-selected flag, 0x4 from the evaluation
 * unit, 0x8 from setViewModel and 0x10 from invalidateAll, so a new model or a full invalidate
 * refreshes every group.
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
import topica.edumall.edu.vn.userstory.quiz.question.truefalse.viewmodel.TrueFalseQuestionViewModel;

public class FragmentTrueFalseQuestionBindingImpl extends FragmentTrueFalseQuestionBinding {

  @Nullable
  private static final ViewDataBinding.IncludedLayouts sIncludes;

  @Nullable
  private static final SparseIntArray sViewsWithIds;
  static {
    sIncludes = null;
    // Views that have IDs but no bound expressions get fixed slots 7 and 8 in the array that
    // mapBindings fills; slots 0 to 6 come from the tags on views that carry bindings.
    sViewsWithIds = new SparseIntArray();
    sViewsWithIds.put(R.id.rv_quiz_single_choice_list, 7);
    sViewsWithIds.put(R.id.quiz_bottom_divider, 8);
  }
  @NonNull
  private final androidx.constraintlayout.widget.ConstraintLayout mboundView0;

  public FragmentTrueFalseQuestionBindingImpl(@Nullable DataBindingComponent bindingComponent,
      @NonNull View root) {
    // Sizes the array to 9 so indexes 0 through 8 fit: the root at 0, the tagged views at 1 to 6
    // and the two ID-only views at 7 and 8.
    this(bindingComponent, root, mapBindings(bindingComponent, root, 9, sIncludes, sViewsWithIds));
  }
  private FragmentTrueFalseQuestionBindingImpl(DataBindingComponent bindingComponent, View root,
      Object[] bindings) {
    // 3 is the number of LiveData slots registered in executeBindings (indexes 0, 1 and 2); each
    // cast takes its view from a fixed index in the array.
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
    this.btnImReady.setTag(null);
    this.btnNextQuestion.setTag(null);
    this.ivQuestion.setTag(null);
    this.mboundView0 = (androidx.constraintlayout.widget.ConstraintLayout) bindings[0];
    this.mboundView0.setTag(null);
    this.questionDescription.setTag(null);
    this.tvQuizPreviousQuestion.setTag(null);
    this.tvSingleChoiceQuestion.setTag(null);
    setRootTag(root);
    // Ends construction with a full invalidate, so the first pass binds every view even if no
    // model has been set yet.
    invalidateAll();
  }

  @Override
  public void invalidateAll() {
    synchronized(this) {
        // Overwrites rather than ORs, because 0x10 alone is enough: each of the three masks in
        // executeBindings includes it.
        mDirtyFlags = 0x10L;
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
    // 10 is the same id that setViewModel passes to notifyPropertyChanged; any other id is
    // reported back as not handled.
    if (10 == variableId) {
      setViewModel((TrueFalseQuestionViewModel) variable);
    }
    else {
      variableSet = false;
    }
    return variableSet;
  }

  @Override
  public void setViewModel(@Nullable TrueFalseQuestionViewModel ViewModel) {
    this.mViewModel = ViewModel;
    synchronized(this) {
      // 0x8 is part of all three masks, so setting a new model, or null, re-reads every LiveData
      // and moves or drops each observer.
      mDirtyFlags |= 0x8L;
    }
    notifyPropertyChanged(10);
    super.requestRebind();
  }

  @Override
  protected boolean onFieldChange(int localFieldId, @Nullable Object object, int fieldId) {
    // The local field id is the slot given to updateLiveDataRegistration. Slots 0 and 1 both watch
    // the flag from isOptionSelected, but each marks its own bit, so the background and the
    // enabled state refresh separately.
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
    // Only a field id of 0, which is what a LiveData change reports, counts; returning true tells
    // the superclass to request a rebind.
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
    long dirtyFlags = 0;
    synchronized(this) {
      // Takes and clears the bits under the lock, so a change that arrives while this pass runs
      // sets fresh bits and gets its own later pass.
      dirtyFlags = mDirtyFlags;
      mDirtyFlags = 0;
    }
    boolean viewModelIsOptionSelectedGetValue = false;
    Drawable btnNextQuestionBackground = null;
    String viewModelLiveEvaluationUnitGetValueGetDescription = null;
    String viewModelLiveEvaluationUnitGetValueGetImage = null;
    String viewModelLiveEvaluationUnitGetValueGetTitle = null;
    int btnImReadyVisibility = 0;
    int btnNextQuestionVisibility = 0;
    int ivQuestionVisibility = 0;

    TrueFalseQuestionViewModel viewModel = mViewModel;

    // 0x1f is the union of all five input bits; when none of them is set, nothing is recomputed
    // and no view is written.
    if ((dirtyFlags & 0x1fL) != 0) {

        if ((dirtyFlags & 0x19L) != 0) {
            MutableLiveData<Boolean> viewModelIsOptionSelected = null;
            if (viewModel != null) {
                viewModelIsOptionSelected = viewModel.isOptionSelected();
            }
            // Re-registering on each pass moves the observer to the current model's LiveData, or
            // removes it when the model is null.
            updateLiveDataRegistration(0, viewModelIsOptionSelected);

            // safeUnbox turns a null LiveData or a null value into false, so with no model the
            // button gets the gray background.
            boolean optionSelectedForBackground = ViewDataBinding.safeUnbox(viewModelIsOptionSelected != null ? viewModelIsOptionSelected.getValue() : null);
            if (optionSelectedForBackground) {
                dirtyFlags |= 0x400L;
            }
            else {
                dirtyFlags |= 0x200L;
            }

            // yellow background once an option is selected, gray otherwise
            btnNextQuestionBackground = AppCompatResources.getDrawable(btnNextQuestion.getContext(),
                optionSelectedForBackground ? R.drawable.round_yellow_button_bg : R.drawable.round_gray_button_bg);
        }

        // 0x1a covers a full invalidate, a new model or a slot 1 change, which are the only inputs
        // to the enabled state.
        if ((dirtyFlags & 0x1aL) != 0) {
            MutableLiveData<Boolean> viewModelIsOptionSelected1 = null;
            if (viewModel != null) {
                viewModelIsOptionSelected1 = viewModel.isOptionSelected();
            }
            updateLiveDataRegistration(1, viewModelIsOptionSelected1);

            // Reads the same flag through slot 1; a false value disables both btnNextQuestion and
            // tvQuizPreviousQuestion at the end of the pass.
            viewModelIsOptionSelectedGetValue = ViewDataBinding.safeUnbox(viewModelIsOptionSelected1 != null ? viewModelIsOptionSelected1.getValue() : null);
            if (viewModelIsOptionSelectedGetValue) {
                dirtyFlags |= 0x4000L;
            }
            else {
                dirtyFlags |= 0x2000L;
            }
        }

        if ((dirtyFlags & 0x1cL) != 0) {
            MutableLiveData<EvaluationUnit> viewModelLiveEvaluationUnit = null;
            if (viewModel != null) {
                viewModelLiveEvaluationUnit = viewModel.getLiveEvaluationUnit();
            }
            updateLiveDataRegistration(2, viewModelLiveEvaluationUnit);

            EvaluationUnit viewModelLiveEvaluationUnitGetValue = null;
            if (viewModelLiveEvaluationUnit != null) {
                viewModelLiveEvaluationUnitGetValue = viewModelLiveEvaluationUnit.getValue();
            }

            // Stays false when the unit is null, so a missing unit shows the navigation controls,
            // hides btnImReady and sets null text.
            boolean viewModelLiveEvaluationUnitGetValueInstructionContent = false;
            if (viewModelLiveEvaluationUnitGetValue != null) {
                viewModelLiveEvaluationUnitGetValueGetDescription = viewModelLiveEvaluationUnitGetValue.getDescription();
                viewModelLiveEvaluationUnitGetValueInstructionContent = viewModelLiveEvaluationUnitGetValue.isInstructionContent();
                viewModelLiveEvaluationUnitGetValueGetImage = viewModelLiveEvaluationUnitGetValue.getImage();
                viewModelLiveEvaluationUnitGetValueGetTitle = viewModelLiveEvaluationUnitGetValue.getTitle();
            }

            if (viewModelLiveEvaluationUnitGetValueInstructionContent) {
                dirtyFlags |= 0x40L;
                dirtyFlags |= 0x1000L;
            }
            else {
                dirtyFlags |= 0x20L;
                dirtyFlags |= 0x800L;
            }

            // instruction content shows the "ready" button instead of the question navigation
            btnNextQuestionVisibility = (viewModelLiveEvaluationUnitGetValueInstructionContent) ? (View.GONE) : (View.VISIBLE);
            btnImReadyVisibility = (viewModelLiveEvaluationUnitGetValueInstructionContent) ? (View.VISIBLE) : (View.GONE);

            // Only an exact empty string hides the image; a null image does not count as empty, so
            // ivQuestion stays visible and loadImageSimple receives null.
            boolean viewModelLiveEvaluationUnitGetValueGetImageEmpty = viewModelLiveEvaluationUnitGetValueGetImage != null ? viewModelLiveEvaluationUnitGetValueGetImage.equals("") : false;
            if (viewModelLiveEvaluationUnitGetValueGetImageEmpty) {
                dirtyFlags |= 0x100L;
            }
            else {
                dirtyFlags |= 0x80L;
            }

            ivQuestionVisibility = (viewModelLiveEvaluationUnitGetValueGetImageEmpty) ? (View.GONE) : (View.VISIBLE);
        }
    }
    // These views depend only on the evaluation unit, so they are written under the same mask that
    // recomputed it; on other passes the local defaults above are never applied.
    if ((dirtyFlags & 0x1cL) != 0) {
        this.btnImReady.setVisibility(btnImReadyVisibility);
        this.btnNextQuestion.setVisibility(btnNextQuestionVisibility);
        this.ivQuestion.setVisibility(ivQuestionVisibility);
        CommonBindingsKt.loadImageSimple(this.ivQuestion, viewModelLiveEvaluationUnitGetValueGetImage);
        TextViewBindingAdapter.setText(this.questionDescription, viewModelLiveEvaluationUnitGetValueGetDescription);
        // Shares btnNextQuestion's visibility, so both hide together for instruction content.
        this.tvQuizPreviousQuestion.setVisibility(btnNextQuestionVisibility);
        TextViewBindingAdapter.setText(this.tvSingleChoiceQuestion, viewModelLiveEvaluationUnitGetValueGetTitle);
    }
    if ((dirtyFlags & 0x19L) != 0) {
        ViewBindingAdapter.setBackground(this.btnNextQuestion, btnNextQuestionBackground);
    }
    if ((dirtyFlags & 0x1aL) != 0) {
        this.btnNextQuestion.setEnabled(viewModelIsOptionSelectedGetValue);
        this.tvQuizPreviousQuestion.setEnabled(viewModelIsOptionSelectedGetValue);
    }
  }
  /**
   * Starts with every bit set, but the constructor's invalidateAll replaces this with 0x10 before
   * any pass runs.
   */
  private  long mDirtyFlags = 0xffffffffffffffffL;
}
