/*
 * Binds the item_program_level layout, a ConstraintLayout root holding a tags RecyclerView,
 * several level text views and a plain item view. Both inflate overloads build the tree and hand
 * it to bind. bind looks up all eight children in a fixed order and returns a binding only if
 * every one exists; the first null ends the search and leads to an exception naming that id.
 */
package topica.edumall.edu.vn.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;

import topica.edumall.edu.vn.R;

public final class ItemProgramLevelBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  /**
   * Exposed as the RecyclerView itself; nothing here sets an adapter or a layout manager on it.
   */
  @NonNull
  public final RecyclerView rvLevelTags;

  @NonNull
  public final TextView tvComingSoon;

  @NonNull
  public final TextView tvDetails;

  @NonNull
  public final TextView tvLevelDesc;

  @NonNull
  public final TextView tvLevelDuration;

  @NonNull
  public final TextView tvLevelName;

  @NonNull
  public final TextView tvLevelTitle;

  /**
   * Typed as plain View, so whatever class carries view_level_item is accepted.
   */
  @NonNull
  public final View viewLevelItem;

  /**
   * Private, so the only route in is bind, which has checked every argument for null.
   */
  private ItemProgramLevelBinding(@NonNull ConstraintLayout rootView,
      @NonNull RecyclerView rvLevelTags, @NonNull TextView tvComingSoon, @NonNull TextView tvDetails,
      @NonNull TextView tvLevelDesc, @NonNull TextView tvLevelDuration, @NonNull TextView tvLevelName,
      @NonNull TextView tvLevelTitle, @NonNull View viewLevelItem) {
    this.rootView = rootView;
    this.rvLevelTags = rvLevelTags;
    this.tvComingSoon = tvComingSoon;
    this.tvDetails = tvDetails;
    this.tvLevelDesc = tvLevelDesc;
    this.tvLevelDuration = tvLevelDuration;
    this.tvLevelName = tvLevelName;
    this.tvLevelTitle = tvLevelTitle;
    this.viewLevelItem = viewLevelItem;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ItemProgramLevelBinding inflate(@NonNull LayoutInflater inflater) {
    // Inflates without a parent, so the root's layout_* attributes are not resolved against any
    // container here.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ItemProgramLevelBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Attachment is done by addView below, not by the inflater; attachToParent true with a null
    // parent throws there.
    View root = inflater.inflate(R.layout.item_program_level, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ItemProgramLevelBinding bind(@NonNull View rootView) {
    // Stops at the first missing view; id then names it in the exception.
    int id;
    missingId: {
      id = R.id.rv_level_tags;
      RecyclerView rvLevelTags = rootView.findViewById(id);
      if (rvLevelTags == null) {
        break missingId;
      }

      id = R.id.tv_coming_soon;
      TextView tvComingSoon = rootView.findViewById(id);
      if (tvComingSoon == null) {
        break missingId;
      }

      id = R.id.tv_details;
      TextView tvDetails = rootView.findViewById(id);
      if (tvDetails == null) {
        break missingId;
      }

      id = R.id.tv_level_desc;
      TextView tvLevelDesc = rootView.findViewById(id);
      if (tvLevelDesc == null) {
        break missingId;
      }

      id = R.id.tv_level_duration;
      TextView tvLevelDuration = rootView.findViewById(id);
      if (tvLevelDuration == null) {
        break missingId;
      }

      // The ids switch from snake_case to camelCase here, so each R.id constant must match the
      // layout's id exactly as written for the lookup to succeed.
      id = R.id.tvLevelName;
      TextView tvLevelName = rootView.findViewById(id);
      if (tvLevelName == null) {
        break missingId;
      }

      id = R.id.tvLevelTitle;
      TextView tvLevelTitle = rootView.findViewById(id);
      if (tvLevelTitle == null) {
        break missingId;
      }

      id = R.id.view_level_item;
      View viewLevelItem = rootView.findViewById(id);
      if (viewLevelItem == null) {
        break missingId;
      }

      // The root is cast to ConstraintLayout only once all eight views are found; a different root
      // class throws ClassCastException at this point.
      return new ItemProgramLevelBinding((ConstraintLayout) rootView, rvLevelTags, tvComingSoon,
          tvDetails, tvLevelDesc, tvLevelDuration, tvLevelName, tvLevelTitle, viewLevelItem);
    }
    // Reached only by a break, so id names the lookup that returned null, for example
    // R.id.tv_details when rv_level_tags and tv_coming_soon were found.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
