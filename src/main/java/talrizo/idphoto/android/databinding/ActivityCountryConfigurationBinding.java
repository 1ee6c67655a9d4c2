/*
 * Wraps the activity_country_configuration layout in a holder of typed, final view references.
 * Both inflate overloads inflate the layout and pass the result to bind, which can also be called
 * on a root inflated elsewhere. bind resolves each child by resource id, one after another, and
 * constructs the holder only after all of them are found. If one is absent, bind abandons the
 * lookup and throws a NullPointerException carrying that view's resource name. Beyond these
 * references the holder keeps no state.
 */
package talrizo.idphoto.android.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.CheckBox;
import android.widget.EditText;
import android.widget.LinearLayout;
import android.widget.RadioButton;
import android.widget.RadioGroup;
import android.widget.RelativeLayout;
import android.widget.ScrollView;
import android.widget.Spinner;
import android.widget.TableRow;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.google.android.gms.ads.AdView;

import talrizo.idphoto.android.R;

public final class ActivityCountryConfigurationBinding implements ViewBinding {
  /**
   * Root of the inflated layout, as given to bind and cast there to RelativeLayout; getRoot hands
   * back this same object.
   */
  @NonNull
  private final RelativeLayout rootView;

  /**
   * Every public field below is final and set only by the private constructor, which bind calls
   * after confirming each value is non-null.
   */
  @NonNull
  public final AdView adView;

  @NonNull
  public final LinearLayout bottomPart;

  @NonNull
  public final Button buttonNextCc;

  @NonNull
  public final CheckBox checkBoxCustomCc;

  @NonNull
  public final CheckBox checkBoxGrayscaleCc;

  @NonNull
  public final EditText editText1Cc;

  @NonNull
  public final EditText editText2Cc;

  @NonNull
  public final RadioButton radioCmCc;

  @NonNull
  public final RadioGroup radioGroup1Cc;

  @NonNull
  public final RadioButton radioInchCc;

  @NonNull
  public final Spinner spinner1Cc;

  @NonNull
  public final Spinner spinner2Cc;

  @NonNull
  public final TableRow tableRow1;

  @NonNull
  public final TableRow tableRow2;

  @NonNull
  public final TextView textViewCountryCc;

  @NonNull
  public final TextView textViewDescriptionCc;

  @NonNull
  public final TextView textViewHeightCc;

  @NonNull
  public final TextView textViewTypeCc;

  @NonNull
  public final TextView textViewWidthCc;

  @NonNull
  public final ScrollView topPart;

  /**
   * Reachable only through bind. It copies the arguments into the fields without validating them.
   */
  private ActivityCountryConfigurationBinding(@NonNull RelativeLayout rootView,
      @NonNull AdView adView, @NonNull LinearLayout bottomPart, @NonNull Button buttonNextCc,
      @NonNull CheckBox checkBoxCustomCc, @NonNull CheckBox checkBoxGrayscaleCc,
      @NonNull EditText editText1Cc, @NonNull EditText editText2Cc, @NonNull RadioButton radioCmCc,
      @NonNull RadioGroup radioGroup1Cc, @NonNull RadioButton radioInchCc,
      @NonNull Spinner spinner1Cc, @NonNull Spinner spinner2Cc, @NonNull TableRow tableRow1,
      @NonNull TableRow tableRow2, @NonNull TextView textViewCountryCc,
      @NonNull TextView textViewDescriptionCc, @NonNull TextView textViewHeightCc,
      @NonNull TextView textViewTypeCc, @NonNull TextView textViewWidthCc,
      @NonNull ScrollView topPart) {
    this.rootView = rootView;
    this.adView = adView;
    this.bottomPart = bottomPart;
    this.buttonNextCc = buttonNextCc;
    this.checkBoxCustomCc = checkBoxCustomCc;
    this.checkBoxGrayscaleCc = checkBoxGrayscaleCc;
    this.editText1Cc = editText1Cc;
    this.editText2Cc = editText2Cc;
    this.radioCmCc = radioCmCc;
    this.radioGroup1Cc = radioGroup1Cc;
    this.radioInchCc = radioInchCc;
    this.spinner1Cc = spinner1Cc;
    this.spinner2Cc = spinner2Cc;
    this.tableRow1 = tableRow1;
    this.tableRow2 = tableRow2;
    this.textViewCountryCc = textViewCountryCc;
    this.textViewDescriptionCc = textViewDescriptionCc;
    this.textViewHeightCc = textViewHeightCc;
    this.textViewTypeCc = textViewTypeCc;
    this.textViewWidthCc = textViewWidthCc;
    this.topPart = topPart;
  }

  /**
   * Returns the stored root unchanged; the child references all live inside it.
   */
  @Override
  @NonNull
  public RelativeLayout getRoot() {
    return rootView;
  }

