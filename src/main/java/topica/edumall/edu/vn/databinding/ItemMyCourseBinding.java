/*
 * Binds item_my_course, a RelativeLayout row that shows a course's author, title and icon. It
 * shows completion twice, as a ProgressBar and as a text, and also holds an inner RelativeLayout
 * named mainContainer. bind walks the six child IDs in a set order, updating id before each
 * lookup, and builds the binding only when all are present. Both inflate overloads funnel into
 * bind after the optional attachment.
 */
package topica.edumall.edu.vn.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.ProgressBar;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;

import topica.edumall.edu.vn.R;

public final class ItemMyCourseBinding implements ViewBinding {
    @NonNull
    public final TextView author;
    @NonNull
    public final ProgressBar completionSeek;
    @NonNull
    public final TextView completionText;
    @NonNull
    public final ImageView icon;
    @NonNull
    public final RelativeLayout mainContainer;
    @NonNull
    public final TextView title;
    @NonNull
    private final RelativeLayout rootView;

    private ItemMyCourseBinding(@NonNull RelativeLayout rootView, @NonNull TextView author, @NonNull ProgressBar completionSeek, @NonNull TextView completionText, @NonNull ImageView icon, @NonNull RelativeLayout mainContainer, @NonNull TextView title) {
        this.rootView = rootView;
        this.author = author;
        this.completionSeek = completionSeek;
        this.completionText = completionText;
        this.icon = icon;
        this.mainContainer = mainContainer;
        this.title = title;
    }

    @NonNull
    public RelativeLayout getRoot() {
        return this.rootView;
    }

    @NonNull
    public static ItemMyCourseBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, (ViewGroup) null, false);
    }

    @NonNull
    public static ItemMyCourseBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup parent, boolean attachToParent) {
        // The parent supplies layout params without attaching. Attaching is done by hand
        // afterwards, so attachToParent true needs a non-null parent.
        View root = inflater.inflate(R.layout.item_my_course, parent, false);
        if (attachToParent) {
            parent.addView(root);
        }

        return bind(root);
    }

    @NonNull
    public static ItemMyCourseBinding bind(@NonNull View rootView) {
        // Each step sets id before calling findViewById, so a failure leaves id on the first
        // absent view. With author, completion_seek and completion_text present but icon absent,
        // the message reports icon, and mainContainer and title are never looked up.
        int id = R.id.author;
        TextView author = rootView.findViewById(R.id.author);
        if (author != null) {
            id = R.id.completion_seek;
            ProgressBar completionSeek = rootView.findViewById(R.id.completion_seek);
            if (completionSeek != null) {
                id = R.id.completion_text;
                TextView completionText = rootView.findViewById(R.id.completion_text);
                if (completionText != null) {
                    id = R.id.icon;
                    ImageView icon = rootView.findViewById(R.id.icon);
                    if (icon != null) {
                        id = R.id.mainContainer;
                        // mainContainer is a child RelativeLayout distinct from the root, which is
                        // also a RelativeLayout.
                        RelativeLayout mainContainer = rootView.findViewById(R.id.mainContainer);
                        if (mainContainer != null) {
                            id = R.id.title;
                            TextView title = rootView.findViewById(R.id.title);
                            if (title != null) {
                                // Reached only when all six lookups succeed; the cast assumes the
                                // root is a RelativeLayout.
                                return new ItemMyCourseBinding((RelativeLayout) rootView, author, completionSeek, completionText, icon, mainContainer, title);
                            }
                        }
                    }
                }
            }
        }

        // Reached only after a null lookup; getResourceName turns the integer id into a readable
        // name for the message.
        String missingId = rootView.getResources().getResourceName(id);
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }
}
