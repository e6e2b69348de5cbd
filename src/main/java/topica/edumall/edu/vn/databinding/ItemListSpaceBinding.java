/*
 * Binds the item_list_space layout, whose root is also its only view: viewSpace and rootView are
 * the same object. Both inflate overloads inflate without attaching and then attach by hand if
 * asked, before handing the root to bind.
 */
package topica.edumall.edu.vn.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;

import topica.edumall.edu.vn.R;

public final class ItemListSpaceBinding implements ViewBinding {
    
    @NonNull
    private final View rootView;
    
    @NonNull
    public final View viewSpace;

    private ItemListSpaceBinding(@NonNull View rootView, @NonNull View viewSpace) {
        this.rootView = rootView;
        this.viewSpace = viewSpace;
    }

    @Override
    @NonNull
    public View getRoot() {
        return rootView;
    }

    @NonNull
    public static ItemListSpaceBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, null, false);
    }

    @NonNull
    public static ItemListSpaceBinding inflate(
        @NonNull LayoutInflater inflater,
        @Nullable ViewGroup parent,
        boolean attachToParent) {
        // Inflated with attach false so the parent supplies layout params without adding the view;
        // addView below does the attaching, which requires a non-null parent.
        View root = inflater.inflate(R.layout.item_list_space, parent, false);
        if (attachToParent) {
            parent.addView(root);
        }
        return bind(root);
    }

    @NonNull
    public static ItemListSpaceBinding bind(@NonNull View rootView) {
        // An explicit check, so a null view fails here with the name "rootView" instead of later.
        if (rootView == null) {
            throw new NullPointerException("rootView");
        }
        // The layout's root is the space view itself, so no child lookup is needed.
        View viewSpace = rootView;

        return new ItemListSpaceBinding(rootView, viewSpace);
    }
}
