/*
 * Binds an interest view entity and a click listener onto a grid item made of an image, a root
 * ConstraintLayout and two text views. The setters store a value, set a bit in mDirtyFlags and ask
 * for a rebind. executeBindings later takes and clears those bits under the object's lock, reads
 * the entity's course count and tag once, and pushes the image URL, colour, title and a singular
 * or plural count string into the views. Bit 0x4, set by invalidateAll, also attaches one shared
 * click callback, which hands the current entity to the listener through _internalCallbackOnClick.
 */
package topica.edumall.edu.vn.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.ViewDataBinding;

import topica.edumall.edu.vn.R;

public class ItemInterestGridBindingImpl extends ItemInterestGridBinding implements topica.edumall.edu.vn.generated.callback.OnClickListener.Listener {

    /**
     * Both stay null: the layout has no included layouts and no views picked out by id, so
     * mapBindings fills the four slots from the layout's own binding tags.
     */
    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final android.util.SparseIntArray sViewsWithIds;
    static {
        sIncludes = null;
        sViewsWithIds = null;
    }
    /**
     * Created once in the constructor with source id 1; it calls back into
     * _internalCallbackOnClick, so the parent's listener never needs replacing when the click
     * listener variable changes.
     */
    @Nullable
    private final android.view.View.OnClickListener mCallback1;

