// Plain stand-in for a library callback interface not identified here.
package typeface;

public interface TypefaceHolder {
    void apply(android.graphics.Typeface typeface);
}
