// Plain stand-in for a library type not identified here.
package ey;

public class m_2 {
}
