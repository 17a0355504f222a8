/*
 * Collects device and network identifiers into one shared instance and hands them out as string
 * maps for requests and logs. The identifiers are Android ID, IMEI, OAID, a ZX id, MAC, carrier,
 * location, connection type and IP addresses. init copies custom values the app supplied in
 * SAAllianceAdInitParams, plus any cached OAID. start and the other start methods then read the
 * device itself, and each read is gated by an enable flag in initParams and, where needed, a
 * runtime permission. startOAID tries asynchronous OAID sources in turn (manufacturer provider,
 * MSA, then the ZX SDK), persists any OAID found in KeyValueStore and then completes the caller's
 * callback.
 */
package com.seldenix.ssp.ad.core.internal;

import android.Manifest;
import android.annotation.SuppressLint;
import android.content.Context;
import android.content.pm.PackageManager;
import android.location.Location;
import android.location.LocationManager;
import android.net.ConnectivityManager;
import android.net.NetworkInfo;
import android.net.wifi.WifiInfo;
import android.net.wifi.WifiManager;
import android.os.Build;
import android.provider.Settings;
import android.telephony.TelephonyManager;
import android.text.TextUtils;

import androidx.core.content.ContextCompat;

import com.seldenix.ssp.ad.api.SAAllianceAdInitParams;
import com.google.gson.Gson;

import java.net.Inet4Address;
import java.net.Inet6Address;
import java.net.InetAddress;
import java.net.NetworkInterface;
import java.util.Collections;
import java.util.Enumeration;
import java.util.HashMap;
import java.util.Map;

import util.ArrayUtils;
import util.ValueCodec;

import vendor.OaidProviderHolder;

import oaid.OaidCallback;
import oaid.OaidProvider;

import app.zxid.Logger;
import common.MsaHelper;
import app.zxid.ZXIDHelper;

import report.AdErrorInfo;
import report.ErrorReporter;

import storage.KeyValueStore;

import callback.ConfigCallback;

public class SDKSensitiveInfoManager {
    /**
     * Identifiers start as empty strings. init, the start methods or the OAID chain overwrite
     * them, and the getters below read them back.
     */
    public String androidId = "";
    public String imei = "";
    public String oaid = "";
    public String oaidMd5 = "";
    public String zxid = "";
    public String mac = "";
    public String carrier = "";
    public String latitude = "";
    public String longitude = "";
    /**
     * Holds a CONNECT_TYPE value, so it stays 0 (NET_Unknown) until startNetworkInfo runs.
     */
    public int networkState = 0;
    public String ipv4 = "";
    public String ipv6 = "";
    /**
     * Records where oaid came from. "APP" means a custom value and "cache" a stored one.
     * "cacheZXNet" means a stored md5 and overrides "cache". "ZXNet" is set by setOaidMd5, and
     * "YT", "MSA" and "ZX" name the asynchronous sources.
     */
    public String oaidType = "";

    /**
     * Copied from the ZX entity. getSensitiveInfo emits it only when it is greater than zero.
     */
    public long zxidExpiredTime;


    public SAAllianceAdInitParams initParams;
    public static SDKSensitiveInfoManager instance = null;

    /**
     * Creates the shared instance on the first call; every later call returns that same object.
     */
    public static SDKSensitiveInfoManager getInstance() {
        if (instance == null) instance = new SDKSensitiveInfoManager();
        return instance;
    }

    public TelephonyManager telephonyManager;

    /**
     * Set once getTelephonyManager has finished its permission check. After that a denied
     * permission is not checked again and telephonyManager stays null.
     */
    public boolean telephonyChecked = false;
    public boolean reserved = false;

    /**
     * Every system-service lookup and permission check in this class resolves its context through
     * AppLifecycleManager.
     */
    public final Context getContext() {
        return AppLifecycleManager.getInstance().getContext();
    }

    /**
     * A null argument keeps any earlier params. The init steps only copy custom values or cached
     * OAID data and never query the device. Only initOAID tests initParams for null; the others
     * read it directly.
     */
    public void init(SAAllianceAdInitParams initParams) {
        if (initParams != null) {
            this.initParams = initParams;
        }
        initAndroidId();
        initIMEI();
        initCarrier();
        initOAID();
        initLocation();
        initMac();
    }

