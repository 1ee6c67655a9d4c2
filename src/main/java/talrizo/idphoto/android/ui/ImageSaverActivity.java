/*
 * Shows the Photo singleton's result tiled on a paper sheet, lets the user choose how many copies
 * to print, and then saves or shares the tiled image. onCreate works out how many photos fit on
 * the sheet and stores that count in Photo. The seek bar writes each chosen count back to Photo
 * and asks PaperPreView to redraw. Both buttons run PictureDuplication.duplicateToCanvas and then
 * saveImage, which leaves the written image's Uri in fileUri; share reads fileUri afterwards, so
 * the save has to come first.
 */
package talrizo.idphoto.android.ui;

import android.app.AlertDialog;
import android.content.ContentResolver;
import android.content.ContentValues;
import android.content.Intent;
import android.graphics.Bitmap;
import android.net.Uri;
import android.os.Build;
import android.os.Bundle;
import android.os.Environment;
import android.provider.MediaStore;
import android.util.Log;
import android.widget.Button;
import android.widget.SeekBar;
import android.widget.TextView;
import android.widget.Toast;

import java.io.File;
import java.io.IOException;
import java.io.OutputStream;
import java.util.Locale;

import talrizo.idphoto.android.R;
import talrizo.idphoto.android.model.Photo;
import talrizo.idphoto.android.pro.BuyPro;
import talrizo.idphoto.android.utils.PermissionsKt;
import talrizo.idphoto.android.utils.PictureDuplication;

/**
 * Class that saves visualising sampled image
 * at {@link PaperPreView} and shares it.
 */

public class ImageSaverActivity extends BaseActivity {

    SeekBar photoNumberBar;
    PaperPreView preView;
    /**
     * Set by saveImage to the MediaStore row just written; the share button attaches it as the
     * stream.
     */
    Uri fileUri;
    String filename;
    String saveDirPath;
    AlertDialog buyPro;
    /**
     * Set once the bar has been pushed back to 1, so later callbacks at or below 1 only hold the
     * bar there instead of updating the count and redrawing again.
     */
    private boolean prBlock = false;
    TextView photoNumberCountView;

    /**
     * Share results come back to onActivityResult, which does nothing, so this activity stays open
     * after sharing.
     */
    private static final int shareRequestCode = 1001;
    @Override
    protected void onActivityResult(int requestCode, int resultCode, Intent data) {
    }

    @Override
    public void onCreate(Bundle savedInstanceState) {

        setContentView(R.layout.activity_save_picture);

        super.onCreate(savedInstanceState);


        final Photo picture = Photo.getInstance();

         preView =  findViewById(R.id.preView);
         photoNumberBar =  findViewById(R.id.photoNumberBar);
         photoNumberCountView =  findViewById(R.id.photoNumberCountView);


        Button save =  findViewById(R.id.button2);
        Button share =  findViewById(R.id.shareButton);
        buyPro = BuyPro.buildBuyProAlert(this);


        // Sizes are converted at 118 px per cm.
        float adjacentPhotoWidth = picture.getPhotoWidth();
        float adjacentPhotoHeight = picture.getPhotoHeight();
        // Counts photos per column by giving each one its height plus a 20-unit gap; the check
        // below then tries one more photo with gaps only between photos. Example: a 15 cm sheet
        // with 4.5 cm photos gives 1770 / 551 = 3, and four photos would need 2124 units before
        // gaps, so three stay.
        int maxCountByHeight = (int) ((118.0F * picture.getCanvasData().getCmHeight()) /
                ((int) (118.0F * adjacentPhotoHeight + 19.0F + 1)));
        int maxCountByWidth = (int) ((118.0F * picture.getCanvasData().getCmWidth()) /
                ((int) (118.0F * adjacentPhotoWidth + 19.0F + 1)));
        double freeSpaceHeight = (118.0F * picture.getCanvasData().getCmHeight() -
                (maxCountByHeight + 1) * 118 * adjacentPhotoHeight) -
                maxCountByHeight * 20.666666666666668;
        // Free space of zero or more means one more photo fits when no gap follows the last one.
        maxCountByHeight = freeSpaceHeight >= 0 ? (maxCountByHeight + 1) : maxCountByHeight;
        double freeSpaceWidth = (118.0F * picture.getCanvasData().getCmWidth() -
                (maxCountByWidth + 1) * 118 * adjacentPhotoWidth) -
                maxCountByWidth * 20.666666666666668;
        // Same for width: a 10 cm sheet with 3.5 cm photos gives 1180 / 433 = 2, and three would
        // need 1239 units, so two stay and the total is 3 × 2 = 6.
        maxCountByWidth = freeSpaceWidth >= 0 ? (maxCountByWidth + 1) : maxCountByWidth;
        int maxCount = maxCountByHeight * maxCountByWidth;
        // The bar starts at the full sheet, so Photo and the preview begin with every place
        // filled.
        picture.setDuplicatedPhotoCount(maxCount);
        photoNumberBar.setMax(maxCount);
        photoNumberBar.setProgress(maxCount);
        photoNumberCountView.setText(String.valueOf(maxCount));
        photoNumberBar.setOnSeekBarChangeListener(new SeekBar.OnSeekBarChangeListener() {
            @Override
            public void onProgressChanged(SeekBar seekBar, int i, boolean b) {
                // Counts above 1 are taken as they are; 0 or 1 is pushed back to 1.
                if (i > 1) {
                    prBlock = false;
                    photoNumberCountView.setText(String.valueOf(i));
                    picture.setDuplicatedPhotoCount(i);
                    preView.init();
                } else if (!prBlock) {
                    seekBar.setProgress(1);
                    prBlock = true;
                    photoNumberCountView.setText(String.valueOf(1));
                    picture.setDuplicatedPhotoCount(1);
                    preView.init();
                } else {
                    seekBar.setProgress(1);
                }
            }

            @Override
            public void onStartTrackingTouch(SeekBar seekBar) {

            }

            @Override
            public void onStopTrackingTouch(SeekBar seekBar) {
                // Without pro, releasing the bar shows the buy dialog and moves the bar back to
                // its maximum, which through onProgressChanged restores the full-sheet count when
                // that maximum is above 1.
                if (!isProVersion()) {
                    buyPro.show();
                    seekBar.setProgress(seekBar.getMax());
                }
            }
        });

        save.setOnClickListener((view) -> {
            PictureDuplication.duplicateToCanvas(picture);
            // saveImage returns false when nothing was written; the activity then stays open and
            // shows no toast.
            if (!saveImage(picture)) return;

            Toast.makeText(getApplicationContext(), R.string.save_toast, Toast.LENGTH_SHORT).show();

            setResult(RESULT_OK);
            finish();
        });

        share.setOnClickListener((view) -> {
            PictureDuplication.duplicateToCanvas(picture);
            if (!saveImage(picture)) return;
            Intent intent = new Intent(Intent.ACTION_SEND);
            intent.setType("text/plain");
            intent.putExtra(Intent.EXTRA_SUBJECT, getResources().getString(R.string.app_name));
            // This second type replaces the text type set above, so the intent goes out as a JPEG
            // stream.
            intent.setType("image/jpeg");
            intent.putExtra(Intent.EXTRA_STREAM, fileUri);
            startActivityForResult(intent, shareRequestCode);
        });
    }

