// Stand-in for Ktor's AsciiCharTree.Node: a character, the entries that end at it and its children.
package chartree;

import java.util.List;

public final class CharNode {
    public final char ch;
    public final List exact;
    public final List children;

    public CharNode(char ch, List exact, List children) {
        this.ch = ch;
        this.exact = exact;
        this.children = children;
    }
}
