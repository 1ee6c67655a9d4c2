/*
 * Lets the user pick the print canvas, either a preset from the raw canvas JSON filtered by inch
 * or cm, or a custom width and height checked against an area limit. A pro-only option adds a
 * white angle at a chosen position. On Next the choice is written to the shared Photo and the
 * activity finishes with RESULT_OK; invalid custom input keeps the screen open.
 */
package talrizo.idphoto.android.ui;

import android.app.Activity;
import android.app.AlertDialog;
import android.os.Bundle;
import android.view.View;
import android.widget.AdapterView;
import android.widget.ArrayAdapter;
import android.widget.Button;
import android.widget.CheckBox;
import android.widget.CompoundButton;
import android.widget.EditText;
import android.widget.LinearLayout;
import android.widget.RadioButton;
import android.widget.RadioGroup;
import android.widget.Spinner;
import android.widget.TextView;
import android.widget.Toast;

import java.util.ArrayList;
import java.util.List;

import talrizo.idphoto.android.R;
import talrizo.idphoto.android.model.Photo;
import talrizo.idphoto.android.pro.BuyPro;
import talrizo.idphoto.android.utils.JsonUtils;
import talrizo.idphoto.android.utils.PictureDuplication;
import talrizo.idphoto.core.model.CanvasData;
import talrizo.idphoto.core.model.SizeType;

public class CanvasConfigActivity extends BaseActivity {
    /**
     * Index last chosen in the angle spinner. It is copied to Photo only when the angle checkbox
     * is checked on Next.
     */
    private int anglePosition = 0;

    CheckBox angleChBox;

    LinearLayout optionAngleLL;

    /**
     * Built once in onCreate and reused each time a non-pro user ticks the angle box.
     */
    AlertDialog buyPro;

