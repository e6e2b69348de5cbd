/*
 * Binds the activity_live_class_experience layout, whose root is a ScrollView. The bound views are
 * a submit Button, an AppCompatEditText, a RatingBar, a RecyclerView, three TextViews, a Toolbar
 * and a nested CustomToolbarBinding. inflate turns the layout into views, and bind resolves each
 * id in turn. The binding is constructed only if all nine ids are found; otherwise bind throws
 * with the first missing id's resource name.
 */
package topica.edumall.edu.vn.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.RatingBar;
import android.widget.ScrollView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatEditText;
import androidx.appcompat.widget.Toolbar;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;

import topica.edumall.edu.vn.R;

public final class ActivityLiveClassExperienceBinding implements ViewBinding {
  /**
   * Typed ScrollView because bind casts the root to that class; getRoot returns it with that type.
   */
  @NonNull
  private final ScrollView rootView;

  @NonNull
  public final Button btnSubmit;

  @NonNull
  public final CustomToolbarBinding customToolbar;

  /**
   * Typed AppCompatEditText, so the lookup under R.id.etFeedback must find that class or a
   * subclass.
   */
  @NonNull
  public final AppCompatEditText etFeedback;

  @NonNull
  public final RatingBar ratingBarFeedback;

  @NonNull
  public final RecyclerView rvRatings;

  @NonNull
  public final Toolbar toolbar;

  @NonNull
  public final TextView tvCriteria;

  @NonNull
  public final TextView tvHeading;

  @NonNull
  public final TextView tvTimestamp;

  /**
   * Called only from bind once all nine lookups succeed. The three TextView parameters must stay
   * in the same order as in that call.
   */
  private ActivityLiveClassExperienceBinding(@NonNull ScrollView rootView, @NonNull Button btnSubmit,
      @NonNull CustomToolbarBinding customToolbar, @NonNull AppCompatEditText etFeedback,
      @NonNull RatingBar ratingBarFeedback, @NonNull RecyclerView rvRatings,
      @NonNull Toolbar toolbar, @NonNull TextView tvCriteria, @NonNull TextView tvHeading,
      @NonNull TextView tvTimestamp) {
    this.rootView = rootView;
    this.btnSubmit = btnSubmit;
    this.customToolbar = customToolbar;
    this.etFeedback = etFeedback;
    this.ratingBarFeedback = ratingBarFeedback;
    this.rvRatings = rvRatings;
    this.toolbar = toolbar;
    this.tvCriteria = tvCriteria;
    this.tvHeading = tvHeading;
    this.tvTimestamp = tvTimestamp;
  }

  @Override
  @NonNull
  public ScrollView getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivityLiveClassExperienceBinding inflate(@NonNull LayoutInflater inflater) {
    // Creates the views detached from any parent, leaving attachment to the caller.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityLiveClassExperienceBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // attachToRoot is false so the layout's own root is returned. parent, if passed, only supplies
    // LayoutParams and must be non-null when attachToParent is true.
    View root = inflater.inflate(R.layout.activity_live_class_experience, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityLiveClassExperienceBinding bind(@NonNull View rootView) {
    // A missing view breaks out with its id, which is reported below.
    int id;
    missingId: {
      // btnSubmit is checked before customToolbar here, so CustomToolbarBinding.bind runs only
      // once the button has been found.
      id = R.id.btnSubmit;
      Button btnSubmit = rootView.findViewById(id);
      if (btnSubmit == null) {
        break missingId;
      }

      id = R.id.customToolbar;
      View customToolbar = rootView.findViewById(id);
      if (customToolbar == null) {
        break missingId;
      }
      // The nested binding is built from the view just found, before etFeedback and the remaining
      // ids are looked up.
      CustomToolbarBinding binding_customToolbar = CustomToolbarBinding.bind(customToolbar);

      id = R.id.etFeedback;
      AppCompatEditText etFeedback = rootView.findViewById(id);
      if (etFeedback == null) {
        break missingId;
      }

      id = R.id.ratingBarFeedback;
      RatingBar ratingBarFeedback = rootView.findViewById(id);
      if (ratingBarFeedback == null) {
        break missingId;
      }

      id = R.id.rvRatings;
      RecyclerView rvRatings = rootView.findViewById(id);
      if (rvRatings == null) {
        break missingId;
      }

      id = R.id.toolbar;
      Toolbar toolbar = rootView.findViewById(id);
      if (toolbar == null) {
        break missingId;
      }

      // This constant is R.id.tv_criteria, unlike its camel-case neighbours. The layout's id must
      // match it exactly or this reference won't compile.
      id = R.id.tv_criteria;
      TextView tvCriteria = rootView.findViewById(id);
      if (tvCriteria == null) {
        break missingId;
      }

      id = R.id.tvHeading;
      TextView tvHeading = rootView.findViewById(id);
      if (tvHeading == null) {
        break missingId;
      }

      id = R.id.tvTimestamp;
      TextView tvTimestamp = rootView.findViewById(id);
      if (tvTimestamp == null) {
        break missingId;
      }

      // The cast throws ClassCastException unless the layout root is a ScrollView.
      return new ActivityLiveClassExperienceBinding((ScrollView) rootView, btnSubmit,
          binding_customToolbar, etFeedback, ratingBarFeedback, rvRatings, toolbar, tvCriteria,
          tvHeading, tvTimestamp);
    }
    // id is left at the failed lookup, for example R.id.tvTimestamp when only the timestamp view
    // is missing.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
