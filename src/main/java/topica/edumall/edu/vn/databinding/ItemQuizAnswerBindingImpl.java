/*
 * Concrete binding for the quiz answer row: it caches the five views found by mapBindings and
 * records changes to the option and click-listener variables as bits in mDirtyFlags.
 * executeBindings copies and clears those bits, then pushes the option's state into the views.
 * Setters only mark bits and call requestRebind, so view updates happen later in one pass. A
 * single click callback on the root FrameLayout forwards each click, together with the current
 * option, to the current listener.
 */
package topica.edumall.edu.vn.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.ViewDataBinding;

import topica.edumall.edu.vn.R;

/**
 * Implements the callback Listener interface so the click object built in the constructor can call
 * back into _internalCallbackOnClick.
 */
public class ItemQuizAnswerBindingImpl extends ItemQuizAnswerBinding implements topica.edumall.edu.vn.generated.callback.OnClickListener.Listener {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final android.util.SparseIntArray sViewsWithIds;
    static {
        // Both are null: the layout has no included layouts and no extra id-only views for
        // mapBindings to collect.
        sIncludes = null;
        sViewsWithIds = null;
    }
    // views
    @NonNull
    private final android.widget.FrameLayout mboundView0;
    // listeners
    @Nullable
    private final android.view.View.OnClickListener mCallback19;

