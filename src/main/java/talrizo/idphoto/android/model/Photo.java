/*
 * Holds the single shared photo state that the activities in this document read and write as the
 * user moves between screens: the source bitmap, the edited or cropped result, a duplicated
 * bitmap, the chosen country and document data, the canvas choice and the white-angle position.
 * Each activity fetches it through getInstance and stores its step's output before finishing, so
 * later screens see what earlier ones chose. The photo size getters combine the document's
 * dimensions with the country's size type, so both must be set first.
 */
package talrizo.idphoto.android.model;

import android.graphics.Bitmap;

import talrizo.idphoto.core.model.CanvasData;
import talrizo.idphoto.core.model.CountryData;
import talrizo.idphoto.core.model.DocumentData;

public class Photo {
    private Bitmap original;
    private Bitmap result;
    private Bitmap duplicated;
    /**
     * Lazily created by getInstance and then kept for the life of the process, so every caller
     * shares the same fields.
     */
    private static Photo photo;
    private CountryData data;
    private DocumentData documentData;
    private int duplicatedPhotoCount;
    private int anglePosition;
    private CanvasData canvasData;
    /**
     * Set true by EditImageActivity once the brightness bar has produced a result from the
     * original. Crop and rotate then treat result, not original, as the current image.
     */
    private boolean brightChanged;

    public boolean isBrightChanged() {
        return brightChanged;
    }

    public void setBrightChanged(boolean brightChanged) {
        this.brightChanged = brightChanged;
    }

    public CanvasData getCanvasData() {
        return canvasData;
    }

    public Bitmap getDuplicated() {
        return duplicated;
    }

    public void setDuplicated(Bitmap duplicated) {
        this.duplicated = duplicated;
    }

    public void setDuplicatedPhotoCount(int duplicatedPhotoCount) {
        this.duplicatedPhotoCount = duplicatedPhotoCount;
    }

    public int getDuplicatedPhotoCount() {
        return duplicatedPhotoCount;
    }

    public void setAnglePosition(int anglePosition) {
        this.anglePosition = anglePosition;
    }

    public int getAnglePosition() {
        return anglePosition;
    }

    public void setCanvasData(CanvasData canvasData) {
        this.canvasData = canvasData;
    }

    /**
     * Private so that instances come only from getInstance. The document data and bright flag keep
     * their Java defaults of null and false.
     */
    private Photo() {
        original = null;
        result = null;
        duplicated = null;
        data = null;
        canvasData = null;
        duplicatedPhotoCount = 0;
        anglePosition = 0;
    }

    public Bitmap getOriginal() {
        return original;
    }

    /**
     * Lists only original, result and country data. The other fields are left out of the text.
     */
    @Override
    public String toString() {
        return "Photo [original=" + original + ", result=" + result
                + ", data=" + data + "]";
    }

    public void setOriginal(Bitmap original) {
        this.original = original;
    }

    public Bitmap getResult() {
        return result;
    }

    public void setResult(Bitmap result) {
        this.result = result;
    }

    public CountryData getData() {
        return data;
    }

    public void setData(CountryData data) {
        this.data = data;
    }

    public DocumentData getDocumentData() {
        return documentData;
    }

    public void setDocumentData(DocumentData documentData) {
        this.documentData = documentData;
    }

    /**
     * Creates the instance on first call and returns that same object on every later call.
     */
    public static Photo getInstance() {
        if (photo == null)
            photo = new Photo();
        return photo;
    }

    /**
     * Multiplies the document width by the factor that the country's size type reports. It throws
     * if either the document or the country data is still null.
     */
    public float getPhotoWidth(){
        return documentData.getWidth() * data.getSizeType().getCmInInch();
    }

    public float getPhotoHeight(){
        return documentData.getHeight() * data.getSizeType().getCmInInch();
    }
}
