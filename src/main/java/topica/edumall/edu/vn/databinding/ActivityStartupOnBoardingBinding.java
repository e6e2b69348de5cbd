/*
 * Wraps a LinearLayout screen from layout resource activity_startup_on_boarding in typed view
 * references. inflate builds the tree and passes it to bind, which finds the single FrameLayout
 * child and returns the holder.
 */
package topica.edumall.edu.vn.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.LinearLayout;

import androidx.viewbinding.ViewBinding;

import topica.edumall.edu.vn.R;

public final class ActivityStartupOnBoardingBinding implements ViewBinding {
  private final LinearLayout rootView;

  public final FrameLayout container;

  public final LinearLayout startupParent;

  private ActivityStartupOnBoardingBinding(LinearLayout rootView, FrameLayout container,
      LinearLayout startupParent) {
    this.rootView = rootView;
    this.container = container;
    this.startupParent = startupParent;
  }

  @Override
  public LinearLayout getRoot() {
    return rootView;
  }

  public static ActivityStartupOnBoardingBinding inflate(LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  public static ActivityStartupOnBoardingBinding inflate(LayoutInflater inflater, ViewGroup parent,
      boolean attachToParent) {
    // attachToParent is not passed through here, so a given parent only supplies layout params;
    // attaching is done below. A null parent with attachToParent true fails at addView.
    View root = inflater.inflate(R.layout.activity_startup_on_boarding, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  public static ActivityStartupOnBoardingBinding bind(View rootView) {
    // Stops at the first missing view and reports its id.
    int id;
    missingId: {
      id = R.id.container;
      FrameLayout container = rootView.findViewById(id);
      if (container == null) {
        break missingId;
      }

      // No lookup is needed because startupParent is the root itself, the same object getRoot
      // returns. A root that is not a LinearLayout throws ClassCastException here.
      LinearLayout startupParent = (LinearLayout) rootView;

      return new ActivityStartupOnBoardingBinding((LinearLayout) rootView, container,
          startupParent);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
