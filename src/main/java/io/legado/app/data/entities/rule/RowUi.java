/*
 * Describes one form row whose values the constructor sets once and the getters read; style gives
 * its placement.
 */
package io.legado.app.data.entities.rule;

/** One row of a source's form: a text field, button, toggle or select, with its default value. */
public class RowUi {
    private final String name;
    private final String type;
    private final String viewName;
    /**
     * A field cannot be named default, because that is a Java keyword, so only the getter
     * getDefault carries that name.
     */
    private final String defaultValue;
    private final String[] chars;
    private final FlexChildStyle style;

    public RowUi(String name, String type, String viewName, String defaultValue, String[] chars, FlexChildStyle style) {
        this.name = name;
        this.type = type;
        this.viewName = viewName;
        this.defaultValue = defaultValue;
        this.chars = chars;
        this.style = style;
    }

    public String getName() {
        return name;
    }

    public String getType() {
        return type;
    }

    public String getViewName() {
        return viewName;
    }

    public String getDefault() {
        return defaultValue;
    }

    /**
     * Returns the same array that was passed to the constructor.
     */
    public String[] getChars() {
        return chars;
    }

    public FlexChildStyle getStyle() {
        return style;
    }
}
