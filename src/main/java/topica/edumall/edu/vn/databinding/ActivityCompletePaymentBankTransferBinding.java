/*
 * Gives typed access to the views of the bank-transfer payment completion screen, so callers read
 * fields instead of searching the view tree themselves. The one-argument inflate calls the
 * three-argument one. That method inflates R.layout.activity_complete_payment_bank_transfer,
 * optionally adds the result to a parent, and passes the root to bind. bind looks up 40 child
 * views by id in a fixed order and builds the binding only when every one is found. The first
 * missing id ends the search with a NullPointerException naming it. The root must be a
 * LinearLayout, since bind casts it to one once all lookups succeed.
 */
package topica.edumall.edu.vn.databinding;

import android.view.View;
import android.widget.Button;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.appcompat.widget.Toolbar;

import topica.edumall.edu.vn.R;

/**
 * Instances cannot change once built: every field is final and is assigned only in the private
 * constructor. Instances come only from the static inflate and bind methods, so a binding never
 * holds a null view.
 */
public final class ActivityCompletePaymentBankTransferBinding implements androidx.viewbinding.ViewBinding {
    /**
     * Kept private and exposed through getRoot. It is the same view bind received, so every child
     * field lies inside it.
     */
    @androidx.annotation.NonNull()
    private final android.widget.LinearLayout rootView;
    /**
     * Each public field holds the child whose id bind matched for it. The NonNull marking holds
     * because bind constructs an instance only after every lookup came back non-null.
     */
    @androidx.annotation.NonNull()
    public final android.widget.Button btnProceed;
    @androidx.annotation.NonNull()
    public final android.widget.ImageView copyBankAccountNumber;
    @androidx.annotation.NonNull()
    public final android.widget.ImageView copyOrderId;
    @androidx.annotation.NonNull()
    public final android.widget.TextView couponDiscout;
    @androidx.annotation.NonNull()
    public final android.widget.TextView couponDiscoutText;
    @androidx.annotation.NonNull()
    public final android.widget.TextView courseName;
    @androidx.annotation.NonNull()
    public final android.widget.TextView courseNameText;
    @androidx.annotation.NonNull()
    public final android.widget.TextView discount;
    @androidx.annotation.NonNull()
    public final android.widget.TextView discountText;
    @androidx.annotation.NonNull()
    public final android.widget.TextView oPrice;
    @androidx.annotation.NonNull()
    public final android.widget.TextView oPriceText;
    @androidx.annotation.NonNull()
    public final android.widget.TextView orderId;
    @androidx.annotation.NonNull()
    public final android.widget.TextView orderIdText;
    @androidx.annotation.NonNull()
    public final android.widget.TextView payerId;
    @androidx.annotation.NonNull()
    public final android.widget.TextView step1;
    @androidx.annotation.NonNull()
    public final android.widget.TextView step1Title;
    @androidx.annotation.NonNull()
    public final android.widget.TextView step1Title2;
    @androidx.annotation.NonNull()
    public final android.widget.TextView step1Title3;
    @androidx.annotation.NonNull()
    public final android.widget.TextView step1Title4;
    @androidx.annotation.NonNull()
    public final android.widget.ImageView step1TitleImg;
    @androidx.annotation.NonNull()
    public final android.widget.ImageView step1TitleImg2;
    @androidx.annotation.NonNull()
    public final android.widget.ImageView step1TitleImg3;
    @androidx.annotation.NonNull()
    public final android.widget.ImageView step1TitleImg4;
    @androidx.annotation.NonNull()
    public final android.widget.TextView summary;
    /**
     * The textView fields run from 10 to 20 but skip 13, so bind neither looks up nor exposes a
     * view with that id.
     */
    @androidx.annotation.NonNull()
    public final android.widget.TextView textView10;
    @androidx.annotation.NonNull()
    public final android.widget.TextView textView11;
    @androidx.annotation.NonNull()
    public final android.widget.TextView textView12;
    @androidx.annotation.NonNull()
    public final android.widget.TextView textView14;
    @androidx.annotation.NonNull()
    public final android.widget.TextView textView15;
    @androidx.annotation.NonNull()
    public final android.widget.TextView textView16;
    @androidx.annotation.NonNull()
    public final android.widget.TextView textView17;
    @androidx.annotation.NonNull()
    public final android.widget.TextView textView18;
    @androidx.annotation.NonNull()
    public final android.widget.TextView textView19;
    @androidx.annotation.NonNull()
    public final android.widget.TextView textView20;
    /**
     * Unlike the other children, this one is found with an id from topica.edumall.edu.vn.ui.R
     * rather than this package's R, so the id must exist in that class for this code to compile.
     */
    @androidx.annotation.NonNull()
    public final androidx.appcompat.widget.Toolbar toolbarTop;
    @androidx.annotation.NonNull()
    public final android.widget.TextView totalPrice;
    @androidx.annotation.NonNull()
    public final android.widget.TextView totalPriceText;
    /**
     * view, view2 and view3 are typed as plain View, so bind applies no cast to them and any kind
     * of view carrying those ids satisfies the lookup.
     */
    @androidx.annotation.NonNull()
    public final android.view.View view;
    @androidx.annotation.NonNull()
    public final android.view.View view2;
    @androidx.annotation.NonNull()
    public final android.view.View view3;
    
