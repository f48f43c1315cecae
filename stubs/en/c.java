// Plain stand-in for ktor-server's constant-segment selector: its name (f).
package en;

public class c extends s7.a_2 {
    public String f;
}
