package perms;

/** Permission groups the app asks for. */
public final class Permissions {
    public static final String[] STORAGE = {"android.permission.READ_EXTERNAL_STORAGE", "android.permission.WRITE_EXTERNAL_STORAGE"};

    private Permissions() {
    }
}
