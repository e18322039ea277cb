/*
 * An empty final class with no fields, methods or constructors.
 */
package com.dalrano.downloader;

public final class App_ComponentTreeDeps {
}