    public void initLocation() {
        // A custom location needs exactly two entries, latitude first. For example {31.2, 121.5}
        // yields latitude "31.2" and longitude "121.5".
        double[] location = initParams.getCustomLocation();
        if (location != null && location.length == 2) {
            latitude = String.valueOf(location[0]);
            longitude = String.valueOf(location[1]);
        }
    }

    public void initMac() {
        if (ArrayUtils.allNotEmpty(initParams.getCustomMac())) {
            mac = initParams.getCustomMac();
        }
    }

    /**
     * A custom OAID wins outright. Otherwise both cached values are loaded, and because the md5
     * check runs second, having both cached leaves oaidType as "cacheZXNet".
     */
    public void initOAID() {
        if (initParams != null && ArrayUtils.allNotEmpty(initParams.getCustomOAID())) {
            oaid = initParams.getCustomOAID();
            oaidType = "APP";
        } else {
            oaid = ValueCodec.decode(KeyValueStore.getInstance().store.getString("oaid"));
            if (!TextUtils.isEmpty(oaid)) {
                oaidType = "cache";
            }

            oaidMd5 = ValueCodec.decode(KeyValueStore.getInstance().store.getString("oaidMd5"));
            if (!TextUtils.isEmpty(oaidMd5)) {
                oaidType = "cacheZXNet";
            }
        }
    }

    public void initIMEI() {
        if (ArrayUtils.allNotEmpty(initParams.getCustomIMEI())) {
            imei = initParams.getCustomIMEI();
        }
    }

    public void initCarrier() {
        if (ArrayUtils.allNotEmpty(initParams.getCustomCarrierType())) {
            carrier = initParams.getCustomCarrierType();
        }
    }

    public void initAndroidId() {
        if (ArrayUtils.allNotEmpty(initParams.getCustomAndroidId())) {
            androidId = initParams.getCustomAndroidId();
        }
    }

    /**
     * A custom Android ID or carrier replaces the field, and the device is queried only when that
     * custom value is empty. startIMEI runs whatever the custom IMEI is, so when it is allowed the
     * device value replaces the one from initIMEI.
     */
    public void start() {
        if (initParams == null) return;
        androidId = initParams.getCustomAndroidId();
        if (!ArrayUtils.allNotEmpty(androidId)) {
            startAndroidId();
        }
        startIMEI();

        carrier = initParams.getCustomCarrierType();
        if (!ArrayUtils.allNotEmpty(carrier)) {
            startCarrier();
        }
        // Copies four version values from SDKDeviceInfoManager's device-info utility into its own
        // setters; nothing is kept on this object.
        SDKDeviceInfoManager.getInstance()
                .setHmsversion(SDKDeviceInfoManager.getInstance().getDeviceInfoUtil().getHuaweiVersion());

        SDKDeviceInfoManager.getInstance()
                .setAppstoreversion(SDKDeviceInfoManager.getInstance().getDeviceInfoUtil().getAppStoreVersion());


        SDKDeviceInfoManager.getInstance()
                .setHmsAGVerCode(SDKDeviceInfoManager.getInstance().getDeviceInfoUtil().getHmsAGVerCode());

        SDKDeviceInfoManager.getInstance()
                .setHmsCoverVer(SDKDeviceInfoManager.getInstance().getDeviceInfoUtil().getHmsCoreVer());

        // Uses the same two-entry rule as initLocation, and the device is asked only when no
        // custom pair is given.
        double[] location = initParams.getCustomLocation();
        if (location != null && location.length == 2) {
            latitude = String.valueOf(location[0]);
            longitude = String.valueOf(location[1]);
        } else {
            startLocation();
        }
    }

