// Stand-in for an unidentified library's default value object.
package defaults;

public class DefaultValue {
}
