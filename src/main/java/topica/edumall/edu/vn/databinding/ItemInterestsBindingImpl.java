/*
 * Fills the item_interests views from an interest entity's tag and forwards clicks to a listener.
 * The setters store a variable, set a dirty bit and request a rebind; executeBindings takes and
 * clears the bits under the lock, reads the tag's colour, name, image URL and description once,
 * and writes them into the image, background and texts. Bit 0x4 from invalidateAll also attaches
 * one shared click callback, and _internalCallbackOnClick passes the current entity to the
 * listener.
 */
package topica.edumall.edu.vn.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.ViewDataBinding;

public class ItemInterestsBindingImpl extends ItemInterestsBinding implements topica.edumall.edu.vn.generated.callback.OnClickListener.Listener {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final android.util.SparseIntArray sViewsWithIds;
    static {
        sIncludes = null;
        sViewsWithIds = null;
    }
    // views
    @NonNull
    private final android.widget.ImageView mboundView1;
    /**
     * One callback with source id 1, built in the constructor; it reads the listener at click
     * time, so the view's listener never needs replacing.
     */
    @Nullable
    private final android.view.View.OnClickListener mCallback1;

    public ItemInterestsBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        // Five slots because the private constructor reads indexes 0 to 4.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 5, sIncludes, sViewsWithIds));
    }
    private ItemInterestsBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // Slot 0 is the root ConstraintLayout, 4 the count text, 3 the description and 2 the
        // interest name; slot 1 is the image, which is kept here rather than in the base class.
        super(bindingComponent, root, 0
            , (androidx.constraintlayout.widget.ConstraintLayout) bindings[0]
            , (android.widget.TextView) bindings[4]
            , (android.widget.TextView) bindings[3]
            , (android.widget.TextView) bindings[2]
            );
        this.parentView.setTag(null);
        // The image has no public field in the base class, so this private field is where the
        // round-corner image gets loaded.
        this.mboundView1 = (android.widget.ImageView) bindings[1];
        this.mboundView1.setTag(null);
        this.tvCourseCount.setTag(null);
        this.tvDescription.setTag(null);
        this.tvInterest.setTag(null);
        setRootTag(root);
        // listeners
        mCallback1 = new topica.edumall.edu.vn.generated.callback.OnClickListener(this, 1);
        // Sets bit 0x4 so the first pass writes every view, with null strings if no interest is
        // set, and attaches the click callback.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // Overwrites any pending bits with 0x4, which the 0x5 and 0x4 tests both catch, so
                // the next pass rebinds everything.
                mDirtyFlags = 0x4L;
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
        // Id 3 is interest and id 4 is interestItemClick; any other id returns false.
        if (3 == variableId) {
            setInterest((topica.edumall.edu.vn.data.entities.interest.InterestEntity) variable);
        }
        else if (4 == variableId) {
            setInterestItemClick((topica.edumall.edu.vn.userstory.interest.home.adapter.InterestsAdapter.InterestItemClickListener) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    public void setInterest(@Nullable topica.edumall.edu.vn.data.entities.interest.InterestEntity Interest) {
        this.mInterest = Interest;
        synchronized(this) {
            // Bit 0x1 is caught by the 0x5 mask in executeBindings.
            mDirtyFlags |= 0x1L;
        }
        notifyPropertyChanged(3);
        super.requestRebind();
    }
    public void setInterestItemClick(@Nullable topica.edumall.edu.vn.userstory.interest.home.adapter.InterestsAdapter.InterestItemClickListener InterestItemClick) {
        this.mInterestItemClick = InterestItemClick;
        synchronized(this) {
            // No branch of executeBindings tests 0x2, because the listener is only read when a
            // click arrives.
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
            // Copying and clearing under the lock means a setter racing this pass sets fresh bits
            // and triggers another rebind.
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        topica.edumall.edu.vn.data.entities.interest.InterestEntity interest = mInterest;
        java.lang.String interestTagColor = null;
        java.lang.String interestTagName = null;
        java.lang.String interestTagImageURL = null;
        java.lang.String interestTagDescription = null;
        topica.edumall.edu.vn.userstory.interest.home.adapter.InterestsAdapter.InterestItemClickListener interestItemClick = mInterestItemClick;
        topica.edumall.edu.vn.data.entities.interest.InterestTagEntity interestTag = null;

        if ((dirtyFlags & 0x5L) != 0) {



                // A null interest or a null tag leaves all four strings null, and those nulls are
                // passed on to the views.
                if (interest != null) {
                    // read interest.tag
                    interestTag = interest.getTag();
                }


                if (interestTag != null) {
                    // read interest.tag.color
                    interestTagColor = interestTag.getColor();
                    // read interest.tag.name
                    interestTagName = interestTag.getName();
                    // read interest.tag.imageURL
                    interestTagImageURL = interestTag.getImageURL();
                    // read interest.tag.description
                    interestTagDescription = interestTag.getDescription();
                }
        }
        // Views are touched only when the interest changed (0x1) or on an invalidate pass (0x4); a
        // listener-only change skips this block.
        if ((dirtyFlags & 0x5L) != 0) {

            // The tag colour drives the root background and the colour of all three texts, so one
            // colour value styles the whole card.
            topica.edumall.edu.vn.userstory.interest.home.adapter.InterestBindingAdapterKt.loadRoundCornerImage(this.mboundView1, interestTagImageURL);
            topica.edumall.edu.vn.userstory.interest.home.adapter.InterestBindingAdapterKt.updateBackgroundColor(this.parentView, interestTagColor);
            topica.edumall.edu.vn.userstory.interest.home.adapter.InterestBindingAdapterKt.updateTextColor(this.tvCourseCount, interestTagColor);
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.tvDescription, interestTagDescription);
            topica.edumall.edu.vn.userstory.interest.home.adapter.InterestBindingAdapterKt.updateTextColor(this.tvDescription, interestTagColor);
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.tvInterest, interestTagName);
            topica.edumall.edu.vn.userstory.interest.home.adapter.InterestBindingAdapterKt.updateTextColor(this.tvInterest, interestTagColor);
        }
        // The listener object never changes, so it is attached only on invalidate passes.
        if ((dirtyFlags & 0x4L) != 0) {

            this.parentView.setOnClickListener(mCallback1);
        }
    }
    // callback impls
    public final void _internalCallbackOnClick(int sourceId , android.view.View callbackArg_0) {
        // localize variables for thread safety
        // interest
        topica.edumall.edu.vn.data.entities.interest.InterestEntity interest = mInterest;
        // interestItemClick
        topica.edumall.edu.vn.userstory.interest.home.adapter.InterestsAdapter.InterestItemClickListener interestItemClick = mInterestItemClick;
        // interestItemClick != null
        boolean interestItemClickJavaLangObjectNull = false;

        // Without a listener the click is dropped; the interest passed along may be null if none
        // was set.
        interestItemClickJavaLangObjectNull = (interestItemClick) != (null);
        if (interestItemClickJavaLangObjectNull) {

            interestItemClick.setInterestItemClick(interest);
        }
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
    /* flag mapping
        flag 0 (0x1L): interest
        flag 1 (0x2L): interestItemClick
        flag 2 (0x4L): null
    flag mapping end*/
}
