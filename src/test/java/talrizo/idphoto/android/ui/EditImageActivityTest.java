/*
 * Follows the edit screen through rotation and brightness on a 4 by 2 bitmap. Each turn rewrites
 * Photo's original. The brightness bar writes a brightened copy into the result and sets the
 * changed flag. Once brightness has changed, a turn rotates the result as well.
 */
package talrizo.idphoto.android.ui;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.graphics.Bitmap;
import android.graphics.Color;
import android.widget.SeekBar;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;

import talrizo.idphoto.android.PhotoFixture;
import talrizo.idphoto.android.R;
import talrizo.idphoto.android.model.Photo;

@RunWith(RobolectricTestRunner.class)
public class EditImageActivityTest {
    private static final int GREY = Color.rgb(128, 128, 128);

    @Test
    public void photoTurnsAndBrightensFromTheOriginal() {
        Photo photo = PhotoFixture.freshPhoto();
        Bitmap original = PhotoFixture.solid(4, 2, GREY);
        // One red pixel in the top-left corner makes each turn's direction visible.
        original.setPixel(0, 0, Color.RED);
        photo.setOriginal(original);
        EditImageActivity activity = Robolectric.setupActivity(EditImageActivity.class);

        activity.findViewById(R.id.turnRight).performClick();
        assertEquals(2, photo.getOriginal().getWidth());
        // A right turn is clockwise: 4 by 2 becomes 2 by 4, and (0,0) moves to (1,0). A left turn
        // then restores both.
        assertEquals(Color.RED, photo.getOriginal().getPixel(1, 0));
        activity.findViewById(R.id.turnLeft).performClick();
        assertEquals(4, photo.getOriginal().getWidth());
        assertEquals(Color.RED, photo.getOriginal().getPixel(0, 0));

        SeekBar brightness = activity.findViewById(R.id.seekBarBright);
        // Brightness is progress minus 100, so the starting value of 100 changes nothing and
        // leaves the flag unset.
        assertEquals(100, brightness.getProgress());
        assertFalse(photo.isBrightChanged());
        brightness.setProgress(150);
        brightness.setProgress(60);
        assertTrue(photo.isBrightChanged());
        // Each move starts again from the original, not from the last result. Progress 150 then 60
        // gives 128 − 40 = 88, not 128 + 50 − 40 = 138, and the original keeps 128.
        assertEquals(Color.rgb(88, 88, 88), photo.getResult().getPixel(1, 1));
        assertEquals(GREY, photo.getOriginal().getPixel(1, 1));

        activity.findViewById(R.id.turnRight).performClick();
        // After brightening, a turn also rotates the result, which becomes 2 wide. Its corner
        // holds a brightened grey pixel.
        assertEquals(Color.rgb(88, 88, 88), photo.getResult().getPixel(0, 0));
        assertEquals(2, photo.getResult().getWidth());

        // Next sets RESULT_OK and closes the screen.
        activity.findViewById(R.id.NextOnEditImage).performClick();
        assertEquals(Activity.RESULT_OK, shadowOf(activity).getResultCode());
        assertTrue(activity.isFinishing());
    }
}
