/*
 * Holds two sets of integer ids, a set of package strings, a check type and the time of the check,
 * and decides from that time whether the stored result has expired or is due to be checked again.
 * All fields are public and also have getters and setters, so callers may write them either way.
 * Both age tests read checkedTime, cacheDuration and recheckDuration at call time.
 */
package com.talnobex.common.bean;

import com.talnobex.common.utils.Utils;

import java.util.Set;

import ad.monitor.StringCodec;

public class FullInstBean {
	
	
	/**
	 * Counted in hours by isNeedCleanCache.
	 */
	public int cacheDuration;
	public int checkType;
	/**
	 * Epoch milliseconds, compared against System.currentTimeMillis in both age tests.
	 */
	public long checkedTime;
	public Set<Integer> instIdSet;
	/**
	 * Counted in minutes by isNeedRecheck.
	 */
	public int recheckDuration;
	public Set<String> totalInstPkgSet;
	public Set<Integer> unInstIdSet;
	
	public int getCacheDuration() {
		return cacheDuration;
	}
	
	public int getCheckType() {
		return checkType;
	}
	
	public long getCheckedTime() {
		return checkedTime;
	}
	
	public Set<Integer> getInstIdSet() {
		return instIdSet;
	}
	
	public int getRecheckDuration() {
		return recheckDuration;
	}
	
	public Set<String> getTotalInstPkgSet() {
		return totalInstPkgSet;
	}
	
	public Set<Integer> getUnInstIdSet() {
		return unInstIdSet;
	}
	
	public boolean isNeedCleanCache() {
		long curr = System.currentTimeMillis();
		long d = curr - checkedTime;
		// The 3600L and 1000L make the product a long, so large hour counts do not overflow int.
		// For example, 24 gives 86,400,000 ms. The test is strict, so an age exactly equal to the
		// limit is not expired, and 0 hours expires at any positive age.
		if (d > cacheDuration * 3600L * 1000L) {
			return true;
		}
		return false;
	}
	
	public boolean isNeedRecheck() {
		long d = System.currentTimeMillis() - checkedTime;
		// For example, 30 minutes gives 1,800,000 ms. When the age is within that window, the
		// answer falls to Utils.isNextDay on checkedTime.
		if (d > (recheckDuration * 60L * 1000L)) {
			return true;
		}
		return Utils.isNextDay(checkedTime, StringCodec.dexa("gvmmJotu"));
	}
	
	public void setCacheDuration(int cacheDuration) {
		this.cacheDuration = cacheDuration;
	}
	
	public void setCheckType(int checkType) {
		this.checkType = checkType;
	}
	
	public void setCheckedTime(long checkedTime) {
		this.checkedTime = checkedTime;
	}
	
	public void setInstIdSet(Set<Integer> instIdSet) {
		this.instIdSet = instIdSet;
	}
	
	public void setRecheckDuration(int recheckDuration) {
		this.recheckDuration = recheckDuration;
	}
	
	public void setTotalInstPkgSet(Set<String> totalInstPkgSet) {
		this.totalInstPkgSet = totalInstPkgSet;
	}
	
	public void setUnInstIdSet(Set<Integer> unInstIdSet) {
		this.unInstIdSet = unInstIdSet;
	}
	
	@Override
	public String toString() {
		// Returns one fixed decoded string, not the field values.
		return StringCodec.dexa("GvmmJotuCfbo|efcvh>gbmtf~");
	}
}
