/*
 * Holds typed references to the eight child views of the main-screen layout and to its
 * RelativeLayout root. An instance can only be obtained through inflate, which inflates
 * R.layout.activity_main, or through bind, which wraps an already inflated tree. Both paths end in
 * bind's ordered id lookups. These yield a complete instance or a NullPointerException naming the
 * first absent view.
 */
package talrizo.idphoto.android.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.google.android.gms.ads.AdView;

import talrizo.idphoto.android.R;

public final class ActivityMainBinding implements ViewBinding {
  @NonNull
  private final RelativeLayout rootView;

  @NonNull
  public final AdView adView;

  @NonNull
  public final Button feedbackButton;

  @NonNull
  public final ImageView imageView1;

  @NonNull
  public final LinearLayout mainButtonsLayout;

  @NonNull
  public final Button makePhotoBtn;

  @NonNull
  public final Button openGooglePlayPage;

  @NonNull
  public final Button openPrivacyPolicy;

  @NonNull
  public final Button takePhotoFromGallery;

  /**
   * Private, so callers cannot build an instance with unchecked or null views. bind is the only
   * caller.
   */
  private ActivityMainBinding(@NonNull RelativeLayout rootView, @NonNull AdView adView,
      @NonNull Button feedbackButton, @NonNull ImageView imageView1,
      @NonNull LinearLayout mainButtonsLayout, @NonNull Button makePhotoBtn,
      @NonNull Button openGooglePlayPage, @NonNull Button openPrivacyPolicy,
      @NonNull Button takePhotoFromGallery) {
    this.rootView = rootView;
    this.adView = adView;
    this.feedbackButton = feedbackButton;
    this.imageView1 = imageView1;
    this.mainButtonsLayout = mainButtonsLayout;
    this.makePhotoBtn = makePhotoBtn;
    this.openGooglePlayPage = openGooglePlayPage;
    this.openPrivacyPolicy = openPrivacyPolicy;
    this.takePhotoFromGallery = takePhotoFromGallery;
  }

  @Override
  @NonNull
  public RelativeLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivityMainBinding inflate(@NonNull LayoutInflater inflater) {
    // Same as inflating with a null parent and attachToParent false. The caller must place
    // getRoot() in the hierarchy itself.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityMainBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflating with attachToRoot false keeps the returned View as the layout root. Attaching is
    // done separately below, so bind always receives that root and never the parent.
    View root = inflater.inflate(R.layout.activity_main, parent, false);
    if (attachToParent) {
      // A null parent combined with attachToParent true fails here with NullPointerException.
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityMainBinding bind(@NonNull View rootView) {
    // On the first missing view, break out with its id for the error message.
    int id;
    // Lookups run in a fixed order and stop at the first null. If both feedbackButton and
    // makePhotoBtn are absent, only feedbackButton is reported, because id already holds its value
    // when the block is left.
    missingId: {
      id = R.id.adView;
      AdView adView = ViewBindings.findChildViewById(rootView, id);
      if (adView == null) {
        break missingId;
      }

      id = R.id.feedbackButton;
      Button feedbackButton = ViewBindings.findChildViewById(rootView, id);
      if (feedbackButton == null) {
        break missingId;
      }

      id = R.id.imageView1;
      ImageView imageView1 = ViewBindings.findChildViewById(rootView, id);
      if (imageView1 == null) {
        break missingId;
      }

      id = R.id.mainButtonsLayout;
      LinearLayout mainButtonsLayout = ViewBindings.findChildViewById(rootView, id);
      if (mainButtonsLayout == null) {
        break missingId;
      }

      id = R.id.makePhotoBtn;
      Button makePhotoBtn = ViewBindings.findChildViewById(rootView, id);
      if (makePhotoBtn == null) {
        break missingId;
      }

      id = R.id.openGooglePlayPage;
      Button openGooglePlayPage = ViewBindings.findChildViewById(rootView, id);
      if (openGooglePlayPage == null) {
        break missingId;
      }

      id = R.id.openPrivacyPolicy;
      Button openPrivacyPolicy = ViewBindings.findChildViewById(rootView, id);
      if (openPrivacyPolicy == null) {
        break missingId;
      }

      id = R.id.takePhotoFromGallery;
      Button takePhotoFromGallery = ViewBindings.findChildViewById(rootView, id);
      if (takePhotoFromGallery == null) {
        break missingId;
      }

      // The cast assumes the layout root is a RelativeLayout, and any other root type throws
      // ClassCastException.
      return new ActivityMainBinding((RelativeLayout) rootView, adView, feedbackButton, imageView1,
          mainButtonsLayout, makePhotoBtn, openGooglePlayPage, openPrivacyPolicy,
          takePhotoFromGallery);
    }
    // The numeric id is turned into its resource name so the message identifies the view rather
    // than an integer.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
