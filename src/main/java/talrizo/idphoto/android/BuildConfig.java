package talrizo.idphoto.android;

/**
 * Build constants of the one flavor this build makes: the free one.
 */
public final class BuildConfig {
    public static final String FLAVOR = "free";
    public static final String VERSION_NAME = "1.0";

    private BuildConfig() {
    }
}