    /**
     * Private, so only bind can create an instance. The arguments follow the field order, and
     * dozens of them share the TextView type. Swapping two of them would still compile but leave
     * fields pointing at the wrong widgets.
     */
    private ActivityCompletePaymentBankTransferBinding(@androidx.annotation.NonNull()
    android.widget.LinearLayout rootView, @androidx.annotation.NonNull()
    android.widget.Button btnProceed, @androidx.annotation.NonNull()
    android.widget.ImageView copyBankAccountNumber, @androidx.annotation.NonNull()
    android.widget.ImageView copyOrderId, @androidx.annotation.NonNull()
    android.widget.TextView couponDiscout, @androidx.annotation.NonNull()
    android.widget.TextView couponDiscoutText, @androidx.annotation.NonNull()
    android.widget.TextView courseName, @androidx.annotation.NonNull()
    android.widget.TextView courseNameText, @androidx.annotation.NonNull()
    android.widget.TextView discount, @androidx.annotation.NonNull()
    android.widget.TextView discountText, @androidx.annotation.NonNull()
    android.widget.TextView oPrice, @androidx.annotation.NonNull()
    android.widget.TextView oPriceText, @androidx.annotation.NonNull()
    android.widget.TextView orderId, @androidx.annotation.NonNull()
    android.widget.TextView orderIdText, @androidx.annotation.NonNull()
    android.widget.TextView payerId, @androidx.annotation.NonNull()
    android.widget.TextView step1, @androidx.annotation.NonNull()
    android.widget.TextView step1Title, @androidx.annotation.NonNull()
    android.widget.TextView step1Title2, @androidx.annotation.NonNull()
    android.widget.TextView step1Title3, @androidx.annotation.NonNull()
    android.widget.TextView step1Title4, @androidx.annotation.NonNull()
    android.widget.ImageView step1TitleImg, @androidx.annotation.NonNull()
    android.widget.ImageView step1TitleImg2, @androidx.annotation.NonNull()
    android.widget.ImageView step1TitleImg3, @androidx.annotation.NonNull()
    android.widget.ImageView step1TitleImg4, @androidx.annotation.NonNull()
    android.widget.TextView summary, @androidx.annotation.NonNull()
    android.widget.TextView textView10, @androidx.annotation.NonNull()
    android.widget.TextView textView11, @androidx.annotation.NonNull()
    android.widget.TextView textView12, @androidx.annotation.NonNull()
    android.widget.TextView textView14, @androidx.annotation.NonNull()
    android.widget.TextView textView15, @androidx.annotation.NonNull()
    android.widget.TextView textView16, @androidx.annotation.NonNull()
    android.widget.TextView textView17, @androidx.annotation.NonNull()
    android.widget.TextView textView18, @androidx.annotation.NonNull()
    android.widget.TextView textView19, @androidx.annotation.NonNull()
    android.widget.TextView textView20, @androidx.annotation.NonNull()
    androidx.appcompat.widget.Toolbar toolbarTop, @androidx.annotation.NonNull()
    android.widget.TextView totalPrice, @androidx.annotation.NonNull()
    android.widget.TextView totalPriceText, @androidx.annotation.NonNull()
    android.view.View view, @androidx.annotation.NonNull()
    android.view.View view2, @androidx.annotation.NonNull()
    android.view.View view3) {
        super();
        // Each assignment stores the reference bind found, so the fields and the view tree share
        // the same objects; changes made through a field show on screen directly.
        this.rootView = rootView;
        this.btnProceed = btnProceed;
        this.copyBankAccountNumber = copyBankAccountNumber;
        this.copyOrderId = copyOrderId;
        this.couponDiscout = couponDiscout;
        this.couponDiscoutText = couponDiscoutText;
        this.courseName = courseName;
        this.courseNameText = courseNameText;
        this.discount = discount;
        this.discountText = discountText;
        this.oPrice = oPrice;
        this.oPriceText = oPriceText;
        this.orderId = orderId;
        this.orderIdText = orderIdText;
        this.payerId = payerId;
        this.step1 = step1;
        this.step1Title = step1Title;
        this.step1Title2 = step1Title2;
        this.step1Title3 = step1Title3;
        this.step1Title4 = step1Title4;
        this.step1TitleImg = step1TitleImg;
        this.step1TitleImg2 = step1TitleImg2;
        this.step1TitleImg3 = step1TitleImg3;
        this.step1TitleImg4 = step1TitleImg4;
        this.summary = summary;
        this.textView10 = textView10;
        this.textView11 = textView11;
        this.textView12 = textView12;
        this.textView14 = textView14;
        this.textView15 = textView15;
        this.textView16 = textView16;
        this.textView17 = textView17;
        this.textView18 = textView18;
        this.textView19 = textView19;
        this.textView20 = textView20;
        this.toolbarTop = toolbarTop;
        this.totalPrice = totalPrice;
        this.totalPriceText = totalPriceText;
        this.view = view;
        this.view2 = view2;
        this.view3 = view3;
    }
    
