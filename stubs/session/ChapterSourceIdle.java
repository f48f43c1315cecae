// Plain stand-in for CameraX's use-case attach info: whether it is active and attached.
package session;

public class ChapterSourceIdle {
    public boolean active;
    public boolean attached;
}
