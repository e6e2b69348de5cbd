/*
 * Binds the counter-service payment layout, whose root is a RelativeLayout, exposing a next
 * button, phone and QR code images, a save text, a toolbar, and six text views for order details.
 * inflate builds R.layout.activity_counter_service, optionally adds it to a parent, and hands the
 * root to bind. bind finds eleven children in declaration order, nesting each lookup inside the
 * previous non-null test. It builds the binding only if all are present; otherwise it throws a
 * NullPointerException naming the first missing id.
 */
package topica.edumall.edu.vn.databinding;

import android.view.View;
import android.widget.Button;
import android.widget.ImageView;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.appcompat.widget.Toolbar;

import topica.edumall.edu.vn.R;

/**
 * Every field is final and set once by the private constructor, and instances come only through
 * bind, so no view field is ever null.
 */
public final class ActivityCounterServiceBinding implements androidx.viewbinding.ViewBinding {
    @androidx.annotation.NonNull()
    private final android.widget.RelativeLayout rootView;
    @androidx.annotation.NonNull()
    public final android.widget.Button btnNext;
    @androidx.annotation.NonNull()
    public final android.widget.ImageView imgPhone;
    @androidx.annotation.NonNull()
    public final android.widget.ImageView imgQrCode;
    @androidx.annotation.NonNull()
    public final android.widget.TextView save;
    /**
     * An androidx Toolbar found as an ordinary child by id, unlike the confirm screens, where the
     * root itself serves as the toolbar.
     */
    @androidx.annotation.NonNull()
    public final androidx.appcompat.widget.Toolbar toolbar;
    @androidx.annotation.NonNull()
    public final android.widget.TextView txtCreateDate;
    @androidx.annotation.NonNull()
    public final android.widget.TextView txtExpiryDate;
    @androidx.annotation.NonNull()
    public final android.widget.TextView txtInvoiceNumber;
    @androidx.annotation.NonNull()
    public final android.widget.TextView txtOrderId;
    @androidx.annotation.NonNull()
    public final android.widget.TextView txtOrderNo;
    @androidx.annotation.NonNull()
    public final android.widget.TextView txtPrice;
    
    /**
     * Only bind calls this. Nine parameters are TextView or ImageView pairs of the same type, so
     * the argument order in bind must match the parameter order exactly.
     */
    private ActivityCounterServiceBinding(@androidx.annotation.NonNull()
    android.widget.RelativeLayout rootView, @androidx.annotation.NonNull()
    android.widget.Button btnNext, @androidx.annotation.NonNull()
    android.widget.ImageView imgPhone, @androidx.annotation.NonNull()
    android.widget.ImageView imgQrCode, @androidx.annotation.NonNull()
    android.widget.TextView save, @androidx.annotation.NonNull()
    androidx.appcompat.widget.Toolbar toolbar, @androidx.annotation.NonNull()
    android.widget.TextView txtCreateDate, @androidx.annotation.NonNull()
    android.widget.TextView txtExpiryDate, @androidx.annotation.NonNull()
    android.widget.TextView txtInvoiceNumber, @androidx.annotation.NonNull()
    android.widget.TextView txtOrderId, @androidx.annotation.NonNull()
    android.widget.TextView txtOrderNo, @androidx.annotation.NonNull()
    android.widget.TextView txtPrice) {
        super();
        this.rootView = rootView;
        this.btnNext = btnNext;
        this.imgPhone = imgPhone;
        this.imgQrCode = imgQrCode;
        this.save = save;
        this.toolbar = toolbar;
        this.txtCreateDate = txtCreateDate;
        this.txtExpiryDate = txtExpiryDate;
        this.txtInvoiceNumber = txtInvoiceNumber;
        this.txtOrderId = txtOrderId;
        this.txtOrderNo = txtOrderNo;
        this.txtPrice = txtPrice;
    }
    
    /**
     * Narrows the ViewBinding return type to RelativeLayout, so callers get layout-specific
     * methods on the root without a cast.
     */
    @java.lang.Override()
    @androidx.annotation.NonNull()
    public android.widget.RelativeLayout getRoot() {
        return rootView;
    }
    
