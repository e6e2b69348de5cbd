/*
 * Binds the item_live_course_details layout, a ConstraintLayout root holding a dot icon and a
 * content text. The inflate overloads inflate without attaching, attach by hand if asked, and then
 * call bind. bind looks up each required child by id in order and fails on the first one that is
 * missing.
 */
package topica.edumall.edu.vn.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;

import topica.edumall.edu.vn.R;

public final class ItemLiveCourseDetailsBinding implements ViewBinding {
    
    @NonNull
    private final ConstraintLayout rootView;
    
    @NonNull
    public final ImageView ivDotIcon;
    
    @NonNull
    public final TextView tvContent;

    private ItemLiveCourseDetailsBinding(@NonNull ConstraintLayout rootView,
        @NonNull ImageView ivDotIcon, @NonNull TextView tvContent) {
        this.rootView = rootView;
        this.ivDotIcon = ivDotIcon;
        this.tvContent = tvContent;
    }

    @Override
    @NonNull
    public ConstraintLayout getRoot() {
        return rootView;
    }

    @NonNull
    public static ItemLiveCourseDetailsBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, null, false);
    }

    @NonNull
    public static ItemLiveCourseDetailsBinding inflate(
        @NonNull LayoutInflater inflater,
        @Nullable ViewGroup parent,
        boolean attachToParent) {
        // Attach is left false so the parent only supplies layout params; when attachToParent is
        // true, parent must not be null.
        View root = inflater.inflate(R.layout.item_live_course_details, parent, false);
        if (attachToParent) {
            parent.addView(root);
        }
        return bind(root);
    }

    @NonNull
    public static ItemLiveCourseDetailsBinding bind(@NonNull View rootView) {
        int id;
        // id always holds the view being looked up, so a break from this labelled block reports
        // exactly which view was missing.
        missingId: {
            id = R.id.iv_dot_icon;
            ImageView ivDotIcon = rootView.findViewById(R.id.iv_dot_icon);
            if (ivDotIcon == null) {
                break missingId;
            }

            id = R.id.tv_content;
            TextView tvContent = rootView.findViewById(R.id.tv_content);
            if (tvContent == null) {
                break missingId;
            }

            // The cast assumes the root is a ConstraintLayout, as the layout declares.
            return new ItemLiveCourseDetailsBinding((ConstraintLayout) rootView, ivDotIcon,
                tvContent);
        }
        // The message shows the resource name of the missing id rather than its number.
        String missingId = rootView.getResources().getResourceName(id);
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }
}
