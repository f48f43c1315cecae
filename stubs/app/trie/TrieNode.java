// Plain stand-in for a library part not identified here, which app.bridge.TaggedDelegate inserts keys into: a char trie node.
package app.trie;

import java.util.HashMap;

public class TrieNode {
    public final char ch;
    public final HashMap<Character, TrieNode> children = new HashMap<>();
    public int depth;
    public boolean terminal;
    public String value;

    public TrieNode(char ch) {
        this.ch = ch;
    }
}
