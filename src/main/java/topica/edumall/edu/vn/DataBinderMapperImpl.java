/*
 * Turns an Android layout resource id plus an inflated root view into the matching typed binding
 * object, and answers the reverse lookups that the androidx data-binding runtime asks for. A
 * resource id is first narrowed to a small local id (1 to 26) through INTERNAL_LAYOUT_ID_LOOKUP.
 * That local id picks a switch case, which checks the root view's tag string before building the
 * binding class. getLayoutId goes the other way, from the same tag string back to the resource id,
 * and convertBrIdToString turns a numeric variable id into its name. The tag literals in the
 * switch and the keys in InnerLayoutIdLookup must stay identical, or a view that resolves by tag
 * will then be rejected in getDataBinder. Every table is filled once in a static initializer and
 * only read afterwards.
 */
package topica.edumall.edu.vn;

import android.util.SparseArray;
import android.util.SparseIntArray;
import android.view.View;

import androidx.databinding.DataBinderMapper;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;

import topica.edumall.edu.vn.databinding.ActivityCourseDetailBindingImpl;
import topica.edumall.edu.vn.databinding.ActivityProfileBindingImpl;
import topica.edumall.edu.vn.databinding.CommentApprovalLayoutBindingImpl;
import topica.edumall.edu.vn.databinding.CustomToolbarBindingImpl;
import topica.edumall.edu.vn.databinding.FragmentCourseDetailAboutBindingImpl;
import topica.edumall.edu.vn.databinding.FragmentCourseDetailDiscussionBindingImpl;
import topica.edumall.edu.vn.databinding.FragmentCourseDetailLessonBindingImpl;
import topica.edumall.edu.vn.databinding.FragmentInterestGridBindingImpl;
import topica.edumall.edu.vn.databinding.FragmentInterestHomeBindingImpl;
import topica.edumall.edu.vn.databinding.FragmentMultiChoiceQuestionBindingImpl;
import topica.edumall.edu.vn.databinding.FragmentProgramDetailBindingImpl;
import topica.edumall.edu.vn.databinding.FragmentProgramObjectiveBindingImpl;
import topica.edumall.edu.vn.databinding.FragmentPurchasePopupBindingImpl;
import topica.edumall.edu.vn.databinding.FragmentSingleChoiceQuestionBindingImpl;
import topica.edumall.edu.vn.databinding.FragmentSubjectiveQuestionBindingImpl;
import topica.edumall.edu.vn.databinding.FragmentTrueFalseQuestionBindingImpl;
import topica.edumall.edu.vn.databinding.IncludeProgramDetailHeaderBindingImpl;
import topica.edumall.edu.vn.databinding.ItemChapterBindingImpl;
import topica.edumall.edu.vn.databinding.ItemCourseDetailTagBindingImpl;
import topica.edumall.edu.vn.databinding.ItemInterestDetailsTagBindingImpl;
import topica.edumall.edu.vn.databinding.ItemInterestGridBindingImpl;
import topica.edumall.edu.vn.databinding.ItemInterestsBindingImpl;
import topica.edumall.edu.vn.databinding.ItemLessonBindingImpl;
import topica.edumall.edu.vn.databinding.ItemQuizAnswerBindingImpl;
import topica.edumall.edu.vn.databinding.ProfileBasicInfoFragmentBindingImpl;
import topica.edumall.edu.vn.databinding.ProfileMainFragmentBindingImpl;

/**
 * Extends the androidx DataBinderMapper so it can be consulted by the data-binding library, and
 * collectDependencies names one further mapper to consult alongside it.
 */
public class DataBinderMapperImpl extends DataBinderMapper {
  /**
   * Local ids run from 1 to 26 with no gaps and no zero, because SparseIntArray.get returns 0 for
   * an unknown key and getDataBinder reads 0 as a layout it does not handle. A new layout needs a
   * new constant here, a put in the static block below, a switch case and an InnerLayoutIdLookup
   * key.
   */
  private static final int LAYOUT_ACTIVITYCOURSEDETAIL = 1;

  private static final int LAYOUT_ACTIVITYPROFILE = 2;

  private static final int LAYOUT_COMMENTAPPROVALLAYOUT = 3;

  private static final int LAYOUT_CUSTOMTOOLBAR = 4;

  private static final int LAYOUT_FRAGMENTCOURSEDETAILABOUT = 5;

  private static final int LAYOUT_FRAGMENTCOURSEDETAILDISCUSSION = 6;

  private static final int LAYOUT_FRAGMENTCOURSEDETAILLESSON = 7;

