/*
 * Holds typed references to the children of the fragment_program_level layout, so callers reach
 * each view without their own findViewById calls. A binding comes from inflate, which inflates the
 * layout and may add it to a parent, or from bind on a tree that already exists. Both routes end
 * in bind. It looks up every child by id, throws a NullPointerException naming the first id it
 * cannot find, and hands all references to the private constructor. The header section is exposed
 * as a nested IncludeProgramDetailHeaderBinding rather than as a raw view.
 */
package topica.edumall.edu.vn.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.coordinatorlayout.widget.CoordinatorLayout;
import androidx.core.widget.NestedScrollView;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;

import topica.edumall.edu.vn.R;

/**
 * Every field is final and set once in the constructor, so a binding reflects the view tree as it
 * was at bind time. Views added or replaced later are not picked up.
 */
public final class FragmentProgramLevelBinding implements ViewBinding {
  /**
   * Kept private and reached only through getRoot, which ViewBinding requires. Its type is
   * CoordinatorLayout because bind casts the passed root to that class.
   */
  @NonNull
  private final CoordinatorLayout rootView;

  @NonNull
  public final Button btnBuyProgram;

  @NonNull
  public final Button btnLearn;

  @NonNull
  public final RelativeLayout buyProgramContainer;

  @NonNull
  public final NestedScrollView levelScrollView;

  @NonNull
  public final LinearLayout llLearnContainer;

  /**
   * This is not a view but the binding of the included header layout, built in bind from the view
   * with id program_level_header. Reach the header's children through it.
   */
  @NonNull
  public final IncludeProgramDetailHeaderBinding programLevelHeader;

  @NonNull
  public final RecyclerView rvCourseDetail;

  @NonNull
  public final RecyclerView rvHighlights;

  @NonNull
  public final RecyclerView rvStories;

  @NonNull
  public final RecyclerView rvSummary;

  @NonNull
  public final RecyclerView rvTeachers;

  @NonNull
  public final TextView tvAboutProgram;

  @NonNull
  public final TextView tvCourseDetail;

  @NonNull
  public final TextView tvCourseIsFor;

  @NonNull
  public final TextView tvCourseIsForDesc;

  @NonNull
  public final TextView tvOriginalPrice;

  @NonNull
  public final TextView tvSellingPrice;

  @NonNull
  public final TextView tvShowMoreChapters;

  @NonNull
  public final TextView tvStories;

  @NonNull
  public final TextView tvTeacherTitle;

  @NonNull
  public final TextView tvWhatYouLearn;

  /**
   * Private, so instances come only from bind, which has already checked every argument for null.
   * The parameter order must stay in step with the return statement at the end of bind.
   */
  private FragmentProgramLevelBinding(@NonNull CoordinatorLayout rootView, @NonNull Button btnBuyProgram,
      @NonNull Button btnLearn, @NonNull RelativeLayout buyProgramContainer,
      @NonNull NestedScrollView levelScrollView, @NonNull LinearLayout llLearnContainer,
      @NonNull IncludeProgramDetailHeaderBinding programLevelHeader,
      @NonNull RecyclerView rvCourseDetail, @NonNull RecyclerView rvHighlights,
      @NonNull RecyclerView rvStories, @NonNull RecyclerView rvSummary,
      @NonNull RecyclerView rvTeachers, @NonNull TextView tvAboutProgram,
      @NonNull TextView tvCourseDetail, @NonNull TextView tvCourseIsFor,
      @NonNull TextView tvCourseIsForDesc, @NonNull TextView tvOriginalPrice,
      @NonNull TextView tvSellingPrice, @NonNull TextView tvShowMoreChapters,
      @NonNull TextView tvStories, @NonNull TextView tvTeacherTitle,
      @NonNull TextView tvWhatYouLearn) {
    this.rootView = rootView;
    this.btnBuyProgram = btnBuyProgram;
    this.btnLearn = btnLearn;
    this.buyProgramContainer = buyProgramContainer;
    this.levelScrollView = levelScrollView;
    this.llLearnContainer = llLearnContainer;
    this.programLevelHeader = programLevelHeader;
    this.rvCourseDetail = rvCourseDetail;
    this.rvHighlights = rvHighlights;
    this.rvStories = rvStories;
    this.rvSummary = rvSummary;
    this.rvTeachers = rvTeachers;
    this.tvAboutProgram = tvAboutProgram;
    this.tvCourseDetail = tvCourseDetail;
    this.tvCourseIsFor = tvCourseIsFor;
    this.tvCourseIsForDesc = tvCourseIsForDesc;
    this.tvOriginalPrice = tvOriginalPrice;
    this.tvSellingPrice = tvSellingPrice;
    this.tvShowMoreChapters = tvShowMoreChapters;
    this.tvStories = tvStories;
    this.tvTeacherTitle = tvTeacherTitle;
    this.tvWhatYouLearn = tvWhatYouLearn;
  }

