/*
 * Binds item_material_header, a layout whose root is a single TextView. That one view serves as
 * both the root and headerTitle.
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

public final class ItemMaterialHeaderBinding implements ViewBinding {
    @NonNull
    private final TextView rootView;
    @NonNull
    public final TextView headerTitle;

    private ItemMaterialHeaderBinding(@NonNull TextView rootView, @NonNull TextView headerTitle) {
        this.rootView = rootView;
        this.headerTitle = headerTitle;
    }

    @NonNull
    public TextView getRoot() {
        return this.rootView;
    }

    @NonNull
    public static ItemMaterialHeaderBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, (ViewGroup) null, false);
    }

    @NonNull
    public static ItemMaterialHeaderBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup parent, boolean attachToParent) {
        // The parent only supplies layout params during inflation; attachToParent true requires a
        // non-null parent for the addView call.
        View root = inflater.inflate(R.layout.item_material_header, parent, false);
        if (attachToParent) {
            parent.addView(root);
        }

        return bind(root);
    }

    @NonNull
    public static ItemMaterialHeaderBinding bind(@NonNull View rootView) {
        // A null view is rejected with a NullPointerException naming rootView before any cast is
        // tried.
        if (rootView == null) {
            throw new NullPointerException("rootView");
        } else {
            TextView headerTitle = (TextView) rootView;
            // The same TextView is passed twice, so getRoot() and headerTitle are one object, and
            // text set on headerTitle is the root's text.
            return new ItemMaterialHeaderBinding(headerTitle, headerTitle);
        }
    }
}
