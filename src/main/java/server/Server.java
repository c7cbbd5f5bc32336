/*
 * Builds the URL of the local server on port 9978 with a tab query, using this device's IPv4
 * address when one exists.
 */
package server;

import java.net.Inet4Address;
import java.net.InetAddress;
import java.net.NetworkInterface;
import java.net.SocketException;
import java.util.Collections;

public final class Server {
   public static final int PORT = 9978;

   public static final class Holder {
      public static final Server INSTANCE = new Server();
   }

   public String getAddress(int tab) {
      String host = "127.0.0.1";
      try {
         for (NetworkInterface network : Collections.list(NetworkInterface.getNetworkInterfaces())) {
            for (InetAddress address : Collections.list(network.getInetAddresses())) {
               if (address instanceof Inet4Address && !address.isLoopbackAddress()) host = address.getHostAddress();
            }
         }
      } catch (SocketException ignored) {
      }
      return "http://" + host + ":" + PORT + "/?tab=" + tab;
   }
}
