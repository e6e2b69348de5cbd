/*
 * Inflates or wraps a layout whose root is the keyword text itself, so bind needs no lookup: it
 * checks the root for null and casts it.
 */
package topica.edumall.edu.vn.ui.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;

import topica.edumall.edu.vn.ui.R;

/**
 * Typed holder for item_keyword: one search keyword.
 */
public final class ItemKeywordBinding implements ViewBinding {
  @NonNull
  private final TextView rootView;

  @NonNull
  public final TextView keyword;

  private ItemKeywordBinding(@NonNull TextView rootView, @NonNull TextView keyword) {
    this.rootView = rootView;
    this.keyword = keyword;
  }

  @Override
  @NonNull
  public TextView getRoot() {
    return rootView;
  }

  @NonNull
  public static ItemKeywordBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ItemKeywordBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Attach stays false so bind gets the keyword view, not the parent; the parent only supplies
    // layout params.
    View root = inflater.inflate(R.layout.item_keyword, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ItemKeywordBinding bind(@NonNull View rootView) {
    // Checked at run time, since the annotation alone stops no null.
    if (rootView == null) {
      throw new NullPointerException("rootView");
    }

    // keyword and getRoot return the same TextView; a root of any other type fails this cast with
    // ClassCastException.
    TextView keyword = (TextView) rootView;

    return new ItemKeywordBinding((TextView) rootView, keyword);
  }
}
