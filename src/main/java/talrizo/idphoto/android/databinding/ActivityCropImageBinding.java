/*
 * Holds typed references to the crop button and crop view of the activity_crop_image layout, plus
 * the root layout again under a second name. The inflate methods feed bind, which searches for the
 * two children by id and throws a NullPointerException naming whichever is missing first.
 */
package talrizo.idphoto.android.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.RelativeLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.theartofdev.edmodo.cropper.CropImageView;

import talrizo.idphoto.android.R;

public final class ActivityCropImageBinding implements ViewBinding {
  @NonNull
  private final RelativeLayout rootView;

  @NonNull
  public final Button ButtonCrop;

  @NonNull
  public final CropImageView CropImageView;

  /**
   * Same object as rootView. bind assigns it by casting the root rather than searching for it.
   */
  @NonNull
  public final RelativeLayout mylayout;

  private ActivityCropImageBinding(@NonNull RelativeLayout rootView, @NonNull Button ButtonCrop,
      @NonNull CropImageView CropImageView, @NonNull RelativeLayout mylayout) {
    this.rootView = rootView;
    this.ButtonCrop = ButtonCrop;
    this.CropImageView = CropImageView;
    this.mylayout = mylayout;
  }

  @Override
  @NonNull
  public RelativeLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivityCropImageBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityCropImageBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.activity_crop_image, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityCropImageBinding bind(@NonNull View rootView) {
    // The body of this method is generated in a way you would not otherwise write.
    int id;
    missingId: {
      // Only the two children are searched. If Button_crop is missing, id still holds
      // R.id.Button_crop at the break and CropImageView is never looked up.
      id = R.id.Button_crop;
      Button ButtonCrop = ViewBindings.findChildViewById(rootView, id);
      if (ButtonCrop == null) {
        break missingId;
      }

      id = R.id.CropImageView;
      CropImageView CropImageView = ViewBindings.findChildViewById(rootView, id);
      if (CropImageView == null) {
        break missingId;
      }

      // Needs no lookup, since it is the root itself. This step can fail only with
      // ClassCastException when the root is not a RelativeLayout.
      RelativeLayout mylayout = (RelativeLayout) rootView;

      return new ActivityCropImageBinding((RelativeLayout) rootView, ButtonCrop, CropImageView,
          mylayout);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
