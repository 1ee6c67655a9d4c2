/*
 * Home screen that brings in a photo and then steers the editing steps one after another. The
 * camera button has a capture app write to a fixed file in the app's files folder, and the gallery
 * button picks an image by Uri. Either way, onActivityResult clears the Photo singleton's old
 * bitmaps and decodes the new image, scaled down toward the screen size, into it. The steps then
 * run as a chain of activities started for result: edit, country list, crop, canvas config and
 * save. RESULT_OK moves to the next step, and most other results reopen the step before.
 */
package talrizo.idphoto.android.ui;

import android.content.Intent;
import android.graphics.Bitmap;
import android.graphics.BitmapFactory;
import android.net.Uri;
import android.os.Bundle;
import android.os.Environment;
import android.provider.MediaStore;
import android.util.DisplayMetrics;
import android.util.Log;
import android.view.View;
import android.widget.Button;
import android.widget.Toast;

import androidx.core.content.FileProvider;

import java.io.ByteArrayOutputStream;
import java.io.File;
import java.io.FileOutputStream;
import java.io.IOException;
import java.io.InputStream;

import talrizo.idphoto.android.R;
import talrizo.idphoto.android.model.Photo;
import talrizo.idphoto.android.pro.BuyPro;
import talrizo.idphoto.android.utils.FeedbackKt;
import talrizo.idphoto.android.utils.PermissionsKt;

public class MainActivity extends BaseActivity implements View.OnClickListener {

    Button feedback;
    Button makePhotoBtn;
    Button takeFromGallery;
    Button openGooglePlayPage;
    Button openPrivacyPolicy;
    /**
     * Holds the capture target; onClick appends the file name to it, and onActivityResult sets it
     * again to the same file.
     */
    String imageFilePath;

    /**
     * Request codes that onActivityResult switches on; any code not among its cases finishes this
     * activity.
     */
    private static final int SHOW_EDITIMAGE = 117;
    private static final int SHOW_TAKEIMAGEFROMGALLERY = 118;
    private static final int SHOW_SAVEIMAGE = 119;
    private static final int SHOW_CANVASCONFIG = 120;
    private static final int SHOW_CROPIMAGE = 121;
    private static final int SHOW_COUNTRYLIST = 122;
    private static final int SHOW_MAKEPHOTO = 123;
    private static final int SHOW_PRIVACYPOLICY = 125;


    @Override
    protected void onStart() {
        super.onStart();
        // The activity is hidden while the camera runs and made visible again here and after a
        // successful save.
        this.setVisible(true);
        PermissionsKt.requestWritePermission(this);

    }

    @Override
    public void onCreate(Bundle savedInstanceState) {
        setContentView(R.layout.activity_main);
        super.onCreate(savedInstanceState);
        makePhotoBtn = findViewById(R.id.makePhotoBtn);
        takeFromGallery = findViewById(R.id.takePhotoFromGallery);
        feedback = findViewById(R.id.feedbackButton);
        openGooglePlayPage = findViewById(R.id.openGooglePlayPage);
        openPrivacyPolicy = findViewById(R.id.openPrivacyPolicy);

        makePhotoBtn.setOnClickListener(this);
        takeFromGallery.setOnClickListener(this);
        feedback.setOnClickListener(this);
        openGooglePlayPage.setOnClickListener(this);
        openPrivacyPolicy.setOnClickListener(this);

        // The store page button is hidden for pro users.
        if (isProVersion()) openGooglePlayPage.setVisibility(View.GONE);
    }

    @Override
    public void onClick(View v) {
        Intent intent;
        switch (v.getId()) {
            case R.id.takePhotoFromGallery:
                // The picked image comes back as a Uri in the result data and is handled under
                // SHOW_TAKEIMAGEFROMGALLERY.
                startActivityForResult(new Intent(Intent.ACTION_PICK, MediaStore.Images.Media.EXTERNAL_CONTENT_URI), SHOW_TAKEIMAGEFROMGALLERY);
                break;
            case R.id.feedbackButton:
                startActivity(FeedbackKt.createFeedbackEmailIntent(getResources()));
                break;
            case R.id.makePhotoBtn:

                // Stays hidden until onStart or a successful save makes it visible again.
                this.setVisible(false);
                imageFilePath = getApplicationContext().getFilesDir() + "/idPhoto/.temp/";
                File dir = new File(imageFilePath);
                if (!dir.exists()) {
                    if (dir.mkdirs()) {
                        Log.i("MainActivity", "mkdirs() - SUCCESS");
                    } else {
                        Log.w("MainActivity", "mkdirs() - FAILED");
                    }

                }
                // The folder path already ends in a slash, so this gives ".temp//idphoto.png";
                // onActivityResult reads the same file through a path with a single slash.
                imageFilePath += "/idphoto.png" ;
                File newfile = new File(imageFilePath);
                // The capture app gets a content Uri from FileProvider rather than a raw path into
                // the app's private files folder; the authority string has to match a declared
                // FileProvider.
                Uri imageUri = FileProvider.getUriForFile(this, "com.exigenservices.photofordocuments.contentprovider", newfile);
                intent = new Intent(MediaStore.ACTION_IMAGE_CAPTURE);
                intent.putExtra(MediaStore.EXTRA_OUTPUT, imageUri);
                startActivityForResult(intent, SHOW_MAKEPHOTO);
                break;
            case R.id.openGooglePlayPage:
                // SHOW_GOOGLE_PLAY_PAGE is a no-op in onActivityResult, while unknown codes finish
                // this activity.
                startActivityForResult(BuyPro.OpenGooglePlayPageIntent(), BuyPro.SHOW_GOOGLE_PLAY_PAGE);
                break;
            case R.id.openPrivacyPolicy: {
                String privacyPolicyLink;
                if (isProVersion()) {
                    privacyPolicyLink ="https://idphoto.example/id-photo-pro-privacy-policy.html";
                } else {
                    privacyPolicyLink = "https://idphoto.example/id-photo-free-privacy-policy.html";
                }
                Intent link = new Intent(Intent.ACTION_VIEW, Uri.parse(privacyPolicyLink));
                // Its result lands in the empty SHOW_PRIVACYPOLICY case, not in the default that
                // finishes this activity.
                startActivityForResult(link, SHOW_PRIVACYPOLICY);
            }
            break;

        }


    }