    /**
     * Returns the root as a LinearLayout rather than the plain View the ViewBinding interface
     * declares. This covariant return lets callers use LinearLayout methods without casting.
     */
    @java.lang.Override()
    @androidx.annotation.NonNull()
    public android.widget.LinearLayout getRoot() {
        // Returns the stored root without any lookup, so repeated calls yield the same object.
        return rootView;
    }
    
    /**
     * Passes a null parent and false, so the root is inflated with no parent to build its layout
     * parameters against. The SuppressLint annotation silences the lint warning a null parent
     * normally draws.
     */
    @androidx.annotation.NonNull()
    @android.annotation.SuppressLint(value = {"InflateParams"})
    public static topica.edumall.edu.vn.databinding.ActivityCompletePaymentBankTransferBinding inflate(@androidx.annotation.NonNull()
    android.view.LayoutInflater inflater) {
        return inflate(inflater, null, false);
    }
    
    /**
     * When attachToParent is true, parent must be non-null, or parent.addView throws a
     * NullPointerException. When it is false, parent may be null and is used only during
     * inflation.
     */
    @androidx.annotation.NonNull()
    public static topica.edumall.edu.vn.databinding.ActivityCompletePaymentBankTransferBinding inflate(@androidx.annotation.NonNull()
    android.view.LayoutInflater inflater, @androidx.annotation.Nullable()
    android.view.ViewGroup parent, boolean attachToParent) {
        // The parent goes to the inflater with attachToRoot false. The inflater can then build
        // layout parameters for the parent's type while leaving the new view detached, so the
        // returned view is the layout's own root, not the parent.
        View root = inflater.inflate(R.layout.activity_complete_payment_bank_transfer, parent, false);
        if (attachToParent) {
            // Attachment happens before bind, which does not depend on it. If bind then throws,
            // the root has already been added and stays in the parent.
            parent.addView(root);
        }
        // The binding's root is the inflated view itself, whether or not it was added to parent.
        return bind(root);
    }
    
