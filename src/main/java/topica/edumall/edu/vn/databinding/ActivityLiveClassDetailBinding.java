/*
 * Binds the activity_live_class_detail layout to typed fields. These are a ConstraintLayout root,
 * a nested CustomToolbarBinding, a Toolbar, the Buttons joinButton and tvTest, the RecyclerView
 * tagList, and image and text views for the live, play, star, student and teacher items. The
 * inflate overloads produce the view tree and pass its root to bind. bind checks nineteen ids one
 * after another and calls the private constructor only when every one resolves. The first id that
 * resolves to null is reported in a NullPointerException.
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
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;

import topica.edumall.edu.vn.R;

public final class ActivityLiveClassDetailBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  /**
   * Built in bind from the view under R.id.customToolbar, so it exists only when that view was
   * found.
   */
  @NonNull
  public final CustomToolbarBinding customToolbar;

  @NonNull
  public final ImageView ivPlay;

  @NonNull
  public final ImageView ivStar;

  @NonNull
  public final ImageView ivUser;

  @NonNull
  public final Button joinButton;

  /**
   * Typed TextView, so the view under R.id.live_circle must be a TextView or subclass, or the
   * assignment in bind throws ClassCastException.
   */
  @NonNull
  public final TextView liveCircle;

  @NonNull
  public final TextView liveDetails;

  @NonNull
  public final TextView liveTime;

  @NonNull
  public final TextView liveTitle;

  @NonNull
  public final TextView playText;

  @NonNull
  public final TextView starText;

  @NonNull
  public final TextView studentText;

  /**
   * Only located by the binding; bind sets no adapter or layout manager on it.
   */
  @NonNull
  public final RecyclerView tagList;

  @NonNull
  public final TextView teacherDescription;

  @NonNull
  public final ImageView teacherImage;

  @NonNull
  public final TextView teacherName;

  @NonNull
  public final TextView titleTeacherInfo;

  @NonNull
  public final Toolbar toolbar;

  /**
   * Typed Button, so the view under R.id.tv_test must be a Button or subclass for bind to succeed.
   */
  @NonNull
  public final Button tvTest;

  /**
   * Most parameters share TextView or ImageView types, so their positional order must match the
   * call in bind. A swapped pair compiles and binds the wrong view to a field.
   */
  private ActivityLiveClassDetailBinding(@NonNull ConstraintLayout rootView,
      @NonNull CustomToolbarBinding customToolbar, @NonNull ImageView ivPlay,
      @NonNull ImageView ivStar, @NonNull ImageView ivUser, @NonNull Button joinButton,
      @NonNull TextView liveCircle, @NonNull TextView liveDetails, @NonNull TextView liveTime,
      @NonNull TextView liveTitle, @NonNull TextView playText, @NonNull TextView starText,
      @NonNull TextView studentText, @NonNull RecyclerView tagList,
      @NonNull TextView teacherDescription, @NonNull ImageView teacherImage,
      @NonNull TextView teacherName, @NonNull TextView titleTeacherInfo, @NonNull Toolbar toolbar,
      @NonNull Button tvTest) {
    this.rootView = rootView;
    this.customToolbar = customToolbar;
    this.ivPlay = ivPlay;
    this.ivStar = ivStar;
    this.ivUser = ivUser;
    this.joinButton = joinButton;
    this.liveCircle = liveCircle;
    this.liveDetails = liveDetails;
    this.liveTime = liveTime;
    this.liveTitle = liveTitle;
    this.playText = playText;
    this.starText = starText;
    this.studentText = studentText;
    this.tagList = tagList;
    this.teacherDescription = teacherDescription;
    this.teacherImage = teacherImage;
    this.teacherName = teacherName;
    this.titleTeacherInfo = titleTeacherInfo;
    this.toolbar = toolbar;
    this.tvTest = tvTest;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivityLiveClassDetailBinding inflate(@NonNull LayoutInflater inflater) {
    // Delegates with no parent and no attaching, so the caller owns placing the returned root.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityLiveClassDetailBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // attachToRoot stays false so the returned root is the layout's own root. Attaching happens
    // below and requires parent to be non-null when attachToParent is true.
    View root = inflater.inflate(R.layout.activity_live_class_detail, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    // bind runs after any attaching, so a missing view throws with the root already inside parent.
    return bind(root);
  }

  /**
   * Each lookup sets id first and breaks out of the labelled block on null. Falling out of the
   * block is the only way to reach the throw, and reaching the return means all nineteen views
   * were found.
   */
  @NonNull
  public static ActivityLiveClassDetailBinding bind(@NonNull View rootView) {
    // A missing view breaks out with its id, which is reported below.
    int id;
    missingId: {
      id = R.id.customToolbar;
      View customToolbar = rootView.findViewById(id);
      if (customToolbar == null) {
        break missingId;
      }
      // The nested binding is created as soon as its view is found, so CustomToolbarBinding.bind
      // runs before iv_play and the later lookups.
      CustomToolbarBinding binding_customToolbar = CustomToolbarBinding.bind(customToolbar);

      id = R.id.iv_play;
      ImageView ivPlay = rootView.findViewById(id);
      if (ivPlay == null) {
        break missingId;
      }

      id = R.id.iv_star;
      ImageView ivStar = rootView.findViewById(id);
      if (ivStar == null) {
        break missingId;
      }

      id = R.id.iv_user;
      ImageView ivUser = rootView.findViewById(id);
      if (ivUser == null) {
        break missingId;
      }

      id = R.id.join_button;
      Button joinButton = rootView.findViewById(id);
      if (joinButton == null) {
        break missingId;
      }

      id = R.id.live_circle;
      TextView liveCircle = rootView.findViewById(id);
      if (liveCircle == null) {
        break missingId;
      }

      id = R.id.live_details;
      TextView liveDetails = rootView.findViewById(id);
      if (liveDetails == null) {
        break missingId;
      }

      id = R.id.live_time;
      TextView liveTime = rootView.findViewById(id);
      if (liveTime == null) {
        break missingId;
      }

      id = R.id.live_title;
      TextView liveTitle = rootView.findViewById(id);
      if (liveTitle == null) {
        break missingId;
      }

      id = R.id.play_text;
      TextView playText = rootView.findViewById(id);
      if (playText == null) {
        break missingId;
      }

      id = R.id.star_text;
      TextView starText = rootView.findViewById(id);
      if (starText == null) {
        break missingId;
      }

      id = R.id.student_text;
      TextView studentText = rootView.findViewById(id);
      if (studentText == null) {
        break missingId;
      }

      id = R.id.tag_list;
      // The assignment requires a RecyclerView under R.id.tag_list; another view class there
      // throws ClassCastException.
      RecyclerView tagList = rootView.findViewById(id);
      if (tagList == null) {
        break missingId;
      }

      id = R.id.teacher_description;
      TextView teacherDescription = rootView.findViewById(id);
      if (teacherDescription == null) {
        break missingId;
      }

      id = R.id.teacher_image;
      ImageView teacherImage = rootView.findViewById(id);
      if (teacherImage == null) {
        break missingId;
      }

      id = R.id.teacher_name;
      TextView teacherName = rootView.findViewById(id);
      if (teacherName == null) {
        break missingId;
      }

      id = R.id.title_teacher_info;
      TextView titleTeacherInfo = rootView.findViewById(id);
      if (titleTeacherInfo == null) {
        break missingId;
      }

      id = R.id.toolbar;
      Toolbar toolbar = rootView.findViewById(id);
      if (toolbar == null) {
        break missingId;
      }

      id = R.id.tv_test;
      Button tvTest = rootView.findViewById(id);
      if (tvTest == null) {
        break missingId;
      }

      // The cast requires a ConstraintLayout root, and it is applied only after every child lookup
      // has passed.
      return new ActivityLiveClassDetailBinding((ConstraintLayout) rootView, binding_customToolbar,
          ivPlay, ivStar, ivUser, joinButton, liveCircle, liveDetails, liveTime, liveTitle,
          playText, starText, studentText, tagList, teacherDescription, teacherImage, teacherName,
          titleTeacherInfo, toolbar, tvTest);
    }
    // For example, if every view except title_teacher_info exists, id is R.id.title_teacher_info
    // here, and the message carries that id's resource name.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
