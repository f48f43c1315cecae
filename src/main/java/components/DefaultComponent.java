/*
 * Its only state is a flag that initialize sets to true; calling initialize again changes nothing.
 */
package components;

import core.Component;

/** The default component: initializing it marks it ready. */
public final class DefaultComponent implements Component {
    public boolean initialized;

    @Override
    public void initialize() {
        initialized = true;
    }
}
