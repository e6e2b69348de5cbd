/*
 * Gives typed access to the views of the program detail header layout: the app bar, its collapsing
 * toolbar, the intro image, the toolbar and the program title. The class holds no bound variables.
 * It only stores the views passed to its constructor, and its static inflate and bind methods
 * create or attach an instance for include_program_detail_header, with the short forms supplying
 * the default binding component before delegating to the long forms.
 */
package topica.edumall.edu.vn.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.Toolbar;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.google.android.material.appbar.AppBarLayout;
import com.google.android.material.appbar.CollapsingToolbarLayout;

import topica.edumall.edu.vn.R;

public abstract class IncludeProgramDetailHeaderBinding extends ViewDataBinding {
  @NonNull
  public final AppBarLayout appBar;

  @NonNull
  public final CollapsingToolbarLayout collapsingProgramToolbar;

  @NonNull
  public final ImageView introImage;

  @NonNull
  public final Toolbar toolbar;

  @NonNull
  public final TextView tvProgramTitle;

  /**
   * Only stores the given views; the subclass resolves them from the inflated tree and passes the
   * local field count.
   */
  protected IncludeProgramDetailHeaderBinding(Object _bindingComponent, View _root,
      int _localFieldCount, AppBarLayout appBar, CollapsingToolbarLayout collapsingProgramToolbar,
      ImageView introImage, Toolbar toolbar, TextView tvProgramTitle) {
    super(_bindingComponent, _root, _localFieldCount);
    this.appBar = appBar;
    this.collapsingProgramToolbar = collapsingProgramToolbar;
    this.introImage = introImage;
    this.toolbar = toolbar;
    this.tvProgramTitle = tvProgramTitle;
  }

  @NonNull
  public static IncludeProgramDetailHeaderBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static IncludeProgramDetailHeaderBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.<IncludeProgramDetailHeaderBinding>inflateInternal(inflater, R.layout.include_program_detail_header, root, attachToRoot, component);
  }

  @NonNull
  public static IncludeProgramDetailHeaderBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static IncludeProgramDetailHeaderBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // Inflates without a parent and without attaching, so the caller must add the returned root to
    // a container.
    return ViewDataBinding.<IncludeProgramDetailHeaderBinding>inflateInternal(inflater, R.layout.include_program_detail_header, null, false, component);
  }

  public static IncludeProgramDetailHeaderBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static IncludeProgramDetailHeaderBinding bind(@NonNull View view,
      @Nullable Object component) {
    // The cast holds only when view is the root of an include_program_detail_header tree.
    return (IncludeProgramDetailHeaderBinding)bind(component, view, R.layout.include_program_detail_header);
  }
}
