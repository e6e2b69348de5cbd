/*
 * Binds the begin-test screen's layout to typed fields. inflate builds the view tree from the
 * fragment_begin_test layout, and bind walks that tree by id, handing the six views it finds to
 * the private constructor. Callers then read the views through the public final fields and the
 * ConstraintLayout root through getRoot. Nothing is observed or updated after binding.
 */
package topica.edumall.edu.vn.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.constraintlayout.widget.Guideline;
import androidx.viewbinding.ViewBinding;

import topica.edumall.edu.vn.R;

public final class FragmentBeginTestBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final Button beginTest;

  @NonNull
  public final Guideline guideline3;

  @NonNull
  public final Guideline guideline4;

  @NonNull
  public final ImageView imageView4;

  @NonNull
  public final TextView textView2;

  @NonNull
  public final TextView textView4;

  private FragmentBeginTestBinding(@NonNull ConstraintLayout rootView, @NonNull Button beginTest,
      @NonNull Guideline guideline3, @NonNull Guideline guideline4, @NonNull ImageView imageView4,
      @NonNull TextView textView2, @NonNull TextView textView4) {
    this.rootView = rootView;
    this.beginTest = beginTest;
    this.guideline3 = guideline3;
    this.guideline4 = guideline4;
    this.imageView4 = imageView4;
    this.textView2 = textView2;
    this.textView4 = textView4;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static FragmentBeginTestBinding inflate(@NonNull LayoutInflater inflater) {
    // Inflates with no parent, so the layout's root gets no layout params from a parent and is not
    // attached anywhere.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FragmentBeginTestBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The inflater is always told not to attach, so bind receives the layout's own root rather
    // than the parent; attaching is done by hand below. With attachToParent true, parent must be
    // non-null or addView throws.
    View root = inflater.inflate(R.layout.fragment_begin_test, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static FragmentBeginTestBinding bind(@NonNull View rootView) {
    // Each lookup records its id so a missing view can be reported by name.
    int id;
    // The labeled block lets any failed lookup jump straight to the error path while id still
    // holds the id that failed; reaching the end returns the binding. For example, if guideline3
    // is absent, id equals R.id.guideline3 and the exception names that resource.
    missingId: {
      id = R.id.beginTest;
      Button beginTest = rootView.findViewById(id);
      if (beginTest == null) {
        break missingId;
      }

      id = R.id.guideline3;
      Guideline guideline3 = rootView.findViewById(id);
      if (guideline3 == null) {
        break missingId;
      }

      id = R.id.guideline4;
      Guideline guideline4 = rootView.findViewById(id);
      if (guideline4 == null) {
        break missingId;
      }

      id = R.id.imageView4;
      ImageView imageView4 = rootView.findViewById(id);
      if (imageView4 == null) {
        break missingId;
      }

      id = R.id.textView2;
      TextView textView2 = rootView.findViewById(id);
      if (textView2 == null) {
        break missingId;
      }

      id = R.id.textView4;
      TextView textView4 = rootView.findViewById(id);
      if (textView4 == null) {
        break missingId;
      }

      // Assumes the root view is a ConstraintLayout; any other root type throws ClassCastException
      // here.
      return new FragmentBeginTestBinding((ConstraintLayout) rootView, beginTest, guideline3,
          guideline4, imageView4, textView2, textView4);
    }
    // Turns the numeric id into its resource name so the exception text is readable.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
