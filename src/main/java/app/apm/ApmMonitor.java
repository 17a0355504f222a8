/*
 * Builds one performance report per session uuid, where ad sessions use their uuid and init stages
 * with a blank uuid share the session SDK_INIT. Each accepted stage of onStage adds a timestamped
 * memory and thread snapshot to the report. The first accepted stage creates the report and
 * schedules onTimeout 60 s later; ad sessions are created only when a sampling draw against exRate
 * hits. An end stage, or onTimeout if none comes first, swaps the report for the shared sentinel,
 * takes the session's traffic from TrafficStats and uploads the report through NetAgent. Sentinel
 * entries stop a uuid from starting again until they are removed.
 */
package app.apm;

import android.app.Application;
import android.os.Debug;
import android.text.TextUtils;

import app.filecache.FileCacheClearManager;
import app.net.NetAgent;
import app.zxid.Logger;

import com.seldenix.ssp.ad.core.impl.AbstractBaseAd;
import com.seldenix.ssp.ad.core.impl.AdInstanceRegistry;
import com.seldenix.ssp.ad.core.internal.AppLifecycleManager;
import com.seldenix.ssp.ad.core.internal.SDKManager;
import com.seldenix.ssp.ad.core.internal.ThreadManager;
import com.seldenix.ssp.ad.core.log.SDKLogStage;

import java.util.ArrayList;
import java.util.Collections;
import java.util.HashMap;
import java.util.HashSet;
import java.util.List;
import java.util.Map;
import java.util.Random;
import java.util.Set;
import java.util.concurrent.ConcurrentHashMap;

public final class ApmMonitor {

    public static final ApmMonitor INSTANCE = new ApmMonitor();

    /**
     * Marker stored in sessions in place of a report and compared by reference. It marks a uuid
     * whose session was sampled out or already claimed, so later stages neither create nor extend
     * a report for it until the entry is removed.
     */
    public static final Map sentinel = new ConcurrentHashMap<String, ConcurrentHashMap<String, Object>>();

    public static final Random random = new Random();

    /**
     * When empty, every stage is recorded; otherwise only the listed stages and the end stages
     * are.
     */
    public final Set<SDKLogStage> enabledStages = new HashSet<>();

    /**
     * Maps each uuid to its live report or to the sentinel; a report holds uuid and memory at
     * first, and traffic, adType and cache sizes are added when it is uploaded.
     */
    public final Map<String, Map<String, Object>> sessions;

    public ApmMonitor() {
        sessions = new ConcurrentHashMap<>();
    }

    public static ApmMonitor getInstance() {
        return INSTANCE;
    }

    /**
     * 内存快照，包含栈内存和线程数
     */
    public static final class MemorySnapshot {
        public long stackHeap = 0;        // 栈内存大小（KB）
        public int totalThreadCount = 0;  // 进程总线程数
        public int sdkThreadCount = 0;    // 带yt-前缀的SDK线程数
    }

