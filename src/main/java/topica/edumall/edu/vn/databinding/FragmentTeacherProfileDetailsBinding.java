/*
 * Gives typed access to the teacher profile details layout: a NestedScrollView root holding one
 * ReadMoreTextView. The inflate methods build the tree and then call bind, which looks the text
 * view up by id and fails if it is absent.
 */
package topica.edumall.edu.vn.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.core.widget.NestedScrollView;
import androidx.viewbinding.ViewBinding;

import com.borjabravo.readmoretextview.ReadMoreTextView;

import topica.edumall.edu.vn.R;

public final class FragmentTeacherProfileDetailsBinding implements ViewBinding {
  @NonNull
  private final NestedScrollView rootView;

  @NonNull
  public final ReadMoreTextView aboutText;

  private FragmentTeacherProfileDetailsBinding(@NonNull NestedScrollView rootView,
      @NonNull ReadMoreTextView aboutText) {
    this.rootView = rootView;
    this.aboutText = aboutText;
  }

  @Override
  @NonNull
  public NestedScrollView getRoot() {
    return rootView;
  }

  @NonNull
  public static FragmentTeacherProfileDetailsBinding inflate(@NonNull LayoutInflater inflater) {
    // Inflates without a parent and without attaching.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FragmentTeacherProfileDetailsBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflates with attachToRoot false and adds the view afterwards when asked; parent must be
    // non-null when attachToParent is true.
    View root = inflater.inflate(R.layout.fragment_teacher_profile_details, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static FragmentTeacherProfileDetailsBinding bind(@NonNull View rootView) {
    // Leaves the block with the id of the first missing view.
    int id;
    missingId: {
      id = R.id.about_text;
      ReadMoreTextView aboutText = rootView.findViewById(id);
      if (aboutText == null) {
        break missingId;
      }

      // rootView must itself be a NestedScrollView, or the cast throws ClassCastException.
      return new FragmentTeacherProfileDetailsBinding((NestedScrollView) rootView, aboutText);
    }
    // Reached only through the break; id names the missing view, so the message carries its
    // resource name.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