    /**
     * Each open method starts one step with its own request code, so that step's result comes back
     * to the matching case in onActivityResult.
     */
    public void openCountryList() {
        Intent intent = new Intent(this, CountryConfigurationActivity.class);
        startActivityForResult(intent, SHOW_COUNTRYLIST);
    }

    public void openCropImageActivity() {
        Intent intent = new Intent(this, CropImageActivity.class);
        startActivityForResult(intent, SHOW_CROPIMAGE);
    }

    public void openCanvasConfig() {
        Intent intent = new Intent(this, CanvasConfigActivity.class);
        startActivityForResult(intent, SHOW_CANVASCONFIG);
    }

    public void openSaveActivity() {
        Intent intent = new Intent(this, ImageSaverActivity.class);
        startActivityForResult(intent, SHOW_SAVEIMAGE);
    }

    public void openEditImage() {
        Intent intent = new Intent(this, EditImageActivity.class);
        startActivityForResult(intent, SHOW_EDITIMAGE);
    }

    @Override
    protected void onActivityResult(int requestCode, int resultCode, Intent data) {
        // RESULT_OK moves forward: edit, country list, crop, canvas config, save. Any other result
        // goes one step back, except that edit and the two image sources restart MainActivity and
        // finish this instance.
        switch (requestCode) {
            case SHOW_EDITIMAGE:
                if (resultCode == RESULT_OK) {
                    openCountryList();
                } else {
                    Intent intent = new Intent(this, MainActivity.class);
                    startActivity(intent);
                    finish();
                }
                break;
            case SHOW_COUNTRYLIST:
                if (resultCode == RESULT_OK) {
                    openCropImageActivity();
                } else {
                    Intent intent = new Intent(this, EditImageActivity.class);
                    startActivityForResult(intent, SHOW_EDITIMAGE);
                }
                break;
            case SHOW_CROPIMAGE:
                if (resultCode == RESULT_OK) {
                    openCanvasConfig();
                } else {
                    openCountryList();
                }
                break;
            case SHOW_CANVASCONFIG:
                if (resultCode == RESULT_OK) {
                    openSaveActivity();
                } else {
                    openCropImageActivity();
                }
                break;
            case SHOW_SAVEIMAGE:
                if (resultCode == RESULT_OK) {
                    // The chain ends here and the main screen is made visible again.
                    this.setVisible(true);
                } else {
                    openCanvasConfig();
                }
                break;
            case SHOW_TAKEIMAGEFROMGALLERY:
                if (resultCode == RESULT_OK) {
                    try {
                        Photo localPhoto = Photo.getInstance();
                        // The old bitmaps are dropped first, so the previous image can be freed
                        // before the new one is decoded.
                        localPhoto.setOriginal(null);
                        localPhoto.setDuplicated(null);
                        localPhoto.setResult(null);
                        System.gc();
                        Uri image = data.getData();
                        DisplayMetrics dm = new DisplayMetrics();
                        getWindowManager().getDefaultDisplay().getMetrics(dm);
                        final int screenWidth = dm.widthPixels;
                        final int screenHeight = dm.heightPixels;

                        BitmapFactory.Options opts = new BitmapFactory.Options();
                        // The first pass reads only the image size. Decoding consumes the stream,
                        // so the image is opened a second time for the real decode.
                        opts.inJustDecodeBounds = true;
                        try (InputStream in = getContentResolver().openInputStream(image)) {
                            BitmapFactory.decodeStream(in, null, opts);
                        }

                        // Both divisions are between ints, so they are truncated before ceil.
                        // Example: a 4000 × 3000 image on a 1080 × 1920 screen gives 3000 / 1920 =
                        // 1 and 4000 / 1080 = 3, so inSampleSize becomes 3. If either side is
                        // smaller than the screen, its ratio is 0 and no sample size is set.
                        final int height = (int) Math.ceil(opts.outHeight / screenHeight);
                        final int width = (int) Math.ceil(opts.outWidth / screenWidth);
                        if (height >= 1 && width >= 1) {
                            if (height > width) opts.inSampleSize = height;
                            else opts.inSampleSize = width;
                        }

                        opts.inJustDecodeBounds = false;
                        Bitmap newOriginal;
                        try (InputStream in = getContentResolver().openInputStream(image)) {
                            newOriginal = BitmapFactory.decodeStream(in, null, opts);
                        }
                        localPhoto.setOriginal(newOriginal);
                        // A null decode skips the edit step and leaves the user on this screen.
                        if (null != newOriginal) {
                            openEditImage();
                        }
                    } catch (IOException e) {
                        // Errors while opening or reading the Uri are shown as a toast, and the
                        // flow does not move on.
                        e.printStackTrace();
                        Toast.makeText(this, e.getMessage(), Toast.LENGTH_LONG).show();
                    }

                } else {
                    Intent intent = new Intent(this, MainActivity.class);
                    startActivity(intent);
                    finish();

                }
                break;
            case SHOW_MAKEPHOTO:
                if (resultCode == RESULT_OK) {
                    Photo localPhoto = Photo.getInstance();
                    localPhoto.setOriginal(null);
                    localPhoto.setDuplicated(null);
                    localPhoto.setResult(null);
                    System.gc();
                    try {

                        // The same file the capture app was told to write to in onClick.
                        imageFilePath = getApplicationContext().getFilesDir() + "/idPhoto/.temp/idphoto.png";
                        DisplayMetrics dm = new DisplayMetrics();
                        getWindowManager().getDefaultDisplay().getMetrics(dm);


                        final int screenWidth = dm.widthPixels;
                        final int screenHeight = dm.heightPixels;

                        BitmapFactory.Options opts = new BitmapFactory.Options();
                        opts.inJustDecodeBounds = true;
                        // The same two-pass decode as for the gallery, but reading the file by
                        // path instead of through a stream.
                        BitmapFactory.decodeFile(imageFilePath, opts);

                        final int height = (int) Math.ceil(opts.outHeight / screenHeight);
                        final int width = (int) Math.ceil(opts.outWidth / screenWidth);
                        if (height >= 1 && width >= 1) {
                            if (height > width) opts.inSampleSize = height;
                            else opts.inSampleSize = width;
                        }

                        opts.inJustDecodeBounds = false;
                        Bitmap newOriginal = BitmapFactory.decodeFile(imageFilePath, opts);
                        localPhoto.setOriginal(newOriginal);
                        // Keeps a timestamped JPEG copy next to the capture file.
                        saveBitmap(newOriginal);
                        if (null != newOriginal) {
                            openEditImage();
                        }
                    } catch (Exception ex) {
                        // Any failure in loading or copying shows its message and leaves the user
                        // on this screen.
                        Toast.makeText(this, ex.getMessage(), Toast.LENGTH_LONG).show();
                    }

                } else {
                    Intent intent = new Intent(this, MainActivity.class);
                    startActivity(intent);
                    finish();

                }
                break;
            // Returning from the store page or the privacy policy does nothing.
            case BuyPro.SHOW_GOOGLE_PLAY_PAGE:
            case SHOW_PRIVACYPOLICY:
                break;
            default:
                finish();
                break;
        }
    }