  /**
   * Same as calling the three-argument inflate with a null parent and attachToParent false, so the
   * view is left unattached.
   */
  @NonNull
  public static ActivityCountryConfigurationBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityCountryConfigurationBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The parent is passed only for layout parameters; attachToRoot is kept false so attaching
    // depends on attachToParent, and bind always receives the new view rather than parent.
    View root = inflater.inflate(R.layout.activity_country_configuration, parent, false);
    // A true flag requires a non-null parent, since addView is called on it directly.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  /**
   * Looks up each child under rootView by id and fails with a NullPointerException that names the
   * first absent view.
   */
  @NonNull
  public static ActivityCountryConfigurationBinding bind(@NonNull View rootView) {
    // The body of this method is generated in a way you would not otherwise write.
    int id;
    // A missing view breaks out of this block with id left at the id that failed. Success returns
    // from inside, so the lines after the block only build and throw the error.
    missingId: {
      id = R.id.adView;
      AdView adView = ViewBindings.findChildViewById(rootView, id);
      if (adView == null) {
        break missingId;
      }

      id = R.id.bottom_part;
      LinearLayout bottomPart = ViewBindings.findChildViewById(rootView, id);
      if (bottomPart == null) {
        break missingId;
      }

      id = R.id.button_next__cc;
      Button buttonNextCc = ViewBindings.findChildViewById(rootView, id);
      if (buttonNextCc == null) {
        break missingId;
      }

      id = R.id.checkBox_custom_cc;
      CheckBox checkBoxCustomCc = ViewBindings.findChildViewById(rootView, id);
      if (checkBoxCustomCc == null) {
        break missingId;
      }

      id = R.id.checkBox_grayscale_cc;
      CheckBox checkBoxGrayscaleCc = ViewBindings.findChildViewById(rootView, id);
      if (checkBoxGrayscaleCc == null) {
        break missingId;
      }

      id = R.id.editText1_cc;
      EditText editText1Cc = ViewBindings.findChildViewById(rootView, id);
      if (editText1Cc == null) {
        break missingId;
      }

      id = R.id.editText2_cc;
      EditText editText2Cc = ViewBindings.findChildViewById(rootView, id);
      if (editText2Cc == null) {
        break missingId;
      }

      id = R.id.radio_cm_cc;
      RadioButton radioCmCc = ViewBindings.findChildViewById(rootView, id);
      if (radioCmCc == null) {
        break missingId;
      }

      id = R.id.radioGroup1_cc;
      RadioGroup radioGroup1Cc = ViewBindings.findChildViewById(rootView, id);
      if (radioGroup1Cc == null) {
        break missingId;
      }

      id = R.id.radio_inch_cc;
      RadioButton radioInchCc = ViewBindings.findChildViewById(rootView, id);
      if (radioInchCc == null) {
        break missingId;
      }

      // If spinner1_cc were the first absent view, every check through radio_inch_cc passes, the
      // break leaves id at R.id.spinner1_cc, and the exception message names that resource.
      id = R.id.spinner1_cc;
      Spinner spinner1Cc = ViewBindings.findChildViewById(rootView, id);
      if (spinner1Cc == null) {
        break missingId;
      }

      id = R.id.spinner2_cc;
      Spinner spinner2Cc = ViewBindings.findChildViewById(rootView, id);
      if (spinner2Cc == null) {
        break missingId;
      }

      id = R.id.tableRow1;
      TableRow tableRow1 = ViewBindings.findChildViewById(rootView, id);
      if (tableRow1 == null) {
        break missingId;
      }

      id = R.id.tableRow2;
      TableRow tableRow2 = ViewBindings.findChildViewById(rootView, id);
      if (tableRow2 == null) {
        break missingId;
      }

      id = R.id.textView_country_cc;
      TextView textViewCountryCc = ViewBindings.findChildViewById(rootView, id);
      if (textViewCountryCc == null) {
        break missingId;
      }

      id = R.id.textView_description_cc;
      TextView textViewDescriptionCc = ViewBindings.findChildViewById(rootView, id);
      if (textViewDescriptionCc == null) {
        break missingId;
      }

      id = R.id.textView_height_cc;
      TextView textViewHeightCc = ViewBindings.findChildViewById(rootView, id);
      if (textViewHeightCc == null) {
        break missingId;
      }

      id = R.id.textView_type_cc;
      TextView textViewTypeCc = ViewBindings.findChildViewById(rootView, id);
      if (textViewTypeCc == null) {
        break missingId;
      }

      id = R.id.textView_width_cc;
      TextView textViewWidthCc = ViewBindings.findChildViewById(rootView, id);
      if (textViewWidthCc == null) {
        break missingId;
      }

      id = R.id.top_part;
      ScrollView topPart = ViewBindings.findChildViewById(rootView, id);
      if (topPart == null) {
        break missingId;
      }

      // Only reached after all checks pass; the root cast here can still throw ClassCastException
      // if the root is not a RelativeLayout.
      return new ActivityCountryConfigurationBinding((RelativeLayout) rootView, adView, bottomPart,
          buttonNextCc, checkBoxCustomCc, checkBoxGrayscaleCc, editText1Cc, editText2Cc, radioCmCc,
          radioGroup1Cc, radioInchCc, spinner1Cc, spinner2Cc, tableRow1, tableRow2,
          textViewCountryCc, textViewDescriptionCc, textViewHeightCc, textViewTypeCc,
          textViewWidthCc, topPart);
    }
    // Converts the failing id into its full resource name for the message; an id unknown to these
    // resources makes getResourceName throw instead.
    String missingId = rootView.getResources().getResourceName(id);
    // Being unchecked, this exception does not force callers of bind or inflate to catch it.
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
