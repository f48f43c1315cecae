// Stand-in for DataTransport's Priority (not served here).
package za;

public enum c {
    DEFAULT, VERY_LOW, HIGHEST
}
