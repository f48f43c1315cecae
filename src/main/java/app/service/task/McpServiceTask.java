/*
 * Runs one of three small actions for the MCP service, chosen by the kind passed at construction:
 * build a service helper, bring the server in line with the current local network addresses, or
 * return the invalid-token message text. Any kind other than 0 or 1 returns that string.
 */
package app.service.task;

import com.legado.app.release.R;

import helper.ServiceHelper;
import io.legado.app.service.McpService;
import kotlin.Unit;
import kotlin.collections.CollectionsKt;
import kotlin.jvm.functions.Function0;
import network.NetworkUtils;

import java.net.InetAddress;
import java.util.ArrayList;
import java.util.Iterator;
import java.util.List;

public final class McpServiceTask implements Function0 {
   public final int kind;
   public final McpService service;

   public McpServiceTask(McpService service, int kind) {
      this.kind = kind;
      this.service = service;
   }

   @Override
   public final Object invoke() {
      McpService service = this.service;
      switch (this.kind) {
         case 0:
            return new ServiceHelper(service, true);
         case 1:
            // Holding the service's monitor makes the start-or-restart decision atomic against
            // other code synchronized on the same service; while a start or stop is under way
            // nothing is done.
            synchronized (service) {
               if (!service.isStarting && !service.isStopping) {
                  List addresses = NetworkUtils.getLocalAddresses();
                  if (McpService.isRunning) {
                     // Restart only when the local host addresses have changed
                     ArrayList hosts = new ArrayList<>();
                     Iterator iterator = addresses.iterator();
                     while (iterator.hasNext()) {
                        String hostAddress = ((InetAddress) iterator.next()).getHostAddress();
                        if (hostAddress != null) {
                           hosts.add(hostAddress);
                        }
                     }
                     // Addresses are compared as sets of host strings, so order and duplicates do
                     // not matter; for example, hosts [a, b] against bound hosts {b, a} cause no
                     // restart.
                     if (!CollectionsKt.toSet(hosts).equals(service.boundHosts)) {
                        service.restartServer();
                     }
                  } else {
                     // When the server is not running, it starts on the configured port with every
                     // current address.
                     service.startServer(addresses, McpService.getServerPort());
                  }
               }
            }
            return Unit.INSTANCE;
         default:
            return service.getString(R.string.mcp_service_token_invalid);
      }
   }
}
