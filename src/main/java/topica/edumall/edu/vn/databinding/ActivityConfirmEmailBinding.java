/*
 * Binds the email-confirmation layout, whose root is a FragmentWithCollapsingToolbar, exposing a
 * description text and a resend FlatButton. inflate builds R.layout.activity_confirm_email,
 * optionally adds it to a parent, and hands the root to bind. bind finds the two children by
 * numeric id and throws a NullPointerException naming the first one missing. The root is exposed
 * both through getRoot and through the toolbar field.
 */
package topica.edumall.edu.vn.databinding;

import android.view.View;
import android.widget.TextView;

import topica.edumall.edu.vn.R;
import topica.edumall.edu.vn.ui.buttons.FlatButton;
import topica.edumall.edu.vn.ui.layouts.FragmentWithCollapsingToolbar;

public final class ActivityConfirmEmailBinding implements androidx.viewbinding.ViewBinding {
    @androidx.annotation.NonNull()
    private final topica.edumall.edu.vn.ui.layouts.FragmentWithCollapsingToolbar rootView;
    @androidx.annotation.NonNull()
    public final android.widget.TextView description;
    @androidx.annotation.NonNull()
    public final topica.edumall.edu.vn.ui.buttons.FlatButton resend;
    /**
     * Refers to the very object stored in rootView. bind never looks it up separately, so it is
     * always present whenever the binding exists.
     */
    @androidx.annotation.NonNull()
    public final topica.edumall.edu.vn.ui.layouts.FragmentWithCollapsingToolbar toolbar;
    
    private ActivityConfirmEmailBinding(@androidx.annotation.NonNull()
    topica.edumall.edu.vn.ui.layouts.FragmentWithCollapsingToolbar rootView, @androidx.annotation.NonNull()
    android.widget.TextView description, @androidx.annotation.NonNull()
    topica.edumall.edu.vn.ui.buttons.FlatButton resend, @androidx.annotation.NonNull()
    topica.edumall.edu.vn.ui.layouts.FragmentWithCollapsingToolbar toolbar) {
        super();
        this.rootView = rootView;
        this.description = description;
        this.resend = resend;
        this.toolbar = toolbar;
    }
    
    @java.lang.Override()
    @androidx.annotation.NonNull()
    public topica.edumall.edu.vn.ui.layouts.FragmentWithCollapsingToolbar getRoot() {
        return rootView;
    }
    
    @androidx.annotation.NonNull()
    @android.annotation.SuppressLint(value = {"InflateParams"})
    public static topica.edumall.edu.vn.databinding.ActivityConfirmEmailBinding inflate(@androidx.annotation.NonNull()
    android.view.LayoutInflater inflater) {
        return inflate(inflater, null, false);
    }
    
    @androidx.annotation.NonNull()
    public static topica.edumall.edu.vn.databinding.ActivityConfirmEmailBinding inflate(@androidx.annotation.NonNull()
    android.view.LayoutInflater inflater, @androidx.annotation.Nullable()
    android.view.ViewGroup parent, boolean attachToParent) {
        // attachToRoot is false, so the returned view is the layout's own root; a true
        // attachToParent with a null parent fails at addView.
        View root = inflater.inflate(R.layout.activity_confirm_email, parent, false);
        if (attachToParent) {
            parent.addView(root);
        }
        return bind(root);
    }
    
    @androidx.annotation.NonNull()
    public static topica.edumall.edu.vn.databinding.ActivityConfirmEmailBinding bind(@androidx.annotation.NonNull()
    android.view.View rootView) {
        // description is checked first, so if both children are missing the error names the
        // description id; resend is reported only once description was found.
        int id = 2131362737;
        TextView description = (TextView) rootView.findViewById(2131362737);
        if (description != null) {
            id = 2131364601;
            FlatButton resend = (FlatButton) rootView.findViewById(2131364601);
            if (resend != null) {
                // the root layout itself serves as the toolbar
                FragmentWithCollapsingToolbar toolbar = (FragmentWithCollapsingToolbar) rootView;
                // The root cast happens only after both children are found. A root that is not a
                // FragmentWithCollapsingToolbar therefore throws ClassCastException rather than
                // the missing-view error.
                return new ActivityConfirmEmailBinding(toolbar, description, resend, toolbar);
            }
        }
        String resourceName = rootView.getResources().getResourceName(id);
        throw new NullPointerException("Missing required view with ID: ".concat(resourceName));
    }
}
