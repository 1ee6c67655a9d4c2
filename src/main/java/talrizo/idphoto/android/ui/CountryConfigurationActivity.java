/*
 * Lets the user choose a country and one of its documents from the raw countries JSON, or enter a
 * custom photo size in inches or cm with an optional grayscale flag. Picking a country refills the
 * document spinner, and picking a document shows its description when it has one. On Next the
 * shared Photo receives both the country and the document data, which later screens use to size
 * the crop; invalid custom sizes keep the screen open with a suggestion.
 */
package talrizo.idphoto.android.ui;

import android.app.Activity;
import android.os.Bundle;
import android.text.method.ScrollingMovementMethod;
import android.view.View;
import android.view.WindowManager;
import android.widget.AdapterView;
import android.widget.ArrayAdapter;
import android.widget.Button;
import android.widget.CheckBox;
import android.widget.EditText;
import android.widget.RadioButton;
import android.widget.RadioGroup;
import android.widget.Spinner;
import android.widget.TextView;
import android.widget.Toast;

import androidx.core.util.Consumer;

import java.util.Collections;
import java.util.List;

import talrizo.idphoto.android.R;
import talrizo.idphoto.android.model.Photo;
import talrizo.idphoto.android.utils.JsonUtils;
import talrizo.idphoto.core.model.CountryData;
import talrizo.idphoto.core.model.DocumentData;
import talrizo.idphoto.core.model.SizeType;

public class CountryConfigurationActivity extends BaseActivity {
    /**
     * Area limit and suggested width-to-height ratio for each unit, used only for custom sizes.
     */
    private static final float MAX_LIMIT_INCH = 17.5f;
    private static final float ASPECT_RATIO_INCH = 0.714f;
    private static final float MAX_LIMIT_CM = 113.11642f;
    private static final float ASPECT_RATIO_CM = 0.722f;
    /**
     * Stays null when the JSON fails to load; the country listener checks for this.
     */
    private List<CountryData> countryDataList = null;

