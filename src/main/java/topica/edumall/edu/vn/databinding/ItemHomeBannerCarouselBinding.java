/*
 * Binds the item_home_banner_carousel layout: bind finds a Material TabLayout and a ViewPager2 by
 * ID under the LinearLayout root and returns them in a holder with final fields. inflate builds
 * the tree and delegates to bind. The holder only exposes the two views; it does not link the tabs
 * to the pager.
 */
package topica.edumall.edu.vn.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewpager2.widget.ViewPager2;

import com.google.android.material.tabs.TabLayout;

import topica.edumall.edu.vn.R;

public final class ItemHomeBannerCarouselBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final TabLayout tabRibbon;

  @NonNull
  public final ViewPager2 vpRibbion;

  private ItemHomeBannerCarouselBinding(@NonNull LinearLayout rootView,
      @NonNull TabLayout tabRibbon, @NonNull ViewPager2 vpRibbion) {
    this.rootView = rootView;
    this.tabRibbon = tabRibbon;
    this.vpRibbion = vpRibbion;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ItemHomeBannerCarouselBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ItemHomeBannerCarouselBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The parent sets layout params only; attaching is left to addView below, which needs parent
    // non-null when attachToParent is true.
    View root = inflater.inflate(R.layout.item_home_banner_carousel, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ItemHomeBannerCarouselBinding bind(@NonNull View rootView) {
    int id;
    // id tracks the lookup in progress, so the exception after this block names the missing view,
    // checking tabRibbon first and then vpRibbion.
    missingId: {
      id = R.id.tabRibbon;
      TabLayout tabRibbon = rootView.findViewById(id);
      if (tabRibbon == null) {
        break missingId;
      }

      id = R.id.vpRibbion;
      ViewPager2 vpRibbion = rootView.findViewById(id);
      if (vpRibbion == null) {
        break missingId;
      }

      // Reached only when both lookups succeed.
      return new ItemHomeBannerCarouselBinding((LinearLayout) rootView, tabRibbon, vpRibbion);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
