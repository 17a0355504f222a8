/*
 * Holds one tracking entry as a mutable record of an SDK id, a report URL and an int time; it is
 * created empty and filled in by setters.
 */
package ads.data;

public class TrackerEntry {
	/**
	 * 第三方SDK的唯一标识
	 */
	public String sdkid;
	/**
	 * 上报地址
	 */
	public String url;

	public int time;

	/**
	 * 构建
	 */
	public TrackerEntry() {
	}

	public String getSdkid() {
		return this.sdkid;
	}

	public int getTime() {
		return this.time;
	}

	public String getUrl() {
		return this.url;
	}

	public void setSdkid(final String sdkid) {
		this.sdkid = sdkid;
	}

	public void setTime(int parseInt) {
		this.time = parseInt;
	}

	public void setUrl(final String url) {
		this.url = url;
	}

}