    @SuppressLint("MissingPermission")
    public void startNetworkInfo() {
        // Both the wifi-state and MAC flags must be on. If ACCESS_NETWORK_STATE is missing, the
        // method returns before networkState is written, so the previous value stays.
        if (!initParams.isEnableWifiState() || !initParams.isEnableMac()) return;
        Logger.debug("SDKSensitiveInfoManager", "run runNetworkInfo");
        CONNECT_TYPE connect_type = CONNECT_TYPE.NET_Unknown;

        try {
            if (ContextCompat.checkSelfPermission(getContext(),
                    Manifest.permission.ACCESS_NETWORK_STATE) != PackageManager.PERMISSION_GRANTED) {

                return;
            }
            ConnectivityManager connectivityManager = (ConnectivityManager) getContext().getSystemService(Context.CONNECTIVITY_SERVICE);
            NetworkInfo activeNetworkInfo = connectivityManager.getActiveNetworkInfo();
            // The WLAN MAC read happens before the type check, so it runs for any network and also
            // when nothing is connected.
            readWlanMac();
            if (activeNetworkInfo != null && activeNetworkInfo.isConnectedOrConnecting()) {
                switch (activeNetworkInfo.getType()) {
                    case ConnectivityManager.TYPE_WIFI:
                        connect_type = CONNECT_TYPE.NET_Wifi;
                        // Without ACCESS_WIFI_STATE the type still ends up as NET_Wifi, but ipv4
                        // keeps its previous value.
                        if (ContextCompat.checkSelfPermission(getContext(),
                                Manifest.permission.ACCESS_WIFI_STATE) != PackageManager.PERMISSION_GRANTED) {
                            break;
                        }
                        WifiManager wifiManager = (WifiManager) getContext().getApplicationContext()
                                .getSystemService(Context.WIFI_SERVICE);
                        if (wifiManager != null) {
                            WifiInfo wifiInfo = wifiManager.getConnectionInfo();
                            // The int packs the address with its first octet in the low byte,
                            // which is why formatIpv4 reads the bytes from the low end.
                            int ipAddress = wifiInfo.getIpAddress();
                            ipv4 = formatIpv4(ipAddress);
                        }
                        break;
                    case ConnectivityManager.TYPE_ETHERNET:
                        connect_type = CONNECT_TYPE.NET_Ethernet;
                        fillIpAddresses();
                        break;
                    case ConnectivityManager.TYPE_MOBILE:
                        connect_type = mapSubtypeToConnectType(activeNetworkInfo.getSubtype());
                        fillIpAddresses();
                        break;
                    default:
                        break;
                }
            }
            // When there is no active connection, or its type is not matched, connect_type is
            // still NET_Unknown, so 0 is stored.
            networkState = connect_type.getValue();
        } catch (Exception e) {
            reportError("006", e);
        }

    }

    public final String formatIpv4(int ipAddress) {
        return (ipAddress & 0xff) + "." + (ipAddress >> 8 & 0xff) + "." + (ipAddress >> 16 & 0xff) + "."
                + (ipAddress >> 24 & 0xff);
    }

    /**
     * Groups a mobile subtype by generation. NETWORK_TYPE_LTE gives NET_4G (value 6), and any
     * subtype not listed gives NET_Mobile_Unknown (value 3).
     */
    public final CONNECT_TYPE mapSubtypeToConnectType(int subtype) {
        switch (subtype) {
            case TelephonyManager.NETWORK_TYPE_NR:
                return CONNECT_TYPE.NET_5G;
            case TelephonyManager.NETWORK_TYPE_LTE:
                return CONNECT_TYPE.NET_4G;
            case TelephonyManager.NETWORK_TYPE_UMTS:
            case TelephonyManager.NETWORK_TYPE_HSDPA:
            case TelephonyManager.NETWORK_TYPE_HSUPA:
            case TelephonyManager.NETWORK_TYPE_HSPA:
            case TelephonyManager.NETWORK_TYPE_HSPAP:
            case TelephonyManager.NETWORK_TYPE_EVDO_0:
            case TelephonyManager.NETWORK_TYPE_EVDO_A:
            case TelephonyManager.NETWORK_TYPE_EVDO_B:
            case TelephonyManager.NETWORK_TYPE_EHRPD:
                return CONNECT_TYPE.NET_3G;
            case TelephonyManager.NETWORK_TYPE_GPRS:
            case TelephonyManager.NETWORK_TYPE_EDGE:
            case TelephonyManager.NETWORK_TYPE_CDMA:
            case TelephonyManager.NETWORK_TYPE_1xRTT:
            case TelephonyManager.NETWORK_TYPE_IDEN:
                return CONNECT_TYPE.NET_2G;
            default:
                return CONNECT_TYPE.NET_Mobile_Unknown;
        }
    }

