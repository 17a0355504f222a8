/*
 * Installs itself as the process-wide default uncaught-exception handler. For a throwable whose
 * frames name a class containing a decoded marker string, it sends the full stack text through
 * ReportUtils and appends it to a dated file in the logs directory. It then always passes the
 * throwable on to the handler that was installed before it. init must run first: it stores the
 * application context that reporting and file writing need, and saves the previous handler.
 */
package com.talnobex.common.utils;

import android.content.Context;
import android.os.Looper;
import android.text.TextUtils;
import android.util.Log;

import java.io.BufferedWriter;
import java.io.File;
import java.io.FileWriter;
import java.io.PrintWriter;
import java.io.StringWriter;
import java.text.SimpleDateFormat;
import java.util.ArrayList;
import java.util.Date;
import java.util.List;

import ad.monitor.StringCodec;

/**
 * 崩溃信息捕捉，将崩溃信息写入本地并上报
 */
public class CrashHandler implements Thread.UncaughtExceptionHandler {
	public static final String TAG = StringCodec.dexa("ybe}dsbti");
	
	/**
	 * Eagerly created single instance, returned by getInstance.
	 */
	public static final CrashHandler crashHandler = new CrashHandler();
	
	/**
	 * Saved by init before this object replaces it; uncaughtException delegates to it.
	 */
	public Thread.UncaughtExceptionHandler defaultUncaughtExceptionHandler;
	public Context applicationContext;
	public String reportUrl;
	
	/**
	 * Prints ex and then each cause in turn into one string. That string is reported first and
	 * then appended to the log file, so a failure in file writing cannot stop the report.
	 */
	private void doHandleException(Throwable ex) {
		StringWriter stringWriter = new StringWriter();
		PrintWriter printWriter = new PrintWriter(stringWriter);
		ex.printStackTrace(printWriter);
		
		Throwable cause = ex.getCause();
		while (cause != null) {
			cause.printStackTrace(printWriter);
			cause = cause.getCause();
		}
		
		// Closing flushes the PrintWriter so toString sees all printed text.
		printWriter.close();
		String result = stringWriter.toString();
		reportCrash(result);
		writeCrashToFile(result);
	}
	
	/**
	 * Drops every frame whose class name contains this class's package name, filtering the cause
	 * chain first, and replaces the trace in place. For example, a frame in
	 * com.talnobex.common.utils.ThreadUtils is removed, while one in android.app.Activity is kept.
	 * If getPackage returns null, no frame passes the test and the trace becomes empty.
	 */
	public static void filterStackTrace(Throwable throwable) {
		try {
			StackTraceElement[] traceElements = throwable.getStackTrace();
			if (traceElements == null) {
				return;
			}
			Package crashPackage = CrashHandler.class.getPackage();
			List<StackTraceElement> canntFilterElements = new ArrayList<StackTraceElement>();
			for (int i = 0; i < traceElements.length; ++i) {
				StackTraceElement element = traceElements[i];
				if (crashPackage != null &&
						!element.getClassName().contains(crashPackage.getName())) {
					// don't filter
					canntFilterElements.add(element);
				}
			}
			if (throwable.getCause() != null) {
				filterStackTrace(throwable.getCause());
			}
			StackTraceElement[] elementArray =
					new StackTraceElement[canntFilterElements.size()];
			canntFilterElements.toArray(elementArray);
			throwable.setStackTrace(elementArray);
		} catch (Throwable e) {
			Log.e(TAG, StringCodec.dexa("gjmufsTubdlUsbdf!gbjm!") +
					Log.getStackTraceString(e));
		}
	}
	
	public static CrashHandler getInstance() {
		return crashHandler;
	}
	
	/**
	 * Returns an empty string when no logs directory path is available. mkdir creates only the
	 * last folder level.
	 */
	private String getLogFilePath(String logFileName) {
		String filePath = "";
		String logFolderPath = ConstantInfo.getLogsDirPath(applicationContext);
		if (!TextUtils.isEmpty(logFolderPath)) {
			File logFolder = new File(logFolderPath);
			if (!logFolder.exists()) {
				logFolder.mkdir();
			}
			filePath = logFolder.getAbsolutePath() + File.separator +
					logFileName;
		}
		return filePath;
	}
	
	/**
	 * Returns false for null. Otherwise the handling runs on a pool thread with its own Looper, so
	 * code there can create Handlers. Looper.loop then keeps that worker running its queue. The
	 * crashing thread sleeps one second to give the worker time to report and write before
	 * delegation ends the process.
	 */
	private boolean handleException(final Throwable ex) {
		if (ex == null) {
			return false;
		}
		ThreadUtils.runOnThreadPool(new Runnable() {
			@Override
			public void run() {
				Looper.prepare();
				doHandleException(ex);
				Looper.loop();
			}
		});
		
		try {
			Thread.sleep(1000);
		} catch (InterruptedException e) {
			e.printStackTrace();
		}
		return true;
	}
	
