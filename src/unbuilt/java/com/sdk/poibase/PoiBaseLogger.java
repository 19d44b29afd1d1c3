/*
 * Sends SDK log messages to two sinks: logcat when logEnabled is set, and a file Logger when
 * fileLogEnabled is set, for INFO and higher only. Each public level method passes through
 * logSafely into logImpl, which formats the message once and reuses it for both sinks. The
 * switches and the file logger are static and shared process-wide, and change only through the
 * package-private setters.
 */
package com.sdk.poibase;

import android.text.TextUtils;
import android.util.Log;

import com.didi.sdk.logging.Logger;
import com.didi.sdk.logging.LoggerFactory;

import java.io.File;

/**
 * POI业务统一日志管理
 */
public class PoiBaseLogger {
    
    /** 文件日志类tag */
    private static final String logTag = "PoiBaseSDK";
    /** 文件Logger实例 */
    private static Logger logger = LoggerFactory.getLogger(logTag);
    /** 控制台日志开关 */
    private static boolean logEnabled = false;
    /** 文件LOG开关 */
    private static boolean fileLogEnabled = true;
    
    private PoiBaseLogger() {
    }
    
    static void setLogEnabled(boolean logEnabled) {
        PoiBaseLogger.logEnabled = logEnabled;
    }
    
    static void setFileLogEnabled(boolean fileLogEnabled) {
        PoiBaseLogger.fileLogEnabled = fileLogEnabled;
    }
    
    /**
     * 设置日志打印的目录，如果路径不存在或不是目录，则保持原有Logger
     * 
     * @param logDir 日志路径
     */
    static void setFileLogger(File logDir) {
        // Requires an existing directory; a null, missing or non-directory path keeps the current
        // logger, so calls made before the directory exists have no effect.
        if (logDir != null && logDir.exists() && logDir.isDirectory()) {
            logger = new FileLogger(logDir);
        }
    }
    
    /**
     * Derives a tag from the stack frame: the file name up to its first dot, e.g. MapView.java
     * gives MapView, or the simple class name when the file name is empty or dotless, e.g.
     * com.x.Foo gives Foo; location becomes " (MapView.java:42) ". A non-empty tag argument
     * overrides the derived tag.
     */
    private static CallerInfo buildCallerInfo(String tag) {
        CallerInfo callerInfo = new CallerInfo();
        StackTraceElement[] stes = Thread.currentThread().getStackTrace();
        // Index 5 presumes a fixed number of logger frames above the logging call; adding or
        // removing a wrapper method shifts which frame is read.
        if (stes != null && stes.length > 5) {
            // STEs[5] is the caller of log level
            StackTraceElement ste = stes[5];
            String fullClassName = ste.getClassName();
            if (!TextUtils.isEmpty(fullClassName)) {
                String name = ste.getFileName();
                String tagTemp = "";
                if (!TextUtils.isEmpty(name) && name.contains(".")) {
                    tagTemp = name.substring(0, name.indexOf("."));
                }
                callerInfo.tag = TextUtils.isEmpty(tagTemp) ? fullClassName.substring(fullClassName.lastIndexOf(".") + 1, fullClassName.length()) : tagTemp;
                callerInfo.location = " (" + ste.getFileName() + ":" + ste.getLineNumber() + ") ";
            }
        }
        if (!TextUtils.isEmpty(tag)) {
            callerInfo.tag = tag;
        }
        return callerInfo;
    }
    
    /**
     * Catches any Exception from logImpl, such as an IllegalFormatException when format and args
     * disagree, so a bad log call is dropped instead of failing the caller.
     */
    private static void logSafely(int level, Throwable e, String tag, String format, Object... args) {
        try {
            logImpl(level, e, tag, format, args);
        } catch (Exception ignore) {
        }
    }
    
    private static void logImpl(int level, Throwable e, String tag, String format, Object... args) {
        // Returns only when both message and throwable are missing; warn(tag, e) and error(tag, e)
        // pass a null format and depend on e being set.
        if (TextUtils.isEmpty(format) && e == null) {
            return;
        }
        String log = null;
        // The tag is used as given and location is empty, so console lines carry no source
        // position; a null tag is appended as the text null.
        CallerInfo callerInfo = new CallerInfo(tag, "");
        
        // Log to console logcat
        if (logEnabled) {
            // Formatted at most once: the file branch below reuses this string and formats only
            // when the console branch was skipped.
            log = TextUtils.isEmpty(format) ? "" : String.format(format, args);
            StringBuffer sb = new StringBuffer();
            sb.append(callerInfo.tag).append(" ").append(log).append(" ").append(callerInfo.location);
            String line = sb.toString();
            
            if (!TextUtils.isEmpty(line)) {
                switch (level) {
                    case Log.VERBOSE:
                        Log.v(tag, line);
                        break;
                    case Log.DEBUG:
                        Log.d(tag, line);
                        break;
                    case Log.INFO:
                        Log.i(tag, line);
                        break;
                    case Log.WARN:
                        Log.w(tag, line, e);
                        break;
                    case Log.ERROR:
                        Log.e(tag, line, e);
                        break;
                }
            }
        }
        
        // Log to file
        // 只记录level大于等于INFO级别的日志
        if (fileLogEnabled && level >= Log.INFO) {
            log = log != null ? log : !TextUtils.isEmpty(format) ? String.format(format, args) : "";
            // The enclosing test admits INFO (4), WARN (5), ERROR (6) and any higher level; a
            // higher one such as ASSERT matches no case and writes nothing.
            switch (level) {
                case Log.INFO:
                    logger.info("%s %s", callerInfo.tag, log);
                    break;
                case Log.WARN:
                    if (e == null) {
                        logger.warn("%s %s", callerInfo.tag, log);
                    } else {
                        logger.warn(String.format("%s %s", callerInfo.tag, log), e);
                    }
                    break;
                case Log.ERROR:
                    if (e == null) {
                        logger.error("%s %s", callerInfo.tag, log);
                    } else {
                        logger.error(String.format("%s %s", callerInfo.tag, log), e);
                    }
                    break;
            }
        }
    }
    
    public static void verbose(String tag, String format, Object... args) {
        logSafely(Log.VERBOSE, null, tag, format, args);
    }
    
    public static void debug(String tag, String format, Object... args) {
        logSafely(Log.DEBUG, null, tag, format, args);
    }
    
    public static void info(String tag, String format, Object... args) {
        logSafely(Log.INFO, null, tag, format, args);
    }
    
    public static void warn(String tag, String format, Object... args) {
        logSafely(Log.WARN, null, tag, format, args);
    }
    
    /**
     * Logs only the throwable with an empty message, so the console line is just the tag followed
     * by spaces.
     */
    public static void warn(String tag, Throwable e) {
        logSafely(Log.WARN, e, tag, null);
    }
    
    public static void warn(Throwable e) {
        logSafely(Log.WARN, e, null, null);
    }
    
    public static void error(String tag, Throwable e, String format, Object... args) {
        logSafely(Log.ERROR, e, tag, format, args);
    }
    
    public static void error(String tag, String format, Object... args) {
        logSafely(Log.ERROR, null, tag, format, args);
    }
    
    public static void error(String tag, Throwable e) {
        logSafely(Log.ERROR, e, tag, null);
    }
    
    public static void error(Throwable e) {
        logSafely(Log.ERROR, e, null, null);
    }
    
    
    private static class CallerInfo {
        private String tag = "";
        private String location = "";
        
        private CallerInfo() {
            
        }
        
        private CallerInfo(String tag, String location) {
            this.tag = tag;
            this.location = location;
        }
    }
    
}
