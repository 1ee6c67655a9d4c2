package talrizo.idphoto.android;

import android.graphics.Bitmap;

import org.robolectric.util.ReflectionHelpers;

import java.util.Collections;

import talrizo.idphoto.android.model.Photo;
import talrizo.idphoto.core.model.CanvasData;
import talrizo.idphoto.core.model.CountryData;
import talrizo.idphoto.core.model.DocumentData;
import talrizo.idphoto.core.model.SizeType;

/**
 * Photo states that the wizard's screens start from.
 */
public final class PhotoFixture {
    public static final CanvasData PAPER_10_X_15 = new CanvasData("10 x 15", 10, 15, SizeType.CM);

    private PhotoFixture() {
    }

    /** Drops the Photo singleton, which outlives a test, and returns a fresh one. */
    public static Photo freshPhoto() {
        ReflectionHelpers.setStaticField(Photo.class, "photo", null);
        return Photo.getInstance();
    }

    /** A fresh Photo for a 3.5 x 4.5 cm passport whose original and result are the given bitmap. */
    public static Photo passportPhoto(boolean grayscale, Bitmap image) {
        Photo photo = freshPhoto();
        photo.setData(new CountryData("Germany", "DE", SizeType.CM, Collections.emptyList()));
        photo.setDocumentData(new DocumentData("Passport", 3.5f, 4.5f, "", grayscale));
        photo.setOriginal(image);
        photo.setResult(image);
        return photo;
    }

    public static Bitmap solid(int width, int height, int color) {
        Bitmap bitmap = Bitmap.createBitmap(width, height, Bitmap.Config.ARGB_8888);
        bitmap.eraseColor(color);
        return bitmap;
    }
}
