/*
 * Holds typed references to the two images and two text views of the onboarding_interest_item
 * layout, whose root is a RelativeLayout. Both inflate overloads inflate that layout and pass the
 * result to bind. bind can also wrap a view that is already inflated. It looks up each required
 * child in turn and stops at the first one it cannot find, throwing an error that names that view.
 */
package topica.edumall.edu.vn.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;

import topica.edumall.edu.vn.R;

public final class OnboardingInterestItemBinding implements ViewBinding {
  @NonNull
  private final RelativeLayout rootView;

  @NonNull
  public final ImageView backImage;

  @NonNull
  public final ImageView backgroundImage;

  @NonNull
  public final TextView subTitle;

  @NonNull
  public final TextView title;

  private OnboardingInterestItemBinding(@NonNull RelativeLayout rootView,
      @NonNull ImageView backImage, @NonNull ImageView backgroundImage,
      @NonNull TextView subTitle, @NonNull TextView title) {
    this.rootView = rootView;
    this.backImage = backImage;
    this.backgroundImage = backgroundImage;
    this.subTitle = subTitle;
    this.title = title;
  }

  @Override
  @NonNull
  public RelativeLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static OnboardingInterestItemBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static OnboardingInterestItemBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The layout is inflated with attach set to false even when attachToParent is true. The code
    // then adds the view itself, so bind receives the inflated root rather than the parent. If
    // attachToParent is true and parent is null, the addView call throws.
    View root = inflater.inflate(R.layout.onboarding_interest_item, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static OnboardingInterestItemBinding bind(@NonNull View rootView) {
    // Each lookup records its id first, so a missing view can be reported by name.
    int id;
    // The first missing child leaves this labelled block through break. The return inside the
    // block runs only when all four lookups succeed. So the code after the block runs only on
    // failure, with id still holding the id of the view that was missing.
    missingId: {
      id = R.id.back_image;
      ImageView backImage = rootView.findViewById(id);
      if (backImage == null) {
        break missingId;
      }

      id = R.id.backgroundImage;
      ImageView backgroundImage = rootView.findViewById(id);
      if (backgroundImage == null) {
        break missingId;
      }

      id = R.id.subTitle;
      TextView subTitle = rootView.findViewById(id);
      if (subTitle == null) {
        break missingId;
      }

      id = R.id.title;
      TextView title = rootView.findViewById(id);
      if (title == null) {
        break missingId;
      }

      // The cast assumes the root is a RelativeLayout, and a root of any other type throws
      // ClassCastException. The constructor only stores references and does no checks of its own.
      return new OnboardingInterestItemBinding((RelativeLayout) rootView, backImage,
          backgroundImage, subTitle, title);
    }
    // getResourceName turns the numeric id into its resource name, so the message names the
    // missing view, such as the title view, instead of a raw integer.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
