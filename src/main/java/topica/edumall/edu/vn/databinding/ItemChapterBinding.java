/*
 * Declares the data-binding contract for a chapter item layout: four child views held in final
 * fields, plus one bindable ChapterEntity variable read through getItem. The concrete subclass
 * decides how setItem stores that variable. The static inflate and bind overloads all resolve to
 * ViewDataBinding with the item_chapter layout. Overloads without a component argument pass
 * DataBindingUtil's default component, while the deprecated ones accept an explicit component.
 */
package topica.edumall.edu.vn.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import topica.edumall.edu.vn.R;
import topica.edumall.edu.vn.data.entities.ChapterEntity;

public abstract class ItemChapterBinding extends ViewDataBinding {
  @NonNull
  public final View borderLine;

  @NonNull
  public final TextView postCount;

  @NonNull
  public final ImageView statusIcon;

  @NonNull
  public final TextView title;

  /**
   * Marked bindable so it can act as a binding variable. It is null until setItem is called, and
   * getItem returns it as is.
   */
  @Bindable
  protected ChapterEntity mItem;

  /**
   * The views arrive already resolved from the inflated tree. _localFieldCount tells the base
   * class how many observable local fields it tracks.
   */
  protected ItemChapterBinding(Object _bindingComponent, View _root, int _localFieldCount,
      View borderLine, TextView postCount, ImageView statusIcon, TextView title) {
    super(_bindingComponent, _root, _localFieldCount);
    this.borderLine = borderLine;
    this.postCount = postCount;
    this.statusIcon = statusIcon;
    this.title = title;
  }

  @Nullable
  public ChapterEntity getItem() {
    return mItem;
  }

  public abstract void setItem(@Nullable ChapterEntity item);

  @NonNull
  public static ItemChapterBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // Forwards to the component-taking overload with the default component, so both paths share
    // one inflation call.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static ItemChapterBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // inflateInternal inflates item_chapter through the data-binding machinery, which produces the
    // generated implementation for the layout, cast to this type.
    return ViewDataBinding.<ItemChapterBinding>inflateInternal(inflater, R.layout.item_chapter, root, attachToRoot, component);
  }

  @NonNull
  public static ItemChapterBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static ItemChapterBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    return ViewDataBinding.<ItemChapterBinding>inflateInternal(inflater, R.layout.item_chapter, null, false, component);
  }

  @NonNull
  public static ItemChapterBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static ItemChapterBinding bind(@NonNull View view, @Nullable Object component) {
    // Binds an already inflated item_chapter view. The cast assumes the view belongs to that
    // layout.
    return (ItemChapterBinding)bind(component, view, R.layout.item_chapter);
  }
}