    /**
     * The flag check comes after the debug log. Setting carrier to "0" first means "0" is reported
     * when there is no telephony manager or the SIM operator string is empty.
     */
    public void startCarrier() {
        Logger.debug("SDKSensitiveInfoManager", "run getCarrier");
        if (!initParams.isEnableCarrier()) return;
        carrier = "0";
        try {

            TelephonyManager tm = getTelephonyManager();
            if (tm != null) {
                String operator = tm.getSimOperator();
                if (!TextUtils.isEmpty(operator)) {
                    carrier = operator;
                }
            }
        } catch (Exception e) {
            reportError("001", e);
        }
    }

    @SuppressLint("MissingPermission")
    public void startIMEI() {
        // On API 29 and above the method returns early. READ_PHONE_STATE is checked here and again
        // inside getTelephonyManager.
        if (!initParams.isEnableIMEI()) return;
        if (Build.VERSION.SDK_INT >= 29) {
            Logger.debug("SDKSensitiveInfoManager", "api > 29, can't get imei");
            return;
        }
        try {
            if (ContextCompat.checkSelfPermission(getContext(), Manifest.permission.READ_PHONE_STATE) == PackageManager.PERMISSION_GRANTED) {
                TelephonyManager tm = getTelephonyManager();
                if (tm != null) {
                    imei = tm.getDeviceId();
                }
            }
        } catch (Exception e) {
            reportError("002", e);
        }
    }

    public String getzxid() {
        return zxid;
    }

    public Long getzxidExpiredTime() {
        return zxidExpiredTime;
    }

    public String getOaidMd5() {
        return oaidMd5;
    }

    /**
     * The value is persisted in encoded form before the field is set. On a later init or startOAID
     * it is read back and oaidType becomes "cacheZXNet".
     */
    public void setOaidMd5(String oaidMd5) {
        KeyValueStore.getInstance().store.putString("oaidMd5", ValueCodec.encode(oaidMd5));
        oaidType = "ZXNet";
        this.oaidMd5 = oaidMd5;
    }

    /**
     * 获取OAID
     */
    public void startOAID(final ConfigCallback<Boolean> callback) {

        // Every call to the callback passes TRUE, so it marks completion rather than success.
        // Without params, or with OAID disabled, it completes at once.
        if (initParams == null) {
            callback.accept(Boolean.TRUE);
            return;
        }
        Logger.debug("SDKSensitiveInfoManager", "run getOAID enable: " + initParams.isEnableOAID());
        if (!initParams.isEnableOAID()) {
            callback.accept(Boolean.TRUE);
            return;
        }

        oaid = initParams.getCustomOAID();
        if (ArrayUtils.allNotEmpty(oaid)) {
            oaidType = "APP";
        } else {
            oaid = ValueCodec.decode(KeyValueStore.getInstance().store.getString("oaid"));
            if (!TextUtils.isEmpty(oaid)) {
                oaidType = "cache";
            }

            oaidMd5 = ValueCodec.decode(KeyValueStore.getInstance().store.getString("oaidMd5"));
            if (!TextUtils.isEmpty(oaidMd5)) {
                oaidType = "cacheZXNet";
            }
        }

        // The asynchronous chain starts only when both oaid and oaidMd5 are empty, so a cached md5
        // alone counts as having an id.
        if (!ArrayUtils.allNotEmpty(oaid) && !ArrayUtils.allNotEmpty(oaidMd5)) {
            try {
                fetchOaidFromManufacturer(callback);
            } catch (Exception e) {
                // A synchronous exception from the manufacturer provider moves on to MSA here.
                // Asynchronous failures reach MSA through the OaidCallback instead.
                reportError("009", e);
                // Fallback to MSA SDK if manufacturer-specific OAID fetch fails
                fetchOaidFromMsa(callback);
            }

        } else {
            callback.accept(Boolean.TRUE);
            Logger.debug("SDKSensitiveInfoManager", "run getOAID  " + oaid + " oaidMd5 " + oaidMd5);
        }

    }

