/*
 * Keeps a cache directory path in a static field via setCacheDir.
 */
package com.pingan.jkframe.util;

public class FileUtil {
    private static String cacheDir;

    public static void setCacheDir(String cacheDir) {
        FileUtil.cacheDir = cacheDir;
    }
}
