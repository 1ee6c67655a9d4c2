/*
 * Inflates each generated binding class and reads one required field, so a layout that lost a view
 * or was renamed fails here. It also checks that bind fails on a layout without the views the
 * binding needs, and that the message names one of the missing IDs.
 */
package talrizo.idphoto.android.databinding;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertSame;
import static org.junit.Assert.fail;

import android.view.ContextThemeWrapper;
import android.view.LayoutInflater;
import android.view.View;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;

@RunWith(RobolectricTestRunner.class)
public class ViewBindingsTest {
    /**
     * Inflation uses the test application wrapped in a Material Light theme, so layouts get a
     * theme without any activity being started.
     */
    private final LayoutInflater inflater = LayoutInflater.from(new ContextThemeWrapper(
            RuntimeEnvironment.getApplication(), android.R.style.Theme_Material_Light));

    @Test
    public void everyLayoutInflatesAndBinds() {
        assertNotNull(ActivityMainBinding.inflate(inflater).takePhotoFromGallery);
        assertNotNull(ActivityEditImageBinding.inflate(inflater).seekBarBright);
        assertNotNull(ActivityCountryConfigurationBinding.inflate(inflater).textViewDescriptionCc);
        assertNotNull(ActivityCropImageBinding.inflate(inflater).CropImageView);
        assertNotNull(ActivityCanvasConfigBinding.inflate(inflater).optionsAnglePosition);
        assertNotNull(ActivitySavePictureBinding.inflate(inflater).preView);
        SpinnerStyleBinding spinnerStyle = SpinnerStyleBinding.inflate(inflater);
        // The spinner_style layout's root is itself the text1 view, so both fields must be the
        // same object.
        assertSame(spinnerStyle.getRoot(), spinnerStyle.text1);
    }

    @Test
    public void aMissingViewIsNamedInTheError() {
        View cropLayout = ActivityCropImageBinding.inflate(inflater).getRoot();
        try {
            // The crop layout lacks the main screen's views, so binding the main binding to it
            // must throw. The message gives the ID in package:id/name form.
            ActivityMainBinding.bind(cropLayout);
            // fail() throws AssertionError, which the NullPointerException catch below does not
            // catch, so a bind that succeeds fails the test.
            fail();
        } catch (NullPointerException e) {
            assertEquals("Missing required view with ID: talrizo.idphoto.android:id/adView", e.getMessage());
        }
    }
}