    @SuppressLint("MissingPermission")
    public void startLocation() {
        // Only the last known fix from the network provider is read and no new fix is requested. A
        // null fix leaves the earlier latitude and longitude in place.
        if (!initParams.isEnableLocation()) return;
        Logger.debug("SDKSensitiveInfoManager", "run getLocation");

        try {
            if (ContextCompat.checkSelfPermission(getContext(), Manifest.permission.ACCESS_COARSE_LOCATION) == PackageManager.PERMISSION_GRANTED) {
                LocationManager lm = (LocationManager) getContext().getSystemService(Context.LOCATION_SERVICE);
                @SuppressLint("MissingPermission") Location
                        location = lm.getLastKnownLocation(LocationManager.NETWORK_PROVIDER);

                if (location != null) {
                    latitude = String.valueOf(location.getLatitude());
                    longitude = String.valueOf(location.getLongitude());
                }
            }
        } catch (Exception e) {
            reportError("005", e);
        }
    }

    /**
     * Called from start only when no custom Android ID is set. A failure is reported as "004" and
     * leaves the field as start set it.
     */
    public void startAndroidId() {
        if (!initParams.isEnableAndroidId()) return;

        try {
            androidId = Settings.Secure.getString(getContext().getContentResolver(), Settings.Secure.ANDROID_ID);

            Logger.debug("SDKSensitiveInfoManager", "run getAndroidId 1" + androidId);
        } catch (Exception e) {
            reportError("004", e);
        }
    }

    /**
     * The manager is looked up at most once. If checkSelfPermission throws, telephonyChecked stays
     * false, so the next call tries again.
     */
    public TelephonyManager getTelephonyManager() {
        if (this.telephonyManager == null && !this.telephonyChecked) {

            try {
                if (ContextCompat.checkSelfPermission(getContext(),
                        Manifest.permission.READ_PHONE_STATE) == PackageManager.PERMISSION_GRANTED) {
                    this.telephonyManager = (TelephonyManager) this.getContext().getSystemService(Context.TELEPHONY_SERVICE);
                }
                this.telephonyChecked = true;
            } catch (Exception e) {
                reportError("003", e);
            }
        }

        return this.telephonyManager;
    }

    /**
     * Matches the interface name ignoring case and writes each byte as two lowercase hex digits
     * followed by a colon, then drops the last colon. For example bytes 0xA4, 0x5E become "a4:5e".
     * An unmatched interface, a null hardware address or an exception gives "".
     */
    private String readMac(String iface) {
        try {
            Enumeration<NetworkInterface> interfaces = NetworkInterface.getNetworkInterfaces();
            for (NetworkInterface networkInterface : Collections.list(interfaces)) {
                if (networkInterface.getName().equalsIgnoreCase(iface)) {
                    byte[] macBytes = networkInterface.getHardwareAddress();
                    if (macBytes == null) return "";
                    StringBuilder sb = new StringBuilder();
                    for (byte b : macBytes) {
                        sb.append(String.format("%02x:", b));
                    }
                    if (sb.length() > 0) sb.deleteCharAt(sb.length() - 1);
                    return sb.toString();
                }
            }
        } catch (Exception e) {
            reportError("008", e);
        }
        return "";
    }

    /**
     * Skipped on API 29 and above. Colons are removed and the result is upper-cased, so "a4:5e"
     * becomes "A45E". An empty read keeps the previous mac, such as a custom one from initMac.
     */
    public final void readWlanMac() {
        if (!initParams.isEnableMac() || !initParams.isEnableWifiState()) return;
        if (Build.VERSION.SDK_INT >= 29) return;
        String mac = readMac("wlan0");
        if (ArrayUtils.allNotEmpty(mac)) {
            this.mac = mac.replace(":", "").toUpperCase();
        }
    }