  private static final int LAYOUT_FRAGMENTINTERESTGRID = 8;

  private static final int LAYOUT_FRAGMENTINTERESTHOME = 9;

  private static final int LAYOUT_FRAGMENTMULTICHOICEQUESTION = 10;

  private static final int LAYOUT_FRAGMENTPROGRAMDETAIL = 11;

  private static final int LAYOUT_FRAGMENTPROGRAMOBJECTIVE = 12;

  private static final int LAYOUT_FRAGMENTPURCHASEPOPUP = 13;

  private static final int LAYOUT_FRAGMENTSINGLECHOICEQUESTION = 14;

  private static final int LAYOUT_FRAGMENTSUBJECTIVEQUESTION = 15;

  private static final int LAYOUT_FRAGMENTTRUEFALSEQUESTION = 16;

  private static final int LAYOUT_INCLUDEPROGRAMDETAILHEADER = 17;

  private static final int LAYOUT_ITEMCHAPTER = 18;

  private static final int LAYOUT_ITEMCOURSEDETAILTAG = 19;

  private static final int LAYOUT_ITEMINTERESTDETAILSTAG = 20;

  private static final int LAYOUT_ITEMINTERESTGRID = 21;

  private static final int LAYOUT_ITEMINTERESTS = 22;

  private static final int LAYOUT_ITEMLESSON = 23;

  private static final int LAYOUT_ITEMQUIZANSWER = 24;

  private static final int LAYOUT_PROFILEBASICINFOFRAGMENT = 25;

  /**
   * This is the highest local id, and it equals the 26 given as capacity to both lookup tables.
   */
  private static final int LAYOUT_PROFILEMAINFRAGMENT = 26;

  /**
   * Keyed by R.layout resource id and valued by the local constants above; the capacity of 26
   * matches the number of puts in the static block, so filling it needs no growth.
   */
  private static final SparseIntArray INTERNAL_LAYOUT_ID_LOOKUP = new SparseIntArray(26);

