// Stand-in for play-services-base's MethodInvocation (not served here).
package vb;

public class j_2 {
    public final int methodKey, resultStatusCode, connectionResultStatusCode, serviceId;
    public final long startTimeMillis, endTimeMillis;

    /**
     * Drops callingModuleId, callingEntryPoint and clientMethodKey, which MethodInvocation keeps.
     */
    public j_2(int methodKey, int resultStatusCode, int connectionResultStatusCode, long startTimeMillis, long endTimeMillis,
               String callingModuleId, String callingEntryPoint, int clientMethodKey, int serviceId) {
        this.methodKey = methodKey;
        this.resultStatusCode = resultStatusCode;
        this.connectionResultStatusCode = connectionResultStatusCode;
        this.startTimeMillis = startTimeMillis;
        this.endTimeMillis = endTimeMillis;
        this.serviceId = serviceId;
    }
}