    /**
     * initParams is stored as Gson JSON. The custom values present are then copied under
     * snake_case log keys, for example customIMEI becomes custom_imei. Unlike the device reads,
     * any exception here is rethrown wrapped in a RuntimeException.
     */
    public Map<String, Object> getLogCustomInfo() {
        Map<String, Object> map = new HashMap<String, Object>();
        try {
            Gson gson = new Gson();
            String initParamsJson = gson.toJson(initParams);
            map.put("initParams", initParamsJson);
            Map<String, String> customInfo = getCustomInfo();
            if (customInfo != null) {
                Map<String, String> fields = new HashMap<String, String>();
                fields.put("customIMEI", "custom_imei");
                fields.put("customAndroidId", "custom_android_id");
                fields.put("customOAID", "custom_oaid");
                fields.put("customMac", "custom_mac");
                fields.put("customCarrier", "custom_carrier");
                fields.put("customGeo", "custom_geo");
                for (Map.Entry<String, String> entry : fields.entrySet()) {
                    if (customInfo.containsKey(entry.getKey())) map.put(entry.getValue(), customInfo.get(entry.getKey()));
                }
            }
            return map;
        } catch (Exception e) {
            throw new RuntimeException(e);
        }
    }

    /**
     * Returns null without params. Otherwise the map holds only the custom values that pass
     * ArrayUtils.allNotEmpty, and a location pair {31.2, 121.5} becomes "31.2,121.5".
     */
    public Map<String, String> getCustomInfo() {
        if (initParams == null) return null;
        return new HashMap<String, String>() {{
            if (ArrayUtils.allNotEmpty(initParams.getCustomAndroidId())) {
                put("customAndroidId", initParams.getCustomAndroidId());
            }
            if (ArrayUtils.allNotEmpty(initParams.getCustomIMEI())) {
                put("customIMEI", initParams.getCustomIMEI());
            }
            if (ArrayUtils.allNotEmpty(initParams.getCustomOAID())) {
                put("customOAID", initParams.getCustomOAID());
            }
            if (ArrayUtils.allNotEmpty(initParams.getCustomMac())) {
                put("customMac", initParams.getCustomMac());
            }
            if (ArrayUtils.allNotEmpty(initParams.getCustomCarrierType())) {
                put("customCarrier", initParams.getCustomCarrierType());
            }
            double[] geo = initParams.getCustomLocation();
            if (geo != null && geo.length == 2) {
                put("customGeo", geo[0] + "," + geo[1]);
            }
        }};
    }

    /**
     * Codes used in this class: 001 carrier, 002 IMEI, 003 telephony manager, 004 Android ID, 005
     * location, 006 network info, 007 IP addresses, 008 MAC and 009 manufacturer OAID.
     */
    public final void reportError(String subModule, Exception e) {
        ErrorReporter.getInstance().report(AdErrorInfo.create(e, subModule, "SDKSensitiveInfoManager"));
    }

    /**
     * oaid, imei, androidid, mac, carrier, geo, connectiontype, ip and ipv6 are always put.
     * oaidMd5, zxid and zxidExpiredTime are added only when set.
     */
    public Map<String, String> getSensitiveInfo() {
        return new HashMap<String, String>() {{
            put("oaid", getOAID());
            if (!TextUtils.isEmpty(getOaidMd5())) {
                put("oaidMd5", getOaidMd5());
            }
            if (!TextUtils.isEmpty(getzxid())) {
                put("zxid", getzxid());
            }
            if (getzxidExpiredTime() > 0) {
                put("zxidExpiredTime", getzxidExpiredTime() + "");
            }
            put("imei", getIMEI());
            put("androidid", getANDROID_ID());
            put("mac", ArrayUtils.allNotEmpty(getMAC()) ? getMAC() : "");
            put("carrier", getCARRIER());
            // The flag is true when ArrayUtils.allNotEmpty rejects the latitude and longitude
            // pair, and then "0,0" is sent instead of "lat,lon".
            boolean isValidGeo = !ArrayUtils.allNotEmpty(getLATITUDE(), getLONGITDUE());
            String geoValue = isValidGeo ? "0,0" : getLATITUDE() + "," + getLONGITDUE();
            put("geo", geoValue);
            put("connectiontype", String.valueOf(getNETWORK_STATE()));
            put("ip", getIPV4());
            put("ipv6", getIPV6());
        }};
    }

