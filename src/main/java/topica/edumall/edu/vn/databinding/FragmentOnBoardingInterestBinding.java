/*
 * Inflates or attaches the onboarding-interest layout and holds its root LinearLayout plus four
 * child views as final fields. Both inflate overloads load the layout and pass the resulting view
 * to bind. bind finds each child by id and then calls the private constructor, so every instance
 * comes from bind.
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
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;

import com.google.android.material.floatingactionbutton.FloatingActionButton;

import topica.edumall.edu.vn.R;

public final class FragmentOnBoardingInterestBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final FloatingActionButton done;

  @NonNull
  public final RecyclerView interestList;

  @NonNull
  public final ImageView tinyDot;

  @NonNull
  public final TextView title;

  private FragmentOnBoardingInterestBinding(@NonNull LinearLayout rootView,
      @NonNull FloatingActionButton done, @NonNull RecyclerView interestList,
      @NonNull ImageView tinyDot, @NonNull TextView title) {
    this.rootView = rootView;
    this.done = done;
    this.interestList = interestList;
    this.tinyDot = tinyDot;
    this.title = title;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static FragmentOnBoardingInterestBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FragmentOnBoardingInterestBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The inflater is told not to attach, so parent only supplies layout parameters and the view
    // is added by hand afterwards. Passing attachToParent as true with a null parent therefore
    // fails at addView.
    View root = inflater.inflate(R.layout.fragment_on_boarding_interest, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static FragmentOnBoardingInterestBinding bind(@NonNull View rootView) {
    int id;
    // The lookups run in a fixed order and id always holds the id being tried. When a view is
    // absent, the break leaves id on that first absent view. For example, if interest_list is
    // absent, id stays R.id.interest_list and tiny_dot and title are never searched.
    missingId: {
      id = R.id.done;
      FloatingActionButton done = rootView.findViewById(id);
      if (done == null) {
        break missingId;
      }

      id = R.id.interest_list;
      RecyclerView interestList = rootView.findViewById(id);
      if (interestList == null) {
        break missingId;
      }

      id = R.id.tiny_dot;
      ImageView tinyDot = rootView.findViewById(id);
      if (tinyDot == null) {
        break missingId;
      }

      id = R.id.title;
      TextView title = rootView.findViewById(id);
      if (title == null) {
        break missingId;
      }

      return new FragmentOnBoardingInterestBinding((LinearLayout) rootView, done, interestList,
          tinyDot, title);
    }
    // getResourceName turns the int id into its full resource name, so the exception text names
    // the view the layout lacks.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