    @Override
    public void onCreate(Bundle savedInstanceState) {
        // The layout is set before super.onCreate, so it is already in place when the base class's
        // onCreate runs.
        setContentView(R.layout.activity_canvas_config);

        super.onCreate(savedInstanceState);

        /** build buyPro AlertDialog,
         *  shown when isProVersion() returns false ***/
        buyPro = BuyPro.buildBuyProAlert(CanvasConfigActivity.this);

        final RadioButton inch = findViewById(R.id.inch);
        final RadioButton cm = findViewById(R.id.cm);
        final Spinner typeCanvas = findViewById(R.id.choose_type_config_canvas);
        final CheckBox checkCustomCanvas = findViewById(R.id.check_custom_config_canvas);
        final Button next = findViewById(R.id.next_config_canvas);
        final EditText editTextH = findViewById(R.id.editText_height);
        final EditText editTextW = findViewById(R.id.editText_width);
        final RadioGroup group = findViewById(R.id.radioGroup1);
        final TextView width = findViewById(R.id.textView_width_config_canvas);
        final TextView height = findViewById(R.id.textView_height_config_canvas);

        angleChBox = findViewById(R.id.check_angle_option);
        final Spinner angleSpinner = findViewById(R.id.options_angle_position);
        optionAngleLL = findViewById(R.id.option_angle_ll);

        ArrayAdapter<CharSequence> adapter = ArrayAdapter.createFromResource(
                this, R.array.angle_position, R.layout.spinner_style);

        adapter.setDropDownViewResource(R.layout.spinner_style);
        angleSpinner.setAdapter(adapter);
        angleSpinner.setPrompt(getResources().getString(R.string.options_angle_spinner_title));
        // Preselects spinner index 3; onNothingSelected restores this same index.
        angleSpinner.setSelection(3);

        editTextH.setVisibility(View.INVISIBLE);
        editTextW.setVisibility(View.INVISIBLE);
        width.setVisibility(View.INVISIBLE);
        height.setVisibility(View.INVISIBLE);
        // The angle options stay hidden until a pro user ticks the angle checkbox.
        optionAngleLL.setVisibility(View.INVISIBLE);


        // On each unit change, re-reads the whole canvas JSON and keeps only the entries whose
        // size type matches the checked radio button, then replaces the preset spinner's adapter
        // with that list.
        group.setOnCheckedChangeListener((radioGroup, i) -> {
            try {
                List<CanvasData> canvasDataList = JsonUtils.readListFromJson(getResources(), R.raw.canvas, CanvasData[].class);
                List<CanvasData> tempList = new ArrayList<>();
                if (inch.isChecked()) {
                    for (CanvasData data : canvasDataList) {
                        if (data.getSizeType().equals(SizeType.INCH))
                            tempList.add(data);
                    }
                } else if (cm.isChecked()) {
                    for (CanvasData data : canvasDataList) {
                        if (data.getSizeType().equals(SizeType.CM))
                            tempList.add(data);
                    }
                }
                ArrayAdapter<CanvasData> arrayAdapter = new ArrayAdapter<>(getApplicationContext(),
                        R.layout.spinner_style, tempList);
                typeCanvas.setAdapter(arrayAdapter);
            } catch (Exception e) {
                // If reading fails, the trace is printed and the spinner keeps its previous
                // adapter.
                e.printStackTrace();
            }
        });

        // Runs after the group listener is registered, so any check change it causes reaches the
        // listener and fills the presets with cm sizes.
        cm.setChecked(true);

        // Custom entry and the preset spinner are mutually exclusive: the custom fields show and
        // the spinner is disabled, or the other way round.
        checkCustomCanvas.setOnCheckedChangeListener((compoundButton, isChecked) -> {
            int visibility = (isChecked) ? View.VISIBLE : View.INVISIBLE;
            editTextH.setVisibility(visibility);
            editTextW.setVisibility(visibility);
            width.setVisibility(visibility);
            height.setVisibility(visibility);
            typeCanvas.setEnabled(!isChecked);
        });

        /** ********************************************************
         * checkbox which indicates if user wants to add a white angle
         ***********************************************************/

        angleChBox.setOnCheckedChangeListener(new CompoundButton.OnCheckedChangeListener() {

            @Override
            public void onCheckedChanged(CompoundButton buttonView, boolean isChecked) {
                // The pro check happens here, so a non-pro user cannot keep the box ticked.
                onPhotoWithAngleChecked(isChecked);

            }
        });

        /** ********************************************************
         * Spinner with angle position
         ***********************************************************/

        angleSpinner.setOnItemSelectedListener(new AdapterView.OnItemSelectedListener() {

            @Override
            public void onItemSelected(AdapterView<?> parent, View view,
                                       int position, long id) {
                // Only records the position. Nothing is applied to the photo until Next.
                anglePosition = position;

            }

            @Override
            public void onNothingSelected(AdapterView<?> parent) {
                angleSpinner.setSelection(3);
            }
        });

        // Next writes the angle first when requested, then the canvas; only a successful canvas
        // choice ends the activity.
        next.setOnClickListener(v -> {
            Photo p = Photo.getInstance();
            // Stores the chosen angle index on the shared Photo before makeWhiteAngle reads that
            // Photo.
            if(angleChBox.isChecked()) {
                p.setAnglePosition(anglePosition);
                PictureDuplication.makeWhiteAngle(p);
            }
            SizeType type = (inch.isChecked()) ? SizeType.INCH : SizeType.CM;
            if (checkCustomCanvas.isChecked()) {
                try {
                    float maxArea;
                    float maxAspectRatio;
                    if (inch.isChecked()) {
                        // Inch limit: area at most 35 with a suggested width-to-height ratio of
                        // 0.714.
                        maxArea = 35;

                        maxAspectRatio = 0.714f;

                    } else {
                        // Centimetre limit: area at most 234 with a suggested ratio of 0.722.
                        maxArea = 234;

                        maxAspectRatio = 0.722f;
                    }
                    // Rejects an area above maxArea, exactly zero, or a negative side. Empty or
                    // non-numeric text throws inside parseFloat and is handled by the catch below.
                    float heightValue = Float.parseFloat(editTextH.getText().toString());
                    float widthValue = Float.parseFloat(editTextW.getText().toString());
                    if (heightValue * widthValue > maxArea || heightValue * widthValue == 0 || heightValue < 0 || widthValue < 0) {
                        Toast.makeText(getApplicationContext(), R.string.canvas_size_toast, Toast.LENGTH_SHORT).show();
                        // Suggests the largest sides with the given ratio. For inch, sqrt(35 /
                        // 0.714) ≈ 7.00 and 0.714 × 7.00 ≈ 5.00 round to 7 and 5, giving an area
                        // of exactly 35. For cm, sqrt(234 / 0.722) ≈ 18.00 and 0.722 × 18.00 ≈
                        // 13.00 round to 18 and 13, giving 234. In both cases the area is not
                        // above the limit, so the suggestion passes.
                        double maxH = Math.sqrt(maxArea / maxAspectRatio);
                        double maxW = maxAspectRatio * maxH;
                        editTextH.setText(Integer.toString((int) Math.round(maxH)));
                        editTextW.setText(Integer.toString((int) Math.round(maxW)));
                        // Returns without setting a result, so the user can accept or edit the
                        // suggested values.
                        return;
                    } else {
                        // Custom canvases carry the width before the height and the unit chosen by
                        // the radio buttons.
                        p.setCanvasData(new CanvasData("custom", widthValue, heightValue, type));
                    }
                } catch (Exception e) {
                    // Reached when the text does not parse as a float, including when the field is
                    // empty.
                    Toast.makeText(getApplicationContext(), R.string.wrong_data_toast, Toast.LENGTH_SHORT).show();
                    return;
                }
            } else {
                // Uses the selected preset. If the filtered list is empty, the selection is null
                // and null is stored.
                p.setCanvasData((CanvasData) typeCanvas.getSelectedItem());
            }

            setResult(Activity.RESULT_OK);
            finish();
        });
    }

    /**
     * Pro users get the angle options shown or hidden to match the box. Other users see the buy
     * dialog and have the box unticked again.
     */
    private void onPhotoWithAngleChecked(Boolean isChecked) {

        if(isProVersion()) {
            int visibility = (isChecked) ? View.VISIBLE : View.INVISIBLE;
            optionAngleLL.setVisibility(visibility);

        } else {
            buyPro.show();
            angleChBox.setChecked(false);
        }
    }
}
