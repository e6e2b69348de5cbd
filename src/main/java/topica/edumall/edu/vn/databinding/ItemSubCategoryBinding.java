/*
 * Holds direct references to four views inside a ConstraintLayout-rooted tree: an ImageView, a
 * RecyclerView and two TextViews. inflate builds the tree from R.layout.item_sub_category and
 * delegates to bind. bind looks each view up by ID and fails fast on the first absent one, so any
 * instance has all four set.
 */
package topica.edumall.edu.vn.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;

import topica.edumall.edu.vn.R;

public final class ItemSubCategoryBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final ImageView ivArrow;

  /**
   * Only the RecyclerView itself is bound. This class sets no adapter or layout manager on it.
   */
  @NonNull
  public final RecyclerView rvSubCategoryDescription;

  @NonNull
  public final TextView tvLanguage;

  @NonNull
  public final TextView tvSeeAll;

  private ItemSubCategoryBinding(@NonNull ConstraintLayout rootView, @NonNull ImageView ivArrow,
      @NonNull RecyclerView rvSubCategoryDescription, @NonNull TextView tvLanguage,
      @NonNull TextView tvSeeAll) {
    this.rootView = rootView;
    this.ivArrow = ivArrow;
    this.rvSubCategoryDescription = rvSubCategoryDescription;
    this.tvLanguage = tvLanguage;
    this.tvSeeAll = tvSeeAll;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ItemSubCategoryBinding inflate(@NonNull LayoutInflater inflater) {
    // With a null parent, the root is returned detached and without parent-derived LayoutParams.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ItemSubCategoryBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Passing false keeps the inflater from attaching, so the flag below decides. When that flag
    // is true, parent must be non-null.
    View root = inflater.inflate(R.layout.item_sub_category, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ItemSubCategoryBinding bind(@NonNull View rootView) {
    // The body of this method is generated in a way you would not otherwise write.
    int id;
    // Each id assignment precedes its lookup, so on a break id still holds the ID that was not
    // found. For example, with tvLanguage missing, tvSeeAll is never searched.
    missingId: {
      id = R.id.ivArrow;
      ImageView ivArrow = rootView.findViewById(id);
      if (ivArrow == null) {
        break missingId;
      }

      id = R.id.rvSubCategoryDescription;
      RecyclerView rvSubCategoryDescription = rootView.findViewById(id);
      if (rvSubCategoryDescription == null) {
        break missingId;
      }

      id = R.id.tvLanguage;
      TextView tvLanguage = rootView.findViewById(id);
      if (tvLanguage == null) {
        break missingId;
      }

      id = R.id.tvSeeAll;
      TextView tvSeeAll = rootView.findViewById(id);
      if (tvSeeAll == null) {
        break missingId;
      }

      return new ItemSubCategoryBinding((ConstraintLayout) rootView, ivArrow,
          rvSubCategoryDescription, tvLanguage, tvSeeAll);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
