/*
 * Groups an ad's URL lists for play, click, landing-page click, landing and notice, plus a nested
 * EventTrackers for finer events. The accessor tags Pa, Ca, Ldpca, Lurl, Nurl and Advml map to
 * these fields, and setters store the references uncopied.
 */
package ads.data;

import java.util.List;

/**
 * <h2>视频广告 URL 映射列表</h2>
 * <p/>
 */
public class VideoAdUrls {

	public List playTrackers;

	public List clickTrackers;

	public List ldpClickTrackers;

	public List landingUrls;

	public List noticeUrls;

	public EventTrackers eventTrackers;

	/**
	 * Null unless setAdvml has been called, so callers must check before reading its lists.
	 */
	public EventTrackers getAdvml() {
		return this.eventTrackers;
	}

	public List<TrackerEntry> getCa() {
		return this.clickTrackers;
	}

	public List<TrackerEntry> getLdpca() {
		return this.ldpClickTrackers;
	}

	public List<TrackerEntry> getLurl() {
		return this.landingUrls;
	}

	public List<TrackerEntry> getNurl() {
		return this.noticeUrls;
	}

	public List<TrackerEntry> getPa() {
		return this.playTrackers;
	}

	public void setAdvml(final EventTrackers advml) {
		this.eventTrackers = advml;
	}

	public void setCa(final List<TrackerEntry> ca) {
		this.clickTrackers = ca;
	}

	public void setLdpca(final List<TrackerEntry> ldpca) {
		this.ldpClickTrackers = ldpca;
	}

	public void setLurl(final List<TrackerEntry> lurl) {
		this.landingUrls = lurl;
	}

	public void setNurl(final List<TrackerEntry> nurl) {
		this.noticeUrls = nurl;
	}

	public void setPa(final List<TrackerEntry> pa) {
		this.playTrackers = pa;
	}

}
