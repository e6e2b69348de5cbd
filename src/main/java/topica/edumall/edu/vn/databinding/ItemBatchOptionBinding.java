/*
 * Binds one batch-option item layout to typed fields: a ConstraintLayout root, a Group, a
 * Guideline, a LinearLayout, a RecyclerView, seven TextViews and a plain View. The inflate
 * overloads inflate detached, optionally add the result to the parent, then delegate to bind. bind
 * checks twelve child ids one after another and builds the binding only when all are found.
 * Otherwise it throws a NullPointerException naming the first id that was absent. The container
 * field is not looked up at all; it is the root itself.
 */
package topica.edumall.edu.vn.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.constraintlayout.widget.Group;
import androidx.constraintlayout.widget.Guideline;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;

import topica.edumall.edu.vn.R;

public final class ItemBatchOptionBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  /**
   * Refers to the same object as rootView and getRoot(), because bind assigns the root view to
   * both.
   */
  @NonNull
  public final ConstraintLayout clBatchOptionContainer;

  /**
   * A ConstraintLayout Group helper. Changing its visibility changes the visibility of the views
   * it references, so the views it controls come from the layout, not from this class.
   */
  @NonNull
  public final Group groupPrice;

  @NonNull
  public final Guideline guideline5;

  @NonNull
  public final LinearLayout llDiscountTimer;

  /**
   * Only the RecyclerView is bound here; its adapter and layout manager are not set by this class
   * and must be supplied by the caller.
   */
  @NonNull
  public final RecyclerView rvBatchContent;

  @NonNull
  public final TextView tvBatchDesc;

  @NonNull
  public final TextView tvDiscountPercent;

  @NonNull
  public final TextView tvDiscountTimer;

  @NonNull
  public final TextView tvLevelName;

  @NonNull
  public final TextView tvLevelTitle;

  @NonNull
  public final TextView tvOriginalPrice;

  @NonNull
  public final TextView tvSellingPrice;

  @NonNull
  public final View viewStrikeThrough;

  private ItemBatchOptionBinding(@NonNull ConstraintLayout rootView,
      @NonNull ConstraintLayout clBatchOptionContainer, @NonNull Group groupPrice,
      @NonNull Guideline guideline5, @NonNull LinearLayout llDiscountTimer,
      @NonNull RecyclerView rvBatchContent, @NonNull TextView tvBatchDesc,
      @NonNull TextView tvDiscountPercent, @NonNull TextView tvDiscountTimer,
      @NonNull TextView tvLevelName, @NonNull TextView tvLevelTitle,
      @NonNull TextView tvOriginalPrice, @NonNull TextView tvSellingPrice,
      @NonNull View viewStrikeThrough) {
    this.rootView = rootView;
    this.clBatchOptionContainer = clBatchOptionContainer;
    this.groupPrice = groupPrice;
    this.guideline5 = guideline5;
    this.llDiscountTimer = llDiscountTimer;
    this.rvBatchContent = rvBatchContent;
    this.tvBatchDesc = tvBatchDesc;
    this.tvDiscountPercent = tvDiscountPercent;
    this.tvDiscountTimer = tvDiscountTimer;
    this.tvLevelName = tvLevelName;
    this.tvLevelTitle = tvLevelTitle;
    this.tvOriginalPrice = tvOriginalPrice;
    this.tvSellingPrice = tvSellingPrice;
    this.viewStrikeThrough = viewStrikeThrough;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ItemBatchOptionBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ItemBatchOptionBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.item_batch_option, parent, false);
    // When attachToParent is true, parent must be non-null, or addView throws.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ItemBatchOptionBinding bind(@NonNull View rootView) {
    // id keeps the last looked-up view id so a missing view can be reported.
    int id;
    missingId: {
      // The container is the root cast directly, with no findViewById call. It can therefore never
      // be reported missing, and a root that is not a ConstraintLayout throws ClassCastException
      // here, before any lookup runs.
      ConstraintLayout clBatchOptionContainer = (ConstraintLayout) rootView;

      // Lookups run in field order, so the exception always names the earliest missing view. For
      // example, if both tv_level_name and view_strike_through are absent, only tv_level_name is
      // reported.
      id = R.id.group_price;
      Group groupPrice = rootView.findViewById(id);
      if (groupPrice == null) {
        break missingId;
      }

      id = R.id.guideline5;
      Guideline guideline5 = rootView.findViewById(id);
      if (guideline5 == null) {
        break missingId;
      }

      id = R.id.ll_discount_timer;
      LinearLayout llDiscountTimer = rootView.findViewById(id);
      if (llDiscountTimer == null) {
        break missingId;
      }

      id = R.id.rv_batch_content;
      RecyclerView rvBatchContent = rootView.findViewById(id);
      if (rvBatchContent == null) {
        break missingId;
      }

      id = R.id.tv_batch_desc;
      TextView tvBatchDesc = rootView.findViewById(id);
      if (tvBatchDesc == null) {
        break missingId;
      }

      id = R.id.tv_discount_percent;
      TextView tvDiscountPercent = rootView.findViewById(id);
      if (tvDiscountPercent == null) {
        break missingId;
      }

      id = R.id.tv_discount_timer;
      TextView tvDiscountTimer = rootView.findViewById(id);
      if (tvDiscountTimer == null) {
        break missingId;
      }

      id = R.id.tv_level_name;
      TextView tvLevelName = rootView.findViewById(id);
      if (tvLevelName == null) {
        break missingId;
      }

      id = R.id.tv_level_title;
      TextView tvLevelTitle = rootView.findViewById(id);
      if (tvLevelTitle == null) {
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

      // The plain View type accepts any view class for this id, so this lookup can fail only when
      // the id is absent.
      id = R.id.view_strike_through;
      View viewStrikeThrough = rootView.findViewById(id);
      if (viewStrikeThrough == null) {
        break missingId;
      }

      // The root is passed twice: once as rootView for getRoot() and once as
      // clBatchOptionContainer.
      return new ItemBatchOptionBinding((ConstraintLayout) rootView, clBatchOptionContainer,
          groupPrice, guideline5, llDiscountTimer, rvBatchContent, tvBatchDesc, tvDiscountPercent,
          tvDiscountTimer, tvLevelName, tvLevelTitle, tvOriginalPrice, tvSellingPrice,
          viewStrikeThrough);
    }
    // getResourceName converts the saved numeric id into its package:type/name string for the
    // error message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
