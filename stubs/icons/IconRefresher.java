// Stand-in for Material's package-private text-field end-icon refresh callback.
package icons;

public interface IconRefresher {
    void refresh();
}
