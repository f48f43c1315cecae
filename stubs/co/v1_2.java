// Stand-in for Cronet's callback executor wrapper (not served here), under the name the request code
// gives it: the same wrapper as u40.v1_2.
package co;

public class v1_2 extends u40.v1_2 {
    public v1_2() {
        super(null);
    }

    public v1_2(Callback callback) {
        super(callback);
    }
}
