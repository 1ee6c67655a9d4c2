package talrizo.idphoto.android.utils;

import android.graphics.Bitmap;
import android.graphics.Canvas;
import android.graphics.ColorMatrix;
import android.graphics.ColorMatrixColorFilter;
import android.graphics.Matrix;
import android.graphics.Paint;

/**
 * Rotation, brightness and grayscale for the edit and crop screens. Each call returns a new bitmap
 * and leaves the one it was given unchanged.
 */
public class ImageUtils {

    public enum ANGLE {
        ANGLE_90(90),
        ANGLE_270(270);

        private final int degrees;

        ANGLE(int degrees) {
            this.degrees = degrees;
        }
    }

    private ImageUtils() {
    }

    /**
     * Turns clockwise by the angle, so ANGLE_270 is a quarter turn to the left.
     */
    public static Bitmap rotateImageOnAngle(Bitmap bitmap, ANGLE angle) {
        Matrix matrix = new Matrix();
        matrix.postRotate(angle.degrees);
        return Bitmap.createBitmap(bitmap, 0, 0, bitmap.getWidth(), bitmap.getHeight(), matrix, true);
    }

    /**
     * Adds value (-100..100) to each of the red, green and blue channels (0..255); 0 keeps the
     * pixels as they were.
     */
    public static Bitmap changeBrightness(Bitmap bitmap, int value) {
        ColorMatrix matrix = new ColorMatrix(new float[]{
                1, 0, 0, 0, value,
                0, 1, 0, 0, value,
                0, 0, 1, 0, value,
                0, 0, 0, 1, 0});
        return applyColorMatrix(bitmap, matrix);
    }

    public static Bitmap convertToGrayscale(Bitmap bitmap) {
        ColorMatrix matrix = new ColorMatrix();
        matrix.setSaturation(0);
        return applyColorMatrix(bitmap, matrix);
    }

    private static Bitmap applyColorMatrix(Bitmap bitmap, ColorMatrix matrix) {
        Bitmap output = Bitmap.createBitmap(bitmap.getWidth(), bitmap.getHeight(), Bitmap.Config.ARGB_8888);
        Paint paint = new Paint();
        paint.setColorFilter(new ColorMatrixColorFilter(matrix));
        new Canvas(output).drawBitmap(bitmap, 0, 0, paint);
        return output;
    }
}
