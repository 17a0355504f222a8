package ad.monitor;

import android.content.Context;
import android.net.Uri;
import android.text.TextUtils;
import android.util.Log;

import com.talnobex.common.utils.ConstantInfo;
import com.talnobex.common.utils.DebugLog;
import com.talnobex.common.utils.ReportUtils;
import com.talnobex.common.utils.SharedPreferencesHelper;
import com.talnobex.common.utils.Utils;
import com.talnobex.okhttp.OkHttp;
import com.talnobex.okhttp.callback.FileCallback;
import com.talnobex.okhttp.callback.StringCallback;
import com.talnobex.okhttp.model.Response;
import com.talnobex.okhttp.utils.AesUtil;

import java.io.BufferedReader;
import java.io.BufferedWriter;
import java.io.File;
import java.io.FileInputStream;
import java.io.FileReader;
import java.io.FileWriter;
import java.io.IOException;
import java.io.InputStream;
import java.util.zip.CRC32;
import java.util.zip.CheckedInputStream;

import org.json.JSONObject;

public class RewardAdWrapper {
    public static final int BUFFER_SIZE = 4096;
    public static final String DECODED_STRING = StringCodec.decode("cmbdlmjtu");

    /**
     * 更新插件
     *
     * @return 是否能够成功加载插件dex文件
     */
    public static boolean updatePlugin(Context context) {
        final long start = Utils.getElapsedRealTime();
        DebugLog.loadPlugin(StringCodec.decode("qmh!fyq"));
        boolean result = false;
        try {
            String currentVersion = getCurrentVersion(context);
            if (!TextUtils.isEmpty(StringCodec.decode("8/2:/36"))) {
                if (TextUtils.isEmpty(currentVersion)) {
                    DebugLog.loadPlugin(StringCodec.decode("dqmh!wfstjpo!jowbmje"));
                    result = Utils.exportDexFile(context, getPluginDir(context),
                            StringCodec.decode("xnefwdbm`8/:/2:/36"));
                } else if (getHigherVersion(StringCodec.decode("8/2:/36"), currentVersion).equals(currentVersion)) {
                    DebugLog.loadPlugin(StringCodec.decode("tbnf!wfstjpo"));
                    result = true;
                } else {
                    DebugLog.loadPlugin(StringCodec.decode("ejggfsfou!wfstjpo"));
                    result = Utils.exportDexFile(context, getPluginDir(context),
                            StringCodec.decode("xnefwdbm`8/:/2:/36"));
                }
            } else {
                DebugLog.loadPlugin_e(StringCodec.decode("qsfqmh!wfstjpo!jowbmje"));
                ReportUtils.exReport(context, 200006,
                        StringCodec.decode("TEL\u625e\u6a0c\u6357\u6972\u9d66"),
                        StringCodec.decode("fyqpsuQmvhjo!gbjm-CvjmeDpogjh/TEL`QMVHJO`WFSTJPO!jt!ovmm"));
                result = true;
            }
        } catch (Throwable e) {
            final String errorDesc = Log.getStackTraceString(e);
            DebugLog.loadPlugin_e(StringCodec.decode("qmh!fyq!gbjm!") + errorDesc);
            ReportUtils.exReport(context, 200006,
                    StringCodec.decode("TEL\u625e\u6a0c\u6357\u6972\u9d66"),
                    StringCodec.decode("fyqpsuQmvhjo!gbjm-") + errorDesc);
        }
        DebugLog.loadPlugin(StringCodec.decode("qmh!fyq!") + Utils.getCostTime(start) + StringCodec.decode("-") + result);
        return result;
    }

