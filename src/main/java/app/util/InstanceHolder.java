package app.util;

/**
 * The shared instance that AppUtils.sharedInstance holds.
 */
public final class InstanceHolder {
}
