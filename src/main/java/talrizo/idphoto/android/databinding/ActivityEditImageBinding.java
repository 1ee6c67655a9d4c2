/*
 * Holds typed references to the nine child views of the edit-image layout and to its
 * RelativeLayout root. inflate builds the tree from R.layout.activity_edit_image and passes the
 * new root to bind. bind looks up each required child by id in a fixed order. It either returns an
 * instance whose fields are all non-null or throws, naming the first id it could not find. Fields
 * are final, so an instance never changes after construction.
 */
package talrizo.idphoto.android.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.CheckedTextView;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.SeekBar;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.google.android.gms.ads.AdView;

import talrizo.idphoto.android.R;

public final class ActivityEditImageBinding implements ViewBinding {
  /**
   * Kept private and reached through getRoot, which narrows the ViewBinding return type to
   * RelativeLayout.
   */
  @NonNull
  private final RelativeLayout rootView;

  @NonNull
  public final Button NextOnEditImage;

  @NonNull
  public final AdView adView;

  @NonNull
  public final CheckedTextView checkedTextView1;

  @NonNull
  public final ImageView imageViewEditImage;

  @NonNull
  public final LinearLayout linearLayout1;

  @NonNull
  public final LinearLayout linearLayout2;

  @NonNull
  public final SeekBar seekBarBright;

  @NonNull
  public final Button turnLeft;

  @NonNull
  public final Button turnRight;

  /**
   * Private, so every instance comes from bind, which has already checked each argument for null.
   */
  private ActivityEditImageBinding(@NonNull RelativeLayout rootView, @NonNull Button NextOnEditImage,
      @NonNull AdView adView, @NonNull CheckedTextView checkedTextView1,
      @NonNull ImageView imageViewEditImage, @NonNull LinearLayout linearLayout1,
      @NonNull LinearLayout linearLayout2, @NonNull SeekBar seekBarBright,
      @NonNull Button turnLeft, @NonNull Button turnRight) {
    this.rootView = rootView;
    this.NextOnEditImage = NextOnEditImage;
    this.adView = adView;
    this.checkedTextView1 = checkedTextView1;
    this.imageViewEditImage = imageViewEditImage;
    this.linearLayout1 = linearLayout1;
    this.linearLayout2 = linearLayout2;
    this.seekBarBright = seekBarBright;
    this.turnLeft = turnLeft;
    this.turnRight = turnRight;
  }

  @Override
  @NonNull
  public RelativeLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivityEditImageBinding inflate(@NonNull LayoutInflater inflater) {
    // Passes no parent, so the inflated root gets no layout parameters from a container and is not
    // attached anywhere.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityEditImageBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // attachToRoot is always false here. With true, LayoutInflater would return the parent instead
    // of the inflated root, and bind needs the root itself. The parent, when given, still supplies
    // layout parameters.
    View root = inflater.inflate(R.layout.activity_edit_image, parent, false);
    if (attachToParent) {
      // When attachToParent is true the parent must be non-null, or this call throws
      // NullPointerException.
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityEditImageBinding bind(@NonNull View rootView) {
    // On the first missing view, break out with its id for the error message.
    int id;
    // Each step assigns id before searching, so a break leaves id pointing at the view that
    // failed. For example, if seekBarBright is absent, the first six lookups succeed, id becomes
    // R.id.seekBarBright, and control skips the return and reaches the error path.
    missingId: {
      id = R.id.NextOnEditImage;
      Button NextOnEditImage = ViewBindings.findChildViewById(rootView, id);
      if (NextOnEditImage == null) {
        break missingId;
      }

      id = R.id.adView;
      AdView adView = ViewBindings.findChildViewById(rootView, id);
      if (adView == null) {
        break missingId;
      }

      id = R.id.checkedTextView1;
      CheckedTextView checkedTextView1 = ViewBindings.findChildViewById(rootView, id);
      if (checkedTextView1 == null) {
        break missingId;
      }

      id = R.id.imageView_EditImage;
      ImageView imageViewEditImage = ViewBindings.findChildViewById(rootView, id);
      if (imageViewEditImage == null) {
        break missingId;
      }

      id = R.id.linearLayout1;
      LinearLayout linearLayout1 = ViewBindings.findChildViewById(rootView, id);
      if (linearLayout1 == null) {
        break missingId;
      }

      id = R.id.linearLayout2;
      LinearLayout linearLayout2 = ViewBindings.findChildViewById(rootView, id);
      if (linearLayout2 == null) {
        break missingId;
      }

      id = R.id.seekBarBright;
      SeekBar seekBarBright = ViewBindings.findChildViewById(rootView, id);
      if (seekBarBright == null) {
        break missingId;
      }

      id = R.id.turnLeft;
      Button turnLeft = ViewBindings.findChildViewById(rootView, id);
      if (turnLeft == null) {
        break missingId;
      }

      id = R.id.turnRight;
      Button turnRight = ViewBindings.findChildViewById(rootView, id);
      if (turnRight == null) {
        break missingId;
      }

      // Reached only after all nine lookups succeed. The cast throws ClassCastException if
      // rootView is not a RelativeLayout.
      return new ActivityEditImageBinding((RelativeLayout) rootView, NextOnEditImage, adView,
          checkedTextView1, imageViewEditImage, linearLayout1, linearLayout2, seekBarBright, turnLeft,
          turnRight);
    }
    // getResourceName turns the numeric id into its readable package:type/name form, so the
    // exception message names the missing view.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
