// Plain stand-in for Cronet internals (Cronet is not served here): a task owner that runs tasks while alive.
package s40;

public class q_2 {
    public boolean j;
}