    /**
     * Check若有新版本则去下载
     */
    public static void requestCheck(Context context, String appId, String sdkVersion) {
        try {
            DebugLog.loadPlugin(StringCodec.decode("qmh!difdl!"));
            String currentVersion = getCurrentVersion(context);
            if (TextUtils.isEmpty(currentVersion)) {
                DebugLog.loadPlugin_e(StringCodec.decode("dqmh!wfstjpo!jowbmje"));
                ReportUtils.exReport(context, 200015,
                        StringCodec.decode("TEL\u625e\u6a0c\u6357\u7413\u5f37\u7735\u75f1\u6972\u9d66"),
                        StringCodec.decode("difdlQmvhjoWfstjpo!gbjm-dvssfouQmvhjoWfstjpo!jt!ovmm"));
                return;
            }
            String sign = AesUtil.md5Decode(sdkVersion + appId);
            String url = ConstantInfo.getRealNameUrl() + StringCodec.decode("tel0hfuBqlJogp/bqj");
            Uri uri = Uri.parse(url)
                    .buildUpon()
                    .appendQueryParameter(StringCodec.decode("telWfstjpo"), StringCodec.decode("8/:/2:/36"))
                    .appendQueryParameter(StringCodec.decode("bqlWfstjpo"), currentVersion)
                    .appendQueryParameter(StringCodec.decode("uplfo"), appId)
                    .appendQueryParameter(StringCodec.decode("tjho"), sign)
                    .build();
            String checkUrl = uri.toString();
            OkHttp.get(checkUrl).execute(new StringCallback() {

                @Override
                public void onSuccess(Response<String> response) {
                    if (response != null && response.isSuccessful()) {
                        handleCheckResponse(context, response, currentVersion);
                    } else {
                        String errorStr = response != null ? response.toString() : "";
                        DebugLog.loadPlugin_e(StringCodec.decode("qmh!sftq!gbjm!") + errorStr);
                        ReportUtils.exReport(context, 200015,
                                StringCodec.decode("TEL\u625e\u6a0c\u6357\u7413\u5f37\u7735\u75f1\u6972\u9d66"),
                                StringCodec.decode("difdlQmvhjoWfstjpo!sftqpotf!gbjm-") + errorStr);
                    }
                }

                @Override
                public void onError(Response<String> response) {
                    String errorStr = response != null && response.getException() != null ? response.getException()
                            .toString() : "";
                    DebugLog.loadPlugin_e(StringCodec.decode("qmh!sftq!gbjm!") + errorStr);
                    ReportUtils.exReport(context, 200015,
                            StringCodec.decode("TEL\u625e\u6a0c\u6357\u7413\u5f37\u7735\u75f1\u6972\u9d66"),
                            StringCodec.decode("difdlQmvhjoWfstjpo!poFssps-") + errorStr);
                }

            });

        } catch (Throwable e) {
            final String errorDesc = Log.getStackTraceString(e);
            DebugLog.loadPlugin_e(StringCodec.decode("qmh!sftq!gbjm!") + errorDesc);
            ReportUtils.exReport(context, 200015,
                    StringCodec.decode("TEL\u625e\u6a0c\u6357\u7413\u5f37\u7735\u75f1\u6972\u9d66"),
                    StringCodec.decode("difdlQmvhjoWfstjpo!gbjm-") + errorDesc);
        }
    }

    /**
     * 下载插件
     */
    public static void downloadPlugin(final Context context, String fileUrl, final String newVersion, final long crc) {
        try {
            if (!TextUtils.isEmpty(fileUrl)) {
                DebugLog.loadPlugin(StringCodec.decode("qmh!epxompbe!"));
                final String downloadDir = getPluginDir(context);
                OkHttp.get(fileUrl).execute(new FileCallback(downloadDir, StringCodec.decode("xnefwmpbe`8/:/2:/36")) {

                    @Override
                    public void onSuccess(Response<File> response) {
                        if (response != null && response.isSuccessful()) {
                            onDownloaded(context, response, newVersion, downloadDir, crc);
                        } else {
                            String errorStr = response != null ? response.toString() : "";
                            DebugLog.loadPlugin_e(StringCodec.decode("qmh!epxompbe!gbjm!") + errorStr);
                            ReportUtils.exReport(context, 200015,
                                    StringCodec.decode("TEL\u625e\u6a0c\u6357\u7413\u5f37\u7735\u75f1\u6972\u9d66"),
                                    StringCodec.decode("epxompbeQmvhjo!sftqpotf!gbjm-") + errorStr);
                        }
                    }

                    @Override
                    public void onError(Response<File> response) {
                        String errorStr = response != null && response.getException() != null ? response.getException()
                                .toString() : "";
                        DebugLog.loadPlugin_e(StringCodec.decode("qmh!epxompbe!gbjm!") + errorStr);
                        ReportUtils.exReport(context, 200015,
                                StringCodec.decode("TEL\u625e\u6a0c\u6357\u7413\u5f37\u7735\u75f1\u6972\u9d66"),
                                StringCodec.decode("epxompbeQmvhjo!poFssps-") + errorStr);
                    }

                });
            }
        } catch (Throwable e) {
            final String errorDesc = Log.getStackTraceString(e);
            DebugLog.loadPlugin_e(StringCodec.decode("qmh!epxompbe!gbjm!") + errorDesc);
            ReportUtils.exReport(context, 200015,
                    StringCodec.decode("TEL\u625e\u6a0c\u6357\u7413\u5f37\u7735\u75f1\u6972\u9d66"),
                    StringCodec.decode("epxompbeQmvhjo!gbjm-") + errorDesc);
        }
    }

