/*
 * Gives typed, final references to the views of the activity_canvas_config layout. Callers either
 * inflate the layout through one of the two inflate methods, both of which end in bind, or pass an
 * already inflated root straight to bind. bind looks up each child by resource id in a fixed order
 * and builds the holder only when every lookup succeeds, so each public field is non-null once an
 * instance exists. If any lookup fails, no holder is built and a NullPointerException naming the
 * missing resource is thrown instead. The holder only stores view references and shares no other
 * state.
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
import android.widget.TableLayout;
import android.widget.TableRow;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.google.android.gms.ads.AdView;

import talrizo.idphoto.android.R;

public final class ActivityCanvasConfigBinding implements ViewBinding {
  /**
   * The inflated layout root. bind casts it to RelativeLayout, so a layout whose root has any
   * other type fails with ClassCastException, and only after every child lookup has succeeded.
   */
  @NonNull
  private final RelativeLayout rootView;

  @NonNull
  public final AdView adView;

  @NonNull
  public final TableLayout bottomCanvasTl;

  @NonNull
  public final CheckBox checkAngleOption;

  @NonNull
  public final CheckBox checkCustomConfigCanvas;

  @NonNull
  public final Spinner chooseTypeConfigCanvas;

  @NonNull
  public final RadioButton cm;

  @NonNull
  public final LinearLayout customPaperSizeLl;

  @NonNull
  public final EditText editTextHeight;

  @NonNull
  public final EditText editTextWidth;

  @NonNull
  public final RadioButton inch;

  @NonNull
  public final LinearLayout linearLayout1;

  @NonNull
  public final Button nextConfigCanvas;

  @NonNull
  public final LinearLayout optionAngleLl;

  @NonNull
  public final Spinner optionsAnglePosition;

  @NonNull
  public final LinearLayout optionsLayout;

  @NonNull
  public final TextView optionsTxt;

  @NonNull
  public final RadioGroup radioGroup1;

  @NonNull
  public final TableRow tableRow2;

  @NonNull
  public final TableRow tableRow3;

  @NonNull
  public final TextView textViewHeightConfigCanvas;

  @NonNull
  public final TextView textViewWidthConfigCanvas;

  @NonNull
  public final ScrollView topCanvasScroll;

  /**
   * Private, so bind is the only way to build an instance. It stores its arguments without
   * checking them and relies on bind's null checks.
   */
  private ActivityCanvasConfigBinding(@NonNull RelativeLayout rootView, @NonNull AdView adView,
      @NonNull TableLayout bottomCanvasTl, @NonNull CheckBox checkAngleOption,
      @NonNull CheckBox checkCustomConfigCanvas, @NonNull Spinner chooseTypeConfigCanvas,
      @NonNull RadioButton cm, @NonNull LinearLayout customPaperSizeLl,
      @NonNull EditText editTextHeight, @NonNull EditText editTextWidth, @NonNull RadioButton inch,
      @NonNull LinearLayout linearLayout1, @NonNull Button nextConfigCanvas,
      @NonNull LinearLayout optionAngleLl, @NonNull Spinner optionsAnglePosition,
      @NonNull LinearLayout optionsLayout, @NonNull TextView optionsTxt,
      @NonNull RadioGroup radioGroup1, @NonNull TableRow tableRow2, @NonNull TableRow tableRow3,
      @NonNull TextView textViewHeightConfigCanvas, @NonNull TextView textViewWidthConfigCanvas,
      @NonNull ScrollView topCanvasScroll) {
    this.rootView = rootView;
    this.adView = adView;
    this.bottomCanvasTl = bottomCanvasTl;
    this.checkAngleOption = checkAngleOption;
    this.checkCustomConfigCanvas = checkCustomConfigCanvas;
    this.chooseTypeConfigCanvas = chooseTypeConfigCanvas;
    this.cm = cm;
    this.customPaperSizeLl = customPaperSizeLl;
    this.editTextHeight = editTextHeight;
    this.editTextWidth = editTextWidth;
    this.inch = inch;
    this.linearLayout1 = linearLayout1;
    this.nextConfigCanvas = nextConfigCanvas;
    this.optionAngleLl = optionAngleLl;
    this.optionsAnglePosition = optionsAnglePosition;
    this.optionsLayout = optionsLayout;
    this.optionsTxt = optionsTxt;
    this.radioGroup1 = radioGroup1;
    this.tableRow2 = tableRow2;
    this.tableRow3 = tableRow3;
    this.textViewHeightConfigCanvas = textViewHeightConfigCanvas;
    this.textViewWidthConfigCanvas = textViewWidthConfigCanvas;
    this.topCanvasScroll = topCanvasScroll;
  }

  /**
   * Returns the root that bind received, not a copy; every child field sits beneath it.
   */
  @Override
  @NonNull
  public RelativeLayout getRoot() {
    return rootView;
  }

  /**
   * Shorthand for the three-argument form with no parent, so the root gets no layout parameters
   * from a container and is attached nowhere.
   */
  @NonNull
  public static ActivityCanvasConfigBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityCanvasConfigBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflating with attachToRoot false and adding the view afterwards lets parent supply layout
    // parameters while the caller's flag alone decides attachment. bind receives the inflated view
    // itself, not parent.
    View root = inflater.inflate(R.layout.activity_canvas_config, parent, false);
    // When attachToParent is true, parent must be non-null, or addView throws a
    // NullPointerException before any binding happens.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  /**
   * Finds each required child under rootView by id and throws a NullPointerException naming the
   * first one not found, in the order checked below.
   */
  @NonNull
  public static ActivityCanvasConfigBinding bind(@NonNull View rootView) {
    // The body of this method is generated in a way you would not otherwise write.
    int id;
    // Every failed check breaks out of this labelled block with id still holding the id just
    // looked up. A full pass returns from inside the block, so the code after it runs only on
    // failure.
    missingId: {
      id = R.id.adView;
      AdView adView = ViewBindings.findChildViewById(rootView, id);
      if (adView == null) {
        break missingId;
      }

      // For example, if adView is found but bottom_canvas_tl is not, the break leaves id equal to
      // R.id.bottom_canvas_tl, and later views such as top_canvas_scroll are never searched.
      id = R.id.bottom_canvas_tl;
      TableLayout bottomCanvasTl = ViewBindings.findChildViewById(rootView, id);
      if (bottomCanvasTl == null) {
        break missingId;
      }

      id = R.id.check_angle_option;
      CheckBox checkAngleOption = ViewBindings.findChildViewById(rootView, id);
      if (checkAngleOption == null) {
        break missingId;
      }

      id = R.id.check_custom_config_canvas;
      CheckBox checkCustomConfigCanvas = ViewBindings.findChildViewById(rootView, id);
      if (checkCustomConfigCanvas == null) {
        break missingId;
      }

      id = R.id.choose_type_config_canvas;
      Spinner chooseTypeConfigCanvas = ViewBindings.findChildViewById(rootView, id);
      if (chooseTypeConfigCanvas == null) {
        break missingId;
      }

      id = R.id.cm;
      RadioButton cm = ViewBindings.findChildViewById(rootView, id);
      if (cm == null) {
        break missingId;
      }

      id = R.id.custom_paper_size_ll;
      LinearLayout customPaperSizeLl = ViewBindings.findChildViewById(rootView, id);
      if (customPaperSizeLl == null) {
        break missingId;
      }

      id = R.id.editText_height;
      EditText editTextHeight = ViewBindings.findChildViewById(rootView, id);
      if (editTextHeight == null) {
        break missingId;
      }

      id = R.id.editText_width;
      EditText editTextWidth = ViewBindings.findChildViewById(rootView, id);
      if (editTextWidth == null) {
        break missingId;
      }

      id = R.id.inch;
      RadioButton inch = ViewBindings.findChildViewById(rootView, id);
      if (inch == null) {
        break missingId;
      }

      id = R.id.linearLayout1;
      LinearLayout linearLayout1 = ViewBindings.findChildViewById(rootView, id);
      if (linearLayout1 == null) {
        break missingId;
      }

      id = R.id.next_config_canvas;
      Button nextConfigCanvas = ViewBindings.findChildViewById(rootView, id);
      if (nextConfigCanvas == null) {
        break missingId;
      }

      id = R.id.option_angle_ll;
      LinearLayout optionAngleLl = ViewBindings.findChildViewById(rootView, id);
      if (optionAngleLl == null) {
        break missingId;
      }

      id = R.id.options_angle_position;
      Spinner optionsAnglePosition = ViewBindings.findChildViewById(rootView, id);
      if (optionsAnglePosition == null) {
        break missingId;
      }

      id = R.id.options_layout;
      LinearLayout optionsLayout = ViewBindings.findChildViewById(rootView, id);
      if (optionsLayout == null) {
        break missingId;
      }

      id = R.id.options_txt;
      TextView optionsTxt = ViewBindings.findChildViewById(rootView, id);
      if (optionsTxt == null) {
        break missingId;
      }

      id = R.id.radioGroup1;
      RadioGroup radioGroup1 = ViewBindings.findChildViewById(rootView, id);
      if (radioGroup1 == null) {
        break missingId;
      }

      id = R.id.tableRow2;
      TableRow tableRow2 = ViewBindings.findChildViewById(rootView, id);
      if (tableRow2 == null) {
        break missingId;
      }

      id = R.id.tableRow3;
      TableRow tableRow3 = ViewBindings.findChildViewById(rootView, id);
      if (tableRow3 == null) {
        break missingId;
      }

      id = R.id.textView_height_config_canvas;
      TextView textViewHeightConfigCanvas = ViewBindings.findChildViewById(rootView, id);
      if (textViewHeightConfigCanvas == null) {
        break missingId;
      }

      id = R.id.textView_width_config_canvas;
      TextView textViewWidthConfigCanvas = ViewBindings.findChildViewById(rootView, id);
      if (textViewWidthConfigCanvas == null) {
        break missingId;
      }

      id = R.id.top_canvas_scroll;
      ScrollView topCanvasScroll = ViewBindings.findChildViewById(rootView, id);
      if (topCanvasScroll == null) {
        break missingId;
      }

      // Reached only when every lookup returned a view. The root cast comes last, so a missing
      // child is reported ahead of a wrong root type.
      return new ActivityCanvasConfigBinding((RelativeLayout) rootView, adView, bottomCanvasTl,
          checkAngleOption, checkCustomConfigCanvas, chooseTypeConfigCanvas, cm, customPaperSizeLl,
          editTextHeight, editTextWidth, inch, linearLayout1, nextConfigCanvas, optionAngleLl,
          optionsAnglePosition, optionsLayout, optionsTxt, radioGroup1, tableRow2, tableRow3,
          textViewHeightConfigCanvas, textViewWidthConfigCanvas, topCanvasScroll);
    }
    // getResourceName turns the numeric id back into its package-qualified resource name, and
    // throws Resources.NotFoundException if these resources do not know the id.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
