/*
 * Gives typed access to the views of the ribbon_list_grid layout: the list, the title and the
 * subtitle, with the root doubling as the ribbon background. inflate builds the layout and hands
 * the root to bind. bind checks each required child in turn and either returns a binding or throws
 * with the name of the first missing id.
 */
package topica.edumall.edu.vn.databinding;

import android.annotation.SuppressLint;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;

import topica.edumall.edu.vn.R;

/**
 * A view binding class for the layout: <code>ribbon_list_grid.xml</code>
 */
@SuppressLint("UnknownNullness")
public final class RibbonListGridBinding implements ViewBinding {
  /**
   * The outermost view for <code>ribbon_list_grid.xml</code>
   */
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final LinearLayout ribbonBackground;

  @NonNull
  public final RecyclerView ribbonList;

  @NonNull
  public final TextView ribbonSubTitle;

  @NonNull
  public final TextView ribbonTitle;

  private RibbonListGridBinding(@NonNull LinearLayout rootView,
      @NonNull LinearLayout ribbonBackground, @NonNull RecyclerView ribbonList,
      @NonNull TextView ribbonSubTitle, @NonNull TextView ribbonTitle) {
    this.rootView = rootView;
    this.ribbonBackground = ribbonBackground;
    this.ribbonList = ribbonList;
    this.ribbonSubTitle = ribbonSubTitle;
    this.ribbonTitle = ribbonTitle;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static RibbonListGridBinding inflate(@NonNull LayoutInflater inflater) {
    // Inflates with no parent, so no container supplies layout params and the view stays detached.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static RibbonListGridBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Attaching is left to the code below, while the parent still supplies layout params;
    // attachToParent true with a null parent makes addView throw.
    View root = inflater.inflate(R.layout.ribbon_list_grid, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static RibbonListGridBinding bind(@NonNull View rootView) {
    int id;
    // A break out of this block means a lookup returned null, and id then still names the missing
    // view.
    missingId: {
      // Fails with ClassCastException if the view passed in is not a LinearLayout.
      LinearLayout ribbonBackground = (LinearLayout) rootView;

      id = R.id.ribbon_list;
      RecyclerView ribbonList = rootView.findViewById(id);
      if (ribbonList == null) {
        break missingId;
      }

      id = R.id.ribbon_sub_title;
      TextView ribbonSubTitle = rootView.findViewById(id);
      if (ribbonSubTitle == null) {
        break missingId;
      }

      id = R.id.ribbon_title;
      TextView ribbonTitle = rootView.findViewById(id);
      if (ribbonTitle == null) {
        break missingId;
      }

      return new RibbonListGridBinding((LinearLayout) rootView, ribbonBackground, ribbonList,
          ribbonSubTitle, ribbonTitle);
    }
    // For example, if ribbon_list is found but ribbon_sub_title is not, id is
    // R.id.ribbon_sub_title and ribbon_title is never looked up.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