    public String getANDROID_ID() {
        return this.androidId;
    }

    public String getIMEI() {
        return this.imei;
    }

    public String getOAID() {
        return this.oaid;
    }

    public String getLATITUDE() {
        return this.latitude;
    }

    public String getLONGITDUE() {
        return this.longitude;
    }

    public String getMAC() {
        return this.mac;
    }

    public String getCARRIER() {
        return this.carrier;
    }

    public int getNETWORK_STATE() {
        return this.networkState;
    }

    public String getIPV4() {
        return this.ipv4;
    }

    public String getIPV6() {
        return this.ipv6;
    }

    public String getOAIDType() {
        return oaidType;
    }

    public void setOAIDType(String oaidType) {
        this.oaidType = oaidType;
    }

    /**
     * Walks every interface and overwrites ipv4 or ipv6 on each match, so the last qualifying
     * address in enumeration order wins. Only loopback is excluded for IPv4.
     */
    public final void fillIpAddresses() {
        try {
            Enumeration<NetworkInterface> interfaces = NetworkInterface.getNetworkInterfaces();
            while (interfaces.hasMoreElements()) {
                NetworkInterface networkInterface = interfaces.nextElement();
                Enumeration<InetAddress> addrs = networkInterface.getInetAddresses();
                while (addrs.hasMoreElements()) {
                    InetAddress address = addrs.nextElement();
                    if (!address.isLoopbackAddress() && address instanceof Inet4Address) {
                        ipv4 = address.getHostAddress();
                    }
                    if (address instanceof Inet6Address) {
                        if (isNonRoutableAddress(address)) {
                            continue;
                        }
                        String ip_add = address.getHostAddress();
                        // A scope suffix is cut off, so "2001:db8::1%wlan0" becomes "2001:db8::1".
                        // The index > 0 test leaves the string unchanged when no '%' is present.
                        int index = ip_add.indexOf('%');
                        if (index > 0) {
                            ip_add = ip_add.substring(0, index);
                        }
                        ipv6 = ip_add;
                    }
                }
            }
        } catch (Exception e) {
            reportError("007", e);
        }
    }

    /**
     * Treats wildcard, link-local and loopback addresses as unusable for the IPv6 field.
     */
    public final boolean isNonRoutableAddress(InetAddress address) {
        return (address.isAnyLocalAddress() || address.isLinkLocalAddress() || address.isLoopbackAddress());
    }


    /**
     * The provider from OaidProviderHolder answers asynchronously. A non-empty OAID is saved and
     * marked "YT", while an empty result or an error hands the same callback on to the MSA step.
     */
    public final void fetchOaidFromManufacturer(ConfigCallback<Boolean> callback) {
        Context context = getContext();
        OaidCallback oAIDGetter = new OaidCallback() {
            @Override
            public void onOAIDGetComplete(String oaid) {
                if (!TextUtils.isEmpty(oaid)) {
                    saveOaid(oaid, "YT");
                    oaidType = "YT";
                    callback.accept(Boolean.TRUE);
                } else {
                    fetchOaidFromMsa(callback);
                    Logger.log("SDKSensitiveInfoManager", "YT SDK failed to get OAID");
                }
            }

            @Override
            public void onOAIDGetError(Exception error) {
                fetchOaidFromMsa(callback); // Fallback to MSA
                Logger.log("SDKSensitiveInfoManager", "DeviceID error: " + error.getMessage());
            }
        };
        OaidProvider provider = OaidProviderHolder.getProvider(context);
        provider.requestOaid(oAIDGetter);
    }

    /**
     * Updates the field and persists the encoded value, so a later init or startOAID loads it as
     * "cache". The sdk argument only labels the log line.
     */
    public final void saveOaid(String oaid, String sdk) {
        this.oaid = oaid;
        KeyValueStore.getInstance().store.putString("oaid", ValueCodec.encode(this.oaid));
        Logger.log("SDKSensitiveInfoManager", "OAID frome " + sdk + " OAID " + this.oaid);
    }

