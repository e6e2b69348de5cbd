/*
 * Binds the ribbon_item_round_carousel_regular layout, which exposes the same seven ids and view
 * types as the first-item round carousel binding: background image, main title, bottom title and
 * subtitle, and main background, main content and bottom content layouts. Both inflate overloads
 * end in bind, which resolves every child before the private constructor runs, and getRoot returns
 * the LinearLayout root.
 */
package topica.edumall.edu.vn.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;

import topica.edumall.edu.vn.R;

public final class RibbonItemRoundCarouselRegularBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final ImageView backgroundImage;

  /**
   * Bound as a LinearLayout, so the layout's bottom_content element must be that class or a
   * subclass of it, or bind fails with a ClassCastException.
   */
  @NonNull
  public final LinearLayout bottomContent;

  @NonNull
  public final TextView bottomSubTitle;

  @NonNull
  public final TextView bottomTitle;

  @NonNull
  public final LinearLayout mainBackground;

  @NonNull
  public final RelativeLayout mainContent;

  @NonNull
  public final TextView mainTitle;

  private RibbonItemRoundCarouselRegularBinding(@NonNull LinearLayout rootView,
      @NonNull ImageView backgroundImage, @NonNull LinearLayout bottomContent,
      @NonNull TextView bottomSubTitle, @NonNull TextView bottomTitle,
      @NonNull LinearLayout mainBackground, @NonNull RelativeLayout mainContent,
      @NonNull TextView mainTitle) {
    this.rootView = rootView;
    this.backgroundImage = backgroundImage;
    this.bottomContent = bottomContent;
    this.bottomSubTitle = bottomSubTitle;
    this.bottomTitle = bottomTitle;
    this.mainBackground = mainBackground;
    this.mainContent = mainContent;
    this.mainTitle = mainTitle;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static RibbonItemRoundCarouselRegularBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static RibbonItemRoundCarouselRegularBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The inflater is told not to attach, so it returns this layout's root. attachToParent true
    // then relies on addView with a non-null parent; a null parent throws a NullPointerException.
    View root = inflater.inflate(R.layout.ribbon_item_round_carousel_regular, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static RibbonItemRoundCarouselRegularBinding bind(@NonNull View rootView) {
    int id;
    // Lookups go in the written order and the first null breaks out with id still set. For
    // example, a missing background_image ends binding at the first check, and the error names
    // background_image.
    missingId: {
      id = R.id.background_image;
      ImageView backgroundImage = rootView.findViewById(id);
      if (backgroundImage == null) {
        break missingId;
      }

      id = R.id.bottom_content;
      LinearLayout bottomContent = rootView.findViewById(id);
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

      // Only reached with all seven views found; the cast needs a LinearLayout root, otherwise it
      // throws a ClassCastException.
      return new RibbonItemRoundCarouselRegularBinding((LinearLayout) rootView, backgroundImage,
          bottomContent, bottomSubTitle, bottomTitle, mainBackground, mainContent, mainTitle);
    }
    // Converts the failing id into its full resource name for the exception text.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
