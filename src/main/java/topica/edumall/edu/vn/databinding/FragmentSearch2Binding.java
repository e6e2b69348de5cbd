/*
 * Gives typed access to the views of the fragment_search2 layout by looking each one up by id in a
 * fixed order. bind is the only path to the private constructor, so an instance exists only after
 * every lookup has found its view. The inflate overloads inflate the layout, optionally add it to
 * a parent, and then defer to bind. If any id is absent, bind skips construction and throws a
 * NullPointerException naming the first missing resource, so callers get either a complete binding
 * or an exception.
 */
package topica.edumall.edu.vn.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.EditText;
import android.widget.FrameLayout;
import android.widget.ImageButton;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.ProgressBar;
import android.widget.RadioButton;
import android.widget.RadioGroup;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.Toolbar;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.constraintlayout.widget.Group;
import androidx.core.widget.NestedScrollView;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;

import topica.edumall.edu.vn.R;

public final class FragmentSearch2Binding implements ViewBinding {
  /**
   * The inflated layout root; getRoot returns it, and bind requires it to be a ConstraintLayout.
   */
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final EditText etSearch;

  @NonNull
  public final FrameLayout flBack;

  @NonNull
  public final FrameLayout flTopView;

  @NonNull
  public final FrameLayout flbg;

  @NonNull
  public final Group gpFilter;

  @NonNull
  public final Group gpNoData;

  @NonNull
  public final ImageButton ibBack;

  @NonNull
  public final ImageButton ibClose;

  @NonNull
  public final ImageView imageView5;

  @NonNull
  public final ImageView imageView6;

  @NonNull
  public final ImageView imageView7;

  @NonNull
  public final ImageView ivFilter;

  @NonNull
  public final LinearLayout llSearchContainer;

  @NonNull
  public final LinearLayout llSearchView;

  @NonNull
  public final LinearLayout llSlider;

  @NonNull
  public final NestedScrollView nscSearch;

  @NonNull
  public final ProgressBar pbLoading;

  /**
   * The four sorting radio buttons are looked up individually, alongside their RadioGroup, so each
   * can be reached directly without searching the group's children.
   */
  @NonNull
  public final RadioButton rbLowestPrice;

  @NonNull
  public final RadioButton rbMostPopular;

  @NonNull
  public final RadioButton rbMostRelevant;

  @NonNull
  public final RadioButton rbNewest;

  @NonNull
  public final RadioGroup rgSorting;

  @NonNull
  public final RecyclerView rvfilter;

  @NonNull
  public final TextView textView13;

  @NonNull
  public final TextView textView9;

  @NonNull
  public final Toolbar toolbar;

  @NonNull
  public final TextView tvCourseCount;

  @NonNull
  public final TextView tvFilter;

  @NonNull
  public final TextView tvNoDataMsg;

  @NonNull
  public final TextView tvSorting;

  /**
   * view4 and view5 are typed as plain View, so any view class carrying those ids passes the
   * lookup without a cast failure.
   */
  @NonNull
  public final View view4;

  @NonNull
  public final View view5;

  /**
   * Private: only bind calls this, after every lookup succeeded, which is what makes every field
   * non-null.
   */
  private FragmentSearch2Binding(@NonNull ConstraintLayout rootView, @NonNull EditText etSearch,
      @NonNull FrameLayout flBack, @NonNull FrameLayout flTopView, @NonNull FrameLayout flbg,
      @NonNull Group gpFilter, @NonNull Group gpNoData, @NonNull ImageButton ibBack,
      @NonNull ImageButton ibClose, @NonNull ImageView imageView5, @NonNull ImageView imageView6,
      @NonNull ImageView imageView7, @NonNull ImageView ivFilter,
      @NonNull LinearLayout llSearchContainer, @NonNull LinearLayout llSearchView,
      @NonNull LinearLayout llSlider, @NonNull NestedScrollView nscSearch,
      @NonNull ProgressBar pbLoading, @NonNull RadioButton rbLowestPrice,
      @NonNull RadioButton rbMostPopular, @NonNull RadioButton rbMostRelevant,
      @NonNull RadioButton rbNewest, @NonNull RadioGroup rgSorting, @NonNull RecyclerView rvfilter,
      @NonNull TextView textView13, @NonNull TextView textView9, @NonNull Toolbar toolbar,
      @NonNull TextView tvCourseCount, @NonNull TextView tvFilter, @NonNull TextView tvNoDataMsg,
      @NonNull TextView tvSorting, @NonNull View view4, @NonNull View view5) {
    this.rootView = rootView;
    this.etSearch = etSearch;
    this.flBack = flBack;
    this.flTopView = flTopView;
    this.flbg = flbg;
    this.gpFilter = gpFilter;
    this.gpNoData = gpNoData;
    this.ibBack = ibBack;
    this.ibClose = ibClose;
    this.imageView5 = imageView5;
    this.imageView6 = imageView6;
    this.imageView7 = imageView7;
    this.ivFilter = ivFilter;
    this.llSearchContainer = llSearchContainer;
    this.llSearchView = llSearchView;
    this.llSlider = llSlider;
    this.nscSearch = nscSearch;
    this.pbLoading = pbLoading;
    this.rbLowestPrice = rbLowestPrice;
    this.rbMostPopular = rbMostPopular;
    this.rbMostRelevant = rbMostRelevant;
    this.rbNewest = rbNewest;
    this.rgSorting = rgSorting;
    this.rvfilter = rvfilter;
    this.textView13 = textView13;
    this.textView9 = textView9;
    this.toolbar = toolbar;
    this.tvCourseCount = tvCourseCount;
    this.tvFilter = tvFilter;
    this.tvNoDataMsg = tvNoDataMsg;
    this.tvSorting = tvSorting;
    this.view4 = view4;
    this.view5 = view5;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    // Returns the same view object that was passed to bind and cast to ConstraintLayout.
    return rootView;
  }

