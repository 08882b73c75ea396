/*
 * Empty subclass of the base library's AppConfig that adds no members.
 */
package com.raldezo.dividedroad.api;

import com.raldezo.base.api.AppConfig;

public class AppConfigApp extends AppConfig {
}
