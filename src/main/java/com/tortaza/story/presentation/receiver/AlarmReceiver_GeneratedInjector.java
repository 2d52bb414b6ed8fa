/*
 * Declares the hook through which Hilt injects an AlarmReceiver's dependencies.
 */
package com.tortaza.story.presentation.receiver;

public interface AlarmReceiver_GeneratedInjector {
  void injectAlarmReceiver(AlarmReceiver alarmReceiver);
}
