/*
 * Binds item_objective_course, a ConstraintLayout row with a start Button, a course avatar image
 * and a course title text. inflate builds and optionally attaches the tree, then calls bind. bind
 * checks the three child IDs in order and builds the binding only when every one is found.
 */
package topica.edumall.edu.vn.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;

import topica.edumall.edu.vn.R;

public final class ItemObjectiveCourseBinding implements ViewBinding {
    @NonNull
    public final Button btnStart;
    @NonNull
    public final ImageView ivCourseAvatar;
    @NonNull
    public final TextView tvCourseTitle;
    @NonNull
    private final ConstraintLayout rootView;

    private ItemObjectiveCourseBinding(@NonNull ConstraintLayout rootView, @NonNull Button btnStart, @NonNull ImageView ivCourseAvatar, @NonNull TextView tvCourseTitle) {
        this.rootView = rootView;
        this.btnStart = btnStart;
        this.ivCourseAvatar = ivCourseAvatar;
        this.tvCourseTitle = tvCourseTitle;
    }

    @NonNull
    public ConstraintLayout getRoot() {
        return this.rootView;
    }

    @NonNull
    public static ItemObjectiveCourseBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, (ViewGroup) null, false);
    }

    @NonNull
    public static ItemObjectiveCourseBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup parent, boolean attachToParent) {
        // The parent gives layout params without attaching. Attaching is a separate step
        // afterwards, which then needs a non-null parent.
        View root = inflater.inflate(R.layout.item_objective_course, parent, false);
        if (attachToParent) {
            parent.addView(root);
        }

        return bind(root);
    }

    @NonNull
    public static ItemObjectiveCourseBinding bind(@NonNull View rootView) {
        // id is set before each lookup, so if btnStart and ivCourseAvatar exist but tvCourseTitle
        // does not, the exception reports tvCourseTitle.
        int id = R.id.btnStart;
        Button btnStart = rootView.findViewById(R.id.btnStart);
        if (btnStart != null) {
            id = R.id.ivCourseAvatar;
            ImageView ivCourseAvatar = rootView.findViewById(R.id.ivCourseAvatar);
            if (ivCourseAvatar != null) {
                id = R.id.tvCourseTitle;
                TextView tvCourseTitle = rootView.findViewById(R.id.tvCourseTitle);
                if (tvCourseTitle != null) {
                    // The cast assumes the layout root is a ConstraintLayout.
                    return new ItemObjectiveCourseBinding((ConstraintLayout) rootView, btnStart, ivCourseAvatar, tvCourseTitle);
                }
            }
        }

        // getResourceName turns the integer id into the view's resource name for the message.
        String missingId = rootView.getResources().getResourceName(id);
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }
}
