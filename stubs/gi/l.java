package gi;

import java.util.List;

/**
 * json-path's PropertyPathToken seen by its scan predicate (the leaf check is package-private
 * there): the property names, and whether the token is definite and a leaf.
 */
public final class l {
    public final List<String> g;
    private final boolean definite;
    private final boolean leaf;

    public l(List<String> properties, boolean definite, boolean leaf) {
        this.g = properties;
        this.definite = definite;
        this.leaf = leaf;
    }

    public boolean z() {
        return definite;
    }

    public boolean x() {
        return leaf;
    }
}
