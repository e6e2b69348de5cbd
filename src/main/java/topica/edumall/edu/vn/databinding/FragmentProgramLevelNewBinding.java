/*
 * Binds the fragment_program_level_new layout: a CoordinatorLayout root holding an app bar with a
 * collapsing toolbar, a nested scroll view, lists, images and text, each exposed as a typed final
 * field. inflate creates the tree, may attach it to a parent, and passes it to bind. bind looks up
 * all 27 children by id, fails on the first one missing, and passes them to the private
 * constructor. Two sections reuse the same ItemBatchOptionBinding type, one binding per include,
 * and the constructor's argument order mirrors the lookups in bind.
 */
package topica.edumall.edu.vn.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.Toolbar;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.constraintlayout.widget.Group;
import androidx.coordinatorlayout.widget.CoordinatorLayout;
import androidx.core.widget.NestedScrollView;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;

import com.google.android.material.appbar.AppBarLayout;
import com.google.android.material.appbar.CollapsingToolbarLayout;

import topica.edumall.edu.vn.R;

/**
 * Instances are immutable snapshots of the tree at bind time. Replacing a child view afterwards
 * leaves its field pointing at the old instance.
 */
public final class FragmentProgramLevelNewBinding implements ViewBinding {
  /**
   * Private and exposed through getRoot as ViewBinding requires. It is a CoordinatorLayout because
   * bind casts the root to that class.
   */
  @NonNull
  private final CoordinatorLayout rootView;

  @NonNull
  public final AppBarLayout appBar;

  @NonNull
  public final Button btnBuyBatch;

  /**
   * Typed as TextView rather than Button, because bind looks it up as a TextView. Only TextView
   * members are available through this field without a cast.
   */
  @NonNull
  public final TextView btnBuyNow;

  @NonNull
  public final Button btnJoinTrial;

  @NonNull
  public final ConstraintLayout buyBatchContainer;

  @NonNull
  public final CollapsingToolbarLayout collapsingProgramToolbar;

  /**
   * A ConstraintLayout Group draws nothing itself; it applies visibility and elevation to the
   * views it references, so those views can be shown or hidden together through this one field.
   */
  @NonNull
  public final Group groupPreviewVideo;

  /**
   * includeOptionA and includeOptionB are separate ItemBatchOptionBinding instances over two
   * includes of the same layout. Their child fields carry the same names, so pick the parent
   * binding carefully when changing one option.
   */
  @NonNull
  public final ItemBatchOptionBinding includeOptionA;

  @NonNull
  public final ItemBatchOptionBinding includeOptionB;

  @NonNull
  public final ImageView ivIntroImage;

  @NonNull
  public final ImageView ivIntroPlay;

  @NonNull
  public final ImageView ivPreviewVideo;

  @NonNull
  public final NestedScrollView levelScrollView;

  @NonNull
  public final LinearLayout llBottomCta;

  @NonNull
  public final RecyclerView rvStories;

  @NonNull
  public final RecyclerView rvSummary;

  @NonNull
  public final Toolbar toolbar;

  @NonNull
  public final TextView tvDiscountPercent1;

  @NonNull
  public final TextView tvDiscountTimer1;

  @NonNull
  public final TextView tvKnowledgeLevel;

  @NonNull
  public final TextView tvLevelTag;

  @NonNull
  public final TextView tvOriginalPrice1;

  @NonNull
  public final TextView tvPreviewCourse;

  @NonNull
  public final TextView tvSellingPrice1;

  @NonNull
  public final TextView tvStories;

  @NonNull
  public final TextView tvWhatYouLearn;

  /**
   * Held as a plain View, so only View members such as visibility or background are available
   * without a cast.
   */
  @NonNull
  public final View viewStrikeThrough;

