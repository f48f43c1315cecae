package support;

/** An object that the app creates once through a lazy and shares; the code calls nothing on it. */
public final class SharedInstance {
}
