/*
 * Manages on-device log files: it chooses a logs directory, names and rotates log files, writes a
 * device description file, zips logs, and prunes old archives. All state is static and shared:
 * logConfig and sLogsAppSpecificDir. setLogConfig must come before lockLogConfig, which freezes
 * the config and resolves the directory. Until lockLogConfig runs, sLogsAppSpecificDir still holds
 * the default config's base dir, without the app-name subfolder. The filters read logConfig on
 * every call, so they follow whatever config is current.
 */
package com.albenor.platform.android.commons.log;

import android.content.Context;
import android.os.Environment;
import android.text.TextUtils;
import android.text.format.DateFormat;

import com.albenor.platform.android.commons.util.FileUtils;
import com.albenor.platform.commons.log.L;

import java.io.BufferedInputStream;
import java.io.BufferedOutputStream;
import java.io.File;
import java.io.FileInputStream;
import java.io.FileNotFoundException;
import java.io.FileOutputStream;
import java.io.FilenameFilter;
import java.io.PrintWriter;
import java.util.Arrays;
import java.util.Comparator;
import java.util.Date;
import java.util.zip.ZipEntry;
import java.util.zip.ZipOutputStream;

public class AndroidFileLogHelper {

    /**
     * Description files use this fixed prefix rather than the configured one; LOGS_ONLY_FILTER
     * excludes any name containing it, so rotation never counts them.
     */
    private static final String DESC_FILENAME_PREFIX = "log_device_desc_";
    private static final int BUFFER_SIZE = 2048;
    private static final String TAG = "AndroidFileLogHelper";
    /**
     * Starts as the Builder's defaults; volatile so the filters and static methods see a
     * replacement set by setLogConfig.
     */
    private static volatile AndroidLogConfig logConfig = new AndroidLogConfig.Builder().build();
    private static volatile boolean sAndroidLogConfigLocked = false;
    /**
     * Taken from the default config at class load and changed only by setLogsDirectory, so a base
     * dir from setLogConfig takes effect only after lockLogConfig.
     */
    private static volatile String sLogsAppSpecificDir = logConfig.getLogsBaseDir();

    private static final FilenameFilter LOGS_ONLY_FILTER = new FilenameFilter() {
        @Override
        public boolean accept(File dir, String filename) {
            return !filename.contains(DESC_FILENAME_PREFIX)
                    && filename.startsWith(logConfig.getLogFilenamePrefix())
                    && filename.endsWith(logConfig.getFileExtension());
        }
    };

    private static final FilenameFilter LOGS_WITH_DESC_FILTER = new FilenameFilter() {
        @Override
        public boolean accept(File dir, String filename) {
            return filename.startsWith(logConfig.getLogFilenamePrefix())
                    && filename.endsWith(logConfig.getFileExtension());
        }
    };

    private static final FilenameFilter DESC_FILES_FILTER = new FilenameFilter() {
        @Override
        public boolean accept(File dir, String filename) {
            return filename.startsWith(DESC_FILENAME_PREFIX)
                    && filename.endsWith(logConfig.getFileExtension());
        }
    };

    /**
     * Archives share the log prefix but use the archive extension, so they are not picked up by
     * the log filters when that extension differs.
     */
    private static final FilenameFilter ZIP_FILES_FILTER = new FilenameFilter() {
        @Override
        public boolean accept(File dir, String filename) {
            return filename.startsWith(logConfig.getLogFilenamePrefix())
                    && filename.endsWith(logConfig.getArchiveExtension());
        }
    };


    /**
     * Synchronized with lockLogConfig, so a config cannot be swapped in while the directory is
     * being resolved; once locked, any call throws.
     */
    public static synchronized void setLogConfig(AndroidLogConfig androidLogConfig) {
        if(sAndroidLogConfigLocked){
            throw new RuntimeException("setLogConfig should be called before start logging");
        }

        AndroidFileLogHelper.logConfig = androidLogConfig;
    }

    /**
     * Calling this again re-resolves the directory from the current config, but setLogConfig stays
     * blocked.
     */
    public static synchronized void lockLogConfig(Context context){
        sAndroidLogConfigLocked = true;
        setLogsDirectory(context, logsDirName(context));
    }