    /*
     * Saves a JPEG copy of the taken photo to the app's temp folder.
     */

    public void saveBitmap(Bitmap bm) {
        String path;
        File dir;
        try {
            // Both branches give the same folder, so the storage state does not change where the
            // copy goes.
            if (Environment.getExternalStorageState().equals(Environment.MEDIA_MOUNTED)) {
                path = getApplicationContext().getFilesDir() + "/idPhoto/.temp";
                dir = new File(path);
            } else {
                path = getApplicationContext().getFilesDir() + "/idPhoto/.temp";
                dir = new File(path);
            }

            if (!dir.exists()) {
                if (dir.mkdirs()) {
                    Log.i("SaveImage", "mkdirs() - SUCCESS");
                } else {
                    Log.w("SaveImage", "mkdirs() - FAILED");
                }

            }
            // Names the copy by the current time in milliseconds inside the temp folder.
            path = String.format("%s/%d.jpg", path, System.currentTimeMillis());

            ByteArrayOutputStream stream = new ByteArrayOutputStream();
            // The whole JPEG is built in memory and then written in one call; try-with-resources
            // closes the file.
            bm.compress(Bitmap.CompressFormat.JPEG, 100, stream);

            byte[] byteArray = stream.toByteArray();
            try (FileOutputStream fos = new FileOutputStream(path)) {
                fos.write(byteArray);
            }
        } catch (IOException e) {
            // Write errors are only printed, and callers are not told.
            e.printStackTrace();

        }
    }
}
