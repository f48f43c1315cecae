/*
 * Lists the local IPv4 addresses. It first asks ConnectivityManager for an active, connected
 * network and returns an empty list without one, then walks every interface. A SocketException
 * during the walk is logged, and the addresses found so far are returned.
 */
package network;

import android.content.Context;
import android.net.ConnectivityManager;
import android.net.NetworkInfo;

import java.net.Inet4Address;
import java.net.InetAddress;
import java.net.NetworkInterface;
import java.net.SocketException;
import java.util.ArrayList;
import java.util.Collections;
import java.util.List;

import app.theme.AppConfigHolder;

/** The machine's network state. */
public final class NetworkUtils {
    private NetworkUtils() {
    }

    /** The IPv4 addresses of the machine's interfaces that are up, loopback aside; none without a network. */
    public static List<InetAddress> getLocalAddresses() {
        List<InetAddress> addresses = new ArrayList<>();
        // getActiveNetworkInfo gives null when no network is active, which the check below treats
        // like a lost connection.
        NetworkInfo info = AppConfigHolder.getContext().getSystemService(ConnectivityManager.class).getActiveNetworkInfo();
        if (info == null || !info.isConnected()) {
            return addresses;
        }
        try {
            // Collections.list copies each enumeration into a list so it can be walked with
            // for-each.
            for (NetworkInterface networkInterface : Collections.list(NetworkInterface.getNetworkInterfaces())) {
                if (networkInterface.isUp() && !networkInterface.isLoopback()) {
                    for (InetAddress address : Collections.list(networkInterface.getInetAddresses())) {
                        // IPv6 addresses are skipped.
                        if (address instanceof Inet4Address) {
                            addresses.add(address);
                        }
                    }
                }
            }
        } catch (SocketException e) {
            util.AppLog.logError("local addresses", e);
        }
        return addresses;
    }
}
