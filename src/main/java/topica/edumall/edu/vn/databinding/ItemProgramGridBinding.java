/*
 * Binds the item_program_grid card, whose root is a LinearLayout containing a background image, a
 * blur overlay, name and price texts, a like counter with a favourite icon, and an action button.
 * Both inflate overloads build the tree and delegate to bind. bind resolves each child by id in a
 * fixed order and reuses the root itself for programParent. It returns a binding with every field
 * set, or throws naming the first missing id.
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
import androidx.viewbinding.ViewBinding;

import topica.edumall.edu.vn.R;

public final class ItemProgramGridBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final Button actionButton;

  @NonNull
  public final ImageView backgroundImage;

  /**
   * Typed as plain View, so any view class with the blurView id is accepted.
   */
  @NonNull
  public final View blurView;

  @NonNull
  public final RelativeLayout bottomContent;

  @NonNull
  public final ImageView favIcon;

  @NonNull
  public final LinearLayout mainBackground;

  @NonNull
  public final RelativeLayout mainContent;

  /**
   * The same object as rootView, taken from the root rather than looked up by id, so it can never
   * be the missing view.
   */
  @NonNull
  public final LinearLayout programParent;

  @NonNull
  public final RelativeLayout rvLikeContainer;

  @NonNull
  public final TextView tvLikeCount;

  @NonNull
  public final TextView tvPrice;

  @NonNull
  public final TextView tvProgramName;

  @NonNull
  public final TextView tvSellingPrice;

  private ItemProgramGridBinding(@NonNull LinearLayout rootView, @NonNull Button actionButton,
      @NonNull ImageView backgroundImage, @NonNull View blurView,
      @NonNull RelativeLayout bottomContent, @NonNull ImageView favIcon,
      @NonNull LinearLayout mainBackground, @NonNull RelativeLayout mainContent,
      @NonNull LinearLayout programParent, @NonNull RelativeLayout rvLikeContainer,
      @NonNull TextView tvLikeCount, @NonNull TextView tvPrice, @NonNull TextView tvProgramName,
      @NonNull TextView tvSellingPrice) {
    this.rootView = rootView;
    this.actionButton = actionButton;
    this.backgroundImage = backgroundImage;
    this.blurView = blurView;
    this.bottomContent = bottomContent;
    this.favIcon = favIcon;
    this.mainBackground = mainBackground;
    this.mainContent = mainContent;
    this.programParent = programParent;
    this.rvLikeContainer = rvLikeContainer;
    this.tvLikeCount = tvLikeCount;
    this.tvPrice = tvPrice;
    this.tvProgramName = tvProgramName;
    this.tvSellingPrice = tvSellingPrice;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ItemProgramGridBinding inflate(@NonNull LayoutInflater inflater) {
    // Uses no parent, so the root gets no container layout params until it is added to one.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ItemProgramGridBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The inflater never attaches; the view is added below only on request, so attachToParent true
    // needs a non-null parent.
    View root = inflater.inflate(R.layout.item_program_grid, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ItemProgramGridBinding bind(@NonNull View rootView) {
    // Stops at the first missing view; id then names it in the exception.
    int id;
    missingId: {
      id = R.id.action_button;
      // Each result is cast to its field's type on assignment, so an id that exists on a view of
      // the wrong class throws ClassCastException rather than the missing-view exception.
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
      View blurView = rootView.findViewById(id);
      if (blurView == null) {
        break missingId;
      }

      id = R.id.bottom_content;
      RelativeLayout bottomContent = rootView.findViewById(id);
      if (bottomContent == null) {
        break missingId;
      }

      id = R.id.fav_icon;
      ImageView favIcon = rootView.findViewById(id);
      if (favIcon == null) {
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

      // No lookup here: the root is cast directly and id is left unchanged. Because this cast sits
      // in the middle of the sequence, a root that is not a LinearLayout throws ClassCastException
      // before rv_like_container and the later ids are checked.
      LinearLayout programParent = (LinearLayout) rootView;

      id = R.id.rv_like_container;
      RelativeLayout rvLikeContainer = rootView.findViewById(id);
      if (rvLikeContainer == null) {
        break missingId;
      }

      id = R.id.tv_like_count;
      TextView tvLikeCount = rootView.findViewById(id);
      if (tvLikeCount == null) {
        break missingId;
      }

      id = R.id.tv_price;
      TextView tvPrice = rootView.findViewById(id);
      if (tvPrice == null) {
        break missingId;
      }

      id = R.id.tv_program_name;
      TextView tvProgramName = rootView.findViewById(id);
      if (tvProgramName == null) {
        break missingId;
      }

      id = R.id.tv_selling_price;
      TextView tvSellingPrice = rootView.findViewById(id);
      if (tvSellingPrice == null) {
        break missingId;
      }

      // Reached only when all thirteen lookups succeed; rootView and programParent are both set
      // from the same root.
      return new ItemProgramGridBinding((LinearLayout) rootView, actionButton, backgroundImage,
          blurView, bottomContent, favIcon, mainBackground, mainContent, programParent,
          rvLikeContainer, tvLikeCount, tvPrice, tvProgramName, tvSellingPrice);
    }
    // Only a break gets here; id holds the failed lookup, for example R.id.tv_price when
    // tv_like_count was found but tv_price was not.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
