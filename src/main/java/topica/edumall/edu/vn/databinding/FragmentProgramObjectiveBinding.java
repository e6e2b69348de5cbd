/*
 * Declares the data-binding class for fragment_program_objective, with five view fields, one
 * nested header binding, and static entry points that inflate the layout or bind an existing view.
 * Instances come through ViewDataBinding, which chooses the layout-specific implementation by the
 * layout id. The overloads without a component use DataBindingUtil's default component, while the
 * deprecated ones take it explicitly.
 */
package topica.edumall.edu.vn.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;

import com.borjabravo.readmoretextview.ReadMoreTextView;

import topica.edumall.edu.vn.R;

public abstract class FragmentProgramObjectiveBinding extends ViewDataBinding {
  @NonNull
  public final ImageView durationIcon;

  @NonNull
  public final TextView durationIconText;

  @NonNull
  public final LinearLayout programHeader;

  @NonNull
  public final IncludeProgramDetailHeaderBinding programObjectiveHeader;

  @NonNull
  public final RecyclerView rvLevelObjectives;

  @NonNull
  public final ReadMoreTextView tvProgramDesc;

  /**
   * Protected, since instances are created through ViewDataBinding rather than directly. The first
   * three arguments go to the superclass unchanged.
   */
  protected FragmentProgramObjectiveBinding(Object _bindingComponent, View _root, int _localFieldCount,
      ImageView durationIcon, TextView durationIconText, LinearLayout programHeader,
      IncludeProgramDetailHeaderBinding programObjectiveHeader,
      RecyclerView rvLevelObjectives, ReadMoreTextView tvProgramDesc) {
    super(_bindingComponent, _root, _localFieldCount);
    this.durationIcon = durationIcon;
    this.durationIconText = durationIconText;
    this.programHeader = programHeader;
    this.programObjectiveHeader = programObjectiveHeader;
    this.rvLevelObjectives = rvLevelObjectives;
    this.tvProgramDesc = tvProgramDesc;
  }

  @NonNull
  public static FragmentProgramObjectiveBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // Delegates with DataBindingUtil.getDefaultComponent(), which returns whatever component was
    // set through setDefaultComponent and may be null.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static FragmentProgramObjectiveBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // inflateInternal inflates the layout by its id and returns the matching binding. When
    // attachToRoot is true, the new tree is added to root.
    return ViewDataBinding.<FragmentProgramObjectiveBinding>inflateInternal(inflater, R.layout.fragment_program_objective, root, attachToRoot, component);
  }

  @NonNull
  public static FragmentProgramObjectiveBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static FragmentProgramObjectiveBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    return ViewDataBinding.<FragmentProgramObjectiveBinding>inflateInternal(inflater, R.layout.fragment_program_objective, null, false, component);
  }

  @NonNull
  public static FragmentProgramObjectiveBinding bind(@NonNull View view) {
    // Uses the default component as the inflate overloads do, so bindings made either way share
    // the same component.
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static FragmentProgramObjectiveBinding bind(@NonNull View view,
      @Nullable Object component) {
    // The static ViewDataBinding.bind resolves the binding for this layout id, and the result is
    // then cast to this class.
    return (FragmentProgramObjectiveBinding)bind(component, view, R.layout.fragment_program_objective);
  }
}
