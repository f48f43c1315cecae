// Stand-in for Markwon (not served here): a plugin.
package ut;

public class c {
}
