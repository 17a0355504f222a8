/*
 * Holds configuration values: a host list, a retry limit, deep-link entries, a template file
 * location and version, a parameter map and several int switches. Fields are public and raw-typed.
 * The letter-named accessors A, B, C and D map to hosts, maxRetry, params and deepLinks.
 */
package ads.data;

import java.util.List;
import java.util.Map;

/**
 * @Description: 初始化配置信息结构体
 */
public class InitConfigInfo {

	public List hosts;

	/**
	 * Integer rather than int, so it can be null; the no-arg constructor leaves it null.
	 */
	public Integer maxRetry;

	public int exStatus;

	public int exRate;

	public List deepLinks;

	public int bootIdEnable;

	public String templateFileUrl;

	public String templateVersion;

	public List dpLimit;

	public Map params;

	/**
	 * Nullable Integer like maxRetry; pkgGetOpen, code and appList have getters but no setters, so
	 * only direct field writes fill them.
	 */
	public Integer pkgGetOpen;

	public int code;

	public List appList;

	/**
	 * 构建
	 * 
	 * @param hosts
	 *            设备参数
	 * @param maxRetry
	 *            最大重试次数
	 */
	public InitConfigInfo(final List<String> hosts, final Integer maxRetry) {
		// Stores the list reference without copying it; every other field keeps its default of
		// null or 0.
		this.hosts = hosts;
		this.maxRetry = maxRetry;
	}

	/**
	 * 构建
	 */
	public InitConfigInfo() {
		super();
	}

	public List<String> getA() {
		return this.hosts;
	}

	public Integer getB() {
		return this.maxRetry;
	}

	public Integer getPkgGetOpen() {
		return this.pkgGetOpen;
	}

	public int getCode() {
		return this.code;
	}

	public List<String> getAppList() {
		return this.appList;
	}

	public int getBootIdEnable() {
		return this.bootIdEnable;
	}

	/**
	 * Returns the raw params map typed as Map<String, String>; its entries are not checked.
	 */
	public Map<String, String> getC() {
		return this.params;
	}

	public List<DeepLinkInfo> getD() {
		return this.deepLinks;
	}

	public List<String> getDpLimit() {
		return this.dpLimit;
	}

	public int getExRate() {
		return this.exRate;
	}

	public int getExStatus() {
		return this.exStatus;
	}

	public IconUrl getIconUrl() {
		return null;
	}

	public String getTemplateFileUrl() {
		return this.templateFileUrl;
	}

	public String getTemplateVersion() {
		return this.templateVersion;
	}

	public void setA(final List<String> hosts) {
		this.hosts = hosts;
	}

	public void setB(final Integer maxRetry) {
		this.maxRetry = maxRetry;
	}

	public void setBootIdEnable(final int bootIdEnable) {
		this.bootIdEnable = bootIdEnable;
	}

	public void setC(final Map<String, String> params) {
		this.params = params;
	}

	public void setD(final List<DeepLinkInfo> deepLinks) {
		this.deepLinks = deepLinks;
	}

	public void setDpLimit(final List<String> dpLimit) {
		this.dpLimit = dpLimit;
	}

	public void setExRate(final int exRate) {
		this.exRate = exRate;
	}

	public void setExStatus(final int exStatus) {
		this.exStatus = exStatus;
	}

	public void setIconUrl(IconUrl iconUrl) {
	}

	public void setTemplateFileUrl(final String templateFileUrl) {
		this.templateFileUrl = templateFileUrl;
	}

	public void setTemplateVersion(final String templateVersion) {
		this.templateVersion = templateVersion;
	}

	@Override
	public String toString() {
		// Reports only exStatus and exRate among the stored values; the hosts, retry and template
		// fields are left out.
		return "InitConfigInfo{" + ", exStatus=" + exStatus + ", exRate=" + exRate + ", iconUrl=" + null + "}";
	}

}
