/*
 * Binds item_material_video, a ConstraintLayout row holding a download button, duration and title
 * texts, and a circular thumbnail from the CircleImageView library. inflate creates the tree and
 * delegates to bind. bind resolves each child by ID in a fixed order and either returns a binding
 * holding all four or throws naming the first one missing.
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

import de.hdodenhof.circleimageview.CircleImageView;

import topica.edumall.edu.vn.R;

public final class ItemMaterialVideoBinding implements ViewBinding {
    @NonNull
    public final ImageView btnDownload;
    @NonNull
    public final TextView duration;
    @NonNull
    public final CircleImageView thumbnail;
    @NonNull
    public final TextView title;
    @NonNull
    private final ConstraintLayout rootView;

    private ItemMaterialVideoBinding(@NonNull ConstraintLayout rootView, @NonNull ImageView btnDownload, @NonNull TextView duration, @NonNull CircleImageView thumbnail, @NonNull TextView title) {
        this.rootView = rootView;
        this.btnDownload = btnDownload;
        this.duration = duration;
        this.thumbnail = thumbnail;
        this.title = title;
    }

    @NonNull
    public ConstraintLayout getRoot() {
        return this.rootView;
    }

    @NonNull
    public static ItemMaterialVideoBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, (ViewGroup) null, false);
    }

    @NonNull
    public static ItemMaterialVideoBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup parent, boolean attachToParent) {
        // The parent is passed only for layout params; attaching is a separate step, so
        // attachToParent true needs a non-null parent.
        View root = inflater.inflate(R.layout.item_material_video, parent, false);
        if (attachToParent) {
            parent.addView(root);
        }

        return bind(root);
    }

    @NonNull
    public static ItemMaterialVideoBinding bind(@NonNull View rootView) {
        // id is updated before each lookup, so after a failure it names the first absent view. If
        // btn_download and duration are found but thumbnail is not, id is R.id.thumbnail and title
        // is never checked.
        int id = R.id.btn_download;
        ImageView btnDownload = rootView.findViewById(R.id.btn_download);
        if (btnDownload != null) {
            id = R.id.duration;
            TextView duration = rootView.findViewById(R.id.duration);
            if (duration != null) {
                id = R.id.thumbnail;
                // The view under this ID must be a CircleImageView, since the assignment casts the
                // lookup result to that type.
                CircleImageView thumbnail = rootView.findViewById(R.id.thumbnail);
                if (thumbnail != null) {
                    id = R.id.title;
                    TextView title = rootView.findViewById(R.id.title);
                    if (title != null) {
                        return new ItemMaterialVideoBinding((ConstraintLayout) rootView, btnDownload, duration, thumbnail, title);
                    }
                }
            }
        }

        // getResourceName turns the integer id into its full resource name for the exception
        // message.
        String missingId = rootView.getResources().getResourceName(id);
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }
}
