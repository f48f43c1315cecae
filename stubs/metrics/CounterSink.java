// Plain stand-in for a library callback interface not identified here.
package metrics;

public interface CounterSink {
    void accept(work.CronetCounter counter);
}
