// Plain stand-in for a library callback interface not identified here.
package compare;

public interface SourceComparator extends java.util.Comparator {
    
}
