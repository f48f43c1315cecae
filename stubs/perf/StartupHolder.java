// Plain stand-in for a library callback interface not identified here.
package perf;

public interface StartupHolder {
    Object get();
}
