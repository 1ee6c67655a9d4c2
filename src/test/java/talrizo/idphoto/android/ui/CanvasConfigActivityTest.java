/*
 * Drives the canvas configuration screen through three features. The paper preset spinner's list
 * changes with the cm or inch unit. A custom width and height form is checked against each unit's
 * limits. A white-corner box leads to the buy-pro dialog in this free flavor. The screen writes
 * the chosen CanvasData into the Photo singleton and reports RESULT_OK, so each test resets that
 * singleton and reads the result back from it.
 */
package talrizo.idphoto.android.ui;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.widget.CheckBox;
import android.widget.Spinner;

import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.shadows.ShadowAlertDialog;
import org.robolectric.shadows.ShadowToast;

import java.util.ArrayList;
import java.util.Arrays;
import java.util.List;

import talrizo.idphoto.android.PhotoFixture;
import talrizo.idphoto.android.R;
import talrizo.idphoto.android.model.Photo;
import talrizo.idphoto.core.model.CanvasData;
import talrizo.idphoto.core.model.SizeType;

@RunWith(RobolectricTestRunner.class)
public class CanvasConfigActivityTest {
    private CanvasConfigActivity activity;

    @Before
    public void setUp() {
        // The reset comes before setupActivity so assertions on Photo.getInstance() see only what
        // this test's screen stored.
        PhotoFixture.freshPhoto();
        activity = Robolectric.setupActivity(CanvasConfigActivity.class);
    }

    /**
     * Reads the preset labels the spinner's adapter holds right now, in order, through each item's
     * toString.
     */
    private List<String> presets() {
        Spinner spinner = activity.findViewById(R.id.choose_type_config_canvas);
        List<String> names = new ArrayList<>();
        for (int i = 0; i < spinner.getCount(); i++) {
            names.add(spinner.getItemAtPosition(i).toString());
        }
        return names;
    }

    @Test
    public void presetsFollowTheUnitAndNextStoresTheChosenOne() {
        // Centimetres is the starting unit. Clicking the inch radio replaces the whole list, so
        // index 2 becomes Letter instead of 10 x 15.
        assertEquals(Arrays.asList("A4", "A5", "10 x 15"), presets());
        activity.findViewById(R.id.inch).performClick();
        assertEquals(Arrays.asList("4 x 6", "5 x 7", "Letter"), presets());

        ((Spinner) activity.findViewById(R.id.choose_type_config_canvas)).setSelection(2);
        // Next stores the preset at the selected index and sets RESULT_OK.
        activity.findViewById(R.id.next_config_canvas).performClick();
        assertEquals("Letter", Photo.getInstance().getCanvasData().getName());
        assertEquals(Activity.RESULT_OK, shadowOf(activity).getResultCode());
    }

    @Test
    public void customPaperSizeIsCheckedAgainstTheUnitsLimits() {
        SizeForm form = new SizeForm(activity, R.id.editText_width, R.id.editText_height,
                R.id.next_config_canvas, R.string.canvas_size_toast);
        // Checking custom disables the preset spinner, so only the typed size counts.
        activity.findViewById(R.id.check_custom_config_canvas).performClick();
        assertFalse(activity.findViewById(R.id.choose_type_config_canvas).isEnabled());

        form.submit("20", "12");
        // 20 by 12 and 0 by 10 are both refused with the same centimetre suggestion, 13 by 18.
        form.assertRejectedWithSuggestion("13", "18");
        form.submit("0", "10");
        form.assertRejectedWithSuggestion("13", "18");
        // An empty field does not parse as a number, so it gets the wrong-data toast instead of a
        // suggestion.
        form.submit("", "10");
        assertEquals(activity.getString(R.string.wrong_data_toast), ShadowToast.getTextOfLatestToast());

        activity.findViewById(R.id.inch).performClick();
        form.submit("6", "6");
        // After switching to inches the limits change: 6 by 6 is refused, and the suggestion
        // becomes 5 by 7.
        form.assertRejectedWithSuggestion("5", "7");

        form.submit("5", "6.5");
        // A size within the inch limits is stored as a CanvasData named custom, with the typed
        // floats (6.5 keeps its fraction) and INCH, and the screen finishes.
        assertEquals(new CanvasData("custom", 5f, 6.5f, SizeType.INCH), Photo.getInstance().getCanvasData());
        assertTrue(activity.isFinishing());
    }

    @Test
    public void whiteCornerAsksToBuyProInThisFlavor() {
        CheckBox whiteCorner = activity.findViewById(R.id.check_angle_option);
        // In this flavor the click opens the buy-pro dialog and leaves the box unchecked.
        whiteCorner.performClick();
        assertTrue(ShadowAlertDialog.getLatestAlertDialog().isShowing());
        assertFalse(whiteCorner.isChecked());
    }
}
