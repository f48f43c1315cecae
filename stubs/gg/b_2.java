// Plain stand-in for Cronet internals (Cronet is not served here): redirect callback task.
package gg;

public class b_2 implements Runnable {
    public b_2(int kind, Object executor, Object info, Object location) {
    }

    @Override
    public void run() {
    }
}
