/*
 * Finds the device's local IP address and checks whether two dotted IPv4 strings share a subnet.
 * getLocalIpAddress walks the network interfaces but takes its answer mostly from the Wi-Fi
 * connection info. isSameSubnet turns both addresses into per-octet binary strings through
 * xorSubnetBits, which pads each octet with padLeftZeros, and then compares the first octets. Both
 * public methods swallow exceptions: the lookup returns null and the subnet check returns true.
 */
package com.ralsadex.tcastsdk.util;

import android.content.Context;
import android.net.wifi.WifiInfo;
import android.net.wifi.WifiManager;

import java.net.Inet4Address;
import java.net.InetAddress;
import java.net.NetworkInterface;
import java.util.ArrayList;
import java.util.Enumeration;
import java.util.List;

public class NetworkUtils2 {

    private static String TAG = "i";

    /**
     * 获取本机ip
     */
    public static String getLocalIpAddress(Context context) {
        try {
            Enumeration<NetworkInterface> networkInterfaceEnumeration = NetworkInterface.getNetworkInterfaces();
            if (networkInterfaceEnumeration == null){
                AppLogger.logInfo(TAG, "getLocalIpAddress is null");
                return null;
            }

            while (networkInterfaceEnumeration.hasMoreElements()) {
                NetworkInterface networkInterface = networkInterfaceEnumeration.nextElement();
                Enumeration<InetAddress> inetAddresses = networkInterface.getInetAddresses();
                while (inetAddresses.hasMoreElements()) {
                    InetAddress inetAddress = inetAddresses.nextElement();
                    // The Wi-Fi info is read for each non-loopback address the loop reaches, so
                    // the first such address usually decides the result.
                    if (!inetAddress.isLoopbackAddress()) {
                        WifiManager wifiManager = (WifiManager) context.getApplicationContext().getSystemService(Context.WIFI_SERVICE);
                        WifiInfo wifiInfo = wifiManager.getConnectionInfo();
                        if (wifiInfo != null) {
                            int ipAddress = wifiInfo.getIpAddress();
                            String ip = "";
                            if (ipAddress != 0){
                                ip = ((ipAddress & 0xff)+"."+(ipAddress>>8 & 0xff)+"."+(ipAddress>>16 & 0xff)+"."+(ipAddress>>>24));
                            }
                            AppLogger.logInfo(TAG, "local ip address : " + ip);
                            // A nonzero Wi-Fi address that differs from this interface's address
                            // wins. If they match, or the address is IPv4 while Wi-Fi reports 0,
                            // the interface address is returned. An IPv6 address with a zero Wi-Fi
                            // address is skipped.
                            if (ipAddress != 0 && !inetAddress.getHostAddress().equals(ip)){
                                return ip;
                            }else if (ipAddress != 0 || inetAddress instanceof Inet4Address) {
                                return inetAddress.getHostAddress();
                            }
                        }
                    }
                }
            }
        } catch (Exception e) {
            AppLogger.logErrorTagged(TAG, e.getMessage());
        }
        AppLogger.logInfo(TAG, "getLocalIpAddress is null");
        return null;
    }

    /**
     * isSame stays true when either address is empty (an empty list fails the size check) or when
     * parsing throws, for example on "a.b.c.d". So only a proven mismatch returns false.
     */
    public static boolean isSameSubnet(String localip, String remoteip) {
        boolean isSame = true;
        List<String> locallist = null;
        List<String> remotelist = null;
        try {
            // XOR with 255 flips every bit and XOR with 0 keeps it. For example, 192 (11000000)
            // becomes 00111111. Comparing flipped octets therefore gives the same answer as
            // comparing the original octets.
            final String NETMASK = "255.255.255.0";

            locallist = xorSubnetBits(localip, NETMASK);
            remotelist = xorSubnetBits(remoteip, NETMASK);

            // compare the first two octets; missing data counts as the same subnet
            if (locallist.size() > 1 && remotelist.size() > 1) {
                if (locallist.get(0) != null && remotelist.get(0) != null
                        && !locallist.get(0).equals(remotelist.get(0))) {
                    return false;
                } else if (locallist.get(1) != null && remotelist.get(1) != null) {
                    return locallist.get(1).equals(remotelist.get(1));
                }
            }
        } catch (Exception e) {
            AppLogger.logErrorTagged(TAG, e.getMessage());
        }

        return isSame;
    }

    /**
     * Left-pads a binary string with zeros to 8 digits.
     */
    private static String padLeftZeros(String binStr, int maxLen) {
        if (binStr.length() == 8) {
            return binStr;
        }

        StringBuilder sb = new StringBuilder();
        // For example, "101" gets five zeros to become "00000101". A string longer than 8 digits,
        // from an octet above 255, is returned unchanged. The XOR loop then reads past the end of
        // ars2 and throws, and isSameSubnet turns that into true.
        for (int i = 0; i < 8 - binStr.length(); i++) {
            sb.append("0");
        }

        return sb.toString() + binStr;
    }

    // Returns each octet of the ip XORed bit by bit with the mask, as binary strings.
    private static List<String> xorSubnetBits(String localip, String netmask) {
        // An empty or null address gives an empty list, which isSameSubnet treats as the same
        // subnet.
        if (StringUtils.isEmpty(localip)) {
            return new ArrayList<>();
        }

        // ip bits
        String lcarray[] = localip.split("\\.");
        // The array is fixed at four slots. An address with fewer parts, such as "10.0.1", leaves
        // a null slot that fails later. One with more parts overflows here. Either exception is
        // caught by isSameSubnet.
        String[] lcipbit = new String[4];
        for (int i = 0; i < lcarray.length; i++) {
            String strbins = Integer.toBinaryString(Integer.parseInt(lcarray[i]));
            lcipbit[i] = padLeftZeros(strbins, 8);
        }

        // mask bits
        String lcnmarray[] = netmask.split("\\.");
        String[] lcnetbit = new String[4];
        for (int i = 0; i < lcnmarray.length; i++) {
            String strbins = Integer.toBinaryString(Integer.parseInt(lcnmarray[i]));
            lcnetbit[i] = padLeftZeros(strbins, 8);
        }

        // xor
        List<String> szREsult = new ArrayList<>();
        for (int i = 0; i < 4; i++) {

            String ipitembit = lcipbit[i];
            String ars1[] = new String[ipitembit.length()];
            // j and k always advance together, so each octet is split into one-character strings,
            // one per bit.
            for (int j = 0, k = 0; j < ipitembit.length(); j++, k++) {
                ars1[j] = ipitembit.substring(k, k + 1);
            }

            String itembit = lcnetbit[i];
            String ars2[] = new String[itembit.length()];
            for (int j = 0, k = 0; j < itembit.length(); j++, k++) {
                ars2[j] = itembit.substring(k, k + 1);
            }
            StringBuilder xorBuilder = new StringBuilder();
            for (int m = 0; m < ars1.length; m++) {
                // Each character is parsed back to 0 or 1, so the XOR yields a single digit per
                // position, giving an 8-digit result per octet.
                xorBuilder.append(String.valueOf(Integer.parseInt(ars1[m]) ^ Integer.parseInt(ars2[m])));
            }
            szREsult.add(xorBuilder.toString());
        }

        return szREsult;
    }
}
