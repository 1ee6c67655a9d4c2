/*
 * Checks PictureDuplication on a solid-colour passport photo placed on the 10 x 15 paper.
 * duplicateToCanvas tiles copies onto the sheet from getDuplicated, and makeWhiteAngle whitens the
 * corner of getResult chosen by the angle position. Each check reads single pixels, so the
 * expected layout is carried by the probe coordinates.
 */
package talrizo.idphoto.android.utils;

import static org.junit.Assert.assertEquals;

import android.graphics.Bitmap;
import android.graphics.Color;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;

import talrizo.idphoto.android.PhotoFixture;
import talrizo.idphoto.android.model.Photo;

@RunWith(RobolectricTestRunner.class)
public class PictureDuplicationTest {
    /**
     * Builds a fresh photo on each call, so no state carries from one case to the next.
     */
    private static Photo passportOn10x15(int color) {
        Photo photo = PhotoFixture.passportPhoto(false, PhotoFixture.solid(35, 45, color));
        photo.setCanvasData(PhotoFixture.PAPER_10_X_15);
        return photo;
    }

    @Test
    public void copiesAreLaidRowByRowUpToTheCount() {
        Photo photo = passportOn10x15(Color.RED);
        photo.setDuplicatedPhotoCount(3);
        PictureDuplication.duplicateToCanvas(photo);
        Bitmap sheet = photo.getDuplicated();
        assertEquals(1180, sheet.getWidth());
        assertEquals(1770, sheet.getHeight());
        // Copies are 413 x 531 px with 20 px between them: two fit across a row.
        assertEquals(Color.RED, sheet.getPixel(200, 260));
        // 433 is one copy width plus the gap, so x = 633 falls in the second copy of row one. 551
        // = 531 + 20 steps down one row in the same way.
        assertEquals(Color.RED, sheet.getPixel(433 + 200, 260));
        assertEquals(Color.RED, sheet.getPixel(200, 551 + 260));
        // x = 423 lies in the gap after the first copy, which covers 413 to 432. The fourth slot
        // stays white because the count is 3, and x = 1000 is past the two copies, which end at
        // 866.
        assertEquals(Color.WHITE, sheet.getPixel(423, 260));
        assertEquals(Color.WHITE, sheet.getPixel(433 + 200, 551 + 260));
        assertEquals(Color.WHITE, sheet.getPixel(1000, 260));

        // A count of zero leaves even the first slot white.
        photo.setDuplicatedPhotoCount(0);
        PictureDuplication.duplicateToCanvas(photo);
        assertEquals(Color.WHITE, photo.getDuplicated().getPixel(200, 260));
    }

    @Test
    public void whiteAngleIsPaintedInTheChosenCornerOnly() {
        for (int position = 0; position < 4; position++) {
            Photo photo = passportOn10x15(Color.BLACK);
            photo.setAnglePosition(position);
            PictureDuplication.makeWhiteAngle(photo);
            Bitmap result = photo.getResult();
            int right = result.getWidth() - 2;
            int bottom = result.getHeight() - 2;
            // Probes sit one pixel in from each edge, ordered top-left, top-right, bottom-left,
            // bottom-right, so each corner's index equals the position that should whiten it.
            int[][] corners = {{1, 1}, {right, 1}, {1, bottom}, {right, bottom}};
            for (int corner = 0; corner < 4; corner++) {
                int expected = corner == position ? Color.WHITE : Color.BLACK;
                assertEquals("position " + position + ", corner " + corner, expected,
                        result.getPixel(corners[corner][0], corners[corner][1]));
            }
            assertEquals(Color.BLACK, result.getPixel(result.getWidth() / 2, result.getHeight() / 2));
        }
    }
}
