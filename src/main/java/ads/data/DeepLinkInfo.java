/*
 * Holds one deep-link entry as three strings, set together by the constructor and each replaceable
 * by its setter; nothing is validated, so any of them may be null.
 */
package ads.data;

/**
 * 广告投放的Deep link结构体
 */
public class DeepLinkInfo {
	/**
	 * 广告投放的APP Bundle名称，(app.packagemame)
	 */
	public String bundle;
	/**
	 * 唤醒APP的Deep link地址头
	 */
	public String dpHead;
	/**
	 * 广告投放的代码
	 */
	public String code;

	/**
	 * All three values are positional and required; the class has no no-arg constructor.
	 */
	public DeepLinkInfo(final String bundle, final String dpHead, final String code) {
		this.bundle = bundle;
		this.dpHead = dpHead;
		this.code = code;
	}

	public String getBundle() {
		return this.bundle;
	}

	public String getCode() {
		return this.code;
	}

	public String getDpHead() {
		return this.dpHead;
	}

	public void setBundle(final String bundle) {
		this.bundle = bundle;
	}

	public void setCode(final String code) {
		this.code = code;
	}

	public void setDpHead(final String dpHead) {
		this.dpHead = dpHead;
	}

}
