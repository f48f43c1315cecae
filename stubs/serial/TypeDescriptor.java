// Stand-in for a serializer library's type descriptor, not identified here; it appears only in
// ObjectWriter's abstract serializer lookups.
package serial;

public interface TypeDescriptor {
}
