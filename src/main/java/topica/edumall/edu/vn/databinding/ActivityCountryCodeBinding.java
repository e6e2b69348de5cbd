/*
 * Exposes the views of the activity_country_code layout as typed final fields, set once by a
 * private constructor and never changed. Both inflate overloads inflate the layout, add the root
 * to the parent only when asked, and then pass it to bind. bind looks up each required id in a
 * fixed order and builds the instance only if every lookup succeeds. On the first missing view it
 * throws a NullPointerException that names that view's resource. getRoot hands back the same root
 * view that bind received.
 */
package topica.edumall.edu.vn.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.Toolbar;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;

import topica.edumall.edu.vn.R;

public final class ActivityCountryCodeBinding implements ViewBinding {
  /**
   * bind casts the inflated root to ConstraintLayout, so the layout's top element must be one or
   * binding fails with a ClassCastException.
   */
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final ImageView back;

  @NonNull
  public final Button countryLangDone;

  @NonNull
  public final RecyclerView countryList;

  @NonNull
  public final RecyclerView languageList;

  @NonNull
  public final TextView skipMarketplace;

  @NonNull
  public final TextView textView7;

  @NonNull
  public final TextView textView8;

  @NonNull
  public final Toolbar toolbar;

  private ActivityCountryCodeBinding(@NonNull ConstraintLayout rootView, @NonNull ImageView back,
      @NonNull Button countryLangDone, @NonNull RecyclerView countryList,
      @NonNull RecyclerView languageList, @NonNull TextView skipMarketplace,
      @NonNull TextView textView7, @NonNull TextView textView8, @NonNull Toolbar toolbar) {
    this.rootView = rootView;
    this.back = back;
    this.countryLangDone = countryLangDone;
    this.countryList = countryList;
    this.languageList = languageList;
    this.skipMarketplace = skipMarketplace;
    this.textView7 = textView7;
    this.textView8 = textView8;
    this.toolbar = toolbar;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivityCountryCodeBinding inflate(@NonNull LayoutInflater inflater) {
    // Passes no parent and no attach, so the caller must place getRoot() into the hierarchy
    // itself, for example with setContentView.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityCountryCodeBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflates with attach false even when the parent is given, so the parent only supplies layout
    // params. Adding the root happens below, and a true flag with a null parent fails at addView.
    View root = inflater.inflate(R.layout.activity_country_code, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityCountryCodeBinding bind(@NonNull View rootView) {
    // On the first missing view, breaks out with its id for the error message.
    int id;
    // Every failed lookup breaks to the throw below while id still holds the id just tried. For
    // example, if back is found but country_lang_done is not, id equals R.id.country_lang_done and
    // the message names that view.
    missingId: {
      id = R.id.back;
      ImageView back = rootView.findViewById(id);
      if (back == null) {
        break missingId;
      }

      id = R.id.country_lang_done;
      Button countryLangDone = rootView.findViewById(id);
      if (countryLangDone == null) {
        break missingId;
      }

      id = R.id.country_list;
      RecyclerView countryList = rootView.findViewById(id);
      if (countryList == null) {
        break missingId;
      }

      id = R.id.language_list;
      RecyclerView languageList = rootView.findViewById(id);
      if (languageList == null) {
        break missingId;
      }

      id = R.id.skip_marketplace;
      TextView skipMarketplace = rootView.findViewById(id);
      if (skipMarketplace == null) {
        break missingId;
      }

      id = R.id.textView7;
      TextView textView7 = rootView.findViewById(id);
      if (textView7 == null) {
        break missingId;
      }

      id = R.id.textView8;
      TextView textView8 = rootView.findViewById(id);
      if (textView8 == null) {
        break missingId;
      }

      id = R.id.toolbar;
      Toolbar toolbar = rootView.findViewById(id);
      if (toolbar == null) {
        break missingId;
      }

      // Reached only when all eight lookups returned non-null, which is what the @NonNull fields
      // rely on.
      return new ActivityCountryCodeBinding((ConstraintLayout) rootView, back, countryLangDone,
          countryList, languageList, skipMarketplace, textView7, textView8, toolbar);
    }
    // Turns the numeric id into its full resource name, so the error reads as a readable view name
    // rather than a number.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
