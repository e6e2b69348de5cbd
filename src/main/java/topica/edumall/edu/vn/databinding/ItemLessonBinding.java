/*
 * Declares the typed binding for the item_lesson layout: five resolved child views plus one
 * bindable learning unit, with a getter that returns whatever was last stored. Each inflate
 * overload ends in inflateInternal with R.layout.item_lesson, and each bind overload ends in the
 * base bind with that layout id, so all entry points produce the same implementation type.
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

public abstract class ItemLessonBinding extends ViewDataBinding{

    @NonNull
    public final android.widget.ProgressBar completionSeek;
    @NonNull
    public final android.widget.TextView duration;
    @NonNull
    public final android.widget.ImageView lessonIcon;
    @NonNull
    public final android.widget.TextView liveClassIcon;
    @NonNull
    public final android.widget.TextView title;

    /**
     * Protected so the implementation's setItem can write it; it is null until set, and getItem
     * returns null until then.
     */
    @Bindable
    protected topica.edumall.edu.vn.data.entities.LearningUnit mItem;

    /**
     * The views come already resolved from the implementation's slot array, so the fields stay
     * final for the binding's life.
     */
    protected ItemLessonBinding(Object _bindingComponent, View _root, int _localFieldCount
        , android.widget.ProgressBar completionSeek
        , android.widget.TextView duration
        , android.widget.ImageView lessonIcon
        , android.widget.TextView liveClassIcon
        , android.widget.TextView title
    ) {
        super(_bindingComponent, _root, _localFieldCount);
        this.completionSeek = completionSeek;
        this.duration = duration;
        this.lessonIcon = lessonIcon;
        this.liveClassIcon = liveClassIcon;
        this.title = title;
    }
    public abstract void setItem(@Nullable topica.edumall.edu.vn.data.entities.LearningUnit Item);
    @Nullable
    public topica.edumall.edu.vn.data.entities.LearningUnit getItem() {
        return mItem;
    }

    @NonNull
    public static ItemLessonBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot) {
        // Supplies the app-wide default DataBindingComponent and delegates to the four-argument
        // overload.
        return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
    }
    @NonNull
    @Deprecated
    public static ItemLessonBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
        // Inflates R.layout.item_lesson under root; if attachToRoot is true, root must be
        // non-null.
        return ViewDataBinding.<ItemLessonBinding>inflateInternal(inflater, R.layout.item_lesson, root, attachToRoot, component);
    }
    @NonNull
    public static ItemLessonBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, DataBindingUtil.getDefaultComponent());
    }
    @NonNull
    @Deprecated
    public static ItemLessonBinding inflate(@NonNull LayoutInflater inflater, @Nullable Object component) {
        // Inflated without a parent, so the root view gets no layout params from a container.
        return ViewDataBinding.<ItemLessonBinding>inflateInternal(inflater, R.layout.item_lesson, null, false, component);
    }
    public static ItemLessonBinding bind(@NonNull View view) {
        return bind(view, DataBindingUtil.getDefaultComponent());
    }
    @Deprecated
    public static ItemLessonBinding bind(@NonNull View view, @Nullable Object component) {
        // The view must come from item_lesson; the cast narrows the base bind's general return
        // type.
        return (ItemLessonBinding)bind(component, view, R.layout.item_lesson);
    }
}
