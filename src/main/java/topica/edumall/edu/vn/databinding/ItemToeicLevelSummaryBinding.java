/*
 * Wraps the item_toeic_level_summary layout. Its one required child is an ExpandableLayout with ID
 * expandable, under a ConstraintLayout root. inflate builds the tree and passes it to bind. bind
 * either resolves that child and returns the binding or throws naming the missing ID.
 */
package topica.edumall.edu.vn.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;

import com.skydoves.expandablelayout.ExpandableLayout;

import topica.edumall.edu.vn.R;

public final class ItemToeicLevelSummaryBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final ExpandableLayout expandable;

  private ItemToeicLevelSummaryBinding(@NonNull ConstraintLayout rootView,
      @NonNull ExpandableLayout expandable) {
    this.rootView = rootView;
    this.expandable = expandable;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ItemToeicLevelSummaryBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ItemToeicLevelSummaryBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // parent is used only for layout params. Attaching is left to the addView below.
    View root = inflater.inflate(R.layout.item_toeic_level_summary, parent, false);
    // With attachToParent true a null parent would fail at addView, so callers must supply one.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ItemToeicLevelSummaryBinding bind(@NonNull View rootView) {
    int id;
    // The labeled block has a single check, so a break always means expandable was not found.
    missingId: {
      id = R.id.expandable;
      ExpandableLayout expandable = rootView.findViewById(id);
      if (expandable == null) {
        break missingId;
      }

      // The root is cast to ConstraintLayout, and any other root type throws ClassCastException.
      return new ItemToeicLevelSummaryBinding((ConstraintLayout) rootView, expandable);
    }
    // getResourceName turns the numeric ID into its package:type/entry name so the exception text
    // is readable.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
