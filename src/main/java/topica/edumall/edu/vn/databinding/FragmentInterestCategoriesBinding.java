/*
 * Gives typed access to the views of fragment_interest_categories. Each inflate overload builds
 * the layout and hands its root to bind. bind looks up the search field and both lists by id, and
 * stops with an exception naming the first one it cannot find. A binding therefore exists only
 * when all three views are present, and getRoot returns the root it was bound to.
 */
package topica.edumall.edu.vn.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.EditText;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;

import topica.edumall.edu.vn.R;

/**
 * Typed holder for fragment_interest_categories: the search field and the category and sub-category lists.
 */
public final class FragmentInterestCategoriesBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final EditText etSearch;

  @NonNull
  public final RecyclerView rvCategoryData;

  @NonNull
  public final RecyclerView rvSubCategoryData;

  /**
   * Private, so bind is the only way to create a binding, and only once every view is found.
   */
  private FragmentInterestCategoriesBinding(@NonNull LinearLayout rootView, @NonNull EditText etSearch, @NonNull RecyclerView rvCategoryData, @NonNull RecyclerView rvSubCategoryData) {
    this.rootView = rootView;
    this.etSearch = etSearch;
    this.rvCategoryData = rvCategoryData;
    this.rvSubCategoryData = rvSubCategoryData;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static FragmentInterestCategoriesBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FragmentInterestCategoriesBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The view is inflated unattached and then added by hand. attachToParent=true therefore needs
    // a non-null parent.
    View root = inflater.inflate(R.layout.fragment_interest_categories, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static FragmentInterestCategoriesBinding bind(@NonNull View rootView) {
    int id;
    // Each lookup stores its id before searching, so a break leaves id holding the view that was
    // not found.
    missingId: {
      id = R.id.et_search;
      EditText etSearch = rootView.findViewById(id);
      if (etSearch == null) {
        break missingId;
      }

      id = R.id.rv_category_data;
      RecyclerView rvCategoryData = rootView.findViewById(id);
      if (rvCategoryData == null) {
        break missingId;
      }

      id = R.id.rv_sub_category_data;
      RecyclerView rvSubCategoryData = rootView.findViewById(id);
      if (rvSubCategoryData == null) {
        break missingId;
      }

      // The root is cast to LinearLayout; any other root type throws ClassCastException.
      return new FragmentInterestCategoriesBinding((LinearLayout) rootView, etSearch, rvCategoryData, rvSubCategoryData);
    }
    // For example, if rv_category_data is absent, id still holds it, and the message shows its
    // full resource name.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
