/*
 * Binds the profile payment screen. inflate builds activity_profile_payment, and bind resolves a
 * RecyclerView and a Toolbar under a LinearLayout root. If either is missing, bind throws with the
 * resource name of the first one not found.
 */
package topica.edumall.edu.vn.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.Toolbar;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;

import topica.edumall.edu.vn.R;

public final class ActivityProfilePaymentBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final RecyclerView list;

  @NonNull
  public final Toolbar toolbar;

  private ActivityProfilePaymentBinding(@NonNull LinearLayout rootView,
      @NonNull RecyclerView list, @NonNull Toolbar toolbar) {
    this.rootView = rootView;
    this.list = list;
    this.toolbar = toolbar;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivityProfilePaymentBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityProfilePaymentBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflated unattached so that bind receives the layout root; a non-null parent is needed when
    // attachToParent is true.
    View root = inflater.inflate(R.layout.activity_profile_payment, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityProfilePaymentBinding bind(@NonNull View rootView) {
    // Each required view is looked up in turn; a missing one leaves the block with its id.
    int id;
    missingId: {
      // The list id comes from the ui package's resource class, while the toolbar id comes from
      // the app's own R. Either kind of id is looked up under the same root.
      id = topica.edumall.edu.vn.ui.R.id.list;
      RecyclerView list = rootView.findViewById(id);
      if (list == null) {
        break missingId;
      }

      id = R.id.toolbar;
      Toolbar toolbar = rootView.findViewById(id);
      if (toolbar == null) {
        break missingId;
      }

      // Reached only when both views were found; the cast requires the layout's top element to be
      // a LinearLayout.
      return new ActivityProfilePaymentBinding((LinearLayout) rootView, list, toolbar);
    }
    // id is the id of the first missing view, list or toolbar, and is reported by its resource
    // name.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
