// Plain stand-in for CameraX's preview-view holder.
package preview;

public class PreviewHolder {
    public Object view;
}
