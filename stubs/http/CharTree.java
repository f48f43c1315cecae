// Stand-in for Ktor's AsciiCharTree (ktor-http-cio), built here with an extra kind tag: a prefix
// tree of names, one character per level.
package http;

import chartree.CharNode;

public final class CharTree {
    public final CharNode root;
    public final int kind;

    public CharTree(CharNode root, int kind) {
        this.root = root;
        this.kind = kind;
    }
}
