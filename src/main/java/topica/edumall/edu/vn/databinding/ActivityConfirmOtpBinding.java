/*
 * Binds the OTP confirmation layout, whose root is a FragmentWithCollapsingToolbar, exposing a
 * confirm button, a description text, a PinView for the code and a resend button. inflate builds
 * R.layout.activity_confirm_otp, optionally adds it to a parent, and passes the root to bind. bind
 * checks the four children in a fixed order and throws a NullPointerException naming the first one
 * absent. The root doubles as the toolbar field.
 */
package topica.edumall.edu.vn.databinding;

import android.view.View;
import android.widget.TextView;

import com.chaos.view.PinView;

import topica.edumall.edu.vn.R;
import topica.edumall.edu.vn.ui.buttons.DefaultButton;
import topica.edumall.edu.vn.ui.buttons.FlatButton;
import topica.edumall.edu.vn.ui.layouts.FragmentWithCollapsingToolbar;

public final class ActivityConfirmOtpBinding implements androidx.viewbinding.ViewBinding {
    @androidx.annotation.NonNull()
    private final topica.edumall.edu.vn.ui.layouts.FragmentWithCollapsingToolbar rootView;
    @androidx.annotation.NonNull()
    public final topica.edumall.edu.vn.ui.buttons.DefaultButton confirm;
    @androidx.annotation.NonNull()
    public final android.widget.TextView description;
    /**
     * A PinView from the com.chaos.view library; bind's cast fails with ClassCastException if the
     * view under this id is of another class.
     */
    @androidx.annotation.NonNull()
    public final com.chaos.view.PinView otp;
    @androidx.annotation.NonNull()
    public final topica.edumall.edu.vn.ui.buttons.FlatButton resend;
    @androidx.annotation.NonNull()
    public final topica.edumall.edu.vn.ui.layouts.FragmentWithCollapsingToolbar toolbar;
    
    private ActivityConfirmOtpBinding(@androidx.annotation.NonNull()
    topica.edumall.edu.vn.ui.layouts.FragmentWithCollapsingToolbar rootView, @androidx.annotation.NonNull()
    topica.edumall.edu.vn.ui.buttons.DefaultButton confirm, @androidx.annotation.NonNull()
    android.widget.TextView description, @androidx.annotation.NonNull()
    com.chaos.view.PinView otp, @androidx.annotation.NonNull()
    topica.edumall.edu.vn.ui.buttons.FlatButton resend, @androidx.annotation.NonNull()
    topica.edumall.edu.vn.ui.layouts.FragmentWithCollapsingToolbar toolbar) {
        super();
        this.rootView = rootView;
        this.confirm = confirm;
        this.description = description;
        this.otp = otp;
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
    public static topica.edumall.edu.vn.databinding.ActivityConfirmOtpBinding inflate(@androidx.annotation.NonNull()
    android.view.LayoutInflater inflater) {
        return inflate(inflater, null, false);
    }
    
    @androidx.annotation.NonNull()
    public static topica.edumall.edu.vn.databinding.ActivityConfirmOtpBinding inflate(@androidx.annotation.NonNull()
    android.view.LayoutInflater inflater, @androidx.annotation.Nullable()
    android.view.ViewGroup parent, boolean attachToParent) {
        // The parent only shapes layout parameters here; it receives the view through addView, and
        // only when attachToParent is true.
        View root = inflater.inflate(R.layout.activity_confirm_otp, parent, false);
        if (attachToParent) {
            parent.addView(root);
        }
        return bind(root);
    }
    
    @androidx.annotation.NonNull()
    public static topica.edumall.edu.vn.databinding.ActivityConfirmOtpBinding bind(@androidx.annotation.NonNull()
    android.view.View rootView) {
        // Lookups run in the order confirm, description, otp, resend. If confirm and description
        // are found but otp is not, id is 2131364030 when control reaches getResourceName, and
        // resend is never searched.
        int id = 2131362660;
        DefaultButton confirm = (DefaultButton) rootView.findViewById(2131362660);
        if (confirm != null) {
            // This is the same id number the email-confirmation binding uses for its description,
            // and resend below likewise matches that binding's resend id.
            id = 2131362737;
            TextView description = (TextView) rootView.findViewById(2131362737);
            if (description != null) {
                id = 2131364030;
                PinView otp = (PinView) rootView.findViewById(2131364030);
                if (otp != null) {
                    id = 2131364601;
                    FlatButton resend = (FlatButton) rootView.findViewById(2131364601);
                    if (resend != null) {
                        // the root layout itself serves as the toolbar
                        FragmentWithCollapsingToolbar toolbar = (FragmentWithCollapsingToolbar) rootView;
                        // toolbar is passed twice because the constructor takes the root and the
                        // toolbar as separate parameters, and both refer to the same object here.
                        return new ActivityConfirmOtpBinding(toolbar, confirm, description, otp, resend, toolbar);
                    }
                }
            }
        }
        // Reached only by falling out of a failed null test; the message carries the full resource
        // name of the view that was missing.
        String resourceName = rootView.getResources().getResourceName(id);
        throw new NullPointerException("Missing required view with ID: ".concat(resourceName));
    }
}
