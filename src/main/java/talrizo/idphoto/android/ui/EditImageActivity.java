/*
 * Lets the user rotate the photo left or right and adjust its brightness before cropping.
 * Brightness always works on the original bitmap and writes the outcome to Photo's result, setting
 * the bright flag. Rotation turns the original and, if that flag is set, the result as well, so
 * later screens can choose between them consistently. Next finishes with RESULT_OK and performs no
 * further processing.
 */
package talrizo.idphoto.android.ui;

import android.app.Activity;
import android.graphics.Bitmap;
import android.os.Bundle;
import android.widget.Button;
import android.widget.ImageView;
import android.widget.SeekBar;

import talrizo.idphoto.android.R;
import talrizo.idphoto.android.model.Photo;
import talrizo.idphoto.android.utils.ImageUtils;

public class EditImageActivity extends BaseActivity {
    private ImageView imageView;
    private Photo photo = Photo.getInstance();
    /**
     * The bar runs from 0 to this value. Its midpoint maps to no brightness change, and each end
     * maps to -100 or +100.
     */
    private static final int MAX_BRIGHTNESS_SEEK_BAR_VALUE = 200;

    @Override
    public void onCreate(Bundle savedInstanceState) {
        setContentView(R.layout.activity_edit_image);

        super.onCreate(savedInstanceState);

        Button turnLeft = findViewById(R.id.turnLeft);
        Button turnRight = findViewById(R.id.turnRight);
        Button next = findViewById(R.id.NextOnEditImage);
        imageView = findViewById(R.id.imageView_EditImage);
        SeekBar brightnessBar = findViewById(R.id.seekBarBright);

        turnLeft.setOnClickListener(v -> rotateImage(ImageUtils.ANGLE.ANGLE_270));

        turnRight.setOnClickListener(v -> rotateImage(ImageUtils.ANGLE.ANGLE_90));

        next.setOnClickListener(v -> {
            setResult(Activity.RESULT_OK);
            finish();
        });

        brightnessBar.setMax(MAX_BRIGHTNESS_SEEK_BAR_VALUE);
        // Set before the listener is attached, so placing the bar at its midpoint does not trigger
        // a brightness change.
        brightnessBar.setProgress(MAX_BRIGHTNESS_SEEK_BAR_VALUE/2);
        // Clears any flag left from a previous pass, so the unedited original is treated as
        // current until the bar moves.
        photo.setBrightChanged(false);
        brightnessBar.setOnSeekBarChangeListener(new SeekBar.OnSeekBarChangeListener() {
            @Override
            public void onProgressChanged(SeekBar seekBar, int progress, boolean fromUser) {
                // Works from the original each time, so changes never build up: a progress of 130
                // gives +30 whatever the earlier positions were.
                Bitmap temp = ImageUtils.changeBrightness(photo.getOriginal(), progress-100);
                photo.setBrightChanged(true);
                photo.setResult(temp);
                imageView.setImageBitmap(photo.getResult());
            }
            @Override
            public void onStartTrackingTouch(SeekBar seekBar) {
            }
            @Override
            public void onStopTrackingTouch(SeekBar seekBar) {
            }
        });

        imageView.setImageBitmap(photo.getOriginal());
    }

    /**
     * The original is always rotated, so later brightness changes start from the rotated image.
     */
    private void rotateImage(ImageUtils.ANGLE rotationAngle) {
        Bitmap temp = ImageUtils.rotateImageOnAngle(photo.getOriginal(), rotationAngle);
        photo.setOriginal(temp);
        // The result is rotated only when brightness was edited, to keep it aligned with the
        // original.
        if (photo.isBrightChanged()) {
            temp = ImageUtils.rotateImageOnAngle(photo.getResult(), rotationAngle);
            photo.setResult(temp);
        }
        // Shows the rotated result when brightness was edited, otherwise the rotated original.
        imageView.setImageBitmap(temp);
    }
}
