/*
 * Gives typed access to the views of the ribbon_list_carousel layout: the profile icon, the list,
 * the title and the subtitle. Both inflate overloads build the layout and pass its root to bind.
 * bind looks up each required child by id and creates the binding only if all of them are found.
 * Otherwise it throws, naming the first id it could not find.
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

import de.hdodenhof.circleimageview.CircleImageView;

import topica.edumall.edu.vn.R;

/**
 * A view binding class for the layout: <code>ribbon_list_carousel.xml</code>
 */
@SuppressLint("UnknownNullness")
public final class RibbonListCarouselBinding implements ViewBinding {
  /**
   * The outermost view for <code>ribbon_list_carousel.xml</code>
   */
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final CircleImageView profileIcon;

  /**
   * This is the same object as the root view, because bind casts the root itself instead of
   * looking up a child; getRoot returns this same LinearLayout.
   */
  @NonNull
  public final LinearLayout ribbonBackground;

  @NonNull
  public final RecyclerView ribbonList;

  @NonNull
  public final TextView ribbonSubTitle;

  @NonNull
  public final TextView ribbonTitle;

  private RibbonListCarouselBinding(@NonNull LinearLayout rootView,
      @NonNull CircleImageView profileIcon, @NonNull LinearLayout ribbonBackground,
      @NonNull RecyclerView ribbonList, @NonNull TextView ribbonSubTitle,
      @NonNull TextView ribbonTitle) {
    this.rootView = rootView;
    this.profileIcon = profileIcon;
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
  public static RibbonListCarouselBinding inflate(@NonNull LayoutInflater inflater) {
    // No parent is given, so no container supplies layout params and the view is not attached
    // anywhere.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static RibbonListCarouselBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The parent is passed with attach set to false, so the inflater can build layout params from
    // it while this method decides about attaching; if attachToParent is true, parent must not be
    // null or addView throws.
    View root = inflater.inflate(R.layout.ribbon_list_carousel, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static RibbonListCarouselBinding bind(@NonNull View rootView) {
    // Always holds the id currently being looked up, so after a break it names the view that was
    // missing.
    int id;
    missingId: {
      id = R.id.profileIcon;
      CircleImageView profileIcon = rootView.findViewById(id);
      if (profileIcon == null) {
        break missingId;
      }

      // Throws ClassCastException if the given root is not a LinearLayout.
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

      return new RibbonListCarouselBinding((LinearLayout) rootView, profileIcon, ribbonBackground,
          ribbonList, ribbonSubTitle, ribbonTitle);
    }
    // For example, if profileIcon is found but ribbon_list is not, id still holds R.id.ribbon_list
    // and the two title lookups never run; getResourceName turns that number into its readable
    // resource name for the message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
