/*
 * Gives typed access to the views of the ribbon_list_tile layout: two live agenda views, the list,
 * the title and the subtitle, with the root reused as the ribbon background. The inflate overloads
 * create the layout and delegate to bind. bind looks up each child in order, starting with the
 * live agenda views. It returns a binding only when all five are found and otherwise throws,
 * naming the first one missing. Views listed later are not looked up after a failure.
 */
package topica.edumall.edu.vn.databinding;

import android.annotation.SuppressLint;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;

import topica.edumall.edu.vn.R;

/**
 * A view binding class for the layout: <code>ribbon_list_tile.xml</code>
 */
@SuppressLint("UnknownNullness")
public final class RibbonListTileBinding implements ViewBinding {
  /**
   * The outermost view for <code>ribbon_list_tile.xml</code>
   */
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final ImageView liveAgenda;

  @NonNull
  public final TextView liveAgendaTv;

  /**
   * Holds the same object as the root, since bind casts the root instead of searching for a child.
   */
  @NonNull
  public final LinearLayout ribbonBackground;

  @NonNull
  public final RecyclerView ribbonList;

  @NonNull
  public final TextView ribbonSubTitle;

  @NonNull
  public final TextView ribbonTitle;

  private RibbonListTileBinding(@NonNull LinearLayout rootView, @NonNull ImageView liveAgenda,
      @NonNull TextView liveAgendaTv, @NonNull LinearLayout ribbonBackground,
      @NonNull RecyclerView ribbonList, @NonNull TextView ribbonSubTitle,
      @NonNull TextView ribbonTitle) {
    this.rootView = rootView;
    this.liveAgenda = liveAgenda;
    this.liveAgendaTv = liveAgendaTv;
    this.ribbonBackground = ribbonBackground;
    this.ribbonList = ribbonList;
    this.ribbonSubTitle = ribbonSubTitle;
    this.ribbonTitle = ribbonTitle;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static RibbonListTileBinding inflate(@NonNull LayoutInflater inflater) {
    // Passes no parent, so the view gets no container layout params and is not attached.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static RibbonListTileBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Layout params come from the parent, but attaching happens only below; attachToParent true
    // requires a non-null parent.
    View root = inflater.inflate(R.layout.ribbon_list_tile, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static RibbonListTileBinding bind(@NonNull View rootView) {
    // Always names the id being looked up, so the error after a break reports the correct view.
    int id;
    missingId: {
      // The live agenda image and its text are checked first, so a layout missing them fails
      // before the list is looked up.
      id = R.id.live_agenda;
      ImageView liveAgenda = rootView.findViewById(id);
      if (liveAgenda == null) {
        break missingId;
      }

      id = R.id.live_agenda_tv;
      TextView liveAgendaTv = rootView.findViewById(id);
      if (liveAgendaTv == null) {
        break missingId;
      }

      // This cast runs only after both live agenda views are found, and it throws
      // ClassCastException if the root is not a LinearLayout.
      LinearLayout ribbonBackground = (LinearLayout) rootView;

      id = R.id.ribbon_list;
      RecyclerView ribbonList = rootView.findViewById(id);
      if (ribbonList == null) {
        break missingId;
      }

      id = R.id.ribbon_sub_title;
      TextView ribbonSubTitle = rootView.findViewById(id);
      if (ribbonSubTitle == null) {
        break missingId;
      }

      id = R.id.ribbon_title;
      TextView ribbonTitle = rootView.findViewById(id);
      if (ribbonTitle == null) {
        break missingId;
      }

      return new RibbonListTileBinding((LinearLayout) rootView, liveAgenda, liveAgendaTv,
          ribbonBackground, ribbonList, ribbonSubTitle, ribbonTitle);
    }
    // For example, if live_agenda exists but live_agenda_tv does not, the message names
    // live_agenda_tv, and the root cast and the list lookup never run.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
