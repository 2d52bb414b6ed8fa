/*
 * Declares an empty, package-private class with no members at all.
 */
package com.tortaza.story.app;

class App_ComponentTreeDeps {
}
