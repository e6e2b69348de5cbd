/*
 * Holds the views of the information-stage form: a scroll-view root with a proceed button, three
 * edit fields for name, phone and designation, and their labels. inflate builds the layout and
 * always passes it to bind. bind looks up nine required children in a fixed order, from the
 * button, through the edit fields, to the labels. It creates the holder only when every lookup
 * succeeds; otherwise it throws a NullPointerException naming the first missing id.
 */
package topica.edumall.edu.vn.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.EditText;
import android.widget.ScrollView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;

import topica.edumall.edu.vn.R;

public final class FragmentInformationStageBinding implements ViewBinding {
  @NonNull
  private final ScrollView rootView;

  @NonNull
  public final Button btnProceed;

  @NonNull
  public final EditText etDesignation;

  @NonNull
  public final EditText etName;

  @NonNull
  public final EditText etPhone;

  @NonNull
  public final TextView tvDesignation;

  @NonNull
  public final TextView tvFillInfo;

  @NonNull
  public final TextView tvInfoNecessary;

  @NonNull
  public final TextView tvName;

  @NonNull
  public final TextView tvPhone;

  /**
   * Private, so a holder exists only after bind has found all nine views.
   */
  private FragmentInformationStageBinding(@NonNull ScrollView rootView, @NonNull Button btnProceed,
      @NonNull EditText etDesignation, @NonNull EditText etName, @NonNull EditText etPhone,
      @NonNull TextView tvDesignation, @NonNull TextView tvFillInfo,
      @NonNull TextView tvInfoNecessary, @NonNull TextView tvName, @NonNull TextView tvPhone) {
    this.rootView = rootView;
    this.btnProceed = btnProceed;
    this.etDesignation = etDesignation;
    this.etName = etName;
    this.etPhone = etPhone;
    this.tvDesignation = tvDesignation;
    this.tvFillInfo = tvFillInfo;
    this.tvInfoNecessary = tvInfoNecessary;
    this.tvName = tvName;
    this.tvPhone = tvPhone;
  }

  @Override
  @NonNull
  public ScrollView getRoot() {
    return rootView;
  }

  @NonNull
  public static FragmentInformationStageBinding inflate(@NonNull LayoutInflater inflater) {
    // A null parent leaves the root unattached and without container layout parameters.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FragmentInformationStageBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The parent supplies layout parameters only; the manual addView below needs it non-null when
    // attachToParent is true.
    View root = inflater.inflate(R.layout.fragment_information_stage, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static FragmentInformationStageBinding bind(@NonNull View rootView) {
    int id;
    // Every lookup stores its id first, so breaking out leaves id pointing at the first view not
    // found.
    missingId: {
      // Lookup order decides which id is reported. Example: if btn_proceed and et_designation are
      // present but et_name and tv_phone are both absent, the message names et_name.
      id = R.id.btn_proceed;
      Button btnProceed = rootView.findViewById(id);
      if (btnProceed == null) {
        break missingId;
      }

      id = R.id.et_designation;
      EditText etDesignation = rootView.findViewById(id);
      if (etDesignation == null) {
        break missingId;
      }

      id = R.id.et_name;
      EditText etName = rootView.findViewById(id);
      if (etName == null) {
        break missingId;
      }

      id = R.id.et_phone;
      EditText etPhone = rootView.findViewById(id);
      if (etPhone == null) {
        break missingId;
      }

      id = R.id.tv_designation;
      TextView tvDesignation = rootView.findViewById(id);
      if (tvDesignation == null) {
        break missingId;
      }

      id = R.id.tv_fill_info;
      TextView tvFillInfo = rootView.findViewById(id);
      if (tvFillInfo == null) {
        break missingId;
      }

      id = R.id.tv_info_necessary;
      TextView tvInfoNecessary = rootView.findViewById(id);
      if (tvInfoNecessary == null) {
        break missingId;
      }

      id = R.id.tv_name;
      TextView tvName = rootView.findViewById(id);
      if (tvName == null) {
        break missingId;
      }

      // Last check; passing it means all nine views are non-null.
      id = R.id.tv_phone;
      TextView tvPhone = rootView.findViewById(id);
      if (tvPhone == null) {
        break missingId;
      }

      // The cast throws ClassCastException if the root of the tree is not a ScrollView.
      return new FragmentInformationStageBinding((ScrollView) rootView, btnProceed, etDesignation,
          etName, etPhone, tvDesignation, tvFillInfo, tvInfoNecessary, tvName, tvPhone);
    }
    // Produces the readable resource name of the failing id for the exception text.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
