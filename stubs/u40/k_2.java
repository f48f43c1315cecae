// Stand-in for firebase-common's version extractor (not served here): c picks the value.
package u40;

public final class k_2 {
    public final int c;

    public k_2(int c) {
        this.c = c;
    }
}
