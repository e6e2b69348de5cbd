/*
 * Holds typed references to thirteen views of the teacher-profile layout, whose root is a
 * CoordinatorLayout: an app bar with a collapsing toolbar, profile text and image, a tag list,
 * tabs and a ViewPager2. The inflate overloads create the tree from activity_teacher_profile and
 * send it to bind. bind checks every child by id in a fixed order and either returns the filled
 * holder or throws for the first id it cannot find. getRoot returns the tree for use as the
 * content view.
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
import androidx.coordinatorlayout.widget.CoordinatorLayout;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;
import androidx.viewpager2.widget.ViewPager2;

import com.google.android.material.appbar.AppBarLayout;
import com.google.android.material.appbar.CollapsingToolbarLayout;
import com.google.android.material.tabs.TabLayout;

import topica.edumall.edu.vn.R;

public final class ActivityTeacherProfileBinding implements ViewBinding {
  @NonNull
  private final CoordinatorLayout rootView;

  @NonNull
  public final AppBarLayout appBar;

  @NonNull
  public final Button btnFollow;

  @NonNull
  public final ImageView ivProfileImage;

  @NonNull
  public final TextView rating;

  @NonNull
  public final RecyclerView rvTagList;

  @NonNull
  public final TabLayout tabsTeacher;

  @NonNull
  public final Toolbar toolbar;

  @NonNull
  public final CollapsingToolbarLayout toolbarLayout;

  @NonNull
  public final TextView tvFollowers;

  @NonNull
  public final TextView tvName;

  @NonNull
  public final TextView tvNoOfVideos;

  @NonNull
  public final ViewPager2 viewpagerTeacher;

  private ActivityTeacherProfileBinding(@NonNull CoordinatorLayout rootView,
      @NonNull AppBarLayout appBar, @NonNull Button btnFollow, @NonNull ImageView ivProfileImage,
      @NonNull TextView rating, @NonNull RecyclerView rvTagList, @NonNull TabLayout tabsTeacher,
      @NonNull Toolbar toolbar, @NonNull CollapsingToolbarLayout toolbarLayout,
      @NonNull TextView tvFollowers, @NonNull TextView tvName, @NonNull TextView tvNoOfVideos,
      @NonNull ViewPager2 viewpagerTeacher) {
    this.rootView = rootView;
    this.appBar = appBar;
    this.btnFollow = btnFollow;
    this.ivProfileImage = ivProfileImage;
    this.rating = rating;
    this.rvTagList = rvTagList;
    this.tabsTeacher = tabsTeacher;
    this.toolbar = toolbar;
    this.toolbarLayout = toolbarLayout;
    this.tvFollowers = tvFollowers;
    this.tvName = tvName;
    this.tvNoOfVideos = tvNoOfVideos;
    this.viewpagerTeacher = viewpagerTeacher;
  }

  @Override
  @NonNull
  public CoordinatorLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivityTeacherProfileBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityTeacherProfileBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // With attach false, the inflater uses parent only to build layout params. The optional
    // addView below is what inserts the tree, so a parent is needed only when attachToParent is
    // true.
    View root = inflater.inflate(R.layout.activity_teacher_profile, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityTeacherProfileBinding bind(@NonNull View rootView) {
    // Stops at the first missing view and reports its id.
    int id;
    missingId: {
      // id is reassigned before each lookup, so it always names the view being checked. The
      // failure path therefore needs no separate record of which step broke.
      id = R.id.app_bar;
      // findViewById searches the root and all its descendants and returns the first match. An id
      // reused deeper in the tree resolves to whichever match comes first.
      AppBarLayout appBar = rootView.findViewById(id);
      if (appBar == null) {
        break missingId;
      }

      id = R.id.btn_follow;
      Button btnFollow = rootView.findViewById(id);
      if (btnFollow == null) {
        break missingId;
      }

      id = R.id.iv_profile_image;
      ImageView ivProfileImage = rootView.findViewById(id);
      if (ivProfileImage == null) {
        break missingId;
      }

      id = R.id.rating;
      TextView rating = rootView.findViewById(id);
      if (rating == null) {
        break missingId;
      }

      id = R.id.rv_tag_list;
      RecyclerView rvTagList = rootView.findViewById(id);
      if (rvTagList == null) {
        break missingId;
      }

      id = R.id.tabs_teacher;
      TabLayout tabsTeacher = rootView.findViewById(id);
      if (tabsTeacher == null) {
        break missingId;
      }

      id = R.id.toolbar;
      Toolbar toolbar = rootView.findViewById(id);
      if (toolbar == null) {
        break missingId;
      }

      id = R.id.toolbar_layout;
      CollapsingToolbarLayout toolbarLayout = rootView.findViewById(id);
      if (toolbarLayout == null) {
        break missingId;
      }

      id = R.id.tv_followers;
      TextView tvFollowers = rootView.findViewById(id);
      if (tvFollowers == null) {
        break missingId;
      }

      id = R.id.tv_name;
      TextView tvName = rootView.findViewById(id);
      if (tvName == null) {
        break missingId;
      }

      id = R.id.tv_no_of_videos;
      TextView tvNoOfVideos = rootView.findViewById(id);
      if (tvNoOfVideos == null) {
        break missingId;
      }

      // viewpager_teacher is checked last. A layout that lacks only this view still runs all
      // eleven earlier lookups before bind throws.
      id = R.id.viewpager_teacher;
      ViewPager2 viewpagerTeacher = rootView.findViewById(id);
      if (viewpagerTeacher == null) {
        break missingId;
      }

      // The root is cast only after every child has been found. A root of another type therefore
      // throws ClassCastException only for a layout that has all twelve children.
      return new ActivityTeacherProfileBinding((CoordinatorLayout) rootView, appBar, btnFollow,
          ivProfileImage, rating, rvTagList, tabsTeacher, toolbar, toolbarLayout, tvFollowers, tvName,
          tvNoOfVideos, viewpagerTeacher);
    }
    // Example: if tv_name is missing, the block is left with id equal to R.id.tv_name.
    // getResourceName turns it into a package-qualified name ending in id/tv_name, and the message
    // reads "Missing required view with ID: " followed by that name.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
