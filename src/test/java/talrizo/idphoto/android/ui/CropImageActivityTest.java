/*
 * Runs the crop screen on a fixture passport photo, presses crop, and reads the bitmap the screen
 * leaves as Photo's result. A gradient whose pixels encode their own coordinates shows which
 * window was cut. A black original paired with a gradient result shows which bitmap the crop reads
 * after brightness changed.
 */
package talrizo.idphoto.android.ui;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.graphics.Bitmap;
import android.graphics.Color;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;

import talrizo.idphoto.android.PhotoFixture;
import talrizo.idphoto.android.R;
import talrizo.idphoto.android.model.Photo;

@RunWith(RobolectricTestRunner.class)
public class CropImageActivityTest {
    /** Each pixel tells its place: red is x, green is y. */
    private static Bitmap gradient() {
        Bitmap bitmap = Bitmap.createBitmap(200, 200, Bitmap.Config.ARGB_8888);
        for (int x = 0; x < 200; x++) {
            for (int y = 0; y < 200; y++) {
                // Red and green stay within 0..255 because x and y stop at 199.
                bitmap.setPixel(x, y, Color.rgb(x, y, 50));
            }
        }
        return bitmap;
    }

    private static Bitmap crop(Photo photo) {
        CropImageActivity activity = Robolectric.setupActivity(CropImageActivity.class);
        activity.findViewById(R.id.Button_crop).performClick();
        assertEquals(Activity.RESULT_OK, shadowOf(activity).getResultCode());
        return photo.getResult();
    }

    @Test
    public void cropWindowHasTheDocumentRatioAndTheSourcePixels() {
        Photo photo = PhotoFixture.passportPhoto(false, gradient());
        Bitmap cropped = crop(photo);
        // 3.5 by 4.5 cm is a 7 to 9 ratio. At the full height of 200 the width is 200 × 7 / 9 ≈
        // 155.6, which becomes 156. The window is centred: (200 − 156) / 2 = 22 is the red value
        // at its left edge, and 100 + 22 = 122 appears further in.
        assertEquals(156, cropped.getWidth());
        assertEquals(200, cropped.getHeight());
        assertEquals(Color.rgb(22, 0, 50), cropped.getPixel(0, 0));
        assertEquals(Color.rgb(122, 150, 50), cropped.getPixel(100, 150));
    }

    @Test
    public void documentAskingForGrayscaleCropsTheBrightenedPhotoInGrey() {
        Photo photo = PhotoFixture.passportPhoto(true, PhotoFixture.solid(200, 200, Color.BLACK));
        // The original is solid black while the result is a gradient. With brightness marked as
        // changed, a grey above 60 proves the crop read the result. Equal channels prove the
        // document's grayscale request was applied.
        photo.setResult(gradient());
        photo.setBrightChanged(true);
        int pixel = crop(photo).getPixel(100, 150);
        assertEquals(Color.red(pixel), Color.green(pixel));
        assertEquals(Color.green(pixel), Color.blue(pixel));
        assertTrue(Color.red(pixel) > 60);
    }
}
