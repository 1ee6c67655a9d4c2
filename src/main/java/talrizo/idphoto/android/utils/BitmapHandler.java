/*
 * Loads images from app resources or file paths at reduced resolution. Each decode method first
 * reads only the image size, gets an integer downscale factor from calculateInSampleSize using
 * that size and the requested width and height, and then decodes again with that factor.
 */
package talrizo.idphoto.android.utils;

import android.content.res.Resources;
import android.graphics.Bitmap;
import android.graphics.BitmapFactory;

public class BitmapHandler {

    private BitmapHandler(){
    }


    /**
     * If either side exceeds its target, the factor is the rounded ratio of the shorter side to
     * its target; otherwise it is 1. For example, a 4000x3000 image with an 800x600 target gives
     * round(3000/600) = 5.
     */
    public static int calculateInSampleSize(BitmapFactory.Options options, int width, int height) {

        int sampleSize = 1;

        int h = options.outHeight;
        int w = options.outWidth;

        if (h > height || w > width) {
            if (w > h) {
                sampleSize = Math.round((float) h / (float) height);
            } else {
                sampleSize = Math.round((float) w / (float) width);
            }
        }

        return sampleSize;
    }

    public static Bitmap decodeSampledBitmapFromResource(Resources res, int resId, int width, int height) {
        // First decode with inJustDecodeBounds=true to check dimensions
        final BitmapFactory.Options options = new BitmapFactory.Options();
        options.inJustDecodeBounds = true;
        // The same options object must carry outWidth and outHeight from this bounds-only pass
        // into calculateInSampleSize.
        BitmapFactory.decodeResource(res, resId, options);

        // Calculate inSampleSize
        options.inSampleSize = calculateInSampleSize(options, width, height);

        // Decode bitmap with inSampleSize set
        options.inJustDecodeBounds = false;
        return BitmapFactory.decodeResource(res, resId, options);
    }


    /**
     * Same two-pass decode as the resource version, but reading from a file path.
     */
    public static Bitmap decodeSampledBitmapFromFile(String path, int width, int height) {
        // First decode with inJustDecodeBounds=true to check dimensions
        final BitmapFactory.Options options = new BitmapFactory.Options();
        options.inJustDecodeBounds = true;
        BitmapFactory.decodeFile(path, options);

        // Calculate inSampleSize
        options.inSampleSize = calculateInSampleSize(options, width, height);

        // Decode bitmap with inSampleSize set
        options.inJustDecodeBounds = false;
        return BitmapFactory.decodeFile(path, options);
    }
}
