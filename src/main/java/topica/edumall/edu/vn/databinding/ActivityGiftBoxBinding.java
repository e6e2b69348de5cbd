/*
 * Keeps typed references to the eight views of the activity_gift_box layout: a home button, the
 * gift image, four text views, and the toolbar with its title. Both inflate overloads inflate that
 * layout without attaching it through the inflater. They then pass the root to bind, which
 * resolves every id beneath it and calls the private constructor only after all eight lookups
 * succeed. getRoot exposes the ConstraintLayout root. Callers then work with the public final
 * fields instead of calling findViewById themselves.
 */
package topica.edumall.edu.vn.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.Toolbar;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;

import topica.edumall.edu.vn.R;

public final class ActivityGiftBoxBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final Button btnHomePage;

  @NonNull
  public final ImageView giftImage;

  @NonNull
  public final TextView giftImageSave;

  @NonNull
  public final TextView giftImageSend;

  @NonNull
  public final TextView giftLabel;

  @NonNull
  public final TextView imageScreenshot;

  @NonNull
  public final Toolbar toolbarQuizQuestion;

  @NonNull
  public final TextView toolbarTitle;

  /**
   * Private, so instances come only from bind. It stores the arguments as given, and their
   * non-null status rests on the checks in bind.
   */
  private ActivityGiftBoxBinding(@NonNull ConstraintLayout rootView, @NonNull Button btnHomePage,
      @NonNull ImageView giftImage, @NonNull TextView giftImageSave,
      @NonNull TextView giftImageSend, @NonNull TextView giftLabel,
      @NonNull TextView imageScreenshot, @NonNull Toolbar toolbarQuizQuestion,
      @NonNull TextView toolbarTitle) {
    this.rootView = rootView;
    this.btnHomePage = btnHomePage;
    this.giftImage = giftImage;
    this.giftImageSave = giftImageSave;
    this.giftImageSend = giftImageSend;
    this.giftLabel = giftLabel;
    this.imageScreenshot = imageScreenshot;
    this.toolbarQuizQuestion = toolbarQuizQuestion;
    this.toolbarTitle = toolbarTitle;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivityGiftBoxBinding inflate(@NonNull LayoutInflater inflater) {
    // Shorthand for a detached inflate: with a null parent the XML layout params of the root are
    // not applied against any container.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityGiftBoxBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // false keeps the returned view the layout root instead of the parent. The explicit addView
    // then performs the attach, which requires a non-null parent whenever attachToParent is true.
    View root = inflater.inflate(R.layout.activity_gift_box, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityGiftBoxBinding bind(@NonNull View rootView) {
    // On the first missing view, id holds its resource id for the error below.
    int id;
    // Lookups run from btn_home_page through toolbar_title, and the first one returning null ends
    // the block early. Example: if only image_screenshot is absent, the five earlier lookups
    // succeed, id becomes R.id.image_screenshot, and the break skips the toolbar lookups and the
    // constructor.
    missingId: {
      id = R.id.btn_home_page;
      Button btnHomePage = rootView.findViewById(id);
      if (btnHomePage == null) {
        break missingId;
      }

      id = R.id.gift_image;
      ImageView giftImage = rootView.findViewById(id);
      if (giftImage == null) {
        break missingId;
      }

      id = R.id.gift_image_save;
      TextView giftImageSave = rootView.findViewById(id);
      if (giftImageSave == null) {
        break missingId;
      }

      id = R.id.gift_image_send;
      TextView giftImageSend = rootView.findViewById(id);
      if (giftImageSend == null) {
        break missingId;
      }

      id = R.id.gift_label;
      TextView giftLabel = rootView.findViewById(id);
      if (giftLabel == null) {
        break missingId;
      }

      id = R.id.image_screenshot;
      TextView imageScreenshot = rootView.findViewById(id);
      if (imageScreenshot == null) {
        break missingId;
      }

      id = R.id.toolbar_quiz_question;
      Toolbar toolbarQuizQuestion = rootView.findViewById(id);
      if (toolbarQuizQuestion == null) {
        break missingId;
      }

      id = R.id.toolbar_title;
      TextView toolbarTitle = rootView.findViewById(id);
      if (toolbarTitle == null) {
        break missingId;
      }

      // Reached only when all eight views were found. The cast requires the root passed to bind to
      // be a ConstraintLayout, otherwise ClassCastException is thrown.
      return new ActivityGiftBoxBinding((ConstraintLayout) rootView, btnHomePage, giftImage,
          giftImageSave, giftImageSend, giftLabel, imageScreenshot, toolbarQuizQuestion,
          toolbarTitle);
    }
    // Converts the recorded id into its package:type/entry name so the exception says which view
    // the layout lacks. If the layout was never inflated from this package's resources,
    // getResourceName itself may throw.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
