/*
 * Binds the item_profile_menu row, a ConstraintLayout root with an icon ImageView and a label
 * TextView, and exposes both as final fields. Both inflate overloads produce the tree and pass it
 * to bind. bind either finds both children and builds the binding, or throws naming the first id
 * it could not find.
 */
package topica.edumall.edu.vn.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;

import topica.edumall.edu.vn.R;

public final class ItemProfileMenuBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final ImageView ivProfileMenuIcon;

  @NonNull
  public final TextView tvProfileMenu;

  private ItemProfileMenuBinding(@NonNull ConstraintLayout rootView,
      @NonNull ImageView ivProfileMenuIcon, @NonNull TextView tvProfileMenu) {
    this.rootView = rootView;
    this.ivProfileMenuIcon = ivProfileMenuIcon;
    this.tvProfileMenu = tvProfileMenu;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ItemProfileMenuBinding inflate(@NonNull LayoutInflater inflater) {
    // Inflates with no parent and no attachment, so the caller must add getRoot() to a container
    // later.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ItemProfileMenuBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Attachment is handled here rather than by the inflater; attachToParent true with a null
    // parent fails on addView.
    View root = inflater.inflate(R.layout.item_profile_menu, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ItemProfileMenuBinding bind(@NonNull View rootView) {
    // Stops at the first missing view; id then names it in the exception.
    int id;
    missingId: {
      // The icon is checked first, so when both views are absent the exception names
      // ivProfileMenuIcon.
      id = R.id.ivProfileMenuIcon;
      ImageView ivProfileMenuIcon = rootView.findViewById(id);
      if (ivProfileMenuIcon == null) {
        break missingId;
      }

      id = R.id.tvProfileMenu;
      TextView tvProfileMenu = rootView.findViewById(id);
      if (tvProfileMenu == null) {
        break missingId;
      }

      // The root is cast to ConstraintLayout only after both lookups succeed; any other root class
      // throws ClassCastException.
      return new ItemProfileMenuBinding((ConstraintLayout) rootView, ivProfileMenuIcon,
          tvProfileMenu);
    }
    // Reached only by a break, with id set to the lookup that returned null.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
