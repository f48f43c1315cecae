package ue;

/** Stand-in for FirebaseApp (firebase-common, not served here). */
public class f_2 {
}