    public final void onStage(String uuid, SDKLogStage stage) {
        if (stage == null) {
            return;
        }

        // SDK_INIT作为以uuid=SDK_INIT的统一打点的入口
        if (uuid == null || uuid.trim().isEmpty()) {
            // A blank uuid is kept only for stages whose name contains Init, and all such stages
            // share the SDK_INIT session.
            if (stage.name().contains("Init")) {
                uuid = "SDK_INIT";
            } else {
                return;
            }
        }

        boolean isEnd = false;

        // Five init stages end the SDK_INIT session and six ad stages end an ad session; every
        // other stage is intermediate.
        if (stage != SDKLogStage.YTAdSDKInitRequestConfigSuccessStage &&
                stage != SDKLogStage.YTAdSDKInitRequestConfigEmptyStage &&
                stage != SDKLogStage.YTAdSDKInitRequestConfigFailureStage &&
                stage != SDKLogStage.YTAdSDKInitRequestConfigTimeoutStage &&
                stage != SDKLogStage.YTAdSDKInitFailureStage
        ) {
            if (stage == SDKLogStage.YTAdAdResponseFailureStage ||
                    stage == SDKLogStage.YTAdAdResponseTimeoutStage ||
                    stage == SDKLogStage.YTAdAdLoadMaterialFailureStage ||
                    stage == SDKLogStage.YTAdAdShowAdFailureStage ||
                    stage == SDKLogStage.YTAdAdSkipAdStage ||
                    stage == SDKLogStage.YTAdAdCloseAdStage) {
                Logger.info("SDKApmReport", "广告请求 结束阶段: " + SDKLogStage.ToMapDictionary(stage).toString());
                isEnd = true;
            }
        } else {
            Logger.info("SDKApmReport", "初始化 结束阶段: " + SDKLogStage.ToMapDictionary(stage).toString());
            isEnd = true;
        }

        if (!enabledStages.isEmpty() && !enabledStages.contains(stage) && !isEnd) {
            //未设置监听的阶段且不是结束阶段，不做监听
            return;
        }

        //先取已生成的report
        Map<String, Object> report = sessions.get(uuid);
        if (report == ApmMonitor.sentinel) {
            //存在的是哨兵,只有是结束才移除
            if (isEnd) {
                Logger.debug((Object) "SDKApmReport", "本次性能监测已经结束直接移除不重复判断");
                // Traffic recorded after the session ended is thrown away, but the sentinel stays
                // in place.
                TrafficStats.getInstance().drain(uuid);
            }
            return;
        }

        if (report == null) {
            if (isEnd) {
                //此时也是已经结束，但是笔记本来就不存，不用考虑正常结束场景
                Logger.debug((Object) "SDKApmReport", "report为null本次性能监测已经结束直接移除不重复判断");
                return;
            }

            boolean isInit = "SDK_INIT".equals(uuid);

            Logger.debug((Object) "SDKApmReport", isInit ? " 初始化阶段直接放行监测 " : " 广告请求阶段先判断概率  " + stage);

            if (!isInit) {
                //如果是广告阶段，需要判断概率
                if (!shouldSample(SDKManager.getInstance().getExRate())) {
                    //判断不通过，存哨兵直接跳出
                    Logger.debug((Object) "SDKApmReport", "本次性能监测不符合统计概率，不会生成监控数据 UUID: " + uuid);
                    // putIfAbsent keeps any report another thread has just created. The sentinel
                    // stops a new sampling draw for this uuid for five minutes.
                    sessions.putIfAbsent(uuid, ApmMonitor.sentinel);
                    scheduleRemoval(uuid);
                    return;
                }
            }


            //概率通过或是初始化
            report = new ConcurrentHashMap<>();
            report.put("uuid", uuid);
            report.put("memory", Collections.synchronizedList(new ArrayList<>()));
            // If another thread inserted first, a sentinel drops this stage and a report receives
            // it. Only the thread whose insert won schedules the timeout, so each session gets
            // exactly one.
            Map<String, Object> existing = sessions.putIfAbsent(uuid, report);
            if (existing == ApmMonitor.sentinel) {
                return;
            }
            if (existing != null) {
                report = existing;
            } else {
                //投递异步任务；60s后超时兜底
                String sessionId = uuid;
                ThreadManager.getInstance().getScheduler().schedule(() -> {
                    onTimeout(sessionId);
                }, 60000, java.util.concurrent.TimeUnit.MILLISECONDS);

                Logger.debug((Object) "SDKApmReport", "uuid: " + uuid + " 开始监控");
            }
        }

        //自动注入
        Map envelope = new HashMap();
        envelope.put("stage", SDKLogStage.ToMapDictionary(stage));
        envelope.put("timestamp", System.currentTimeMillis());
        MemorySnapshot ms = ApmMonitor.captureMemory();
        envelope.put("stackHeap", ms.stackHeap);
        envelope.put("totalThreadCount", ms.totalThreadCount);
        envelope.put("sdkThreadCount", ms.sdkThreadCount);

        // The synchronized list lets stages of one session that run at the same time append
        // without outside locking.
        List memory = (List) report.get("memory");
        if (memory != null) {
            memory.add(envelope);
        }

        if (isEnd) {
            //结束释放该笔记并埋个哨兵
            Map oldReport = sessions.put(uuid, ApmMonitor.sentinel);
            if (oldReport == null || oldReport == ApmMonitor.sentinel) {
                return;
            }

            //初始化+判断开关>上传
            if ("SDK_INIT".equals(uuid)) {
                // The init report is uploaded only if exStatus is 1 and a new draw hits exRate.
                // Otherwise its traffic is dropped and the sentinel stays for onTimeout to clear.
                if (SDKManager.getInstance().getExStatus() != 1 ||
                        !shouldSample(SDKManager.getInstance().getExRate())) {
                    Logger.debug((Object) "SDKApmReport", "初始化结束，但开关未开启或未命中概率，放弃监控数据." +
                            "下发 exStatus: " + SDKManager.getInstance().getExStatus() +
                            " exRate: " + SDKManager.getInstance().getExRate());
                    TrafficStats.getInstance().drain(uuid);
                    return;
                }
            }

            Map<String, TrafficCounter> traffic =
                    TrafficStats.getInstance().drain(uuid);

            //注入流量统计
            oldReport.put("traffic", (traffic == null) ? new HashMap<String, TrafficCounter>() : traffic);


            if ("SDK_INIT".equals(uuid)) {
                //注入缓存大小
                oldReport.put("cacheSizeAfter", FileCacheClearManager.getInstance().cacheSizeAfterClear);
                oldReport.put("cacheSizeBefore", FileCacheClearManager.getInstance().videoCacheSize);

            }

            if (SDKManager.getInstance().getAdType() != null) {
                String scene = SDKManager.getInstance().getAdType().getScene();
                if (!TextUtils.isEmpty(scene)) {
                    //此时上报的是一个正常字符串
                    oldReport.put("adType", scene);
                }
            }

            Logger.info("SDKApmReport", "uuid: " + uuid + " 流程结束，准备上报");
            submit(oldReport);
        }
    }


