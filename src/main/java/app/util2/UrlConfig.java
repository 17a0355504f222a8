/*
 * Builds service URLs and host lists, passing every string through UrlResolver.resolve. The mode
 * field is shared static state that starts at ENV_DEV and changes only through setMode.
 */
package app.util2;

import java.util.ArrayList;

public class UrlConfig {
	// 接口地址
	public static final int ENV_DEV = 1;
	public static final int ENV_TEST = 2;
	public static final int ENV_PROD = 3;
	public static int mode = ENV_DEV;

	public static void setMode(int env){
		mode = env;
	}

	public static String getBaseUrl() {
		return resolveUrl("");
	}

	public static String buildUrl(String str) {
		String envTag;
		// ENV_TEST and ENV_PROD have their own branches; any other mode value, including ENV_DEV,
		// takes the default branch.
		switch (mode) {
		case ENV_TEST:
			envTag = "";
			break;
		case ENV_PROD:
			envTag = "";
			break;
		default:
			envTag = "";
		}
		// The tag and the path are resolved separately, and the two results are concatenated.
		return resolveUrl(envTag) + resolveUrl(str);
	}

	public static String resolveUrl(String env) {
		return UrlResolver.resolve(env);
	}

	public static String getLogUrl() {
		return resolveUrl( "");
	}

	public static String getConfigUrl() {
		return resolveUrl( "");
	}

	public static ArrayList<String> getHostList() {
		ArrayList<String> hostList = new ArrayList<>(3);
		hostList.add(resolveUrl( "").replace("https://", ""));
		hostList.add(resolveUrl( "").replace("https://", ""));
		hostList.add(resolveUrl( "").replace("https://", ""));
		return hostList;
	}

	public static ArrayList<String> getBackupHosts() {
		ArrayList<String> hostList = new ArrayList<>(2);
		hostList.add(resolveUrl( "").replace("https://", ""));
		hostList.add(resolveUrl( "").replace("https://", ""));
		return hostList;
	}

	public static ArrayList<String> getUrlList() {
		// Returns four resolved URLs with their scheme kept, unlike getHostList, which strips it.
		ArrayList<String> hostList = new ArrayList<>(3);
		hostList.add(resolveUrl(""));
		hostList.add(resolveUrl(""));
		hostList.add(resolveUrl(""));
		hostList.add(resolveUrl(""));
		return hostList;
	}

	public static String getDefaultUrl() {
		return resolveUrl("");
	}
}
