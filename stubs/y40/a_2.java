// Plain stand-in for ktor-server's successful route resolution of a node.
package y40;

public final class a_2 {
    private a_2() {
    }

    public static en.z_2 A(en.t_2 node) {
        return new en.z_2(node);
    }
}
