/*
 * Holds the add-card layout: four EditTexts with their TextView captions, an ImageView, a Toolbar
 * and the ConstraintLayout root. inflate builds the view tree and passes its root to bind. bind
 * resolves all ten children in a fixed order and fails at the first one it cannot find, so a
 * binding object exists only when every view is present.
 */
package topica.edumall.edu.vn.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.Toolbar;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;

import topica.edumall.edu.vn.R;

public final class ActivityAddNewCardBinding implements ViewBinding {
  /**
   * Kept private and exposed only through getRoot, which returns it already typed as
   * ConstraintLayout.
   */
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final EditText edtCardNumber;

  @NonNull
  public final EditText edtCvv;

  @NonNull
  public final EditText edtExpiryDate;

  @NonNull
  public final EditText edtNameOnCard;

  @NonNull
  public final ImageView ivCard;

  @NonNull
  public final TextView lblCardNumber;

  @NonNull
  public final TextView lblCvv;

  @NonNull
  public final TextView lblExpiryDate;

  @NonNull
  public final TextView lblNameOnCard;

  @NonNull
  public final Toolbar toolbar;

  private ActivityAddNewCardBinding(@NonNull ConstraintLayout rootView,
      @NonNull EditText edtCardNumber, @NonNull EditText edtCvv, @NonNull EditText edtExpiryDate,
      @NonNull EditText edtNameOnCard, @NonNull ImageView ivCard,
      @NonNull TextView lblCardNumber, @NonNull TextView lblCvv, @NonNull TextView lblExpiryDate,
      @NonNull TextView lblNameOnCard, @NonNull Toolbar toolbar) {
    this.rootView = rootView;
    this.edtCardNumber = edtCardNumber;
    this.edtCvv = edtCvv;
    this.edtExpiryDate = edtExpiryDate;
    this.edtNameOnCard = edtNameOnCard;
    this.ivCard = ivCard;
    this.lblCardNumber = lblCardNumber;
    this.lblCvv = lblCvv;
    this.lblExpiryDate = lblExpiryDate;
    this.lblNameOnCard = lblNameOnCard;
    this.toolbar = toolbar;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivityAddNewCardBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityAddNewCardBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Using false here makes inflate return the new root instead of parent. parent still supplies
    // layout params, and attaching is done explicitly below, which needs a non-null parent.
    View root = inflater.inflate(R.layout.activity_add_new_card, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityAddNewCardBinding bind(@NonNull View rootView) {
    // Holds the ID of the lookup in progress. On break it names the missing view, because every
    // assignment happens before its lookup.
    int id;
    missingId: {
      // For example, if edt_cvv is absent: edtCardNumber resolves, id becomes R.id.edt_cvv, the
      // null check breaks out, and the exception reports edt_cvv rather than any later view.
      id = R.id.edt_card_number;
      EditText edtCardNumber = rootView.findViewById(id);
      if (edtCardNumber == null) {
        break missingId;
      }

      id = R.id.edt_cvv;
      EditText edtCvv = rootView.findViewById(id);
      if (edtCvv == null) {
        break missingId;
      }

      id = R.id.edt_expiry_date;
      EditText edtExpiryDate = rootView.findViewById(id);
      if (edtExpiryDate == null) {
        break missingId;
      }

      id = R.id.edt_name_on_card;
      EditText edtNameOnCard = rootView.findViewById(id);
      if (edtNameOnCard == null) {
        break missingId;
      }

      id = R.id.iv_card;
      ImageView ivCard = rootView.findViewById(id);
      if (ivCard == null) {
        break missingId;
      }

      id = R.id.lbl_card_number;
      TextView lblCardNumber = rootView.findViewById(id);
      if (lblCardNumber == null) {
        break missingId;
      }

      id = R.id.lbl_cvv;
      TextView lblCvv = rootView.findViewById(id);
      if (lblCvv == null) {
        break missingId;
      }

      id = R.id.lbl_expiry_date;
      TextView lblExpiryDate = rootView.findViewById(id);
      if (lblExpiryDate == null) {
        break missingId;
      }

      id = R.id.lbl_name_on_card;
      TextView lblNameOnCard = rootView.findViewById(id);
      if (lblNameOnCard == null) {
        break missingId;
      }

      // Last lookup. Reaching the constructor below proves that all ten views were found.
      id = R.id.toolbar;
      Toolbar toolbar = rootView.findViewById(id);
      if (toolbar == null) {
        break missingId;
      }

      // The cast throws ClassCastException if the root is some other layout type, even when every
      // child was found.
      return new ActivityAddNewCardBinding((ConstraintLayout) rootView, edtCardNumber, edtCvv,
          edtExpiryDate, edtNameOnCard, ivCard, lblCardNumber, lblCvv, lblExpiryDate,
          lblNameOnCard, toolbar);
    }
    // Reached only through a break. The message uses the resource name instead of the raw integer,
    // so the failing view can be located in the layout.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