    /**
     * Set log directory;
     * Tries the configured logs base dir first, then a directory on shared external storage,
     * then <b>getExternalFilesDir</b>, and finally <b>getFilesDir</b>;
     */
    private static synchronized void setLogsDirectory(Context context, String appName) {
        // Each candidate is kept if it already exists or can be created; otherwise the next
        // fallback is tried.
        File dir = new File(logConfig.getLogsBaseDir(), appName);
        if (!dir.exists() && !dir.mkdirs()) {
            // The fallback locations under the app's external and internal files directories drop
            // the appName subfolder and use a plain .logs folder.
            dir = combinePath(Environment.getExternalStorageDirectory(), FileUtils.getROOT_DIR_NAME(), "/.logs/", appName);
            if (!dir.exists() && !dir.mkdirs()) {
                final File appSpecificExternalDir = context.getExternalFilesDir(null);
                if (appSpecificExternalDir != null) {
                    dir = combinePath(appSpecificExternalDir,  "/.logs/");
                    if (!dir.exists() && !dir.mkdirs()) {
                        // This last fallback is not checked for creation here; createNewLogFile
                        // calls mkdirs on it later.
                        dir = combinePath(context.getFilesDir(),  "/.logs/");
                    }
                } else {
                    dir = combinePath(context.getFilesDir(),  "/.logs/");
                }
            }
        }
        sLogsAppSpecificDir = dir.getAbsolutePath();
    }

    private static String logsDirName(Context context) {
        String appName;
        final int labelRes = context.getApplicationInfo().labelRes;
        // A labelRes of 0 means the label is not a string resource, so the package name is used
        // without a trailing slash; otherwise the label text gets "/" appended.
        appName = labelRes == 0 ? context.getPackageName() : context.getString(labelRes) + "/";
        return appName;
    }


    public static File createNewLogFile() {
        // Returns null whenever external storage is not mounted, even if the resolved directory is
        // internal.
        if(!TextUtils.equals(Environment.getExternalStorageState(), Environment.MEDIA_MOUNTED)){
            return null;
        }

        File dir = new File(sLogsAppSpecificDir);

        if(!dir.exists()){
            dir.mkdirs();
        }

        final File[] logFiles = dir.listFiles(LOGS_ONLY_FILTER);
        // Example with a max of 5: 5 existing files run the loop for i=0 only, deleting 1; 7 files
        // delete indexes 0 to 2. Either way 4 remain, so the new file brings the count back to 5.
        if (logFiles != null && logFiles.length >= logConfig.getMaxFilesCount()) {
            //sort logFiles from oldest to newest
            Arrays.sort(logFiles, new FileDateComparator());
            for (int i = 0; i <= logFiles.length - logConfig.getMaxFilesCount(); i++) {
                logFiles[i].delete();
            }
        }

        String fileName = logConfig.getLogFilenamePrefix() +
                          DateFormat.format(logConfig.getDateFormat(), new Date()) +
                          logConfig.getFileExtension();
        // Only a path is returned; the file is not created here, and two calls within the same
        // formatted time get the same name.
        return new File(dir, fileName);
    }


    /**
     * Delete old log archives
     */
    public static void deleteOldArchives() {
        try {
            File dir = openLogsDirectory();
            final File[] zipFiles = dir.listFiles(ZIP_FILES_FILTER);
            // Keeps the last two in File's lexicographic path order, which is chronological only
            // if the date format sorts that way; with 5 archives, indexes 0 to 2 are deleted.
            if (zipFiles != null && zipFiles.length > 2) {
                Arrays.sort(zipFiles);
                for (int i = 0; i < zipFiles.length - 2; i++) {
                    zipFiles[i].delete();
                }
            }
        } catch (Exception e) {
            // Failures, including a missing logs directory, are logged and not rethrown.
            L.e(TAG, "deleteOldArchives error: %s", e.getMessage());
        }
    }

