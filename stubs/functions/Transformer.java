// Stand-in for an unidentified library's value transformer.
package functions;

public interface Transformer {
    Object apply(Object value);
}
