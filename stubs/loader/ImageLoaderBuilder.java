package loader;

/** Plain stand-in for an unidentified library's holder of a context and its registered receiver. */
public class ImageLoaderBuilder {
    public Object context;
    public Object receiver;
}
