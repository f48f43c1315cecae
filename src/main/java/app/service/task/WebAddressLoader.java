/*
 * Either refreshes the web service's published addresses or builds a service helper, chosen by
 * kind. Kind 0 rebuilds the host address list from the current local addresses, sets the static
 * hostAddress, refreshes the notification and posts that address on the "webService" event bus
 * channel. It does nothing while the service is stopped.
 */
package app.service.task;

import com.legado.app.release.R;

import com.jeremyliao.liveeventbus.LiveEventBus;
import helper.ServiceHelper;
import io.legado.app.service.WebService;
import kotlin.Unit;
import kotlin.collections.CollectionsKt;
import kotlin.jvm.functions.Function0;
import network.NetworkUtils;

import java.net.InetAddress;
import java.util.ArrayList;
import java.util.Iterator;
import java.util.List;

public final class WebAddressLoader implements Function0 {
   public final int kind;
   public final WebService service;

   public WebAddressLoader(WebService service, int kind) {
      this.kind = kind;
      this.service = service;
   }

   @Override
   public final Object invoke() {
      WebService service = this.service;
      switch (this.kind) {
         case 0:
            if (!service.isStopped) {
               List addresses = NetworkUtils.getLocalAddresses();
               // The list is cleared first so addresses from an earlier refresh never remain.
               service.hostAddresses.clear();
               if (!addresses.isEmpty()) {
                  ArrayList hostAddresses = service.hostAddresses;
                  // Each address becomes a formatted URL that includes the service port, and the
                  // first URL is published as the primary address.
                  ArrayList urls = new ArrayList<>(CollectionsKt.collectionSizeOrDefault(addresses, 10));
                  Iterator iterator = addresses.iterator();
                  while (iterator.hasNext()) {
                     urls.add(service.getString(R.string.http_ip, ((InetAddress) iterator.next()).getHostAddress(),
                           Integer.valueOf(service.getPort())));
                  }
                  hostAddresses.addAll(urls);
                  WebService.hostAddress = (String) CollectionsKt.first(service.hostAddresses);
               } else {
                  String unavailable = service.getString(R.string.network_connection_unavailable);
                  WebService.hostAddress = unavailable;
                  service.hostAddresses.add(unavailable);
               }
               // The notification and the event are only sent after both the list and hostAddress
               // have been rebuilt.
               service.refreshNotification();
               String hostAddress = WebService.hostAddress;
               LiveEventBus.get("webService").post(hostAddress);
            }
            return Unit.INSTANCE;
         default:
            return new ServiceHelper(service, false);
      }
   }
}