    /**
     * Either an unavailable MsaHelper or an empty MSA result moves on to fetchOaidFromAllSdks with
     * the same callback. A non-empty result is saved and marked "MSA".
     */
    public final void fetchOaidFromMsa(ConfigCallback<Boolean> callback) {
        if (MsaHelper.isAvailable()) {
            MsaHelper.requestOaid(AppLifecycleManager.getInstance().getApplication().getApplicationContext(),
                    new ConfigCallback<String>() {
                @Override
                public void accept(String oaid) {
                    if (!TextUtils.isEmpty(oaid)) {
                        saveOaid(oaid, "msa");
                        callback.accept(Boolean.TRUE);
                        oaidType = "MSA";
                    } else {
                        Logger.log("SDKSensitiveInfoManager", "MSA SDK failed to get OAID");
                        fetchOaidFromAllSdks(callback);
                    }
                }
            });
        } else {
            Logger.log("SDKSensitiveInfoManager", "msa oaid isSdkAvailable or OAIDCertPem is null");
            fetchOaidFromAllSdks(callback);
        }
    }

    /**
     * Last step of the chain. Without the ZX SDK, or when its instance cannot be created, the
     * callback completes with no new id. Otherwise the SDK is initialised and asked for an entity.
     */
    public final void fetchOaidFromAllSdks(ConfigCallback<Boolean> callback) {
        if (ZXIDHelper.isSdkPresent()) {
            if (ZXIDHelper.isSdkPresent()) {
                if (ZXIDHelper.createSdkInstance()) {
                    ZXIDHelper.disableDialog();
                    ZXIDHelper.initSdk(AppLifecycleManager.getInstance().getApplication().getApplicationContext());
                    Logger.debug("SDKSensitiveInfoManager", "zx sdk available true ");
                } else {
                    callback.accept(Boolean.TRUE);
                    Logger.log("SDKSensitiveInfoManager", "All SDKs failed to get OAID");
                    return;
                }
            } else {
                callback.accept(Boolean.TRUE);
                Logger.log("SDKSensitiveInfoManager", "All SDKs failed to get OAID");
            }
            ZXIDHelper.disableDialog();
            ZXIDHelper.fetchZxId(AppLifecycleManager.getInstance().getApplication().getApplicationContext(),
                    new ConfigCallback<ZXIDHelper.ZXIDEntity>() {
                @Override
                public void accept(ZXIDHelper.ZXIDEntity entity) {
                    // The outer callback is invoked for every result, including a null entity.
                    if (entity != null) {
                        Logger.log("SDKSensitiveInfoManager", "zx entity: " + entity.toString());
                        // An entity with an openid is saved as the OAID. Otherwise its value and
                        // expiry go into zxid and zxidExpiredTime, which are kept only in memory
                        // and not persisted.
                        if (!TextUtils.isEmpty(entity.openid)) {
                            saveOaid(entity.openid, "ZX");
                            oaidType = "ZX";
                        } else {
                            zxid = entity.value;
                            zxidExpiredTime = entity.expiredTime;
                            Logger.log("SDKSensitiveInfoManager", "All SDKs failed to get OAID");
                            Logger.log("SDKSensitiveInfoManager", "zx entity zxid : " + zxid);
                            Logger.log("SDKSensitiveInfoManager", "zx entity zxidExpiredTime : " + zxidExpiredTime);
                        }
                    }
                    callback.accept(Boolean.TRUE);
                }
            });
        } else {
            callback.accept(Boolean.TRUE);
        }
    }

    /**
     * Each constant's integer is what getSensitiveInfo sends as "connectiontype", running from 0
     * (unknown) to 7 (5G).
     */
    public enum CONNECT_TYPE {
        NET_Unknown(0), NET_Ethernet(1), NET_Wifi(2), NET_Mobile_Unknown(3), NET_2G(4), NET_3G(5), NET_4G(6), NET_5G(7);
        private final int value;

        CONNECT_TYPE(int value) {
            this.value = value;
        }

        public final int getValue() {
            return value;
        }
    }
}
