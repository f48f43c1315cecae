package jb;

/** Stand-in for transport-runtime's SchemaManager (not served here). */
public class h_2 {
}