	/**
	 * Filters first, so frames from this package never count. It then looks for a frame whose
	 * class contains the decoded marker but not this class's simple name, recursing into the cause
	 * when none matches. The filtering alters the throwable's own trace, which the previous
	 * handler later sees. Any error yields false.
	 */
	public static boolean needHandleException(Throwable throwable) {
		boolean needHandled = false;
		try {
			filterStackTrace(throwable);
			StackTraceElement[] traceElements = throwable.getStackTrace();
			for (int i = 0; i < traceElements.length; ++i) {
				StackTraceElement element = traceElements[i];
				if (element.getClassName().contains(StringCodec.dexa("dpn/xbohnbj")) &&
						!element.getClassName().contains(CrashHandler.class
								                                 .getSimpleName())) {
					needHandled = true;
					break;
				}
			}
			if (!needHandled && throwable.getCause() != null) {
				needHandled = CrashHandler.needHandleException(throwable.getCause());
			}
		} catch (Throwable e) {
			Log.e(TAG, StringCodec.dexa("offeIboemf!gbjm!") + Log.getStackTraceString(e));
		}
		return needHandled;
	}
	
	/**
	 * Sends the stack text with the fixed code 999999 and a decoded title.
	 */
	private void reportCrash(final String reportContent) {
		Log.e(TAG, StringCodec.dexa("dsbti///"));
		ReportUtils.exReport(applicationContext,
				999999,
				StringCodec.dexa("\u6d6a\u7ec4\u6f43\u6e79"),
				reportContent);
	}
	
	/**
	 * Does nothing until init has set the context. The file name includes the formatted date and
	 * the file is opened in append mode, so crashes on the same day accumulate in one file, each
	 * preceded by its time and wrapped in marker lines. Any I/O failure is caught and logged.
	 */
	private void writeCrashToFile(String content) {
		try {
			if (applicationContext != null) {
				SimpleDateFormat dateFormat = new SimpleDateFormat(StringCodec.dexa("zzzz.NN.ee"));
				String date = dateFormat.format(new Date(System.currentTimeMillis()));
				
				dateFormat = new SimpleDateFormat(StringCodec.dexa("zzzz.NN.ee!II;NN;TT"));
				String time = dateFormat.format(new Date(System.currentTimeMillis()));
				
				String path = getLogFilePath(StringCodec.dexa("dsbti`") + date + StringCodec.dexa("/usbdf"));
				File logFile = new File(path);
				if (!logFile.exists()) {
					logFile.createNewFile();
				}
				FileWriter fileWriter = new FileWriter(logFile, true);
				BufferedWriter bufferedWriter = new BufferedWriter(fileWriter);
				bufferedWriter.write(time);
				bufferedWriter.write("\r\n");
				bufferedWriter.write(StringCodec.dexa("..................dsbti......................"));
				bufferedWriter.write("\r\n");
				bufferedWriter.write(content);
				bufferedWriter.write("\r\n");
				bufferedWriter.write(StringCodec.dexa("...................foe......................."));
				bufferedWriter.newLine();
				bufferedWriter.close();
				fileWriter.close();
				Log.e(TAG, StringCodec.dexa("xsjufMph!pl"));
			}
		} catch (Throwable e) {
			Log.e(TAG, StringCodec.dexa("xsjufMph!gbjm!") + Log.getStackTraceString(e));
		}
	}
	
	/**
	 * Uses the application context so no shorter-lived context is held by this singleton.
	 */
	public void init(Context context) {
		applicationContext = context.getApplicationContext();
		defaultUncaughtExceptionHandler = Thread.getDefaultUncaughtExceptionHandler();
		Thread.setDefaultUncaughtExceptionHandler(this);
	}
	
	public void setReportUrl(String reportUrl) {
		this.reportUrl = reportUrl;
	}
	
	@Override
	public void uncaughtException(Thread thread, Throwable ex) {
		if (needHandleException(ex)) {
			try {
				handleException(ex);
			} catch (Throwable e) {
				DebugLog.release_e(TAG, StringCodec.dexa("iboemfFydfqujpo!gbjm!") + Log.getStackTraceString(e));
			}
		}
		
		if (defaultUncaughtExceptionHandler != null) {
			defaultUncaughtExceptionHandler.uncaughtException(thread, ex);
		} else {
			// Without a previous handler, the process is killed and exit is called as a fallback.
			android.os.Process.killProcess(android.os.Process.myPid());
			System.exit(1);
		}
	}
}
