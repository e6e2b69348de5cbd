/*
 * Binds the item_filter_date layout: inflate builds the tree and hands the root to bind. bind
 * finds two EditTexts, two ImageViews and a TextView by ID beneath the LinearLayout root and
 * stores them in final fields. bind either returns the holder complete or throws, naming the first
 * missing view.
 */
package topica.edumall.edu.vn.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;

import topica.edumall.edu.vn.R;

public final class ItemFilterDateBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final EditText etFromDate;

  @NonNull
  public final EditText etToDate;

  @NonNull
  public final ImageView ivFromClear;

  @NonNull
  public final ImageView ivToClear;

  @NonNull
  public final TextView tag;

  /**
   * Reached only from bind after every lookup has succeeded, so no field is ever null.
   */
  private ItemFilterDateBinding(@NonNull LinearLayout rootView, @NonNull EditText etFromDate,
      @NonNull EditText etToDate, @NonNull ImageView ivFromClear, @NonNull ImageView ivToClear,
      @NonNull TextView tag) {
    this.rootView = rootView;
    this.etFromDate = etFromDate;
    this.etToDate = etToDate;
    this.ivFromClear = ivFromClear;
    this.ivToClear = ivToClear;
    this.tag = tag;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ItemFilterDateBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ItemFilterDateBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The third argument is fixed at false; attaching happens through the addView call that
    // follows, which needs parent non-null when attachToParent is true.
    View root = inflater.inflate(R.layout.item_filter_date, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ItemFilterDateBinding bind(@NonNull View rootView) {
    int id;
    // Labeled block: each failed lookup breaks out with id still set to that view's ID, which
    // skips the constructor call.
    missingId: {
      // The order sets which ID is reported: if etToDate and ivFromClear are both absent, the
      // message names etToDate because it is checked first.
      id = R.id.etFromDate;
      EditText etFromDate = rootView.findViewById(id);
      if (etFromDate == null) {
        break missingId;
      }

      id = R.id.etToDate;
      EditText etToDate = rootView.findViewById(id);
      if (etToDate == null) {
        break missingId;
      }

      id = R.id.ivFromClear;
      ImageView ivFromClear = rootView.findViewById(id);
      if (ivFromClear == null) {
        break missingId;
      }

      id = R.id.ivToClear;
      ImageView ivToClear = rootView.findViewById(id);
      if (ivToClear == null) {
        break missingId;
      }

      id = R.id.tag;
      TextView tag = rootView.findViewById(id);
      if (tag == null) {
        break missingId;
      }

      return new ItemFilterDateBinding((LinearLayout) rootView, etFromDate, etToDate, ivFromClear,
          ivToClear, tag);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
