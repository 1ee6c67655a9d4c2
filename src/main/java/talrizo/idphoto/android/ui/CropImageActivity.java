/*
 * Shows the current image in a crop view locked to the chosen document's proportions and, on the
 * crop button, stores the cropped bitmap as Photo's result and finishes with RESULT_OK. The source
 * image is the brightness-edited result if one exists, otherwise the original, and it is converted
 * to grayscale when the document asks for it. It needs Photo's country and document data, as set
 * by CountryConfigurationActivity.
 */
package talrizo.idphoto.android.ui;

import android.app.Activity;
import android.graphics.Bitmap;
import android.os.Bundle;
import android.view.Window;
import android.widget.Button;

import com.theartofdev.edmodo.cropper.CropImageView;

import talrizo.idphoto.android.R;
import talrizo.idphoto.android.model.Photo;
import talrizo.idphoto.android.utils.ImageUtils;

public class CropImageActivity extends Activity {

    Photo photo;
    Bitmap croppedImage;
    /**
     * Bundle keys for the two ratio fields saved and restored across recreation.
     */
    private static final String ASPECT_RATIO_X = "ASPECT_RATIO_X";
    private static final String ASPECT_RATIO_Y = "ASPECT_RATIO_Y";
    private static final int DEFAULT_ASPECT_RATIO_VALUES = 10;
    private int aspectRatioX = DEFAULT_ASPECT_RATIO_VALUES;
    private int aspectRatioY = DEFAULT_ASPECT_RATIO_VALUES;

    @Override
    protected void onSaveInstanceState(Bundle savedInstanceState) {
        super.onSaveInstanceState(savedInstanceState);
        savedInstanceState.putInt(ASPECT_RATIO_X, aspectRatioX);
        savedInstanceState.putInt(ASPECT_RATIO_Y, aspectRatioY);
    }

    @Override
    protected void onRestoreInstanceState(Bundle savedInstanceState) {
        super.onRestoreInstanceState(savedInstanceState);
        aspectRatioX = savedInstanceState.getInt(ASPECT_RATIO_X);
        aspectRatioY = savedInstanceState.getInt(ASPECT_RATIO_Y);
    }

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        requestWindowFeature(Window.FEATURE_NO_TITLE);
        setContentView(R.layout.activity_crop_image);


        photo = Photo.getInstance();

        final CropImageView cropImageView = findViewById(R.id.CropImageView);

        cropImageView.setImageBitmap(getBitmap());
        // Scales both sides by 100 before truncating to int, which keeps two decimals of the
        // ratio. For example, sides of 3.5 and 4.5 give a ratio of 350:450.
        cropImageView.setAspectRatio((int) (photo.getPhotoWidth() * 100), (int) (photo.getPhotoHeight() * 100));
        cropImageView.setFixedAspectRatio(true);
        cropImageView.setGuidelines(CropImageView.Guidelines.ON_TOUCH);
        cropImageView.setAutoZoomEnabled(false);

        final Button cropButton = findViewById(R.id.Button_crop);

        // The cropped bitmap replaces Photo's result, including any brightness result that was
        // there before.
        cropButton.setOnClickListener(v -> {
            croppedImage = cropImageView.getCroppedImage();
            photo.setResult(croppedImage);
            setResult(Activity.RESULT_OK);
            finish();
        });
    }

    /**
     * Chooses between the result and the original with the same rule on both paths; only the
     * grayscale path converts the image.
     */
    private Bitmap getBitmap(){
        if (photo.getDocumentData().getGrayscale()) {
            Bitmap bm = photo.isBrightChanged() ? photo.getResult() : photo.getOriginal();

            // A null bitmap is not converted and falls through, so null is returned.
            if (bm != null)
                return ImageUtils.convertToGrayscale(bm);
        }
        return photo.isBrightChanged() ? photo.getResult() : photo.getOriginal();

    }
}
