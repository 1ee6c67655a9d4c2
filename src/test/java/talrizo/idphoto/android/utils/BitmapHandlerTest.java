/*
 * Tests BitmapHandler's sample-size rule on bare bounds, and its two decoders on a real PNG file
 * and an app drawable. Robolectric supplies BitmapFactory, the cache directory and the resources.
 */
package talrizo.idphoto.android.utils;

import static org.junit.Assert.assertEquals;

import android.graphics.Bitmap;
import android.graphics.BitmapFactory;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;

import java.io.File;
import java.io.FileOutputStream;

import talrizo.idphoto.android.PhotoFixture;
import talrizo.idphoto.android.R;

@RunWith(RobolectricTestRunner.class)
public class BitmapHandlerTest {
    /**
     * Builds Options holding only the source bounds, so the rule is tested without decoding any
     * image.
     */
    private static int sampleSize(int width, int height, int targetWidth, int targetHeight) {
        BitmapFactory.Options options = new BitmapFactory.Options();
        options.outWidth = width;
        options.outHeight = height;
        return BitmapHandler.calculateInSampleSize(options, targetWidth, targetHeight);
    }

    @Test
    public void sampleSizeFollowsTheShorterSide() {
        // The shorter side sets the factor: 3000 / 1000 = 3 and 2000 / 1000 = 2, while 600 is
        // already under 1000 and gives 1. The result 3 also shows the factor is not rounded to a
        // power of two.
        assertEquals(3, sampleSize(4000, 3000, 1000, 1000));
        assertEquals(2, sampleSize(2000, 4000, 1000, 1000));
        assertEquals(1, sampleSize(800, 600, 1000, 1000));
    }

    @Test
    public void decodingReducesTheBitmapBySampleSize() throws Exception {
        File file = new File(RuntimeEnvironment.getApplication().getCacheDir(), "photo.png");
        try (FileOutputStream out = new FileOutputStream(file)) {
            PhotoFixture.solid(400, 300, 0xFF3366CC).compress(Bitmap.CompressFormat.PNG, 100, out);
        }
        // 400 x 300 against a 150 x 150 target gives 300 / 150 = 2, so the decoded bitmap should
        // be 200 x 150.
        Bitmap fromFile = BitmapHandler.decodeSampledBitmapFromFile(file.getPath(), 150, 150);
        assertEquals(200, fromFile.getWidth());
        assertEquals(150, fromFile.getHeight());

        Bitmap fromResource = BitmapHandler.decodeSampledBitmapFromResource(
                RuntimeEnvironment.getApplication().getResources(), R.drawable.ic_pro48x48, 24, 24);
        assertEquals(24, fromResource.getWidth());
    }
}
