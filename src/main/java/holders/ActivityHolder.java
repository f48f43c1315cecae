package holders;

/** The curl dialog's companion holder; it carries nothing. */
public final class ActivityHolder {
}