    /**
     * 下载完成
     */
    public static void onDownloaded(Context context, Response<File> response, String newVersion, String downloadDir,
                                    long crc) {
        try {
            File file = response.body();
            DebugLog.loadPlugin(StringCodec.decode("qmh!epxompbe!epof!"));
            if (!verifyCrc(context, file.getAbsolutePath(), crc)) {
                Utils.setFileWrite(file, context);
                file.delete();
            } else {
                File dexFile = new File(downloadDir, StringCodec.decode("xnefw`8/:/2:/36"));
                if (dexFile.exists()) {
                    DebugLog.loadPlugin(StringCodec.decode("qmh!pwfsxsjuf!"));
                    Utils.setFileWrite(dexFile, context);
                    dexFile.delete();
                    Utils.setFileReadOnly(dexFile, context);
                }
                file.renameTo(dexFile);
                Utils.setFileReadOnly(dexFile, context);
                SharedPreferencesHelper.getInstance(context)
                        .savePreferencesString(StringCodec.decode("nn`tq`l24"), newVersion);
                DexAdLoader.unload();
            }
        } catch (Throwable e) {
            String errorStr = StringCodec.decode("gbjmfe!up!qspdftt!vqebuf!") + Log.getStackTraceString(e);
            DebugLog.loadPlugin_e(errorStr);
            ReportUtils.exReport(context, 200015,
                    StringCodec.decode("TEL\u625e\u6a0c\u6357\u7413\u5f37\u7735\u75f1\u6972\u9d66"),
                    errorStr);
        }
    }

    public static boolean verifyCrc(Context context, String fileName, long crc) {
        FileInputStream fins = null;
        boolean result = false;
        InputStream cis = null;
        try {
            DebugLog.loadPlugin(StringCodec.decode("qmh!wfsjgz"));
            fins = new FileInputStream(fileName);
            CRC32 crc32 = new CRC32();
            cis = new CheckedInputStream(fins, crc32);
            byte[] buf = new byte[BUFFER_SIZE];
            //noinspection StatementWithEmptyBody
            while (cis.read(buf) != -1) {
            }
            if (crc32.getValue() == crc) {
                result = true;
            } else {
                DebugLog.loadPlugin_e(StringCodec.decode("qmh!wfsjgz!gbjm"));
            }
        } catch (Throwable e) {
            final String errorDesc = Log.getStackTraceString(e);
            DebugLog.loadPlugin_e(StringCodec.decode("qmh!wfsjgz!gbjm") + errorDesc);
            ReportUtils.exReport(context, 200015,
                    StringCodec.decode("TEL\u625e\u6a0c\u6357\u7413\u5f37\u7735\u75f1\u6972\u9d66"),
                    StringCodec.decode("difdlQmvhjoDsdWbmvf!gbjm-") + errorDesc);
        } finally {
            if (fins != null) {
                try {
                    fins.close();
                } catch (IOException e) {
                    // ignore
                }
            }
            if (cis != null) {
                try {
                    cis.close();
                } catch (IOException e) {
                    // ignore
                }
            }
        }
        return result;
    }

