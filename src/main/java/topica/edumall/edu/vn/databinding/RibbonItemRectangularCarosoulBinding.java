/*
 * Binds the ribbon_item_rectangular_carosoul layout, exposing thirteen child views: layouts for
 * the header, main content, main background, bottom content and pricing, four title texts, two
 * images, a Button and a plain View. Both inflate overloads end in bind, which resolves all
 * thirteen under the LinearLayout root before calling the private constructor, so an instance
 * never holds a null reference. getRoot returns that root.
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

public final class RibbonItemRectangularCarosoulBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final Button actionButton;

  @NonNull
  public final ImageView backgroundImage;

  /**
   * Typed as a plain View, so any widget class under this id satisfies the lookup, but callers get
   * only View methods without a cast.
   */
  @NonNull
  public final View blurView;

  @NonNull
  public final RelativeLayout bottomContent;

  @NonNull
  public final TextView bottomSubTitle;

  @NonNull
  public final TextView bottomTitle;

  @NonNull
  public final ImageView favIcon;

  /**
   * Requires a ConstraintLayout under this id; any other class fails the assignment in bind with a
   * ClassCastException.
   */
  @NonNull
  public final ConstraintLayout header;

  @NonNull
  public final TextView headerTitle;

  @NonNull
  public final LinearLayout mainBackground;

  @NonNull
  public final RelativeLayout mainContent;

  @NonNull
  public final TextView mainTitle;

  @NonNull
  public final LinearLayout pricingContainer;

  private RibbonItemRectangularCarosoulBinding(@NonNull LinearLayout rootView,
      @NonNull Button actionButton, @NonNull ImageView backgroundImage, @NonNull View blurView,
      @NonNull RelativeLayout bottomContent, @NonNull TextView bottomSubTitle,
      @NonNull TextView bottomTitle, @NonNull ImageView favIcon, @NonNull ConstraintLayout header,
      @NonNull TextView headerTitle, @NonNull LinearLayout mainBackground,
      @NonNull RelativeLayout mainContent, @NonNull TextView mainTitle,
      @NonNull LinearLayout pricingContainer) {
    this.rootView = rootView;
    this.actionButton = actionButton;
    this.backgroundImage = backgroundImage;
    this.blurView = blurView;
    this.bottomContent = bottomContent;
    this.bottomSubTitle = bottomSubTitle;
    this.bottomTitle = bottomTitle;
    this.favIcon = favIcon;
    this.header = header;
    this.headerTitle = headerTitle;
    this.mainBackground = mainBackground;
    this.mainContent = mainContent;
    this.mainTitle = mainTitle;
    this.pricingContainer = pricingContainer;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static RibbonItemRectangularCarosoulBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static RibbonItemRectangularCarosoulBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The inflater never attaches here, so it returns the card root rather than the parent; a
    // given parent only lends layout parameters. addView below throws a NullPointerException if
    // attachToParent is true with a null parent.
    View root = inflater.inflate(R.layout.ribbon_item_rectangular_carosoul, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static RibbonItemRectangularCarosoulBinding bind(@NonNull View rootView) {
    int id;
    // Checks run in declaration order, and the first null breaks out with id still set to that
    // lookup. For example, a layout missing only header_title passes the first eight checks, and
    // the error reports header_title.
    missingId: {
      id = R.id.action_button;
      Button actionButton = rootView.findViewById(id);
      if (actionButton == null) {
        break missingId;
      }

      // Ids such as background_image also appear in other ribbon layouts, but findViewById
      // searches only this root and its descendants, so a match comes from this card.
      id = R.id.background_image;
      ImageView backgroundImage = rootView.findViewById(id);
      if (backgroundImage == null) {
        break missingId;
      }

      id = R.id.blurView;
      View blurView = rootView.findViewById(id);
      if (blurView == null) {
        break missingId;
      }

      id = R.id.bottom_content;
      RelativeLayout bottomContent = rootView.findViewById(id);
      if (bottomContent == null) {
        break missingId;
      }

      id = R.id.bottomSubTitle;
      TextView bottomSubTitle = rootView.findViewById(id);
      if (bottomSubTitle == null) {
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
      ConstraintLayout header = rootView.findViewById(id);
      if (header == null) {
        break missingId;
      }

      id = R.id.header_title;
      TextView headerTitle = rootView.findViewById(id);
      if (headerTitle == null) {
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

      id = R.id.pricing_container;
      LinearLayout pricingContainer = rootView.findViewById(id);
      if (pricingContainer == null) {
        break missingId;
      }

      // Reached only after all thirteen lookups succeed; the root must be a LinearLayout, or this
      // cast throws a ClassCastException instead of the missing-id error.
      return new RibbonItemRectangularCarosoulBinding((LinearLayout) rootView, actionButton,
          backgroundImage, blurView, bottomContent, bottomSubTitle, bottomTitle, favIcon, header,
          headerTitle, mainBackground, mainContent, mainTitle, pricingContainer);
    }
    // Maps the numeric id back to its package-qualified resource name for the exception message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