    /**
     * 采集栈内存与线程数指标
     */
    public static MemorySnapshot captureMemory() {
        // Any exception keeps whatever was set before it instead of failing the stage. For
        // example, if parsing fails, all three fields stay 0.
        MemorySnapshot snapshot = new MemorySnapshot();

        try {
            // 1. 栈内存
            Debug.MemoryInfo memoryInfo = new Debug.MemoryInfo();
            Debug.getMemoryInfo(memoryInfo);

            // 获取栈内存大小（KB）
            String heapStr = memoryInfo.getMemoryStat("summary.stack");
            if (heapStr != null) {
                snapshot.stackHeap = Long.parseLong(heapStr);
            }

            // 2. 统计线程数
            Thread[] allThreads = Thread.getAllStackTraces().keySet().toArray(new Thread[0]);
            snapshot.totalThreadCount = allThreads.length;

            // 统计SDK自定义线程（如yt-前缀）
            for (Thread t : allThreads) {
                if (t.getName() != null && t.getName().startsWith("yt-")) {
                    snapshot.sdkThreadCount++;
                }
            }
        } catch (Exception ignored) {
        }


        return snapshot;
    }

    public final void scheduleRemoval(String uuid) {
        // Five minutes later it removes whatever the uuid maps to, report or sentinel, so the uuid
        // can start a new session.
        ThreadManager.getInstance().getScheduler().schedule(() -> {
            forceRemove(uuid);
        }, 300000, java.util.concurrent.TimeUnit.MILLISECONDS);
    }

    public final void forceRemove(String uuid) {
        Logger.debug((Object) "SDKApmReport", "彻底清理 APM 墓碑节点 uuid: " + uuid);
        sessions.remove(uuid);
    }

    /**
     * 概率采样
     * @param rate 下发概率（百分比）
     * @return 是否命中
     */
    public static boolean shouldSample(int rate) {
        // The rate is a percentage and the draw runs from 1 to 100. Rate 30 hits for 30 of the 100
        // values, rate 100 or more always hits, and 0 or less never does.
        if (rate <= 0) {
            return false;
        }

        Random random = new Random();
        int randomRate = random.nextInt(100) + 1;
        Logger.debug((Object) "SDKApmReport", "APM监测随机概率randomRate: " + randomRate + " <= " + rate + "下发概率");
        return randomRate <= rate;
    }

    /**
     * Nothing is uploaded while no Application is registered.
     */
    public static void submit(Map report) {
        Application app = AppLifecycleManager.getInstance().getApplication();
        if (app != null) {
            //调用上传
            NetAgent.getInstance().submit(app, report);
        }
    }

    /**
     * 超时兜底上报
     *
     * @param uuid uuid
     */
    public final void onTimeout(String uuid) {
        // Runs 60 s after the session's report was created.
        Map<String, Object> report = sessions.get(uuid);
        if (report != null && report != ApmMonitor.sentinel) {
            // The conditional replace claims the report only if no end stage swapped it out after
            // the get.
            if (!sessions.replace(uuid, report, ApmMonitor.sentinel)) {
                // An end stage submitted it meanwhile; its sentinel is cleared as below.
                sessions.remove(uuid);
                TrafficStats.getInstance().drain(uuid);
                return;
            }

            //初始化超时直接关闭放弃上报
            if ("SDK_INIT".equals(uuid) &&
                    (SDKManager.getInstance().getExStatus() != 1 ||
                            !shouldSample(SDKManager.getInstance().getExRate())
                    )
            ) {
                Logger.debug((Object) "SDKApmReport", "初始化超时兜底，放弃监控数据...");
                TrafficStats.getInstance().drain(uuid);
                sessions.remove(uuid);
                return;
            }

            Logger.info((Object) "SDKApmReport", "APM 超时兜底上报 uuid: " + uuid);
            // Adds the scene only when an ad instance is registered under this uuid.
            AbstractBaseAd ad = AdInstanceRegistry.getInstance().getAd(uuid);
            if (ad != null) {
                //注入广告场景
                report.put("adType", ad.adState.adType.getScene());
            }

            Map<String, TrafficCounter> traffic =
                    TrafficStats.getInstance().drain(uuid);
            //注入流量统计
            report.put("traffic", (traffic == null) ? new HashMap<String, TrafficCounter>() : traffic);

            ApmMonitor.submit(report);
            // Keeping the sentinel for five minutes makes stages that arrive late for a timed-out
            // session be ignored.
            sessions.put(uuid, ApmMonitor.sentinel);
            scheduleRemoval(uuid);
            return;
        }

        // A sentinel left by an end stage is removed here, together with any traffic recorded
        // since then.
        if (report == ApmMonitor.sentinel) {
            sessions.remove(uuid);
            TrafficStats.getInstance().drain(uuid);
        }
    }
}
