// Plain stand-in for a library callback interface not identified here.
package lifecycle;

public interface ReleaseHandle {
    void release();
}