  static {
    // Resource ids from R are large, scattered ints, so a sparse map keyed by them keeps the table
    // at exactly 26 entries.
    INTERNAL_LAYOUT_ID_LOOKUP.put(topica.edumall.edu.vn.R.layout.activity_course_detail, LAYOUT_ACTIVITYCOURSEDETAIL);
    INTERNAL_LAYOUT_ID_LOOKUP.put(topica.edumall.edu.vn.R.layout.activity_profile, LAYOUT_ACTIVITYPROFILE);
    INTERNAL_LAYOUT_ID_LOOKUP.put(topica.edumall.edu.vn.R.layout.comment_approval_layout, LAYOUT_COMMENTAPPROVALLAYOUT);
    INTERNAL_LAYOUT_ID_LOOKUP.put(topica.edumall.edu.vn.R.layout.custom_toolbar, LAYOUT_CUSTOMTOOLBAR);
    INTERNAL_LAYOUT_ID_LOOKUP.put(topica.edumall.edu.vn.R.layout.fragment_course_detail_about, LAYOUT_FRAGMENTCOURSEDETAILABOUT);
    INTERNAL_LAYOUT_ID_LOOKUP.put(topica.edumall.edu.vn.R.layout.fragment_course_detail_discussion, LAYOUT_FRAGMENTCOURSEDETAILDISCUSSION);
    INTERNAL_LAYOUT_ID_LOOKUP.put(topica.edumall.edu.vn.R.layout.fragment_course_detail_lesson, LAYOUT_FRAGMENTCOURSEDETAILLESSON);
    INTERNAL_LAYOUT_ID_LOOKUP.put(topica.edumall.edu.vn.R.layout.fragment_interest_grid, LAYOUT_FRAGMENTINTERESTGRID);
    INTERNAL_LAYOUT_ID_LOOKUP.put(topica.edumall.edu.vn.R.layout.fragment_interest_home, LAYOUT_FRAGMENTINTERESTHOME);
    INTERNAL_LAYOUT_ID_LOOKUP.put(topica.edumall.edu.vn.R.layout.fragment_multi_choice_question, LAYOUT_FRAGMENTMULTICHOICEQUESTION);
    INTERNAL_LAYOUT_ID_LOOKUP.put(topica.edumall.edu.vn.R.layout.fragment_program_detail, LAYOUT_FRAGMENTPROGRAMDETAIL);
    INTERNAL_LAYOUT_ID_LOOKUP.put(topica.edumall.edu.vn.R.layout.fragment_program_objective, LAYOUT_FRAGMENTPROGRAMOBJECTIVE);
    INTERNAL_LAYOUT_ID_LOOKUP.put(topica.edumall.edu.vn.R.layout.fragment_purchase_popup, LAYOUT_FRAGMENTPURCHASEPOPUP);
    INTERNAL_LAYOUT_ID_LOOKUP.put(topica.edumall.edu.vn.R.layout.fragment_single_choice_question, LAYOUT_FRAGMENTSINGLECHOICEQUESTION);
    INTERNAL_LAYOUT_ID_LOOKUP.put(topica.edumall.edu.vn.R.layout.fragment_subjective_question, LAYOUT_FRAGMENTSUBJECTIVEQUESTION);
    INTERNAL_LAYOUT_ID_LOOKUP.put(topica.edumall.edu.vn.R.layout.fragment_true_false_question, LAYOUT_FRAGMENTTRUEFALSEQUESTION);
    INTERNAL_LAYOUT_ID_LOOKUP.put(topica.edumall.edu.vn.R.layout.include_program_detail_header, LAYOUT_INCLUDEPROGRAMDETAILHEADER);
    INTERNAL_LAYOUT_ID_LOOKUP.put(topica.edumall.edu.vn.R.layout.item_chapter, LAYOUT_ITEMCHAPTER);
    INTERNAL_LAYOUT_ID_LOOKUP.put(topica.edumall.edu.vn.R.layout.item_course_detail_tag, LAYOUT_ITEMCOURSEDETAILTAG);
    INTERNAL_LAYOUT_ID_LOOKUP.put(topica.edumall.edu.vn.R.layout.item_interest_details_tag, LAYOUT_ITEMINTERESTDETAILSTAG);
    INTERNAL_LAYOUT_ID_LOOKUP.put(topica.edumall.edu.vn.R.layout.item_interest_grid, LAYOUT_ITEMINTERESTGRID);
    INTERNAL_LAYOUT_ID_LOOKUP.put(topica.edumall.edu.vn.R.layout.item_interests, LAYOUT_ITEMINTERESTS);
    INTERNAL_LAYOUT_ID_LOOKUP.put(topica.edumall.edu.vn.R.layout.item_lesson, LAYOUT_ITEMLESSON);
    INTERNAL_LAYOUT_ID_LOOKUP.put(topica.edumall.edu.vn.R.layout.item_quiz_answer, LAYOUT_ITEMQUIZANSWER);
    INTERNAL_LAYOUT_ID_LOOKUP.put(topica.edumall.edu.vn.R.layout.profile_basic_info_fragment, LAYOUT_PROFILEBASICINFOFRAGMENT);
    INTERNAL_LAYOUT_ID_LOOKUP.put(topica.edumall.edu.vn.R.layout.profile_main_fragment, LAYOUT_PROFILEMAINFRAGMENT);
  }

