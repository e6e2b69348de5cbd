/*
 * Binds item_my_order, a CardView order row. It holds buy, date, referenceid, status and title
 * texts, a divider and a circular thumbnail. inflate builds the tree and hands it to bind. bind
 * looks up the seven children by ID in a fixed order and returns them in one binding, or throws
 * naming the first absent one.
 */
package topica.edumall.edu.vn.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.cardview.widget.CardView;
import androidx.viewbinding.ViewBinding;

import de.hdodenhof.circleimageview.CircleImageView;

import topica.edumall.edu.vn.R;

public final class ItemMyOrderBinding implements ViewBinding {
    @NonNull
    public final TextView buy;
    @NonNull
    public final TextView date;
    @NonNull
    public final View divider;
    @NonNull
    public final TextView referenceid;
    @NonNull
    public final TextView status;
    @NonNull
    public final CircleImageView thumbnail;
    @NonNull
    public final TextView title;
    @NonNull
    private final CardView rootView;

    private ItemMyOrderBinding(@NonNull CardView rootView, @NonNull TextView buy, @NonNull TextView date, @NonNull View divider, @NonNull TextView referenceid, @NonNull TextView status, @NonNull CircleImageView thumbnail, @NonNull TextView title) {
        this.rootView = rootView;
        this.buy = buy;
        this.date = date;
        this.divider = divider;
        this.referenceid = referenceid;
        this.status = status;
        this.thumbnail = thumbnail;
        this.title = title;
    }

    @NonNull
    public CardView getRoot() {
        return this.rootView;
    }

    @NonNull
    public static ItemMyOrderBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, (ViewGroup) null, false);
    }

    @NonNull
    public static ItemMyOrderBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup parent, boolean attachToParent) {
        // The parent only lends layout params during inflation; with attachToParent true the
        // parent must be non-null for addView.
        View root = inflater.inflate(R.layout.item_my_order, parent, false);
        if (attachToParent) {
            parent.addView(root);
        }

        return bind(root);
    }

    @NonNull
    public static ItemMyOrderBinding bind(@NonNull View rootView) {
        // id tracks the ID being searched for at each step. For example, if buy, date and divider
        // are found but referenceid is missing, the exception names referenceid and the remaining
        // three views are not looked up.
        int id = R.id.buy;
        TextView buy = rootView.findViewById(R.id.buy);
        if (buy != null) {
            id = R.id.date;
            TextView date = rootView.findViewById(R.id.date);
            if (date != null) {
                id = R.id.divider;
                // divider is held as a plain View, so any widget type under that ID passes the
                // lookup.
                View divider = rootView.findViewById(R.id.divider);
                if (divider != null) {
                    id = R.id.referenceid;
                    TextView referenceid = rootView.findViewById(R.id.referenceid);
                    if (referenceid != null) {
                        id = R.id.status;
                        TextView status = rootView.findViewById(R.id.status);
                        if (status != null) {
                            id = R.id.thumbnail;
                            // The view under this ID must be a CircleImageView, because the lookup
                            // result is cast to that type on assignment.
                            CircleImageView thumbnail = rootView.findViewById(R.id.thumbnail);
                            if (thumbnail != null) {
                                id = R.id.title;
                                TextView title = rootView.findViewById(R.id.title);
                                if (title != null) {
                                    // Reached only when all seven lookups succeed; the cast
                                    // assumes the root is a CardView.
                                    return new ItemMyOrderBinding((CardView) rootView, buy, date, divider, referenceid, status, thumbnail, title);
                                }
                            }
                        }
                    }
                }
            }
        }

        // getResourceName resolves the failing id into a readable name for the message.
        String missingId = rootView.getResources().getResourceName(id);
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }
}
