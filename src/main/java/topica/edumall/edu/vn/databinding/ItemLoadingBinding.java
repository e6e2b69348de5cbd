/*
 * Wraps the item_loading layout, whose root view is itself a ProgressBar, in a ViewBinding.
 * Callers can inflate or bind it and reach that view through getRoot(); there are no child views
 * to look up.
 */
package topica.edumall.edu.vn.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ProgressBar;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;

import topica.edumall.edu.vn.R;

public final class ItemLoadingBinding implements ViewBinding {
    @NonNull
    private final ProgressBar rootView;

    private ItemLoadingBinding(@NonNull ProgressBar rootView) {
        this.rootView = rootView;
    }

    @NonNull
    public ProgressBar getRoot() {
        return this.rootView;
    }

    @NonNull
    public static ItemLoadingBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, (ViewGroup) null, false);
    }

    @NonNull
    public static ItemLoadingBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup parent, boolean attachToParent) {
        // The parent is passed only so the inflated root gets layout params from it. Attaching is
        // done by hand below, so attachToParent true needs a non-null parent.
        View root = inflater.inflate(R.layout.item_loading, parent, false);
        if (attachToParent) {
            parent.addView(root);
        }

        return bind(root);
    }

    @NonNull
    public static ItemLoadingBinding bind(@NonNull View rootView) {
        if (rootView == null) {
            throw new NullPointerException("rootView");
        } else {
            // The cast assumes the layout root is a ProgressBar.
            return new ItemLoadingBinding((ProgressBar) rootView);
        }
    }
}
