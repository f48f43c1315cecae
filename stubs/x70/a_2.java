package x70;

/**
 * snakeyaml-engine's package-private RecursiveTuple (a postponed collection fill); nothing here
 * creates one.
 */
public final class a_2 {
}
