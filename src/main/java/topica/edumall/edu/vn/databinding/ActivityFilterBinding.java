/*
 * Maps the filter layout's views to typed fields under a ConstraintLayout root. inflate creates
 * the tree and passes it to bind, which requires twelve children and checks them in a fixed order.
 * The first absent id becomes an error naming that id. Two RecyclerViews, a search field and a
 * constraint Group are among the required views.
 */
package topica.edumall.edu.vn.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.EditText;
import android.widget.ImageButton;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.constraintlayout.widget.Group;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;

import topica.edumall.edu.vn.R;

public final class ActivityFilterBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  /**
   * Typed as TextView, so any TextView subclass under this id satisfies bind, including a Button.
   */
  @NonNull
  public final TextView btnApplyFilter;

  @NonNull
  public final EditText etSearch;

  /**
   * A ConstraintLayout Group, whose visibility setting is applied to the views it references.
   */
  @NonNull
  public final Group gpInstructor;

  @NonNull
  public final ImageButton ibClose;

  @NonNull
  public final ImageView ivBack;

  @NonNull
  public final LinearLayout linearLayout;

  @NonNull
  public final LinearLayout linearLayout3;

  @NonNull
  public final RecyclerView rvFilter;

  @NonNull
  public final RecyclerView rvFilter2;

  @NonNull
  public final TextView tvClear;

  @NonNull
  public final TextView tvTitle;

  /**
   * Bound as a plain View, so any view type with id view6 satisfies bind.
   */
  @NonNull
  public final View view6;

  /**
   * Only bind calls this, after all twelve lookups succeed.
   */
  private ActivityFilterBinding(@NonNull ConstraintLayout rootView,
      @NonNull TextView btnApplyFilter, @NonNull EditText etSearch, @NonNull Group gpInstructor,
      @NonNull ImageButton ibClose, @NonNull ImageView ivBack, @NonNull LinearLayout linearLayout,
      @NonNull LinearLayout linearLayout3, @NonNull RecyclerView rvFilter,
      @NonNull RecyclerView rvFilter2, @NonNull TextView tvClear, @NonNull TextView tvTitle,
      @NonNull View view6) {
    this.rootView = rootView;
    this.btnApplyFilter = btnApplyFilter;
    this.etSearch = etSearch;
    this.gpInstructor = gpInstructor;
    this.ibClose = ibClose;
    this.ivBack = ivBack;
    this.linearLayout = linearLayout;
    this.linearLayout3 = linearLayout3;
    this.rvFilter = rvFilter;
    this.rvFilter2 = rvFilter2;
    this.tvClear = tvClear;
    this.tvTitle = tvTitle;
    this.view6 = view6;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivityFilterBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityFilterBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The parent supplies layout params only. It must be non-null when attachToParent is true,
    // because addView is called on it.
    View root = inflater.inflate(R.layout.activity_filter, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityFilterBinding bind(@NonNull View rootView) {
    // Leaves the block with the id of the first view that is missing.
    int id;
    missingId: {
      id = R.id.btn_apply_filter;
      TextView btnApplyFilter = rootView.findViewById(id);
      if (btnApplyFilter == null) {
        break missingId;
      }

      id = R.id.et_search;
      EditText etSearch = rootView.findViewById(id);
      if (etSearch == null) {
        break missingId;
      }

      id = R.id.gp_instructor;
      Group gpInstructor = rootView.findViewById(id);
      if (gpInstructor == null) {
        break missingId;
      }

      id = R.id.ib_close;
      ImageButton ibClose = rootView.findViewById(id);
      if (ibClose == null) {
        break missingId;
      }

      id = R.id.iv_back;
      ImageView ivBack = rootView.findViewById(id);
      if (ivBack == null) {
        break missingId;
      }

      // linearLayout and linearLayout3 are distinct ids checked one after the other, so a missing
      // linearLayout is reported before linearLayout3.
      id = R.id.linearLayout;
      LinearLayout linearLayout = rootView.findViewById(id);
      if (linearLayout == null) {
        break missingId;
      }

      id = R.id.linearLayout3;
      LinearLayout linearLayout3 = rootView.findViewById(id);
      if (linearLayout3 == null) {
        break missingId;
      }

      id = R.id.rv_filter;
      RecyclerView rvFilter = rootView.findViewById(id);
      if (rvFilter == null) {
        break missingId;
      }

      // rvFilter2 is a second RecyclerView checked separately, so the layout must contain both
      // lists.
      id = R.id.rv_filter2;
      RecyclerView rvFilter2 = rootView.findViewById(id);
      if (rvFilter2 == null) {
        break missingId;
      }

      id = R.id.tv_clear;
      TextView tvClear = rootView.findViewById(id);
      if (tvClear == null) {
        break missingId;
      }

      id = R.id.tv_title;
      TextView tvTitle = rootView.findViewById(id);
      if (tvTitle == null) {
        break missingId;
      }

      id = R.id.view6;
      View view6 = rootView.findViewById(id);
      if (view6 == null) {
        break missingId;
      }

      // The root must be a ConstraintLayout, or the cast throws ClassCastException after every
      // lookup has passed.
      return new ActivityFilterBinding((ConstraintLayout) rootView, btnApplyFilter, etSearch,
          gpInstructor, ibClose, ivBack, linearLayout, linearLayout3, rvFilter, rvFilter2, tvClear,
          tvTitle, view6);
    }
    // With only tv_clear missing, nine lookups succeed and id is left at R.id.tv_clear, so its
    // resource name ends the message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
