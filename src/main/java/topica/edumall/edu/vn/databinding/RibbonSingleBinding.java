/*
 * Gives typed access to the views of the ribbon_single layout, whose root is a CardView. It
 * exposes an action button, a favourite icon, header, main and bottom sections with their titles,
 * and a main background container. Both inflate overloads build the layout and pass the root to
 * bind. bind looks up all nine children by id in a fixed order and builds the binding only if each
 * is found. Otherwise it throws, naming the first id that was not found.
 */
package topica.edumall.edu.vn.databinding;

import android.annotation.SuppressLint;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.cardview.widget.CardView;
import androidx.viewbinding.ViewBinding;

import topica.edumall.edu.vn.R;

/**
 * A view binding class for the layout: <code>ribbon_single.xml</code>
 */
@SuppressLint("UnknownNullness")
public final class RibbonSingleBinding implements ViewBinding {
  /**
   * The outermost view for <code>ribbon_single.xml</code>
   */
  @NonNull
  private final CardView rootView;

  @NonNull
  public final Button actionButton;

  @NonNull
  public final RelativeLayout bottomContent;

  @NonNull
  public final TextView bottomTitle;

  @NonNull
  public final ImageView favIcon;

  @NonNull
  public final RelativeLayout header;

  @NonNull
  public final TextView headerTitle;

  /**
   * Unlike the background field in the ribbon list bindings, this is a child looked up by id, not
   * the root, so it is a different view from getRoot.
   */
  @NonNull
  public final LinearLayout mainBackground;

  @NonNull
  public final RelativeLayout mainContent;

  @NonNull
  public final TextView mainTitle;

  private RibbonSingleBinding(@NonNull CardView rootView, @NonNull Button actionButton,
      @NonNull RelativeLayout bottomContent, @NonNull TextView bottomTitle,
      @NonNull ImageView favIcon, @NonNull RelativeLayout header, @NonNull TextView headerTitle,
      @NonNull LinearLayout mainBackground, @NonNull RelativeLayout mainContent,
      @NonNull TextView mainTitle) {
    this.rootView = rootView;
    this.actionButton = actionButton;
    this.bottomContent = bottomContent;
    this.bottomTitle = bottomTitle;
    this.favIcon = favIcon;
    this.header = header;
    this.headerTitle = headerTitle;
    this.mainBackground = mainBackground;
    this.mainContent = mainContent;
    this.mainTitle = mainTitle;
  }

  @Override
  @NonNull
  public CardView getRoot() {
    // Returns the card itself; all nine child fields are views inside it.
    return rootView;
  }

  @NonNull
  public static RibbonSingleBinding inflate(@NonNull LayoutInflater inflater) {
    // With no parent, no layout params are derived from a container and the card is not attached.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static RibbonSingleBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The parent only supplies layout params here; the card is attached below when asked, and a
    // null parent then makes addView throw.
    View root = inflater.inflate(R.layout.ribbon_single, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static RibbonSingleBinding bind(@NonNull View rootView) {
    // Set before each lookup, so the error message can name whichever view was missing.
    int id;
    missingId: {
      // The nine lookups run in this order and stop at the first miss, so only one missing view is
      // reported per call even if several are absent.
      id = R.id.action_button;
      Button actionButton = rootView.findViewById(id);
      if (actionButton == null) {
        break missingId;
      }

      id = R.id.bottom_content;
      RelativeLayout bottomContent = rootView.findViewById(id);
      if (bottomContent == null) {
        break missingId;
      }

      id = R.id.bottom_title;
      TextView bottomTitle = rootView.findViewById(id);
      if (bottomTitle == null) {
        break missingId;
      }

      id = R.id.fav_icon;
      ImageView favIcon = rootView.findViewById(id);
      if (favIcon == null) {
        break missingId;
      }

      id = R.id.header;
      RelativeLayout header = rootView.findViewById(id);
      if (header == null) {
        break missingId;
      }

      id = R.id.header_title;
      TextView headerTitle = rootView.findViewById(id);
      if (headerTitle == null) {
        break missingId;
      }

      // Looked up as a LinearLayout child, while the header and both content sections are
      // RelativeLayouts.
      id = R.id.main_background;
      LinearLayout mainBackground = rootView.findViewById(id);
      if (mainBackground == null) {
        break missingId;
      }

      id = R.id.main_content;
      RelativeLayout mainContent = rootView.findViewById(id);
      if (mainContent == null) {
        break missingId;
      }

      id = R.id.main_title;
      TextView mainTitle = rootView.findViewById(id);
      if (mainTitle == null) {
        break missingId;
      }

      // The root is cast to CardView only after all lookups succeed; a root of another type throws
      // ClassCastException here.
      return new RibbonSingleBinding((CardView) rootView, actionButton, bottomContent, bottomTitle,
          favIcon, header, headerTitle, mainBackground, mainContent, mainTitle);
    }
    // For example, if every view through fav_icon is found but header is missing, the message
    // names header, and the four later lookups never run.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