  @Override
  @NonNull
  public CoordinatorLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static FragmentProgramLevelBinding inflate(@NonNull LayoutInflater inflater) {
    // Inflates with no parent and no attachment, so the root gets no layout params from a
    // container. Use the three-argument form when the container is known.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FragmentProgramLevelBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The parent is passed so the inflater can build layout params that match its type. Attachment
    // is false so the call returns the layout's own root instead of the parent; attaching is done
    // by hand below.
    View root = inflater.inflate(R.layout.fragment_program_level, parent, false);
    // When attachToParent is true, parent must be non-null, since addView is called on it
    // directly.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  /**
   * Checks the children in a fixed order and keeps the id being tried in id, so a break leaves the
   * block with the failing id still set. For example, if btnBuyProgram resolves but btn_learn does
   * not, id holds R.id.btn_learn and the message names it. Reordering the checks only changes
   * which id is reported when several are missing.
   */
  @NonNull
  public static FragmentProgramLevelBinding bind(@NonNull View rootView) {
    // Every view is required; the first missing id is reported after the block.
    int id;
    missingId: {
      id = R.id.btnBuyProgram;
      Button btnBuyProgram = rootView.findViewById(id);
      if (btnBuyProgram == null) {
        break missingId;
      }

      id = R.id.btn_learn;
      Button btnLearn = rootView.findViewById(id);
      if (btnLearn == null) {
        break missingId;
      }

      id = R.id.buy_program_container;
      RelativeLayout buyProgramContainer = rootView.findViewById(id);
      if (buyProgramContainer == null) {
        break missingId;
      }

      id = R.id.level_scroll_view;
      NestedScrollView levelScrollView = rootView.findViewById(id);
      if (levelScrollView == null) {
        break missingId;
      }

      id = R.id.ll_learn_container;
      LinearLayout llLearnContainer = rootView.findViewById(id);
      if (llLearnContainer == null) {
        break missingId;
      }

      // The include is found by its include id, and its root is then wrapped by the header
      // binding's own bind; the raw View itself is not kept.
      id = R.id.program_level_header;
      View programLevelHeader = rootView.findViewById(id);
      if (programLevelHeader == null) {
        break missingId;
      }
      IncludeProgramDetailHeaderBinding binding_programLevelHeader = IncludeProgramDetailHeaderBinding.bind(programLevelHeader);

      id = R.id.rv_course_detail;
      RecyclerView rvCourseDetail = rootView.findViewById(id);
      if (rvCourseDetail == null) {
        break missingId;
      }

      id = R.id.rv_highlights;
      RecyclerView rvHighlights = rootView.findViewById(id);
      if (rvHighlights == null) {
        break missingId;
      }

      id = R.id.rv_stories;
      RecyclerView rvStories = rootView.findViewById(id);
      if (rvStories == null) {
        break missingId;
      }

      id = R.id.rv_summary;
      RecyclerView rvSummary = rootView.findViewById(id);
      if (rvSummary == null) {
        break missingId;
      }

      id = R.id.rv_teachers;
      RecyclerView rvTeachers = rootView.findViewById(id);
      if (rvTeachers == null) {
        break missingId;
      }

      id = R.id.tv_about_program;
      TextView tvAboutProgram = rootView.findViewById(id);
      if (tvAboutProgram == null) {
        break missingId;
      }

      id = R.id.tv_course_detail;
      TextView tvCourseDetail = rootView.findViewById(id);
      if (tvCourseDetail == null) {
        break missingId;
      }

      id = R.id.tv_course_is_for;
      TextView tvCourseIsFor = rootView.findViewById(id);
      if (tvCourseIsFor == null) {
        break missingId;
      }

      id = R.id.tv_course_is_for_desc;
      TextView tvCourseIsForDesc = rootView.findViewById(id);
      if (tvCourseIsForDesc == null) {
        break missingId;
      }

      id = R.id.tv_original_price;
      TextView tvOriginalPrice = rootView.findViewById(id);
      if (tvOriginalPrice == null) {
        break missingId;
      }

      id = R.id.tv_selling_price;
      TextView tvSellingPrice = rootView.findViewById(id);
      if (tvSellingPrice == null) {
        break missingId;
      }

      id = R.id.tv_show_more_chapters;
      TextView tvShowMoreChapters = rootView.findViewById(id);
      if (tvShowMoreChapters == null) {
        break missingId;
      }

      id = R.id.tv_stories;
      TextView tvStories = rootView.findViewById(id);
      if (tvStories == null) {
        break missingId;
      }

      id = R.id.tv_teacher_title;
      TextView tvTeacherTitle = rootView.findViewById(id);
      if (tvTeacherTitle == null) {
        break missingId;
      }

      id = R.id.tv_what_you_learn;
      TextView tvWhatYouLearn = rootView.findViewById(id);
      if (tvWhatYouLearn == null) {
        break missingId;
      }

      // The cast requires the passed root to be a CoordinatorLayout. Any other root type throws
      // ClassCastException here, after every child was found.
      return new FragmentProgramLevelBinding((CoordinatorLayout) rootView, btnBuyProgram, btnLearn,
          buyProgramContainer, levelScrollView, llLearnContainer, binding_programLevelHeader,
          rvCourseDetail, rvHighlights, rvStories, rvSummary, rvTeachers, tvAboutProgram,
          tvCourseDetail, tvCourseIsFor, tvCourseIsForDesc, tvOriginalPrice, tvSellingPrice,
          tvShowMoreChapters, tvStories, tvTeacherTitle, tvWhatYouLearn);
    }
    // getResourceName turns the numeric id into its full package:type/entry name for a readable
    // message. This line is reached only through a break, so id always holds the lookup that
    // failed.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
