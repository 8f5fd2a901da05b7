/*
 * Reads a whole file under a directory as UTF-8 text. Any IOException, such as a missing or
 * unreadable file, is turned into a null return instead of being thrown.
 */
package obretor.core;

import java.io.File;
import java.io.IOException;
import java.nio.charset.StandardCharsets;
import java.nio.file.Files;

/**
 * 本地日志文件.
 */
public final class LogFiles {
    private LogFiles() {}

    /** 读出 dir 下 name 文件的全文; 读不到时为 null. */
    public static String read(String dir, String name) {
        try {
            return new String(Files.readAllBytes(new File(dir, name).toPath()), StandardCharsets.UTF_8);
        } catch (IOException e) {
            return null;
        }
    }
}
