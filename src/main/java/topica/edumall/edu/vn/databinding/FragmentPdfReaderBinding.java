/*
 * Inflates or attaches the PDF reader layout and holds its ConstraintLayout root plus eight child
 * views: back and forward icons, their LinearLayout containers and labels, a page image and a
 * progress label. Inflation always ends in bind, which resolves the children one by one and builds
 * the holder only when all eight are found. Any absent child aborts with a NullPointerException
 * naming that child's id.
 */
package topica.edumall.edu.vn.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;

import topica.edumall.edu.vn.R;

public final class FragmentPdfReaderBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final ImageView ivBack;

  @NonNull
  public final ImageView ivForward;

  @NonNull
  public final LinearLayout lvBack;

  @NonNull
  public final LinearLayout lvForward;

  @NonNull
  public final ImageView pdfPageView;

  @NonNull
  public final TextView tvBack;

  @NonNull
  public final TextView tvForward;

  @NonNull
  public final TextView tvProgress;

  private FragmentPdfReaderBinding(@NonNull ConstraintLayout rootView, @NonNull ImageView ivBack,
      @NonNull ImageView ivForward, @NonNull LinearLayout lvBack, @NonNull LinearLayout lvForward,
      @NonNull ImageView pdfPageView, @NonNull TextView tvBack, @NonNull TextView tvForward,
      @NonNull TextView tvProgress) {
    this.rootView = rootView;
    this.ivBack = ivBack;
    this.ivForward = ivForward;
    this.lvBack = lvBack;
    this.lvForward = lvForward;
    this.pdfPageView = pdfPageView;
    this.tvBack = tvBack;
    this.tvForward = tvForward;
    this.tvProgress = tvProgress;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static FragmentPdfReaderBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FragmentPdfReaderBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // attachToRoot is false here so parent is used only for layout parameters. The view is added
    // by hand when attachToParent is true, which requires a non-null parent.
    View root = inflater.inflate(R.layout.fragment_pdf_reader, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static FragmentPdfReaderBinding bind(@NonNull View rootView) {
    int id;
    // Each step stores the id before looking it up, so the labelled break leaves id pointing at
    // the first view that returned null. Views later in the order are not searched after that.
    missingId: {
      id = R.id.iv_back;
      ImageView ivBack = rootView.findViewById(id);
      if (ivBack == null) {
        break missingId;
      }

      id = R.id.iv_forward;
      ImageView ivForward = rootView.findViewById(id);
      if (ivForward == null) {
        break missingId;
      }

      id = R.id.lv_back;
      LinearLayout lvBack = rootView.findViewById(id);
      if (lvBack == null) {
        break missingId;
      }

      id = R.id.lv_forward;
      LinearLayout lvForward = rootView.findViewById(id);
      if (lvForward == null) {
        break missingId;
      }

      id = R.id.pdfPageView;
      ImageView pdfPageView = rootView.findViewById(id);
      if (pdfPageView == null) {
        break missingId;
      }

      id = R.id.tv_back;
      TextView tvBack = rootView.findViewById(id);
      if (tvBack == null) {
        break missingId;
      }

      id = R.id.tv_forward;
      TextView tvForward = rootView.findViewById(id);
      if (tvForward == null) {
        break missingId;
      }

      id = R.id.tv_progress;
      TextView tvProgress = rootView.findViewById(id);
      if (tvProgress == null) {
        break missingId;
      }

      // The cast to ConstraintLayout assumes the passed view is the layout's root. A view of
      // another type throws ClassCastException here after all eight lookups have succeeded.
      return new FragmentPdfReaderBinding((ConstraintLayout) rootView, ivBack, ivForward, lvBack,
          lvForward, pdfPageView, tvBack, tvForward, tvProgress);
    }
    // The failure path is reached only through a break, and id then holds the absent view's id,
    // which is converted to a readable resource name for the message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