  @NonNull
  public static FragmentSearch2Binding inflate(@NonNull LayoutInflater inflater) {
    // No parent, so the root is inflated detached and the caller must add it to a container.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FragmentSearch2Binding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflates with attachToRoot false even when a parent is given, so inflate returns the
    // layout's own root instead of the parent; that root is what bind needs. The parent still
    // supplies layout params.
    View root = inflater.inflate(R.layout.fragment_search2, parent, false);
    if (attachToParent) {
      // The view is added by hand only after inflation; with attachToParent true and a null
      // parent, this call throws a NullPointerException.
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static FragmentSearch2Binding bind(@NonNull View rootView) {
    // Holds the id most recently tried, so after a break it still names the view that was not
    // found.
    int id;
    // A labeled block: each failed lookup breaks out past the return to the error path below, and
    // a full success returns from inside the block, so the code after it runs only when a view is
    // missing.
    missingId: {
      // Lookups run in field-declaration order and the first missing view stops the rest, so if
      // several are absent only the earliest in this order is reported.
      id = R.id.etSearch;
      // findViewById is generic, so the assignment casts to the declared type; a view with this id
      // but another class throws ClassCastException here instead of returning null.
      EditText etSearch = rootView.findViewById(R.id.etSearch);
      if (etSearch == null) {
        break missingId;
      }

      id = R.id.flBack;
      FrameLayout flBack = rootView.findViewById(R.id.flBack);
      if (flBack == null) {
        break missingId;
      }

      id = R.id.flTopView;
      FrameLayout flTopView = rootView.findViewById(R.id.flTopView);
      if (flTopView == null) {
        break missingId;
      }

      id = R.id.flbg;
      FrameLayout flbg = rootView.findViewById(R.id.flbg);
      if (flbg == null) {
        break missingId;
      }

      // ConstraintLayout Group helpers carry ids like ordinary views and are found the same way; a
      // missing group fails the bind like any other view.
      id = R.id.gpFilter;
      Group gpFilter = rootView.findViewById(R.id.gpFilter);
      if (gpFilter == null) {
        break missingId;
      }

      id = R.id.gpNoData;
      Group gpNoData = rootView.findViewById(R.id.gpNoData);
      if (gpNoData == null) {
        break missingId;
      }

      id = R.id.ibBack;
      ImageButton ibBack = rootView.findViewById(R.id.ibBack);
      if (ibBack == null) {
        break missingId;
      }

      id = R.id.ibClose;
      ImageButton ibClose = rootView.findViewById(R.id.ibClose);
      if (ibClose == null) {
        break missingId;
      }

      id = R.id.imageView5;
      ImageView imageView5 = rootView.findViewById(R.id.imageView5);
      if (imageView5 == null) {
        break missingId;
      }

      id = R.id.imageView6;
      ImageView imageView6 = rootView.findViewById(R.id.imageView6);
      if (imageView6 == null) {
        break missingId;
      }

      id = R.id.imageView7;
      ImageView imageView7 = rootView.findViewById(R.id.imageView7);
      if (imageView7 == null) {
        break missingId;
      }

      id = R.id.ivFilter;
      ImageView ivFilter = rootView.findViewById(R.id.ivFilter);
      if (ivFilter == null) {
        break missingId;
      }

      id = R.id.llSearchContainer;
      LinearLayout llSearchContainer = rootView.findViewById(R.id.llSearchContainer);
      if (llSearchContainer == null) {
        break missingId;
      }

      id = R.id.llSearchView;
      LinearLayout llSearchView = rootView.findViewById(R.id.llSearchView);
      if (llSearchView == null) {
        break missingId;
      }

      id = R.id.llSlider;
      LinearLayout llSlider = rootView.findViewById(R.id.llSlider);
      if (llSlider == null) {
        break missingId;
      }

      id = R.id.nscSearch;
      NestedScrollView nscSearch = rootView.findViewById(R.id.nscSearch);
      if (nscSearch == null) {
        break missingId;
      }

      id = R.id.pbLoading;
      ProgressBar pbLoading = rootView.findViewById(R.id.pbLoading);
      if (pbLoading == null) {
        break missingId;
      }

      id = R.id.rbLowestPrice;
      RadioButton rbLowestPrice = rootView.findViewById(R.id.rbLowestPrice);
      if (rbLowestPrice == null) {
        break missingId;
      }

      id = R.id.rbMostPopular;
      RadioButton rbMostPopular = rootView.findViewById(R.id.rbMostPopular);
      if (rbMostPopular == null) {
        break missingId;
      }

      id = R.id.rbMostRelevant;
      RadioButton rbMostRelevant = rootView.findViewById(R.id.rbMostRelevant);
      if (rbMostRelevant == null) {
        break missingId;
      }

      id = R.id.rbNewest;
      RadioButton rbNewest = rootView.findViewById(R.id.rbNewest);
      if (rbNewest == null) {
        break missingId;
      }

      id = R.id.rgSorting;
      RadioGroup rgSorting = rootView.findViewById(R.id.rgSorting);
      if (rgSorting == null) {
        break missingId;
      }

      id = R.id.rvfilter;
      RecyclerView rvfilter = rootView.findViewById(R.id.rvfilter);
      if (rvfilter == null) {
        break missingId;
      }

      id = R.id.textView13;
      TextView textView13 = rootView.findViewById(R.id.textView13);
      if (textView13 == null) {
        break missingId;
      }

      id = R.id.textView9;
      TextView textView9 = rootView.findViewById(R.id.textView9);
      if (textView9 == null) {
        break missingId;
      }

      id = R.id.toolbar;
      Toolbar toolbar = rootView.findViewById(R.id.toolbar);
      if (toolbar == null) {
        break missingId;
      }

      id = R.id.tvCourseCount;
      TextView tvCourseCount = rootView.findViewById(R.id.tvCourseCount);
      if (tvCourseCount == null) {
        break missingId;
      }

      id = R.id.tvFilter;
      TextView tvFilter = rootView.findViewById(R.id.tvFilter);
      if (tvFilter == null) {
        break missingId;
      }

      id = R.id.tvNoDataMsg;
      TextView tvNoDataMsg = rootView.findViewById(R.id.tvNoDataMsg);
      if (tvNoDataMsg == null) {
        break missingId;
      }

      id = R.id.tvSorting;
      TextView tvSorting = rootView.findViewById(R.id.tvSorting);
      if (tvSorting == null) {
        break missingId;
      }

      // Looked up as plain View, so only presence is checked, not class.
      id = R.id.view4;
      View view4 = rootView.findViewById(R.id.view4);
      if (view4 == null) {
        break missingId;
      }

      id = R.id.view5;
      View view5 = rootView.findViewById(R.id.view5);
      if (view5 == null) {
        break missingId;
      }

      // The root itself is cast to ConstraintLayout; a layout whose root is another class throws
      // ClassCastException here even after every child was found.
      return new FragmentSearch2Binding((ConstraintLayout) rootView, etSearch, flBack, flTopView,
          flbg, gpFilter, gpNoData, ibBack, ibClose, imageView5, imageView6, imageView7, ivFilter,
          llSearchContainer, llSearchView, llSlider, nscSearch, pbLoading, rbLowestPrice,
          rbMostPopular, rbMostRelevant, rbNewest, rgSorting, rvfilter, textView13, textView9,
          toolbar, tvCourseCount, tvFilter, tvNoDataMsg, tvSorting, view4, view5);
    }
    // getResourceName turns the last tried id into its full package:type/entry name for the
    // message, so the failure names the missing view rather than a raw number.
    String missingId = rootView.getResources().getResourceName(id);
    // A missing view surfaces as a NullPointerException whose message carries the resource name,
    // thrown before any binding object exists.
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