    @androidx.annotation.NonNull()
    @android.annotation.SuppressLint(value = {"InflateParams"})
    public static topica.edumall.edu.vn.databinding.ActivityCounterServiceBinding inflate(@androidx.annotation.NonNull()
    android.view.LayoutInflater inflater) {
        // Delegates with a null parent and no attachment, leaving the inflated root detached.
        return inflate(inflater, null, false);
    }
    
    /**
     * With attachToParent false, parent may be null. With true, it must be non-null, since
     * parent.addView is called on it directly.
     */
    @androidx.annotation.NonNull()
    public static topica.edumall.edu.vn.databinding.ActivityCounterServiceBinding inflate(@androidx.annotation.NonNull()
    android.view.LayoutInflater inflater, @androidx.annotation.Nullable()
    android.view.ViewGroup parent, boolean attachToParent) {
        View root = inflater.inflate(R.layout.activity_counter_service, parent, false);
        if (attachToParent) {
            parent.addView(root);
        }
        return bind(root);
    }
    
    @androidx.annotation.NonNull()
    public static topica.edumall.edu.vn.databinding.ActivityCounterServiceBinding bind(@androidx.annotation.NonNull()
    android.view.View rootView) {
        // id always holds the lookup in progress. If btnNext and imgPhone are found but imgQrCode
        // is not, id equals R.id.img_qr_code when the error is raised.
        int id = R.id.btn_next;
        Button btnNext = (Button) rootView.findViewById(R.id.btn_next);
        if (btnNext != null) {
            id = R.id.img_phone;
            ImageView imgPhone = (ImageView) rootView.findViewById(R.id.img_phone);
            if (imgPhone != null) {
                id = R.id.img_qr_code;
                ImageView imgQrCode = (ImageView) rootView.findViewById(R.id.img_qr_code);
                if (imgQrCode != null) {
                    id = R.id.save;
                    TextView save = (TextView) rootView.findViewById(R.id.save);
                    if (save != null) {
                        // The toolbar is the only child here looked up by a raw integer rather
                        // than an R.id constant. The number must still match the layout's id, or
                        // the lookup returns null and bind fails at this step.
                        id = 2131365057;
                        Toolbar toolbar = (Toolbar) rootView.findViewById(2131365057);
                        if (toolbar != null) {
                            id = R.id.txt_create_date;
                            TextView txtCreateDate = (TextView) rootView.findViewById(R.id.txt_create_date);
                            if (txtCreateDate != null) {
                                id = R.id.txt_expiry_date;
                                TextView txtExpiryDate = (TextView) rootView.findViewById(R.id.txt_expiry_date);
                                if (txtExpiryDate != null) {
                                    id = R.id.txt_invoice_number;
                                    TextView txtInvoiceNumber = (TextView) rootView.findViewById(R.id.txt_invoice_number);
                                    if (txtInvoiceNumber != null) {
                                        id = R.id.txt_order_id;
                                        TextView txtOrderId = (TextView) rootView.findViewById(R.id.txt_order_id);
                                        if (txtOrderId != null) {
                                            id = R.id.txt_order_no;
                                            TextView txtOrderNo = (TextView) rootView.findViewById(R.id.txt_order_no);
                                            if (txtOrderNo != null) {
                                                id = R.id.txt_price;
                                                // txtPrice is the last check; reaching it means the
                                                // ten earlier lookups all returned non-null views.
                                                TextView txtPrice = (TextView) rootView.findViewById(R.id.txt_price);
                                                if (txtPrice != null) {
                                                    // The RelativeLayout cast of the root comes after
                                                    // every child check, so a root of another type fails
                                                    // with ClassCastException only once all children
                                                    // were found.
                                                    return new ActivityCounterServiceBinding((RelativeLayout) rootView,
                                                            btnNext, imgPhone, imgQrCode, save, toolbar, txtCreateDate,
                                                            txtExpiryDate, txtInvoiceNumber, txtOrderId, txtOrderNo,
                                                            txtPrice);
                                                }
                                            }
                                        }
                                    }
                                }
                            }
                        }
                    }
                }
            }
        }
        // getResourceName resolves id to its full package:type/entry name for the message, and
        // throws Resources.NotFoundException itself if the id is unknown.
        String resourceName = rootView.getResources().getResourceName(id);
        throw new NullPointerException("Missing required view with ID: ".concat(resourceName));
    }
}
