/*
 * Keeps direct references to the views of the activity_get_gift layout, so callers do not have to
 * look them up again. Either inflate overload builds the view tree and hands it to bind. bind
 * finds the GIF view, the instruction and success texts, the toolbar and its title, and creates
 * the holder. getRoot returns the ConstraintLayout that a caller shows as content. Each reference
 * is final and set once, so a holder exists only when all five views were found.
 */
package topica.edumall.edu.vn.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.Toolbar;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;

import com.cunoraz.gifview.library.GifView;

import topica.edumall.edu.vn.R;

public final class ActivityGetGiftBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final GifView giftBox;

  @NonNull
  public final TextView giftInstruction;

  @NonNull
  public final TextView orderSuccessMsg;

  @NonNull
  public final Toolbar toolbarQuizQuestion;

  @NonNull
  public final TextView toolbarTitle;

  private ActivityGetGiftBinding(@NonNull ConstraintLayout rootView, @NonNull GifView giftBox,
      @NonNull TextView giftInstruction, @NonNull TextView orderSuccessMsg,
      @NonNull Toolbar toolbarQuizQuestion, @NonNull TextView toolbarTitle) {
    this.rootView = rootView;
    this.giftBox = giftBox;
    this.giftInstruction = giftInstruction;
    this.orderSuccessMsg = orderSuccessMsg;
    this.toolbarQuizQuestion = toolbarQuizQuestion;
    this.toolbarTitle = toolbarTitle;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivityGetGiftBinding inflate(@NonNull LayoutInflater inflater) {
    // Inflates with no parent and attaches nothing. The root's XML layout params are therefore not
    // resolved against any container.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityGetGiftBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // attachToRoot is always false, so the inflater returns the layout root itself, which is what
    // bind needs. Attaching, when asked, is done by addView below. If attachToParent is true,
    // parent must be non-null or addView throws.
    View root = inflater.inflate(R.layout.activity_get_gift, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityGetGiftBinding bind(@NonNull View rootView) {
    // On the first missing view, id holds its resource id for the error below.
    int id;
    // Views are checked in this fixed order. The first null lookup breaks out of the block,
    // skipping the constructor, and later views are never searched. Example: if gift_box exists
    // but gift_instruction does not, id is left at R.id.gift_instruction when control reaches the
    // throw.
    missingId: {
      id = R.id.gift_box;
      GifView giftBox = rootView.findViewById(id);
      if (giftBox == null) {
        break missingId;
      }

      id = R.id.gift_instruction;
      TextView giftInstruction = rootView.findViewById(id);
      if (giftInstruction == null) {
        break missingId;
      }

      id = R.id.order_success_msg;
      TextView orderSuccessMsg = rootView.findViewById(id);
      if (orderSuccessMsg == null) {
        break missingId;
      }

      id = R.id.toolbar_quiz_question;
      Toolbar toolbarQuizQuestion = rootView.findViewById(id);
      if (toolbarQuizQuestion == null) {
        break missingId;
      }

      id = R.id.toolbar_title;
      TextView toolbarTitle = rootView.findViewById(id);
      if (toolbarTitle == null) {
        break missingId;
      }

      // The cast assumes the layout root is a ConstraintLayout. A root of another type passed to
      // bind raises ClassCastException here.
      return new ActivityGetGiftBinding((ConstraintLayout) rootView, giftBox, giftInstruction,
          orderSuccessMsg, toolbarQuizQuestion, toolbarTitle);
    }
    // getResourceName turns the numeric id into a package:type/entry string, for example one
    // ending in id/gift_instruction, so the message names the missing view.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
