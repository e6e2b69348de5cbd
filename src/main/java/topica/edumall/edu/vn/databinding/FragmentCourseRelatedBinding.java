/*
 * Wraps the related-courses layout. inflate builds the view tree and hands it to bind, which looks
 * up the one required RecyclerView and returns a holder exposing it with the scroll-view root. If
 * the list view is absent, bind throws a NullPointerException naming the missing resource.
 */
package topica.edumall.edu.vn.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.core.widget.NestedScrollView;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;

import topica.edumall.edu.vn.R;

public final class FragmentCourseRelatedBinding implements ViewBinding {
  @NonNull
  private final NestedScrollView rootView;

  @NonNull
  public final RecyclerView relatedCourseList;

  private FragmentCourseRelatedBinding(@NonNull NestedScrollView rootView,
      @NonNull RecyclerView relatedCourseList) {
    this.rootView = rootView;
    this.relatedCourseList = relatedCourseList;
  }

  @Override
  @NonNull
  public NestedScrollView getRoot() {
    return rootView;
  }

  @NonNull
  public static FragmentCourseRelatedBinding inflate(@NonNull LayoutInflater inflater) {
    // With no parent, the root gets no container layout parameters and stays detached.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FragmentCourseRelatedBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The parent is passed only so layout parameters can be generated, and attaching is done by
    // hand below, so parent must be non-null whenever attachToParent is true.
    View root = inflater.inflate(R.layout.fragment_course_related, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static FragmentCourseRelatedBinding bind(@NonNull View rootView) {
    int id;
    // The labeled block lets a failed lookup jump straight to the error path while id still holds
    // the id that was not found.
    missingId: {
      id = R.id.related_course_list;
      RecyclerView relatedCourseList = rootView.findViewById(id);
      if (relatedCourseList == null) {
        break missingId;
      }

      // The cast throws ClassCastException if the root of the tree is not a NestedScrollView.
      return new FragmentCourseRelatedBinding((NestedScrollView) rootView, relatedCourseList);
    }
    // getResourceName turns the numeric id into its package:type/name text for the message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
