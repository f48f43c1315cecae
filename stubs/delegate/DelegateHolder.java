package delegate;

/** Plain stand-in for an unidentified library's page delegate. */
public class DelegateHolder {
    public boolean closed;
    public Object page;
}
