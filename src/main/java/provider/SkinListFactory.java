/*
 * invoke returns 24dp converted to pixels, cut down to an int and boxed as Object; the kind field
 * does not change the result.
 */
package provider;

import display.DimensionUtils;
import kotlin.jvm.functions.Function0;

/** Gives a size on first use; kind 24: the skin list's preview icon size, 24dp in px. */
public final class SkinListFactory implements Function0<Object> {
    public final int kind;

    public SkinListFactory(int kind) {
        this.kind = kind;
    }

    @Override
    public Object invoke() {
        return (int) DimensionUtils.dpToPx(24F);
    }
}
