/*
 * Holds typed references to the three child views of one inflated audience-item layout so callers
 * can reach them without repeated findViewById calls. Both inflate overloads create the layout
 * detached and pass its root to bind. bind looks up each child in a fixed order and either builds
 * the binding or throws, naming the first id it could not find.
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

public final class ItemAudienceBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final ImageView ivTick;

  @NonNull
  public final View separator;

  @NonNull
  public final TextView tvAudience;

  private ItemAudienceBinding(@NonNull ConstraintLayout rootView, @NonNull ImageView ivTick,
      @NonNull View separator, @NonNull TextView tvAudience) {
    this.rootView = rootView;
    this.ivTick = ivTick;
    this.separator = separator;
    this.tvAudience = tvAudience;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ItemAudienceBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ItemAudienceBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The parent is passed only so the layout can get the parent's layout params. Attaching is
    // done separately below, so bind always receives the layout's own root and never the parent.
    View root = inflater.inflate(R.layout.item_audience, parent, false);
    // When attachToParent is true, parent must be non-null, or addView throws a
    // NullPointerException.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ItemAudienceBinding bind(@NonNull View rootView) {
    // id keeps the last looked-up view id so a missing view can be reported.
    int id;
    // A failed lookup leaves this block with id still holding that view's id. For example, if the
    // tick is found but the separator is not, the exception names the separator's id.
    missingId: {
      id = R.id.iv_tick;
      ImageView ivTick = rootView.findViewById(id);
      if (ivTick == null) {
        break missingId;
      }

      id = us.zoom.videomeetings.R.id.separator;
      View separator = rootView.findViewById(id);
      if (separator == null) {
        break missingId;
      }

      id = R.id.tv_audience;
      TextView tvAudience = rootView.findViewById(id);
      if (tvAudience == null) {
        break missingId;
      }

      // The root must be a ConstraintLayout; any other root type throws ClassCastException even
      // when every child was found.
      return new ItemAudienceBinding((ConstraintLayout) rootView, ivTick, separator, tvAudience);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
