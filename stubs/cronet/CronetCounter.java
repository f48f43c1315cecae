package cronet;

/** Plain stand-in for a Cronet counter (Cronet is not served here). */
public class CronetCounter {
    public int count;
}
