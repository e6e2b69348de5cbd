/*
 * Binds item_topics, a layout whose root is itself a single TextView. No child lookup is done, so
 * getRoot and tvTopic return the same object. inflate builds the view and passes it to bind, which
 * only checks for null and casts.
 */
package topica.edumall.edu.vn.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;

import topica.edumall.edu.vn.R;

public final class ItemTopicsBinding implements ViewBinding {
  @NonNull
  private final TextView rootView;

  @NonNull
  public final TextView tvTopic;

  private ItemTopicsBinding(@NonNull TextView rootView, @NonNull TextView tvTopic) {
    this.rootView = rootView;
    this.tvTopic = tvTopic;
  }

  @Override
  @NonNull
  public TextView getRoot() {
    return rootView;
  }

  @NonNull
  public static ItemTopicsBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ItemTopicsBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // parent supplies layout params only. When attachToParent is true it must be non-null for the
    // addView below.
    View root = inflater.inflate(R.layout.item_topics, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ItemTopicsBinding bind(@NonNull View rootView) {
    // No findViewById call happens here, so without this check a null rootView would cast to null
    // and be stored in both fields.
    if (rootView == null) {
      throw new NullPointerException("rootView");
    }

    // Throws ClassCastException if the root is not a TextView. The same view is passed twice to
    // the constructor.
    TextView tvTopic = (TextView) rootView;

    return new ItemTopicsBinding((TextView) rootView, tvTopic);
  }
}
