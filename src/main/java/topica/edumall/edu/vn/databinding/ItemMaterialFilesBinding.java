/*
 * Binds the item_material_files layout. inflate builds the view tree, optionally adds it to a
 * parent, and hands it to bind. bind finds the download button, the size and title texts and the
 * thumbnail image by ID. It keeps them in final fields beside the ConstraintLayout root, so
 * callers set content through these fields rather than calling findViewById.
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

public final class ItemMaterialFilesBinding implements ViewBinding {
    @NonNull
    public final ImageView btnDownload;
    @NonNull
    public final TextView size;
    @NonNull
    public final ImageView thumbnail;
    @NonNull
    public final TextView title;
    @NonNull
    private final ConstraintLayout rootView;

    private ItemMaterialFilesBinding(@NonNull ConstraintLayout rootView, @NonNull ImageView btnDownload, @NonNull TextView size, @NonNull ImageView thumbnail, @NonNull TextView title) {
        this.rootView = rootView;
        this.btnDownload = btnDownload;
        this.size = size;
        this.thumbnail = thumbnail;
        this.title = title;
    }

    @NonNull
    public ConstraintLayout getRoot() {
        return this.rootView;
    }

    @NonNull
    public static ItemMaterialFilesBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, (ViewGroup) null, false);
    }

    @NonNull
    public static ItemMaterialFilesBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup parent, boolean attachToParent) {
        // Giving the parent while not attaching lets the root take layout params from it. The
        // manual addView below then needs a non-null parent whenever attachToParent is true.
        View root = inflater.inflate(R.layout.item_material_files, parent, false);
        if (attachToParent) {
            parent.addView(root);
        }

        return bind(root);
    }

    @NonNull
    public static ItemMaterialFilesBinding bind(@NonNull View rootView) {
        // id always holds the ID currently being looked up, so a failed lookup makes the exception
        // name that view. For example, if btn_download is found but size is not, the message ends
        // with the resource name of R.id.size.
        int id = R.id.btn_download;
        ImageView btnDownload = rootView.findViewById(R.id.btn_download);
        if (btnDownload != null) {
            id = R.id.size;
            TextView size = rootView.findViewById(R.id.size);
            if (size != null) {
                id = R.id.thumbnail;
                ImageView thumbnail = rootView.findViewById(R.id.thumbnail);
                if (thumbnail != null) {
                    id = R.id.title;
                    TextView title = rootView.findViewById(R.id.title);
                    if (title != null) {
                        // Reached only when all four lookups succeed; the cast assumes the layout
                        // root is a ConstraintLayout.
                        return new ItemMaterialFilesBinding((ConstraintLayout) rootView, btnDownload, size, thumbnail, title);
                    }
                }
            }
        }

        String missingId = rootView.getResources().getResourceName(id);
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }
}