    public ItemInterestGridBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        // Four slots because the private constructor reads indexes 0 to 3 from the array.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 4, sIncludes, sViewsWithIds));
    }
    private ItemInterestGridBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // Slot 3 is the image, 0 the root ConstraintLayout, 2 the count text and 1 the title; the
        // local field count is 0 because no observable fields are tracked, which is why
        // onFieldChange returns false.
        super(bindingComponent, root, 0
            , (android.widget.ImageView) bindings[3]
            , (androidx.constraintlayout.widget.ConstraintLayout) bindings[0]
            , (android.widget.TextView) bindings[2]
            , (android.widget.TextView) bindings[1]
            );
        // Clearing the tags removes the binding markers from the views, and setRootTag links the
        // root to this binding so a later bind on the same view finds it.
        this.imageView.setTag(null);
        this.parent.setTag(null);
        this.tvInterestGridCourseCount.setTag(null);
        this.tvInterestGridTitle.setTag(null);
        setRootTag(root);
        // listeners
        mCallback1 = new topica.edumall.edu.vn.generated.callback.OnClickListener(this, 1);
        // The first pass then has bit 0x4, which falls inside mask 0x5, so every view is written
        // (with null text and a count of 0 if no entity is set yet) and the click listener is
        // attached.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // Replaces all bits with 0x4 instead of OR-ing it in; since 0x4 is covered by both
                // the 0x5 and 0x4 tests, the next pass rewrites everything.
                mDirtyFlags = 0x4L;
        }
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            // True while any bit is set, including the all-ones starting value of mDirtyFlags
            // before the constructor calls invalidateAll.
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        boolean variableSet = true;
        // Id 5 is interestView and id 4 is interestItemClick; any other id returns false so the
        // caller knows this binding does not own it.
        if (5 == variableId) {
            setInterestView((topica.edumall.edu.vn.data.entities.interest.InterestViewEntity) variable);
        }
        else if (4 == variableId) {
            setInterestItemClick((topica.edumall.edu.vn.userstory.interest.home.adapter.InterestGridAdapter.InterestItemClickListener) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    public void setInterestView(@Nullable topica.edumall.edu.vn.data.entities.interest.InterestViewEntity InterestView) {
        this.mInterestView = InterestView;
        synchronized(this) {
            // Bit 0x1 marks the entity as changed and is caught by the 0x5 mask in
            // executeBindings.
            mDirtyFlags |= 0x1L;
        }
        notifyPropertyChanged(5);
        super.requestRebind();
    }
    public void setInterestItemClick(@Nullable topica.edumall.edu.vn.userstory.interest.home.adapter.InterestGridAdapter.InterestItemClickListener InterestItemClick) {
        this.mInterestItemClick = InterestItemClick;
        synchronized(this) {
            // No branch of executeBindings tests 0x2: the listener is read fresh in
            // _internalCallbackOnClick, so replacing it needs no view update.
            mDirtyFlags |= 0x2L;
        }
        notifyPropertyChanged(4);
        super.requestRebind();
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        return false;
    }

    @Override
    protected void executeBindings() {
        long dirtyFlags = 0;
        synchronized(this) {
            // Copy and clear under the lock, so setter calls made during this pass set new bits
            // and schedule another rebind instead of being lost.
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        java.lang.String interestViewTagColor = null;
        int interestViewCourseCount = 0;
        java.lang.String stringValueOfInterestViewCour = null;
        java.lang.String interestViewTagName = null;
        java.lang.String interestViewTagImageURL = null;
        topica.edumall.edu.vn.data.entities.interest.InterestViewTagEntity interestViewTag = null;
        boolean interestViewCourseCountGreaterThan1 = false;
        java.lang.String ivitrngToConcatInterestViewCourseCountTvInterestGridCou = null;
        topica.edumall.edu.vn.data.entities.interest.InterestViewEntity interestView = mInterestView;
        topica.edumall.edu.vn.userstory.interest.home.adapter.InterestGridAdapter.InterestItemClickListener interestItemClick = mInterestItemClick;
        java.lang.String ivitrng = null;

        if ((dirtyFlags & 0x5L) != 0) {



                // A null entity leaves the count at 0 and the tag null, so the views get null
                // strings and the singular string formatted with 0.
                if (interestView != null) {
                    // read interestView.courseCount
                    interestViewCourseCount = interestView.getCourseCount();
                    // read interestView.tag
                    interestViewTag = interestView.getTag();
                }


                // read interestView.courseCount > 1
                interestViewCourseCountGreaterThan1 = (interestViewCourseCount) > (1);
            // Bits 0x10 and 0x8 live only in the local copy and pick the string resource; exactly
            // one is set. A count of 3 is greater than 1, so it sets 0x10 and formats
            // interest_list_courses_count with 3; a count of 1 or 0 sets 0x8 and formats
            // interest_list_course_count.
            if((dirtyFlags & 0x5L) != 0) {
                if(interestViewCourseCountGreaterThan1) {
                        dirtyFlags |= 0x10L;
                }
                else {
                        dirtyFlags |= 0x8L;
                }
            }


                if (interestViewTag != null) {
                    // read interestView.tag.color
                    interestViewTagColor = interestViewTag.getColor();
                    // read interestView.tag.name
                    interestViewTagName = interestViewTag.getName();
                    // read interestView.tag.imageURL
                    interestViewTagImageURL = interestViewTag.getImageURL();
                }
        }
        if ((dirtyFlags & 0x10L) != 0) {

            // Formats through the count view's own resources, passing the count as the format
            // argument.
            ivitrng = tvInterestGridCourseCount.getResources().getString(R.string.interest_list_courses_count, interestViewCourseCount);
        }
        if ((dirtyFlags & 0x8L) != 0) {

            ivitrngToConcatInterestViewCourseCountTvInterestGridCou = tvInterestGridCourseCount.getResources().getString(R.string.interest_list_course_count, interestViewCourseCount);
        }
        if ((dirtyFlags & 0x5L) != 0) {

            // All six updates sit behind one guard, so the image, background, text and colours
            // always come from the same tag read.
            topica.edumall.edu.vn.common.CommonBindingsKt.loadImageSimple(this.imageView, interestViewTagImageURL);
            topica.edumall.edu.vn.userstory.interest.home.adapter.InterestBindingAdapterKt.setRandomBackgroundResource(this.parent, interestViewTagColor);
            // Only the string chosen above was formatted; the other stays null and is not used.
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.tvInterestGridCourseCount, interestViewCourseCountGreaterThan1 ? ivitrng : ivitrngToConcatInterestViewCourseCountTvInterestGridCou);
            topica.edumall.edu.vn.userstory.interest.home.adapter.InterestBindingAdapterKt.updateTextColor(this.tvInterestGridCourseCount, interestViewTagColor);
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.tvInterestGridTitle, interestViewTagName);
            topica.edumall.edu.vn.userstory.interest.home.adapter.InterestBindingAdapterKt.updateTextColor(this.tvInterestGridTitle, interestViewTagColor);
        }
        // Runs only on an invalidate pass, not on every entity change, because mCallback1 never
        // changes.
        if ((dirtyFlags & 0x4L) != 0) {

            this.parent.setOnClickListener(mCallback1);
        }
    }
    // callback impls
    public final void _internalCallbackOnClick(int sourceId , android.view.View callbackArg_0) {
        // localize variables for thread safety
        // interestItemClick
        topica.edumall.edu.vn.userstory.interest.home.adapter.InterestGridAdapter.InterestItemClickListener interestItemClick = mInterestItemClick;
        // interestView
        topica.edumall.edu.vn.data.entities.interest.InterestViewEntity interestView = mInterestView;
        // interestItemClick != null
        boolean interestItemClickJavaLangObjectNull = false;

        // With no listener a click does nothing; with a listener, the entity passed may still be
        // null if none was set.
        interestItemClickJavaLangObjectNull = (interestItemClick) != (null);
        if (interestItemClickJavaLangObjectNull) {

            interestItemClick.setInterestItemClick(interestView);
        }
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
    /* flag mapping
        flag 0 (0x1L): interestView
        flag 1 (0x2L): interestItemClick
        flag 2 (0x4L): null
        flag 3 (0x8L): interestView.courseCount > 1 ? @string/interest_list_courses_count : @string/interest_list_course_count
        flag 4 (0x10L): interestView.courseCount > 1 ? @string/interest_list_courses_count : @string/interest_list_course_count
    flag mapping end*/
}
