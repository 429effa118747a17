/*
 * Reads and writes a whole file as UTF-8 text. readCfgFile answers "" for a missing file or a
 * failed read, and saveCfgFile prints a failed write's stack trace, so neither method passes an
 * IOException on to its caller.
 */
package com.calbetor.lib.base;

import java.io.File;
import java.io.IOException;
import java.nio.charset.StandardCharsets;
import java.nio.file.Files;

/**
 * Reads and writes a whole text file; a file that is missing or unreadable reads as "".
 */
public class FileHelper {
    public static String readCfgFile(String path) {
        File file = new File(path);
        if (!file.exists()) {
            return "";
        }
        try {
            return new String(Files.readAllBytes(file.toPath()), StandardCharsets.UTF_8);
        } catch (IOException e) {
            e.printStackTrace();
            return "";
        }
    }

    public static void saveCfgFile(String path, String content) {
        try {
            // Files.write with no options creates the file or truncates an existing one, so
            // content replaces everything stored before.
            Files.write(new File(path).toPath(), content.getBytes(StandardCharsets.UTF_8));
        } catch (IOException e) {
            e.printStackTrace();
        }
    }
}
