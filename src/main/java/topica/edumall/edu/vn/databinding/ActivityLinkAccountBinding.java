/*
 * Holds typed references to the views of the activity_link_account layout. These are a
 * LinearLayout root, a toolbar, three RelativeLayout rows, three border views, and a logo, title,
 * username and arrow for each of the apple, fb and google prefixes. Either inflate overload turns
 * the layout resource into a view tree and passes its root to bind. bind looks up every required
 * view by id and calls the private constructor only after all nineteen lookups succeed. If any
 * lookup fails, bind throws an exception naming the first missing id instead of returning a
 * partial binding.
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
import androidx.appcompat.widget.Toolbar;
import androidx.viewbinding.ViewBinding;

import topica.edumall.edu.vn.R;

public final class ActivityLinkAccountBinding implements ViewBinding {
  /**
   * The inflated layout's root, kept private and exposed only through getRoot. It is typed
   * LinearLayout because bind casts the root to that class before constructing the binding.
   */
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final ImageView appleArrow;

  @NonNull
  public final ImageView appleLogo;

  @NonNull
  public final TextView appleTitle;

  @NonNull
  public final TextView appleUsername;

  @NonNull
  public final View border1;

  @NonNull
  public final View border2;

  @NonNull
  public final View border3;

  @NonNull
  public final ImageView fbArrow;

  @NonNull
  public final ImageView fbLogo;

  @NonNull
  public final TextView fbTitle;

  @NonNull
  public final TextView fbUsername;

  /**
   * Looked up with R.id.goggle_logo, so this field's name mirrors that id rather than the google_
   * prefix its neighbours share.
   */
  @NonNull
  public final ImageView goggleLogo;

  @NonNull
  public final ImageView googleArrow;

  @NonNull
  public final TextView googleTitle;

  @NonNull
  public final TextView googleUsername;

  @NonNull
  public final RelativeLayout rlApple;

  @NonNull
  public final RelativeLayout rlFacebook;

  @NonNull
  public final RelativeLayout rlGoogle;

  @NonNull
  public final Toolbar toolbar;

  /**
   * Only bind calls this, after every lookup has succeeded, so each field receives a non-null
   * view. Several parameters share ImageView or TextView types, so the argument order in bind must
   * match this list exactly; a swapped pair would still compile.
   */
  private ActivityLinkAccountBinding(@NonNull LinearLayout rootView, @NonNull ImageView appleArrow,
      @NonNull ImageView appleLogo, @NonNull TextView appleTitle, @NonNull TextView appleUsername,
      @NonNull View border1, @NonNull View border2, @NonNull View border3,
      @NonNull ImageView fbArrow, @NonNull ImageView fbLogo, @NonNull TextView fbTitle,
      @NonNull TextView fbUsername, @NonNull ImageView goggleLogo,
      @NonNull ImageView googleArrow, @NonNull TextView googleTitle,
      @NonNull TextView googleUsername, @NonNull RelativeLayout rlApple,
      @NonNull RelativeLayout rlFacebook, @NonNull RelativeLayout rlGoogle,
      @NonNull Toolbar toolbar) {
    this.rootView = rootView;
    this.appleArrow = appleArrow;
    this.appleLogo = appleLogo;
    this.appleTitle = appleTitle;
    this.appleUsername = appleUsername;
    this.border1 = border1;
    this.border2 = border2;
    this.border3 = border3;
    this.fbArrow = fbArrow;
    this.fbLogo = fbLogo;
    this.fbTitle = fbTitle;
    this.fbUsername = fbUsername;
    this.goggleLogo = goggleLogo;
    this.googleArrow = googleArrow;
    this.googleTitle = googleTitle;
    this.googleUsername = googleUsername;
    this.rlApple = rlApple;
    this.rlFacebook = rlFacebook;
    this.rlGoogle = rlGoogle;
    this.toolbar = toolbar;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    // Returns the stored root typed as LinearLayout, which narrows the View return type declared
    // by ViewBinding.
    return rootView;
  }

  @NonNull
  public static ActivityLinkAccountBinding inflate(@NonNull LayoutInflater inflater) {
    // No parent is given, so the root is created detached and its layout_ attributes produce no
    // LayoutParams from any container.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityLinkAccountBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // attachToRoot is always false, so inflate returns the layout's own root instead of parent.
    // parent, when given, only supplies LayoutParams for that root, and attaching is done
    // explicitly below.
    View root = inflater.inflate(R.layout.activity_link_account, parent, false);
    // parent must be non-null when attachToParent is true, since addView is called on it directly.
    if (attachToParent) {
      parent.addView(root);
    }
    // Binding runs after attaching, so if a required view is missing, the exception is thrown with
    // the root already added to parent.
    return bind(root);
  }

  @NonNull
  public static ActivityLinkAccountBinding bind(@NonNull View rootView) {
    // A missing view breaks out with its id, which is reported below.
    int id;
    // id is set before every lookup, so at any break it holds exactly the id that came back null.
    // For example, if apple_arrow is found but apple_logo isn't, the second check breaks with id =
    // R.id.apple_logo. Lookups run in this fixed order, so when several views are missing, only
    // the first is reported.
    missingId: {
      id = R.id.apple_arrow;
      // findViewById searches rootView and its descendants and returns null when no view has this
      // id. Assigning the result to ImageView means a view of another class under this id fails
      // with ClassCastException.
      ImageView appleArrow = rootView.findViewById(id);
      if (appleArrow == null) {
        break missingId;
      }

      id = R.id.apple_logo;
      ImageView appleLogo = rootView.findViewById(id);
      if (appleLogo == null) {
        break missingId;
      }

      id = R.id.apple_title;
      TextView appleTitle = rootView.findViewById(id);
      if (appleTitle == null) {
        break missingId;
      }

      id = R.id.apple_username;
      TextView appleUsername = rootView.findViewById(id);
      if (appleUsername == null) {
        break missingId;
      }

      id = R.id.border1;
      // The border views are bound as plain View, so any view class under border1, border2 or
      // border3 is accepted.
      View border1 = rootView.findViewById(id);
      if (border1 == null) {
        break missingId;
      }

      id = R.id.border2;
      View border2 = rootView.findViewById(id);
      if (border2 == null) {
        break missingId;
      }

      id = R.id.border3;
      View border3 = rootView.findViewById(id);
      if (border3 == null) {
        break missingId;
      }

      id = R.id.fb_arrow;
      ImageView fbArrow = rootView.findViewById(id);
      if (fbArrow == null) {
        break missingId;
      }

      id = R.id.fb_logo;
      ImageView fbLogo = rootView.findViewById(id);
      if (fbLogo == null) {
        break missingId;
      }

      id = R.id.fb_title;
      TextView fbTitle = rootView.findViewById(id);
      if (fbTitle == null) {
        break missingId;
      }

      id = R.id.fb_username;
      TextView fbUsername = rootView.findViewById(id);
      if (fbUsername == null) {
        break missingId;
      }

      id = R.id.goggle_logo;
      ImageView goggleLogo = rootView.findViewById(id);
      if (goggleLogo == null) {
        break missingId;
      }

      id = R.id.google_arrow;
      ImageView googleArrow = rootView.findViewById(id);
      if (googleArrow == null) {
        break missingId;
      }

      id = R.id.google_title;
      TextView googleTitle = rootView.findViewById(id);
      if (googleTitle == null) {
        break missingId;
      }

      id = R.id.google_username;
      TextView googleUsername = rootView.findViewById(id);
      if (googleUsername == null) {
        break missingId;
      }

      id = R.id.rl_apple;
      RelativeLayout rlApple = rootView.findViewById(id);
      if (rlApple == null) {
        break missingId;
      }

      id = R.id.rl_facebook;
      RelativeLayout rlFacebook = rootView.findViewById(id);
      if (rlFacebook == null) {
        break missingId;
      }

      id = R.id.rl_google;
      RelativeLayout rlGoogle = rootView.findViewById(id);
      if (rlGoogle == null) {
        break missingId;
      }

      id = R.id.toolbar;
      Toolbar toolbar = rootView.findViewById(id);
      if (toolbar == null) {
        break missingId;
      }

      // The cast requires the layout root to be a LinearLayout; any other root class fails here
      // even after every lookup succeeded.
      return new ActivityLinkAccountBinding((LinearLayout) rootView, appleArrow, appleLogo,
          appleTitle, appleUsername, border1, border2, border3, fbArrow, fbLogo, fbTitle,
          fbUsername, goggleLogo, googleArrow, googleTitle, googleUsername, rlApple, rlFacebook,
          rlGoogle, toolbar);
    }
    // This line is reached only through a break. getResourceName turns the numeric id into its
    // package:type/entry name, so the message names the missing view rather than printing a raw
    // number.
    String missingId = rootView.getResources().getResourceName(id);
    // Thrown rather than returned, so bind never yields null, and both inflate overloads propagate
    // this exception unchanged.
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
