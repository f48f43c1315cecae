// Stand-in for sora-editor's Event (not served here).
package d10;

public class m_2 {
}
