package com.dorroto.sdk.avazusdk.click;

import android.util.Log;

import java.util.HashMap;
import java.util.Map;
import java.util.logging.Handler;
import java.util.logging.Level;
import java.util.logging.LogManager;
import java.util.logging.LogRecord;
import java.util.logging.Logger;

public class AvazuLogger {
    private static final Logger logger = Logger.getLogger("com.amber.avazusdk");
    private static final LogcatHandler handler = new LogcatHandler();

    private static final class LogcatHandler extends Handler {
        /**
         * Maps java.util.logging levels to Logcat priorities. FINE and finer all become VERBOSE.
         */
        private static final Map<Level, Integer> levelPriorities = new HashMap<>(7);

        static {
            levelPriorities.put(Level.FINEST, Log.VERBOSE);
            levelPriorities.put(Level.FINER, Log.VERBOSE);
            levelPriorities.put(Level.FINE, Log.VERBOSE);
            levelPriorities.put(Level.CONFIG, Log.DEBUG);
            levelPriorities.put(Level.INFO, Log.INFO);
            levelPriorities.put(Level.WARNING, Log.WARN);
            levelPriorities.put(Level.SEVERE, Log.ERROR);
        }

        @Override
        public void flush() {
        }

        @Override
        public void close() {
        }

        @Override
        public void publish(LogRecord record) {
            if (this.isLoggable(record)) {
                // Levels missing from the map, such as ALL or custom levels, fall back to VERBOSE.
                int priority = Log.VERBOSE;
                if (LogcatHandler.levelPriorities.containsKey(record.getLevel())) {
                    priority = LogcatHandler.levelPriorities.get(record.getLevel());
                }
                // Uses the raw message without parameter substitution, then appends any stack
                // trace after a newline.
                String message = record.getMessage() + "\n";
                if (record.getThrown() != null) {
                    message += Log.getStackTraceString(record.getThrown());
                }
                Log.println(priority, "AvazuSdk", message);
            }
        }

    }

    private static void attachHandler(Logger logger, Handler handler) {
        // Skips a handler already attached, which would otherwise print every record twice.
        for (Handler hdlr : logger.getHandlers()) {
            if (hdlr.equals(handler)) {
                return;
            }
        }
        logger.addHandler(handler);
    }

    static {
        // Keeps records from also reaching the parent handlers.
        logger.setUseParentHandlers(false);
        // With the logger OFF, every message is dropped here until its level is lowered. The
        // handler alone would pass FINE and above.
        logger.setLevel(Level.OFF);

        // -- Initialise the default Android Logcat Handler --
        handler.setLevel(Level.FINE);

        LogManager.getLogManager().addLogger(logger);

        attachHandler(logger, handler);
    }

    /**
     * Log something with a level of 'CONFIG'
     *
     * @param message A string of text to log
     */
    public static void logConfig(String message) {
        // Each single-argument overload logs with no throwable.
        AvazuLogger.logConfig(message, null);
    }

    /**
     * Log something with a level of 'CONFIG'
     *
     * @param message A string of text to log
     * @param error   The exception to log
     */
    public static void logConfig(String message, Throwable error) {
        AvazuLogger.logger.log(Level.CONFIG, message, error);
    }

    /**
     * Log something with a level of 'FINE'
     *
     * @param message A string of text to log
     */
    public static void logFine(String message) {
        AvazuLogger.logFine(message, null);
    }

    /**
     * Log something with a level of 'FINE'
     *
     * @param message A string of text to log
     * @param error   The exception to log
     */
    public static void logFine(String message, Throwable error) {
        AvazuLogger.logger.log(Level.FINE, message, error);
    }

    /**
     * Log something with a level of 'WARNING'
     *
     * @param message A string of text to log
     */
    public static void logWarning(String message) {
        AvazuLogger.logWarning(message, null);
    }

    /**
     * Log something with a level of 'WARNING'
     *
     * @param message A string of text to log
     * @param error   The exception to log
     */
    public static void logWarning(String message, Throwable error) {
        AvazuLogger.logger.log(Level.WARNING, message, error);
    }

}
