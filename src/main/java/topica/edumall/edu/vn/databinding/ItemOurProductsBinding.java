/*
 * Binds item_our_products, a LinearLayout row showing a product image, a title and a description
 * text. inflate creates the tree and optionally attaches it before calling bind. bind looks up the
 * three children in order and throws naming the first one missing.
 */
package topica.edumall.edu.vn.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;

import topica.edumall.edu.vn.R;

public final class ItemOurProductsBinding implements ViewBinding {
    @NonNull
    private final LinearLayout rootView;
    @NonNull
    public final ImageView ivProduct;
    @NonNull
    public final TextView tvTitle;
    @NonNull
    public final TextView tvdesc;

    private ItemOurProductsBinding(@NonNull LinearLayout rootView, @NonNull ImageView ivProduct, @NonNull TextView tvTitle, @NonNull TextView tvdesc) {
        this.rootView = rootView;
        this.ivProduct = ivProduct;
        this.tvTitle = tvTitle;
        this.tvdesc = tvdesc;
    }

    @NonNull
    public LinearLayout getRoot() {
        return this.rootView;
    }

    @NonNull
    public static ItemOurProductsBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, (ViewGroup) null, false);
    }

    @NonNull
    public static ItemOurProductsBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup parent, boolean attachToParent) {
        // Passing the parent without attaching gives the root its layout params. The addView below
        // then needs a non-null parent.
        View root = inflater.inflate(R.layout.item_our_products, parent, false);
        if (attachToParent) {
            parent.addView(root);
        }

        return bind(root);
    }

    @NonNull
    public static ItemOurProductsBinding bind(@NonNull View rootView) {
        // id always names the view currently sought. For example, with ivProduct found but tvTitle
        // missing, the exception reports tvTitle and tvdesc is never looked up.
        int id = R.id.ivProduct;
        ImageView ivProduct = rootView.findViewById(R.id.ivProduct);
        if (ivProduct != null) {
            id = R.id.tvTitle;
            TextView tvTitle = rootView.findViewById(R.id.tvTitle);
            if (tvTitle != null) {
                id = R.id.tvdesc;
                TextView tvdesc = rootView.findViewById(R.id.tvdesc);
                if (tvdesc != null) {
                    // Reached only after all three lookups succeed; the cast assumes the root is a
                    // LinearLayout.
                    return new ItemOurProductsBinding((LinearLayout) rootView, ivProduct, tvTitle, tvdesc);
                }
            }
        }

        // getResourceName turns the integer id into a readable resource name for the exception
        // message.
        String missingId = rootView.getResources().getResourceName(id);
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }
}
