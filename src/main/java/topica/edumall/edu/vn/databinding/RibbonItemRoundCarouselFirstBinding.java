/*
 * Binds the ribbon_item_round_carousel_first layout, exposing seven child views: a background
 * image, main and bottom titles, a bottom subtitle, and layouts for the main background, main
 * content and bottom content. Both inflate overloads end in bind, which finds each child under the
 * LinearLayout root in order and, at the first absent one, throws with its id's name. getRoot
 * returns the root.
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

public final class RibbonItemRoundCarouselFirstBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final ImageView backgroundImage;

  /**
   * Here bottom_content is a LinearLayout, while the rectangular ribbon bindings take the same id
   * as a RelativeLayout; each binding accepts only the class its own layout uses.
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

  private RibbonItemRoundCarouselFirstBinding(@NonNull LinearLayout rootView,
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
  public static RibbonItemRoundCarouselFirstBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static RibbonItemRoundCarouselFirstBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Attach is always false for the inflater, so the card root is returned and a non-null parent
    // only supplies layout parameters. attachToParent true with a null parent throws a
    // NullPointerException at addView.
    View root = inflater.inflate(R.layout.ribbon_item_round_carousel_first, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static RibbonItemRoundCarouselFirstBinding bind(@NonNull View rootView) {
    int id;
    // The id variable outlives the labeled block, so after a break it names the failed lookup.
    // With only main_title absent, six checks pass and main_title is reported.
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

      // Reached only when all seven children exist; a root that is not a LinearLayout throws a
      // ClassCastException here.
      return new RibbonItemRoundCarouselFirstBinding((LinearLayout) rootView, backgroundImage,
          bottomContent, bottomSubTitle, bottomTitle, mainBackground, mainContent, mainTitle);
    }
    // Resolves the id to its resource name for a readable message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