    /**
     * Checks each required child in declaration order. Every step stores the id it is about to
     * search for, calls findViewById on the root, and nests the next step inside a non-null test.
     * Only when all 40 lookups succeed does control reach the constructor call. Any null makes
     * control fall past every enclosing block to the error lines at the end, with id still holding
     * the failed lookup.
     */
    @androidx.annotation.NonNull()
    public static topica.edumall.edu.vn.databinding.ActivityCompletePaymentBankTransferBinding bind(@androidx.annotation.NonNull()
    android.view.View rootView) {
        // id holds the view being looked up, so a missing one can be named in the error
        int id = 2131362426;
        // Some ids here are raw integers and others are R.id constants; both are plain int
        // resource ids. A raw one must still equal the id the layout gives that view, or
        // findViewById returns null and bind fails.
        Button btnProceed = (Button) rootView.findViewById(2131362426);
        // The nesting means only the first missing view is reported. If btnProceed is found but
        // copyBankAccountNumber is not, id is 2131362679 when control reaches getResourceName, and
        // the later views are never searched.
        if (btnProceed != null) {
            id = 2131362679;
            ImageView copyBankAccountNumber = (ImageView) rootView.findViewById(2131362679);
            if (copyBankAccountNumber != null) {
                id = 2131362680;
                ImageView copyOrderId = (ImageView) rootView.findViewById(2131362680);
                if (copyOrderId != null) {
                    // The value written to id is the one passed to findViewById on the next line;
                    // keeping the two identical is what makes the error message name the right
                    // view.
                    id = R.id.coupon_discout;
                    TextView couponDiscout = (TextView) rootView.findViewById(R.id.coupon_discout);
                    if (couponDiscout != null) {
                        id = 2131362695;
                        TextView couponDiscoutText = (TextView) rootView.findViewById(2131362695);
                        if (couponDiscoutText != null) {
                            id = R.id.course_name;
                            TextView courseName = (TextView) rootView.findViewById(R.id.course_name);
                            if (courseName != null) {
                                id = 2131362701;
                                TextView courseNameText = (TextView) rootView.findViewById(2131362701);
                                if (courseNameText != null) {
                                    id = R.id.discount;
                                    TextView discount = (TextView) rootView.findViewById(R.id.discount);
                                    if (discount != null) {
                                        id = 2131362760;
                                        TextView discountText = (TextView) rootView.findViewById(2131362760);
                                        if (discountText != null) {
                                            id = R.id.o_price;
                                            TextView oPrice = (TextView) rootView.findViewById(R.id.o_price);
                                            if (oPrice != null) {
                                                id = 2131363881;
                                                TextView oPriceText = (TextView) rootView.findViewById(2131363881);
                                                if (oPriceText != null) {
                                                    id = R.id.order_id;
                                                    TextView orderId = (TextView) rootView.findViewById(R.id.order_id);
                                                    if (orderId != null) {
                                                        id = 2131364021;
                                                        TextView orderIdText = (TextView) rootView.findViewById(2131364021);
                                                        if (orderIdText != null) {
                                                            id = 2131364395;
                                                            TextView payerId = (TextView) rootView.findViewById(2131364395);
                                                            if (payerId != null) {
                                                                id = R.id.step_1;
                                                                TextView step1 = (TextView) rootView.findViewById(R.id.step_1);
                                                                if (step1 != null) {
                                                                    id = R.id.step_1_title;
                                                                    TextView step1Title = (TextView) rootView.findViewById(R.id.step_1_title);
                                                                    if (step1Title != null) {
                                                                        id = R.id.step_1_title2;
                                                                        TextView step1Title2 = (TextView) rootView.findViewById(R.id.step_1_title2);
                                                                        if (step1Title2 != null) {
                                                                            id = R.id.step_1_title3;
                                                                            TextView step1Title3 = (TextView) rootView.findViewById(R.id.step_1_title3);
                                                                            if (step1Title3 != null) {
                                                                                id = R.id.step_1_title4;
                                                                                TextView step1Title4 = (TextView) rootView.findViewById(R.id.step_1_title4);
                                                                                if (step1Title4 != null) {
                                                                                    id = R.id.step_1_title_img;
                                                                                    // The ImageView cast runs before the null test. A
                                                                                    // view that exists under this id but is not an
                                                                                    // ImageView therefore throws ClassCastException
                                                                                    // instead of reaching the missing-view message.
                                                                                    ImageView step1TitleImg = (ImageView) rootView.findViewById(R.id.step_1_title_img);
                                                                                    if (step1TitleImg != null) {
                                                                                        id = R.id.step_1_title_img2;
                                                                                        ImageView step1TitleImg2 = (ImageView) rootView.findViewById(R.id.step_1_title_img2);
                                                                                        if (step1TitleImg2 != null) {
                                                                                            id = R.id.step_1_title_img3;
                                                                                            ImageView step1TitleImg3 = (ImageView) rootView.findViewById(R.id.step_1_title_img3);
                                                                                            if (step1TitleImg3 != null) {
                                                                                                id = R.id.step_1_title_img4;
                                                                                                ImageView step1TitleImg4 = (ImageView) rootView.findViewById(R.id.step_1_title_img4);
                                                                                                if (step1TitleImg4 != null) {
                                                                                                id = R.id.summary;
                                                                                                TextView summary = (TextView) rootView.findViewById(R.id.summary);
                                                                                                if (summary != null) {
                                                                                                id = R.id.textView10;
                                                                                                TextView textView10 = (TextView) rootView.findViewById(R.id.textView10);
                                                                                                if (textView10 != null) {
                                                                                                id = R.id.textView11;
                                                                                                TextView textView11 = (TextView) rootView.findViewById(R.id.textView11);
                                                                                                if (textView11 != null) {
                                                                                                id = R.id.textView12;
                                                                                                TextView textView12 = (TextView) rootView.findViewById(R.id.textView12);
                                                                                                if (textView12 != null) {
                                                                                                id = R.id.textView14;
                                                                                                TextView textView14 = (TextView) rootView.findViewById(R.id.textView14);
                                                                                                if (textView14 != null) {
                                                                                                id = R.id.textView15;
                                                                                                TextView textView15 = (TextView) rootView.findViewById(R.id.textView15);
                                                                                                if (textView15 != null) {
                                                                                                id = R.id.textView16;
                                                                                                TextView textView16 = (TextView) rootView.findViewById(R.id.textView16);
                                                                                                if (textView16 != null) {
                                                                                                id = R.id.textView17;
                                                                                                TextView textView17 = (TextView) rootView.findViewById(R.id.textView17);
                                                                                                if (textView17 != null) {
                                                                                                id = 2131364985;
                                                                                                TextView textView18 = (TextView) rootView.findViewById(2131364985);
                                                                                                if (textView18 != null) {
                                                                                                id = R.id.textView19;
                                                                                                TextView textView19 = (TextView) rootView.findViewById(R.id.textView19);
                                                                                                if (textView19 != null) {
                                                                                                id = R.id.textView20;
                                                                                                TextView textView20 = (TextView) rootView.findViewById(R.id.textView20);
                                                                                                if (textView20 != null) {
                                                                                                // The cast targets the androidx.appcompat Toolbar,
                                                                                                // so a platform android.widget.Toolbar or any other
                                                                                                // view found under this id fails with
                                                                                                // ClassCastException.
                                                                                                id = topica.edumall.edu.vn.ui.R.id.toolbar_top;
                                                                                                Toolbar toolbarTop = (Toolbar) rootView.findViewById(topica.edumall.edu.vn.ui.R.id.toolbar_top);
                                                                                                if (toolbarTop != null) {
                                                                                                id = R.id.total_price;
                                                                                                TextView totalPrice = (TextView) rootView.findViewById(R.id.total_price);
                                                                                                if (totalPrice != null) {
                                                                                                id = 2131365084;
                                                                                                TextView totalPriceText = (TextView) rootView.findViewById(2131365084);
                                                                                                if (totalPriceText != null) {
                                                                                                id = R.id.view;
                                                                                                // No cast follows because the field type is View, so
                                                                                                // for view, view2 and view3 only absence can make
                                                                                                // bind fail.
                                                                                                View view = rootView.findViewById(R.id.view);
                                                                                                if (view != null) {
                                                                                                id = R.id.view2;
                                                                                                View view2 = rootView.findViewById(R.id.view2);
                                                                                                if (view2 != null) {
                                                                                                id = R.id.view3;
                                                                                                View view3 = rootView.findViewById(R.id.view3);
                                                                                                if (view3 != null) {
                                                                                                // Reaching here means all 40 children were found.
                                                                                                // The LinearLayout cast of the root is checked only
                                                                                                // now, so a root of another type passes every lookup
                                                                                                // and then throws ClassCastException. The arguments
                                                                                                // must stay in the constructor's order.
                                                                                                return new ActivityCompletePaymentBankTransferBinding((LinearLayout) rootView,
                                                                                                        btnProceed, copyBankAccountNumber, copyOrderId, couponDiscout, couponDiscoutText,
                                                                                                        courseName, courseNameText, discount, discountText, oPrice,
                                                                                                        oPriceText, orderId, orderIdText, payerId, step1,
                                                                                                        step1Title, step1Title2, step1Title3, step1Title4, step1TitleImg,
                                                                                                        step1TitleImg2, step1TitleImg3, step1TitleImg4, summary, textView10,
                                                                                                        textView11, textView12, textView14, textView15, textView16,
                                                                                                        textView17, textView18, textView19, textView20, toolbarTop,
                                                                                                        totalPrice, totalPriceText, view, view2, view3);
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
                                }
                            }
                        }
                    }
                }
            }
        }
        // Runs only when some lookup returned null. getResourceName turns id into a full name of
        // the form package:type/entry, and throws Resources.NotFoundException instead if these
        // resources do not know the id.
        String resourceName = rootView.getResources().getResourceName(id);
        // Throwing rather than returning null keeps the NonNull promise on bind. For a missing
        // summary view, the message ends in id/summary.
        throw new NullPointerException("Missing required view with ID: ".concat(resourceName));
    }
}
