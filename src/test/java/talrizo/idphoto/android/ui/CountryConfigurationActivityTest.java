/*
 * Drives the country and document screen. Choosing a country fills the document spinner, and a
 * description line is shown only for documents that have text. A custom size form comes with unit
 * radios and a grayscale box. Next writes the country into the Photo's CountryData and the
 * document into its DocumentData. Each test therefore resets the Photo singleton first and reads
 * the stored values back from it.
 */
package talrizo.idphoto.android.ui;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.os.Looper;
import android.view.View;
import android.widget.Spinner;
import android.widget.TextView;

import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.shadows.ShadowToast;

import java.util.ArrayList;
import java.util.Arrays;
import java.util.List;

import talrizo.idphoto.android.PhotoFixture;
import talrizo.idphoto.android.R;
import talrizo.idphoto.android.model.Photo;
import talrizo.idphoto.core.model.DocumentData;
import talrizo.idphoto.core.model.SizeType;

@RunWith(RobolectricTestRunner.class)
public class CountryConfigurationActivityTest {
    private CountryConfigurationActivity activity;

    @Before
    public void setUp() {
        // Reset before the screen starts, so values stored by an earlier test cannot satisfy the
        // assertions.
        PhotoFixture.freshPhoto();
        activity = Robolectric.setupActivity(CountryConfigurationActivity.class);
    }

    private void select(int spinnerId, int position) {
        ((Spinner) activity.findViewById(spinnerId)).setSelection(position);
        // Idling the main looper lets the spinner's selection callback, and the views it updates,
        // run before the next check.
        shadowOf(Looper.getMainLooper()).idle();
    }

    @Test
    public void chosenCountryAndDocumentAreStored() {
        Spinner countries = activity.findViewById(R.id.spinner1_cc);
        List<String> shown = new ArrayList<>();
        for (int i = 0; i < countries.getCount(); i++) {
            shown.add(countries.getItemAtPosition(i).toString());
        }
        // Labels carry a flag prefix before the country name, and the list is sorted by name. The
        // assertion fixes both the labels and their order.
        assertEquals(Arrays.asList("🇨🇦 Canada", "🇨🇳 China", "🇩🇪 Germany", "🇷🇺 Russia",
                "🇬🇧 United Kingdom", "🇺🇸 United States"), shown);

        // Index 3 is Russia, whose choice fills the document spinner with two entries.
        select(R.id.spinner1_cc, 3);
        Spinner documents = activity.findViewById(R.id.spinner2_cc);
        assertEquals(2, documents.getCount());
        TextView description = activity.findViewById(R.id.textView_description_cc);
        select(R.id.spinner2_cc, 1);
        // Document 1 has a description, so the text view appears with it. Document 0, the internal
        // passport stored below, has none, so the view turns GONE and takes no space.
        assertEquals(View.VISIBLE, description.getVisibility());
        assertEquals("Black and white, on matte paper.", description.getText().toString());
        select(R.id.spinner2_cc, 0);
        assertEquals(View.GONE, description.getVisibility());

        // Next stores the plain country name, without the flag prefix, and the selected document's
        // name, then sets RESULT_OK.
        activity.findViewById(R.id.button_next__cc).performClick();
        Photo photo = Photo.getInstance();
        assertEquals("Russia", photo.getData().getName());
        assertEquals("Internal passport", photo.getDocumentData().getName());
        assertEquals(Activity.RESULT_OK, shadowOf(activity).getResultCode());
    }

    @Test
    public void customSizeIsCheckedAgainstTheUnitsLimits() {
        SizeForm form = new SizeForm(activity, R.id.editText1_cc, R.id.editText2_cc,
                R.id.button_next__cc, R.string.photo_size_toast);
        // Checking custom shows the size fields and disables the country spinner, so the typed
        // size replaces any listed document.
        activity.findViewById(R.id.checkBox_custom_cc).performClick();
        assertEquals(View.VISIBLE, activity.findViewById(R.id.editText1_cc).getVisibility());
        assertFalse(activity.findViewById(R.id.spinner1_cc).isEnabled());

        // Too large, zero and negative sizes all get the same centimetre suggestion, 9 by 12.
        for (String[] size : new String[][]{{"100", "100"}, {"0", "5"}, {"-2", "-3"}}) {
            form.submit(size[0], size[1]);
            form.assertRejectedWithSuggestion("9", "12");
        }
        // Text that is not a number gives the wrong-data toast instead of a suggestion, even
        // though the width parses.
        form.submit("4.5", "abc");
        assertEquals(activity.getString(R.string.wrong_data_toast), ShadowToast.getTextOfLatestToast());

        // In inches the suggestion becomes 3 by 4, so 4 by 5 is too large.
        activity.findViewById(R.id.radio_inch_cc).performClick();
        form.submit("4", "5");
        form.assertRejectedWithSuggestion("3", "4");

        // Next is pressed again without typing anything. It stores 3 by 4, the suggested size
        // rather than the refused 4 by 5, marked grayscale, with an empty description, under INCH.
        activity.findViewById(R.id.checkBox_grayscale_cc).performClick();
        activity.findViewById(R.id.button_next__cc).performClick();
        Photo photo = Photo.getInstance();
        assertEquals(SizeType.INCH, photo.getData().getSizeType());
        assertEquals(new DocumentData("custom", 3f, 4f, "", true), photo.getDocumentData());
        assertTrue(activity.isFinishing());
    }
}
