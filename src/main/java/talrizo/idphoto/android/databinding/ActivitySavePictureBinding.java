/*
 * Holds typed references to the eight child views of the save-picture layout, including a
 * PaperPreView, and to its RelativeLayout root. inflate creates the tree from
 * R.layout.activity_save_picture and delegates to bind. bind resolves every child by id before
 * constructing anything, so a returned instance never holds a null field. A missing child ends the
 * call with an exception carrying that child's resource name.
 */
package talrizo.idphoto.android.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.SeekBar;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.google.android.gms.ads.AdView;

import talrizo.idphoto.android.R;
import talrizo.idphoto.android.ui.PaperPreView;

public final class ActivitySavePictureBinding implements ViewBinding {
  @NonNull
  private final RelativeLayout rootView;

  @NonNull
  public final AdView adView;

  @NonNull
  public final Button button2;

  @NonNull
  public final LinearLayout linearLayout1;

  @NonNull
  public final SeekBar photoNumberBar;

  @NonNull
  public final TextView photoNumberCountView;

  @NonNull
  public final TextView photoNumberTextView;

  @NonNull
  public final PaperPreView preView;

  @NonNull
  public final Button shareButton;

  /**
   * Only bind calls this, after confirming each view exists.
   */
  private ActivitySavePictureBinding(@NonNull RelativeLayout rootView, @NonNull AdView adView,
      @NonNull Button button2, @NonNull LinearLayout linearLayout1, @NonNull SeekBar photoNumberBar,
      @NonNull TextView photoNumberCountView, @NonNull TextView photoNumberTextView,
      @NonNull PaperPreView preView, @NonNull Button shareButton) {
    this.rootView = rootView;
    this.adView = adView;
    this.button2 = button2;
    this.linearLayout1 = linearLayout1;
    this.photoNumberBar = photoNumberBar;
    this.photoNumberCountView = photoNumberCountView;
    this.photoNumberTextView = photoNumberTextView;
    this.preView = preView;
    this.shareButton = shareButton;
  }

  @Override
  @NonNull
  public RelativeLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivitySavePictureBinding inflate(@NonNull LayoutInflater inflater) {
    // Delegates with no parent and no attachment, leaving the root detached.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivitySavePictureBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The false flag makes inflate return the layout root itself, which bind requires. The parent,
    // if any, only provides layout parameters.
    View root = inflater.inflate(R.layout.activity_save_picture, parent, false);
    if (attachToParent) {
      // Requires parent to be non-null when attachToParent is true.
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivitySavePictureBinding bind(@NonNull View rootView) {
    // On the first missing view, break out with its id for the error message.
    int id;
    // id is updated before each lookup, so on a break it identifies the failed view. For example,
    // if photoNumberCountView is missing, the lookups for adView through photoNumberBar succeed,
    // id becomes R.id.photoNumberCountView, and the block exits to the error path.
    missingId: {
      id = R.id.adView;
      AdView adView = ViewBindings.findChildViewById(rootView, id);
      if (adView == null) {
        break missingId;
      }

      id = R.id.button2;
      Button button2 = ViewBindings.findChildViewById(rootView, id);
      if (button2 == null) {
        break missingId;
      }

      id = R.id.linearLayout1;
      LinearLayout linearLayout1 = ViewBindings.findChildViewById(rootView, id);
      if (linearLayout1 == null) {
        break missingId;
      }

      id = R.id.photoNumberBar;
      SeekBar photoNumberBar = ViewBindings.findChildViewById(rootView, id);
      if (photoNumberBar == null) {
        break missingId;
      }

      id = R.id.photoNumberCountView;
      TextView photoNumberCountView = ViewBindings.findChildViewById(rootView, id);
      if (photoNumberCountView == null) {
        break missingId;
      }

      id = R.id.photoNumberTextView;
      TextView photoNumberTextView = ViewBindings.findChildViewById(rootView, id);
      if (photoNumberTextView == null) {
        break missingId;
      }

      id = R.id.preView;
      // The lookup is generic, so it returns the custom PaperPreView type directly without a cast.
      PaperPreView preView = ViewBindings.findChildViewById(rootView, id);
      if (preView == null) {
        break missingId;
      }

      id = R.id.shareButton;
      Button shareButton = ViewBindings.findChildViewById(rootView, id);
      if (shareButton == null) {
        break missingId;
      }

      // Reached only when all eight children were found. A root that is not a RelativeLayout
      // causes a ClassCastException.
      return new ActivitySavePictureBinding((RelativeLayout) rootView, adView, button2,
          linearLayout1, photoNumberBar, photoNumberCountView, photoNumberTextView, preView,
          shareButton);
    }
    // Converts the failing id into its resource name for a readable error message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
