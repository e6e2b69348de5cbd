/*
 * Gives typed access to six views found inside a ConstraintLayout-rooted tree: a Guideline and
 * five TextViews. The inflate overloads inflate R.layout.item_submit_quiz_part_result, optionally
 * add the root to a parent, and pass it to bind. bind looks up each ID in turn and builds the
 * instance through the private constructor only if none is missing. getRoot returns the root view
 * that was bound.
 */
package topica.edumall.edu.vn.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.constraintlayout.widget.Guideline;
import androidx.viewbinding.ViewBinding;

import topica.edumall.edu.vn.R;

public final class ItemSubmitQuizPartResultBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  /**
   * A Guideline is itself a View, so bind finds it by ID like the others. The binding only holds
   * it and sets nothing on it.
   */
  @NonNull
  public final Guideline guideline;

  @NonNull
  public final TextView partName;

  @NonNull
  public final TextView partPercentageSubText;

  @NonNull
  public final TextView partPercentageText;

  @NonNull
  public final TextView partPointsSubText;

  @NonNull
  public final TextView partPointsText;

  private ItemSubmitQuizPartResultBinding(@NonNull ConstraintLayout rootView,
      @NonNull Guideline guideline, @NonNull TextView partName,
      @NonNull TextView partPercentageSubText, @NonNull TextView partPercentageText,
      @NonNull TextView partPointsSubText, @NonNull TextView partPointsText) {
    this.rootView = rootView;
    this.guideline = guideline;
    this.partName = partName;
    this.partPercentageSubText = partPercentageSubText;
    this.partPercentageText = partPercentageText;
    this.partPointsSubText = partPointsSubText;
    this.partPointsText = partPointsText;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ItemSubmitQuizPartResultBinding inflate(@NonNull LayoutInflater inflater) {
    // Equivalent to passing a null parent and false, which leaves the root detached.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ItemSubmitQuizPartResultBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Because attachToRoot is false, the flag below is the only path to attachment. When that flag
    // is true, parent must be non-null for addView to succeed.
    View root = inflater.inflate(R.layout.item_submit_quiz_part_result, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ItemSubmitQuizPartResultBinding bind(@NonNull View rootView) {
    // The body of this method is generated in a way you would not otherwise write.
    int id;
    // The labelled block lets any failed lookup jump past the return to the throw. Because id is
    // assigned before each search, a missing part_percentage_text is reported, and
    // part_points_sub_text and part_points_text go unchecked.
    missingId: {
      id = R.id.guideline;
      Guideline guideline = rootView.findViewById(id);
      if (guideline == null) {
        break missingId;
      }

      id = R.id.part_name;
      TextView partName = rootView.findViewById(id);
      if (partName == null) {
        break missingId;
      }

      id = R.id.part_percentage_sub_text;
      TextView partPercentageSubText = rootView.findViewById(id);
      if (partPercentageSubText == null) {
        break missingId;
      }

      id = R.id.part_percentage_text;
      TextView partPercentageText = rootView.findViewById(id);
      if (partPercentageText == null) {
        break missingId;
      }

      id = R.id.part_points_sub_text;
      TextView partPointsSubText = rootView.findViewById(id);
      if (partPointsSubText == null) {
        break missingId;
      }

      id = R.id.part_points_text;
      TextView partPointsText = rootView.findViewById(id);
      if (partPointsText == null) {
        break missingId;
      }

      return new ItemSubmitQuizPartResultBinding((ConstraintLayout) rootView, guideline, partName,
          partPercentageSubText, partPercentageText, partPointsSubText, partPointsText);
    }
    // getResourceName converts the numeric ID to its package:type/name string so the message is
    // readable.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
