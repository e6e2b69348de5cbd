/*
 * Binds item_material_image, whose root is a CardView with one required child, the thumbnail
 * ImageView. bind looks that child up by ID and fails early with a message naming it when it is
 * absent.
 */
package topica.edumall.edu.vn.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.cardview.widget.CardView;
import androidx.viewbinding.ViewBinding;

import topica.edumall.edu.vn.R;

public final class ItemMaterialImageBinding implements ViewBinding {
    @NonNull
    private final CardView rootView;
    @NonNull
    public final ImageView thumbnail;

    private ItemMaterialImageBinding(@NonNull CardView rootView, @NonNull ImageView thumbnail) {
        this.rootView = rootView;
        this.thumbnail = thumbnail;
    }

    @NonNull
    public CardView getRoot() {
        return this.rootView;
    }

    @NonNull
    public static ItemMaterialImageBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, (ViewGroup) null, false);
    }

    @NonNull
    public static ItemMaterialImageBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup parent, boolean attachToParent) {
        // The parent lends layout params without attaching. Attaching happens afterwards only if
        // asked, which then requires a non-null parent.
        View root = inflater.inflate(R.layout.item_material_image, parent, false);
        if (attachToParent) {
            parent.addView(root);
        }

        return bind(root);
    }

    @NonNull
    public static ItemMaterialImageBinding bind(@NonNull View rootView) {
        // id is kept in a variable so the error path can turn it into a readable resource name
        // through getResourceName rather than reporting a bare integer.
        int id = R.id.thumbnail;
        ImageView thumbnail = rootView.findViewById(R.id.thumbnail);
        if (thumbnail == null) {
            String missingId = rootView.getResources().getResourceName(id);
            throw new NullPointerException("Missing required view with ID: ".concat(missingId));
        } else {
            // Reached only when thumbnail exists; the cast assumes the layout root is a CardView.
            return new ItemMaterialImageBinding((CardView) rootView, thumbnail);
        }
    }
}
