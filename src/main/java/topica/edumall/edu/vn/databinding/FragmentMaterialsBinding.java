/*
 * Wraps the inflated materials layout and holds typed references to its empty-state view, progress
 * overlay and three recycler lists, so callers reach them without repeated lookups. Both inflate
 * overloads inflate the layout detached and pass the root to bind. bind resolves every child once
 * and builds an immutable holder, and it can also be called directly on a view inflated elsewhere.
 */
package topica.edumall.edu.vn.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;

import topica.edumall.edu.vn.R;

/**
 * Instances come only from bind, so each field is non-null once constructed.
 */
public final class FragmentMaterialsBinding implements ViewBinding {
  @NonNull
  private final FrameLayout rootView;

  @NonNull
  public final LinearLayout noMaterialEmptyView;

  @NonNull
  public final FrameLayout progress;

  @NonNull
  public final RecyclerView rvMaterialFiles;

  @NonNull
  public final RecyclerView rvMaterialImages;

  @NonNull
  public final RecyclerView rvMaterialVideos;

  private FragmentMaterialsBinding(@NonNull FrameLayout rootView,
      @NonNull LinearLayout noMaterialEmptyView, @NonNull FrameLayout progress,
      @NonNull RecyclerView rvMaterialFiles, @NonNull RecyclerView rvMaterialImages,
      @NonNull RecyclerView rvMaterialVideos) {
    this.rootView = rootView;
    this.noMaterialEmptyView = noMaterialEmptyView;
    this.progress = progress;
    this.rvMaterialFiles = rvMaterialFiles;
    this.rvMaterialImages = rvMaterialImages;
    this.rvMaterialVideos = rvMaterialVideos;
  }

  @Override
  @NonNull
  public FrameLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static FragmentMaterialsBinding inflate(@NonNull LayoutInflater inflater) {
    // Inflates with no parent, so the root gets no layout params from a container and is not
    // attached.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FragmentMaterialsBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Always inflates with attach false, then adds the root by hand; with attachToParent true,
    // parent must be non-null or addView throws a NullPointerException.
    View root = inflater.inflate(R.layout.fragment_materials, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static FragmentMaterialsBinding bind(@NonNull View rootView) {
    // Look up each required view; the first missing one is reported by its ID.
    int id;
    // Each lookup stores its ID in id before the null check, so a break leaves id naming the view
    // that failed. A successful pass returns from inside the block and never reaches the throw.
    missingId: {
      id = R.id.no_material_empty_view;
      LinearLayout noMaterialEmptyView = rootView.findViewById(id);
      if (noMaterialEmptyView == null) {
        break missingId;
      }

      id = R.id.progress;
      FrameLayout progress = rootView.findViewById(id);
      if (progress == null) {
        break missingId;
      }

      id = R.id.rv_material_files;
      RecyclerView rvMaterialFiles = rootView.findViewById(id);
      if (rvMaterialFiles == null) {
        break missingId;
      }

      id = R.id.rv_material_images;
      RecyclerView rvMaterialImages = rootView.findViewById(id);
      if (rvMaterialImages == null) {
        break missingId;
      }

      id = R.id.rv_material_videos;
      RecyclerView rvMaterialVideos = rootView.findViewById(id);
      if (rvMaterialVideos == null) {
        break missingId;
      }

      // The cast needs the layout's root to be a FrameLayout; any other root type throws
      // ClassCastException.
      return new FragmentMaterialsBinding((FrameLayout) rootView, noMaterialEmptyView, progress,
          rvMaterialFiles, rvMaterialImages, rvMaterialVideos);
    }
    // getResourceName turns the numeric ID into its full resource name for the message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
