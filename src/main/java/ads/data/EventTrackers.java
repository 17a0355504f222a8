/*
 * Groups the tracking URL lists for the video playback, deep-link and install events of one ad.
 * Each list is a raw field with a getter and setter pair named by a short tag; for example,
 * getLedp and setLedp read and write dpTrackers. Setters store the caller's list reference as is,
 * so later changes to that list show through the getter. Every field stays null until it is set.
 */
package ads.data;

import java.util.List;

/**
 * <h2>视频广告事件上报 URL 映射列表</h2>
 */
public class EventTrackers {

	/**
	 * 广告准备完成
	 * 
	 */
	public List readyTrackers;

	/**
	 * 广告开始播放
	 * 
	 */
	public List videoStartTrackers;

	/**
	 * 当前播放进度达到视频长度25%的时候上报的URL
	 * 
	 */
	public List firstQuartileTrackers;

	/**
	 * 当前播放进度达到视频长度50%的时候上报的URL
	 * 
	 */
	public List midpointTrackers;

	/**
	 * 当前播放进度达到视频长度75%的时候上报的URL
	 * 
	 */
	public List thirdQuartileTrackers;

	/**
	 * 当广告结束播放的时候上报的URL
	 * 
	 */
	public List videoEndTrackers;

	/**
	 * 当广告被静音的时候上报的URL
	 * 
	 */
	public List muteTrackers;

	/**
	 * 当广告不静音的时候上报的URL
	 * 
	 */
	public List unmuteTrackers;

	/**
	 * 当广告被跳过的时候上报的URL
	 */
	public List skipTrackers;

	/**
	 * 当广告重播的时候上报的URL
	 */
	public List replayTrackers;

	/**
	 * 当广告被暂停的时候上报的URL
	 */
	public List pauseTrackers;

	/**
	 * 广告素材加载错误的URL
	 */
	public List videoLoadErrorTrackers;

	/**
	 * 下发DownloadStart事件上报地址
	 */
	public List downloadStartTrackers; // downloadstarttrs
	/**
	 * 下发DownloadComplete事件上报地址
	 */
	public List downloadCompleteTrackers; // downloadcomptrs
	/**
	 * 下发DPReady事件上报地址
	 */
	public List dpReadyTrackers; // dpreadytrs
	/**
	 * 下发DP事件上报地址
	 */
	public List dpTrackers; // dp
	/**
	 * 下发DPFail事件上报地址
	 */
	public List dpFailTrackers; // dpfailtrs
	/**
	 * 下发InstallStart事件上报地址
	 */
	public List installStartTrackers; // installstarttrs
	/**
	 * 下发InstallComplete事件上报地址
	 */
	public List installCompleteTrackers; // installcomptrs
	/**
	 * 下发InstallError事件上报地址
	 */
	public List installErrorTrackers; // installerrortrs
	/**
	 * 下发InstallAction事件上报地址
	 */
	public List installActionTrackers; // installactiontrs

	/**
	 * Like every getter here, this returns the raw field typed as List<TrackerEntry>; elements are
	 * not checked, so a list holding other objects fails only when an element is read as a
	 * TrackerEntry.
	 */
	public List<TrackerEntry> getLedowncomptrs() {
		return this.downloadCompleteTrackers;
	}

	public List<TrackerEntry> getLedownstarttrs() {
		return this.downloadStartTrackers;
	}

	/**
	 * The bare tag dp reads dpTrackers, the deep-link open list, and not the ready or fail lists.
	 */
	public List<TrackerEntry> getLedp() {
		return this.dpTrackers;
	}

	public List<TrackerEntry> getLedpfailtrs() {
		return this.dpFailTrackers;
	}

	/**
	 * Reads dpReadyTrackers, one of the three deep-link lists alongside dpTrackers and
	 * dpFailTrackers.
	 */
	public List<TrackerEntry> getLedpreadytrs() {
		return this.dpReadyTrackers;
	}

	/**
	 * The playback progress lists are read by getLevideostart, getLefirstquartile, getLemidpoint,
	 * getLethirdquartile and getLevideoend; the getters are ordered alphabetically, not by
	 * progress.
	 */
	public List<TrackerEntry> getLefirstquartile() {
		return this.firstQuartileTrackers;
	}

	public List<TrackerEntry> getLeinstallactiontrs() {
		return this.installActionTrackers;
	}

	/**
	 * Reads installCompleteTrackers, whose setter is the last method of the class.
	 */
	public List<TrackerEntry> getLeinstallcomptrs() {
		return this.installCompleteTrackers;
	}

	public List<TrackerEntry> getLeinstallerrortrs() {
		return this.installErrorTrackers;
	}

	public List<TrackerEntry> getLeinstallstarttrs() {
		return this.installStartTrackers;
	}

