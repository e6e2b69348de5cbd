/*
 * Declares the typed binding for the item_interests layout: four resolved views, two bindable
 * variables (an interest entity and a click listener) and static factories. Each inflate overload
 * ends in inflateInternal with R.layout.item_interests, and each bind overload ends in the base
 * bind with the same layout id. The concrete setters in the implementation subclass store the
 * variables and schedule rebinds; the getters here just return what was last stored.
 */
package topica.edumall.edu.vn.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import topica.edumall.edu.vn.R;

public abstract class ItemInterestsBinding extends ViewDataBinding{

    @NonNull
    public final androidx.constraintlayout.widget.ConstraintLayout parentView;
    @NonNull
    public final android.widget.TextView tvCourseCount;
    @NonNull
    public final android.widget.TextView tvDescription;
    @NonNull
    public final android.widget.TextView tvInterest;

    /**
     * Protected so the implementation's setters can write them; both are null until set, and
     * getInterest returns null until then.
     */
    @Bindable
    protected topica.edumall.edu.vn.data.entities.interest.InterestEntity mInterest;
    @Bindable
    protected topica.edumall.edu.vn.userstory.interest.home.adapter.InterestsAdapter.InterestItemClickListener mInterestItemClick;

    /**
     * The views arrive already resolved from the subclass's slot array, so the fields are final
     * for the binding's whole life.
     */
    protected ItemInterestsBinding(Object _bindingComponent, View _root, int _localFieldCount
        , androidx.constraintlayout.widget.ConstraintLayout parentView
        , android.widget.TextView tvCourseCount
        , android.widget.TextView tvDescription
        , android.widget.TextView tvInterest
    ) {
        super(_bindingComponent, _root, _localFieldCount);
        this.parentView = parentView;
        this.tvCourseCount = tvCourseCount;
        this.tvDescription = tvDescription;
        this.tvInterest = tvInterest;
    }
    public abstract void setInterest(@Nullable topica.edumall.edu.vn.data.entities.interest.InterestEntity Interest);
    @Nullable
    public topica.edumall.edu.vn.data.entities.interest.InterestEntity getInterest() {
        return mInterest;
    }

    public abstract void setInterestItemClick(@Nullable topica.edumall.edu.vn.userstory.interest.home.adapter.InterestsAdapter.InterestItemClickListener InterestItemClick);
    @Nullable
    public topica.edumall.edu.vn.userstory.interest.home.adapter.InterestsAdapter.InterestItemClickListener getInterestItemClick() {
        return mInterestItemClick;
    }

    @NonNull
    public static ItemInterestsBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot) {
        // Supplies the app-wide default DataBindingComponent and delegates to the four-argument
        // overload.
        return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
    }
    @NonNull
    @Deprecated
    public static ItemInterestsBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
        // Inflates R.layout.item_interests under root; attaching to root only happens when
        // attachToRoot is true, and then root must not be null.
        return ViewDataBinding.<ItemInterestsBinding>inflateInternal(inflater, R.layout.item_interests, root, attachToRoot, component);
    }
    @NonNull
    public static ItemInterestsBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, DataBindingUtil.getDefaultComponent());
    }
    @NonNull
    @Deprecated
    public static ItemInterestsBinding inflate(@NonNull LayoutInflater inflater, @Nullable Object component) {
        // With no parent and no attach, the inflated root gets no layout params from a parent
        // container.
        return ViewDataBinding.<ItemInterestsBinding>inflateInternal(inflater, R.layout.item_interests, null, false, component);
    }
    public static ItemInterestsBinding bind(@NonNull View view) {
        return bind(view, DataBindingUtil.getDefaultComponent());
    }
    @Deprecated
    public static ItemInterestsBinding bind(@NonNull View view, @Nullable Object component) {
        // Expects a view already inflated from item_interests; the cast is needed because the base
        // bind returns a general ViewDataBinding.
        return (ItemInterestsBinding)bind(component, view, R.layout.item_interests);
    }
}
