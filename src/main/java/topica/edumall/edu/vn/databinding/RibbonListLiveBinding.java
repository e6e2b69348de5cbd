/*
 * Gives typed access to the views of the ribbon_list_live layout: the list, the title and the
 * subtitle, with the root also exposed as the ribbon background. Either inflate overload produces
 * the layout and delegates to bind. bind looks up the children in a fixed order, stops at the
 * first one that is absent and reports it by resource name.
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
 * A view binding class for the layout: <code>ribbon_list_live.xml</code>
 */
@SuppressLint("UnknownNullness")
public final class RibbonListLiveBinding implements ViewBinding {
  /**
   * The outermost view for <code>ribbon_list_live.xml</code>
   */
  @NonNull
  private final LinearLayout rootView;

  /**
   * Refers to the root LinearLayout itself, so changes to it affect the whole layout returned by
   * getRoot.
   */
  @NonNull
  public final LinearLayout ribbonBackground;

  @NonNull
  public final RecyclerView ribbonList;

  @NonNull
  public final TextView ribbonSubTitle;

  @NonNull
  public final TextView ribbonTitle;

  private RibbonListLiveBinding(@NonNull LinearLayout rootView,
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
  public static RibbonListLiveBinding inflate(@NonNull LayoutInflater inflater) {
    // With a null parent, the view gets no layout params from a container and is not attached.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static RibbonListLiveBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflated unattached so that attaching happens only through the addView below; a null parent
    // is allowed only when attachToParent is false.
    View root = inflater.inflate(R.layout.ribbon_list_live, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static RibbonListLiveBinding bind(@NonNull View rootView) {
    // Updated before every lookup, so after a break it identifies which child was absent.
    int id;
    missingId: {
      // The root must be a LinearLayout, otherwise this cast throws ClassCastException.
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

      return new RibbonListLiveBinding((LinearLayout) rootView, ribbonBackground, ribbonList,
          ribbonSubTitle, ribbonTitle);
    }
    // For example, if the list and the subtitle are present but ribbon_title is not, the message
    // names ribbon_title, the last id assigned.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
