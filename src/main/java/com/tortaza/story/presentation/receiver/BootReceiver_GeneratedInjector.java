/*
 * Declares the hook through which Hilt injects a BootReceiver's dependencies.
 */
package com.tortaza.story.presentation.receiver;

public interface BootReceiver_GeneratedInjector {
  void injectBootReceiver(BootReceiver bootReceiver);
}
