// Stand-in for sora-editor's hover task (not served here): counts its runs.
package xl;

public class m0_2 implements Runnable {
    public int runs;

    @Override
    public void run() {
        runs++;
    }
}
