/*
 * Binds the activity_lesson_player layout, a FrameLayout root holding one SimpleExoPlayerView.
 * inflate creates the tree and delegates to bind. bind finds the player view by id and wraps it
 * with the root, or throws naming the id when it is absent. Callers use exoPlayerView to reach the
 * player view and getRoot to show the layout.
 */
package topica.edumall.edu.vn.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;

import com.google.android.exoplayer2.ui.SimpleExoPlayerView;

import topica.edumall.edu.vn.R;

public final class ActivityLessonPlayerBinding implements ViewBinding {
  @NonNull
  private final FrameLayout rootView;

  @NonNull
  public final SimpleExoPlayerView exoPlayerView;

  private ActivityLessonPlayerBinding(@NonNull FrameLayout rootView,
      @NonNull SimpleExoPlayerView exoPlayerView) {
    this.rootView = rootView;
    this.exoPlayerView = exoPlayerView;
  }

  @Override
  @NonNull
  public FrameLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivityLessonPlayerBinding inflate(@NonNull LayoutInflater inflater) {
    // Inflates detached, with a null parent, so the caller attaches the root later.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityLessonPlayerBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The inflater never attaches, so bind always receives the layout root. addView performs the
    // attach, and a null parent with attachToParent true fails there.
    View root = inflater.inflate(R.layout.activity_lesson_player, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityLessonPlayerBinding bind(@NonNull View rootView) {
    // On the first missing view, id holds its resource id for the error below.
    int id;
    missingId: {
      // Only one view is required, so a failure here always reports exo_player_view.
      id = R.id.exo_player_view;
      SimpleExoPlayerView exoPlayerView = rootView.findViewById(id);
      if (exoPlayerView == null) {
        break missingId;
      }

      // The cast requires the root to be a FrameLayout, otherwise ClassCastException is thrown.
      return new ActivityLessonPlayerBinding((FrameLayout) rootView, exoPlayerView);
    }
    // getResourceName gives the package:type/entry form of the id for the exception message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
