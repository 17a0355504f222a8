/*
 * Mutable result wrapper holding a message, a list of ad data, a flag and a code; flag starts
 * false and code starts at 0 until a setter changes them.
 */
package ads.data;

import com.seldenix.ssp.ad.bean.SAAllianceAdData;

import java.util.List;

public class AdResponse {
	
	public String message;
	
	public List data;
	
	public boolean flag = false;
	
	public int code = 0;
	
	public int getCode() {
		return code;
	}

	public void setCode(int code) {
		this.code = code;
	}

	public boolean isFlag() {
		return flag;
	}

	public void setFlag(boolean flag) {
		this.flag = flag;
	}

	public String getMessage() {
		return message;
	}

	public void setMessage(String message) {
		this.message = message;
	}

	/**
	 * Returns the raw list typed as a list of SAAllianceAdData; the element types are never
	 * checked.
	 */
	public List<SAAllianceAdData> getData() {
		return data;
	}

	public void setData(List<SAAllianceAdData> data) {
		this.data = data;
	}

}
