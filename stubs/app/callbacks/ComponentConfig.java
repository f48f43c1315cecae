package app.callbacks;

import java.util.ArrayList;
import java.util.List;

import component.Component;

/** Stand-in for an unidentified library's configuration: the components it registers. */
public class ComponentConfig {
    public final List<Component> components = new ArrayList<>();
}
