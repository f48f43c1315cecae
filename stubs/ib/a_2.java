// Stand-in for transport-runtime's SchedulerConfig (not served here).
package ib;

public class a_2 {
}