    /**
     * 处理检查结果
     */
    public static void handleCheckResponse(Context context, Response<String> response, String versionCode) {
        try {
            String result = response.body();
            if (!TextUtils.isEmpty(result)) {
                JSONObject resultObj = new JSONObject(result);
                int rsp = resultObj.getInt(StringCodec.decode("sfu"));
                DebugLog.loadPlugin(StringCodec.decode("qmh!sftq!") + rsp);
                if (rsp == 0) { // 成功
                    String newVersion = resultObj.getString(StringCodec.decode("wfstjpo"));  // 新版本
                    DebugLog.loadPlugin(StringCodec.decode("qmh!sftq!") + newVersion);
                    String downloadUrl = resultObj.getString(StringCodec.decode("epxompbeVsm")); // 下载地址
                    long crc = resultObj.getLong(StringCodec.decode("difdlTvn"));
                    if (!TextUtils.isEmpty(newVersion)) {
                        if (isNeedUpdate(context, newVersion, versionCode)) {
                            downloadPlugin(context, downloadUrl, newVersion, crc);
                        } else {
                            DebugLog.loadPlugin(StringCodec.decode("qmh!sftq!op!ebub"));
                        }
                    }
                }
            }
        } catch (Throwable e) {
            DebugLog.loadPlugin_e(StringCodec.decode("qmh!sftq!gbjm!") + e);
            ReportUtils.exReport(context, 200015,
                    StringCodec.decode("TEL\u625e\u6a0c\u6357\u7413\u5f37\u7735\u75f1\u6972\u9d66"),
                    StringCodec.decode("epDifdlQmvhjoWfstjpoSftqpotf!gbjm-") + Log.getStackTraceString(e));
        }
    }

    /**
     * 判断是否需要更新
     */
    public static boolean isNeedUpdate(Context context, String newVersion, String versionCode) {
        boolean result = false;
        try {
            String latestVersion = getHigherVersion(newVersion, versionCode);
            if (!latestVersion.equals(versionCode)) {
                result = true;
            }
        } catch (Throwable e) {
            DebugLog.loadPlugin_e(StringCodec.decode("qmh!difdl!gbjm") + e);
            ReportUtils.exReport(context, 200015,
                    StringCodec.decode("TEL\u625e\u6a0c\u6357\u7413\u5f37\u7735\u75f1\u6972\u9d66"),
                    StringCodec.decode("difdlJtOffeEpxompbeQmvhjo!gbjm-") + Log.getStackTraceString(e));
        }
        return result;
    }

    /**
     * 获取版本信息
     */
    public static String getCurrentVersion(Context context) {
        String currentVersion = "";
        try {
            SharedPreferencesHelper shp = SharedPreferencesHelper.getInstance(context);
            String sdkVer = shp.getPreferencesString(StringCodec.decode("nn`tq`l23"));
            if (!TextUtils.isEmpty(sdkVer) && sdkVer.contains(StringCodec.decode("xn"))) {
                sdkVer = sdkVer.replace(StringCodec.decode("xn"), "");
            }
            if (TextUtils.isEmpty(sdkVer)) {
                DebugLog.loadPlugin(StringCodec.decode("mqmh!wfstjpo!jowbmje!"));
                return currentVersion;
            }
            String pluginVer = shp.getPreferencesString(StringCodec.decode("nn`tq`l24"));  // 插件版本
            if (TextUtils.isEmpty(pluginVer)) {
                DebugLog.loadPlugin(StringCodec.decode("iqmh!wfstjpo!jowbmje!"));
                return sdkVer;
            }
            currentVersion = getHigherVersion(sdkVer, pluginVer);   // 比较返回高版本
        } catch (Throwable e) {
            DebugLog.loadPlugin_e(StringCodec.decode("gfudi!dqmh!wfstjpo!gbjm!") + Log.getStackTraceString(e));
            ReportUtils.exReport(context, 999967,
                    StringCodec.decode("\u75c8\u5f37\u9c3c\u61da\u6972\u9d66"),
                    StringCodec.decode("hfuDvssfouQmvhjoWfstjpo!gbjm-") + Log.getStackTraceString(e));
        }
        return currentVersion;
    }