  /**
   * Called only from bind, after all 27 lookups succeeded. The parameter order matches the return
   * statement in bind and must be kept in step with it when fields are added or removed.
   */
  private FragmentProgramLevelNewBinding(@NonNull CoordinatorLayout rootView,
      @NonNull AppBarLayout appBar, @NonNull Button btnBuyBatch,
      @NonNull TextView btnBuyNow, @NonNull Button btnJoinTrial,
      @NonNull ConstraintLayout buyBatchContainer,
      @NonNull CollapsingToolbarLayout collapsingProgramToolbar,
      @NonNull Group groupPreviewVideo, @NonNull ItemBatchOptionBinding includeOptionA,
      @NonNull ItemBatchOptionBinding includeOptionB, @NonNull ImageView ivIntroImage,
      @NonNull ImageView ivIntroPlay, @NonNull ImageView ivPreviewVideo,
      @NonNull NestedScrollView levelScrollView, @NonNull LinearLayout llBottomCta,
      @NonNull RecyclerView rvStories, @NonNull RecyclerView rvSummary, @NonNull Toolbar toolbar,
      @NonNull TextView tvDiscountPercent1, @NonNull TextView tvDiscountTimer1,
      @NonNull TextView tvKnowledgeLevel, @NonNull TextView tvLevelTag,
      @NonNull TextView tvOriginalPrice1, @NonNull TextView tvPreviewCourse,
      @NonNull TextView tvSellingPrice1, @NonNull TextView tvStories,
      @NonNull TextView tvWhatYouLearn, @NonNull View viewStrikeThrough) {
    this.rootView = rootView;
    this.appBar = appBar;
    this.btnBuyBatch = btnBuyBatch;
    this.btnBuyNow = btnBuyNow;
    this.btnJoinTrial = btnJoinTrial;
    this.buyBatchContainer = buyBatchContainer;
    this.collapsingProgramToolbar = collapsingProgramToolbar;
    this.groupPreviewVideo = groupPreviewVideo;
    this.includeOptionA = includeOptionA;
    this.includeOptionB = includeOptionB;
    this.ivIntroImage = ivIntroImage;
    this.ivIntroPlay = ivIntroPlay;
    this.ivPreviewVideo = ivPreviewVideo;
    this.levelScrollView = levelScrollView;
    this.llBottomCta = llBottomCta;
    this.rvStories = rvStories;
    this.rvSummary = rvSummary;
    this.toolbar = toolbar;
    this.tvDiscountPercent1 = tvDiscountPercent1;
    this.tvDiscountTimer1 = tvDiscountTimer1;
    this.tvKnowledgeLevel = tvKnowledgeLevel;
    this.tvLevelTag = tvLevelTag;
    this.tvOriginalPrice1 = tvOriginalPrice1;
    this.tvPreviewCourse = tvPreviewCourse;
    this.tvSellingPrice1 = tvSellingPrice1;
    this.tvStories = tvStories;
    this.tvWhatYouLearn = tvWhatYouLearn;
    this.viewStrikeThrough = viewStrikeThrough;
  }

