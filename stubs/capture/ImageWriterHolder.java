// Plain stand-in for a library callback interface not identified here.
package capture;

public interface ImageWriterHolder {
    void stop();
}
