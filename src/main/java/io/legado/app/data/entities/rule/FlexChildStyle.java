/*
 * Holds a form row's justify-self value, which the constructor sets once and the getter reads.
 */
package io.legado.app.data.entities.rule;

/** A form row's place in its flex line. */
public class FlexChildStyle {
    private final String layout_justifySelf;

    public FlexChildStyle(String layout_justifySelf) {
        this.layout_justifySelf = layout_justifySelf;
    }

    public String getLayout_justifySelf() {
        return layout_justifySelf;
    }
}
