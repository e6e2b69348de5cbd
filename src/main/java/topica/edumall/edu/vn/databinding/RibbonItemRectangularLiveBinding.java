/*
 * Binds the ribbon_item_rectangular_live layout, exposing twelve child views: header, main
 * content, main background and bottom content layouts; header, main and bottom titles plus a live
 * text; background and viewer_icon images; an action Button; and a plain blurView. Both inflate
 * overloads end in bind, which resolves each child under the LinearLayout root before
 * constructing, so a binding exists only with every reference set. getRoot returns that root.
 */
package topica.edumall.edu.vn.databinding;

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
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;

import topica.edumall.edu.vn.R;

public final class RibbonItemRectangularLiveBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final Button actionButton;

  @NonNull
  public final ImageView backgroundImage;

  @NonNull
  public final View blurView;

  @NonNull
  public final RelativeLayout bottomContent;

  @NonNull
  public final TextView bottomTitle;

  @NonNull
  public final ConstraintLayout header;

  @NonNull
  public final TextView headerTitle;

  /**
   * The live id is bound as a TextView, so the layout element must be a TextView or a subclass of
   * it.
   */
  @NonNull
  public final TextView live;

  @NonNull
  public final LinearLayout mainBackground;

  @NonNull
  public final RelativeLayout mainContent;

  @NonNull
  public final TextView mainTitle;

  @NonNull
  public final ImageView viewerIcon;

  private RibbonItemRectangularLiveBinding(@NonNull LinearLayout rootView,
      @NonNull Button actionButton, @NonNull ImageView backgroundImage, @NonNull View blurView,
      @NonNull RelativeLayout bottomContent, @NonNull TextView bottomTitle,
      @NonNull ConstraintLayout header, @NonNull TextView headerTitle, @NonNull TextView live,
      @NonNull LinearLayout mainBackground, @NonNull RelativeLayout mainContent,
      @NonNull TextView mainTitle, @NonNull ImageView viewerIcon) {
    this.rootView = rootView;
    this.actionButton = actionButton;
    this.backgroundImage = backgroundImage;
    this.blurView = blurView;
    this.bottomContent = bottomContent;
    this.bottomTitle = bottomTitle;
    this.header = header;
    this.headerTitle = headerTitle;
    this.live = live;
    this.mainBackground = mainBackground;
    this.mainContent = mainContent;
    this.mainTitle = mainTitle;
    this.viewerIcon = viewerIcon;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static RibbonItemRectangularLiveBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static RibbonItemRectangularLiveBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Returns the inflated root itself because attach is false, and any given parent only supplies
    // layout parameters. Attaching happens through addView, which needs a non-null parent when
    // attachToParent is true.
    View root = inflater.inflate(R.layout.ribbon_item_rectangular_live, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static RibbonItemRectangularLiveBinding bind(@NonNull View rootView) {
    int id;
    // Each lookup sets id first, so a break leaves the failing id behind. With viewer_icon
    // missing, all eleven earlier checks pass and the error names viewer_icon.
    missingId: {
      id = R.id.action_button;
      Button actionButton = rootView.findViewById(id);
      if (actionButton == null) {
        break missingId;
      }

      id = R.id.background_image;
      ImageView backgroundImage = rootView.findViewById(id);
      if (backgroundImage == null) {
        break missingId;
      }

      id = R.id.blurView;
      // blurView is fetched as a plain View, so any widget class under that id is accepted.
      View blurView = rootView.findViewById(id);
      if (blurView == null) {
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

      id = R.id.header;
      // Declared as ConstraintLayout, so a header of another class fails this assignment with a
      // ClassCastException rather than the missing-id error.
      ConstraintLayout header = rootView.findViewById(id);
      if (header == null) {
        break missingId;
      }

      id = R.id.header_title;
      TextView headerTitle = rootView.findViewById(id);
      if (headerTitle == null) {
        break missingId;
      }

      id = R.id.live;
      TextView live = rootView.findViewById(id);
      if (live == null) {
        break missingId;
      }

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

      id = R.id.viewer_icon;
      ImageView viewerIcon = rootView.findViewById(id);
      if (viewerIcon == null) {
        break missingId;
      }

      // Runs only after all twelve lookups succeed; the cast requires a LinearLayout root.
      return new RibbonItemRectangularLiveBinding((LinearLayout) rootView, actionButton,
          backgroundImage, blurView, bottomContent, bottomTitle, header, headerTitle, live,
          mainBackground, mainContent, mainTitle, viewerIcon);
    }
    // Builds the message from the resource name of the failing id rather than its number, so the
    // log shows which view is absent.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
