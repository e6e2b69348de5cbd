/*
 * Binds item_objective_title, a layout whose root is a single TextView that also serves as
 * tvObjectiveTitle.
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

public final class ItemObjectiveTitleBinding implements ViewBinding {
    @NonNull
    private final TextView rootView;
    @NonNull
    public final TextView tvObjectiveTitle;

    private ItemObjectiveTitleBinding(@NonNull TextView rootView, @NonNull TextView tvObjectiveTitle) {
        this.rootView = rootView;
        this.tvObjectiveTitle = tvObjectiveTitle;
    }

    @NonNull
    public TextView getRoot() {
        return this.rootView;
    }

    @NonNull
    public static ItemObjectiveTitleBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, (ViewGroup) null, false);
    }

    @NonNull
    public static ItemObjectiveTitleBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup parent, boolean attachToParent) {
        // The parent is used only for layout params; with attachToParent true it must be non-null
        // for the addView call.
        View root = inflater.inflate(R.layout.item_objective_title, parent, false);
        if (attachToParent) {
            parent.addView(root);
        }

        return bind(root);
    }

    @NonNull
    public static ItemObjectiveTitleBinding bind(@NonNull View rootView) {
        // A null view is rejected with a NullPointerException naming rootView before the cast.
        if (rootView == null) {
            throw new NullPointerException("rootView");
        } else {
            TextView tvObjectiveTitle = (TextView) rootView;
            // The same TextView fills both fields, so getRoot() and tvObjectiveTitle always return
            // one object.
            return new ItemObjectiveTitleBinding(tvObjectiveTitle, tvObjectiveTitle);
        }
    }
}
