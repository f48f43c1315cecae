// Stand-in for Markwon's table theme (Markwon is not served here): the cell separator.
package readertheme;

public final class ReaderTheme {
    public final String cellSeparator;

    public ReaderTheme(String cellSeparator) {
        this.cellSeparator = cellSeparator;
    }
}
