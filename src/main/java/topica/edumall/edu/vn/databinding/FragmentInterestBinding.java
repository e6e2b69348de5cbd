/*
 * Holds the views of the interest screen: a linear-layout root with a floating done button and a
 * RecyclerView list. inflate creates the tree and always delegates to bind. bind requires both
 * children, checking the button before the list. If either is missing, it throws a
 * NullPointerException naming the first missing id.
 */
package topica.edumall.edu.vn.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;

import com.google.android.material.floatingactionbutton.FloatingActionButton;

import topica.edumall.edu.vn.R;

public final class FragmentInterestBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final FloatingActionButton done;

  @NonNull
  public final RecyclerView interestList;

  private FragmentInterestBinding(@NonNull LinearLayout rootView,
      @NonNull FloatingActionButton done, @NonNull RecyclerView interestList) {
    this.rootView = rootView;
    this.done = done;
    this.interestList = interestList;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static FragmentInterestBinding inflate(@NonNull LayoutInflater inflater) {
    // With no parent, the root is not attached and gets no container layout parameters.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FragmentInterestBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Attaching is manual, so attachToParent true with a null parent fails at addView.
    View root = inflater.inflate(R.layout.fragment_interest, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static FragmentInterestBinding bind(@NonNull View rootView) {
    int id;
    // id is set before each lookup, so if both views are missing the exception names done, the
    // first one checked.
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

      // The cast throws ClassCastException if the root of the tree is not a LinearLayout.
      return new FragmentInterestBinding((LinearLayout) rootView, done, interestList);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