	public List<TrackerEntry> getLemidpoint() {
		return this.midpointTrackers;
	}

	/**
	 * Mute and unmute are kept as two separate lists, one for each toggle direction.
	 */
	public List<TrackerEntry> getLemute() {
		return this.muteTrackers;
	}

	public List<TrackerEntry> getLepause() {
		return this.pauseTrackers;
	}

	/**
	 * Returns readyTrackers, the ad-ready list, which is declared first among the fields.
	 */
	public List<TrackerEntry> getLeready() {
		return this.readyTrackers;
	}

	public List<TrackerEntry> getLereplay() {
		return this.replayTrackers;
	}

	public List<TrackerEntry> getLeskip() {
		return this.skipTrackers;
	}

	public List<TrackerEntry> getLethirdquartile() {
		return this.thirdQuartileTrackers;
	}

	public List<TrackerEntry> getLeunmute() {
		return this.unmuteTrackers;
	}

	public List<TrackerEntry> getLevideoend() {
		return this.videoEndTrackers;
	}

	/**
	 * The material load error list is kept apart from dpFailTrackers and installErrorTrackers.
	 */
	public List<TrackerEntry> getLevideoloaderror() {
		return this.videoLoadErrorTrackers;
	}

	public List<TrackerEntry> getLevideostart() {
		return this.videoStartTrackers;
	}

	/**
	 * Setters assign the given reference directly: no copy is made, and passing null clears the
	 * list.
	 */
	public void setLedowncomptrs(final List<TrackerEntry> ledowncomptrs) {
		this.downloadCompleteTrackers = ledowncomptrs;
	}

	public void setLedownstarttrs(final List<TrackerEntry> ledownstarttrs) {
		this.downloadStartTrackers = ledownstarttrs;
	}

	/**
	 * Despite the parameter name ledeeplink, this writes dpTrackers, the same field that getLedp
	 * reads.
	 */
	public void setLedp(final List<TrackerEntry> ledeeplink) {
		this.dpTrackers = ledeeplink;
	}

	public void setLedpfailtrs(final List<TrackerEntry> ledpfailtrs) {
		this.dpFailTrackers = ledpfailtrs;
	}

	public void setLedpreadytrs(final List<TrackerEntry> ledpreadytrs) {
		this.dpReadyTrackers = ledpreadytrs;
	}

	public void setLefirstquartile(final List<TrackerEntry> lefirstquartile) {
		this.firstQuartileTrackers = lefirstquartile;
	}

	public void setLeinstallactiontrs(final List<TrackerEntry> leinstallactiontrs) {
		this.installActionTrackers = leinstallactiontrs;
	}

	/**
	 * Sets the install error list; setLeinstallcomptrs, which sets the complete list, sits at the
	 * end of the class rather than among these setters.
	 */
	public void setLeinstallerrortrs(final List<TrackerEntry> leinstallerrortrs) {
		this.installErrorTrackers = leinstallerrortrs;
	}

	public void setLeinstallstarttrs(final List<TrackerEntry> leinstallstarttrs) {
		this.installStartTrackers = leinstallstarttrs;
	}

	public void setLemidpoint(final List<TrackerEntry> lemidpoint) {
		this.midpointTrackers = lemidpoint;
	}

	public void setLemute(final List<TrackerEntry> lemute) {
		this.muteTrackers = lemute;
	}

	public void setLepause(final List<TrackerEntry> lepause) {
		this.pauseTrackers = lepause;
	}

	public void setLeready(final List<TrackerEntry> leready) {
		this.readyTrackers = leready;
	}

	public void setLereplay(final List<TrackerEntry> lereplay) {
		this.replayTrackers = lereplay;
	}

	public void setLeskip(final List<TrackerEntry> leskip) {
		this.skipTrackers = leskip;
	}

	public void setLethirdquartile(final List<TrackerEntry> lethirdquartile) {
		this.thirdQuartileTrackers = lethirdquartile;
	}

	public void setLeunmute(final List<TrackerEntry> leunmute) {
		this.unmuteTrackers = leunmute;
	}

	public void setLevideoend(final List<TrackerEntry> levideoend) {
		this.videoEndTrackers = levideoend;
	}

	public void setLevideoloaderror(final List<TrackerEntry> levideoloaderror) {
		this.videoLoadErrorTrackers = levideoloaderror;
	}

	public void setLevideostart(final List<TrackerEntry> levideostart) {
		this.videoStartTrackers = levideostart;
	}

	/**
	 * Writes installCompleteTrackers, which getLeinstallcomptrs reads back.
	 */
	public void setLeinstallcomptrs(final List<TrackerEntry> leinstallcomptrs) {
		this.installCompleteTrackers = leinstallcomptrs;
	}

}
