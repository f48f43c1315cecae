// Stand-in for Rhino 1.8's CompoundOperationMap (a slot map locked for one compound operation).
package slots;

public class CompoundOperationMap {
}