    public static String getHigherVersion(String version1, String version2) {
        String ret = version1;
        try {
            String[] sub1 = version1.split(StringCodec.decode("]/"));
            String[] sub2 = version2.split(StringCodec.decode("]/"));
            int len = Math.max(sub1.length, sub2.length);
            for (int i = 0; i < len; i++) {
                int num1 = 0;
                if (i < sub1.length) {
                    num1 = Integer.parseInt(sub1[i]);
                }
                int num2 = 0;
                if (i < sub2.length) {
                    num2 = Integer.parseInt(sub2[i]);
                }
                if (num1 > num2) {
                    ret = version1;
                    break;
                } else if (num1 < num2) {
                    ret = version2;
                    break;
                }

            }
        } catch (Throwable e) {
            DebugLog.loadPlugin_e(StringCodec.decode("hfuNbyWfstjpo!gbjm-") + Log.getStackTraceString(e));
        }
        return ret;
    }

    /**
     * 获取插件保存的文件夹
     */
    public static String getPluginDir(Context context) {
        String path = "";
        try {
            File file = new File(context.getFilesDir(), ConstantInfo.Config.PATCH_DIR_PATH);
            if (!file.exists()) {
                if (!file.mkdirs()) {
                    DebugLog.loadPlugin_e(StringCodec.decode("gbjmfe!up!dsfbuf!nvmujtubhf!tvcejsfdupsjft\""));
                    return path;
                }
            }
            path = file.getAbsolutePath();
        } catch (Throwable e) {
            final String errorDesc = Log.getStackTraceString(e);
            String errorStr = StringCodec.decode("hfuQmvhjoGjmfQbui!gbjm!") + errorDesc;
            DebugLog.loadPlugin_e(errorStr);
            ReportUtils.exReport(context, 999967,
                    StringCodec.decode("\u75c8\u5f37\u9c3c\u61da\u6972\u9d66"),
                    errorStr);
        }
        return path;
    }


    /**
     * 写一份文件
     */
    public static void writeFile(Context context, String fileName, String content) {
        synchronized (RewardAdWrapper.class) {
            BufferedWriter bw = null;
            try {
                String filePath = getConfigDir(context);
                File file = new File(filePath);
                if (!file.exists()) {
                    file.mkdirs();
                }
                filePath = filePath + File.separator + fileName;
                bw = new BufferedWriter(new FileWriter(filePath));
                bw.write(content, 0, content.length());
            } catch (Throwable e) {
                DebugLog.common_w(StringCodec.decode("dpogjh!xsjuf!gbjmfe!") + e);
            } finally {
                if (bw != null) {
                    try {
                        bw.close();
                    } catch (Throwable e) {
                        // ignore
                    }
                }
            }
        }
    }

    /**
     * 读取文件
     */
    public static void readFile(Context context, String fileName, ReadCallback readCallback) {
        synchronized (RewardAdWrapper.class) {
            BufferedReader bfr = null;
            try {
                String filePath = getConfigDir(context);
                filePath += File.separator + fileName;
                bfr = new BufferedReader(new FileReader(filePath));
                String line;
                StringBuilder sb = new StringBuilder();
                while ((line = bfr.readLine()) != null) {
                    sb.append(line);
                }
                if (readCallback != null) {
                    readCallback.onSuccess(sb.toString());
                }
            } catch (Throwable e) {
                //ignore
            } finally {
                if (bfr != null) {
                    try {
                        bfr.close();
                    } catch (Throwable e) {
                        // ignore
                    }
                }
            }
        }
    }

    /**
     * 获取配置文件保存路径
     */
    public static String getConfigDir(Context context) {
        String configDir = "";
        try {
            File file = new File(context.getFilesDir(), ConstantInfo.Config.CONFIG_DIR_PATH);
            if (!file.exists() && !file.mkdirs()) {
                DebugLog.common_e(StringCodec.decode("gbjmfe!up!dsfbuf!nvmujtubhf!tvcejsfdupsjft"));
                return configDir;
            }
            configDir = file.getAbsolutePath();
        } catch (Throwable e) {
            String errorStr = StringCodec.decode("hfuDpogjhGjmfQbui!gbjm!") + Log.getStackTraceString(e);
            DebugLog.common_w(errorStr);
            ReportUtils.exReport(context, 999967,
                    StringCodec.decode("\u75c8\u5f37\u9c3c\u61da\u6972\u9d66"),
                    errorStr);
        }
        return configDir;
    }

    /**
     * 读取文件接口
     */
    public interface ReadCallback {

        /**
         * 读取成功
         */
        void onSuccess(String result);

        /**
         * 读取失败
         */
        void onFailed(String failedCause);

    }


}