    public static void createDescriptionFile(DeviceDescription deviceDescription) {

        try {
            File dir = openLogsDirectory();
            // Existing description files are removed first, so at most one remains after a
            // successful write.
            final File[] descFiles = dir.listFiles(DESC_FILES_FILTER);
            if (descFiles != null && descFiles.length > 0) {
                for (final File file : descFiles) {
                    file.delete();
                }
            }
            final String filePath = DESC_FILENAME_PREFIX
                    + DateFormat.format(logConfig.getDateFormat(), new Date())
                    + logConfig.getFileExtension();
            final File deviceDescriptionFile = new File(dir, filePath);
            // PrintWriter on a File creates the file or truncates it.
            final PrintWriter deviceDescFileWriter = new PrintWriter(deviceDescriptionFile);
            deviceDescFileWriter.println("Android OS version: " + deviceDescription.getSdkReleaseNumber() +
                    ";\n\nManufacturer: " + deviceDescription.getManufacturer() +
                    ";\n\nDevice: " + deviceDescription.getDevice() +
                    ";\nDevice name: " + deviceDescription.getDeviceName() +
                    ";\nDevice ROM ChangeList number: " + deviceDescription.getDeviceClNumber() +
                    ";\n\nApplication version: " + deviceDescription.getAppVersion() + ";\n");
            deviceDescFileWriter.close();
        } catch (Exception e) {
            L.e(TAG, e, e.getMessage());
        }
    }

    public static File zipLogs() {

        try {
            ZipOutputStream out = null;
            File zipFile = null;
            File dir = openLogsDirectory();

            // The listing is taken before the archive is created, so the new zip is never added to
            // itself.
            final File[] logFiles = dir.listFiles(LOGS_WITH_DESC_FILTER);
            // With no matching files, zipFile stays null and null is returned without creating any
            // archive.
            if (logFiles != null && logFiles.length != 0) {
                final String archiveName = logConfig.getLogFilenamePrefix() +
                                           DateFormat.format(logConfig.getDateFormat(), new Date()) +
                                           logConfig.getArchiveExtension();
                zipFile = new File(dir, archiveName);
                final FileOutputStream dest = new FileOutputStream(zipFile.getAbsolutePath());
                out = new ZipOutputStream(new BufferedOutputStream(dest));
                byte data[] = new byte[BUFFER_SIZE];

                try {
                    for (File logFile : logFiles) {
                        try (BufferedInputStream origin = new BufferedInputStream(new FileInputStream(logFile), BUFFER_SIZE)) {
                            // Entries are stored under the bare file name, and the single data
                            // buffer is reused across all files.
                            ZipEntry entry = new ZipEntry(logFile.getName());
                            out.putNextEntry(entry);
                            int count;
                            while ((count = origin.read(data, 0, BUFFER_SIZE)) != -1) {
                                out.write(data, 0, count);
                            }
                        }
                    }
                } finally {
                    // Closing the ZipOutputStream writes the zip's central directory and closes
                    // the underlying file stream.
                    out.close();
                }
            }
            return zipFile;
        } catch (Exception e) {
            L.e(TAG, e, e.getMessage());
            // Any exception, including a missing directory, yields null, the same result as having
            // no files.
            return null;
        }
    }

    public static boolean isLogFileSizeValid(String filePath) {
        float maxFileSize = logConfig.getMaxFileSizeInBytes();
        // -1 means no size limit
        if (maxFileSize == -1.0F) {
            return true;
        }
        return new File(filePath).length() < maxFileSize;
    }

    /**
     * Throws rather than creating the directory; every caller catches Exception and logs the
     * failure.
     */
    private static File openLogsDirectory() throws FileNotFoundException {
        File dir = new File(sLogsAppSpecificDir);
        if (!dir.exists()) {
            throw new FileNotFoundException("Logs directory does not exist");
        }
        return dir;
    }

    /**
     * Each segment gets a leading '/'; for example, segments "a", "/.logs/", "b" produce
     * "/a//.logs//b" relative to base, and File collapses the repeated separators.
     */
    private static File combinePath(File base, String... segments) {
        StringBuilder sb = new StringBuilder();
        for (String segment : segments) {
            sb.append('/').append(segment);
        }
        return new File(base, sb.toString());
    }

    private static final class FileDateComparator implements Comparator<File> {
        @Override
        public int compare(File lhs, File rhs) {
            final long lastModifiedDif = lhs.lastModified() - rhs.lastModified();
            // Taking the sign of the long difference keeps the result at -1, 0 or 1; casting the
            // raw difference to int could overflow and flip the order.
            return (int) Math.signum(lastModifiedDif);
        }
    }
}