    @Override
    public void onCreate(Bundle savedInstanceState) {
        setContentView(R.layout.activity_country_configuration);

        super.onCreate(savedInstanceState);

        final Spinner spinnerCountry = findViewById(R.id.spinner1_cc);
        final Spinner spinnerDocument = findViewById(R.id.spinner2_cc);
        final CheckBox checkCustom = findViewById(R.id.checkBox_custom_cc);
        final CheckBox checkGrayscale = findViewById(R.id.checkBox_grayscale_cc);
        final RadioGroup group = findViewById(R.id.radioGroup1_cc);
        final Button next = findViewById(R.id.button_next__cc);
        final EditText editTextW = findViewById(R.id.editText1_cc);
        final EditText editTextH = findViewById(R.id.editText2_cc);
        final RadioButton centimeters = findViewById(R.id.radio_cm_cc);
        final RadioButton inches = findViewById(R.id.radio_inch_cc);
        final TextView width = findViewById(R.id.textView_width_cc);
        final TextView height = findViewById(R.id.textView_height_cc);
        final TextView descriptionText = findViewById(R.id.textView_description_cc);

        // Groups the custom-size controls so they can be shown or hidden together.
        Consumer<Integer> visibilityConsumer = (visibility) -> {
            checkGrayscale.setVisibility(visibility);
            group.setVisibility(visibility);
            editTextH.setVisibility(visibility);
            editTextW.setVisibility(visibility);
            centimeters.setVisibility(visibility);
            inches.setVisibility(visibility);
            height.setVisibility(visibility);
            width.setVisibility(visibility);
        };
        // GONE rather than INVISIBLE, so the hidden custom fields take no space until custom is
        // ticked.
        visibilityConsumer.accept(View.GONE);

        // Keeps the keyboard closed when the screen opens; the text fields are hidden at that
        // point anyway.
        getWindow().setSoftInputMode(WindowManager.LayoutParams.SOFT_INPUT_STATE_ALWAYS_HIDDEN);

        try {
            countryDataList = JsonUtils.readListFromJson(getResources(), R.raw.countries, CountryData[].class);
            // Sorts using CountryData's own natural ordering before the list is shown.
            Collections.sort(countryDataList);

            ArrayAdapter<CountryData> arrayAdapter = new ArrayAdapter<>(getApplicationContext(), R.layout.spinner_style, countryDataList);
            spinnerCountry.setAdapter(arrayAdapter);
        } catch (Exception e) {
            // On failure the country spinner has no adapter, so the user can only go forward with
            // a custom size.
            Toast.makeText(getApplicationContext(), R.string.load_failed_toast, Toast.LENGTH_SHORT).show();
        }

        descriptionText.setMovementMethod(new ScrollingMovementMethod());

        /**
         * User chose new document
         */
        spinnerDocument.setOnItemSelectedListener(new AdapterView.OnItemSelectedListener() {

            @Override
            public void onItemSelected(AdapterView<?> parent, View view,
                                       int position, long id) {
                // Reads the item from the spinner rather than using position.
                DocumentData data = (DocumentData) spinnerDocument.getSelectedItem();
                String description = data.getDescription();
                descriptionText.setText(description);
                // An empty description collapses the text view instead of leaving a blank area.
                int visibility = descriptionVisibility(description);
                descriptionText.setVisibility(visibility);
            }

            @Override
            public void onNothingSelected(AdapterView<?> parent) {
            }

        });

        /**
         * User chose new country
         */
        spinnerCountry.setOnItemSelectedListener(new AdapterView.OnItemSelectedListener() {

            @Override
            public void onItemSelected(AdapterView<?> parent, View view,
                                       int position, long id) {
                // Each country selection swaps in an adapter over that country's document list,
                // and this in turn fires the document listener.
                if (countryDataList != null) {
                    CountryData c = (CountryData) spinnerCountry.getSelectedItem();
                    List<DocumentData> temp = c.getDocuments();
                    ArrayAdapter<DocumentData> arrayAdapter = new ArrayAdapter<>(getApplicationContext(), R.layout.spinner_style, temp);
                    spinnerDocument.setAdapter(arrayAdapter);
                }
            }

            @Override
            public void onNothingSelected(AdapterView<?> parent) {
            }
        });

        // Ticking custom shows the fields, hides the description and locks both spinners.
        // Unticking restores the description according to its current text. In both cases the unit
        // resets to cm.
        checkCustom.setOnCheckedChangeListener((compoundButton, isChecked) -> {
            int visibility = (isChecked) ? View.VISIBLE : View.GONE;
            visibilityConsumer.accept(visibility);
            descriptionText.setVisibility((isChecked) ? View.GONE
                    : descriptionVisibility(descriptionText.getText().toString()));
            spinnerCountry.setEnabled(!isChecked);
            spinnerDocument.setEnabled(!isChecked);
            centimeters.setChecked(true);
        });

        /**
         *  OnClickButton - next
         */
        next.setOnClickListener(v -> {
            Photo p = Photo.getInstance();
            // Custom input is validated the same way as on the canvas screen, but the suggested
            // sides are rounded down rather than to the nearest value.
            if (checkCustom.isChecked()) {
                boolean isInch = inches.isChecked();
                SizeType type = (isInch) ? SizeType.INCH : SizeType.CM;
                // The limit and ratio follow the unit radio buttons, and centimetres are used
                // unless inches is checked.
                float maxArea = (isInch) ? MAX_LIMIT_INCH : MAX_LIMIT_CM;
                float maxRatio = (isInch) ? ASPECT_RATIO_INCH : ASPECT_RATIO_CM;
                try {
                    float heightValue = Float.parseFloat(editTextH.getText().toString());
                    float widthValue = Float.parseFloat(editTextW.getText().toString());
                    if (widthValue * heightValue > maxArea || widthValue * heightValue == 0 || widthValue < 0 || heightValue < 0) {
                        Toast.makeText(getApplicationContext(), R.string.photo_size_toast, Toast.LENGTH_SHORT).show();
                        // For inch: sqrt(17.5 / 0.714) ≈ 4.95 and 0.714 × 4.95 ≈ 3.53, shown
                        // rounded down as 4 and 3, so the suggestion itself is accepted.
                        double maxH = Math.sqrt(maxArea / maxRatio);
                        double maxW = maxRatio * maxH;
                        editTextH.setText(Integer.toString((int) Math.floor(maxH)));
                        editTextW.setText(Integer.toString((int) Math.floor(maxW)));
                        return;
                    } else {
                        // A placeholder country with empty strings and no documents still supplies
                        // the size type that Photo's size getters need.
                        p.setData(new CountryData("", "", type, Collections.emptyList()));
                        // The document stores the width before the height, and the grayscale box
                        // decides whether CropImageActivity converts the image.
                        p.setDocumentData(new DocumentData("custom", widthValue, heightValue, "", checkGrayscale.isChecked()));
                    }
                } catch (Exception e) {
                    Toast.makeText(getApplicationContext(), R.string.wrong_data_toast, Toast.LENGTH_SHORT).show();
                    return;
                }
            } else {
                // Stores the spinner selections as they are; if nothing loaded, these are null.
                DocumentData documentData = (DocumentData) spinnerDocument.getSelectedItem();
                CountryData countryData = (CountryData) spinnerCountry.getSelectedItem();
                p.setDocumentData(documentData);
                p.setData(countryData);
            }
            setResult(Activity.RESULT_OK);
            finish();
        });
    }

    /**
     * Maps empty text to GONE and anything else to VISIBLE; the text must not be null.
     */
    private static int descriptionVisibility(String descriptionText) {
        return descriptionText.isEmpty() ? View.GONE : View.VISIBLE;
    }
}
