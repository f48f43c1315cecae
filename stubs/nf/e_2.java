package nf;

/** Stand-in for FirebaseInstallationsApi (firebase-installations, not served here). */
public interface e_2 {
}