    /**
     * Writes the duplicated bitmap as a JPEG into Pictures/IdPhoto through MediaStore and keeps
     * its Uri in fileUri. Returns false when nothing was written: failures are printed.
     */
    private boolean saveImage(Photo picture) {
        PermissionsKt.requestWritePermission(this);
        // The write check runs right after the request; if it fails, nothing is written and the
        // caller returns early.
        if (!PermissionsKt.writePermissionGranted(this)) return false;
        try {

            // From Android 10 (Q), MediaStore takes a path relative to shared storage, so no
            // folder is made here; older builds get the absolute Pictures path and the folder is
            // created when missing.
            if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.Q)
            {
                saveDirPath =  Environment.DIRECTORY_PICTURES+"/IdPhoto/";

            }
            else
                {

                saveDirPath = Environment.getExternalStoragePublicDirectory(Environment.DIRECTORY_PICTURES) + "/IdPhoto/";
                File dir = new File(saveDirPath);
                if (!dir.exists()) {
                    if (dir.mkdirs()) {
                        Log.i("SaveImage", "mkdirs() - SUCCESS");
                    } else {
                        Log.w("SaveImage", "mkdirs() - FAILED");
                    }
                }
            }

            // Saves made in different milliseconds get different names.
            filename = String.format(Locale.getDefault(), "%d.jpg", System.currentTimeMillis());


            ContentValues values = new ContentValues();
            values.put(MediaStore.MediaColumns.DISPLAY_NAME, filename);
            values.put(MediaStore.MediaColumns.MIME_TYPE, "image/jpeg");
            values.put(MediaStore.MediaColumns.DATE_TAKEN, System.currentTimeMillis());
            if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.Q)
               { values.put(MediaStore.MediaColumns.RELATIVE_PATH, saveDirPath);}
            else
            {
               // Older builds get the full file path in the DATA column, because RELATIVE_PATH
               // does not exist there.
               values.put(MediaStore.Images.Media.DATA,saveDirPath+filename);
            }
            filename = saveDirPath +filename;
            OutputStream stream = null;
            ContentResolver resolver = getApplicationContext().getContentResolver();
            try {
                fileUri = resolver.insert(MediaStore.Images.Media.EXTERNAL_CONTENT_URI, values);
                if (fileUri == null) {
                    throw new IOException("Failed to create new MediaStore record.");
                }
                stream = resolver.openOutputStream(fileUri);
                if (stream == null) {
                    throw new IOException("Failed to get output stream.");
                }
                if (!picture.getDuplicated().compress(Bitmap.CompressFormat.JPEG, 100, stream)) {
                    throw new IOException("Failed to save bitmap.");
                }
            } catch (IOException e) {

                // A row inserted before the failure is removed, so no empty image entry is left,
                // and the exception goes on to the outer catch.
                if (fileUri != null) {
                    resolver.delete(fileUri, null, null);
                }
                // Rethrow the exception.
                throw e;
            } finally {
                // Closes the stream on success and failure alike; an IOException from close is
                // caught by the outer catch too.
                if (stream != null) {
                    stream.close();
                }
            }
        } catch (IOException ex) {
            ex.printStackTrace();
            return false;
        }
        return true;
    }
}
