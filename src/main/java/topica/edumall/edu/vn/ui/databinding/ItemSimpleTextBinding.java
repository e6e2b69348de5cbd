/*
 * Inflates or wraps a layout whose root is the text view itself, so bind does no lookup, only a
 * null check and a cast.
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
 * Typed holder for item_simple_text: one line of text.
 */
public final class ItemSimpleTextBinding implements ViewBinding {
  @NonNull
  private final TextView rootView;

  @NonNull
  public final TextView text;

  private ItemSimpleTextBinding(@NonNull TextView rootView, @NonNull TextView text) {
    this.rootView = rootView;
    this.text = text;
  }

  @Override
  @NonNull
  public TextView getRoot() {
    return rootView;
  }

  @NonNull
  public static ItemSimpleTextBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ItemSimpleTextBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Attach stays false so bind receives the text view and not the parent, whose role is only to
    // supply layout params.
    View root = inflater.inflate(R.layout.item_simple_text, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ItemSimpleTextBinding bind(@NonNull View rootView) {
    // Rejects null at run time, since the annotation alone does not, and names the parameter in
    // the message.
    if (rootView == null) {
      throw new NullPointerException("rootView");
    }

    // text and getRoot return the same view; a root that is not a TextView throws
    // ClassCastException here.
    TextView text = (TextView) rootView;

    return new ItemSimpleTextBinding((TextView) rootView, text);
  }
}
