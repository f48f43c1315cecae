// Plain stand-in for Cronet internals (Cronet is not served here): Java URL request.
package u40;

public class k0_2 {
    public co.v1_2 a = new co.v1_2();
    public String o;

    public void f(Runnable task, String name) {
        task.run();
    }
}
