/*
 * An empty final class with no fields, methods or behavior.
 */
package com.brilalin.bizplay.collabo.config;

public final class ConfigEmptyHolder {
}
