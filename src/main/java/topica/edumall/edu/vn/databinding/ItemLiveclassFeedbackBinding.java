/*
 * Binds the item_liveclass_feedback layout: a ConstraintLayout root with like and dislike images
 * and a materials text. The inflate overloads inflate without attaching, attach manually if asked,
 * then call bind. bind finds the three children by id in a fixed order and throws, naming the
 * first missing id, if any lookup returns null.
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

public final class ItemLiveclassFeedbackBinding implements ViewBinding {
    
    @NonNull
    private final ConstraintLayout rootView;
    
    @NonNull
    public final ImageView ivDislike;
    
    @NonNull
    public final ImageView ivLike;
    
    @NonNull
    public final TextView tvMaterials;

    private ItemLiveclassFeedbackBinding(@NonNull ConstraintLayout rootView,
        @NonNull ImageView ivDislike, @NonNull ImageView ivLike, @NonNull TextView tvMaterials) {
        this.rootView = rootView;
        this.ivDislike = ivDislike;
        this.ivLike = ivLike;
        this.tvMaterials = tvMaterials;
    }

    @Override
    @NonNull
    public ConstraintLayout getRoot() {
        return rootView;
    }

    @NonNull
    public static ItemLiveclassFeedbackBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, null, false);
    }

    @NonNull
    public static ItemLiveclassFeedbackBinding inflate(
        @NonNull LayoutInflater inflater,
        @Nullable ViewGroup parent,
        boolean attachToParent) {
        // Attach stays false so layout params come from the parent without adding the view;
        // attachToParent true needs a non-null parent.
        View root = inflater.inflate(R.layout.item_liveclass_feedback, parent, false);
        if (attachToParent) {
            parent.addView(root);
        }
        return bind(root);
    }

    @NonNull
    public static ItemLiveclassFeedbackBinding bind(@NonNull View rootView) {
        int id;
        // Each lookup stores its id before searching, so breaking out after a null result tells
        // the code below which id was missing; the checks run in the order dislike, like,
        // materials.
        missingId: {
            id = R.id.iv_dislike;
            ImageView ivDislike = rootView.findViewById(R.id.iv_dislike);
            if (ivDislike == null) {
                break missingId;
            }

            id = R.id.iv_like;
            ImageView ivLike = rootView.findViewById(R.id.iv_like);
            if (ivLike == null) {
                break missingId;
            }

            id = R.id.tv_materials;
            TextView tvMaterials = rootView.findViewById(R.id.tv_materials);
            if (tvMaterials == null) {
                break missingId;
            }

            // This is reached only when all three lookups succeed; the root is cast to the
            // layout's ConstraintLayout.
            return new ItemLiveclassFeedbackBinding((ConstraintLayout) rootView, ivDislike, ivLike,
                tvMaterials);
        }
        // getResourceName turns the int id into its full resource name for the exception message.
        String missingId = rootView.getResources().getResourceName(id);
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }
}
