// Stand-in for sora-editor's EventReceiver (not served here).
package tk;

public interface n_2 {
    void h(d10.m_2 event);
}
