/*
 * Binds item_my_course_card, a CardView course card. It holds author, title and category texts, a
 * completion ProgressBar and text, an icon, a banner tag image, and a RecyclerView for feature
 * tags. inflate creates the tree and passes it to bind. bind resolves the eight children by ID one
 * after another and either returns a binding holding them with the root or throws naming the first
 * one missing.
 */
package topica.edumall.edu.vn.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.ProgressBar;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.cardview.widget.CardView;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;

import topica.edumall.edu.vn.R;

public final class ItemMyCourseCardBinding implements ViewBinding {
    @NonNull
    private final CardView rootView;
    @NonNull
    public final TextView author;
    @NonNull
    public final ProgressBar completionSeek;
    @NonNull
    public final TextView completionText;
    @NonNull
    public final ImageView icon;
    @NonNull
    public final ImageView ivBannerTag;
    @NonNull
    public final RecyclerView rvFeatureTags;
    @NonNull
    public final TextView title;
    @NonNull
    public final TextView tvCategory;

    private ItemMyCourseCardBinding(@NonNull CardView rootView, @NonNull TextView author, @NonNull ProgressBar completionSeek, @NonNull TextView completionText, @NonNull ImageView icon, @NonNull ImageView ivBannerTag, @NonNull RecyclerView rvFeatureTags, @NonNull TextView title, @NonNull TextView tvCategory) {
        this.rootView = rootView;
        this.author = author;
        this.completionSeek = completionSeek;
        this.completionText = completionText;
        this.icon = icon;
        this.ivBannerTag = ivBannerTag;
        this.rvFeatureTags = rvFeatureTags;
        this.title = title;
        this.tvCategory = tvCategory;
    }

    @NonNull
    public CardView getRoot() {
        return this.rootView;
    }

    @NonNull
    public static ItemMyCourseCardBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, (ViewGroup) null, false);
    }

    @NonNull
    public static ItemMyCourseCardBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup parent, boolean attachToParent) {
        // Passing the parent with attach set to false lets the root take the parent's layout
        // params. The addView below needs a non-null parent when attachToParent is true.
        View root = inflater.inflate(R.layout.item_my_course_card, parent, false);
        if (attachToParent) {
            parent.addView(root);
        }

        return bind(root);
    }

    @NonNull
    public static ItemMyCourseCardBinding bind(@NonNull View rootView) {
        // id is reassigned before each lookup so the error path can name the exact view that was
        // missing. If author through ivBannerTag are found but rvFeatureTags is not, the message
        // names rvFeatureTags, and title and tvCategory are skipped.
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
                        id = R.id.ivBannerTag;
                        ImageView ivBannerTag = rootView.findViewById(R.id.ivBannerTag);
                        if (ivBannerTag != null) {
                            id = R.id.rvFeatureTags;
                            // The binding only finds rvFeatureTags; nothing here sets its adapter
                            // or layout manager, so the code that uses the card has to supply them
                            // before it shows tags.
                            RecyclerView rvFeatureTags = rootView.findViewById(R.id.rvFeatureTags);
                            if (rvFeatureTags != null) {
                                id = R.id.title;
                                TextView title = rootView.findViewById(R.id.title);
                                if (title != null) {
                                    id = R.id.tvCategory;
                                    TextView tvCategory = rootView.findViewById(R.id.tvCategory);
                                    if (tvCategory != null) {
                                        // Constructed only when all eight lookups succeeded; the
                                        // cast assumes the root is a CardView.
                                        return new ItemMyCourseCardBinding((CardView) rootView, author, completionSeek, completionText, icon, ivBannerTag, rvFeatureTags, title, tvCategory);
                                    }
                                }
                            }
                        }
                    }
                }
            }
        }

        // getResourceName converts the integer id into its full resource name, so the message
        // states which layout ID is missing.
        String missingId = rootView.getResources().getResourceName(id);
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }
}