  /**
   * Builds the binding for a single root view. For example, R.layout.item_lesson maps to 23, the
   * view's tag must then be exactly "layout/item_lesson_0", and an ItemLessonBindingImpl wrapping
   * component and view is returned. An unmapped layout id gives null without reading the tag. A
   * mapped id with a null tag throws RuntimeException, and any other tag throws
   * IllegalArgumentException naming the layout and the tag received.
   */
  @Override
  public ViewDataBinding getDataBinder(DataBindingComponent component, View view, int layoutId) {
    // An unmapped layoutId comes back as 0, so the check below is what separates the layouts this
    // mapper owns from all others.
    int localizedLayoutId = INTERNAL_LAYOUT_ID_LOOKUP.get(layoutId);
    if(localizedLayoutId > 0) {
      // The tag is read only once the id is known to be mapped, so views of unmapped layouts are
      // never checked for a tag.
      final Object tag = view.getTag();
      if(tag == null) {
        // A mapped layout whose root has no tag is rejected outright instead of yielding null.
        throw new RuntimeException("view must have a tag");
      }
      // Case labels must be compile-time constants, which the LAYOUT_ fields are and resource ids
      // looked up at run time need not be.
      switch(localizedLayoutId) {
        case  LAYOUT_ACTIVITYCOURSEDETAIL: {
          // equals is called on the literal, so a tag that is not a String simply fails the match
          // and reaches the throw instead of causing a ClassCastException.
          if ("layout/activity_course_detail_0".equals(tag)) {
              return new ActivityCourseDetailBindingImpl(component, view);
          }
          // Each case ends in either a return or a throw, so no case falls through into the next.
          throw new IllegalArgumentException("The tag for activity_course_detail is invalid. Received: " + tag);
        }
        case  LAYOUT_ACTIVITYPROFILE: {
          if ("layout/activity_profile_0".equals(tag)) {
              return new ActivityProfileBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for activity_profile is invalid. Received: " + tag);
        }
        case  LAYOUT_COMMENTAPPROVALLAYOUT: {
          if ("layout/comment_approval_layout_0".equals(tag)) {
              return new CommentApprovalLayoutBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for comment_approval_layout is invalid. Received: " + tag);
        }
        case  LAYOUT_CUSTOMTOOLBAR: {
          if ("layout/custom_toolbar_0".equals(tag)) {
              return new CustomToolbarBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for custom_toolbar is invalid. Received: " + tag);
        }
        case  LAYOUT_FRAGMENTCOURSEDETAILABOUT: {
          if ("layout/fragment_course_detail_about_0".equals(tag)) {
              return new FragmentCourseDetailAboutBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for fragment_course_detail_about is invalid. Received: " + tag);
        }
        case  LAYOUT_FRAGMENTCOURSEDETAILDISCUSSION: {
          if ("layout/fragment_course_detail_discussion_0".equals(tag)) {
              return new FragmentCourseDetailDiscussionBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for fragment_course_detail_discussion is invalid. Received: " + tag);
        }
        case  LAYOUT_FRAGMENTCOURSEDETAILLESSON: {
          if ("layout/fragment_course_detail_lesson_0".equals(tag)) {
              return new FragmentCourseDetailLessonBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for fragment_course_detail_lesson is invalid. Received: " + tag);
        }
        case  LAYOUT_FRAGMENTINTERESTGRID: {
          if ("layout/fragment_interest_grid_0".equals(tag)) {
              return new FragmentInterestGridBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for fragment_interest_grid is invalid. Received: " + tag);
        }
        case  LAYOUT_FRAGMENTINTERESTHOME: {
          if ("layout/fragment_interest_home_0".equals(tag)) {
              return new FragmentInterestHomeBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for fragment_interest_home is invalid. Received: " + tag);
        }
        case  LAYOUT_FRAGMENTMULTICHOICEQUESTION: {
          if ("layout/fragment_multi_choice_question_0".equals(tag)) {
              return new FragmentMultiChoiceQuestionBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for fragment_multi_choice_question is invalid. Received: " + tag);
        }
        case  LAYOUT_FRAGMENTPROGRAMDETAIL: {
          if ("layout/fragment_program_detail_0".equals(tag)) {
              return new FragmentProgramDetailBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for fragment_program_detail is invalid. Received: " + tag);
        }
        case  LAYOUT_FRAGMENTPROGRAMOBJECTIVE: {
          if ("layout/fragment_program_objective_0".equals(tag)) {
              return new FragmentProgramObjectiveBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for fragment_program_objective is invalid. Received: " + tag);
        }
        case  LAYOUT_FRAGMENTPURCHASEPOPUP: {
          if ("layout/fragment_purchase_popup_0".equals(tag)) {
              return new FragmentPurchasePopupBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for fragment_purchase_popup is invalid. Received: " + tag);
        }
        case  LAYOUT_FRAGMENTSINGLECHOICEQUESTION: {
          if ("layout/fragment_single_choice_question_0".equals(tag)) {
              return new FragmentSingleChoiceQuestionBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for fragment_single_choice_question is invalid. Received: " + tag);
        }
        case  LAYOUT_FRAGMENTSUBJECTIVEQUESTION: {
          if ("layout/fragment_subjective_question_0".equals(tag)) {
              return new FragmentSubjectiveQuestionBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for fragment_subjective_question is invalid. Received: " + tag);
        }
        case  LAYOUT_FRAGMENTTRUEFALSEQUESTION: {
          if ("layout/fragment_true_false_question_0".equals(tag)) {
              return new FragmentTrueFalseQuestionBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for fragment_true_false_question is invalid. Received: " + tag);
        }
        case  LAYOUT_INCLUDEPROGRAMDETAILHEADER: {
          if ("layout/include_program_detail_header_0".equals(tag)) {
              return new IncludeProgramDetailHeaderBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for include_program_detail_header is invalid. Received: " + tag);
        }
        case  LAYOUT_ITEMCHAPTER: {
          if ("layout/item_chapter_0".equals(tag)) {
              return new ItemChapterBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for item_chapter is invalid. Received: " + tag);
        }
        case  LAYOUT_ITEMCOURSEDETAILTAG: {
          if ("layout/item_course_detail_tag_0".equals(tag)) {
              return new ItemCourseDetailTagBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for item_course_detail_tag is invalid. Received: " + tag);
        }
        case  LAYOUT_ITEMINTERESTDETAILSTAG: {
          if ("layout/item_interest_details_tag_0".equals(tag)) {
              return new ItemInterestDetailsTagBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for item_interest_details_tag is invalid. Received: " + tag);
        }
        case  LAYOUT_ITEMINTERESTGRID: {
          if ("layout/item_interest_grid_0".equals(tag)) {
              return new ItemInterestGridBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for item_interest_grid is invalid. Received: " + tag);
        }
        case  LAYOUT_ITEMINTERESTS: {
          if ("layout/item_interests_0".equals(tag)) {
              return new ItemInterestsBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for item_interests is invalid. Received: " + tag);
        }
        case  LAYOUT_ITEMLESSON: {
          if ("layout/item_lesson_0".equals(tag)) {
              return new ItemLessonBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for item_lesson is invalid. Received: " + tag);
        }
        case  LAYOUT_ITEMQUIZANSWER: {
          if ("layout/item_quiz_answer_0".equals(tag)) {
              return new ItemQuizAnswerBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for item_quiz_answer is invalid. Received: " + tag);
        }
        case  LAYOUT_PROFILEBASICINFOFRAGMENT: {
          if ("layout/profile_basic_info_fragment_0".equals(tag)) {
              return new ProfileBasicInfoFragmentBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for profile_basic_info_fragment is invalid. Received: " + tag);
        }
        case  LAYOUT_PROFILEMAINFRAGMENT: {
          if ("layout/profile_main_fragment_0".equals(tag)) {
              return new ProfileMainFragmentBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for profile_main_fragment is invalid. Received: " + tag);
        }
      }
    }
    // Reached only for a layoutId with no local id, since every mapped id has already returned or
    // thrown above.
    return null;
  }

  /**
   * Variant for a binding that spans several root views; only the first view's tag is examined.
   */
  @Override
  public ViewDataBinding getDataBinder(DataBindingComponent component, View[] view, int layoutId) {
    // A null or empty array returns null before any lookup, so indexing view[0] below cannot go
    // out of bounds.
    if(view == null || view.length == 0) {
      return null;
    }
    int localizedLayoutId = INTERNAL_LAYOUT_ID_LOOKUP.get(layoutId);
    if(localizedLayoutId > 0) {
      // Only the first root carries the tag that is checked; tags on the other views are not read.
      final Object tag = view[0].getTag();
      if(tag == null) {
        throw new RuntimeException("view must have a tag");
      }
      // No layout here has a case in this switch, so a mapped layout whose first view is tagged
      // falls through to return null.
      switch(localizedLayoutId) {
      }
    }
    return null;
  }

  /**
   * Reverse of the tag check in getDataBinder: "layout/item_lesson_0" returns
   * R.layout.item_lesson, while null or any unknown tag returns 0.
   */
  @Override
  public int getLayoutId(String tag) {
    if (tag == null) {
      return 0;
    }
    // Reading InnerLayoutIdLookup.sKeys here is what first runs that nested class's static
    // initializer, so the 26-entry map is built on the first call rather than when this class
    // loads.
    Integer tmpVal = InnerLayoutIdLookup.sKeys.get(tag);
    // The null test avoids unboxing a missing entry, which would throw NullPointerException.
    return tmpVal == null ? 0 : tmpVal;
  }

  /**
   * Returns the variable name for ids 0 to 11, so 10 gives "viewModel". SparseArray.get yields
   * null for any other id, and that null is passed back unchanged.
   */
  @Override
  public String convertBrIdToString(int localId) {
    String tmpVal = InnerBrLookup.sKeys.get(localId);
    return tmpVal;
  }

  /**
   * Builds a fresh one-element list on each call, holding a new instance of the base adapters
   * mapper from the androidx data-binding library; the capacity of 1 matches that single add.
   */
  @Override
  public List<DataBinderMapper> collectDependencies() {
    ArrayList<DataBinderMapper> result = new ArrayList<DataBinderMapper>(1);
    result.add(new androidx.databinding.library.baseAdapters.DataBinderMapperImpl());
    return result;
  }

  /**
   * Keeping this table in a nested class means it is built only when convertBrIdToString first
   * reads it.
   */
  private static class InnerBrLookup {
    static final SparseArray<String> sKeys = new SparseArray<String>(12);

    static {
      // Id 0 maps to "_all". Names are case-sensitive, so 10 "viewModel" and 11 "viewmodel" are
      // two distinct entries.
      sKeys.put(0, "_all");
      sKeys.put(1, "adapter");
      sKeys.put(2, "interactor");
      sKeys.put(3, "interest");
      sKeys.put(4, "interestItemClick");
      sKeys.put(5, "interestView");
      sKeys.put(6, "item");
      sKeys.put(7, "itemClick");
      sKeys.put(8, "option");
      sKeys.put(9, "presenter");
      sKeys.put(10, "viewModel");
      sKeys.put(11, "viewmodel");
    }
  }

  /**
   * Tag-string to resource-id table used by getLayoutId. Each key must equal, character for
   * character, the literal that the matching switch case in getDataBinder compares against.
   */
  private static class InnerLayoutIdLookup {
    static final HashMap<String, Integer> sKeys = new HashMap<String, Integer>(26);

    static {
      // Every key has the form layout/ plus the layout name plus _0. A key that drifts from its
      // switch literal would let getLayoutId resolve a tag that getDataBinder then rejects.
      sKeys.put("layout/activity_course_detail_0", topica.edumall.edu.vn.R.layout.activity_course_detail);
      sKeys.put("layout/activity_profile_0", topica.edumall.edu.vn.R.layout.activity_profile);
      sKeys.put("layout/comment_approval_layout_0", topica.edumall.edu.vn.R.layout.comment_approval_layout);
      sKeys.put("layout/custom_toolbar_0", topica.edumall.edu.vn.R.layout.custom_toolbar);
      sKeys.put("layout/fragment_course_detail_about_0", topica.edumall.edu.vn.R.layout.fragment_course_detail_about);
      sKeys.put("layout/fragment_course_detail_discussion_0", topica.edumall.edu.vn.R.layout.fragment_course_detail_discussion);
      sKeys.put("layout/fragment_course_detail_lesson_0", topica.edumall.edu.vn.R.layout.fragment_course_detail_lesson);
      sKeys.put("layout/fragment_interest_grid_0", topica.edumall.edu.vn.R.layout.fragment_interest_grid);
      sKeys.put("layout/fragment_interest_home_0", topica.edumall.edu.vn.R.layout.fragment_interest_home);
      sKeys.put("layout/fragment_multi_choice_question_0", topica.edumall.edu.vn.R.layout.fragment_multi_choice_question);
      sKeys.put("layout/fragment_program_detail_0", topica.edumall.edu.vn.R.layout.fragment_program_detail);
      sKeys.put("layout/fragment_program_objective_0", topica.edumall.edu.vn.R.layout.fragment_program_objective);
      sKeys.put("layout/fragment_purchase_popup_0", topica.edumall.edu.vn.R.layout.fragment_purchase_popup);
      sKeys.put("layout/fragment_single_choice_question_0", topica.edumall.edu.vn.R.layout.fragment_single_choice_question);
      sKeys.put("layout/fragment_subjective_question_0", topica.edumall.edu.vn.R.layout.fragment_subjective_question);
      sKeys.put("layout/fragment_true_false_question_0", topica.edumall.edu.vn.R.layout.fragment_true_false_question);
      sKeys.put("layout/include_program_detail_header_0", topica.edumall.edu.vn.R.layout.include_program_detail_header);
      sKeys.put("layout/item_chapter_0", topica.edumall.edu.vn.R.layout.item_chapter);
      sKeys.put("layout/item_course_detail_tag_0", topica.edumall.edu.vn.R.layout.item_course_detail_tag);
      sKeys.put("layout/item_interest_details_tag_0", topica.edumall.edu.vn.R.layout.item_interest_details_tag);
      sKeys.put("layout/item_interest_grid_0", topica.edumall.edu.vn.R.layout.item_interest_grid);
      sKeys.put("layout/item_interests_0", topica.edumall.edu.vn.R.layout.item_interests);
      sKeys.put("layout/item_lesson_0", topica.edumall.edu.vn.R.layout.item_lesson);
      sKeys.put("layout/item_quiz_answer_0", topica.edumall.edu.vn.R.layout.item_quiz_answer);
      sKeys.put("layout/profile_basic_info_fragment_0", topica.edumall.edu.vn.R.layout.profile_basic_info_fragment);
      sKeys.put("layout/profile_main_fragment_0", topica.edumall.edu.vn.R.layout.profile_main_fragment);
    }
  }
}