    public ItemQuizAnswerBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        // mapBindings fills a five-element array. The private constructor reads index 0 as the
        // root FrameLayout, 1 as viewQuizRow, 2 as tvQuizOption, 3 as viewQuiz and 4 as
        // tvQuizQuestionItem.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 5, sIncludes, sViewsWithIds));
    }
    private ItemQuizAnswerBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        super(bindingComponent, root, 0
            , (android.widget.TextView) bindings[2]
            , (android.widget.TextView) bindings[4]
            , (android.view.View) bindings[3]
            , (android.widget.RelativeLayout) bindings[1]
            );
        this.mboundView0 = (android.widget.FrameLayout) bindings[0];
        this.mboundView0.setTag(null);
        this.tvQuizOption.setTag(null);
        this.tvQuizQuestionItem.setTag(null);
        this.viewQuiz.setTag(null);
        this.viewQuizRow.setTag(null);
        setRootTag(root);
        // listeners
        mCallback19 = new topica.edumall.edu.vn.generated.callback.OnClickListener(this, 1);
        // Marks the binding fully dirty and schedules the first pass. That pass attaches the click
        // listener and draws the default unselected state until an option is set.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // Assigns rather than ORs. Bit 0x4 alone is enough, because executeBindings tests
                // 0x5 for view updates and 0x4 for the click listener, so one pass redoes
                // everything.
                mDirtyFlags = 0x4L;
        }
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            // Any set bit, including the all-ones starting value, means a pass is still due.
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        boolean variableSet = true;
        // Ids 8 and 7 are the ones setOption and setItemClick report to notifyPropertyChanged; any
        // other id is left unhandled and reported as false.
        if (8 == variableId) {
            setOption((topica.edumall.edu.vn.data.entities.quiz.QuizOption) variable);
        }
        else if (7 == variableId) {
            setItemClick((topica.edumall.edu.vn.userstory.quiz.question.singlechoice.view.QuizQuestionAdapter.QuizItemClickListener) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    public void setOption(@Nullable topica.edumall.edu.vn.data.entities.quiz.QuizOption Option) {
        // The field is written outside the lock; only the dirty bits are guarded by this.
        this.mOption = Option;
        synchronized(this) {
            mDirtyFlags |= 0x1L;
        }
        // Notifies property observers first, then schedules the rebind that redraws the row.
        notifyPropertyChanged(8);
        super.requestRebind();
    }
    /**
     * Marks bit 0x2, but executeBindings tests only 0x5 and 0x4, so changing the listener alone
     * redraws nothing; the new listener is simply read on the next click.
     */
    public void setItemClick(@Nullable topica.edumall.edu.vn.userstory.quiz.question.singlechoice.view.QuizQuestionAdapter.QuizItemClickListener ItemClick) {
        this.mItemClick = ItemClick;
        synchronized(this) {
            mDirtyFlags |= 0x2L;
        }
        notifyPropertyChanged(7);
        super.requestRebind();
    }

    @Override
    protected void executeBindings() {
        long dirtyFlags = 0;
        synchronized(this) {
            // Copying and clearing under the lock means a setter that runs during this pass sets
            // fresh bits and triggers a later pass instead of being lost.
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        // Fields are read once into locals so the whole pass uses one consistent option and
        // listener.
        topica.edumall.edu.vn.data.entities.quiz.QuizOption option = mOption;
        boolean optionIsMultiChoice = false;
        char optionAlphaOrder = 0;
        boolean optionIsSelected = false;
        java.lang.String optionContent = null;
        topica.edumall.edu.vn.userstory.quiz.question.singlechoice.view.QuizQuestionAdapter.QuizItemClickListener itemClick = mItemClick;

        // Mask 0x5 covers a new option (0x1) or a full invalidation (0x4); either one needs the
        // option re-read.
        if ((dirtyFlags & 0x5L) != 0) {



                // With a null option the defaults stay: not selected, not multi-choice, null
                // content and char 0 as the letter.
                if (option != null) {
                    // read option.isSelected
                    optionIsSelected = option.isSelected();
                    // read option.alphaOrder
                    optionAlphaOrder = option.getAlphaOrder();
                    // read option.content
                    optionContent = option.getContent();
                    // read option.multiChoice
                    optionIsMultiChoice = option.getMultiChoice();
                }
            // Bits 0x8 to 0x4000 record which branch each conditional took, only in the local
            // copy. They are never stored back into mDirtyFlags, and the code below re-tests the
            // booleans directly.
            if((dirtyFlags & 0x5L) != 0) {
                if(optionIsSelected) {
                        dirtyFlags |= 0x40L;
                        dirtyFlags |= 0x100L;
                        dirtyFlags |= 0x400L;
                }
                else {
                        dirtyFlags |= 0x20L;
                        dirtyFlags |= 0x80L;
                        dirtyFlags |= 0x200L;
                }
            }
            if((dirtyFlags & 0x5L) != 0) {
                if(optionIsSelected) {
                        dirtyFlags |= 0x10L;
                }
                else {
                        dirtyFlags |= 0x8L;
                }
            }
            if((dirtyFlags & 0x5L) != 0) {
                if(optionIsMultiChoice) {
                        dirtyFlags |= 0x1000L;
                        dirtyFlags |= 0x4000L;
                }
                else {
                        dirtyFlags |= 0x800L;
                        dirtyFlags |= 0x2000L;
                }
            }
        }

        java.lang.String tvQuizOptionAndroidStringValueOf = null;
        android.graphics.drawable.Drawable tvQuizOptionOptionIsSelectedTvQuizOptionContextGetDrawableAppCompatResourcesR2DrawableCircleShapeBlackViewDrawableCircleShapeGray = null;
        android.graphics.drawable.Drawable tvQuizOptionOptionIsSelectedViewQuizRowContextGetDrawableAppCompatResourcesR2DrawableBackgroundAnswerRowYellowViewDrawableBackgroundAnswerRowDarkGrey = null;
        int tvQuizQuestionItemOptionIsSelectedTvQuizQuestionItemGetColorFromResourceR2ColorTopicaDarkGreyTvQuizQuestionItemGetColorFromResourceR2ColorWhite = 0;
        android.graphics.drawable.Drawable optionIsSelectedViewQuizContextGetDrawableAppCompatResourcesR2DrawableIcQuizCheckedViewDrawableCircleShapeGray = null;
        int optionIsMultiChoiceViewVISIBLEViewGONE = 0;
        int optionIsMultiChoiceViewINVISIBLEViewVISIBLE = 0;

        // Worked case: a selected single-choice option with letter 'B' gives dark grey answer
        // text, a black circle showing B, viewQuiz gone with the checked drawable, and a yellow
        // row. An unselected option swaps in white text, grey circles and a dark grey row.
        if ((dirtyFlags & 0x5L) != 0) {
            if(optionIsSelected) {
                    // read option.isSelected ? @color/topica_dark_grey : @color/white
                tvQuizQuestionItemOptionIsSelectedTvQuizQuestionItemGetColorFromResourceR2ColorTopicaDarkGreyTvQuizQuestionItemGetColorFromResourceR2ColorWhite = getColorFromResource(tvQuizQuestionItem, R.color.topica_dark_grey);
            }
            else {
                    // read option.isSelected ? @color/topica_dark_grey : @color/white
                tvQuizQuestionItemOptionIsSelectedTvQuizQuestionItemGetColorFromResourceR2ColorTopicaDarkGreyTvQuizQuestionItemGetColorFromResourceR2ColorWhite = getColorFromResource(tvQuizQuestionItem, R.color.white);
            }
            // read option.isSelected ? @drawable/circle_shape_black : @drawable/circle_shape_gray
            if (optionIsSelected) {
                tvQuizOptionOptionIsSelectedTvQuizOptionContextGetDrawableAppCompatResourcesR2DrawableCircleShapeBlackViewDrawableCircleShapeGray = androidx.appcompat.content.res.AppCompatResources.getDrawable(tvQuizOption.getContext(), R.drawable.circle_shape_black);
            }
            else {
                tvQuizOptionOptionIsSelectedTvQuizOptionContextGetDrawableAppCompatResourcesR2DrawableCircleShapeBlackViewDrawableCircleShapeGray = androidx.appcompat.content.res.AppCompatResources.getDrawable(tvQuizOption.getContext(), R.drawable.circle_shape_gray);
            }
            optionIsSelectedViewQuizContextGetDrawableAppCompatResourcesR2DrawableIcQuizCheckedViewDrawableCircleShapeGray = (optionIsSelected) ? androidx.appcompat.content.res.AppCompatResources.getDrawable(viewQuiz.getContext(), R.drawable.ic_quiz_checked) : androidx.appcompat.content.res.AppCompatResources.getDrawable(viewQuiz.getContext(), R.drawable.circle_shape_gray);
            // Multi-choice rows show viewQuiz and hide the letter with INVISIBLE, which keeps its
            // space; single-choice rows show the letter and remove viewQuiz with GONE.
            optionIsMultiChoiceViewVISIBLEViewGONE = (optionIsMultiChoice) ? View.VISIBLE : View.GONE;
            optionIsMultiChoiceViewINVISIBLEViewVISIBLE = (optionIsMultiChoice) ? View.INVISIBLE : View.VISIBLE;
            if (optionIsSelected) {
                // The letter text is the same in both branches; only the row background differs.
                tvQuizOptionAndroidStringValueOf = java.lang.String.valueOf(optionAlphaOrder);
                tvQuizOptionOptionIsSelectedViewQuizRowContextGetDrawableAppCompatResourcesR2DrawableBackgroundAnswerRowYellowViewDrawableBackgroundAnswerRowDarkGrey = androidx.appcompat.content.res.AppCompatResources.getDrawable(viewQuizRow.getContext(), R.drawable.background_answer_row_yellow);
            }
            else {
                tvQuizOptionAndroidStringValueOf = java.lang.String.valueOf(optionAlphaOrder);
                tvQuizOptionOptionIsSelectedViewQuizRowContextGetDrawableAppCompatResourcesR2DrawableBackgroundAnswerRowYellowViewDrawableBackgroundAnswerRowDarkGrey = androidx.appcompat.content.res.AppCompatResources.getDrawable(viewQuizRow.getContext(), R.drawable.background_answer_row_dark_grey);
            }
        }
        // The click listener is set only on a full invalidation, starting with the one the
        // constructor triggers; ordinary option changes leave it in place.
        if ((dirtyFlags & 0x4L) != 0) {

            this.mboundView0.setOnClickListener(mCallback19);
        }
        // Every view that depends on the option is written together, so a row reused for another
        // option keeps no leftover state from the previous one.
        if ((dirtyFlags & 0x5L) != 0) {

            androidx.databinding.adapters.ViewBindingAdapter.setBackground(this.tvQuizOption, tvQuizOptionOptionIsSelectedTvQuizOptionContextGetDrawableAppCompatResourcesR2DrawableCircleShapeBlackViewDrawableCircleShapeGray);
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.tvQuizOption, tvQuizOptionAndroidStringValueOf);
            this.tvQuizOption.setVisibility(optionIsMultiChoiceViewINVISIBLEViewVISIBLE);
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.tvQuizQuestionItem, optionContent);
            this.tvQuizQuestionItem.setTextColor(tvQuizQuestionItemOptionIsSelectedTvQuizQuestionItemGetColorFromResourceR2ColorTopicaDarkGreyTvQuizQuestionItemGetColorFromResourceR2ColorWhite);
            androidx.databinding.adapters.ViewBindingAdapter.setBackground(this.viewQuiz, optionIsSelectedViewQuizContextGetDrawableAppCompatResourcesR2DrawableIcQuizCheckedViewDrawableCircleShapeGray);
            this.viewQuiz.setVisibility(optionIsMultiChoiceViewVISIBLEViewGONE);
            androidx.databinding.adapters.ViewBindingAdapter.setBackground(this.viewQuizRow, tvQuizOptionOptionIsSelectedViewQuizRowContextGetDrawableAppCompatResourcesR2DrawableBackgroundAnswerRowYellowViewDrawableBackgroundAnswerRowDarkGrey);
        }
    }
    // callback impls
    @Override
    public final void _internalCallbackOnClick(int sourceId , android.view.View callbackArg_0) {
        // localize variables for thread safety
        // itemClick
        topica.edumall.edu.vn.userstory.quiz.question.singlechoice.view.QuizQuestionAdapter.QuizItemClickListener itemClick = mItemClick;
        // itemClick != null
        boolean itemClickJavaLangObjectNull = false;
        // option
        topica.edumall.edu.vn.data.entities.quiz.QuizOption option = mOption;



        // Listener and option are read when the click happens, so the listener gets whatever
        // option is bound at that moment, possibly null. Without a listener the click is ignored.
        itemClickJavaLangObjectNull = (itemClick) != (null);
        if (itemClickJavaLangObjectNull) {



            itemClick.onQuizItemClick(option);
        }
    }
    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // No observable fields are registered, since the constructor passes zero local fields, so
        // no field change ever needs a rebind.
        return false;
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
    /* flag mapping
        flag 0 (0x1L): option
        flag 1 (0x2L): itemClick
        flag 2 (0x4L): null
    flag mapping end*/
}
