/*
 * Declares injectApp, the member-injection method through which a component fills an App.
 */
package com.tortaza.story.app;

public interface App_GeneratedInjector {
    void injectApp(App app);
}
