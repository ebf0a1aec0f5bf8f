package com.data.repository.chat;

import com.brilalin.sws.comm.debug.PrintLog;

import java.util.List;

public final class ChatLogger {

  /**
   * The list's toString is appended to the message directly. A null list prints as null.
   */
  public static void logList(String message, List list, String className) {

      PrintLog.printSingleLog(className, message + list);

  }
}
