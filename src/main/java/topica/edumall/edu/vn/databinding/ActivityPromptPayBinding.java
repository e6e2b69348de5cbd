/*
 * Binds the PromptPay payment screen's RelativeLayout root to eight typed child views: a button,
 * two images, four text views and a toolbar. Callers either inflate the layout through one of the
 * two inflate overloads or pass an existing tree to bind. Both routes validate every child in the
 * same order before any binding exists. The result is therefore either fully populated or not
 * created at all, because a missing id aborts with an exception.
 */
package topica.edumall.edu.vn.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.ImageView;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.Toolbar;
import androidx.viewbinding.ViewBinding;

import topica.edumall.edu.vn.R;

public final class ActivityPromptPayBinding implements ViewBinding {
  @NonNull
  private final RelativeLayout rootView;

  @NonNull
  public final Button btnNext;

  @NonNull
  public final ImageView imgPhone;

  @NonNull
  public final ImageView imgQrCode;

  @NonNull
  public final TextView orderNumber;

  @NonNull
  public final TextView price;

  @NonNull
  public final TextView save;

  @NonNull
  public final TextView timer;

  @NonNull
  public final Toolbar toolbar;

  private ActivityPromptPayBinding(@NonNull RelativeLayout rootView, @NonNull Button btnNext,
      @NonNull ImageView imgPhone, @NonNull ImageView imgQrCode, @NonNull TextView orderNumber,
      @NonNull TextView price, @NonNull TextView save, @NonNull TextView timer,
      @NonNull Toolbar toolbar) {
    this.rootView = rootView;
    this.btnNext = btnNext;
    this.imgPhone = imgPhone;
    this.imgQrCode = imgQrCode;
    this.orderNumber = orderNumber;
    this.price = price;
    this.save = save;
    this.timer = timer;
    this.toolbar = toolbar;
  }

  @Override
  @NonNull
  public RelativeLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivityPromptPayBinding inflate(@NonNull LayoutInflater inflater) {
    // With no parent, the inflated root gets default layout params, and nothing is attached.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityPromptPayBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Attachment is done by hand below rather than by the inflater; when attachToParent is true,
    // parent must not be null.
    View root = inflater.inflate(R.layout.activity_prompt_pay, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityPromptPayBinding bind(@NonNull View rootView) {
    // Breaks out with the id of the first missing view.
    int id;
    missingId: {
      // Lookups run in field order, and only the first absent view is reported. If both img_phone
      // and timer were missing, the message would name img_phone.
      id = R.id.btn_next;
      // findViewById is generic, so a view with this id but a different class fails with
      // ClassCastException on assignment, not with the missing-view error.
      Button btnNext = rootView.findViewById(id);
      if (btnNext == null) {
        break missingId;
      }

      id = R.id.img_phone;
      ImageView imgPhone = rootView.findViewById(id);
      if (imgPhone == null) {
        break missingId;
      }

      id = R.id.img_qr_code;
      ImageView imgQrCode = rootView.findViewById(id);
      if (imgQrCode == null) {
        break missingId;
      }

      id = R.id.order_number;
      TextView orderNumber = rootView.findViewById(id);
      if (orderNumber == null) {
        break missingId;
      }

      id = R.id.price;
      TextView price = rootView.findViewById(id);
      if (price == null) {
        break missingId;
      }

      id = R.id.save;
      TextView save = rootView.findViewById(id);
      if (save == null) {
        break missingId;
      }

      id = R.id.timer;
      TextView timer = rootView.findViewById(id);
      if (timer == null) {
        break missingId;
      }

      id = R.id.toolbar;
      Toolbar toolbar = rootView.findViewById(id);
      if (toolbar == null) {
        break missingId;
      }

      // The root cast requires a RelativeLayout; a layout whose root is another type fails here
      // even when every child was found.
      return new ActivityPromptPayBinding((RelativeLayout) rootView, btnNext, imgPhone, imgQrCode,
          orderNumber, price, save, timer, toolbar);
    }
    // Reached only through a break, so id holds the resource that findViewById returned null for.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
