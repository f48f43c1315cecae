// Plain stand-in for a ktor-http value not identified here.
package hm;

public class m_2 {
}
