package com.data.repository.chat;

import com.brilalin.sws.comm.debug.PrintLog;

public final class ChatErrorLogger {

  /**
   * The exception's string form is appended to the message with no separator. className becomes
   * the log tag.
   */
  public static void logException(String message, Exception e, String className) {

      PrintLog.printSingleLog(className, message + e);

  }
}