  @Override
  @NonNull
  public CoordinatorLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static FragmentProgramLevelNewBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FragmentProgramLevelNewBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The parent is given so the inflater can create matching layout params, but attachToRoot is
    // false so the call returns this layout's root. Attaching is done below only on request.
    View root = inflater.inflate(R.layout.fragment_program_level_new, parent, false);
    // With attachToParent true, parent must not be null, because addView is called on it directly.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  /**
   * Lookups run in the order below, with id updated before each one, so a null result breaks out
   * with that id still set. For example, if app_bar and btnBuyBatch resolve but btn_buy_now does
   * not, id equals R.id.btn_buy_now when the message is built. Reordering changes only which id is
   * reported when several are missing.
   */
  @NonNull
  public static FragmentProgramLevelNewBinding bind(@NonNull View rootView) {
    // Every view is required; the first missing id is reported after the block.
    int id;
    missingId: {
      id = R.id.app_bar;
      AppBarLayout appBar = rootView.findViewById(id);
      if (appBar == null) {
        break missingId;
      }

      id = R.id.btnBuyBatch;
      Button btnBuyBatch = rootView.findViewById(id);
      if (btnBuyBatch == null) {
        break missingId;
      }

      id = R.id.btn_buy_now;
      TextView btnBuyNow = rootView.findViewById(id);
      if (btnBuyNow == null) {
        break missingId;
      }

      id = R.id.btn_join_trial;
      Button btnJoinTrial = rootView.findViewById(id);
      if (btnJoinTrial == null) {
        break missingId;
      }

      id = R.id.buy_batch_container;
      ConstraintLayout buyBatchContainer = rootView.findViewById(id);
      if (buyBatchContainer == null) {
        break missingId;
      }

      id = R.id.collapsing_program_toolbar;
      CollapsingToolbarLayout collapsingProgramToolbar = rootView.findViewById(id);
      if (collapsingProgramToolbar == null) {
        break missingId;
      }

      id = R.id.group_preview_video;
      Group groupPreviewVideo = rootView.findViewById(id);
      if (groupPreviewVideo == null) {
        break missingId;
      }

      // The include id resolves to the root of an included layout, which
      // ItemBatchOptionBinding.bind wraps. Each include is bound on its own, so a missing
      // include_option_b is still reported when include_option_a resolved.
      id = R.id.include_option_a;
      View includeOptionA = rootView.findViewById(id);
      if (includeOptionA == null) {
        break missingId;
      }
      ItemBatchOptionBinding binding_includeOptionA = ItemBatchOptionBinding.bind(includeOptionA);

      id = R.id.include_option_b;
      View includeOptionB = rootView.findViewById(id);
      if (includeOptionB == null) {
        break missingId;
      }
      ItemBatchOptionBinding binding_includeOptionB = ItemBatchOptionBinding.bind(includeOptionB);

      id = R.id.iv_intro_image;
      ImageView ivIntroImage = rootView.findViewById(id);
      if (ivIntroImage == null) {
        break missingId;
      }

      id = R.id.iv_intro_play;
      ImageView ivIntroPlay = rootView.findViewById(id);
      if (ivIntroPlay == null) {
        break missingId;
      }

      id = R.id.iv_preview_video;
      ImageView ivPreviewVideo = rootView.findViewById(id);
      if (ivPreviewVideo == null) {
        break missingId;
      }

      id = R.id.level_scroll_view;
      NestedScrollView levelScrollView = rootView.findViewById(id);
      if (levelScrollView == null) {
        break missingId;
      }

      id = R.id.ll_bottom_cta;
      LinearLayout llBottomCta = rootView.findViewById(id);
      if (llBottomCta == null) {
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

      // findViewById searches only this root and its descendants, so a view with the same id
      // elsewhere in the window is not picked up.
      id = R.id.toolbar;
      Toolbar toolbar = rootView.findViewById(id);
      if (toolbar == null) {
        break missingId;
      }

      id = R.id.tv_discount_percent1;
      TextView tvDiscountPercent1 = rootView.findViewById(id);
      if (tvDiscountPercent1 == null) {
        break missingId;
      }

      id = R.id.tv_discount_timer1;
      TextView tvDiscountTimer1 = rootView.findViewById(id);
      if (tvDiscountTimer1 == null) {
        break missingId;
      }

      id = R.id.tv_knowledge_level;
      TextView tvKnowledgeLevel = rootView.findViewById(id);
      if (tvKnowledgeLevel == null) {
        break missingId;
      }

      id = R.id.tv_level_tag;
      TextView tvLevelTag = rootView.findViewById(id);
      if (tvLevelTag == null) {
        break missingId;
      }

      id = R.id.tv_original_price1;
      TextView tvOriginalPrice1 = rootView.findViewById(id);
      if (tvOriginalPrice1 == null) {
        break missingId;
      }

      id = R.id.tv_preview_course;
      TextView tvPreviewCourse = rootView.findViewById(id);
      if (tvPreviewCourse == null) {
        break missingId;
      }

      id = R.id.tv_selling_price1;
      TextView tvSellingPrice1 = rootView.findViewById(id);
      if (tvSellingPrice1 == null) {
        break missingId;
      }

      id = R.id.tv_stories;
      TextView tvStories = rootView.findViewById(id);
      if (tvStories == null) {
        break missingId;
      }

      id = R.id.tv_what_you_learn;
      TextView tvWhatYouLearn = rootView.findViewById(id);
      if (tvWhatYouLearn == null) {
        break missingId;
      }

      id = R.id.view_strike_through;
      View viewStrikeThrough = rootView.findViewById(id);
      if (viewStrikeThrough == null) {
        break missingId;
      }

      // The cast assumes the root passed to bind is a CoordinatorLayout. Another root type throws
      // ClassCastException here even when every child was found.
      return new FragmentProgramLevelNewBinding((CoordinatorLayout) rootView, appBar, btnBuyBatch,
          btnBuyNow, btnJoinTrial, buyBatchContainer, collapsingProgramToolbar, groupPreviewVideo,
          binding_includeOptionA, binding_includeOptionB, ivIntroImage, ivIntroPlay, ivPreviewVideo,
          levelScrollView, llBottomCta, rvStories, rvSummary, toolbar, tvDiscountPercent1,
          tvDiscountTimer1, tvKnowledgeLevel, tvLevelTag, tvOriginalPrice1, tvPreviewCourse,
          tvSellingPrice1, tvStories, tvWhatYouLearn, viewStrikeThrough);
    }
    // getResourceName expands the numeric id into its package:type/entry name for the message.
    // This line runs only after a break, so id is the lookup that failed.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
