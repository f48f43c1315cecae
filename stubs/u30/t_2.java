// Stand-in for an unidentified library's slot object.
package u30;

public class t_2 {
}
