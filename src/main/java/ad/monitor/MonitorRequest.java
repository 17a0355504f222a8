package ad.monitor;

import java.util.HashMap;
import java.util.Map;

/**
 * 类描述：信息监测请求
 */
public class MonitorRequest {
    public String url;
    public int retryCount;

    public int timeout;
    public int priority;

    public Map<String, String> params;

    public String getUrl() {
        return url;
    }

    public int getRetryCount() {
        return retryCount;
    }

    public MonitorRequest(Builder builder) {
        this.url = Builder.getUrl(builder);
        this.retryCount = Builder.getRetryCount(builder);
        this.priority = Builder.getPriority(builder);
        this.timeout = Builder.getTimeout(builder);
        this.params = Builder.getParams(builder);
    }

    public static class Builder {
        public String url;

        public int priority;

        public int timeout;

        public int retryCount = 3;

        public Map<String, String> params;

        public Builder(String url) {
            this.url = url;
        }

        public Builder retryCount(int retryCount) {
            this.retryCount = retryCount;
            return this;
        }

        public Builder timeout(int timeout) {
            this.timeout = timeout;
            return this;
        }

        public Builder priority(int priority) {
            this.priority = priority;
            return this;
        }

        public static String getUrl(Builder builder) {
            return builder.url;
        }

        public static int getPriority(Builder builder) {
            return builder.priority;
        }

        public static int getRetryCount(Builder builder) {
            return builder.retryCount;
        }

        public static int getTimeout(Builder builder) {
            return builder.timeout;
        }

        public static Map getParams(Builder builder) {
            return builder.params;
        }

        public Builder param(String key, String value) {
            if (params == null) {
                params = new HashMap<>(16);
            }
            params.put(key, value);
            return this;
        }

        public MonitorRequest build() {
            return new MonitorRequest(this);
        }
    }
}
