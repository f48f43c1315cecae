/*
 * A single-method contract; DefaultComponent implements it by setting a flag.
 */
package core;

/** A part of the app that is initialized once before use. */
public interface Component {
    void initialize();
}
